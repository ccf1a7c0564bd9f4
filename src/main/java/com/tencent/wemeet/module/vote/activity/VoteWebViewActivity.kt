/*
 * Hosts a vote web page, loading the URL from the "vote_url" extra (empty when absent) and
 * registering a JS plugin once the view model attaches. Updates from the view model drive the
 * page: one action records whether the vote ended, and two others close it. Back presses close the
 * page once the vote has ended, and otherwise step back through web history first. On finish, the
 * result code depends on whether voteInfo is set.
 */
package com.tencent.wemeet.module.vote.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel

class VoteWebViewActivity : GestureUIWebViewActivity() {
    companion object VoteWebViewCompanion {
        private const val TAG = "VoteWebViewActivity"
    }

    private var voteInfo: HashMap<String, Any>? = null
    /**
     * Set only by state action 263, and true when its param is 1. While it is true, back presses
     * close the page instead of navigating web history.
     */
    private var voteEnded: Boolean = false

    override fun initLoadingUrl() {
        loadingUrl = intent.getStringExtra("vote_url") ?: ""
    }

    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        registerJsPlugin(
            "VoteWebViewPlugin",
            28
        )
    }

    override fun initHeaderView() {
        traceStep("VoteWebViewActivity:initialHeaderView")
        getNavBar()?.apply {
            setCloseBtnClickListener(View.OnClickListener { onCloseClicked(it) });
            setRefreshBtnVisible(false)
            setRightBtnVisible(false)
            setCloseBtnImageRes(
                R.drawable.wm_webview_back_normal,
                R.string.wm_abt_common_back
            )
            updateHeaderView()
        }
    }

    private fun onCloseClicked(view: View) {
        handleBackPressed()
    }

    override fun onPageTitleChanged(title: String) {
        super.onPageTitleChanged(title)
        getNavBar()?.apply { setTitleText(title) }
    }

    override fun finish() {
        // voteInfo 不为空时回传投票结果
        val intent = Intent()
        val curVoteInfo = voteInfo
        if (null != curVoteInfo) {
            intent.putExtra("mVoteInfo", curVoteInfo)
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED, intent)
        }
        super.finish()
    }

    // 投票结束后直接关闭页面，否则优先在网页内后退
    override fun handleBackPressed(): Boolean {
        if (voteEnded) {
            closePage()
        } else if (canGoBack()) {
            return super.handleBackPressed()
        } else {
            closePage()
        }
        // Returns false whenever the page is closed. Only the web-history branch returns the
        // superclass result.
        return false
    }

    override fun onDestroy() {
        traceStep("VoteWebViewActivity:onDestroy")
        super.onDestroy()
    }

    override fun onStateChanged(newValue: Map<String, Any>) {
        super.onStateChanged(newValue)

        // Both casts throw if a key is missing or its value is not a Long. Every state update must
        // therefore carry callback_action, and action 263 must also carry a Long param.
        val action = newValue["callback_action"] as Long
        Log.i(TAG, "callback_action:${action.toInt()}")
        when (action.toInt()) {
            263 -> {
                val info = newValue["param"] as Long
                voteEnded = (info == 1L)
            }
            457, 458 -> {
                finish()
            }
        }
    }
}
