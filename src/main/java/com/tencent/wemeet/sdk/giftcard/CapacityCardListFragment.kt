/*
 * Shows a bottom sheet that lists capacity cards and reports the user's choice to the hosting
 * activity. The static show method stores the items and an optional selected id as Variant
 * arguments. It then hides the topmost existing sheet and adds this fragment synchronously under a
 * fixed tag. Each resume reloads the cards from those arguments into the list view, whose clear
 * and select callbacks notify the host and dismiss. On dismissal the host gets the items back as
 * dismissed unless a card was selected first, and then always gets onDismissed.
 */
package com.tencent.wemeet.sdk.giftcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment

class CapacityCardListFragment : BottomSheetFragment() {

    interface Callback2 {

        fun onCardSelected(id: String, variant: Variant)

        fun onCardsDismissed(items: Variant.List)

        fun onClearCards()

        fun onDismissed()
    }

    interface Host : ActivityHolder.Host, CapacityCardListFragment.Callback2 {
        fun castActivity(): BaseActivity

        override fun getBaseActivity(): BaseActivity = castActivity()
    }

    companion object {

        fun show(host: Host, items: Variant.List, id: Variant? = null): Boolean {
            val fragmentManager = host.castActivity().supportFragmentManager
            val existing = fragmentManager.findFragmentByTag("dialog_capacity_cards") as? ActivityHolder
            // Returns false without adding anything while a sheet with this tag is still visible;
            // a hidden one is dismissed before the new one is added.
            existing?.dialog?.let { dialog ->
                if (dialog.isShowing) return false
                dialog.dismiss()
            }
            // Hide the topmost sheet so the card list is shown above it
            val topFragment = host.castActivity().supportFragmentManager.fragments.lastOrNull { it is ActivityHolder }
            (topFragment as? BottomSheetFragment)?.dialog?.hide()
            // Commits immediately, even after state is saved, so the fragment is already added
            // when show returns true.
            fragmentManager.beginTransaction().apply {
                add(CapacityCardListFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        putVariant("arg_items", items.variant)
                        putVariant("arg_selected_id", id)
                    }
                }, "dialog_capacity_cards")
            }.commitNowAllowingStateLoss()
            return true
        }
    }

    private fun getItems(): Variant.List? =
            arguments?.getParcelable<Variant?>("arg_items")?.asList()

    private fun getSelectedVariant(): Variant? = arguments?.getParcelable("arg_selected_id")


    private var cardListView: CapacityCardListView? = null
    private var committed = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.wm_fragment_capacity_card_list, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardListView = view.findViewById(R.id.rootView)
        val cd = cardListView
        cd?.binding?.closeImage?.setOnClickListener { dismiss() }
        cardListView?.setClearCardCallback {
            getCardHost()?.onClearCards()
            dismiss()
        }
        // Marks the choice as committed before dismissing, so onDismiss does not also report the
        // items as dismissed.
        cardListView?.setSelectCardCallback { id, variant ->
            committed = true
            getCardHost()?.onCardSelected(id, variant)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cardListView = null
    }

    /**
     * Reloading here fills the list again each time the sheet comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getItems()?.let { cardListView?.initCards(it, getSelectedVariant()) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getCardHost()?.let { host ->
            getItems()?.let { items -> if (!committed) host.onCardsDismissed(items) }
            host.onDismissed()
        }
    }

    private fun getCardHost(): Host? {
        // Returns null while the fragment is detached; the hosting activity must implement Host
        // for the cast to succeed.
        return (activity as Host?)
    }

}
