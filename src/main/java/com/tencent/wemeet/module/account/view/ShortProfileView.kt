/*
 * Shows a short profile editing screen driven by a view model. Once the model is attached, it
 * receives the activity's intent extras. It then pushes a UI data map: the header sets the edit
 * tips and the avatar arrow, and the list becomes menu rows plus an optional account deletion
 * text. Taps on the container, the deletion text and two menu row ids are each sent to the view
 * model as an action. menuItems is rebuilt from scratch on every push, so the menu reflects only
 * the latest list.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ShortProfileBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant

/**
 * 简版编辑资料
 */
@WemeetModule(name = "account")
class ShortProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Inflated during construction, so the children exist when onFinishInflate binds the clicks.
     */
    val binding: ShortProfileBinding = ShortProfileBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int = 192330703

    /**
     * Owned by bindProfileList, which clears and refills it on each push before passing it to the
     * menu view.
     */
    private val menuItems = ArrayList<MenuView.MenuItem2>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindClickListeners()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // If the activity was started without extras, the view model gets nothing. Otherwise the
        // whole bundle is sent as a Variant.
        val extra = activity.intent.extras?.toVariant() ?: return
        viewModel.handle(133955999, extra)
    }

    private fun bindClickListeners() {
        binding.containerLayout.setOnClickListener(this)
        binding.deleteAccountText.setOnClickListener(this)
    }

    /**
     * A click acts only if the view's id is one of the two below. Any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clShortProfiliAvatar -> {
                viewModel.handle(417822340)
            }

            R.id.delaccount -> {
                viewModel.handle(428478254)
            }

        }

    }

    @VMProperty(name = 438948622)
    fun onBindUIData(data: Variant.Map) {
        val header = data["header"].asMap()
        val editInfoTips = header.getString("edit_info_tips")
        // Empty tips hide the row entirely instead of leaving a blank line.
        binding.shortProfileInfoEditTipsText.visibility = if (editInfoTips.isNotEmpty()) View.VISIBLE else View.GONE
        binding.shortProfileInfoEditTipsText.text = editInfoTips

        val avatarPageEnabled = header.getBoolean("avatar_page_enabled")
        binding.avatarArrowImage.visibility = if (avatarPageEnabled) View.VISIBLE else View.GONE

        val list = data["list"].asList()
        bindProfileList(list)
    }


    private fun bindProfileList(list: Variant.List) {
        menuItems.clear()
        val cellList = list.copy()

        // Hidden first, so a list without a cell_type 4 entry leaves no stale deletion text from
        // an earlier push.
        binding.deleteAccountText.visibility = View.GONE
        for (item in cellList) {
            val map = item.asMap()
            val cellType = map.getInt("cell_type")
            // cell_type 4 为注销账号入口，不加入菜单
            if (cellType == 4) {
                binding.deleteAccountText.visibility = View.VISIBLE
                binding.deleteAccountText.text = item.asMap().getString("title")
                binding.deleteAccountText.setTextColor(
                    item.asMap().getString("text_color").toColorOrDefault()
                )
                // Only clickability changes here. The listener from bindClickListeners stays
                // attached.
                binding.deleteAccountText.isClickable = item.asMap().getBoolean("can_click");

                continue
            }

            addMenuItem(item.asMap())
        }
        val menu = binding.shortProfileItemsMenu
        menu.setMenuItems(menuItems)
        // The listener is replaced on every push. Only rows with itemId 2 or 3 that show an arrow
        // reach the view model. For example, a cell_type 2 row with can_click false does nothing.
        menu.itemOnClickListener = { _, item ->
            when (item.itemId) {
                2 -> {
                    if (item.isArrow)
                        viewModel.handle(829666247)
                }
                3 -> {
                    if (item.isArrow)
                        viewModel.handle(625466249)
                }
            }
        }
    }


    private fun addMenuItem(map: Variant.Map) {
        // The mapping turns cell_type 0 into 1, a divider, and every other value into 0, a content
        // row. For example, cell_type 2 yields a content row whose itemId is 2.
        val cellType = when (map.getInt("cell_type")) {
            0 -> 1
            else -> 0
        }
        when (cellType) {
            //item区
            0 -> {
                menuItems.add(MenuView.MenuItem2(0).apply {
                    itemId = map.getInt("cell_type")
                    title = map.getString("title")
                    // Missing text or red_dot keys fall back to an empty string and false.
                    // text_color and can_click are read without such a check.
                    content = if (map.has("text")) map.getString("text") else ""
                    contentColor = map.getString("text_color").toColorOrDefault()
                    isRedDot = if (map.has("red_dot")) {
                        map.getBoolean("red_dot")
                    } else {
                        false
                    }
                    isArrow = map.getBoolean("can_click")
                })
            }

            //分割区
            1 -> {
                menuItems.add(MenuView.MenuItem2(1))
            }

            3 -> {
                menuItems.add(MenuView.MenuItem2(3).apply {
                    itemId = map.getInt("cell_type")
                    title = map.getString("title")
                    content = if (map.has("text")) map.getString("text") else ""
                    contentColor = map.getString("text_color").toColorOrDefault()
                    isRedDot = if (map.has("red_dot")) {
                        map.getBoolean("red_dot")
                    } else {
                        false
                    }
                    isArrow = map.getBoolean("can_click")
                })
            }

            else -> {
            }
        }
    }
}
