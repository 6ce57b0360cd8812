/*
 * Builds the shared request parameters from device and app details, read through the application
 * context and system helpers, plus a stored numeric id when one is set. Every call returns a new
 * map, so request builders such as getCircle can add their own keys without affecting later
 * requests.
 */
package com.k.base.network;

import com.k.base.MyApplication;
import com.k.base.network.utils.StringUtil;
import com.k.base.network.utils.SystemUtil;
import com.k.base.utils.SharedPreferencesUtil;

import java.util.HashMap;

public class CommonParams {
    public static HashMap<String, String> commonParams() {
        HashMap<String, String> commonMap = new HashMap<>();
        String channel = SystemUtil.getAppChannelData(MyApplication.getmContext());
        // A blank channel leaves the key out entirely rather than sending an empty value.
        if (!StringUtil.isBlank(channel)) {
            commonMap.put("channel", channel);
        }
        commonMap.put("os", 1+"");
        commonMap.put("osVersion", SystemUtil.getOSVersion());
        commonMap.put("appVersion", SystemUtil.getAppVersion(MyApplication.getmContext()));
        commonMap.put("packName", MyApplication.getmContext().getPackageName());
        // uniqueId is left out while the stored value is 0.
        if (SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY) != 0L) {
            commonMap.put("uniqueId",SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY) + "");
        }
        return commonMap;
    }

}
