/*
 * A lazily created singleton that keeps the last privacy config and a string-keyed map of nine
 * flags copied from it. updateConfig sets both; before its first call hasPrivacyConfig is false
 * and the map is empty. Each update overwrites the same nine keys in one reused map.
 */
package io.dcloud.openapi.poly.base.utils;

import io.dcloud.openapi.core.DCloudAOLManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私管理类
 * 统一管理隐私相关的数据和功能
 */
public class PrivacyManager {
    
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile PrivacyManager instance;
    private final Map privacyMap = new HashMap();
    private DCloudAOLManager.PrivacyConfig privacyConfig;

    private PrivacyManager() {
    }
    
    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    public boolean isPrivacyEnabled() {
        return true;
    }

    /**
     * 获取隐私政策标题
     * @return 隐私政策标题
     */
    public String getPrivacyTitle() {
        return "";
    }
    
    /**
     * 获取隐私政策内容
     * @return 隐私政策内容
     */
    public String getPrivacyContent() {
        return "";
    }
    
    /**
     * 是否有隐私配置
     * @return 是否有隐私配置
     */
    public boolean hasPrivacyConfig() {
        return privacyConfig != null;
    }
    
    /**
     * 获取隐私权限映射
     * @return 隐私权限映射
     */
    public Map<String, Boolean> getPrivacyMap() {
        // Returns the live map itself, not a copy, so later updates show through it.
        return privacyMap;
    }
   
    /**
     * 获取隐私相关的keys
     * @return 隐私相关的keys
     */
    public String[] getPrivacyKeys() {

        return null;
    }
    
    /**
     * 更新隐私配置
     * @param config 新的隐私配置
     */
    public void updateConfig(DCloudAOLManager.PrivacyConfig config) {
        // config must not be null: its getters are read right after assignment.
        this.privacyConfig = config;
        
        // 更新隐私权限映射
        privacyMap.put("is_adult",config.isAdult());
        privacyMap.put("is_can_use_phone_state",config.isCanUsePhoneState());
        privacyMap.put("is_can_use_storage",config.isCanUseStorage());
        privacyMap.put("is_can_use_location",config.isCanUseLocation());
        privacyMap.put("is_can_use_wifi_state",config.isCanUseWifiState());
        privacyMap.put("is_can_get_install_app_list",config.isCanGetInstallAppList());
        privacyMap.put("is_can_get_running_apps",config.isCanGetRunningApps());
        privacyMap.put("is_can_get_mac",config.isCanGetMacAddress());
        privacyMap.put("is_can_get_android_id",config.isCanGetAndroidId());
        
    }
}
