/*
 * Gson-mapped response envelope that keeps result as a raw JsonElement, so it can hold either an
 * object or an array.
 */
package com.k.base.entity;

import com.google.gson.JsonElement;

/**
 * 接口返回的统一结构：code 1000 为成功，result 为数据（对象或列表）
 */
public class BaseResult {
    private int code;
    private String message;
    private JsonElement result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * result 的 JSON 文本，由 GsonUtil 解析为对象或列表
     */
    public String getResult() {
        // Re-serialises the element to JSON text for GsonUtil, and a missing result gives null.
        return result == null ? null : result.toString();
    }
}
