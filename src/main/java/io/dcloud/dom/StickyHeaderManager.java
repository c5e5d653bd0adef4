/*
 * Single-method interface through which a sticky header is attached.
 */
package io.dcloud.dom;

public interface StickyHeaderManager {
    void attachHeader(StickyHeader header);
}
