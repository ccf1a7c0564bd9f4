package com.tencent.wemeet.sdk.module

import android.app.Activity
import android.content.res.Resources

/**
 * assets dispatcher
 */
internal object AssetsDispatcher {

    private var callback: AssetsCallback? = null

    /**
     * dispatch assets
     * @param resources the resources of activity
     * @param activity the activity who share this resources
     */
    fun dispatchAssets(resources: Resources, activity: Activity) {
        // Does nothing while no callback is set; only the assets of the given resources are
        // forwarded.
        callback?.onAssetsChanged(resources.assets, activity)
    }
}
