/*
 * Holds one channel row's views: the name text, the check mark and the custom tag. They are looked
 * up once when the holder is built, and SimultaneousChannelView's adapter reuses them for view
 * type 0.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.siminterpret.R

internal class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val channelName: TextView = itemView.findViewById(R.id.channelName)
    val checkImage: ImageView = itemView.findViewById(R.id.channelCheckImage)
    val customTag: View = itemView.findViewById(R.id.channelIsCustom)
}
