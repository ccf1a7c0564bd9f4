/*
 * Shows an audio output picker with rows for Bluetooth, headset, earphone and speaker. Each set
 * method fills one row's label and shows its check image when that device is selected. It routes
 * clicks on the label or the image to the caller's DialogInterface.OnClickListener with this
 * dialog and which = 0, so callers tell the rows apart by which listener fires. Headset and
 * earphone rows collapse when given empty text, while Bluetooth and speaker rows are always kept.
 * The bottom buttons and the title come from the CustomDialog base and are adjusted here.
 */
package com.tencent.wemeet.sdk.base.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.AudioDeviceDialogBinding

class SpeakerSelectDialog(ctx: Context, themeResId: Int) : CustomDialog(ctx, themeResId) {

    private val binding = AudioDeviceDialogBinding.bind(
        View.inflate(ctx, R.layout.wm_dialog_wemeet_select_device, null)
    )

    init {
        // Uses the View overload, so the layout-id setContentView override below does not run
        // here; the description view is therefore made scrollable directly.
        setContentView(binding.root)
        binding.packageUpdateInclude.featureDescriptionView.movementMethod =
            ScrollingMovementMethod.getInstance()
    }

    /**
     * Overrides the base background colour with the gaussian blur background resource.
     */
    override val backgroundColorId: Int
        get() = R.color.wm_dialog_gaussian_blur_background

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Hides the base title view whenever a layout is set by resource id.
        tvDialogTitle?.visibility = View.GONE
        binding.packageUpdateInclude.featureDescriptionView.movementMethod =
            ScrollingMovementMethod.getInstance()
    }

    /**
     * When [bCancel] is true, a click on the content area dismisses the dialog.
     */
    override fun setCanceledOnTouchOutside(bCancel: Boolean) {
        super.setCanceledOnTouchOutside(bCancel)
        // Listens on the content frame, so any click not consumed by a child view dismisses. A
        // false argument removes an earlier listener.
        val frameLayout = findViewById<View>(android.R.id.content)
        if (bCancel) {
            frameLayout?.setOnClickListener {
                this@SpeakerSelectDialog.dismiss()
            }
        } else {
            frameLayout?.setOnClickListener(null)
        }
    }

    fun setNoBottomButton() {
        // Hides the bottom bar and both buttons individually, leaving only the device rows.
        llDialogBottom?.visibility = View.GONE
        btnNegative?.visibility = View.GONE
        btnPositive?.visibility = View.GONE
    }

    /**
     * Only relabels the three rows; selection marks and listeners are left as they were.
     */
    fun setDeviceText(blueToothText: String, headsetText: String, speakerText: String) {
        binding.txtBlueTooth.text = blueToothText
        binding.txtHeadset.text = headsetText
        binding.txtSpeaker.text = speakerText
    }

    fun setBluetooth(
        text: String,
        select: Boolean,
        listener: DialogInterface.OnClickListener
    ) {
        binding.txtBlueTooth.text = text
        if (select) {
            binding.imgBluetooth.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows
            // line up.
            binding.imgBluetooth.visibility = View.INVISIBLE
        }
        binding.txtBlueTooth.setOnClickListener {
            run {
                // Inside the lambda, this is the dialog, so the listener receives it with which =
                // 0.
                listener.onClick(this, 0)
            }
        }

        // The check image is clickable too and gives the same callback as the label.
        binding.imgBluetooth.setOnClickListener {
            run {
                listener.onClick(this, 0)
            }
        }
    }

    fun setHeadset(
        text: String,
        select: Boolean,
        listener: DialogInterface.OnClickListener
    ) {
        // Empty text hides the whole headset row; listeners from an earlier call stay attached to
        // the hidden views.
        if (text.isEmpty()) {
            binding.headSet.visibility = View.GONE
            binding.txtHeadset.visibility = View.GONE
            binding.imgHeadset.visibility = View.GONE
        } else {
            binding.headSet.visibility = View.VISIBLE
            binding.txtHeadset.visibility = View.VISIBLE
            binding.txtHeadset.text = text
            if (select) {
                binding.imgHeadset.visibility = View.VISIBLE
            } else {
                binding.imgHeadset.visibility = View.INVISIBLE
            }
            binding.txtHeadset.setOnClickListener {
                run {
                    listener.onClick(this, 0)
                }
            }

            binding.imgHeadset.setOnClickListener {
                run {
                    listener.onClick(this, 0)
                }
            }
        }
    }

    fun setEarphone(
        text: String,
        select: Boolean,
        listener: DialogInterface.OnClickListener
    ) {
        // Same rule as the headset row: empty text removes the earphone row from the layout.
        if (text.isEmpty()) {
            binding.earPhone.visibility = View.GONE
            binding.txtEarPhone.visibility = View.GONE
            binding.imgEarPhone.visibility = View.GONE
        } else {
            binding.earPhone.visibility = View.VISIBLE
            binding.txtEarPhone.visibility = View.VISIBLE
            binding.txtEarPhone.text = text
            if (select) {
                binding.imgEarPhone.visibility = View.VISIBLE
            } else {
                binding.imgEarPhone.visibility = View.INVISIBLE
            }
            binding.txtEarPhone.setOnClickListener {
                run {
                    listener.onClick(this, 0)
                }
            }

            binding.imgEarPhone.setOnClickListener {
                run {
                    listener.onClick(this, 0)
                }
            }
        }
    }

    fun setSpeaker(
        text: String,
        select: Boolean,
        listener: DialogInterface.OnClickListener
    ) {
        // Unlike the headset and earphone rows, the speaker row stays visible even for empty text.
        binding.txtSpeaker.text = text
        if (select) {
            binding.imgSpeaker.visibility = View.VISIBLE
        } else {
            binding.imgSpeaker.visibility = View.INVISIBLE
        }
        binding.txtSpeaker.setOnClickListener {
            run {
                listener.onClick(this, 0)
            }
        }

        binding.imgSpeaker.setOnClickListener {
            run {
                listener.onClick(this, 0)
            }
        }
    }
}
