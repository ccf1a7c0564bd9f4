/*
 * Shows a two-step progress indicator, with one state per step. Each StepView pairs an icon
 * TextView and a description TextView from the binding, and assigning its state restyles both at
 * once through ScheduleStepState. The view starts with step one activated and step two idle.
 * advanceToSecondStep and completeAllSteps move the states forward, and setStepDesc changes a
 * caption without touching state.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleStepsBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "schedule_meeting")
class ScheduleStepsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is inflated and attached before the lazy StepViews, so they can read its icon and
     * description views.
     */
    private val binding = ScheduleStepsBinding.inflate(LayoutInflater.from(context), this, true)

    private val stepFirstViewLazy = lazy { StepView(ScheduleStep.FIRST, binding.iconStepOne, binding.descStepOne) }
    private val stepSecondViewLazy = lazy { StepView(ScheduleStep.SECOND, binding.iconStepTwo, binding.descStepTwo) }
    private val stepFirstView by stepFirstViewLazy
    private val stepSecondView by stepSecondViewLazy

    /**
     * Reading the delegated properties creates both lazy StepViews, and each assignment runs the
     * state setter so the first paint happens here.
     */
    init {
        stepFirstView.state = ScheduleStepState.ACTIVATED
        stepSecondView.state = ScheduleStepState.NONE
    }

    fun setStepDesc(step: ScheduleStep, desc: String) {
        getStepView(step).descView.text = desc
    }

    fun advanceToSecondStep() {
        stepFirstView.state = ScheduleStepState.COMPLETED
        stepSecondView.state = ScheduleStepState.ACTIVATED
    }

    fun completeAllSteps() {
        stepFirstView.state = ScheduleStepState.COMPLETED
        stepSecondView.state = ScheduleStepState.COMPLETED
    }

    private fun getStepView(step: ScheduleStep): StepView {
        return when (step) {
            ScheduleStep.FIRST -> stepFirstView
            ScheduleStep.SECOND -> stepSecondView
        }
    }

    /**
     * Each state carries the colour for the description text. NONE and ACTIVATED show the step
     * number in the icon.
     */
    private enum class ScheduleStepState(@ColorRes val textColor: Int) {
        NONE(textColor = R.color.wm_schedule_meeting_type_disabled) {
        },
        ACTIVATED(textColor = R.color.wm_schedule_meeting_type_selected) {
            override fun applyStyle(view: TextView, step: ScheduleStep) {
                super.applyStyle(view, step)
                view.isActivated = true
            }
        },
        COMPLETED(textColor = R.color.wm_schedule_meeting_type_selected) {
            override fun applyStyle(view: TextView, step: ScheduleStep) {
                // Completed icons skip the base styling, so the number is cleared and only the
                // selected flag changes.
                view.isSelected = true
                view.text = ""
            }
        };

        open fun applyStyle(view: TextView, step: ScheduleStep) {
            // The number is one-based: SECOND has ordinal 1, so its icon shows 2.
            view.text = (step.ordinal + 1).toString()
        }

        fun applyTextColor(view: TextView) {
            view.setTextColor(view.getColor(textColor))
        }
    }

    private class StepView(
            private val step: ScheduleStep, private val iconView: TextView, val descView: TextView
    ) {
        var state = ScheduleStepState.NONE
            set(value) {
                field = value

                // The icon is restyled before the description colour, and state already equals
                // value because field was assigned first.
                value.applyStyle(iconView, step)
                state.applyTextColor(descView)
            }
    }
}
