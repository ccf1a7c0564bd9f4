/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using a fixed key
 * and IV held in constants, and Base64 for the text form. encode and decode rebuild the same key
 * and cipher setup on every call. isEncode only checks that a string is well-formed Base64.
 */
package com.obnelia.study.tools;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 进行DES Java  3DES加密操作
 */
public class Encrypt4DES {
    /**
     * 初始化密钥
     */
    private static final String keys = "YOUR_3DES_KEY_24_BYTES__";
    /**
     * 初始化向量
     */
    private static final String iv = "IV_8BYTE";
    /**
     * 字符集
     */
    private static final String encoding = "utf-8";

    /**
     * 使用DESede算法加密
     * @param str
     * @return
     */
    public static String encode(final String str) {
        // Returns an empty string if anything fails, because every exception is caught and only
        // printed.
        String encodeString = "";
        try {
            // Key and IV bytes use the platform default charset, while the plaintext uses utf-8.
            // DESedeKeySpec needs at least 24 key bytes.
            DESedeKeySpec spec = new DESedeKeySpec( keys.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
            SecretKey desKey = factory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            // CBC needs an 8-byte IV, which is the DES block size.
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, desKey, ips);
            byte[] encryptData = cipher.doFinal(str.getBytes(encoding));
            // Base64.DEFAULT inserts line breaks, so they are removed to give one single-line
            // string.
            encodeString = new String(Base64.encode(encryptData, Base64.DEFAULT)).replaceAll("\n","");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    /**
     * 使用DESede算法解密
     * @param str
     * @return
     */
    public static String decode(final String str) {
        String decodeString = "";
        try {
            DESedeKeySpec spec = new DESedeKeySpec(keys.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
            SecretKey desKey = factory.generateSecret(spec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, desKey, ips);
            // A wrong key, bad padding or malformed Base64 throws, which is caught, so the method
            // returns "".
            byte[] encryptData = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));
            decodeString = new String(encryptData, encoding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeString;
    }

    /**
     * 判断是否是3DES加密后的字符串
     */
    public static boolean isEncode(String str) {
        // For example, "abc" (length 3) fails here at once, while "abcd" passes on to the regex.
        // An empty string passes the length check but fails the regex, which requires a final
        // group. Any valid Base64 passes, not only cipher output, and a null argument throws.
        if (str.length() % 4 != 0) {
            /* Base64所有编码单位为4个字符*/
            return false;
        }
        String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        if (!str.matches(base64Pattern)) {
            return false;
        } else {
            return true;
        }
    }
}
