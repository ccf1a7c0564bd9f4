/*
 * Builds a guide dialog whose title, button label, subtitle, video caption and optional image path
 * all come from a map of UI strings. The constructor inflates the layout, fills each view and
 * wires clicks to the callback. Confirming, tapping the play icon and tapping the subtitle's
 * linked tail each raise a separate callback method. None of them dismisses the dialog here.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.uikit.util.ClickSpan
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.log.LogHelper

class RoomsMeetingSettingGuideDialog(context: Context,callback : GuideDialogCallback, data : Variant.Map) : AlertDialog(context) {
    interface GuideDialogCallback {
        fun onConfirm(dialog: RoomsMeetingSettingGuideDialog)
        fun onSpanClick();
        fun onPlayClick();
    }

    /**
     * Clicks read this field at tap time, so replacing it redirects them and setting it to null
     * makes them do nothing.
     */
    var mCallback: GuideDialogCallback? = null

    private val mUiData = data.copy();

    private val dialogView: View

    init {
        this.mCallback = callback;
        dialogView = LayoutInflater.from(context).inflate(R.layout.wm_rooms_meeting_setting_guide_dialog, null)
        setView(dialogView)
        dialogView.findViewById<Button>(R.id.bvIKnow).setOnClickListener {  this.mCallback?.onConfirm(this) }
        dialogView.findViewById<ImageView>(R.id.ivGuideMainPlay).setOnClickListener {  this.mCallback?.onPlayClick() }



        // The click span starts five characters before the end, so the subtitle needs at least
        // four characters or setSpan is given a negative start. For example, a 10-character
        // subtitle plus ">" gives length 11, so indices 6–9 are clickable and 6–10 are coloured.
        var string = SpannableString(mUiData.getString("InputRoomsCodeTipsUiDataFields_kStringSubTitle") +">");
        dialogView.findViewById<TextView>(R.id.dialog_custom_title).setText(mUiData.getString("InputRoomsCodeTipsUiDataFields_kStringTitle"))
        dialogView.findViewById<TextView>(R.id.bvIKnow).setText(mUiData.getString("InputRoomsCodeTipsUiDataFields_kStringButtonConfirmTitle"))

        // The tail of the subtitle acts as a clickable, highlighted link
        string.setSpan(ClickSpan(context) { mCallback?.onSpanClick() },
            string.length - 5, string.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This range is one character wider than the click span, so the ">" is coloured but not
        // clickable.
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.tencent.wemeet.module.base.R.color.wm_schedule_meeting_type_selected)),
            string.length - 5, string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // ClickSpan only gets taps when the TextView uses LinkMovementMethod; the transparent
        // highlight hides the pressed-link background.
        dialogView.findViewById<TextView>(R.id.dialog_custom_content).setMovementMethod(
            LinkMovementMethod.getInstance())
        dialogView.findViewById<TextView>(R.id.dialog_custom_content).setText(string)
        dialogView.findViewById<TextView>(R.id.dialog_custom_content).setHighlightColor(Color.TRANSPARENT)

        // Without a valid path the image view keeps whatever the layout gives it.
        if(FileUtil.isValidFilePath(mUiData.getString("InputRoomsCodeTipsUiDataFields_kStringCastDialogPath"))) {
            LogHelper.logInfo("path valid")
            Glide.with(context).load("file://${mUiData.getString("InputRoomsCodeTipsUiDataFields_kStringCastDialogPath")}").into(dialogView.findViewById<ImageView>(R.id.ivGuideMain))

        }
        dialogView.findViewById<TextView>(R.id.tvVideoIntroduce).setText(mUiData.getString("InputRoomsCodeTipsUiDataFields_kStringVideoIntroduceTitle"))


    }


}
