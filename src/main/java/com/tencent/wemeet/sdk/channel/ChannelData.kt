/*
 * Decrypts a Base64 string with an embedded RSA public key and splits the plaintext into channel,
 * sdkId and sdkSecret with LengthPrefixedReader. All the work happens in init, and any Exception
 * is logged there rather than thrown out of the constructor.
 */
package com.tencent.wemeet.sdk.channel

import android.util.Base64
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

internal class ChannelData(data: String?) {

    val channel: String
    val sdkId: String
    val sdkSecret: String

    init {
        // 解密失败时保留默认渠道，已读出的字段保持不变
        var channel = getDefaultChannel();
        var sdkId = "";
        var sdkSecret = "";
        try {
            val encrypted = Base64.decode(data, Base64.NO_PADDING)
            val keySpec = X509EncodedKeySpec(publicKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // Decrypting with the public key recovers only payloads that were encrypted with the
            // matching private key.
            cipher.init(Cipher.DECRYPT_MODE, publicKey)
            val dData = cipher.doFinal(encrypted)
            // Uses the platform default charset, and the field lengths below count characters of
            // this string, not bytes.
            val decrypted = String(dData)
            // 依次读出 channel、sdkId、sdkSecret 三个带长度前缀的字段
            val reader = LengthPrefixedReader(decrypted);
            channel = reader.readNext()
            sdkId = reader.readNext()
            sdkSecret = reader.readNext()
        } catch (e: Exception) {
            // Reached on bad Base64, key or cipher errors, a non-numeric length prefix, or a
            // length that runs past the end of the text.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
        }
        this.channel = channel;
        this.sdkId = sdkId;
        this.sdkSecret = sdkSecret;
    }

    companion object {
        /**
         * The getter builds a new array on every access.
         */
        private val publicKey: ByteArray
            get() {
                // X.509 (DER) 编码的 RSA 公钥
                return byteArrayOf(/* PUBLIC_KEY_BYTES */)
            }
    }

    private fun getDefaultChannel(): String {
        return "tencent_inside";
    }

    /**
     * For "003abc002xy", the first readNext returns "abc" and leaves the offset at 6, and the
     * second returns "xy" and leaves it at 11; the three-digit prefix caps each field at 999
     * characters.
     */
    private class LengthPrefixedReader {
        private val mString: String
        private var mOffset = 0

        constructor(mString: String, mOffset: Int = 0) {
            this.mString = mString;
            this.mOffset = mOffset;
        }

        // reads a 3-digit length followed by that many characters
        fun readNext(): String {
            val lengthString = mString.substring(mOffset, mOffset + 3);
            val lengthValue = Integer.parseInt(lengthString);
            mOffset += 3;

            // read value
            val value = mString.substring(mOffset, mOffset + lengthValue);
            mOffset += lengthValue;
            return value
        }
    }
}
