/*
 * Looks up the sticky header at a position, or whether one is sticky.
 */
package io.dcloud.dom;

public interface StickyHeaderLocator {
    StickyHeader getStickyHeaderAt(int position);

    boolean isStickyAt(int position);
}
