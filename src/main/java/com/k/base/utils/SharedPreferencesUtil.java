/*
 * Static helpers that store and read single Long, String and boolean values in named
 * SharedPreferences files opened in private mode. Each call opens the file named by FILE_NAME
 * through MyApplication.getmContext(), so that context must be available before any helper runs.
 * Each save writes one key and calls apply, and each getter returns a fixed default when the key
 * is absent. The constants pair file names (_NAME) with key names (_KEY) for the load flag, unique
 * id, user id and login state.
 */
package com.k.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.k.base.MyApplication;

public class SharedPreferencesUtil {

    /**
     * Each _KEY is the entry name inside the file named by the matching _NAME constant, for
     * example key "isLogin" inside file "IsLogin".
     */
    public static final String LOADDATA_KEY = "loadData";
    public static final String LOADDATA_NAME = "LoadData";
    public static final String UNIQUED_ID_KEY = "uuid";
    public static final String UNIQUED_ID_NAME = "UniquedId";
    public static final String USER_ID_KEY = "userId";
    public static final String USER_ID_NAME = "UserId";
    public static final String ISLOGIN_KEY = "isLogin";
    public static final String ISLOGIN_NAME = "IsLogin";

    //保存Long
    public static void saveSPLong(String FILE_NAME,String key, Long object) {
        SharedPreferences sp = MyApplication.getmContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The Long is auto-unboxed for putLong, so a null value throws a NullPointerException
        // before anything is written.
        editor.putLong(key,object);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after this call already sees the new value.
        editor.apply();
    }

    //获取Long
    public static Long getSPLong(String FILE_NAME,String key) {
        SharedPreferences sp = MyApplication.getmContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns 0 when the key is absent, so a stored 0 and a missing value look the same to
        // callers.
        return sp.getLong(key,0);
    }

    //保存字符串
    public static void saveSPString(String FILE_NAME,String key, String object) {
        SharedPreferences sp = MyApplication.getmContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key,object);
        editor.apply();
    }

    //获取字符串
    public static String getSPString(String FILE_NAME,String key) {
        SharedPreferences sp = MyApplication.getmContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns an empty string, not null, when the key is absent.
        return sp.getString(key,"");

    }

    //保存Boolean
    public static void saveSPBoolean(String FILE_NAME,String key, boolean object) {
        SharedPreferences sp = MyApplication.getmContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key,object);
        editor.apply();
    }

    //获取Boolean
    public static boolean getSPBoolean(String FILE_NAME,String key) {
        SharedPreferences sp = MyApplication.getmContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns false when the key is absent, so a login flag that was never saved reads as
        // logged out.
        return sp.getBoolean(key,false);
    }
}
