package com.tencent.wemeet.module.account.activity.businesscard

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class BusinessCardEditActivity : BaseActivity() {
    override val layoutResID: Int
        get() = R.layout.wm_activity_business_card_edit

    /**
     * The left header button finishes this editor without setting a result.
     */
    override fun initViews() {
        super.initViews()
        findViewById<HeaderView>(R.id.businessCardEditHeaderView)
            .setLeftClickListener(HeaderView.ClickListener(this::onBackClicked))
    }

    /**
     * The view argument is ignored; the method only closes the activity.
     */
    private fun onBackClicked(v: View) {
        this.finish()
    }
}
