/*
 * Handler that returns a promise and opens the popup for a given char index by running
 * applySelectedChar. popupRef and currentIndex are the refs it writes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal class SelectChar(private val popupRef: Ref<Boolean>, private val currentIndex: Ref<Number>): Function1<Number, UTSPromise<Unit>> {
    override fun invoke(index: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { applySelectedChar(popupRef, currentIndex, index) });
    }
}
