/*
 * Shows an outgoing invitation: the callee's avatar and name, a status line, a cancel button, a
 * response toast and a ringtone, all driven by a stateful view model. Initial values arrive once
 * through onStatelessInit. Later changes arrive through the @VMProperty methods, each keyed by a
 * numeric name. The cancel button sends action 0 back once a view model is attached. One nullable
 * player tracks ringing. Layout switches between two ConstraintSets cloned from the inflated
 * container: the portrait set keeps that layout, and the landscape set is rewritten in code each
 * time landscape is applied.
 */
package com.tencent.wemeet.sdk.meeting.call.view

import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.SendInvitationBinding
import com.tencent.wemeet.sdk.media.RingtoneParams
import com.tencent.wemeet.sdk.media.RingtonePlayer
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.DensityUtil.dp2px

@WemeetModule(name = "app")
class SendInvitationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int=0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {


    /**
     * Inflated with attachToParent true, so the children join this layout during construction,
     * before onFinishInflate clones them.
     */
    private val binding = SendInvitationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last orientation handled. onConfigurationChanged compares against it, so repeated configs
     * with the same orientation cause no relayout.
     */
    private var orientation = resources.configuration.orientation

    /**
     * Starts empty and is filled by the clone in onFinishInflate. applyLandscapeConstraints then
     * edits it in place.
     */
    private var landscapeConstraints: ConstraintSet? = ConstraintSet()

    /**
     * Snapshot of the inflated layout. Nothing edits it after the clone, so applying it restores
     * the original positions.
     */
    private var portraitConstraints: ConstraintSet? = ConstraintSet()

