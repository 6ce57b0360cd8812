/*
 * Application subclass that keeps the application Context in a static field. On startup it seeds
 * the API base URL from the manifest's API_URL meta-data when UrlValueUtils has none stored.
 * getMetaData also serves SystemUtil's CHANNEL lookup.
 */
package com.k.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.k.base.geturl.UrlValueUtils;

/**
 * 应用入口，提供全局 Context
 */
public class MyApplication extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getmContext returns null until this runs, so static users such as DBAudioRecordUtils
        // depend on onCreate having finished.
        mContext = getApplicationContext();
        // 尚未保存接口地址时，使用 manifest 中 API_URL 的配置
        if (UrlValueUtils.getApiUrl().equals("")) {
            UrlValueUtils.setApiUrl(getMetaData(this, "API_URL"));
        }
    }

    public static Context getmContext() {
        return mContext;
    }

    /**
     * 读取 manifest 中 application 的 meta-data，没有时返回空字符串
     */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle or key yields "", and non-string values such as numbers
            // become text through String.valueOf.
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Same "" fallback if the package lookup fails.
            return "";
        }
    }
}
