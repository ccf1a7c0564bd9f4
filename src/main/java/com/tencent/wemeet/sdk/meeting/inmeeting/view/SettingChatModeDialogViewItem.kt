/*
 * A row that inflates ChatModeActionBinding into itself. setContent writes the title, shows or
 * hides the divider line, and stores tagId as the tag of actionItem.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import android.widget.RelativeLayout

import com.tencent.wemeet.module.base.binding.ChatModeActionBinding

class SettingChatModeDialogViewItem(ctx: Context) : RelativeLayout(ctx) {

    private val binding: ChatModeActionBinding=ChatModeActionBinding.inflate(LayoutInflater.from(context),this,true);

    public fun setContent(title:String,lineVisible:Boolean,tagId:String){
        binding.itemName.text=title
        if(lineVisible){
            binding.itemLine.visibility=View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so the hidden line takes no space in the row.
            binding.itemLine.visibility=View.GONE
        }
        binding.actionItem.tag=tagId
    }
}
