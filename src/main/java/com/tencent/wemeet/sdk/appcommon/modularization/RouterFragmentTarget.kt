/*
 * Route target naming a host Activity and the Fragment it shows.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.app.Activity
import androidx.fragment.app.Fragment

data class RouterFragmentTarget(val activity: Class<out Activity>, val fragment: Class<out Fragment>) : RouterTarget()
