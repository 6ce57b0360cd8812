/*
 * Persists one API URL string in a private SharedPreferences file and reads it back.
 */
package com.k.base.geturl;

import android.content.Context;

import com.k.base.MyApplication;

public class UrlValueUtils {

    private static final String API_URL = "API_URL";
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";




    /**
     * 维护地址
     * @param url  域名
     */
    public static void setApiUrl(String url) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        MyApplication.getmContext().getSharedPreferences(API_URL_PREFERENCES,
                Context.MODE_PRIVATE).edit().putString(API_URL,url)
                .apply();
    }

    /**
     * 获取维护地址信息
     */
    public static String getApiUrl() {

        // Returns an empty string until setApiUrl has stored a value.
        return MyApplication.getmContext().getSharedPreferences(API_URL_PREFERENCES,
                Context.MODE_PRIVATE).getString(API_URL,"");
    }
}
