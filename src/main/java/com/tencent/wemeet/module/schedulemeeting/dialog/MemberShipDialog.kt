/*
 * Bottom-sheet picker for membership types: show() builds a fragment whose arguments hold the
 * option list, title and preselected type. onViewCreated inflates one row per option and checks
 * the row whose type matches. Tapping a row moves the check, passes that row's item_desc and type
 * to the bound callback and dismisses the sheet. The callback lives in a field rather than in the
 * arguments, so it must be bound before the fragment is added.
 */
package com.tencent.wemeet.module.schedulemeeting.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.view.setVisible
import java.lang.ref.WeakReference

internal class MemberShipDialog : BottomSheetFragment2() {

    companion object {

        fun show(
            host: ActivityHolder.Host,
            data: MemberShipData,
            itemClickListener: (String, Int) -> Unit,
        ): Boolean {
            // At most one sheet with this tag is shown: a visible one makes show() return false
            // without adding anything, and a hidden one is dismissed before a fresh one is added.
            val current =
                host.getBaseActivity().supportFragmentManager.findFragmentByTag("dialog_member_ship_detail")
            val dialog = (current as? ActivityHolder)?.dialog
            if (null != dialog) {
                if (dialog.isShowing) {
                    return false
                } else {
                    dialog.dismiss()
                }
            }

            // The topmost ActivityHolder fragment, if it is a bottom sheet, is hidden rather than
            // dismissed, so it stays in the manager beneath the new sheet.
            val parent =
                host.getBaseActivity().supportFragmentManager.fragments.findLast { it is ActivityHolder }

            (parent as? BottomSheetFragment)?.dialog?.hide()

            host.getBaseActivity().supportFragmentManager.beginTransaction().apply {
                add(MemberShipDialog().apply {
                    bindItemClickListener(itemClickListener)
                    arguments = Bundle().apply {
                        putVariant("item", data.list)
                        putString("title", data.title)
                        putInt("defaultSelect",data.defaultSelectMemberShipType)
                    }
                }, "dialog_member_ship_detail")
            }.commitNowAllowingStateLoss()

            return true
        }

    }


    /**
     * Not saved with the arguments, so an instance rebuilt by the system has no callback, and a
     * tap then only dismisses the sheet.
     */
    private var itemClickListener: ((String, Int) -> Unit)? = null

    override val layoutResId: Int
        get() = R.layout.wm_fragment_member_ship

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Weak references to every row's checkmark, so a tap can hide all of them before showing its
     * own.
     */
    private val checkIcons = mutableListOf<WeakReference<ImageView>>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = (arguments?.getParcelable<Parcelable>("item") as Variant).asList()
        val titleView = view.findViewById<TextView>(R.id.title)
        val memberShipPanel = view.findViewById<LinearLayout>(R.id.memberShipPanel)
        val layoutTemplate = view.findViewById<RelativeLayout>(R.id.layoutTemplate)
        view.findViewById<View>(R.id.close).setOnClickListener(::onCloseClicked)
        val defaultSelect = arguments?.getInt("defaultSelect")
        titleView.text = arguments?.getString("title")

        for(item in list) {
            View.inflate(context, R.layout.wm_fragment_item_view,null).apply {
                findViewById<TextView>(R.id.leftTitle).text = item.asMap().getString("content")
                val des = item.asMap().getString("item_desc")
                val type = item.asMap().getInt("type")
                val mChecked = findViewById<ImageView>(R.id.ivChecked).apply {
                    // With defaultSelect 2 and rows typed 1, 2 and 3, only the second row starts
                    // checked.
                    setVisible(type == defaultSelect)
                }
                setOnClickListener {
                    onItemSelected(mChecked,des,type,it)
                }
                checkIcons.add(WeakReference(mChecked))
                // Every row reuses the template view's layout params, so rows match its sizing.
                memberShipPanel.addView(this,layoutTemplate.layoutParams)
            }
        }
    }


   private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    private fun onItemSelected(view: ImageView, membershipSelectedType: String,type:Int, clickedView: View) {
        for (reference in checkIcons) {
            reference.get()?.setVisible(false)
        }
        view.setVisible(true)
        itemClickListener?.invoke(membershipSelectedType, type)
        this.dismiss()
    }

    private fun bindItemClickListener(listener: (String, Int) -> Unit) {
        this.itemClickListener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
