/*
 * Holds one log record: level, source, function, line and content. It can cross process boundaries
 * as a Parcelable. Fields are public and mutable and are filled after construction. Content is the
 * only nullable field and stays null after unparceling, while src and func fall back to "".
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

class LogInfo() : Parcelable {
    var level: Int = 0
    var src: String = ""
    var func: String = ""
    var line: Int = 0
    var content: String? = null

    /**
     * Read order int, string, string, int, string must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this() {
        level = parcel.readInt()
        src = parcel.readString() ?: ""
        func = parcel.readString() ?: ""
        line = parcel.readInt()
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(src)
        parcel.writeString(func)
        parcel.writeInt(line)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogInfo> {
        override fun createFromParcel(parcel: Parcel): LogInfo {
            return LogInfo(parcel)
        }

        override fun newArray(size: Int): Array<LogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
