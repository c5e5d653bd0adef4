/*
 * Names a function type that takes an RGBA value plus a midTone string and returns nothing.
 */
package uni.UNICC92CD0

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1SetPrefabColor1 = (color: RGBA, midTone: String) -> Unit
