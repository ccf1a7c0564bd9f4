/*
 * Declares an IllegalArgumentException subtype built from just a message.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

class ExtensionNotFoundException(message: String) : IllegalArgumentException(message)
