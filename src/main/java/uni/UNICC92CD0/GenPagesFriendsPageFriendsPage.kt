/*
 * Shows a scrolling feed of friends' posts, with a header image, the user's name and avatar, and
 * one row per post. Loading is paged: getFriendsInfo requests the page held in `page`, replaces or
 * extends `comments`, and sets `page` and `isEnded` from the server's reply. Scroll-to-bottom and
 * the "refreshFriends" event call it again, and `loading` keeps two requests from overlapping.
 * onLoad restores the saved background image and subscribes to the refresh event, onReady finds
 * the list element and loads the first page, and onUnload unsubscribes. chooseBackgroundImage
 * writes the same storage key that onLoad reads.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniListViewElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFriendsPageFriendsPage : Page {
    /**
     * Registers the lifecycle hooks. refreshFriends is kept in a local val so the same function
     * reference is passed to both uni__on and uni__off.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Setting page back to 1 makes getFriendsInfo replace the list instead of appending to it.
        // Clearing isEnded lets scroll-to-bottom loading work again after the feed had run out.
        // Unlike onScrollTolower, it does not check loading first.
        val refreshFriends = fun(){
            page = 1
            isEnded = false
            this.`getFriendsInfo`()
        }
        onReady(fun() {
            // The element is cast to a nullable type, so if no "listview" id is found,
            // listViewScrollByY's safe call does nothing.
            listViewElement = uni_getElementById("listview") as UniListViewElement?
            uni__once("keyboardHeightEvent", fun(height: Number){
                keyboardHeight = height
            }
            )
            // The first page is requested only once the view is ready, with page still 1 from
            // data(), so the result replaces the empty list.
            this.`getFriendsInfo`()
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions) {
            // This is the key that chooseBackgroundImage writes the picked file path to, so a
            // chosen background survives a reload of the page.
            val _res = uni_getStorageSync("moments-background-image")
            // A missing or empty stored value falls back to the bundled default image, the same
            // default that backgroundImageSrc uses.
            if (_res != null) {
                if (_res != "") {
                    this.`backgroundImage` = _res as String
                }
                else {
                    this.`backgroundImage` = "/static/1.png"
                }
            }
            else {
                this.`backgroundImage` = "/static/1.png"
            }
            // The listener is added on load and removed in onUnload with the identical function
            // reference, so it is removed and does not keep firing after the page is gone.
            uni__on("refreshFriends", refreshFriends)
        }
        , __ins)
        onUnload(fun() {
            uni__off("refreshFriends", refreshFriends)
        }
        , __ins)
    }
    /**
     * Builds, in order, the status bar, the floating camera icon, and the list-view: one header
     * item, then one list-item per comment. The moments header, comment popup and comment input
     * come after the list so they render above it.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
        val _component_uni_moments_image = resolveEasyComponent("uni-moments-image", GenComponentsUniMomentsImageUniMomentsImageClass)
        val _component_comment_line = resolveComponent("comment-line")
        val _component_comment = resolveComponent("comment")
        val _component_moments_header = resolveComponent("moments-header")
        val _component_comment_popup = resolveComponent("comment-popup")
        val _component_comment_input = resolveComponent("comment-input")
        // The trailing numbers are Vue patch flags. A flag of 8 with a name list means only those
        // listed props are diffed on update.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createElementVNode("image", utsMapOf("class" to "camera", "src" to "/static/camera.png", "mode" to "scaleToFill", "onClick" to _ctx.`goapply`), null, 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("list-view", utsMapOf("id" to "listview", "style" to normalizeStyle(utsMapOf("flex" to "1", "background" to "black")), "onScrolltolower" to _ctx.`onScrollTolower`, "onScroll" to _ctx.`scrollEvent`, "onTouchstart" to _ctx.`outsideTouchEvent`), utsArrayOf(
                createElementVNode("list-item", utsMapOf("class" to "top"), utsArrayOf(
                    createElementVNode("image", utsMapOf("class" to "bg-image", "src" to _ctx.`backgroundImageSrc`, "mode" to "aspectFill", "onClick" to _ctx.`chooseBackgroundImage`), null, 8, utsArrayOf(
                        "src",
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to "user-info uni-row", "ref" to "user-info"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "username"), toDisplayString(_ctx.`displayName`), 1),
                        createElementVNode("image", utsMapOf("class" to "user-avatar", "src" to _ctx.`userAvatarSrc`, "mode" to "widthFix"), null, 8, utsArrayOf(
                            "src"
                        ))
                    ), 512 /* NEED_PATCH */)
                )),
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.`comments`, fun(comment, index, loopIndex, cached): Any {
                    // Items are keyed by array index. Each one shows an optional avatar, the
                    // poster's name, the wenzi text, the image grid, a comment-line (given
                    // userName, cid and timestamp) and the comment component, which gets the whole
                    // record.
                    return createElementVNode("list-item", utsMapOf("class" to "item uni-row", "key" to index), utsArrayOf(
                        if (isTrue(comment.`avatar`)) {
                            // The avatar image is created only when comment.avatar is truthy.
                            createElementVNode("image", utsMapOf("key" to 0, "class" to "avatar", "src" to comment.`avatar`, "mode" to "aspectFill"), null, 8, utsArrayOf(
                                "src"
                            ))
                        } else {
                            // In place of a missing avatar, a v-if placeholder node keeps the
                            // row's child positions stable for patching.
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("view", utsMapOf("class" to "content uni-row uni-column"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "name"), toDisplayString(comment.`userName`), 1),
                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(comment.`wenzi`), 1),
                            createElementVNode("view", utsMapOf("class" to "images uni-row"), utsArrayOf(
                                createVNode(_component_uni_moments_image, utsMapOf("imageList" to comment.`imageList`), null, 8, utsArrayOf(
                                    "imageList"
                                ))
                            )),
                            createVNode(_component_comment_line, utsMapOf("userName" to comment.`userName`, "cid" to comment.`cid`, "timestamp" to comment.`timestamp`), null, 8, utsArrayOf(
                                "userName",
                                "cid",
                                "timestamp"
                            )),
                            createVNode(_component_comment, utsMapOf("comment" to comment), null, 8, utsArrayOf(
                                "comment"
                            ))
                        ))
                    ))
                }
                ), 128 /* KEYED_FRAGMENT */)
            ), 44, utsArrayOf(
                "onScrolltolower",
                "onScroll",
                "onTouchstart"
            )),
            createVNode(_component_moments_header, utsMapOf("ref" to "header", "scrollTop" to _ctx.`scrollTop`), null, 8, utsArrayOf(
                "scrollTop"
            )),
            createVNode(_component_comment_popup, utsMapOf("ref" to "commentPopup"), null, 512 /* NEED_PATCH */),
            createVNode(_component_comment_input, utsMapOf("ref" to "commentInput"), null, 512 /* NEED_PATCH */)
        ), 64 /* STABLE_FRAGMENT */)
    }
    /**
     * Each property is delegated to the reactive `$data` map, so assignments here re-render the
     * template. Initial values come from data().
     */
    open var item_count: Number by `$data`
    open var listViewElement: UniListViewElement? by `$data`
    open var refresherTriggered: Boolean by `$data`
    open var refresherStyle: String by `$data`
    open var text: String by `$data`
    open var imageList: UTSArray<String> by `$data`
    open var scrollTop: Number by `$data`
    open var keyboardHeight: Number by `$data`
    open var backgroundImage: String by `$data`
    /**
     * page is the number of the next page to request. isEnded becomes true once the server reports
     * has_more false.
     */
    open var page: Number by `$data`
    open var isEnded: Boolean by `$data`
    open var loading: Boolean by `$data`
    open var comments: UTSArray<Com1> by `$data`
    open var loginState: Boolean by `$data`
    /**
     * These three hold computed values from data(). They are typed Any because the computed
     * results are either literal paths or values read from userInfo.
     */
    open var displayName: Any by `$data`
    open var userAvatarSrc: Any by `$data`
    open var backgroundImageSrc: Any by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // Starts with an empty comment list on page 1, nothing loading, and a keyboardHeight of
        // 200 until the "keyboardHeightEvent" reports a real height.
        return utsMapOf("item_count" to 20, "listViewElement" to null as UniListViewElement?, "refresherTriggered" to false, "refresherStyle" to "none", "text" to "uni-app x，是下一代 uni-app，是一个跨平台应用开发引擎。uts是一门类ts的、跨平台的、新语言。uts在iOS端编译为swift、在Android端编译为kotlin、在Web端编译为js。", "imageList" to utsArrayOf<String>(
            "https://img1.baidu.com/it/u=1965663592,580944689&fm=253&app=120&size=w931&n=0&f=JPEG&fmt=auto?sec=1713286800&t=5c73d7f8aaa2a6f5114e659dd64e769d"
        ), "scrollTop" to 0, "keyboardHeight" to 200, "backgroundImage" to "", "page" to 1, "isEnded" to false, "loading" to false, "comments" to utsArrayOf<Com1>(), "loginState" to computed<Boolean>(fun(): Boolean {
            // Login state is read from the shared state1 object, so it updates when that state
            // changes elsewhere.
            return state1.`isLogin`
        }
        ), "displayName" to computed<Any>(fun(): Any {
            // The guest label is shown when logged out or when the nickname is an empty string;
            // otherwise the stored nickname is shown.
            if (!this.`loginState`) {
                return "游客"
            }
            if (state1.`userInfo`.get("nickname") == "") {
                return "游客"
            }
            return state1.`userInfo`.get("nickname")!!
        }
        ), "userAvatarSrc" to computed<Any>(fun(): Any {
            // The default avatar is used unless the user is logged in and userInfo has an
            // avatar_file object, whose url is then returned.
            if (!this.`loginState`) {
                return "/static/default-avatar.jpg"
            }
            if (state1.`userInfo`.get("avatar_file") == null) {
                return "/static/default-avatar.jpg"
            }
            return (state1.`userInfo`.get("avatar_file") as UTSJSONObject).get("url")!!
        }
        ), "backgroundImageSrc" to computed<Any>(fun(): Any {
            // Returns the stored background path when it is non-empty, otherwise the bundled
            // default image.
            if (this.`backgroundImage` != "" && this.`backgroundImage` != null) {
                return this.`backgroundImage` as String
            }
            return "/static/1.png"
        }
        ))
    }
    /**
     * Each handler is exposed as an open var holding a function reference, which the template
     * binds through `_ctx`.
     */
    open var getFriendsInfo = ::gen_getFriendsInfo_fn
    /**
     * Returns a promise that fetches one page, turns the returned data into Com1 records, replaces
     * or appends them, then sets page and isEnded from the reply.
     */
    open fun gen_getFriendsInfo_fn(): UTSPromise<Unit> {
        val _this = this
        return wrapUTSPromise(suspend w@{
            // The request sends the user id, the current page and a fixed page size of 10. While
            // it is in flight, loading keeps the list bottom from asking for the same page again.
            _this.`loading` = true
            // The finally clause clears loading even when the request fails. The error still
            // propagates and rejects the returned promise, leaving comments and page unchanged.
            val res = try {
                await(chatMasksObj3.`getFriendsInfo`(object : UTSJSONObject() {
                    var user_id = state1.`userInfo`.get("_id")
                    var current = _this.`page`
                    var pageSize: Number = 10
                }))
            } finally {
                _this.`loading` = false
            }
            // A reply with no data field returns early, so comments, page and isEnded all keep
            // their previous values.
            if (res.get("data") == null) {
                return@w
            }
            // Serialising and re-parsing the untyped data field turns it into a typed Com1 array.
            val data: UTSArray<Com1> = JSON.parse<UTSArray<Com1>>(JSON.stringify(res.get("data"))!!)!!
            // The page number is taken from the server reply rather than the local counter.
            val page = res.get("current_page") as Number
            _this.`isEnded` = !(res.get("has_more") as Boolean)
            // Page 1 replaces the list, which is how refreshFriends and the first load clear old
            // rows. Later pages are concatenated to the end.
            if (numberEquals(_this.`page`, 1)) {
                _this.`comments` = data
            }
            else {
                _this.`comments` = _this.`comments`.concat(data) as UTSArray<Com1>
            }
            // Example: a reply with current_page 2 and has_more true sets page to 3 for the next
            // scroll. With has_more false, page stays 2 and isEnded blocks further loads until a
            // refresh.
            _this.`page` = if (!_this.`isEnded`) {
                Math.floor((page + 1))
            }
            else {
                page
            }
        }
        )
    }
    open var outsideTouchEvent = ::gen_outsideTouchEvent_fn
    /**
     * Any touch start on the list hides the comment popup and the keyboard through the child
     * component refs. Both refs are cast as non-null, so they must be mounted when this runs.
     */
    open fun gen_outsideTouchEvent_fn() {
        (this.`$refs`.get("commentPopup") as VueComponent).`$callMethod`("hideCommentPopup")
        (this.`$refs`.get("commentInput") as VueComponent).`$callMethod`("hideKeyboard")
    }
    open var onScrollTolower = ::gen_onScrollTolower_fn
    open fun gen_onScrollTolower_fn(event: UniScrollToLowerEvent) {
        // Loading on scroll-to-bottom happens only while the server has reported more pages and
        // no page is loading.
        if (!this.isEnded && !this.loading) {
            this.`getFriendsInfo`()
        }
    }
    open var scrollEvent = ::gen_scrollEvent_fn
    /**
     * The list's scroll offset is stored so it can be passed to the moments-header component as
     * its scrollTop prop.
     */
    open fun gen_scrollEvent_fn(e: UniScrollEvent) {
        this.scrollTop = e.detail.scrollTop
    }
    open var listViewScrollByY = ::gen_listViewScrollByY_fn
    /**
     * Scrolls the list vertically by y relative to its current offset. If the list element was
     * never found, the safe call does nothing.
     */
    open fun gen_listViewScrollByY_fn(y: Number) {
        this.listViewElement?.`scrollBy`(0, y)
    }
    open var goapply = ::gen_goapply_fn
    /**
     * Stopping propagation keeps the camera-icon click from also reaching elements beneath it
     * before navigating to the apply page.
     */
    open fun gen_goapply_fn(e: UniPointerEvent) {
        e.stopPropagation()
        uni_navigateTo(NavigateToOptions(url = "/pages/apply/apply"))
    }
    open var chooseBackgroundImage = ::gen_chooseBackgroundImage_fn
    /**
     * Logged-out users only get a toast. Otherwise one compressed image is picked from the album
     * or the camera.
     */
    open fun gen_chooseBackgroundImage_fn() {
        if (!this.`loginState`) {
            uni_showToast(ShowToastOptions(
                title = "请先登录",
                icon = "none"
            ))
            return
        }
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = utsArrayOf(
                    "compressed"
                ), sourceType = utsArrayOf(
                    "album",
                    "camera"
                ), success = fun(success: ChooseImageSuccess){
                    // count is 1, so only the first temporary path is used.
                    val tempFilePath = success.tempFilePaths[0]
                    // The path is saved under the same key onLoad reads, then assigned to
                    // backgroundImage so backgroundImageSrc and the header image update at once.
                    uni_setStorageSync("moments-background-image", tempFilePath)
                    this.`backgroundImage` = tempFilePath
                }
                , fail = fun(err: IMediaError){
                    console.log("选择图片失败:", err)
                }
                ))
    }
    companion object {
        /**
         * The page's own rules in styles0 are merged with the app-wide GenApp.styles on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name. Nested maps give the ancestor selector a rule
                // applies under, for example avatar only inside .item.
                return utsMapOf("item" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#494849")), "avatar" to utsMapOf(".item " to utsMapOf("width" to 45, "height" to 45, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "content" to utsMapOf(".item " to utsMapOf("flex" to 2, "marginLeft" to 10, "position" to "relative")), "name" to utsMapOf(".item .content " to utsMapOf("fontSize" to 16, "fontWeight" to "700", "color" to "#596D95", "marginBottom" to 5)), "text" to utsMapOf(".item .content " to utsMapOf("fontSize" to 16, "lineHeight" to "22px", "color" to "#ffffff")), "video" to utsMapOf(".item .content " to utsMapOf("width" to 200, "height" to 200)), "images" to utsMapOf(".item .content " to utsMapOf("flexWrap" to "wrap", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "address" to utsMapOf(".item .content " to utsMapOf("color" to "#596D95", "fontSize" to 14, "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "top" to padStyleMapOf(utsMapOf("height" to 350, "position" to "relative")), "bg-image" to utsMapOf(".top " to utsMapOf("width" to "100%", "height" to 300)), "user-info" to utsMapOf(".top " to utsMapOf("position" to "absolute", "width" to 375, "height" to 80, "bottom" to 20, "right" to 15, "zIndex" to 99, "justifyContent" to "flex-end", "alignItems" to "flex-end")), "username" to utsMapOf(".top " to utsMapOf("color" to "#ffffff", "fontSize" to 20, "marginRight" to 15, "alignSelf" to "flex-start", "marginTop" to 20)), "user-avatar" to utsMapOf(".top " to utsMapOf("width" to 80, "height" to 80, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "button_item" to padStyleMapOf(utsMapOf("width" to 200)), "camera" to padStyleMapOf(utsMapOf("zIndex" to 999, "position" to "absolute", "right" to 25, "top" to 50, "width" to 30, "height" to 30)), "no-msg-show" to padStyleMapOf(utsMapOf("flex" to 1, "justifyContent" to "center", "alignItems" to "center", "marginTop" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        /**
         * Maps the child component names used in the template to their component classes.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf("CommentLine" to GenPagesFriendsPageComponentsCommentLineClass, "Comment" to GenPagesFriendsPageComponentsCommentClass, "MomentsHeader" to GenPagesFriendsPageComponentsMomentsHeaderClass, "CommentInput" to GenPagesFriendsPageComponentsCommentInputClass, "CommentPopup" to GenPagesFriendsPageComponentsCommentPopupClass, "uniMomentsImage" to GenComponentsUniMomentsImageUniMomentsImageClass)
    }
}

/**
 * Exposes the page as a Vue component definition created from this class.
 */
val GenPagesFriendsPageFriendsPageClass = CreateVueComponent(GenPagesFriendsPageFriendsPage::class.java)
