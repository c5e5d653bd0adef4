/*
 * Names a function type that takes a Number and returns a UTSPromise of Unit.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1SetAlpha1 = (res: Number) -> UTSPromise<Unit>
