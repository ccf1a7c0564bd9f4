/*
 * Shows a notice either as an editor or as a read-only display, driven by a StatefulViewModel. The
 * view model sends UI strings through onUiData and the notice state through onNoticeInfo.
 * onNoticeInfo sets `type` (0 edit, 1 display), and `type` then decides what cancel and back do
 * and whether getSpanText adds clickable spans. Send, edit, cancel and link taps go back to the
 * view model through handle calls, often carrying the current edit text. dismissSelf, and cancel
 * or back in display mode, finish the host activity.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.module.chat.binding.NoticeMainBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.uikit.widget.WMViewState

@WemeetModule(name = "chat")
class NoticeMainView : ConstraintLayout, MVVMView<StatefulViewModel> {

  /**
   * Inflated in the constructor with this view as parent, so the child views already exist when
   * onFinishInflate attaches the listeners.
   */
  val binding: NoticeMainBinding = NoticeMainBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Starts at 0, so a cancel or back press before onNoticeInfo arrives takes the edit-mode path
   * and sends the text instead of finishing.
   */
  var type = 0

  override val viewModelType: Int
    get() = 735596122

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.run {
      pushBtn.setOnClickListener(this@NoticeMainView::onSendClick)
      noticeEditEt.addTextChangedListener(NoticeTextWatcher(this@NoticeMainView))
      editBtn.setOnClickListener(this@NoticeMainView::onEditClick)
      layoutLeft.setOnClickListener(this@NoticeMainView::onCancelClick)
    }

  }

  private fun onSendClick(view: View) {
    // Sends the whole current edit text as a string; the button is set to disabled at the end of
    // edit-mode setup in onNoticeInfo.
    viewModel.handle(312581, Variant.ofString(binding.noticeEditEt.text.toString()))
  }

  private fun onEditClick(view: View) {
    viewModel.handle(766712)

  }

  private fun onCancelClick(v: View) {
    // 0 是编辑页面,1是公告展示页面
    if (type == 0) {
      // Edit-mode cancel does not close the screen itself: it hands the unsent text to the view
      // model.
      viewModel.handle(369554, Variant.ofString(binding.noticeEditEt.text.toString()))
    } else {
      activity.finish()
    }
  }


  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  // 普通公告和置顶显示， uikit的组件显示
  @VMProperty(name = 219612)
  fun onUiData(data: Variant.Map) {
    val tvTitle = data.getString("MeetingNoticeUiDataFields_kStringTitleStr")
    val tvLeft = data.getString("MeetingNoticeUiDataFields_kStringCancelStr")
    val tvRight = data.getString("MeetingNoticeUiDataFields_kStringEditStr")
    val sendText = data.getString("MeetingNoticeUiDataFields_kStringSendStr")
    val editHint = data.getString("MeetingNoticeUiDataFields_kStringPlaceholderStr")
    val setTopTips = data.getString("MeetingNoticeUiDataFields_kStringSetTopDisplayStr")

    binding.run {
      this.tvTitle.setText(tvTitle)
      this.tvLeft.setText(tvLeft)
      pushBtn.text = sendText
      editBtn.setText(tvRight)
      noticeEditEt.setHint(editHint)
      noticeEditTop.title = setTopTips
    }

  }

  @VMProperty(name = 189194)
  fun dismissSelf() {
    activity.finish()
  }


  @VMProperty(name = 415870)
  fun onNoticeInfo(data: Variant.Map) {
    // Must be assigned before getSpanText runs, because getSpanText reads `type` to decide whether
    // to add link spans.
    type = if (data.getBoolean("MeetingNoticeMeetingNoticeInfoFields_kBooleanIsEdit")) 0 else 1

    var noticeList = data.get("MeetingNoticeMeetingNoticeInfoFields_kArrayNoticeContent").asList().copy()
    // 判断是否具备编辑权限，具备就显示按钮
    val isCanEdit = data.getBoolean("MeetingNoticeMeetingNoticeInfoFields_kBooleanCanEdit")

    if (type == 0) {
      binding.tvNoticeEmpty.visibility = View.GONE
      val maxLength = data.getInteger("MeetingNoticeMeetingNoticeInfoFields_kIntegerMaxLength")

      // Replaces every existing input filter with this single length filter; the integer from the
      // map is narrowed with toInt.
      binding.noticeEditEt.filters = arrayOf(context.let { MaxLengthInputFilter(maxLength.toInt(), it) })
      showEditLayout()
      
      // With an empty list the edit box is not cleared, so it keeps any text it already held.
      if (noticeList.sizeDeprecated() > 0) {
        val noticeText = getSpanText(noticeList)
        binding.noticeEditEt.setText(noticeText)
      }
      // Set after setText, so the disabled state holds whatever the text watcher does with the
      // prefilled text.
      binding.pushBtn.viewState = WMViewState.STATE_DISABLED

    } else {
      val haveNoticeContent = data.getBoolean("MeetingNoticeMeetingNoticeInfoFields_kBooleanHaveNoticeContent")
      showViewLayout()
      
      // showViewLayout leaves editBtn alone, so its visibility is decided only here, from the
      // CanEdit flag.
      if (isCanEdit) {
        binding.editBtn.visibility = View.VISIBLE
      } else {
        binding.editBtn.visibility = View.GONE
      }
      
      // Needs both a non-empty content list and the HaveNoticeContent flag; otherwise the detail
      // block is hidden and the empty label shown.
      if (noticeList.sizeDeprecated() > 0 && haveNoticeContent) {
        // sender info
        val meetingNoticeSender = data.get("sender").asMap().copy()
        val nickName = meetingNoticeSender.getString("nick_name")
        val sendTime = data.getString("MeetingNoticeMeetingNoticeInfoFields_kStringSendTimeStr")
        binding.noticeDetailNameTv.text = nickName
        binding.noticeDetailTimeTv.text = sendTime
        binding.noticeDetailAv.setUser(meetingNoticeSender)
        
        binding.tvNoticeEmpty.visibility = View.GONE

        val noticeText = getSpanText(noticeList)
        binding.noticeDetailContent.setText(noticeText)
        // Without LinkMovementMethod the UrlClickableSpan ranges set in getSpanText would not
        // react to taps.
        binding.noticeDetailContent.movementMethod = LinkMovementMethod.getInstance()
      } else {
        binding.noticeDetailViewLl.visibility = View.GONE
        binding.tvNoticeEmpty.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Joins the content string of each item in list order, with no separators. Only in display mode,
   * items whose content type is 2 get a UrlClickableSpan over exactly their own range, and a tap
   * sends a string to the view model. Example: items "ab" (type 1) and "cd" (type 2) give "abcd"
   * with a span over 2..4.
   */
  private fun getSpanText(noticeList: Variant.List): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    for (listItem in noticeList) {
      // Start is taken before the append, so the span begins where this item's text begins.
      val start = spannableStringBuilder.length
      val map = listItem.asMap()
      val text = map.getString("MeetingNoticeMeetingNoticeInfoFields_kStringNoticeContentContent")
      spannableStringBuilder.append(text)
      if (type == 1) {
        val end = spannableStringBuilder.length
        val noticeContentType = map.getInt("MeetingNoticeMeetingNoticeInfoFields_kIntegerNoticeContentType")
        if (noticeContentType == 2) {
          spannableStringBuilder.setSpan(UrlClickableSpan(text) {
            viewModel.handle(861783, Variant.ofString(it))
          }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
    return spannableStringBuilder
  }

  /**
   * Does not touch tvNoticeEmpty; onNoticeInfo hides it before calling this.
   */
  private fun showEditLayout() {
    binding.noticeEditViewLl.visibility = View.VISIBLE
    binding.noticeDetailViewLl.visibility = View.GONE
    binding.ivLeft.visibility = View.GONE
    binding.tvLeft.visibility = View.VISIBLE
    binding.pushBtn.visibility = View.VISIBLE
    binding.editBtn.visibility = View.GONE
    binding.topDivider.visibility = View.VISIBLE
  }

  private fun showViewLayout() {
    // The editor is about to be hidden, so the keyboard is closed first.
    KeyboardHelper.hideKeyboard(this@NoticeMainView)
    binding.noticeEditViewLl.visibility = View.GONE
    binding.noticeDetailViewLl.visibility = View.VISIBLE
    binding.ivLeft.visibility = View.VISIBLE
    binding.tvLeft.visibility = View.GONE
    binding.topDivider.visibility = View.GONE
    binding.pushBtn.visibility = View.GONE
  }

  /**
   * Same branching as onCancelClick, so the back key and the left header button behave alike.
   */
  fun onBackPressed() {
    // 0 是编辑页面,1是公告展示页面
    if (type == 0) {
      viewModel.handle(369554, Variant.ofString(binding.noticeEditEt.text.toString()))
    } else {
      activity.finish()
    }
  }

}
