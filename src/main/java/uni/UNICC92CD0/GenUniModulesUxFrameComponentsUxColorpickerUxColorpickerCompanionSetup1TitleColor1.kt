/*
 * Names a parameterless function type that returns a String.
 */
package uni.UNICC92CD0

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TitleColor1 = () -> String
