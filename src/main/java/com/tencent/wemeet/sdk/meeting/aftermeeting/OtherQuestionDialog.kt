/*
 * Shows a bottom sheet where the user types an extra question and toggles tags after a meeting.
 * Each action is reported through QuestionDialogListener, and cancellation through
 * AfterMeetingListener. The constructor binds the layout, styles the window and wires the
 * listeners, and initView fills the edit box with the given text and cursor index. While the sheet
 * is shown, keyboard height reports from the hosting BaseActivity switch the layout: with the
 * keyboard up only the tall edit box shows, and with it down the tag grid and a read-only question
 * text replace it. Tags come from setTagList as a Variant list, and each TagItem holds its own
 * selected state.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.binding.FeedbackQuestionBinding
import com.tencent.wemeet.sdk.databinding.WmItemFeedbackMeetingExperienceQuestionSelectBinding
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.KeyboardHeightListener
import com.tencent.wemeet.sdk.util.addListener
import com.tencent.wemeet.sdk.util.releaseObserver
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.InputLengthLimiter
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

class OtherQuestionDialog(ctx: Context, msg: String, index: Int) :
    BottomSheetDialog(ctx, R.style.WMGoogleBottomSheetStyle), KeyboardHeightListener {
    /**
     * Last keyboard height seen in portrait, so that repeated reports of the same height are
     * ignored.
     */
    private var mKeyBoardHeight = 0
    /**
     * Set only when the context resolves to a BaseActivity; otherwise no keyboard listener is ever
     * registered.
     */
    private var mActivity: BaseActivity? = null
    /**
     * Gets onDismissRequested when the dialog is cancelled and onBackPressed on a back press.
     */
    internal var onBottomSheetDialogDismiss: AfterMeetingListener? = null
    /**
     * Texts from setUiData; while it is null, keyboard changes leave the edit hint unchanged.
     */
    private var mUiData: Variant.Map? = null
    internal var onListener: QuestionDialogListener? = null

    internal val binding: FeedbackQuestionBinding
    /**
     * Each row is inflated from the tag item layout and bound by TagViewHolder, which is an inner
     * class so that its clicks can reach select.
     */
    private val tagAdapter =
        ListAdapter2<TagItem>({ itemView -> TagViewHolder(itemView) }, R.layout.wm_item_feedback_meeting_experience_question_select)

    init {
        ctx.asActivity()?.let {
            if (it is BaseActivity)
                mActivity = it
        }
        setContentView(R.layout.wm_dialog_feedback_meeting_experience_other_question_view)
        // The binding is made on the llTag view only, and the !! fails if the layout lacks that
        // id.
        val llTag = findViewById<LinearLayoutCompat>(R.id.llTag)!!
        binding = FeedbackQuestionBinding.bind(llTag)
        BottomSheetWindowHelper.fitWindow(this)
        // On each show, a callback is attached to the frame the material library uses for the
        // sheet.
        setOnShowListener { di ->
            BottomSheetBehavior.from((di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
                .setBottomSheetCallback(OtherQuestionBottomSheetCallback(this))
        }
        // Fires on cancel, such as a back press while the dialog is cancelable, and not on the
        // dismiss() calls of the submit and close buttons.
        setOnCancelListener {
            onBottomSheetDialogDismiss?.onDismissRequested()
        }
        binding.etQuestion.setOnTouchListener { v, event ->
            // 触摸输入框时阻止父布局拦截事件，抬起后恢复
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer index bits, so the comparison works for any pointer.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the EditText, so typing and cursor placement
            // still work.
            false
        }
        initView(msg, index)
    }

    private fun initView(msg: String, index: Int) {
        // Tags stay hidden until setTagList supplies them or the keyboard closes.
        binding.rvTagList.gone()
        binding.etQuestion.setText(msg)
        // An index of 0 or less keeps the default cursor position; for example, msg "abc" with
        // index 3 puts the cursor after the c.
        if (index > 0)
            binding.etQuestion.setSelection(index)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "msg:$msg index:$index", null, "unknown_file", "unknown_method", 0)
        binding.etQuestion.addTextChangedListener(OtherQuestionTextWatcher(this))
        // Both buttons notify the listener first and then dismiss, and dismiss also hides the
        // keyboard.
        binding.ibSubmit.setOnClickListener {
            onListener?.onSubmitClicked()
            dismiss()
        }
        binding.feedbackTitleBinding.closeButton.expandTouchArea()
        binding.feedbackTitleBinding.closeButton.setOnClickListener {
            onListener?.onCloseClicked()
            dismiss()
        }
        // Two tags per row.
        binding.rvTagList.layoutManager = GridLayoutManager(binding.rvTagList.context, 2)
        binding.rvTagList.adapter = tagAdapter

        binding.etQuestion.visible()
        binding.tvQuestion.gone()
        // Posted so the keyboard watch of the activity starts after the first layout pass.
        binding.etQuestion.post {
            mActivity?.addListener(this)
        }
        // Tapping the read-only text toggles the soft keyboard; once the new height is reported,
        // the dialog switches back to the edit box.
        binding.tvQuestion.setOnClickListener { showSoftInput(context) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers for keyboard height reports each time the dialog gets a window;
        // onDetachedFromWindow releases the activity's observer again.
        mActivity?.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mActivity?.releaseObserver()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        val textLineCount = binding.etQuestion.lineCount
        // Landscape reports are ignored entirely and do not update mKeyBoardHeight.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // For example, two reports of 0 in a row act only once.
            if (mKeyBoardHeight == height) {
                return
            }
            mKeyBoardHeight = height
            // A height of zero or less means the keyboard has closed.
            if (height <= 0) {
                binding.rvTagList.visible()
                // A one-line question shrinks the box back to the minimum height, while longer
                // text keeps its current height.
                if (textLineCount == 1) {
                    binding.etQuestion.layoutParams.height =
                        DensityUtil.dp2px(R.dimen.wm_feedback_meeting_experience_et_question_min_height)
                }
                binding.tvQuestion.visible()
                binding.etQuestion.gone()
                mUiData?.let {
                    binding.etQuestion.hint =
                        it["FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kStringEditContentHintText"].asString()
                }
            } else {
                //键盘弹出
                binding.etQuestion.layoutParams.height =
                    DensityUtil.dp2px(R.dimen.wm_feedback_meeting_experience_et_question_max_height)
                binding.rvTagList.gone()
                binding.tvQuestion.gone()
                binding.etQuestion.visible()
                // Focus moves to the edit box so that typed keys land there.
                binding.etQuestion.requestFocus()
                mUiData?.let {
                    binding.etQuestion.hint =
                        it["FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kStringOtherQuestionPlaceholder"].asString()
                }
            }
        }
    }

    /**
     * Both setters return the dialog itself, so calls can be chained.
     */
    fun setListener(onListener: QuestionDialogListener) = apply {
        this.onListener = onListener
    }

    fun setOnBottomSheetDialogDismiss(listener: AfterMeetingListener) = apply {
        onBottomSheetDialogDismiss = listener
    }

    fun setEditLengthMax(lengthMax: Int) {
        // The limiter gets twice lengthMax; for example, 100 becomes 200.
        val inputLengthLimiter = InputLengthLimiter(lengthMax * 2)
        inputLengthLimiter.installFilter(binding.etQuestion)
    }

    fun setEditHint(msg: String) {
        binding.etQuestion.hint = msg
    }

    fun setSubmitButtonText(msg: String) {
        binding.ibSubmit.setText(msg)
    }

    fun showSoftInput(mContext: Context) {
        val systemService = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles rather than shows, so a call made while the keyboard is open hides it.
        systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /**
     * back键监听
     */
    override fun onBackPressed() {
        // super cancels the dialog when it is cancelable, which also triggers the cancel
        // listener's dismiss request.
        super.onBackPressed()
        onBottomSheetDialogDismiss?.onBackPressed()
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss, while the focused view still has its window
        // token.
        currentFocus?.let {
            if (it is TextView) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    it.windowToken, 0
                )
            }
        }
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Set after super.show: back cancels the sheet, but outside taps do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        //禁止下滑隐藏
        val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).isHideable = false
    }

    fun setTagList(data: Variant.List) {
        binding.rvTagList.visible()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data\uff1a$data", null, "unknown_file", "unknown_method", 0)
        // Each entry must be a map holding message and id strings, and every tag starts
        // unselected, so earlier selections are dropped.
        tagAdapter.setData(data.mapIndexed { _: Int, v: Variant ->
            OtherQuestionDialog.TagItem(
                v.asMap()["message"].asString(), v.asMap()["id"].asString(), false
            )
        }.toMutableList())
        // The whole list is redrawn because the data was replaced.
        tagAdapter.notifyDataSetChanged()
    }

    fun setUiData(data: Variant.Map) {
        // Kept so that keyboard changes can switch the edit hint between its two texts.
        mUiData = data
        data?.let {
            binding.feedbackTitleBinding.title.text = data["FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kStringTitle"].asString()
            binding.tvQuestion.hint = it["FeedbackMeetingExperienceFeedbackMeetingExperienceUiDataFields_kStringEditContentHintText"].asString()
        }
    }

    private fun select(item: TagItem) {
        // The item is changed in place and all rows are redrawn before the listener gets the new
        // state; for example, a tag that was unselected reports true.
        item.isSelected = !item.isSelected
        tagAdapter.notifyDataSetChanged()
        onListener?.onTagSelected(item.id, item.isSelected)
    }

    /**
     * A tag row: the message shown, the id reported when it is selected, and whether it is.
     */
    data class TagItem(val title: String, val id: String, var isSelected: Boolean)

    interface QuestionDialogListener {
        fun onSubmitClicked()
        fun onTagSelected(id: String, isSelected: Boolean)
        fun onQuestionChanged(text: String, type: Int)
        fun onCloseClicked()
    }

    inner class TagViewHolder(itemView: View) : ListViewHolder<TagItem>(itemView) {
        val binding =
            WmItemFeedbackMeetingExperienceQuestionSelectBinding.bind(itemView)

        override fun onBind(position: Int, item: TagItem) {
            // The row's selected flag also decides the title color and whether the tick icon
            // shows.
            itemView.isSelected = item.isSelected
            binding.tvTitle.text = item.title
            binding.tvTitle.setTextColor(itemView.getColor(if (itemView.isSelected) R.color.wm_schedule_meeting_type_selected else R.color.wm_schedule_meeting_type_title_normal))
            binding.ivSelected.isVisible = itemView.isSelected
        }

        override fun onClick(position: Int, item: TagItem) {
            // The base click handling runs first, then the tag is toggled.
            super.onClick(position, item)
            select(item)
        }
    }
}
