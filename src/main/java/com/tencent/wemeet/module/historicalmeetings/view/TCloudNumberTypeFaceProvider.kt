/*
 * Creates a typeface from the application's assets, using the font path the info view supplies.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.graphics.Typeface
import com.tencent.wemeet.sdk.app.AppGlobals

internal class TCloudNumberTypeFaceProvider(private val infoView: HistoryMeetingInfoView) :
    () -> Typeface {
    override fun invoke(): Typeface {
        return createCloudNumberTypeface()
    }

    /**
     * The application-wide AssetManager is used, so no Activity context is needed. A new Typeface
     * is requested on each call.
     */
    fun createCloudNumberTypeface(): Typeface {
        return Typeface.createFromAsset(
            AppGlobals.application.assets,
            HistoryMeetingInfoView.getTCloudFontPath(infoView)
        )
    }
}
