/*
 * Holds icon resource ids for a notification and whether its large icon is shown, transferable
 * through a Parcel. Instances come only from Builder or from CREATOR, since the primary
 * constructor is private. showLargeIcon is a private property exposed through the showLargeIcon()
 * method. The Builder starts with both ids at 0 and the large icon enabled. The Parcel constructor
 * reads an int, a byte and an int, in the same order writeToParcel writes them.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

class NotificationConfig private constructor(
    val smallIconResId: Int,
    private val showLargeIcon: Boolean,
    val largeIconResId: Int,
) : Parcelable {
    /**
     * A flag byte of 1 reads back as true and 0 as false; any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smallIconResId)
        parcel.writeByte(if (showLargeIcon) 1 else 0)
        parcel.writeInt(largeIconResId)
    }

    fun showLargeIcon():Boolean{
        return showLargeIcon
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationConfig> {
        override fun createFromParcel(parcel: Parcel): NotificationConfig {
            return NotificationConfig(parcel)
        }

        override fun newArray(size: Int): Array<NotificationConfig?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        private var smallIconResId: Int = 0
        /**
         * Defaults to true, so the large icon stays enabled unless
         * showNotificationLargeIcon(false) is called.
         */
        private var showLargeIcon: Boolean = true
        private var largeIconResId: Int = 0

        /**
         * 设置notification的小图标
         *
         * @param resId 图标资源id
         */
        fun setNotificationSmallIconResId(resId: Int): Builder {
            smallIconResId = resId
            return this
        }

        /**
         * 设置notification的较大图标
         *
         * @param resId 图标资源id
         */
        fun setNotificationLargeIconResId(resId: Int): Builder {
            largeIconResId = resId
            return this
        }

        /**
         * 设置是否展示大图标
         * 默认是true
         *
         * @param show 是否展示大图标
         */
        fun showNotificationLargeIcon(show: Boolean): Builder {
            showLargeIcon = show
            return this
        }


        /**
         * Creates a new immutable instance on each call, so the Builder can be reused without
         * affecting configs it has already built.
         */
        fun build(): NotificationConfig {
            return NotificationConfig(
                smallIconResId,
                showLargeIcon,
                largeIconResId
            )
        }

    }
}
