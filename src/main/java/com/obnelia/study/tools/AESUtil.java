/*
 * Encrypts and decrypts strings with AES, using a key derived from the stored user token.
 * Ciphertext is passed around as unwrapped Base64. The decrypt method URL-decodes its input before
 * Base64-decoding it, so it accepts URL-encoded text.
 */
package com.obnelia.study.tools;

import android.util.Base64;

import com.alibaba.sdk.android.tbrest.utils.MD5Utils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";

    // 生成 AES 密钥
    public static String generateAESKey() throws Exception {
        // The MD5 hex digest of the token is 32 characters; keeping the first 16 gives 16 ASCII
        // bytes, which is an AES-128 key. The key changes whenever the token changes.
        String key = MD5Utils.getMd5Hex(SpUtils.SpUser.getToken().getBytes(StandardCharsets.UTF_8)).substring(0, 16);
        return key;
    }

    // AES 加密
    public static String encrypt(String data) throws Exception {
        return encrypt(data, generateAESKey());
    }

    // AES 加密
    public static String encrypt(String data, String key) throws Exception {
        // Both the key and the data use the platform default charset here, unlike the explicit
        // UTF-8 used for the token.
        Key secretKey = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    // AES 解密
    public static String decrypt(String encryptedData) throws Exception {
        Key secretKey = new SecretKeySpec(generateAESKey().getBytes(), KEY_ALGORITHM);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // For example, a "%2B" in the input becomes "+" before the Base64 decode.
        String decode = URLDecoder.decode(encryptedData, "UTF-8");
        byte[] decodedData = Base64.decode(decode, Base64.NO_WRAP);
        byte[] decryptedData = cipher.doFinal(decodedData);
        return new String(decryptedData);
    }
}
