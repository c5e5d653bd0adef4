/*
 * Names a function type that takes a Number and returns a UTSPromise of Unit, so callers can await
 * it.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1SetColor1 = (res: Number) -> UTSPromise<Unit>
