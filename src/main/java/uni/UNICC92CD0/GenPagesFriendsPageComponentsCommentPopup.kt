// Missing from the first commit: the friends feed's `comment-popup`, written from its callers: CommentLine emits
// "showCommentPopup"(top, cid, userName) when a post's comment icon is tapped; the page calls
// $callMethod("hideCommentPopup") on any touch of the list; "评论" hands over to CommentInput through
// "commentScrollEvent"(y, cid, my nickname, replyName) as Comment.kt does for replies.
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesFriendsPageComponentsCommentPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            // The listener is registered on mount. Each event overwrites top, cid and userName and
            // opens the popup, so only the latest post is kept.
            uni__on("showCommentPopup", fun(top: Number, cid: String, userName: String) {
                this.top = top
                this.cid = cid
                this.userName = userName
                this.show = true
            })
        }, __ins)
    }
    open var show: Boolean by `$data`
    open var top: Number by `$data`
    open var cid: String by `$data`
    open var userName: String by `$data`
    /**
     * Exposed as a property so the page can reach it by name through
     * $callMethod("hideCommentPopup").
     */
    open var hideCommentPopup = ::gen_hideCommentPopup_fn
    open fun gen_hideCommentPopup_fn() {
        this.show = false
    }
    open var comment = ::gen_comment_fn
    open fun gen_comment_fn() {
        // The popup closes before the hand-off, and null as the reply name makes CommentInput
        // treat this as a comment on the post itself.
        this.show = false
        uni__emit("commentScrollEvent", this.top, this.cid, state1.userInfo["nickname"], null)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // While hidden, only a placeholder comment node is rendered.
        if (!_ctx.show) return createCommentVNode("v-if", true)
        // top is written in base 10 as pixels: top 320 gives "top:320px".
        return _cE("view", utsMapOf("class" to "comment-popup", "style" to _nS("top:" + _ctx.top.toString(10) + "px")), utsArrayOf(
            _cE("text", utsMapOf("class" to "comment-popup-text", "onClick" to _ctx.comment), "评论")
        ), 4)
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("show" to false, "top" to 0, "cid" to "", "userName" to "")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "comment-popup" to padStyleMapOf(utsMapOf("position" to "fixed", "right" to 50, "backgroundColor" to "#4c4c4c", "borderRadius" to 4, "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "zIndex" to 999)),
                    "comment-popup-text" to padStyleMapOf(utsMapOf("color" to "#ffffff", "fontSize" to 14))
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

val GenPagesFriendsPageComponentsCommentPopupClass = CreateVueComponent(GenPagesFriendsPageComponentsCommentPopup::class.java)
