/*
 * Contract for a sticky header: it exposes its view, section, parent proxy container, sticky top
 * offset and X/Y translation, plus pinned, hidden and visible states. It also links to other
 * headers through push-up and expected push-up references, and takes a StickyHeaderManager set
 * from outside.
 */
package io.dcloud.dom;

import android.view.View;

import io.dcloud.uniapp.ui.view.sticky.UniStickyProxyView;

public interface StickyHeader {
    StickyHeader getExpectPushUpStickyHeader();

    UniStickyProxyView getParentContainer();

    StickyHeader getPushUpStickyHeader();

    StickySection getStickySection();

    int getStickyTop();

    float getStickyTranslationX();

    float getStickyTranslationY();

    View getStickyView();

    boolean isStickyHidden();

    boolean isStickyPinned();

    boolean isStickyVisible();

    void setAttachSticky(boolean attach);

    void setExpectPushUpStickyHeader(StickyHeader header);

    void setHeaderManager(StickyHeaderManager manager);

    void setParentContainer(UniStickyProxyView container);

    void setPushUpStickyHeader(StickyHeader header);

    void setStickySection(StickySection section);

    void setStickyTop(int top);

    void setStickyTranslationX(float translationX);

    void setStickyTranslationY(float translationY);

    void setTranslation(boolean translation);
}
