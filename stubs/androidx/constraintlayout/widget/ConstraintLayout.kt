// Stand-in for androidx ConstraintLayout / ConstraintSet (androidx.constraintlayout.widget), written from the callers
// (io/dcloud/dom/UniNativePageImpl.kt, the page frame view): a plain FrameLayout that keeps the constraints a
// ConstraintSet applied to it (child id -> side -> target id and side); it lays nothing out by them.
package androidx.constraintlayout.widget

import android.content.Context
import android.widget.FrameLayout

open class ConstraintLayout(context: Context) : FrameLayout(context) {
    /** The constraints last applied by a ConstraintSet. */
    val constraints = HashMap<Int, HashMap<Int, Pair<Int, Int>>>()

    open class LayoutParams(width: Int, height: Int) : FrameLayout.LayoutParams(width, height) {
        companion object {
            const val MATCH_PARENT = -1
            const val WRAP_CONTENT = -2
            const val MATCH_CONSTRAINT = 0
        }
    }
}

class ConstraintSet {
    private val map = HashMap<Int, HashMap<Int, Pair<Int, Int>>>()

    /**
     * Copies only what an earlier applyTo stored here, not the children's layout params the
     * library reads.
     */
    fun clone(layout: ConstraintLayout?) { map.clear(); layout!!.constraints.forEach { (id, sides) -> map[id] = HashMap(sides) } }
    fun connect(startId: Int, startSide: Int, endId: Int, endSide: Int) { map.getOrPut(startId) { HashMap() }[startSide] = endId to endSide }
    /**
     * Replaces the stored map only; the children's LayoutParams are left as they were, unlike the
     * library, which writes the constraints into them.
     */
    fun applyTo(layout: ConstraintLayout?) { layout!!.constraints.clear(); map.forEach { (id, sides) -> layout.constraints[id] = HashMap(sides) } }

    companion object {
        const val PARENT_ID = 0
        const val LEFT = 1
        const val RIGHT = 2
        const val TOP = 3
        const val BOTTOM = 4
        const val START = 6
        const val END = 7
    }
}
