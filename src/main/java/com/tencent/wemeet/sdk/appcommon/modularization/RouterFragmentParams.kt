/*
 * Carries a fragment route target, its scheme and optional arguments.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.os.Bundle

class RouterFragmentParams(val target: RouterFragmentTarget, val scheme: String, val params: Bundle? = null)
