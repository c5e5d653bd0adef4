/*
 * Builds the render tree of a submissions page: a status bar, a nav bar with a fixed title, three
 * status tab buttons and a scrolling list. The tab drawn as active is the one whose number (1, 2
 * or 3) equals defaultActive, and tapping a tab calls chooseTab with that number. The list renders
 * each entry of dataList and ends with a loading row whose text comes from loadingText. Reaching
 * the bottom fetches the next page through getData unless isEnded is set. Each row gets a cancel
 * button only while tab 1 is active, and that button calls cancelCheck with the row's id.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * All state and callbacks arrive through the constructor. invoke only reads them, except for the
 * scroll handler, which advances currentPage before fetching.
 */
internal class GhostChecksBody (private val defaultActive: Ref<Number>, private val dataList: Ref<UTSArray<ListItem1>>, private val loadingText: ComputedRefImpl<String>, private val chooseTab: (status: Number) -> Unit, private val currentPage: Ref<Number>, private val isEnded: Ref<Boolean>, private val chatMasksObj: GenCloudObjChatMasks, private val getUrlString: (url: Any?) -> String, private val cancelCheck: (id: String) -> Unit): Function0<Any> {
    override fun invoke(): Any {
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
        val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass);
        // Returns one Fragment holding the status bar, the nav bar and the body container, in that
        // order.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createVNode(_component_nav_bar, utsMapOf("title" to "投稿管理")),
            createElementVNode("view", utsMapOf("class" to "body-container"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "btn-group"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsMapOf("main-btn" to true, "send-btn-active" to numberEquals(unref(defaultActive), 1))), "style" to normalizeStyle(utsMapOf("position" to "relative")), "onClick" to fun(){
                        // Tab 1 is the only status under which list rows get a cancel button.
                        chooseTab(1);
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "submit"), "审核中")
                    ), 14, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsMapOf("main-btn" to true, "send-btn-active" to numberEquals(unref(defaultActive), 2))), "style" to normalizeStyle(utsMapOf("position" to "relative")), "onClick" to fun(){
                        chooseTab(2);
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "submit"), "已通过")
                    ), 14, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsMapOf("main-btn" to true, "send-btn-active" to numberEquals(unref(defaultActive), 3))), "style" to normalizeStyle(utsMapOf("position" to "relative")), "onClick" to fun(){
                        chooseTab(3);
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "submit"), "已拒绝")
                    ), 14, utsArrayOf(
                        "onClick"
                    ))
                )),
                createElementVNode("list-view", utsMapOf("ref" to "listView", "class" to "list", "rebound" to false, "scroll-y" to true, "custom-nested-scroll" to true, "onScrolltolower" to fun(){
                    // Load the next page once the bottom of the list is reached
                    if (isEnded.value) {
                        // Once isEnded is true, further scroll events neither advance the page nor
                        // request more data.
                        return;
                    }
                    // The page is advanced before the request, and that new value is what gets
                    // passed on. For example, page 2 becomes 3 and getData is asked for page 3.
                    // toInt drops any fraction first.
                    currentPage.value = currentPage.value.toInt() + 1;
                    // Fetches with the active tab's status as the status argument and false as the
                    // last argument. The cancel path instead passes status 1, page 1 and true.
                    getData(currentPage, isEnded, chatMasksObj, dataList, getUrlString, unref(defaultActive), currentPage.value, false);
                }
                ), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, __key, __index, _cached): Any {
                        // A row shows the item's avatar, name, desc, update_date and author, with
                        // the update date in a fixed 250rpx wide block.
                        return createElementVNode("list-item", utsMapOf("class" to "list-item", "key" to item._id), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "list-item-icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("class" to "list-item-icon-image", "src" to item.avatar, "mode" to "aspectFill", "fade-show" to "true"), null, 8, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "list-item-fill"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "flex-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.name), 1)
                                )),
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "description-text"), toDisplayString(item.desc), 1)
                                )),
                                createElementVNode("view", utsMapOf("class" to "flex-row update-date"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "250rpx", "flex-direction" to "row"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "update-date-text"), "更新日期"),
                                        createElementVNode("text", utsMapOf("class" to "update-date-value"), toDisplayString(item.update_date), 1)
                                    ), 4),
                                    createElementVNode("text", utsMapOf("class" to "author"), toDisplayString(item.author), 1)
                                ))
                            )),
                            if (numberEquals(unref(defaultActive), 1)) {
                                // The cancel button is built only while tab 1 is active. Key 0
                                // tells it apart from the placeholder in the other branch.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "list-item-cancel", "hover-class" to "btn-active", "onClick" to fun(){
                                    // The closure captures this row's item, so each button passes
                                    // its own _id to cancelCheck.
                                    cancelCheck(item._id);
                                }), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "iconfont2 action-icon", "style" to normalizeStyle(utsMapOf("color" to "#FFF"))), toDisplayString("\ue609"), 4)
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                // On tabs 2 and 3, a comment node takes the button's place, so
                                // every row has the same number of children.
                                createCommentVNode("v-if", true)
                            }
                        ));
                    }), 128),
                    createElementVNode("list-item", utsMapOf("class" to "loading", "type" to 1), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "loading-text"), toDisplayString(unref(loadingText)), 1)
                    ))
                ), 40, utsArrayOf(
                    "onScrolltolower"
                ))
            ))
        ), 64);
    }
}
