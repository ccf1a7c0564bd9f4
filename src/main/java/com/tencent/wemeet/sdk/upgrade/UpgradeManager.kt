package com.tencent.wemeet.sdk.upgrade

/**
 * Entry of the in-app package upgrade: starts the upgrade notification and handles its buttons.
 * When disabled (as the embedded SDK does at start), init subscribes to nothing.
 */
object UpgradeManager {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun init() {
        if (enabled) {
            PackageUpgradeNotification.init()
        }
    }

    fun handleNotificationClick() {
        PackageUpgradeNotification.startDownload()
    }

    fun handleCancelDownloadClick() {
        PackageUpgradeNotification.cancelDownload()
    }
}
