/*
 * Keeps one shared, process-wide cache of string payloads keyed by a string, with each key stored
 * in three places: an in-memory map of CacheItem objects, the key's expiry string in the
 * SharedPreferences file "dcloudcache", and the payload in a DiskLruCache directory of the same
 * name under the app's files dir. put writes all three, and remove clears all three. get reads
 * only the disk payload, and loadAll rebuilds map entries from the prefs. The prefs, disk cache
 * and singleton are static and created lazily under the class lock on first use, so any Context
 * works for every call.
 */
package io.dcloud.openapi.devicecache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.dcloud.openapi.cache.CacheItem;
import io.dcloud.openapi.cache.CacheRecord;
import io.dcloud.openapi.sdk.core.disk.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AppCacheStore {

    /**
     * Key to CacheItem map shared by all callers. loadAll only adds missing keys, so an item that
     * put created with a listener is never replaced by a prefs-only copy.
     */
    private static Map records = new ConcurrentHashMap<>();

    private static int CACHE_VERSION = 1;

    /** diskCache */
    private static DiskLruCache diskCache;

    /** 持久化设置 */
    private static SharedPreferences prefs;

    /** 单例实例 */
    private static AppCacheStore instance;

    /** 构造函数 */
    AppCacheStore() {
    }

    /**
     * 获取缓存实例
     * @param context
     * @return
     */
    private DiskLruCache getDiskCache(Context context) {
        // If open throws, the field stays null, and the next call tries again. Callers must cope
        // with null: remove checks for it, while put and get fall into their catch blocks.
        if (diskCache == null) {
            synchronized (AppCacheStore.class) {
                if (diskCache == null) {
                    try {
                        // The arguments give version 1, one value slot per key (slot 0 is used by
                        // put and get) and a size bound of 10 * 1024 = 10240.
                        diskCache = DiskLruCache.open(new File(context.getFilesDir(), "dcloudcache"), CACHE_VERSION, 1, 10 * 1024);
                    } catch (IOException e) {
                    }
                }
            }
        }
        return diskCache;
    }

    /**
     * 初始化prefs持久化
     * @param context
     */
    private static void initPrefs(Context context) {
        if (prefs == null) {
            synchronized (AppCacheStore.class) {
                if (prefs == null) {
                    // Mode 0 is a private file. It holds only key to expiry string pairs, written
                    // by putPref.
                    prefs = context.getSharedPreferences("dcloudcache", 0);
                }
            }
        }
    }

    /**
     * 从存储的prefs中加载数据
     * @param context
     * @return
     */
    public Map loadAll(Context context) {
        initPrefs(context);
        Map values = prefs.getAll();
        if (values != null) {
            // Each stored value is cast to String as the expiry that put saved. A key already in
            // the map is skipped, so its live item and listener survive.
            for (String key : (Set<String>) values.keySet()) {
                if (!TextUtils.isEmpty(key) && !records.containsKey(key)) {
                    CacheItem item = new CacheItem(key);
                    item.setExpires((String)values.get(key));
                    records.put(key, item);
                }
            }
        }
        // Returns the shared map itself, so later put and remove calls change what a holder of
        // this result sees.
        return records;
    }

    /**
     * 获取实例
     * @return
     */
    public static AppCacheStore getInstance() {
        if (instance == null) {
            synchronized (AppCacheStore.class) {
                if (instance == null) {
                    instance = new AppCacheStore();
                    // Empties the map once, when the singleton is first built, so loadAll then
                    // fills it only from the prefs.
                    records.clear();
                }
            }
        }
        return instance;
    }

    /**
     * 移除缓存
     * @param context
     * @param platform
     */
    public void remove(Context context, String platform) {
        // Clears memory, then prefs, then disk. A disk IOException is ignored, so the first two
        // are removed even if the payload stays.
        records.remove(platform);

        // 移除prefs
        initPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(platform);
        editor.apply();

        // 移除缓存数据
        DiskLruCache diskCache = getDiskCache(context);
        try {
            if (diskCache != null) {
                diskCache.remove(platform);
            }
        } catch (IOException e) {
        }
    }

    /**
     * 保存信息
     * @param context
     * @param key
     * @param value
     */
    private void putPref(Context context, String key, String value) {
        initPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 保存一个缓存信息
     * @param context
     * @param result
     * @param data
     */
    public void put(Context context, CacheRecord result, String data) {
        // Order is map, then prefs, then disk. Any exception, such as null data or a cache that
        // failed to open, is swallowed after the map entry is set. The map and prefs may then list
        // a key whose payload get returns as null.
        CacheItem item = new CacheItem(result.getKey());
        item.setExpires(result.getExpires());
        item.setListener(result);
        records.put(result.getKey(), item);
        try {
            putPref(context, result.getKey(), result.getExpires());
            DiskLruCache diskCache = getDiskCache(context);
            DiskLruCache.Editor editor = diskCache.edit(result.getKey());
            OutputStream stream = editor.newOutputStream(0);
            stream.write(data.getBytes());
            stream.close();

            editor.commit();
            // Flushes right after commit so the entry is written out before the method returns.
            diskCache.flush();
        } catch (Exception e) {
        }
    }

    /**
     * 加载磁盘数据
     * @param context
     * @param platform
     * @return
     */
    public String get(Context context, String platform) {
        try {
            DiskLruCache diskCache = getDiskCache(context);
            // A missing entry gives no snapshot, and an unopened cache gives no cache. Either one
            // lands in the catch and returns null.
            DiskLruCache.Snapshot snapshot = diskCache.get(platform);
            return snapshot.getString(0);
        } catch (Exception e) {
            // 错误返回null
        }
        return null;
    }
}
