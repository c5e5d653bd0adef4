/*
 * Names a function type that receives a UniPointerEvent and returns nothing.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TouchendPc1 = (e: UniPointerEvent) -> Unit
