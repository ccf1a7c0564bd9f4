/*
 * Lists pending permission applications in a vertical list, binding each Variant map to a row with
 * nickname, role, description, avatar and accept and reject buttons. The owner pushes rows through
 * submitList, which replaces the adapter's items, and gets decisions through a PermissionHandler
 * registered with setPermissionHandler. Each row keeps the permission id it read at bind time and
 * reports it with true for accept or false for reject. The handler is lateinit, so it must be set
 * before any button is tapped or the click throws UninitializedPropertyAccessException.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.InviteRequestBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class WebinarPermissionRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface PermissionHandler {
        fun onPermissionDecision(permissionId: String?, accept: Boolean)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, replacing the list shows no change animations.
        itemAnimator = null
    }

    /**
     * Starts with an empty Variant list, so the view shows no rows until submitList is called.
     */
    private val mAdapter = ListAdapter2({ ApplyPermissionViewHolder(it) }, R.layout.wm_webinar_permission_item_view, Variant.newList())

    private lateinit var mPermissionHandler: PermissionHandler

    /**
     * Property initializers and init blocks run in declaration order, so the adapter is assigned
     * here, after mAdapter exists, rather than in the first init block.
     */
    init {
        adapter = mAdapter
    }

    fun submitList(list: Variant.List) {
        mAdapter.replaceItems(list)
    }

    fun setPermissionHandler(handler: PermissionHandler) {
        mPermissionHandler = handler
    }

    inner class ApplyPermissionViewHolder(itemView: View) : ListViewHolder<Variant>(itemView) {

        private val binding = InviteRequestBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant) {
            val data = item.asMap()
            binding.tvNick.text = data.getString("ApplyPermissionListListUIFields_kStringApplyPermissionInfoNickName")
            binding.tvRole.text = data.getString("ApplyPermissionListListUIFields_kStringApplyPermissionInfoRole")
            binding.btnReject.text = data.getString("ApplyPermissionListListUIFields_kStringApplyPermissionInfoRejectButtonTitle")
            binding.btnAccept.text = data.getString("ApplyPermissionListListUIFields_kStringApplyPermissionInfoConfirmButtonTitle")
            binding.permissionDesc.text = data.getString("ApplyPermissionListListUIFields_kStringApplyPermissionInfoPermissionDesc")
            binding.ivAvatar.setUser(data)
            // The listeners below capture this id, so a recycled row reports the id of the item it
            // was last bound to, and the id may be null.
            val permissionId = data.getString("ApplyPermissionListListUIFields_kStringApplyPermissionInfoPermissionId")
            binding.btnAccept.setOnClickListener {
                onApproveClick(permissionId)
            }
            binding.btnReject.setOnClickListener {
                onRejectClick(permissionId)
            }
        }

        private fun onApproveClick(permissionId: String?) {
            mPermissionHandler.onPermissionDecision(permissionId, true)
        }

        private fun onRejectClick(permissionId: String?) {
            mPermissionHandler.onPermissionDecision(permissionId, false)
        }
    }
}
