/*
 * Sets the palette height from the measured width of the palette element, then runs updatePos and
 * returns its promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.div
import kotlin.reflect.KFunction0

internal class UpdatePaletteHeight (
    private val `paletteRef`: Ref<UniElement?>,
    private val `paletteHeight`: Ref<Number>,
    private val `updatePos`: KFunction0<UTSPromise<Unit>>
): suspend () -> UTSPromise<Unit> {
    override suspend fun invoke(): UTSPromise<Unit> {
        // The palette is half as high as it is wide
        `paletteHeight`.value = `paletteRef`.value!!.getBoundingClientRectAsync()!!.await().width / 2
        return `updatePos`()
    }
}
