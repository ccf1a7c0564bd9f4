package com.tencent.wemeet.module.ring.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.ring.databinding.RingingViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.media.RingtonePlayer
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "ring")
class RingingView @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), MVVMStatefulView {

  /**
   * Binds this view to the view model chosen by this metadata id.
   */
  override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata.of(1199548624)

  private val binding = RingingViewBinding.inflate(LayoutInflater.from(context), this, true)
  private var player: RingtonePlayer? = null
  private var ringOnAttach = false

  init {
    // Both buttons send handle codes; the view model decides what accept and decline do.
    binding.acceptButton.setOnClickListener(this::onAcceptClick)
    binding.declineButton.setOnClickListener(this::onDeclineClick)
  }

  private fun onAcceptClick(ignored: View) {
    getViewModel().handle(328598)
  }

  /**
   * The back press sends the same code, so leaving the page counts as a decline.
   */
  private fun onDeclineClick(ignored: View) {
    getViewModel().handle(267481)
  }

  @VMProperty(name = 100091)
  fun onUiDataUpdate(uiData: Variant.Map) {
    binding.headlineText.text = uiData.getString("RingingPageUiDataFields_kStringHeadline")
    binding.eyebrowText.text = uiData.getString("RingingPageUiDataFields_kStringEyebrowHeadline")
  }

  @VMProperty(name = 387069)
  fun onInviterUpdate(inviter: Variant.Map) {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, inviter.toString(), null, "unknown_file", "unknown_method", 0)
    binding.nicknameText.text = inviter.getString("nickname")
    binding.avatarView.setUser(inviter)
  }

  @VMProperty(name = 731115)
  fun onRingingStateUpdate(ringingState: Variant.Map) {
    // A false or missing flag stops any current ringtone.
    if (ringingState.getBoolean("RingingPageRingingStateFields_kBooleanRinging")) {
      startRinging(ringingState.getString("RingingPageRingingStateFields_kStringUri"))
    } else {
      stopRinging()
    }
  }

  /**
   * Dropping the reference after stop lets the next startRinging create a fresh player.
   */
  private fun stopRinging() {
    player?.stop()
    player = null
    ringOnAttach = false
  }

  /**
   * The state's uri is only logged. Playback always uses RingtonePlayer.getRingUri(context).
   */
  private fun startRinging(uri: String?) {
    // A second start while ringing is ignored, so one player plays at a time.
    if (player != null) {
      LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "already ringing: new uri = $uri", null, "unknown_file", "unknown_method", 0)
      return
    }
    player = RingtonePlayer(context, RingtonePlayer.getRingUri(context)).apply { start() }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (ringOnAttach) {
      ringOnAttach = false
      startRinging(null)
    }
  }

  override fun onDetachedFromWindow() {
    val wasRinging = player != null
    stopRinging()
    ringOnAttach = wasRinging
    super.onDetachedFromWindow()
  }

  /**
   * Button labels come from the stateless init data and double as accessibility descriptions.
   */
  override fun onStatelessInit(uiData: Variant.Map) {
    super.onStatelessInit(uiData)
    val acceptText = uiData.getString("btn_accept_text")
    binding.acceptButton.contentDescription = acceptText
    binding.acceptLabel.text = acceptText

    val declineText = uiData.getString("btn_decline_text")
    binding.declineButton.contentDescription = declineText
    binding.declineLabel.text = declineText
  }

  fun onBackPressed() {
    getViewModel().handle(267481)
  }

}
