/*
 * Renders one selectable member row: a title, an optional subtitle, an optional avatar and a check
 * box. The view model sets content, avatar, selected state and enabled state independently through
 * separate property handlers. dispatchToViewModel sends data the other way unchanged.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.member.binding.SelectMemberItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "member")
class SelectMemberItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attr, defStyle), MVVMView<StatefulViewModel> {
    private val binding = SelectMemberItemBinding.inflate(LayoutInflater.from(context), this)
    override val viewModelType: Int = 753263892

    fun dispatchToViewModel(data: Variant) {
        getViewModel().handle(830013794, data)
    }

    @VMProperty(595687971)
    fun handleContent(data: Variant.Map) {
        binding.titleView.text = data.getString("title")
        // An absent or empty sub_title clears the text and hides the line, so a reused row shows
        // nothing stale.
        if (data.has("sub_title") && data.getString("sub_title").isNotEmpty()) {
            binding.subTitleView.text = data.getString("sub_title")
            binding.subTitleView.visibility = View.VISIBLE
        } else {
            binding.subTitleView.text = ""
            binding.subTitleView.visibility = View.GONE
        }
    }

    @VMProperty(919171696)
    fun handleAvatarInfo(data: Variant.Map) {
        // A missing "visible" counts as false, so the avatar stays hidden unless the map asks for
        // it. user_info is applied only when the avatar is visible; otherwise the avatar keeps its
        // previous user.
        val visible = if (data.has("visible")) data.getBoolean("visible") else false
        binding.avatarView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible && data.has("user_info")) binding.avatarView.setUser(data["user_info"].asMap())
    }

    @VMProperty(269650047)
    fun handleIsSelect(isSelect: Boolean) {
        // Selection is shown through the check box's selected flag. handleCheckEnable toggles
        // isEnabled separately, so a row can be selected but not changeable.
        binding.checkBox.isSelected = isSelect
    }

    @VMProperty(567209223)
    fun handleCheckEnable(enable: Boolean) {
        binding.checkBox.isEnabled = enable
    }
}
