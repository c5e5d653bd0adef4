/*
 * Describes a draggable item by its required id, width, height and its drag-item component node.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxDragInfo (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var node: GenUniModulesUxFrameComponentsUxDragItemUxDragItem,
) : UTSObject()
