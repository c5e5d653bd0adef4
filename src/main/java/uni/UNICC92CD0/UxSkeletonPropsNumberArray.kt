/*
 * Returns a newly built one-element Number array holding 18 on every invocation, as a
 * zero-argument function object.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonPropsNumberArray : () -> UTSArray<Number> {

    override operator fun invoke(): UTSArray<Number> {
        return utsArrayOf<Number>(
            18
        );
    }
}
