/*
 * Route target that opens the given Activity class directly.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.app.Activity

data class RouterActivityTarget(val activity: Class<out Activity>) : RouterTarget()
