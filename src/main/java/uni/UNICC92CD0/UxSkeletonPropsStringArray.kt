/*
 * Returns a newly built empty UTSArray of String each time this zero-argument function object is
 * invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonPropsStringArray : () -> UTSArray<String> {

    override operator fun invoke(): UTSArray<String> {
        return utsArrayOf<String>()
    }
}
