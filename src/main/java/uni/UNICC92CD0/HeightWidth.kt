/*
 * Returns screen height divided by screen width; for example, 2340 and 1080 give about 2.17.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.div

internal object HeightWidth: () -> Number {
    override fun invoke(): Number {
        val screenWidth = getSystemInfoSync().screenWidth;
        return (getSystemInfoSync().screenHeight / screenWidth) as Number;
    }
}
