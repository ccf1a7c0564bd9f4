/*
 * Shows a password reset page whose titles, texts, confirm button state, password field and list
 * of conflicting accounts are all set by a view model through the annotated bind methods. User
 * actions go back as handle calls on that view model. The confirm button and a passed captcha both
 * go through submit, and the captcha helper's last callback sends its own event. When a view model
 * attaches, the launching activity's extras are sent to it once as a map. Typing reaches the view
 * model through the text watcher that is registered after inflation.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.ConflictAccountItemBinding
import com.tencent.wemeet.module.login.binding.PasswordReSettingBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "login")
class PasswordReSettingView : TouchHideImmConstraintLayout, View.OnClickListener, MVVMView<StatefulViewModel> {

    override val viewModelType: Int = 360187442

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val binding = PasswordReSettingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An empty string hides the view, so the view model clears a title or description by sending
     * "" rather than by a separate visibility flag.
     */
    private fun setTextAndVisibility(view: TextView, text: String) {
        view.text = text
        view.setVisible(text.isNotEmpty())
    }

    @VMProperty(name = 536166720)
    fun onBindPageTitle(title: String) {
        setTextAndVisibility(binding.tvTitle, title)
    }

    @VMProperty(name = 854584976)
    fun onBindPageContent(content: String) {
        setTextAndVisibility(binding.description, content)
    }

    @VMProperty(name = 332125906)
    fun onBindInputTitle(title: String) {
        binding.viewPasswordInput.setTitle(title)
    }

    @VMProperty(name = 322794334)
    fun onBindInputHint(hint: String) {
        binding.viewPasswordInput.setInputHint(hint)
    }

    @VMProperty(name = 665269718)
    fun onBindInputDescription(desc: String) {
        binding.viewPasswordInput.setTipText(desc)
        // The tip row is shown only while the description is non-empty, in the same way as
        // setTextAndVisibility.
        binding.viewPasswordInput.setTipVisible(desc.isNotEmpty())
    }

    @VMProperty(name = 812162389)
    fun onBindBtnConfirmText(content: String) {
        binding.btnConfirm.setText(content)
    }

    @VMProperty(name = 153255870)
    fun onBindBtnConfirmEnable(enable: Boolean) {
        binding.btnConfirm.isEnabled = enable
    }

    @VMProperty(name = 906126252)
    fun onBindBtnConfirmInProgress(enable: Boolean) {
        binding.btnConfirm.setProgressEnable(enable)
    }

    @VMProperty(name = 1062664399)
    fun onBindClearPassword() {
        binding.viewPasswordInput.clearPassword()
    }

    @VMProperty(name = 976905068)
    fun onBindShowCaptcha() {
        // A passed captcha goes into submit with the ticket and random string, which is the same
        // event the confirm button sends. Errors are only logged, and the third callback sends a
        // separate event to the view model.
        CaptchaHelper
            .requestAuth(getActivity(), "2099486352", null, {
                ticket, _, randStr ->
                    val map = Variant.newMap()
                    map.set("captcha_ticket", ticket)
                    map.set("captcha_rand_str", randStr)
                    submit(map.variant)
            }, {
                    code, info -> LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "code=$code, info=$info", null, "unknown_file", "unknown_method", 0)
            }, {
                getViewModel().handle(1181456498)
            })
    }

    /**
     * Type 5 gets the phone icon and type 6 the email icon. Any other value gets an empty
     * GradientDrawable and an assert-level log, so the row still lays out without a picture.
     */
    private fun getConflictIcon(type: Int): Drawable? {
        return when(type) {
            5 -> ResourcesCompat.getDrawable(resources, R.drawable.wm_login_method_icon_conflict_phone, null)
            6 -> ResourcesCompat.getDrawable(resources, R.drawable.wm_login_method_icon_conflict_email, null)
            else -> {
                val drawable = GradientDrawable()
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
                drawable
            }
        }
    }

    @VMProperty(name = 572490468)
    fun onBindConflictAccounts(list: Variant.List) {
        // The container is emptied and rebuilt on every bind, so binding the list again replaces
        // the rows instead of adding to them. An empty list hides it.
        binding.conflictAccounts.setVisible(list.isNotEmpty())
        binding.conflictAccounts.removeAllViews()
        binding.conflictAccounts.run {
            val inflater = LayoutInflater.from(context)
            for (variantMap in (list as Iterable<Variant>)) {
                val item = variantMap.asMap()
                // The item is inflated against the container so it gets layout params, but it is
                // not attached there because addView below does that.
                val itemBinding = ConflictAccountItemBinding.inflate(inflater, this, false)
                // Each entry must be a map with a "desc" string and a "type" int.
                itemBinding.conflictItemText.text = item.getString("desc")
                itemBinding.conflictItemIcon.setImageDrawable(getConflictIcon(item.getInt("type")))

                addView(itemBinding.root)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Listeners are wired here, after the layout has finished inflating.
        binding.headerView.setDefaultAction(context)
        binding.btnConfirm.setOnClickListener(this)
        binding.viewPasswordInput.addTextWatcher(PasswordReSettingTextWatcher(this))
    }

    /**
     * Confirm passes Variant.NULLPTR and a passed captcha passes the ticket map, both under the
     * same event.
     */
    private fun submit(variant: Variant) {
        getViewModel().handle(843706426, variant)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.viewPasswordInput.requestFocus()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Forward the launching activity's extras to the view model
        val extras = getActivity().intent.extras
        // If there are no extras, or they don't convert to a variant, nothing is sent.
        if (extras != null) {
            val map = extras.toVariant()
            if (map != null) {
                getViewModel().handle(474459752, map)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnConfirm -> {
                submit(Variant.NULLPTR)
            }
        }
    }
}
