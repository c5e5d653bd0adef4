// Stand-in for androidx RecyclerView (androidx.recyclerview.widget), written from io/dcloud/dom/RecyclerScrollListener.java,
// which only names it in its callbacks: a plain scrolling container (a FrameLayout) that lays out no items.
package androidx.recyclerview.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * Lays out no items and has no adapter or layout manager, unlike the library's class.
 */
open class RecyclerView(context: Context) : FrameLayout(context)
