/*
 * Returns the data prop cast to UTSArray<Any>; the cast throws ClassCastException if the prop
 * holds another type.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray

open class Data(private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar): ()-> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return props.data as UTSArray<Any>
    }
}
