/*
 * Holds whether the host requires privacy consent and whether consent was given through the SDK;
 * the latter lives in memory and in ConfigStore.
 */
package com.tencent.wemeet.tmsdk.util

import com.tencent.wemeet.tmsdk.ConfigStore

/**
 * 管理隐私协议的相关信息
 */
object PrivacyAgreement {

    /**
     * Whether the host asks for privacy consent before the SDK may start (setPrivacyNeedGrant).
     */
    var privacyAgreed: Boolean = false

    /**
     * 记录是否已经有通过tmSDK弹窗同意隐私协议
     */
    private var privacyAgreementSdk = false

    fun markPrivacyAgreementSdk() {
        privacyAgreementSdk = true
        ConfigStore.putBoolean("KEY_PRIVACY_AGREEMENT_SDK", true)
    }

    fun setPrivacyNeedGrant(needGrant: Boolean) {
        privacyAgreed = needGrant
    }

    fun markPrivacyGranted() = markPrivacyAgreementSdk()

    fun isPrivacyGranted(): Boolean = isPrivacyAgreementSdk()

    fun isPrivacyAgreementSdk(): Boolean {
        // Memory is checked first; ConfigStore is read only while it is false, so consent saved by
        // an earlier process still counts.
        return if (privacyAgreementSdk) true
        else ConfigStore.getBoolean("KEY_PRIVACY_AGREEMENT_SDK", false)
    }

}
