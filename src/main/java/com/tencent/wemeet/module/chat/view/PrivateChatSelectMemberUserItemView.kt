/*
 * A selectable member row bound to its own StatefulViewModel, showing name, remark label, company
 * suffix, a checked mark and an avatar. The view model pushes a user map into onUserInfo.
 * onUserInfo first hands the map to the optional Callback2, then fills the row through bindNames,
 * setChecked and loadAvatar. binding is assigned only in onFinishInflate, so those helpers must
 * not run before inflation. handleEvent forwards events only while a view model is attached and
 * logs otherwise.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.SelectMemberUserItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "chat")
class PrivateChatSelectMemberUserItemView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(
  context, attributeSet, defStyleAttr
), MVVMView<StatefulViewModel> {

  private lateinit var binding: SelectMemberUserItemBinding

  override val viewModelType: Int
    get() = 854319571

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Uses bind rather than inflate: the children are expected to come from the XML this view was
    // inflated with.
    binding = SelectMemberUserItemBinding.bind(this)
  }

  private var callback: Callback2? = null

  @VMProperty(name = 1184220086)
  fun onUserInfo(map: Variant.Map) {
    // The callback sees the raw map before the row is updated; without a callback this step is
    // skipped.
    callback?.onUserInfoChanged(map)

    val memberName = map.getString("nickname")
    val host = map.getString("remark")
    val isChecked = map.getBoolean("checked")
    val corpName = map.getString("corp_suffix_name")
    // Missing nickname or company suffix become empty strings; a missing remark stays null and
    // hides the label.
    bindNames(memberName ?: "", host ,corpName?: "")
    setChecked(isChecked)
    loadAvatar(map)
  }

  fun setCallback(callback: Callback2?) {
    this.callback = callback
  }

  fun handleEvent(params: Variant) {
    if (isViewModelAttached()) {
      // Every event goes out under action id 1, with the caller's Variant as the only argument.
      viewModel.handle(1, params)
    } else {
      // Logs at assert level instead of throwing when no view model is attached.
      LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no view model attached: $this", null, "unknown_file", "unknown_method", 0)
    }
  }

  fun bindNames(name: String, host: String?, suffixName: String) {
    binding.memberName.text = name
    binding.hostLabel.text = host
    binding.hostLabel.setVisible(!host.isNullOrEmpty())
    binding.corpSuffixName.text = suffixName
    // The suffix takes no space when empty, because GONE removes the view from layout.
    binding.corpSuffixName.visibility = if (suffixName.length > 0) View.VISIBLE else View.GONE
  }

  fun setChecked(checked: Boolean) {
    binding.checkedIcon.setVisible(checked)
  }

  fun loadAvatar(userProperties: Variant.Map?) {
    // Resets the default bitmap on every call, so a null map leaves the row showing the default
    // icon.
    binding.headIcon.setDefaultBitmapResources(R.drawable.wm_chat_receiver_icon_default)
    if (userProperties != null) {
      binding.headIcon.setUser(userProperties)
    }
  }

  // roles 4 and 5 get the panelist icons, any other role the default one
  fun setAvatarTypeIcon(role: Int) {
    var iconRes: Int = R.drawable.wm_chat_receiver_icon_default
    when (role) {
      4 -> {
        iconRes = R.drawable.wm_chat_receiver_icon_panelists
      }
      5 -> {
        iconRes = R.drawable.wm_chat_receiver_icon_panelists_and_attendees
      }
    }
    binding.headIcon.setDefaultBitmapResources(iconRes)
  }

  /**
   * A single hook that receives each user map delivered to onUserInfo.
   */
  public interface Callback2 {
    fun onUserInfoChanged(info: Variant.Map)
  }

}
