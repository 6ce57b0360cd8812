/*
 * Encrypts a JSON request string with AES in CBC mode with PKCS5 padding, using a fixed key and
 * IV. The ciphertext is encoded as URL-safe Base64 without padding or line breaks.
 */
package com.k.base.network.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数加密：AES/CBC/PKCS5Padding，结果为 URL 安全的 Base64 文本（req 的值）
 */
public class AESStringUtil {
    /**
     * The UTF-8 bytes are used as is: 16 ASCII characters give a 16-byte AES-128 key and the
     * 16-byte IV that CBC requires.
     */
    private static final String KEY = "k9Ds2LqW7xZp4MvT";
    private static final String IV = "Qe3Rt6Yu1Io8Pa5S";

    public static String requestString(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            // PKCS5 always pads up to the next 16-byte block, e.g. 20 bytes become 32 and exactly
            // 16 bytes also become 32.
            byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            // 32 ciphertext bytes encode to 43 characters without padding.
            return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Crypto setup failures become an unchecked exception, so callers need no try/catch.
            throw new IllegalStateException(e);
        }
    }
}
