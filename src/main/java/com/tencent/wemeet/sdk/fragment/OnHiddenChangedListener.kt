/*
 * Receives a fragment together with whether it is now visible.
 */
package com.tencent.wemeet.sdk.fragment

import androidx.fragment.app.Fragment

interface OnHiddenChangedListener {

    fun onFragmentVisibilityChanged(fragment: Fragment, visible: Boolean)

}
