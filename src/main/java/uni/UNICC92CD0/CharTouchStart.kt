// The home grid's touch-start handler (called by ScrollContent.kt, declared nowhere): pressing a card marks its
// fade flag, which shows the card's "effect" class and mask until touch end clears it.
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Builds one card's handler; it only sets the flag, never clears it.
 */
internal fun onCharTouchStart(fadeIn: Ref<UTSArray<Boolean>>, index: Number): () -> Unit = fun() { fadeIn.value.set(index, true) }
