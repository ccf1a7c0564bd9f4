/*
 * Event with no fields, so an instance carries nothing beyond its type.
 */
package com.tencent.wemeet.sdk.event

class PlaceholderEvent
