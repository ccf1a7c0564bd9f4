/*
 * Holds the mute switch from a RecyclerView row, looked up once when the holder is created.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView

internal class MuteSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Throws when the holder is made if the row has no muteSwitch, because the property is
     * non-null.
     */
    val muteSwitch: WmSwitchView = view.findViewById(R.id.muteSwitch)
}
