/*
 * Creates AdInstance objects and, before the first one, deletes images older than seven days from
 * the dcloud_ad/img folder under the app cache directory.
 */
package io.dcloud.openapi.ad.impl.cache;

import android.content.Context;

import io.dcloud.openapi.ad.impl.download.AdInstance;
import io.dcloud.openapi.ad.impl.params.model.AdParams;

import java.io.File;

/**
 * 广告工厂类
 * */
public abstract class AdCacheFactory {

    private static boolean cacheCleaned;

    /**
     * 清理过期缓存后创建AdInstance
     */
    public static AdInstance createAd(AdParams adp, Context ctx, final String url, final String ext, String path, final String fileName) {
        clearExpiredCache(ctx);
        return new AdInstance(adp, ctx, url, ext, path, fileName);
    }

    /** 清理图片缓存：只执行一次，清理超期的广告缓存图片 */
    private static void clearExpiredCache(Context ctx) {
        if (cacheCleaned) {
            return;
        }
        // The flag is set before the sweep starts, so a null context or a thrown exception still
        // means the sweep never runs again.
        cacheCleaned = true;
        if (ctx != null) {
            try {
                // 1周
                long days7 = 7 * 24 * 3600 * 1000L;
                long nowTime = System.currentTimeMillis();
                // 删除超期的图片
                File img = new File(ctx.getCacheDir().getAbsolutePath() + "/dcloud_ad/img/");
                if (img.isDirectory()) {
                    File[] fs = img.listFiles();
                    if (fs != null && fs.length > 0) {
                        for (File file : fs) {
                            // days7 is 604,800,000 ms, so a file last modified eight days ago
                            // falls below nowTime minus that and is deleted; the result of delete
                            // is not checked.
                            if (file.lastModified() < nowTime - days7) {
                                file.delete();
                            }
                        }
                    }
                }
            } catch (Exception ignored) {}
        }
    }

}
