/*
 * Holds one activity's identity, lifecycle state and per-stage timestamps, and carries them
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same field order. The
 * lifecycle state travels as its enum ordinal and is turned back by stateFromOrdinal, and the
 * extras Bundle is written last.
 */
package com.tencent.wemeet.sdk.app

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.Lifecycle

data class ActivityRecord(
    var id: Int,
    val className: String,
    val processName: String,
    var lifecycleState: Lifecycle.State,
    var uri: String?,
    val pid: Int,

    val createdAt: Long,
    var startedAt: Long,
    var resumedAt: Long,
    var pausedAt: Long,
    var stoppedAt: Long,
    var destroyedAt: Long,

    var userExtras: Bundle?,
) : Parcelable {

    /**
     * className and processName are read with !!, so a parcel holding null for either throws
     * instead of building a record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        stateFromOrdinal(parcel.readInt()),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        null,
    ) {
        // The bundle is read in the body because the delegated constructor call first passes null
        // for userExtras; it is loaded with this class's class loader.
        userExtras = parcel.readBundle(javaClass.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(className)
        parcel.writeString(processName)
        // The ordinal ties the parcel format to the order of the Lifecycle.State constants; for
        // example, RESUMED is written as 4.
        parcel.writeInt(lifecycleState.ordinal)
        parcel.writeString(uri)
        parcel.writeInt(pid)
        parcel.writeLong(createdAt)
        parcel.writeLong(startedAt)
        parcel.writeLong(resumedAt)
        parcel.writeLong(pausedAt)
        parcel.writeLong(stoppedAt)
        parcel.writeLong(destroyedAt)
        parcel.writeBundle(userExtras)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityRecord> {
        override fun createFromParcel(parcel: Parcel): ActivityRecord {
            return ActivityRecord(parcel)
        }

        override fun newArray(size: Int): Array<ActivityRecord?> {
            return arrayOfNulls(size)
        }
    }

}
