/*
 * Static lookups of the manifest CHANNEL value, the Android release string and the app's
 * versionName.
 */
package com.k.base.network.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.k.base.MyApplication;

public class SystemUtil {
    /**
     * 渠道号，取自 manifest 的 CHANNEL
     */
    public static String getAppChannelData(Context context) {
        // Returns "" when CHANNEL is absent, through getMetaData's fallback.
        return MyApplication.getMetaData(context, "CHANNEL");
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package details, and a failed lookup returns "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
