package com.tencent.wemeet.tmsdk

import android.content.Context
import com.tencent.wemeet.tmsdk.data.InitParams

/**
 * What a host process learns at start about an SDK process it bound before it restarted.
 */
internal object TMSDKStateCache {
    /**
     * An SDK process can still be running from an earlier binding only if it was allowed to
     * outlive the host (rebind support) and init params of that binding were kept.
     */
    fun wasBound(context: Context): Boolean =
        ConfigStore.isSupportWeMeetRebind(context) && ConfigStore.getSavedInitParams() != null

    fun getSavedInitParams(): InitParams? = ConfigStore.getSavedInitParams()
}
