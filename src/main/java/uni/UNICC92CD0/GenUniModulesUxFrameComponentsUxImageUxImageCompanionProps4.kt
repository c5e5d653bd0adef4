/*
 * Supplies a no-argument function whose result is an empty UTSArray typed for strings.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal val GenUniModulesUxFrameComponentsUxImageUxImageCompanionProps4: () -> UTSArray<String> = fun(): UTSArray<String> {
    return utsArrayOf()
}
