/*
 * A section exposing its index, its last sticky header and a push-pinned flag.
 */
package io.dcloud.dom;

public interface StickySection {
    int getIndex();

    StickyHeader getLastStickyHeader();

    boolean getPushPinnedHeader();
}
