/*
 * Identity-switching screen that hands the launch intent's extras to its root view once creation
 * completes.
 */
package com.tencent.wemeet.module.login.activity

import android.os.Bundle
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.view.IdentitySwitchingView
import com.tencent.wemeet.sdk.base.BaseActivity

class IdentitySwitchingActivity : BaseActivity() {
    /**
     * The layout is fixed in a field rather than taken as a constructor parameter.
     */
    private val layoutId = R.layout.wm_activity_identity_switching
    override fun getLayoutId() = layoutId

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // intent.extras is null when the launching intent carries no extras, so handleArguments
        // receives null in that case.
        findViewById<IdentitySwitchingView>(R.id.rootView).handleArguments(intent.extras)
    }
}
