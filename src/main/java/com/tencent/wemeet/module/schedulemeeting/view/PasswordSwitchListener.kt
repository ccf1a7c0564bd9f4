/*
 * Keeps the password input layout in step with the password switch. Checking shows the layout and
 * unchecking sets it GONE, so it takes no space. Each change also reaches the view model as event
 * 12 with a has_password map.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleRefactorViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class PasswordSwitchListener constructor(internal val binding: ScheduleRefactorViewBinding,
                                         internal val view: ScheduleRefactorView) : WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(isChecked: Boolean) {
        binding.clPasswordEtLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        view.viewModel.handle(12, Variant.ofMap("has_password" to isChecked))
    }
}
