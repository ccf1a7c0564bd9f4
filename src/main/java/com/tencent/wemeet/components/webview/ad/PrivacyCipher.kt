/*
 * encrypt() is the only public entry, and desEncrypt() does the DES step, prefixes the tag byte
 * and Base64-encodes the result. Empty input or any failure ends in an empty string rather than an
 * exception.
 */
package com.tencent.wemeet.components.webview.ad

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts with DES/CBC and encodes the result as Base64 with a leading 0x01 byte.
 */
object PrivacyCipher {

    fun encrypt(source: String): String {
        val bytes = desEncrypt(source, "YOUR_DES_KEY_HERE", "b5k886cp")
        return bytes ?: ""
    }

    private fun desEncrypt(source: String, password: String, iv: String): String? {
        // An empty source yields null here, which encrypt() turns into an empty string.
        if (TextUtils.isEmpty(source)) {
            return null
        }
        val encrypted = try {
            // DESKeySpec reads the first 8 bytes of the password and throws if there are fewer;
            // the IV string likewise has to be 8 bytes for CBC.
            val dks = DESKeySpec(password.toByteArray())
            val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(dks)
            val zeroIv = IvParameterSpec(iv.toByteArray())
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding").apply {
                init(Cipher.ENCRYPT_MODE, secretKey, zeroIv)
            }
            // PKCS5 pads to whole 8-byte blocks, so a 5-byte source gives 8 cipher bytes, 9 with
            // the tag, which Base64 renders as 12 characters.
            cipher.doFinal(source.toByteArray())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // A failed encryption leaves encrypted null, which makes the tagged result and the
            // return value null too.
            null
        }
        Log.d("TAG==12==", Base64.encodeToString(encrypted, Base64.NO_WRAP))
        var tag = 0x01.toByte()
        try {
            val taggedBytes = encrypted?.let { cipherBytes ->
                ByteArray(cipherBytes.size + 1).also { tagged ->
                    tagged[0] = tag
                    // The cipher bytes are shifted by one so that index 0 holds the tag.
                    System.arraycopy(cipherBytes, 0, tagged, 1, cipherBytes.size)
                }
            }
            return taggedBytes?.let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }
}
