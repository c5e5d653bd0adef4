/*
 * Contract for an indexed list of bid results with a current position, a history, a mode,
 * visibility and editability flags, and a host link set through setHost.
 */
package io.dcloud.openapi.bidding.callback;

import io.dcloud.openapi.ad.data.AdBidResult;

import java.util.List;

public interface PageModel {
    int getCurrentIndex();

    void setCurrentIndex(int currentIndex);

    List getItems();

    void removeItem(int index);

    void addItem(AdBidResult item);

    void setHost(LoaderHost host);

    void loadUrl(String urls);

    void clear();

    boolean isItemValid(int index);

    int getItemCount();

    List getHistory();

    void setMode(int mode);

    boolean isEditable();
    boolean isVisible();

    void refresh();

    void release();
}
