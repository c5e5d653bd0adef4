/*
 * Click handler object for the cell: it keeps the props and component instance captured at setup
 * and forwards each pointer event, together with both, to the shared invoke$gen_click_fn routine.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

class UxCellSetupClick : (UniPointerEvent) -> Unit {
    constructor(props:GenUniModulesUxFrameComponentsUxCellUxCell, ins:ComponentInternalInstance){
        this.props = props
        this.ins = ins
    }
    private var props:GenUniModulesUxFrameComponentsUxCellUxCell
    private var ins:ComponentInternalInstance
    override fun invoke(event:UniPointerEvent):Unit {
        `GenUniModulesUxFrameComponentsUxCellUxCell$Companion$setup$1`.`invoke$gen_click_fn`(this.props, this.ins, event)
    }
}
