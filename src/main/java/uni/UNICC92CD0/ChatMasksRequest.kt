/*
 * Builds a JSON request body from the list page's tab type and current page, with the shared
 * PAGE_SIZE, a fixed version and an empty title.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

@Suppress("MUST_BE_INITIALIZED")
open class ChatMasksRequest : UTSJSONObject {
    var type: String
    var current: Number
    var pageSize: Number
    var version: Number
    var title: String
    constructor(page: GenComponentsTabsSwiperLongListPage) : super() {
        this.type = page.type
        this.current = page.currentPage
        this.pageSize = PAGE_SIZE
        this.version = 99999
        this.title = ""
    }
}
