/*
 * Tracks one cache entry by key, using an expiry instant parsed from JSON to answer isExpired.
 * load reads the entry's stored text from AppCacheStore and hands it to a CacheRecord as JSON.
 */
package io.dcloud.openapi.cache;

import android.content.Context;

import io.dcloud.openapi.devicecache.AppCacheStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheItem {
	private String key;
	/**
	 * Milliseconds since the epoch. It stays 0 until setExpires parses a date, so a new item
	 * counts as expired.
	 */
	private long expireTime;
	private CacheRecord listener;
	
	public CacheItem(String key) {
		this.key = key;
	}
	
	public boolean isExpired() {
		long curTime = System.currentTimeMillis();
		return curTime > expireTime;
	}
	
	public void setExpires(String expiresParams) {
		try {
			JSONObject obj = new JSONObject(expiresParams);
			String expire = obj.optString("expires");
			// A missing "expires" field gives an empty string, which fails to parse and keeps the
			// old expiry.
			SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.ENGLISH);
			Date date = sdf.parse(expire);
			if(date != null) {
				expireTime = date.getTime();
			}
		} catch (JSONException e1) {
			// malformed input leaves the expiry unchanged
		} catch (ParseException e) {
			// unparsable date leaves the expiry unchanged
		}
	}
	
	public void load(Context context, CacheRecord listener) {
		// A null listener skips the store read entirely.
		if(listener != null) {
			// init runs before the stored text reaches parse.
			listener.init(context);
			String msg = AppCacheStore.getInstance().get(context, key);
			if (msg != null) {
				try {
					JSONObject obj = new JSONObject(msg);
					listener.parse(obj, null, false);
				} catch (JSONException e) {
					// cached content that is not JSON is ignored
				}
			}
		}
	}
	
	public void setListener(CacheRecord listener) {
		this.listener = listener;
	}
	
	public String getKey() {
		return key;
	}
}
