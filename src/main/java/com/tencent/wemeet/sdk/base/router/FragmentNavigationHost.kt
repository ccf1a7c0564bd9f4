/*
 * Host contract for showing, closing and launching fragments, driven by RouterFragmentParams or an
 * explicit fragment and intent.
 */
package com.tencent.wemeet.sdk.base.router

import android.content.Intent
import androidx.fragment.app.Fragment
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams

interface FragmentNavigationHost {

    fun openFragment(params: RouterFragmentParams)

    fun closeFragment(params: RouterFragmentParams)

    fun launchFragment(fragment: Fragment, intent: Intent)
}
