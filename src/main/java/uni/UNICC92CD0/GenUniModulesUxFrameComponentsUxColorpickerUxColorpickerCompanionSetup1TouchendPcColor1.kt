/*
 * Names a function type that takes a UniPointerEvent and produces no result.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TouchendPcColor1 = (e: UniPointerEvent) -> Unit
