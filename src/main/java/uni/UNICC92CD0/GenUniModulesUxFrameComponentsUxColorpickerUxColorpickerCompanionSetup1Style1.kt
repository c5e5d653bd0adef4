/*
 * Names a parameterless function type that builds a UTS Map from String keys to Any values.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal typealias GenUniModulesUxFrameComponentsUxColorpickerUxColorpickerCompanionSetup1Style1 = () -> Map<String, Any>
