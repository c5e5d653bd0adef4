package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

import kotlin.Unit

open class GenPagesFriendsPageComponentsCommentInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Opens the input for a comment, or closes it when it is already open
        val commentScroll = fun(y: Number, cid: String, userName: String, replyName: String?){
            this.y = y
            this.cid = cid
            this.userName = userName
            if (replyName != null && replyName != "") {
                this.replyName = replyName
            } else {
                this.replyName = ""
            }
            if (this.keyboardStatus) {
                this.hideKeyboard()
            } else {
                (this.`$refs`["commentInput"] as UniInputElement).setValue("")
                this.keyboardStatus = true
                (this.`$refs`["commentInput"] as UniInputElement).focus()
            }
        }
        onMounted(fun(){
            uni__on("commentScrollEvent", commentScroll)
        }, __ins)
        onUnmounted(fun(){
            uni__off("commentScrollEvent", commentScroll)
        }, __ins)
    }
    open var keyboardHeight: Number by `$data`
    open var keyboardStatus: Boolean by `$data`
    open var y: Number by `$data`
    open var cid: String by `$data`
    open var userName: String by `$data`
    open var replyName: String by `$data`
    open var keyboardHeightChange = ::gen_keyboardHeightChange_fn
    open fun gen_keyboardHeightChange_fn() {
        uni__emit("keyboardHeightEvent", this.keyboardHeight)
    }
    open var onKeyborardHeightChange = ::gen_onKeyborardHeightChange_fn
    open fun gen_onKeyborardHeightChange_fn(event: UniInputKeyboardHeightChangeEvent) {
        if (!this.keyboardStatus) {
            return
        }
        this.keyboardHeight = event.detail.height
        this.keyboardHeightChange()
    }
    open var hideKeyboard = ::gen_hideKeyboard_fn
    open fun gen_hideKeyboard_fn() {
        (this.`$refs`["commentInput"] as UniInputElement).blur()
        this.keyboardStatus = false
        this.keyboardHeight = -100
    }
    open var handleConfirm = ::gen_handleConfirm_fn
    open fun gen_handleConfirm_fn(e: UniInputConfirmEvent): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val value = e.detail.value
            if (value != "") {
                await(chatMasksObj2.pinglun(object : UTSJSONObject() {
                    var user_id = state1.userInfo["_id"]
                    var cid = this@GenPagesFriendsPageComponentsCommentInput.cid
                    var userName = this@GenPagesFriendsPageComponentsCommentInput.userName
                    var replyName = this@GenPagesFriendsPageComponentsCommentInput.replyName
                    var content = value
                }))
                this.hideKeyboard()
                uni__emit("refreshFriends", null)
            }
        })
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", utsMapOf("class" to "comment-input", "style" to _nS("bottom:" + _ctx.keyboardHeight.toString(10) + "px")), _uA(
            _cE("input", utsMapOf("ref" to "commentInput", "class" to "uni-input", "placeholder" to "回复${if (_ctx.replyName != "") { _ctx.replyName } else { _ctx.userName }}:", "confirm-type" to "send", "adjust-position" to false, "onBlur" to _ctx.hideKeyboard, "onConfirm" to _ctx.handleConfirm, "onKeyboardheightchange" to _ctx.onKeyborardHeightChange), null, 40, _uA(
                "placeholder",
                "onBlur",
                "onConfirm",
                "onKeyboardheightchange"
            ))
        ), 4);
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("keyboardHeight" to -100, "keyboardStatus" to false, "y" to 0, "cid" to "", "userName" to "", "replyName" to "")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "comment-input" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "position" to "fixed", "bottom" to -100, "left" to 0, "right" to 0, "zIndex" to 999, "transitionProperty" to "bottom", "transitionDuration" to "100ms", "boxShadow" to "0 -5px 5px -5px rgba(0, 0, 0, 0.3) inset")),
                    "uni-input" to utsMapOf(".comment-input " to utsMapOf("backgroundColor" to "#eeeeee", "height" to 40, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "@TRANSITION" to utsMapOf("comment-input" to utsMapOf("property" to "bottom", "duration" to "100ms"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesFriendsPageComponentsCommentInputClass = CreateVueComponent(GenPagesFriendsPageComponentsCommentInput::class.java)
