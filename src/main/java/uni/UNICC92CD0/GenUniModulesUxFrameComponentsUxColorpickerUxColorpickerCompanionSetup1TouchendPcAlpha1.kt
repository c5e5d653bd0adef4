/*
 * Names a function type that consumes a UniPointerEvent and returns Unit.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniPointerEvent

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TouchendPcAlpha1 = (e: UniPointerEvent) -> Unit
