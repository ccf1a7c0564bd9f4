/*
 * Screen for cooperation settings that passes two checkbox states and a submit tap to the setting
 * view's view model. The main checkbox and the submit button both send event 199345 with the main
 * checkbox's current state, so submitting re-sends it even when unchanged. The second checkbox
 * sends 704687. All listeners are attached in onInitParams through a binding rooted at the setting
 * view.
 */
package com.tencent.wemeet.module.screenshare.activity

import android.view.View
import android.widget.CompoundButton
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.CooperationSettingBinding
import com.tencent.wemeet.module.screenshare.view.CooperationSettingView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity

class CooperationSettingActivity @JvmOverloads constructor(private val layoutId: Int = R.layout.wm_activity_cooperation_setting) :
    BaseActivity() {
        companion object {
            private fun handleCheckedChange(binding: CooperationSettingBinding, buttonView: CompoundButton, isChecked: Boolean) {
                binding.cooperationSettingView.getViewModel().handle(199345, Variant.ofBoolean(isChecked))
            }
            private fun handleClick(binding: CooperationSettingBinding, clickableView: View) {
                binding.cooperationSettingView.getViewModel()
                    .handle(199345, Variant.ofBoolean(binding.cooperationCheckBox.isChecked))
            }
    
            private fun handleSettingChecked(
                binding: CooperationSettingBinding,
                buttonView: CompoundButton,
                isChecked: Boolean
            ) {
                binding.cooperationSettingView.getViewModel().handle(704687, Variant.ofBoolean(isChecked))
            }
        }
        
        override fun getLayoutId() = layoutId
    
        override fun onInitParams() {
            super.onInitParams()
    
            // bind only sees views inside cooperationSettingView, so the checkboxes, submit button
            // and title bar must be its descendants.
            val binding = CooperationSettingBinding.bind(findViewById<CooperationSettingView>(R.id.cooperationSettingView))
            binding.cooperationCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                handleCheckedChange(binding, buttonView, isChecked)
            }
            binding.submitButton.setOnClickListener { clickableView: View ->
                handleClick(binding, clickableView)
            }
            binding.settingCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                handleSettingChecked(binding, buttonView, isChecked)
            }
    
            binding.titleBar.setMiddleText(R.string.wm_cooperation_setting_title)
            binding.titleBar.setDefaultAction(this@CooperationSettingActivity)
        }
    }
