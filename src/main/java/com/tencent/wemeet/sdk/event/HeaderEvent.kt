/*
 * Event that wraps one header string, kept private with no accessor.
 */
package com.tencent.wemeet.sdk.event

class HeaderEvent(private val header: String) {
}
