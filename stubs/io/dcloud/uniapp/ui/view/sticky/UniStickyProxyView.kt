// Stand-in for the framework's sticky-header container view (io.dcloud.uniapp.ui.view.sticky), named by the
// first-commit io/dcloud/dom/StickyHeader.java.
package io.dcloud.uniapp.ui.view.sticky

import android.content.Context
import android.widget.FrameLayout

/** The container a sticky header is pinned in. */
open class UniStickyProxyView(context: Context) : FrameLayout(context)
