/*
 * Extension shortcut that wraps any Class in a ParcelableClass.
 */
package com.tencent.wemeet.sdk.parcel

fun Class<*>.toParcelable(): ParcelableClass {
    return ParcelableClass(this)
}
