/*
 * Names a parameterless function type yielding a UTS Map with String keys and Any values.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1TitleStyle1 = () -> Map<String, Any>
