package com.tencent.wemeet.ktextensions

import androidx.fragment.app.Fragment

/**
 * Whether the fragment is not hidden and visible to the user.
 */
val Fragment.visibleToUser: Boolean
    get() = !isHidden && userVisibleHint
