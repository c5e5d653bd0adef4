/*
 * Names a function type that receives a UniTouchEvent and returns nothing.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniTouchEvent

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1Touchend1 = (e: UniTouchEvent) -> Unit
