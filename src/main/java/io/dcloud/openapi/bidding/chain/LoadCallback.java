/*
 * Reports a load's result list, or an error code, message and JSON data.
 */
package io.dcloud.openapi.bidding.chain;

import java.util.List;

import org.json.JSONArray;

public interface LoadCallback {
    void onLoaded(List items);
    void onError(int code, String msg, JSONArray data);
}
