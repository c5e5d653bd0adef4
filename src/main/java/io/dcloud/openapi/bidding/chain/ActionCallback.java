/*
 * Callback fired for an action, either without or with an index.
 */
package io.dcloud.openapi.bidding.chain;

public interface ActionCallback {
    void onAction();

    void onActionIndex(int index);
}
