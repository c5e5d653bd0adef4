/*
 * Load callback whose success carries no items; errors bring a code, message and JSON data.
 */
package io.dcloud.openapi.bidding.chain;

import org.json.JSONArray;

public interface SimpleLoadCallback {
    void onLoaded();
    void onError(int code, String msg, JSONArray data);
}
