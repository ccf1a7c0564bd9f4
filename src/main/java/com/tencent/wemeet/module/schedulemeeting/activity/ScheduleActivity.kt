/*
 * Hosts the meeting scheduling screen and hands almost all work to the ScheduleRefactorView found
 * in its layout. Framework callbacks fan out to registered helpers: activity results go to every
 * machine state, and view initialization goes to every connect callback along with the saved
 * state. Capacity card choices from CapacityCardListFragment and bubble tip requests pass straight
 * to the view. onInitViews must run before any of these, because the view field is only assigned
 * there.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.modules.navigateWithVariantMap
import com.tencent.wemeet.module.schedulemeeting.view.ScheduleRefactorView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.giftcard.CapacityCardListFragment
import com.tencent.wemeet.sdk.util.BubbleController
import com.tencent.wemeet.sdk.util.ConnectCallbackOwner
import com.tencent.wemeet.sdk.util.MachineStateOwner

class ScheduleActivity : BaseActivity(), ActivityHolder.Host, CapacityCardListFragment.Host, ConnectCallbackOwner, MachineStateOwner, BubbleController {

    companion object {
    }

    /**
     * Assigned in onInitViews; a back press, card or bubble call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewSchedule: ScheduleRefactorView

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_schedule_refactor
    }

    override fun onInitViews() {
        super.onInitViews()
        mViewSchedule = findViewById(R.id.viewScheduleRefactor)
        window.statusBarColor = Color.WHITE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling and gives the same request code, result code and data to
        // each machine state.
        getMachineStates().forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Hides the soft keyboard when the user touches outside the focused view.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val transaction = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null) {
                currentFocus?.apply {
                    // A focused view with no attached window has no token, so the keyboard is left
                    // alone.
                    windowToken?.let {
                        transaction.hideSoftInputFromWindow(
                                it,
                                InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }

            }
        }
        // The touch is not consumed here; the base result decides.
        return super.onTouchEvent(event)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // Called after base setup so each callback can rely on initialized views.
        getConnectCallbacks().forEach {
            it.onViewsInitialized(savedInstanceState)
        }
    }

    override fun onBackPressed() {
        // If the view consumes the back press, handling stops here and the bubble tip is not
        // closed. Otherwise the type selection page may be opened, and the tip is closed in both
        // remaining cases.
        if (mViewSchedule.handleBackPressed()) {
            return
        }else if (mViewSchedule.canGoBackScheduleActivity) {
            navigateWithVariantMap("wemeet://page/premeeting/schedule_select")
        }
        mViewSchedule.notifyBubbleTipClosed()

    }


    override fun onCardSelected(cardId: String, cardItem: Variant) {
        // The card id is wrapped as a string variant; the card item itself is not used.
        mViewSchedule.onCapacityCardSelected(Variant.ofString(cardId).variant)
    }

    override fun onClearCards() {
        // NULLPTR tells the view that no card is selected.
        mViewSchedule.onCapacityCardSelected(Variant.NULLPTR)
    }

    override fun castActivity(): BaseActivity {
        return this
    }

    override fun prepareDetach() {
    }

    fun showGiftCards(items: Variant.List, selectedCardId: Variant) {
        // Selecting or clearing cards in the fragment comes back through onCardSelected and
        // onClearCards.
        CapacityCardListFragment.show(this, items, selectedCardId)
    }

    override fun bindBubble(anchor: View, hostTipText: String) {
        mViewSchedule.showBubbleTip(anchor,hostTipText)
    }

    override fun setDismissListener(dismiss: () -> Unit) {
        mViewSchedule.setDismissListener(dismiss)
    }

    override fun setBubbleImgs(imgsPath: Int) {
        mViewSchedule.setBubbleImgs(imgsPath)
    }

    override fun onCardsDismissed(items: Variant.List) {
    }

    override fun onDismissed() {
    }
}
