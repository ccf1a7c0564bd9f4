/*
 * Wraps a Class object so it can travel in a Parcel, written and read back through Java
 * serialization of the class.
 */
package com.tencent.wemeet.sdk.parcel

import android.os.Parcel
import android.os.Parcelable

class ParcelableClass(val clazz: Class<*>) : Parcelable {
    /**
     * Must mirror writeToParcel: it reads a single serialized value and casts it back to Class.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as Class<*>)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(clazz)
    }

    override fun toString(): String {
        return "ParcelableClass(clazz=$clazz)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableClass> {
        override fun createFromParcel(parcel: Parcel): ParcelableClass {
            return ParcelableClass(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableClass?> {
            return arrayOfNulls(size)
        }
    }

}
