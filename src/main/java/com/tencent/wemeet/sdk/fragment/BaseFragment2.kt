package com.tencent.wemeet.sdk.fragment

import androidx.fragment.app.FragmentActivity

interface BaseFragment2 {

    fun finish()

    /**
     * May return null, so callers must handle a missing host activity.
     */
    val hostActivity: FragmentActivity?

    fun refreshFragments()

}

/**
 * The name the fragment classes implement this interface by.
 */
typealias IBaseFragment = BaseFragment2
