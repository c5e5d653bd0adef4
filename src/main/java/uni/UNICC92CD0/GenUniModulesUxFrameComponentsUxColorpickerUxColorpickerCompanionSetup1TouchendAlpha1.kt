/*
 * Names a function type that consumes a UniTouchEvent and returns Unit.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TouchendAlpha1 = (e: UniTouchEvent) -> Unit
