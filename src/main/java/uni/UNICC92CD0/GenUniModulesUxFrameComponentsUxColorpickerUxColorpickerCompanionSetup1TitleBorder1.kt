/*
 * Names a parameterless function type returning a UTS Map of String keys to Any values.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TitleBorder1 = () -> Map<String, Any>
