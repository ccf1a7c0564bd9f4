/*
 * Row view for one selected member: bindMember sends the member data to its view model and keeps
 * it, and the view model pushes back title text and avatar settings to display. The delete button
 * reports the stored member to the registered listener, so bindMember must run before a click
 * reports anything other than null.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.tencent.wemeet.module.member.binding.SelectedMemberItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

/** 选中的会议成员 */
@WemeetModule(name = "member")
class SelectedMemberItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener,
    MVVMView<StatefulViewModel> {

    /**
     * 选中的成员可删除
     */
    interface DeleteListener {
        fun onDelete(member: Variant?)
    }

    private val binding = SelectedMemberItemBinding.inflate(LayoutInflater.from(context), this)

    private var member: Variant? = null

    private var deleteListener: DeleteListener? = null

    override val viewModelType = 753263892

    init {
        // 绑定删除事件
        binding.deleteButton.setOnClickListener(this)
    }

    fun bindMember(data: Variant) {
        viewModel.handle(830013794, data)
        member = data
    }

    fun setOnDeleteClickListener(listener: DeleteListener) {
        this.deleteListener = listener
    }

    override fun onClick(v: View?) {
        // With no listener the click is ignored; with no bound member the listener receives null.
        deleteListener?.onDelete(member)
    }

    /** 处理标题和副标题 **/
    @VMProperty(name = 595687971)
    fun handleContent(data: Variant.Map) {
        binding.titleText.text = data.getString("title")
        // A missing or empty sub_title hides the second line with GONE, so the row collapses to
        // the title alone.
        if (data.has("sub_title") && data.getString("sub_title").isNotEmpty()) {
            binding.subTitleText.text = data.getString("sub_title")
            binding.subTitleText.visibility = View.VISIBLE
        } else {
            binding.subTitleText.text = ""
            binding.subTitleText.visibility = View.GONE
        }
    }

    /** 处理头像显示 **/
    @VMProperty(name = 919171696)
    fun handleAvatarInfo(data: Variant.Map) {
        // A missing visible key counts as false, which hides the avatar.
        val visibility = if (data.has("visible")) data.getBoolean("visible") else false
        binding.avatarView.visibility = if (visibility) View.VISIBLE else View.GONE

        if (!visibility) return
        // When visible is true but user_info is absent, the avatar is shown with whatever user it
        // had before.
        if (data.has("user_info")) {
            val userInfo: Variant.Map = data.get("user_info").asMap()
            binding.avatarView.setUser(userInfo)
        }
    }
}
