/*
 * Returns a newly built empty UTSArray of Any whenever invoked, serving as a zero-argument
 * function object.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonPropsAnyArray3 : () -> UTSArray<Any> {

    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>();
    }
}
