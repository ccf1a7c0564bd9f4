/*
 * Shows verification methods in a bottom sheet and sends taps on enabled rows to a
 * MenuActionCallback. show() looks up a sheet under a fixed tag, hides the dialog of the last
 * ActivityHolder fragment, then adds a new instance right away. Once the view exists, updateUI
 * turns the map's button array into RebindVerifyMethodItem rows. The inner adapter reads the outer
 * fragment's value and verifyInterface when a row is tapped, so both must be set before any row is
 * clicked.
 */
package com.tencent.wemeet.module.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ArrowItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.castActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.setVisible

/**
 * Bottom sheet listing verification methods for rebinding WeChat; rows come from the variant map
 * and taps go to verifyInterface with that same map. The fragment manager rebuilds a restored sheet
 * through the no-argument constructor, without the map and the callback, so that sheet closes.
 */
class RebindWechatVerifyDialogFragment() : BottomSheetFragment() {
    /**
     * Set only by the secondary constructor; updateUI and row clicks read it, which is why
     * onViewCreated checks it first.
     */
    private lateinit var value: Variant.Map
    lateinit var verifyInterface: MenuActionCallback

    /**
     * show() uses only this constructor; the no-argument one leaves both lateinit fields unset.
     */
    constructor(value: Variant.Map, verifyInterface: MenuActionCallback) : this() {
        this.value = value
        this.verifyInterface = verifyInterface
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.wm_dialog_wechat_rebind_authentication_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this check updateUI would throw UninitializedPropertyAccessException on the
        // first read of value.
        if (!::value.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        updateUI()
    }

    override val defaultPeekHeight: Int
        get() = DensityUtil.dp2px(R.dimen.wm_bottom_sheet_normal_height)

    override fun isDraggable(): Boolean {
        return false
    }

    override fun backgroundDimAmount(): Float {
        return 0.4f
    }

    /**
     * Every lookup goes through view?, so a call with no view sets nothing, while the map reads
     * still run.
     */
    private fun updateUI() {
        view?.apply {
            findViewById<View>(R.id.closeBtn)?.setOnThrottleClickListener {
                dismissAllowingStateLoss()
            }
        }
        view?.findViewById<TextView>(R.id.tvVerifyTitle)?.text =
            value.getString("RebindWechatShowVerifySheetFields_kStringTitle")

        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerVerifyView)
        val buttonList =
            value.get("RebindWechatShowVerifySheetFields_kArrayButtons").asList()
        // Title, icon, enable flag and action are read unconditionally; only the subtitle may be
        // absent, and then it defaults to "", which later hides the subtitle view.
        val items = buttonList.map { buttonMap ->
            RebindVerifyMethodItem().apply {
                icon = buttonMap.getInt("RebindWechatShowVerifySheetFields_kIntegerButtonsIcon")
                title = buttonMap.getString("RebindWechatShowVerifySheetFields_kStringButtonsTitle")
                subtitle = if (buttonMap
                        .has("RebindWechatShowVerifySheetFields_kStringButtonsSubtitle")
                ) {
                    buttonMap
                        .getString("RebindWechatShowVerifySheetFields_kStringButtonsSubtitle")
                } else ""
                isEnabled = buttonMap
                    .getBoolean("RebindWechatShowVerifySheetFields_kBooleanButtonsEnable")
                action = buttonMap
                    .getInt("RebindWechatShowVerifySheetFields_kIntegerButtonsAction")
            }
        }
        val adapter = VerifyMethodAdapter(
            ArrayList(items)
        )
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // The range starts at 0 and covers itemCount rows, so an empty button array notifies
        // nothing.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    class RebindMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class VerifyMethodAdapter(private var items: ArrayList<RebindVerifyMethodItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            createVerifyMethodViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns RebindMethodViewHolder.
            bindVerifyMethodViewHolder(holder as RebindMethodViewHolder, position)
        }

        override fun getItemCount(): Int {
            // Logs the size on every call, and the RecyclerView calls this often.
            LogHelper.logInfo("${items.size}")
            return items.size
        }

        /**
         * viewType is ignored, so every row uses the same layout.
         */
        fun createVerifyMethodViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RebindMethodViewHolder {
            return RebindMethodViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.wm_recycler_item_rebind_wechat_method, parent, false
                )
            )
        }

        fun bindVerifyMethodViewHolder(holder: RebindMethodViewHolder, position: Int) {
            val item = items[position]
            ArrowItemBinding.bind(holder.itemView).apply {
                // The click checks isEnabled again and passes the whole sheet map, not the row's
                // fields, so the callback tells rows apart only by item.action.
                containerLayout.setOnThrottleClickListener {
                    if (item.isEnabled)
                        verifyInterface.onMenuAction(item.action, value)
                }
                containerLayout.isEnabled = item.isEnabled
                // Icon 0 picks the phone drawable and 1 the WeChat one; any other value leaves the
                // image view as it was.
                when (item.icon) {
                    0 -> {
                        iconImage.setImageResource(R.drawable.wm_vector_phone)
                    }
                    1 -> {
                        iconImage.setImageResource(R.drawable.wm_vector_wechat)
                    }
                }
                titleText.text = item.title
                subTitleText.text = item.subtitle
                // An empty subtitle, including one whose key was missing, hides the view instead
                // of showing a blank line.
                subTitleText.setVisible(item.subtitle.isNotEmpty())
                // The arrow appears only on enabled rows, matching the disabled container above.
                nextImage.setVisible(item.isEnabled)
            }
        }
    }

    companion object {
        fun show(
            host: ActivityHolder.Host,
            value: Variant.Map,
            verifyInterface: MenuActionCallback
        ) {
            // 查找是否已经有弹框，正在显示则停止，否则关闭旧弹框
            val fragmentManager = host.castActivity().supportFragmentManager
            // If the tagged fragment is not an ActivityHolder, as? gives null and the showing
            // check is skipped.
            val popFragment: ActivityHolder? =
                fragmentManager.findFragmentByTag("dialog_rebind_wechat_verify") as? ActivityHolder
            if (popFragment != null) {
                // When the old sheet's dialog is merely dismissed, its fragment is not removed,
                // and a new one is added under the same tag.
                if (popFragment.dialog?.isShowing == true) return
                popFragment.dialog?.dismiss()
            }
            fragmentManager.apply {
                //在fragments里找到最后一个类型是ActivityHolder的，并隐藏其弹框
                val fragmentList =
                    host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
                (fragmentList as? BottomSheetFragment)?.dialog?.hide()
                // Hiding, not dismissing, keeps the earlier sheet attached underneath the new one.
                val authFragment = this.beginTransaction()
                    .add(
                        RebindWechatVerifyDialogFragment(value, verifyInterface),
                        "dialog_rebind_wechat_verify"
                    )
                // Commits synchronously, so the fragment is attached before show returns, and the
                // commit is not refused after state is saved.
                authFragment.commitNowAllowingStateLoss()
            }

        }
    }
}
