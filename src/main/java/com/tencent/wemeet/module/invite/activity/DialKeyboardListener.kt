/*
 * Turns dial-pad input into edits on the dial view's number fields and into view-model events.
 * onText appends each typed key to the extension field when viewType is 2, and to the main phone
 * number otherwise. onKeyCode sends the middle key to start, hang-up or recall according to its
 * action, and uses the right key as backspace.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.module.invite.view.PhoneSoftKeyboardView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class DialKeyboardListener internal constructor(private val dialView: PSTNDialInviteDialView) :
    PhoneSoftKeyboardView.OnKeyboardActionListener {
    override fun onText(text: CharSequence) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "process: ${dialView.viewType}, dial number: $text", null,
            "unknown_file", "unknown_method", 0
        )
        // In the extension view every key, including * and #, is appended to the raw extension
        // text. The view model is then sent only the typed key, not the whole number.
        if (dialView.viewType == 2) {
            val origin = dialView.binding.etExtensionPhoneNumber.rawNumber
            val dialNumber = origin + text
            dialView.binding.etExtensionPhoneNumber.setText(dialNumber)
            dialView.getViewModel()
                .handle(
                    368468440,
                    Variant.CREATOR.ofMap("number" to text)
                )
        } else {
            // The main number takes no * or #. Any other key is passed to setPhoneSelection with
            // the appended text, so a raw 138 plus 5 gives 1385.
            when (text) {
                "*", "#" -> {
                    // do nothing
                }
                else -> {
                    dialView.setPhoneSelection(dialView.binding.etPhoneNumber.rawNumber + text)
                }
            }
        }
    }

    override fun onKeyCode(keycode: PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "keycode: $keycode", null, "unknown_file", "unknown_method", 0)
        when (keycode) {
            PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_MIDDLE -> {
                // The middle key carries the current dial state in its action. An action that
                // matches none of the three states is ignored.
                when (keycode.action) {
                    PSTNDialInviteDialView.DialState.StartCall.value -> {
                        dialView.submitInvite()
                    }
                    PSTNDialInviteDialView.DialState.HangUp.value -> {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hand up click!", null, "unknown_file", "unknown_method", 0
                        )
                        dialView.getViewModel().handle(14717511)
                    }
                    PSTNDialInviteDialView.DialState.Recall.value -> {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "re invite click!", null, "unknown_file", "unknown_method", 0
                        )
                        dialView.getViewModel().handle(1030279334)
                    }
                }
            }
            // Backspace only works on the main phone number and drops its last raw character. On
            // an empty field it disables the backspace key instead.
            PhoneSoftKeyboardView.OnKeyboardActionListener.KeyCode.SP_RIGHT -> {
                val text = dialView.binding.etPhoneNumber.rawNumber
                if (text.isNotEmpty()) {
                    dialView.setPhoneSelection(text.substring(0, text.length - 1))
                } else {
                    dialView.updateBackspaceKey(false)
                }
            }
            else -> Unit
        }
    }
}
