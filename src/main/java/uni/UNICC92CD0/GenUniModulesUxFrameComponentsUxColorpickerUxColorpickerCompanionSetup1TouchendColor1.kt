/*
 * Names a function type that takes a UniTouchEvent and produces no result.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TouchendColor1 = (e: UniTouchEvent) -> Unit
