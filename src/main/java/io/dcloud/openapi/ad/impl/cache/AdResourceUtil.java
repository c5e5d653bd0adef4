/*
 * Screen size helpers, plus a file name resolver for downloaded ad resources that prefers a name
 * found in the URL, then the given name, then a timestamp.
 */
package io.dcloud.openapi.ad.impl.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AdResourceUtil {
    /**
     * 取屏幕高度的80%
     */
    private static final float BLACK_RATE = 0.8f;

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    // 屏幕高度的80%
    public static int getScreenHeight(Context context) {
        // The height is scaled and then truncated, so a display 2000 px tall gives 1600.
        return (int) (context.getResources().getDisplayMetrics().heightPixels * BLACK_RATE);
    }

    /**
     * 解析资源文件名
     */
    public static String resolveFileName(String url,String ext,String name){
        String fileName;
        if (TextUtils.isEmpty(ext)) {
            // With no ext, the first run of word characters and dots that ends in a listed
            // extension wins, so .../v/clip.mp4?t=1 yields clip.mp4.
            Pattern p = Pattern
                    .compile("[\\w\\.]+[\\.](avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc)");
            Matcher m = p.matcher(url);
            if (m.find()) {
                fileName = m.group();
            } else if (TextUtils.isEmpty(name)) {
                fileName = System.currentTimeMillis() + ".dat";
            } else {
                fileName = name;
            }
        } else {
            Uri parse = Uri.parse(url);
            String fName = parse.getLastPathSegment();
            // contains is a substring test, so ext .png accepts logo.png; otherwise ext is
            // appended to the timestamp as given, with no dot added.
            if (fName != null && fName.contains(ext)) {
                fileName = fName;
            } else if (TextUtils.isEmpty(name)) {
                fileName = System.currentTimeMillis() + ext;
            } else {
                fileName = name;
            }
        }
        return fileName;
    }

}
