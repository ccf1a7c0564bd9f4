/*
 * Number stepper made of a minus button, an editable number and a plus button, bounded by minValue
 * and maxValue. Holding a button starts a Timer that steps every 250 ms, and a main-thread handler
 * raises the step from 1 to 10 after two seconds; stopRepeat undoes both. Every value write goes
 * through setValue, whose text change also passes through the text watcher that clamps or clears
 * it and refreshes the buttons. Taps on disabled buttons and clamped input both reach one
 * DisabledClickListener with the direction.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.KeyboardHelper
import java.util.Timer

@WemeetModule(name = "schedule_meeting")
class StepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
        /**
         * Returns -1 while the field is empty; other unparseable text doesn't persist because the
         * watcher clears it.
         */
        fun getValue(): Int {
            return if (numberEditText.text.isNullOrEmpty()) {
                -1
            } else {
                numberEditText.text.toString().toInt()
            }
        }
    
        /**
         * Stops any running repeat first so a tick can't step the old value after the bounds
         * change. Example: setRange(150, 1, 100) shows 100 with plus disabled.
         */
        fun setRange(currentValue: Int, minValue: Int, maxValue: Int) {
            stopRepeat()
            // Each argument must be non-negative, otherwise IllegalArgumentException is thrown
            // before any state changes.
            if (minValue < 0 || maxValue < 0 || currentValue < 0) {
                throw IllegalArgumentException("value must be >= 0")
            }
            var atomCurrentValue = currentValue
            if (atomCurrentValue < minValue) {
                atomCurrentValue = minValue
            } else if (atomCurrentValue > maxValue) {
                atomCurrentValue = maxValue
            }
            this.currentValue = atomCurrentValue
            this.minValue = minValue
            this.maxValue = maxValue
            setValue(atomCurrentValue)
        }
    
        fun setOnDisabledClickedListener(listener: DisabledClickListener) {
            disabledClickListener = listener
        }
    
        interface DisabledClickListener {
            fun onDisabledClick(increase: Boolean)
        }
    
        companion object {
            /**
             * Returns true for every event, so the button's own touch handling is skipped and this
             * listener sees the whole down/up sequence.
             */
            private fun handleTouch(stepperView: StepperView, v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The pressed check keeps a repeated down event from starting a second
                        // timer.
                        if (!v.isPressed) {
                            v.isPressed = true
                            // Example: holding plus from 5 shows 6 at once, then adds 1 every 250
                            // ms until the 2 s message sets the step to 10.
                            stepperView.startRepeat(v.id == R.id.ivPlus)
                            // 长按2s后，步长增加为10
                            stepperView.mHandler.sendEmptyMessageDelayed(0, 2000L)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.isPressed = false
                        stepperView.stopRepeat()
                    }
                }
                return true
            }
    
            fun increment(stepperView: StepperView) {
                stepperView.incrementValue()
            }
    
            fun decrement(stepperView: StepperView) {
                stepperView.decrementValue()
            }
    
            fun setStep(stepperView: StepperView, value: Int) {
                stepperView.step = value
            }

            fun setValueFromWatcher(stepperView: StepperView, value: Int) {
                stepperView.setValue(value)
            }

            fun getDisabledClickListener(stepperView: StepperView): DisabledClickListener? {
                return stepperView.disabledClickListener
            }

            fun getMinusView(stepperView: StepperView): EventImageView {
                return stepperView.minusView
            }

            fun getPlusView(stepperView: StepperView): EventImageView {
                return stepperView.plusView
            }

            fun getNumberEditText(stepperView: StepperView): EditText {
                return stepperView.numberEditText
            }

            fun getMinValue(stepperView: StepperView): Int {
                return stepperView.minValue
            }

            fun getMaxValue(stepperView: StepperView): Int {
                return stepperView.maxValue
            }

            fun refreshButtons(stepperView: StepperView) {
                stepperView.updateButtonStates()
            }
        }
    
        private val mHandler = StepperHandler(this, Looper.getMainLooper())
    
        private val touchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
            handleTouch(this, v, event)
        }
        private var currentValue = 1
        private var minValue = 1
        private var maxValue = 100
        private var step = 1
        private val clickListener: StepperClickListener = StepperClickListener(this)
        private var disabledClickListener: DisabledClickListener? = null
        private val minusView: EventImageView
        private val plusView: EventImageView
        private val numberEditText: EditText
        private var repeatTimer: Timer? = null
    
        private fun startRepeat(increase: Boolean) {
            repeatTimer = Timer().apply {
                // Delay 0 applies the first step right on press; later ticks run at a fixed 250 ms
                // rate on the timer's own thread.
                scheduleAtFixedRate(StepperTimerTask(this@StepperView, increase), 0, 250L)
            }
        }
    
        /**
         * Called on release, cancel, range change and whenever a button turns disabled; with no
         * timer it only clears the message and resets step.
         */
        private fun stopRepeat() {
            repeatTimer?.cancel()
            repeatTimer = null
            mHandler.removeMessages(0)
            step = 1
        }
    
        private fun incrementValue() {
            // Empty text jumps straight to minValue instead of adding the step.
            if (numberEditText.text.isNullOrEmpty()) {
                setValue(minValue)
                return
            }
            // Example: 95 + 10 = 105 is clamped to 100, which disables plus and so stops the
            // repeat.
            val value = numberEditText.text.toString().toInt() + step
            setValue(if (value > maxValue) maxValue else value)
        }
    
        private fun decrementValue() {
            // Clamped toward minValue the same way, e.g. 6 - 10 = -4 becomes 1 when the minimum is
            // 1.
            val value = numberEditText.text.toString().toInt() - step
            setValue(if (value < minValue) minValue else value)
        }
    
        /**
         * After init, setText fires the text watcher, which checks the bounds again before this
         * method refreshes the buttons itself.
         */
        private fun setValue(value: Int) {
            numberEditText.setText(value.toString())
            numberEditText.setSelection(value.toString().length)
            updateButtonStates()
        }
    
        /**
         * Minus is enabled only above minValue and plus only below maxValue, so at 1 in 1..100
         * minus turns off.
         */
        private fun updateButtonStates() {
            val currentValue = numberEditText.text.toString().toInt()
            minusView.isEnabled = currentValue > minValue
            plusView.isEnabled = currentValue < maxValue
            if (minusView.isEnabled && plusView.isEnabled) {
            } else {
                // 按钮至少有一个disable时停止步长递增
                stopRepeat()
            }
        }
    
        /**
         * Kotlin runs property initializers and init blocks in declaration order, so the handler
         * and both listeners already exist here.
         */
        init {
            context.obtainStyledAttributes(attrs, R.styleable.WMStepperView).apply {
                minValue = getInt(R.styleable.WMStepperView_minValue, 1)
                maxValue = getInt(R.styleable.WMStepperView_maxValue, 100)
                recycle()
            }
    
            // Inflate the layout for the stepper view
            LayoutInflater.from(context).inflate(R.layout.wm_view_stepper, this, true)
    
            minusView = findViewById(R.id.ivMinus)
            plusView = findViewById(R.id.ivPlus)
            numberEditText = findViewById(R.id.etNumber)
    
            minusView.setOnTouchListener(touchListener)
            plusView.setOnTouchListener(touchListener)
            minusView.setOnDisabledClickListener(clickListener)
            plusView.setOnDisabledClickListener(clickListener)
            setValue(currentValue)
            // Attached after the first setValue, so the initial text isn't checked or reported by
            // the watcher.
            numberEditText.addTextChangedListener(StepperTextWatcher(this))
        }
    
        fun requestNumberFocus() {
            numberEditText.let {
                KeyboardHelper.showKeyboard(it)
            }
        }
    }
