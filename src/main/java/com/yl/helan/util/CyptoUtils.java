/*
 * Turns text into Base64 AES ciphertext and back, with the key made by hashing the key text with
 * MD5. Both directions return "" for empty input and for any failure, including a null key.
 * Callers can't tell a failure from empty text.
 */
package com.yl.helan.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored password: AES with a 128-bit key made from the given key text (its MD5),
 * Base64 text. "" in gives "" out; text that can't be decrypted gives "".
 */
public class CyptoUtils {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encode(String key, String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // MD5 yields 16 bytes, so key text of any length gives an AES-128 key.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String key, String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            // Text that isn't valid Base64, or that fails the padding check after decryption,
            // throws here and gives "".
            byte[] bytes = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
