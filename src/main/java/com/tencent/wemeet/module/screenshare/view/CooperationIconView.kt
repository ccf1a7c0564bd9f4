/*
 * Renders a toolbar cooperation entry whose label, text color, icon and new-tag badge are driven
 * by a stateful view model, and sends clicks and accessibility state back to that model. After
 * inflation the binding is created and a throttled click listener posts a command to the view
 * model. When a view model attaches, the current accessibility state is sent once and system
 * listeners are registered; they send the state again on each change and are removed on detach.
 * Property updates arrive as a map through the annotated callback.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.CooperationIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "screen_share")
public class CooperationIconView : ConstraintLayout, MVVMStatefulView {

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(71489294)

    private lateinit var binding: CooperationIconBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding to this view rather than inflating works because the child views already exist
        // once inflation finishes. The binding must be set here, before any property callback
        // touches it.
        binding = CooperationIconBinding.bind(this)
        setOnThrottleClickListener {
            getViewModel().handle(205648509)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Sends the initial accessibility state before registering the listeners, so the view
        // model has a value even if no state change ever fires.
        getViewModel().handle(653472612, Variant.ofBoolean(this.isAccessibilityActive()))
        this.registerAccessibilityListeners()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // The listeners are removed on detach so the system accessibility manager no longer holds
        // them, and the view stops reporting state.
        this.unregisterAccessibilityListeners()
    }

    @VMProperty(name = 1033186014)
    fun onCooperationPermissionChanged(result: Variant.Map) {
        // Reads three keys from the map: cooperation_entrance_text, cooperation_entrance_is_gray
        // and show_annotation_new_tag. The gray flag chooses both the text color and the icon.
        binding.cooperationText.text = result.getString("cooperation_entrance_text")
        val isGray = result.getBoolean("cooperation_entrance_is_gray")
        binding.newIcon.setVisible(result.getBoolean("show_annotation_new_tag"))
        // Gray text is white at alpha 0x40, about 25% opacity. Otherwise the text is opaque white,
        // with 0xffffffff converted to a signed Int.
        binding.cooperationText.setTextColor(if (isGray) "#40ffffff".toColorOrDefault() else 0xffffffff.toInt())
        // Decoding the drawable can throw OutOfMemoryError. The error is caught and logged, so the
        // previous icon stays in place while the text and color have already been updated.
        try {
            binding.cooperationIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (isGray) {
                        R.drawable.wm_toolbar_icon_postil_disable
                    } else {
                        R.drawable.wm_toolbar_icon_postil_normal
                    }
                )
            )
        } catch (e: OutOfMemoryError) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 检查当前是否处于无障碍状态
     * @return 是否处于无障碍状态
     */
    private fun isAccessibilityActive(): Boolean {
        // Returns true only when the service is an AccessibilityManager and both touch exploration
        // and accessibility are enabled. For example, accessibility on with touch exploration off
        // gives false, and a missing service also gives false.
        return context.getSystemService(Context.ACCESSIBILITY_SERVICE)?.let { manager ->
            (manager as? AccessibilityManager)?.let {
                it.isTouchExplorationEnabled && it.isEnabled
            }
        } ?: false
    }

    /**
     * 注册辅助功能状态监听器
     */
    private fun registerAccessibilityListeners() {
        val accessibilityService = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        val accessibilityManager = accessibilityService as? AccessibilityManager
        // Both listeners are registered because a change in either state can flip the combined
        // result of isAccessibilityActive.
        accessibilityManager?.let {
            it.addAccessibilityStateChangeListener(accessibilityStateListener)
            it.addTouchExplorationStateChangeListener(touchExplorationStateListener)
        }
    }

    /**
     * 取消注册辅助功能状态监听器
     */
    private fun unregisterAccessibilityListeners() {
        val accessibilityService = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        val accessibilityManager = accessibilityService as? AccessibilityManager
        accessibilityManager?.let {
            // Removal works only when the same listener instances that were added are passed
            // again, which is why they are held in fields.
            it.removeAccessibilityStateChangeListener(accessibilityStateListener)
            it.removeTouchExplorationStateChangeListener(touchExplorationStateListener)
        }
    }

    /**
     * These are initialized during construction, so they exist before onViewModelAttached
     * registers them. The lambda argument is ignored and the combined state is recomputed instead.
     */
    private val accessibilityStateListener =
        AccessibilityManager.AccessibilityStateChangeListener { isEnabled ->
            if (this.isViewModelAttached()) {
                getViewModel().handle(653472612, Variant.ofBoolean(isAccessibilityActive()))
            }
        }
    private val touchExplorationStateListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isTouchExplorationEnabled ->
            if (this.isViewModelAttached()) {
                getViewModel().handle(653472612, Variant.ofBoolean(isAccessibilityActive()))
            }
        }
}
