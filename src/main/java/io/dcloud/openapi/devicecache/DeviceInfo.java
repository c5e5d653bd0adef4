/*
 * Builds JSON objects describing the device, its network and its location; getReportInfo joins the
 * three under "device", "net" and "gps". Several readings run only when FeatureGate is enabled and
 * PrivacyManager reports privacy enabled, and otherwise fall back to defaults or cached values.
 * The network type is worked out at most once per process and kept in static fields. The user
 * agent is kept in SettingsStore, so after the first success it comes from storage.
 */
package io.dcloud.openapi.devicecache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import io.dcloud.openapi.poly.base.utils.PrivacyManager;
import io.dcloud.openapi.sdk.core.config.FeatureGate;
import io.dcloud.openapi.sdk.core.storage.SettingsStore;
import io.dcloud.openapi.sdk.core.util.CountryHelper;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public abstract class DeviceInfo {

    /**
     * Set once the network type has been read from the system. After that, getNetworkType only
     * returns cachedNetType.
     */
    private static boolean netChecked; // 网络信息是否已检查

    /**
     * 获取设备信息
     * @param context
     * @return
     */
    public static JSONObject getDeviceInfo(Context context) {

        String iccid = TelephonyInfo.getIccid(context);
        JSONObject device = new JSONObject();
        // One try covers every put below it. An exception stops the remaining fields, and the
        // object is returned with those already added.
        try {
            device.put("type", 1); // 设备类型
            device.put("os", "Android"); // 操作系统
            device.put("osv", android.os.Build.VERSION.RELEASE); // 操作系统版本
            device.put("vendor", android.os.Build.MANUFACTURER); // 厂商
            device.put("model", android.os.Build.MODEL); // 型号
            device.put("w", context.getResources().getDisplayMetrics().widthPixels); // 屏幕宽，单位px
            device.put("h", context.getResources().getDisplayMetrics().heightPixels); // 屏幕高，单位px
            try {
                // Has its own try, so an IP lookup failure only leaves out "ip" and the other
                // fields still go in.
                device.put("ip", IpHelper.getIp(context)); // IP地址
            } catch (Exception e) {
            }
            String mac = TelephonyInfo.getMac(context);
            Boolean isEmptyMac = TextUtils.isEmpty(mac); // mac地址
            device.put("mac", isEmptyMac ? "" : mac);
            device.put("dpi", context.getResources().getDisplayMetrics().densityDpi); // 屏幕像素密度，单位dpi
            device.put("density",
                    context.getResources().getDisplayMetrics().density); // 屏幕像素密度，单位density
            device.put("lan", Locale.getDefault().getLanguage()); // 语言
            // "country" comes from CountryHelper, while "_nl" is the country of the default
            // locale, so the two can differ.
            device.put("country", CountryHelper.getCountry()); // 国家
            device.put("_nl", Locale.getDefault().getCountry()); // 国家
            device.put("tz", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)); // 时区

            device.put("iccid", iccid); // iccid
            String[] imeis = TelephonyInfo.getImeis(context);
            String strIMEIs = "";
            // Joins the entries with commas, so two entries "a" and "b" give "a,b". A null or
            // empty array gives "".
            if (imeis != null && imeis.length > 0) {
                strIMEIs = TextUtils.join(",", imeis);
            }
            device.put("imei", strIMEIs); // imei

            String oaid = "";
            try {
                // Only oaid waits for privacy to be enabled; gaid below is read either way. Both
                // become "" on any exception.
                if (PrivacyManager.getInstance().isPrivacyEnabled()) {
                    oaid = OaidHelper.getInstance().getOaid(context);
                }
            } catch (Exception e) {
            }
            device.put("oaid", oaid); // oaid
            String gaid = "";
            try {
                gaid = GaidHelper.getInstance().getGaid(context);
            } catch (Exception e) {
            }
            device.put("gaid", gaid); // gaid

            String aid = TelephonyInfo.getAid(context);
            device.put("aid", TextUtils.isEmpty(aid) ? "" : aid); // aid

            String imsi = TelephonyInfo.getImsi(context);
            device.put("imsi", TextUtils.isEmpty(imsi) ? "" : imsi); // imsi

            device.put("ua", getUserAgent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return device;
    }

    /**
     * 获取数据上报的参数
     * @param context
     * @return
     */
    public static JSONObject getReportInfo(Context context) {
        // Each part is built by its own method. An exception here leaves out that key and any
        // after it, and returns the rest.
        JSONObject info = new JSONObject();
        try {
            info.put("device", getDeviceInfo(context)); // 设备信息
            info.put("net", getNetInfo(context)); // 网络信息
            info.put("gps", LocationInfo.getLocation(context)); // 位置信息
        } catch (Exception e) {
        }
        return info;
    }

    /** 网络类型-默认 */
    private static String defaultNetType = "1";
    /** 网络类型-其他网络 */
    private static String netMobile = "0";
    /** 网络类型-2G */
    private static String net2G = "4";
    /** 网络类型-5G */
    private static String net5G = "7";
    /** 移动网络-4G */
    private static String net4G = "6";
    /** 网络类型-Wifi */
    private static String netWifi = "3";
    /** 网络类型-3G */
    private static String net3G = "5";

    /** 网络类型 */
    private static String cachedNetType = defaultNetType;

    /**
     * Maps the active connection to a code string: "3" for Wi-Fi, "4", "5", "6" or "7" for 2G, 3G,
     * 4G or 5G mobile subtypes, "0" for other active networks and "1" for no active network. Any
     * failed gate returns cachedNetType, which is "1" until a real check has run.
     */
    public static String getNetworkType(Context context) {
        String netType = "";
        // The loop runs once, so each gate can break straight to the single return.
        do {
            if (!FeatureGate.getInstance().isEnabled(context)) {
                netType = cachedNetType;
                break;
            }
            if (!PrivacyManager.getInstance().isPrivacyEnabled()) {
                netType = cachedNetType;
                break;
            }
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.ACCESS_NETWORK_STATE)) {
                netType = cachedNetType;
                break;
            }
            // After one successful read the value is frozen for the process, so a later change
            // from Wi-Fi to LTE is not seen.
            if (netChecked) {
                netType = cachedNetType;
                break;
            }
            netType = defaultNetType;
            ConnectivityManager conn =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No manager or no active network keeps the default "1".
            if (conn != null && conn.getActiveNetworkInfo() != null) {
                netType = netMobile;
                if (conn.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = netWifi;
                } else if (conn.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                    int networkTypeInfo =
                            conn.getActiveNetworkInfo().getSubtype();
                    switch (networkTypeInfo) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            netType = net2G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            netType = net3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            netType = net3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            netType = net4G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            netType = net3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            netType = net5G;
                            break;
                        // An unlisted subtype is returned as its own number as text. For example,
                        // NETWORK_TYPE_UNKNOWN (0) gives "0", the same as the other-network code.
                        default:
                            netType = "" + networkTypeInfo;
                    }
                }
            }
            // Only a full read reaches these lines, so calls rejected by a gate never set
            // netChecked.
            cachedNetType = netType;
            netChecked = true;
        } while (false);	//for avoid process on single break
        return netType;
    }

    /**
     * 获取设备UA
     * @param context
     * @return
     */
    public static String getUserAgent(Context context) {
        // A stored user agent wins, so the WebView below is created at most until one value has
        // been saved.
        String ua = SettingsStore.get(context, "dcloud-ads", "u-a");
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        if (FeatureGate.getInstance().isEnabled(context) && PrivacyManager.getInstance().isPrivacyEnabled()) {
            // Any Throwable from creating the WebView or reading its settings is swallowed. The
            // method then returns the empty or null stored value, and nothing is saved.
            try {
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                settings.setSavePassword(false);
                ua = settings.getUserAgentString();
                webView.destroy();
                SettingsStore.put(context, "dcloud-ads", "u-a", ua);
            } catch (Throwable throwable) {
                //nothing for error
            }
        }
        return ua;
    }

    /**
     * 获取网络信息
     * @return
     */
    public static JSONObject getNetInfo(Context context) {
        // These are the defaults when the gates fail, the operator is not exactly 5 characters, or
        // the lookup throws.
        String mcc = "460";
        String mnc = "10";
        if (FeatureGate.getInstance().isEnabled(context) && PrivacyManager.getInstance().isPrivacyEnabled()) {
            try {
                TelephonyManager manager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String operator = manager.getNetworkOperator();
                // A 5-character operator such as "46001" is split as MCC "460" and MNC "01". Codes
                // of any other length keep the defaults.
                if (!TextUtils.isEmpty(operator) && (operator.length() == 5)) {
                    mcc = operator.substring(0, 3);
                    mnc = operator.substring(3);
                }
            } catch (Exception e) {
                // 获取失败取默认值
            }
        }

        // The base object is built from LocationInfo's result for this MNC. The puts below
        // overwrite any "type", "mcc" or "mnc" keys it already had.
        JSONObject net = new JSONObject(LocationInfo.getNetInfo(context, mnc));
        try {
            net.put("type", getNetworkType(context)); // 网络类型
            net.put("mcc", mcc); // MCC
            net.put("mnc", mnc); // MNC
        } catch (Exception e) {
        }
        return net;
    }

}
