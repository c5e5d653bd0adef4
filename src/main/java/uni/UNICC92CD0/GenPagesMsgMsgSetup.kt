/*
 * Builds a paged, searchable chat list page. Calls on a cloud object fill a reactive list, and the
 * returned render function draws each entry as a row with pin and delete actions.
 * getCurrentUserMsgList is the single loader. refreshData, the pin, delete and add handlers, the
 * search input and the page hooks reset page to 1 and reload with refresh, while loadMore appends
 * the next page. A request counter drops stale responses, and searchKeyword keeps the filter used
 * by later pages.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal object GenPagesMsgMsgSetup : (GenPagesMsgMsg) -> Any {
    override fun invoke(__props: GenPagesMsgMsg): Any {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesMsgMsg
        val _cache = __ins.renderCache
        val chatMasks = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
        val page = ref<Number>(1)
        val noMore = ref(false)
        val loading = ref(false)
        // Incremented on every load; only the response that matches its latest value is applied.
        var requestSeq = 0
        // Set only on refreshing loads, so pages appended by loadMore use the same search as the
        // rows already shown.
        var searchKeyword = ""
        val rec_masks = reactive(RecMasks1(
            masks = UTSArray()
        ))
        val isLogin = computed(fun(): Boolean {
            return uniCloud.getCurrentUserInfo().uid != null
        }
        )
        val uid = computed(fun(): String? {
            return uniCloud.getCurrentUserInfo().uid
        }
        )
        // Falls back to intro when the entry has no messages; otherwise it shows the newest
        // message with runs of two or more spaces collapsed to one.
        val getLastContent = fun(item: mask): String {
            if (item.message.length.toInt() > 0) {
                val last = item.message[item.message.length.toInt() - 1]
                val regex = Regex(" {2,}") // 过滤掉多余空格
                return last.content.replace(regex, " ")
            }
            return item.intro
        }
        // Ids that are not among the loaded entries are ignored.
        val open = fun(id: String) {
            val item = rec_masks.masks.find(fun(item: mask): Boolean {
                return item._id == id
            }
            )
            if (item == null) {
                return
            }
            uni_navigateTo(NavigateToOptions(
                url = "/pages/msg/msgView/msgView?rec_uid=" + item._id
            ))
        }
        // 聊天列表
        val getCurrentUserMsgList = fun(keyword: String, refresh: Boolean): UTSPromise<Unit> {
            val limit = 10
            // Page 3 with limit 10 gives skip 20.
            val skip = (page.value.toInt() - 1) * limit
            requestSeq += 1
            val seq = requestSeq
            if (refresh) {
                searchKeyword = keyword
            }
            return chatMasks.listRec(uid.value, keyword, limit, skip).then(fun(res: UTSArray<mask>) {
                // A response from a request that a later one replaced is dropped.
                if (seq != requestSeq) {
                    return
                }
                if (refresh) {
                    // Clearing before the concat makes a refresh replace the old rows instead of
                    // adding to them.
                    rec_masks.masks = UTSArray()
                }
                rec_masks.masks = rec_masks.masks.concat(res)
                // A short page, such as 7 of 10, marks the end. A full final page leaves noMore
                // false, so one more request can come back empty.
                noMore.value = res.length.toInt() < limit
                // Only applied responses advance the page, so a dropped stale response leaves
                // paging unchanged.
                page.value = page.value.toInt() + 1
            }
            , fun(err: Any?) {
                // The rejection is handled here, so the returned promise still resolves, and
                // loadMore depends on that to clear loading.
                console.error(err)
            }
            )
        }
        // 调整聊天位置
        val unshiftToTop = fun(id: String): UTSPromise<Unit> {
            return chatMasks.unshiftToTop(id).then(fun(res: Any?) {
                // This promise does not wait for the reload, because the reload's promise is not
                // returned.
                page.value = 1
                getCurrentUserMsgList("", true)
            }
            )
        }
        // 删除成员项
        val deleteItem = fun(id: String): UTSPromise<Unit> {
            return chatMasks.deleteOne(id).then(fun(res: Any?) {
                page.value = 1
                getCurrentUserMsgList("", true)
            }
            )
        }
        val handleConfirm = fun(e: UniInputConfirmEvent) {
            val input = e.detail.value
            // Filters only the entries already loaded, by substring match on intro, with no server
            // request; the filtered-out rows return on the next refresh.
            rec_masks.masks = rec_masks.masks.filter(fun(item: mask): Boolean {
                return item.intro.contains(input)
            }
            )
        }
        val handleInput = fun(e: UniInputEvent) {
            val input = e.detail.value
            // Every keystroke restarts from page 1 with the typed text, and the request counter
            // shows only the newest keystroke's results.
            page.value = 1
            getCurrentUserMsgList(input, true)
        }
        val changeDateFormat = fun(time: Number): String {
            // Today's times show as HH:mm, other dates this year as MM/dd, and older dates as the
            // first ten characters of the dashed date string.
            val date = formatDate(time, 2).replace("/", "-")
            return if (dateFormat(null, "yyyy-MM-dd") == date.take(10)) {
                dateFormat(Date(time), "HH:mm")
            } else {
                if (dateFormat(null, "yyyy") == date.take(4)) {
                    dateFormat(Date(time), "MM/dd")
                } else {
                    date.take(10)
                }
            }
        }
        val loadMore = fun() {
            // Prevents overlapping page loads and requests after the last page.
            if (loading.value || noMore.value) {
                return
            }
            loading.value = true
            getCurrentUserMsgList(searchKeyword, false).then(fun(res: Unit) {
                loading.value = false
            }
            )
        }
        // 初始化分页数据
        val refreshData = fun(keyword: String): UTSPromise<Unit> {
            page.value = 1
            return getCurrentUserMsgList(keyword, true)
        }
        onPullDownRefresh(fun() {
            // The pull-down indicator stops only after the first page has loaded.
            refreshData("").then(fun(res: Unit) {
                uni_stopPullDownRefresh()
            }
            )
        })
        val useUploadData = fun(data: Any): UTSPromise<Unit> {
            return chatMasks.add(data).then(fun(res: Any?) {
                page.value = 1
                getCurrentUserMsgList("", true)
            }
            )
        }
        onLoad(fun(options: OnLoadOptions) {
            // When the page opens with a mask option, that mask is added through the cloud object
            // before the reload; otherwise the first page loads directly.
            val data = options["mask"]
            if (data != null) {
                useUploadData(data)
            } else {
                refreshData("")
            }
        })
        onPageShow(fun() {
            // A logged-out user gets an empty list and no request is sent.
            if (!isLogin.value) {
                rec_masks.masks = UTSArray()
                return
            }
            // An empty list loads the current page without clearing it. If onLoad's request is
            // still pending, the counter keeps only this later response.
            if (rec_masks.masks.length.toInt() == 0) {
                getCurrentUserMsgList("", false)
            } else {
                refreshData("")
            }
        })
        onUnload(fun() {
            // Resets the paging flags so loading and noMore do not carry over.
            page.value = 1
            noMore.value = false
            loading.value = false
        })
        return fun(): Any? {
            // Each row is keyed by _id, and clicking it opens that conversation.
            val children: UTSArray<Any> = rec_masks.masks.map(fun(item: mask): Any {
                return createElementVNode("view", utsMapOf("key" to item._id, "class" to "msg-item", "onClick" to fun() {
                    open(item._id)
                }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "msg-item-content"), getLastContent(item)),
                    createElementVNode("text", utsMapOf("class" to "msg-item-time"), changeDateFormat(item.time)),
                    createElementVNode("text", utsMapOf("class" to "msg-item-top", "onClick" to fun() {
                        unshiftToTop(item._id)
                    }), "置顶"),
                    createElementVNode("text", utsMapOf("class" to "msg-item-delete", "onClick" to fun() {
                        deleteItem(item._id)
                    }), "删除")
                ))
            }
            )
            // The footer prefers the loading text, then the end-of-data text, then the pull-up
            // hint.
            children.push(createElementVNode("text", utsMapOf("class" to "msg-loading"), if (loading.value) {
                "正在加载..."
            } else if (noMore.value) {
                "没有更多数据了"
            } else {
                "上拉显示更多"
            }))
            return createElementVNode("view", utsMapOf("class" to "msg"), utsArrayOf(
                createElementVNode("input", utsMapOf("class" to "msg-search", "onConfirm" to handleConfirm, "onInput" to handleInput)),
                createElementVNode("scroll-view", utsMapOf("class" to "msg-list", "onScrolltolower" to loadMore), children)
            ))
        }
    }
}
