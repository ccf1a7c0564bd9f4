package com.tencent.wemeet.sdk.fragment

import androidx.fragment.app.FragmentActivity

interface BaseFragment2 {

    fun finish()

    /**
     * May return null, so callers must handle a missing host activity.
     */
    fun getHostActivity(): FragmentActivity?

    fun refreshFragments()

}
