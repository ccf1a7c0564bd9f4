/*
 * Invoking this action marks AppCommon as loaded in AppCommonStates.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates

/**
 * 标记 AppCommon 已加载完成
 */
private object SetCommonStateAction : () -> Unit {
    override fun invoke() {
        AppCommonStates.setAppCommonLoaded()
    }
}
