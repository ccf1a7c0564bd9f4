/*
 * Shows a centered share confirmation dialog whose button titles, title, avatar row, app texts and
 * icon all come from a ConfirmDialogUIData. The init block inflates and binds the layout before
 * calling setContentView, whose override wires both buttons to the listener and fills the views
 * through updateUI; refreshUI swaps the data and refills the same views. show sizes the window,
 * then posts the real show to the UI thread and skips it if the activity is invalid; dismiss is
 * skipped once the activity is finishing.
 */
package com.tencent.wemeet.module.member.view.openappshare.dialog

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.binding.ConfirmDialogBinding
import com.tencent.wemeet.module.member.view.openappshare.ConfirmDialogUIData
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseDialog

class ShareConfirmDialog(activity: BaseActivity, themeResId: Int, data: ConfirmDialogUIData) : BaseDialog(activity, themeResId) {
    companion object {
        const val DIALOG_WIDTH_PROPORTION = 0.92f
        /**
         * Recomputed on each read from the system display width, truncated; for example 1080 px
         * gives 1080 × 0.92 = 993.6, so 993.
         */
        val dialogWidth: Int
            get() = (Resources.getSystem().displayMetrics.widthPixels * DIALOG_WIDTH_PROPORTION).toInt()
    }

    interface OnButtonsClickListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Stays null until setOnButtonsClickListener is called, and button clicks do nothing until
     * then.
     */
    private var mListener: OnButtonsClickListener? = null

    private val mActivity = activity

    private var mBinding: ConfirmDialogBinding? = null
    private var mData: ConfirmDialogUIData = data

    init {
        val view = View.inflate(context, R.layout.wm_dialog_open_app_share_confirm, null)
        // The binding must be set before setContentView, because the override below reads it to
        // attach click handlers and fill the views.
        mBinding = ConfirmDialogBinding.bind(view)
        setContentView(view)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The handlers read mListener when clicked, so a listener set after construction still
        // receives the clicks.
        mBinding?.btnCancel?.setOnClickListener { mListener?.onCancel() }
        mBinding?.btnConfirm?.setOnClickListener { mListener?.onConfirm() }
        updateUI()
    }

    private fun updateUI() {
        mBinding?.btnCancel?.text = mData.cancelButtonTitle
        mBinding?.btnConfirm?.text = mData.confirmButtonTitle
        mBinding?.title?.text = mData.title
        // An empty avatar list hides the member row entirely instead of showing an empty strip.
        if (mData.avatarList.isEmpty()) {
            mBinding?.membersRecyclerView?.visibility = View.GONE
        } else {
            mBinding?.membersRecyclerView?.visibility = View.VISIBLE
            mBinding?.membersRecyclerView?.setMembers(mData.avatarList)
        }

        mBinding?.appTitle?.text = mData.appTitle
        mBinding?.appDesc?.text = mData.appDesc
        mBinding?.appName?.text = mData.iconName
        mBinding?.appIcon?.let {
            Glide.with(it)
                .load(mData.iconUrl)
                .into(it)
        }
    }

    fun refreshUI(data: ConfirmDialogUIData) {
        mData = data
        updateUI()
    }

    fun setOnButtonsClickListener(listener: OnButtonsClickListener): ShareConfirmDialog {
        mListener = listener
        return this
    }

    override fun show() {
        // Width and gravity are set at call time, but the show itself runs later on the UI thread.
        window?.attributes?.width = dialogWidth
        window?.setGravity(Gravity.CENTER_VERTICAL)
        ActivityHelper.postToUiThread(mActivity) {
            try {
                if (ActivityHelper.isActivityInvalid(context)) {
                    return@postToUiThread
                }
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        if (mActivity.isFinishing) {
            return
        }
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
