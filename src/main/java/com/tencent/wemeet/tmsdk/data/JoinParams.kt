/*
 * Carries the settings for joining a meeting, so they can be passed through an Android Parcel. The
 * only public way to get an instance is through Builder, which fills one privately constructed
 * JoinParams and sets the meeting code last in build. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. That order is not the declaration order: inviteUrl
 * and meetingWndTitle come after the four flags. Changing one side without the other shifts every
 * later field.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

class JoinParams private constructor(): Parcelable {
    internal var meetingCode: String = ""
    internal var userDisplayName: String = ""
    internal var password: String = ""
    internal var inviteUrl: String = ""
    internal var meetingWndTitle: String = ""

    internal var micOn: Boolean = false
    internal var cameraOn: Boolean = false
    internal var speakerOn: Boolean = false
    internal var faceBeautyOn: Boolean = false


    /**
     * Reads three strings, four flag bytes, then two strings, mirroring writeToParcel; a null
     * string read back becomes "".
     */
    constructor(parcel: Parcel) : this() {
        meetingCode = parcel.readString() ?: ""
        userDisplayName = parcel.readString() ?: ""
        password = parcel.readString() ?: ""
        // Any nonzero byte reads as true, although writeToParcel only writes 1 or 0.
        micOn = parcel.readByte() != 0.toByte()
        cameraOn = parcel.readByte() != 0.toByte()
        speakerOn = parcel.readByte() != 0.toByte()
        faceBeautyOn = parcel.readByte() != 0.toByte()
        inviteUrl = parcel.readString() ?: ""
        meetingWndTitle = parcel.readString() ?: ""
    }


    companion object CREATOR : Parcelable.Creator<JoinParams> {
        override fun createFromParcel(parcel: Parcel): JoinParams {
            return JoinParams(parcel)
        }

        override fun newArray(size: Int): Array<JoinParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meetingCode)
        parcel.writeString(userDisplayName)
        parcel.writeString(password)
        parcel.writeByte(if (micOn) 1 else 0)
        parcel.writeByte(if (cameraOn) 1 else 0)
        parcel.writeByte(if (speakerOn) 1 else 0)
        parcel.writeByte(if (faceBeautyOn) 1 else 0)
        parcel.writeString(inviteUrl)
        parcel.writeString(meetingWndTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder(private val meetingCode: String) {

        /**
         * All setters mutate this single instance, so build returns the same object on every call.
         * A setter called after build changes a JoinParams already handed out.
         */
        private var params: JoinParams = JoinParams()

        fun setUserDisplayName(userDisplayName: String): Builder {
            params.userDisplayName = userDisplayName
            return this
        }

        fun setPassword(password: String): Builder {
            params.password = password
            return this
        }

        fun setMicOn(micOn: Boolean): Builder {
            params.micOn = micOn
            return this
        }

        fun setCameraOn(cameraOn: Boolean): Builder {
            params.cameraOn = cameraOn
            return this
        }

        fun setSpeakerOn(speakerOn: Boolean): Builder {
            params.speakerOn = speakerOn
            return this
        }

        fun setFaceBeautyOn(faceBeautyOn: Boolean): Builder {
            params.faceBeautyOn = faceBeautyOn
            return this
        }

        fun setInviteUrl(inviteUrl: String): Builder {
            params.inviteUrl = inviteUrl
            return this
        }

        fun setMeetingWndTitle(meetingWndTitle: String): Builder {
            params.meetingWndTitle = meetingWndTitle
            return this
        }

        fun build(): JoinParams {
            // The code given to the Builder constructor is applied here, so it is always the one
            // used.
            params.meetingCode = meetingCode
            return params
        }
    }
}
