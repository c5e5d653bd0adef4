/*
 * Supplies a no-argument function whose result is an empty UTSArray of Any.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal val GenUniModulesUxFrameComponentsUxImageUxImageCompanionProps3: () -> UTSArray<Any> = fun(): UTSArray<Any> {
    return utsArrayOf()
}
