/*
 * Acts as a questionnaire-required switch row whose title, state, tips and visibility are all set
 * by view-model properties. Property 102105 toggles a pay-lock mode. When locked, the switch is
 * drawn disabled and a tap shows the lock tips as a toast; otherwise a tap flips the switch.
 * Checked changes go to a QuestionnaireSwitchListener created in onFinishInflate.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.view.visible
import com.tencent.wemeet.uikit.widget.WMViewState
import com.tencent.wemeet.uikit.widget.table.WMSettingItem

@WemeetModule(name = "settings")
class QuestionnaireScheduleSettingView @JvmOverloads constructor(
        context: Context? = null,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WMSettingItem(context!!, attrs, defStyleAttr), MVVMStatefulView {

    private var enrollPayLock = false;
    /**
     * Holds the tips shown while locked; refreshed on every 102105 push.
     */
    private var payLockTips = "";
    private val clickInterval: Int by lazy { 1000 }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(468290336)

    override fun onFinishInflate() {
        super.onFinishInflate()
        checkedChangeListener = QuestionnaireSwitchListener(this)
    }

    @VMProperty(name = 102100)
    fun onUiData(data: Variant.Map) {
        tableTitleText = data.getString("text_questionnaire_required")
        setChecked(data.getBoolean("is_questionnaire_required"), false)
        // The tips text lives on the info button, separate from the title.
        infoButton.infoText = data.getString("text_questionnaire_required_tips")
    }

    @VMProperty(name = 102103)
    fun onQuestionnaireChange(check: Boolean) {
        setChecked(check, false)
    }

    @VMProperty(name = 102104)
    fun onQuestionnaireCheck(visible: Boolean) {
        this.visible = visible
    }

    @VMProperty(name = 102105)
    fun onQuestionnairePayLock(param: Variant.Map) {
        enrollPayLock = param.getBoolean("is_enroll_pay_lock")
        payLockTips = param.getString("text_enroll_pay_lock_tips")
        if (enrollPayLock) {
            switch.viewState = WMViewState.STATE_DISABLED
            // setOnClickListener replaces the row's previous listener, so only the handler for the
            // latest lock state runs.
            setOnClickListener(::onPayLockClick)
        } else {
            switch.viewState = WMViewState.STATE_NORMAL
            setOnClickListener(::onSwitchClick)
        }

    }

    private fun showPayLockTip(message: String, duration: Int) {
        var activity = getActivity();
        // Outside a BaseActivity the tip is dropped without any message.
        if(activity is BaseActivity){
            activity.showToast(message,duration);
        }
    }

    private fun onPayLockClick(view: View) {
        this.showPayLockTip(payLockTips, 0);
    }

    private fun onSwitchClick(view: View) {
        // A disabled row ignores taps even in the unlocked mode.
        if (!isEnabled ) {

            return;
        }
        isSwitchOn = !isSwitchOn
    }
}
