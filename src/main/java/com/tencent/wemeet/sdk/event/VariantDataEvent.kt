/*
 * Event wrapping a single Variant as public data.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.appcommon.Variant

class VariantDataEvent(val data: Variant)