    /**
     * Non-null exactly while ringing. startRinging checks it to avoid starting a second player.
     */
    private var ringtonePlayer: RingtonePlayer? = null

    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata.of(258)
    }

    override fun onStatelessInit(statelessInitParams: Variant.Map) {
        super.onStatelessInit(statelessInitParams)
        val data = statelessInitParams.copy()
        // Set before setUser, so the default image is configured when the user data is applied.
        binding.receiverAvatar.setDefaultBitmapResources(R.drawable.wm_default_avatar_voip)
        binding.receiverAvatar.setUser(data)
        binding.invitationStatus.text = data.getString("status_text")
        binding.btnCancel.text = data.getString("action_text")
        binding.btnCancel.isEnabled = data.getBoolean("action_enable")
        binding.receiverName.text = data.getString("nickname")
    }

    /**
     * Needs XML inflation, because only then does onFinishInflate run and fill both sets. A view
     * built in landscape gets the landscape layout at once.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        portraitConstraints?.clone(binding.container)
        landscapeConstraints?.clone(binding.container)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeConstraints()
        }
    }

    override fun onViewModelAttached(viewModel: StatefulViewModel) {
        super.onViewModelAttached(viewModel)
        // Installed on attach, so clicks can reach getViewModel only once a view model exists.
        binding.btnCancel.setOnThrottleClickListener {
            getViewModel().handle(0)
        }
    }

    @VMProperty(name = 260800)
    fun onBindSenderStatus(status: String) {
        binding.invitationStatus.text = status
    }

    @VMProperty(name = 260802)
    fun onBindResponseText(content: String) {
        // Empty text is ignored. Non-empty text shows the toast, recolors the button and disables
        // it. Nothing in this class hides the toast or restores the colors.
        // onBindCancelAction(true) can still re-enable the button.
        if (content.isEmpty()) {
            return
        }
        binding.toast.visibility = VISIBLE
        binding.tvToast.text = content
        binding.btnCancel.setBackgroundColor(Color.parseColor("#7D322E"))
        binding.btnCancel.setTextColor(Color.parseColor("#78817E"))
        binding.btnCancel.isEnabled = false
    }

    @VMProperty(name = 260801)
    fun onBindCancelData(status: String) {
        binding.btnCancel.text = status
    }

    @VMProperty(name = 260803)
    fun onBindCancelAction(enable: Boolean) {
        binding.btnCancel.isEnabled = enable
    }

    @VMProperty(name = 260805)
    fun onRingStateChanged(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, value.toString(), null, "unknown_file", "unknown_method", 0)
        // A repeated true is a no-op because of the guard in startRinging. A repeated false is
        // harmless because stopRinging accepts a null player.
        if (value.getBoolean("is_ringing")) {
            startRinging()
        } else {
            stopRinging()
        }
    }

    /**
     * Stops ringing so the ringtone does not keep playing once the view model is gone.
     */
    override fun onViewModelDetached() {
        super.onViewModelDetached()
        stopRinging()
    }

    private fun stopRinging() {
        ringtonePlayer?.stop()
        // Cleared so the next startRinging builds a new player.
        ringtonePlayer = null
    }

    /**
     * The player is stored only after start() returns. If start throws, the field stays null and a
     * later call can try again.
     */
    private fun startRinging() {
        if (ringtonePlayer != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "already ringing", null, "unknown_file", "unknown_method", 0)
            return
        }
        val uri = RingtonePlayer.getRingUri(context)
        val player = RingtonePlayer(context, uri, RingtoneParams.Default(), 0)
        player.start()
        ringtonePlayer = player
    }

    /**
     * An unchanged orientation returns early. Any other value is recorded. Only landscape and
     * portrait apply a layout; for example, ORIENTATION_UNDEFINED updates the field but leaves the
     * layout as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (orientation == newConfig.orientation) {
            return
        } else {
            orientation = newConfig.orientation
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeConstraints()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitConstraints()
        }
    }

    /**
     * Edits the cloned set. The button sits at the bottom of invitation with wm_margin20. The name
     * is centered in invitation. The receiver group sits above the name. Avatar and ripple get
     * fixed sizes centered on the receiver. Below the name come the status line and then the
     * toast. A connect to both LEFT and RIGHT of one target centers horizontally.
     */
    private fun applyLandscapeConstraints() {

        landscapeConstraints?.connect(R.id.btnCancel, ConstraintSet.BOTTOM, R.id.invitation, ConstraintSet.BOTTOM, dp2px(R.dimen.wm_margin20))
        landscapeConstraints?.connect(R.id.btnCancel, ConstraintSet.LEFT, R.id.invitation, ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.btnCancel, ConstraintSet.RIGHT, R.id.invitation, ConstraintSet.RIGHT)

        landscapeConstraints?.connect(R.id.receiverName,ConstraintSet.TOP,R.id.invitation,ConstraintSet.TOP)
        landscapeConstraints?.connect(R.id.receiverName,ConstraintSet.BOTTOM,R.id.invitation,ConstraintSet.BOTTOM)
        landscapeConstraints?.connect(R.id.receiverName,ConstraintSet.LEFT,R.id.invitation,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.receiverName,ConstraintSet.RIGHT,R.id.invitation,ConstraintSet.RIGHT)

        // Removes every constraint cloned for receiver, so only the anchors set next apply.
        landscapeConstraints?.clear(R.id.receiver)
        landscapeConstraints?.connect(R.id.receiver,ConstraintSet.BOTTOM,R.id.receiverName,ConstraintSet.TOP)
        landscapeConstraints?.connect(R.id.receiver,ConstraintSet.LEFT,R.id.invitation,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.receiver,ConstraintSet.RIGHT,R.id.invitation,ConstraintSet.RIGHT)
        landscapeConstraints?.constrainHeight(R.id.receiver, ViewGroup.LayoutParams.WRAP_CONTENT)
        landscapeConstraints?.constrainWidth(R.id.receiver, ViewGroup.LayoutParams.WRAP_CONTENT)
        landscapeConstraints?.constrainHeight(R.id.receiverAvatar, dp2px(R.dimen.wm_invitation_avatar))
        landscapeConstraints?.constrainWidth(R.id.receiverAvatar, dp2px(R.dimen.wm_invitation_avatar))
        landscapeConstraints?.connect(R.id.receiverAvatar,ConstraintSet.TOP,R.id.receiver,ConstraintSet.TOP)
        landscapeConstraints?.connect(R.id.receiverAvatar,ConstraintSet.BOTTOM,R.id.receiver,ConstraintSet.BOTTOM)
        landscapeConstraints?.connect(R.id.receiverAvatar,ConstraintSet.LEFT,R.id.receiver,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.receiverAvatar,ConstraintSet.RIGHT,R.id.receiver,ConstraintSet.RIGHT)
        landscapeConstraints?.constrainHeight(R.id.rippleView, dp2px(R.dimen.wm_invitation_avatar_anim))
        landscapeConstraints?.constrainWidth(R.id.rippleView, dp2px(R.dimen.wm_invitation_avatar_anim))
        landscapeConstraints?.connect(R.id.rippleView,ConstraintSet.TOP,R.id.receiver,ConstraintSet.TOP)
        landscapeConstraints?.connect(R.id.rippleView,ConstraintSet.BOTTOM,R.id.receiver,ConstraintSet.BOTTOM)
        landscapeConstraints?.connect(R.id.rippleView,ConstraintSet.LEFT,R.id.receiver,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.rippleView,ConstraintSet.RIGHT,R.id.receiver,ConstraintSet.RIGHT)


        landscapeConstraints?.connect(R.id.invitationStatus,ConstraintSet.TOP,R.id.receiverName,ConstraintSet.BOTTOM, dp2px(R.dimen.wm_margin4))
        landscapeConstraints?.connect(R.id.invitationStatus,ConstraintSet.LEFT,R.id.invitation,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.invitationStatus,ConstraintSet.RIGHT,R.id.invitation,ConstraintSet.RIGHT)
        // Cleared for the same reason: the toast keeps only the anchors below.
        landscapeConstraints?.clear(R.id.toast)
        landscapeConstraints?.connect(R.id.toast,ConstraintSet.TOP,R.id.invitationStatus,ConstraintSet.BOTTOM, dp2px(R.dimen.wm_margin2))
        landscapeConstraints?.connect(R.id.toast,ConstraintSet.LEFT,R.id.invitation,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.toast,ConstraintSet.RIGHT,R.id.invitation,ConstraintSet.RIGHT)
        landscapeConstraints?.connect(R.id.ivFail,ConstraintSet.LEFT,R.id.toast,ConstraintSet.LEFT)
        landscapeConstraints?.connect(R.id.ivFail,ConstraintSet.TOP,R.id.toast,ConstraintSet.TOP)
        landscapeConstraints?.connect(R.id.ivFail,ConstraintSet.BOTTOM,R.id.toast,ConstraintSet.BOTTOM)
        landscapeConstraints?.connect(R.id.tvToast,ConstraintSet.LEFT,R.id.ivFail,ConstraintSet.RIGHT, dp2px(R.dimen.wm_margin8))
        landscapeConstraints?.connect(R.id.tvToast,ConstraintSet.TOP,R.id.toast,ConstraintSet.TOP)
        landscapeConstraints?.connect(R.id.tvToast,ConstraintSet.BOTTOM,R.id.toast,ConstraintSet.BOTTOM)

        landscapeConstraints?.applyTo(binding.container)
    }


    /**
     * Reapplies the snapshot from onFinishInflate and undoes every landscape change.
     */
    private fun applyPortraitConstraints() {
        portraitConstraints?.applyTo(binding.container)
    }
}
