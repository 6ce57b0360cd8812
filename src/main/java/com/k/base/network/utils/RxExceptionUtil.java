/*
 * Maps request errors to user-facing messages by exception type, checked in order: timeout,
 * connection failure, HTTP status, JSON parsing, then a generic fallback.
 */
package com.k.base.network.utils;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 请求异常转为提示文字
 */
public class RxExceptionUtil {
    public static String exceptionHandler(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请检查您的网络状态";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接异常，请检查您的网络状态";
        } else if (e instanceof HttpException) {
            // Includes the HTTP status code, e.g. 404 gives "网络异常(404)，请稍后重试".
            return "网络异常(" + ((HttpException) e).code() + ")，请稍后重试";
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}
