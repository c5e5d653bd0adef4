/*
 * Builds the render output for a swipeable message list, one row per entry in recMasks.masks.
 * MaskListFragment captures the reactive store, the child components and the caller's callbacks,
 * and returns a closure that rebuilds the rows each time it runs. Each row shows an avatar, a
 * name, the time of the last message and a preview. A row click goes to open, and the two trailing
 * buttons go to unshiftToTop and deleteItem, each called with the row's _id.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
open class GenPagesIndexComponentMsg {
    /**
     * Components are passed as Any so any resolved component can be used, and all formatting comes
     * from the caller's helpers rather than being done here.
     */
    open fun MaskListFragment(recMasks: RecMasks, uxListItem: Any, cloudImage: Any, getUrlString: (fileID: Any?) -> String, changeDateFormat: (timestamp: Number) -> String, getLastContent: (mask: mask) -> String, uxButton: Any, open: (id: String) -> Unit, unshiftToTop: (id: String) -> UTSPromise<Unit>, deleteItem: (id: String) -> UTSPromise<Unit>): () -> UTSArray<Any> {
        // Each call of the closure reads recMasks through unref, so the rows reflect the current
        // masks; patch flag 128 on the fragment marks its children as a keyed list.
        return fun(): UTSArray<Any> {
            return utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(recMasks).masks, { item, index, __index, _cached ->
                    createVNode(uxListItem, utsMapOf("class" to "msg-list-item", "key" to item._id), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        var tmp0 = utsMapOf<String, Any>("direction" to "horizontal", "bounces" to true, "show-scrollbar" to false);
                        // The row is fixed at 940rpx, wider than the 750rpx screen width in rpx
                        // units, so the buttons placed after the main content come into view only
                        // when the scroll-view is swiped.
                        var tmp2 = utsMapOf("flex-direction" to "row", "width" to "940rpx");
                        var tmp3 = utsMapOf("style" to normalizeStyle(tmp2));
                        // A click anywhere on the avatar and text area opens the item; the buttons
                        // sit outside this view, so they do not trigger it.
                        var tmp4 = utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row")), "onClick" to fun() {
                            open(item._id);
                        });
                        var tmp5 = utsMapOf("src" to getUrlString(item.avatar), "width" to "84rpx", "height" to "84rpx", "mode" to "aspectFill");
                        var tmp7 = utsMapOf("class" to "msg-list-content");
                        var tmp8 = utsMapOf("class" to "msg-list-content-top");
                        // The time is shown only if context is non-empty and its last entry has a
                        // time. For a context of length 3, entry 2 is checked. An empty context
                        // skips the lookup because of the short-circuit, and renders a v-if
                        // comment placeholder.
                        var tmp9 = isTrue(!numberEquals(item.context.length, 0) && item.context.get(item.context.length - 1)?.time != null);
                        var tmp10 = if (tmp9) {
                            // The non-null assertion holds because tmp9 already proved the last
                            // entry and its time are present.
                            createElementVNode("text", utsMapOf("key" to 0, "class" to "msg-list-content-time"), toDisplayString(changeDateFormat(item.context.get(item.context.length - 1)!!.time as Number)), 1);
                        } else {
                            createCommentVNode("v-if", true);
                        }
                        var tmp11 = utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "msg-list-content-title"), toDisplayString(item.name), 1),
                            tmp10
                        );
                        var tmp12 = utsMapOf("class" to "msg-list-content-bottom");
                        var tmp13 = utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "msg-list-content-last"), toDisplayString(getLastContent(item)), 1)
                        );
                        var tmp14 = utsMapOf("style" to normalizeStyle(utsMapOf("width" to "auto", "flex-direction" to "row")));
                        return utsArrayOf(
                            createElementVNode(
                                "scroll-view",
                                tmp0,
                                utsArrayOf(
                                    createElementVNode("view", tmp3, utsArrayOf(
                                        createElementVNode("view", tmp4, utsArrayOf(
                                            createVNode(cloudImage, tmp5, null, 8, utsArrayOf(
                                                "src"
                                            )),
                                            createElementVNode("view", tmp7, utsArrayOf(
                                                createElementVNode("view", tmp8, tmp11),
                                                createElementVNode("view", tmp12, tmp13)
                                            ))
                                        ), 12, utsArrayOf(
                                            "onClick"
                                        )),
                                        createElementVNode("view", tmp14, utsArrayOf(
                                            createVNode(uxButton, utsMapOf("background" to "dimgray", "color" to "#fff", "text" to "置顶", "style" to normalizeStyle(utsMapOf("height" to "84rpx", "justify-content" to "center", "padding" to "0px 30rpx")), "onClick" to fun() {
                                                // The promise is not awaited, so the handler returns
                                                // at once and the list changes only when the store
                                                // updates.
                                                unshiftToTop(item._id);
                                            }), null, 8, utsArrayOf(
                                                "style",
                                                "onClick"
                                            )),
                                            createVNode(uxButton, utsMapOf(
                                                "theme" to "error",
                                                "text" to "删除",
                                                "style" to normalizeStyle(utsMapOf("height" to "84rpx", "justify-content" to "center", "padding" to "0px 30rpx")),
                                                "onClick" to fun() {
                                                    // As with pinning, deletion runs asynchronously and
                                                    // the row disappears when recMasks.masks no longer
                                                    // contains this _id.
                                                    deleteItem(item._id);
                                                }
                                            ), null, 8, utsArrayOf(
                                                "style",
                                                "onClick"
                                            ))
                                        ), 4)
                                    ), 4)
                                )
                            )
                        );
                    }), "_" to 2), 1024);
                }), 128)
            );
        };
    }

    companion object {
    }
}
