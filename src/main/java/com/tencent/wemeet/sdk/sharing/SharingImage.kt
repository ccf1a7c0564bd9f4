/*
 * Holds raw image bytes, used as the cover of a mini program message.
 */
package com.tencent.wemeet.sdk.sharing

class SharingImage(val imageByte: ByteArray) {
}
