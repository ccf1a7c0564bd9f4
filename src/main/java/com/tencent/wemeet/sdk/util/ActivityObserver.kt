/*
 * Receives onActivityCreated with the activity's saved state, possibly null.
 */
package com.tencent.wemeet.sdk.util

import android.os.Bundle

interface ActivityObserver {

    fun onActivityCreated(savedInstanceState: Bundle?)

}
