/*
 * Event wrapping a shown flag that stays private with no getter.
 */
package com.tencent.wemeet.sdk.event

class ShowStateEvent(private val shown: Boolean) {
}
