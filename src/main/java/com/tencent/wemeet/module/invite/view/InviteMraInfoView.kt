/*
 * Shows the panel for calling a device into a meeting, driven by a view model. Taps on the close,
 * protocol, cluster and invite controls go through throttled listeners to viewModel.handle with
 * fixed action codes. The view model then pushes state back through the @VMProperty methods, which
 * set labels, enabled flags, visibility and colors. onInitUI sets the static labels and the input
 * length limit, while the other properties each update one widget. Closing also reaches the host
 * through callback, and text edits go through an InputWatcher that holds this view.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.invite.binding.InviteMraInfoViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

/**
 * mra设备的呼叫弹窗
 */
@WemeetModule(name = "invite")
class InviteMraInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     */
    private val binding = InviteMraInfoViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Optional host listener; when it is null, closing is only reported to the view model.
     */
    var callback: Callback2? = null

    /**
     * Fixed id naming the view model this view binds to; the getter runs on every read.
     */
    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(594791132)
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ivClose.setOnThrottleClickListener {
            // The view model is told first, then the host callback runs.
            viewModel.handle(994401)
            callback?.onClose()
        }
        binding.tvProtocolSelect.setOnThrottleClickListener {
            viewModel.handle(844371)
        }
        binding.tvClusterlSelect.setOnThrottleClickListener {
            viewModel.handle(129840)
        }
        binding.btnInvite.setOnThrottleClickListener {
            viewModel.handle(467021)
        }
        // The watcher gets this view, so it can reach the view model on each text change.
        binding.evInput.addTextChangedListener(InputWatcher(this))
    }

    /**
     * 初始化ui
     */
    @VMProperty(name = 147993)
    fun onInitUI(data: Variant.Map) {
        with(binding) {
            tvTitle.text = data.getString("InviteMraDeviceStatelessHolderFields_kStringStatelessUiDataTitle")
            tvProtocol.text = data.getString("InviteMraDeviceStatelessHolderFields_kStringStatelessUiDataProtocalTitle")
            val lenMax = data.getInt("InviteMraDeviceStatelessHolderFields_kIntegerStatelessUiDataInputMaxLenght")
            // Assigning the array replaces any filters set earlier, such as those from the layout.
            // With lenMax 20, a 21st typed character is rejected.
            evInput.filters = arrayOf(InputFilter.LengthFilter(lenMax))
            tvAdvanceSettings.text = data.getString("InviteMraDeviceStatelessHolderFields_kStringStatelessUiDataAdvanceSettingsTitle")
            tvCluster.text = data.getString("InviteMraDeviceStatelessHolderFields_kStringStatelessUiDataClusterListTitle")
            tvInviteTips.text = data.getString("InviteMraDeviceStatelessHolderFields_kStringStatelessUiDataCallingStatusTips")
        }
    }

    /**
     * 协议类型改变
     */
    @VMProperty(name = 586926)
    fun onProtocolChanged(text: String) {
        binding.tvProtocolSelect.text = text
    }

    /**
     * 协议选择框可用性
     */
    @VMProperty(name = 517647)
    fun onProtocolSelectEnableChanged(enable: Boolean) {
        binding.tvProtocolSelect.isEnabled = enable
    }

    /**
     * 集群文案改变
     */
    @VMProperty(name = 166929)
    fun onClusterChanged(text: String) {
        binding.tvClusterlSelect.text = text
    }

    /**
     * 集群选择框可用性
     */
    @VMProperty(name = 438479)
    fun onClusterSelectEnableChanged(enable: Boolean) {
        binding.tvClusterlSelect.isEnabled = enable
    }

    /**
     * 输入框提示
     */
    @VMProperty(name = 532940)
    fun onInputHintChanged(text: String) {
        binding.evInput.hint = text
    }

    /**
     * 输入框可用性
     */
    @VMProperty(name = 415242)
    fun onInputEnableChanged(enable: Boolean) {
        binding.evInput.isEnabled = enable
    }

    /**
     * 邀请按钮
     */
    @VMProperty(name = 548396)
    fun onInviteButtonChanged(data: Variant.Map) {
        binding.btnInvite.setText(data.getString("InviteMraDeviceButtonStyleFields_kStringButtonStyleTitle"))
        // A disabled button gets no click events, so the invite action is not sent while this is
        // false.
        binding.btnInvite.isEnabled = data.getBoolean("InviteMraDeviceButtonStyleFields_kBooleanButtonStyleEnabled")
    }

    /**
     * 通话状态tips
     */
    @VMProperty(name = 411428)
    fun onCallingStatusChanged(data: Variant.Map) {
        binding.tvCallingStatus.text = data.getString("InviteMraDeviceTipsStyleFields_kStringTipsStyleText")
        // GONE rather than INVISIBLE, so a hidden tip takes no layout space.
        binding.tvCallingStatus.visibility =
            if (data.getBoolean("InviteMraDeviceTipsStyleFields_kBooleanTipsStyleVisible")) VISIBLE else GONE
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and a few color names.
        binding.tvCallingStatus.setTextColor(Color.parseColor(data.getString("InviteMraDeviceTipsStyleFields_kStringTipsStyleColor")))
    }


    /**
     * Implemented by the host to learn when the user closes the panel.
     */
    interface Callback2 {
        /**
         * 关闭按钮点击事件
         */
        fun onClose()

    }


}
