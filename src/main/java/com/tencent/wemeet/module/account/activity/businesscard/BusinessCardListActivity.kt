/*
 * Inflates the business card list layout and, after the base view setup, binds the header's left
 * button to onBackClicked, which finishes the activity and ignores the clicked view.
 */
package com.tencent.wemeet.module.account.activity.businesscard

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class BusinessCardListActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_activity_business_card_list

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.businessCardListHeaderView)
            .setLeftClickListener(View.OnClickListener(this::onBackClicked))
    }

    /**
     * Takes a View so it can be used as a View.OnClickListener method reference.
     */
    private fun onBackClicked(v: View) {
        this.finish()
    }
}
