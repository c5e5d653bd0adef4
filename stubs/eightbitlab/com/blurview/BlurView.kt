// Stand-in for the eightbitlab BlurView library (BlurView, RenderScriptBlur), written from uxPlus/UxBlurComponent:
// a plain FrameLayout that keeps its settings and draws no blur.
package eightbitlab.com.blurview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm
class RenderScriptBlur(context: Context?) : BlurAlgorithm

open class BlurView(context: Context?) : FrameLayout(context) {
    var blurRoot: ViewGroup? = null; private set
    var blurAlgorithm: BlurAlgorithm? = null; private set
    var blurRadius = 16f; private set

    /**
     * Only stores the root; nothing is drawn from it, unlike the library, which blurs what lies
     * behind the view.
     */
    fun setupWith(root: ViewGroup): BlurView { blurRoot = root; return this }
    fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurView { blurAlgorithm = algorithm; return this }
    fun setBlurRadius(radius: Float): BlurView { blurRadius = radius; return this }
}
