package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesApplyApply : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        
        val _component_uni_drag_image = resolveEasyComponent("uni-drag-image", GenComponentsUniDragImageUniDragImageClass)
        
        val _component_uni_item = resolveComponent("uni-item")
        val _component_uni_list = resolveEasyComponent("uni-list", GenComponentsUniListPUniListClass)
        
        return createElementVNode("view", utsMapOf("class" to "whole-page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "发表文字"), utsMapOf("right" to withSlotCtx(fun (): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                        "button uni-row uni-center uni-column",
                        utsMapOf("disabled" to (_ctx.wenzi == ""))
                    )), "onClick" to _ctx.apply, "hover-class" to "button-hover"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text color-white font-14 font-bold"), "发表")
                    ), 10, utsArrayOf(
                        "onClick"
                    ))
                )
            }), "_" to 1)),
            createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                createElementVNode("textarea", utsMapOf("modelValue" to _ctx.wenzi, "onInput" to fun(`$event`: UniInputEvent){
                    _ctx.wenzi = `$event`.detail.value
                }, "class" to "uni-textarea font-16", "cursor-color" to "#000000", "auto-focus" to true, "auto-height" to true, "adjust-position" to false, "maxlength" to 100), null, 40, utsArrayOf(
                    "modelValue",
                    "onInput"
                )),
                createVNode(_component_uni_drag_image, utsMapOf("ref" to "dragImage", "imageList" to _ctx.imageList, "onChooseImage" to _ctx.chooseImageEvent), null, 8, utsArrayOf(
                    "imageList",
                    "onChooseImage"
                )),
                createVNode(_component_uni_list, null, utsMapOf("default" to withSlotCtx(fun (): UTSArray<Any> {
                    return utsArrayOf(
                        createVNode(_component_uni_item, utsMapOf("title" to "所在位置", "icon" to "location", "value" to _ctx.address, "onClick" to _ctx.setAddress), null, 8, utsArrayOf(
                            "value",
                            "onClick"
                        )),
                        createVNode(_component_uni_item, utsMapOf("title" to "提醒谁看", "icon" to "eye")),
                        createVNode(_component_uni_item, utsMapOf("title" to "谁可以看", "icon" to "staff", "value" to "灵体簿角色可见"))
                    )
                }), "_" to 1))
            ))
        ))
    }
    open var disabled: Boolean by `$data`
    open var wenzi: String by `$data`
    open var imageList: UTSArray<String> by `$data`
    open var address: String by `$data`
    open var loginState: Boolean by `$data`
    open var displayName: Any by `$data`
    open var userAvatarSrc: Any by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("disabled" to true, "wenzi" to "", "imageList" to UTSArray<String>(), "address" to "", "loginState" to computed<Boolean>(fun(): Boolean {
            return state1.isLogin
        }
        ), "displayName" to computed<Any>(fun(): Any {
            if (!this.loginState) {
                return "游客"
            }
            if (state1.userInfo["nickname"] == "") {
                return "游客"
            }
            return state1.userInfo["nickname"]!!
        }
        ), "userAvatarSrc" to computed<Any>(fun(): Any {
            if (!this.loginState) {
                return "/static/default-avatar.jpg"
            }
            if (state1.userInfo["avatar_file"] == null) {
                return "/static/default-avatar.jpg"
            }
            return (state1.userInfo["avatar_file"] as UTSJSONObject)["url"]!!
        }
        ))
    }
    open var setAddress = ::gen_setAddress_fn
    open fun gen_setAddress_fn() {
        if (this.address != "") {
            return
        }
        this.address = "应该在地球上吧"
    }
    open var apply = ::gen_apply_fn
    open fun gen_apply_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // the button is disabled while there is no text: nothing is published
            if (this.wenzi == "") {
                return@w
            }
            console.log(this.imageList)
            console.log(this.wenzi)
            val wenziSnapshot = this.wenzi
            val imgList = UTSArray<String>()
            // publishes the post once every picked image has been uploaded
            val finalOption = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var avatar: String? = "/static/default-avatar.jpg"
                    if (state1.userInfo["avatar_file"] != null) {
                        avatar = (state1.userInfo["avatar_file"] as UTSJSONObject)["url"]!! as String
                    }
                     
                    if (avatar == null) {
                        avatar = "/static/default-avatar.jpg"
                    }
                     
                    if (avatar == "") {
                        avatar = "/static/default-avatar.jpg"
                    }
                     
                    await(chatMasksObj4.sendOneFriends(
                        object : UTSJSONObject() {
                            var user_id = state1.userInfo["_id"]
                            var comment: UTSJSONObject = UTSJSONObject(Map<String, Any?>(utsArrayOf(
                                utsArrayOf<Any?>("cid", "_" + Date().getTime().toString(10)),
                                utsArrayOf<Any?>("userName", state1.userInfo["nickname"]!!),
                                utsArrayOf<Any?>("avatar", avatar!!),
                                utsArrayOf<Any?>("zanList", UTSArray<Any?>()),
                                utsArrayOf<Any?>("imageList", imgList),
                                utsArrayOf<Any?>("wenzi", wenziSnapshot),
                                utsArrayOf<Any?>("timestamp", Date().getTime()),
                                utsArrayOf<Any?>("messages", UTSArray<Any?>())
                            )))
                        }
                    ))
                    uni__emit("refreshFriends", null)
                    uni_navigateBack(NavigateBackOptions(
                        delta = 1
                    ))
                })
            }
            if (numberEquals(this.imageList.length, 0)) {
                finalOption()
            }
            // uploads the images one after another to cloud storage
            var i: Number = 0
            while (i < this.imageList.length) {
                val res = await(uniCloud.importObject("ext-storage-co", GenCloudObjExtStorageCo::class.java).getUploadFileOptions(
                    object : UTSJSONObject() {
                        var cloudPath = "friends/" + Date.now().toString(10) + ".jpg"
                    }
                ))
                val uploadFileOptions = res["uploadFileOptions"] as UTSJSONObject
                val url = uploadFileOptions["url"] as String
                val name = uploadFileOptions["name"] as String
                val formData = uploadFileOptions["formData"] as UTSJSONObject
                val cloudPath = res["cloudPath"] as String
                val fileID = res["fileID"] as String
                val fileURL = res["fileURL"] as String
                val uploadTask = uni_uploadFile(
                    UploadFileOptions(
                        url = url,
                        filePath = this.imageList[i],
                        name = name,
                        formData = formData,
                        success = { _ ->
                            console.log(fileURL)
                            imgList.push(fileURL)
                            if (numberEquals(imgList.length, this.imageList.length)) {
                                finalOption()
                            }
                        }
                        ,
                        fail = fun (err) {
                            console.log("上传失败", err)
                            uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                        }
                        
                    )
                )
                i++
            }
        })
    }
    open var chooseImageEvent = ::gen_chooseImageEvent_fn
    open fun gen_chooseImageEvent_fn() {
        val _this = this
        val num:Number = if (_this.imageList.length > 0) {
            9 - _this.imageList.length
        } else {
            9
        }
        
        uni_chooseImage(
            ChooseImageOptions(
                sizeType = utsArrayOf(
                    "original",
                    "compressed"
                ), 
                sourceType = utsArrayOf(
                    "album",
                    "camera"
                ), 
                count = num,
                success = fun (res) {
                    _this.imageList = _this.imageList.concat(res.tempFilePaths)
                }
            )
        )
    }
    companion object {
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf("UniList" to GenComponentsUniListPUniListClass, "UniItem" to GenComponentsUniListPUniItemClass, "uniDragImage" to GenComponentsUniDragImageUniDragImageClass)
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy{
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("whole-page" to padStyleMapOf(utsMapOf("height" to "100%", "backgroundColor" to "#ffffff")), "button" to padStyleMapOf(utsMapOf("height" to 30, "width" to 50, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundImage" to "none", "backgroundColor" to "#1e1e1e")), "disabled" to padStyleMapOf(utsMapOf("!backgroundImage" to "none", "!backgroundColor" to "#dddddd")), "text" to utsMapOf(".disabled " to utsMapOf("color" to "#999999")), "content" to padStyleMapOf(utsMapOf("paddingTop" to 15, "paddingRight" to 30, "paddingBottom" to 15, "paddingLeft" to 30)), "uni-textarea" to padStyleMapOf(utsMapOf("minHeight" to 150)), "button-hover" to padStyleMapOf(utsMapOf("backgroundColor" to "#dedede")))
            }
        var inheritAttrs = true
    }
}

val GenPagesApplyApplyClass = CreateVueComponent(GenPagesApplyApply::class.java)
