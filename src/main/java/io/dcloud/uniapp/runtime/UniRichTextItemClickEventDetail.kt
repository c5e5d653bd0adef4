/*
 * Carries the ref, src and href of a clicked rich-text item as nullable fields of a UTSObject,
 * each defaulting to null.
 */
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSObject

class UniRichTextItemClickEventDetail(
    ref: String? = null,
    src: String? = null,
    href: String? = null
) : UTSObject() {
    var ref: String? = null
    var src: String? = null
    var href: String? = null
    init {
        this.ref = ref
        this.src = src
        this.href = href
    }
}
