/*
 * Parcelable holder that carries invited users between screens as a flag plus an optional Variant.
 * writeToParcel and the Parcel constructor must keep the same order: one byte for itemInNative,
 * then the Variant.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Parcel
import android.os.Parcelable
import com.tencent.wemeet.sdk.appcommon.Variant

data class InvitedUsers(val itemInNative: Boolean, val items: Variant?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(Variant::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as byte 1 or 0; on read, any nonzero byte counts as true.
        parcel.writeByte(if (itemInNative) 1 else 0)
        parcel.writeParcelable(items, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InviteItems(itemInNative=$itemInNative, items=$items)"
    }

    companion object CREATOR : Parcelable.Creator<InvitedUsers> {
        override fun createFromParcel(parcel: Parcel): InvitedUsers {
            return InvitedUsers(parcel)
        }

        override fun newArray(size: Int): Array<InvitedUsers?> {
            return arrayOfNulls(size)
        }
    }

}
