/*
 * Bundle helpers that store the result of a Variant's copy() as a Parcelable; a null Variant is
 * stored as null.
 */
@file:JvmName("VariantKt")

package com.tencent.wemeet.sdk.appcommon

import android.os.Bundle

fun Bundle.putVariant(key: String, value: Variant.VariantSubclass) {
    putParcelable(key, value.variant.copy())
}

fun Bundle.putVariant(key: String, value: Variant?) {
    putParcelable(key, value?.copy())
}
