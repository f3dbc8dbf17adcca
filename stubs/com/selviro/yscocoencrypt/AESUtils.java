/*
 * Stand-in for the maker's request encryption library (com.selviro.yscocoencrypt), which no
 * registry serves. It builds the plain request text as a JSON object {"url", "token", key: value...},
 * encrypts it with AES/CBC/PKCS5Padding under KEY and IV, and writes the bytes as Base64 text.
 * The hotel back-end stand-in (stubs/hotelback) decodes it with the same key and mode.
 */
package com.selviro.yscocoencrypt;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final byte[] KEY = "gcs-hotel-stand!".getBytes(StandardCharsets.UTF_8);
    public static final byte[] IV = "gcs-hotel-iv-16b".getBytes(StandardCharsets.UTF_8);

    /**
     * The plain request text: the url, the token and each "key=value" pair.
     */
    public static String encryptFirsth(String url, String token, String... pairs) {
        JsonObject json = new JsonObject();
        json.addProperty("url", url);
        json.addProperty("token", token);
        for (String pair : pairs) {
            int at = pair.indexOf('=');
            json.addProperty(pair.substring(0, at), pair.substring(at + 1));
        }
        return json.toString();
    }

    public static byte[] encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String parseByteBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
