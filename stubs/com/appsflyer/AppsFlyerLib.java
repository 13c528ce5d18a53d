/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer), which is not rebuilt here. It keeps
 * the settings the app gives it; events are dropped and nothing is sent anywhere.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;
    private String androidId;
    private boolean collectImei = true;
    private String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void start(Context context, String devKey) {
        this.devKey = devKey;
    }

    public void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    public void setCollectIMEI(boolean collect) {
        this.collectImei = collect;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }
}
