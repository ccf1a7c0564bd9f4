/*
 * Turns waiting-room row button events into view-model calls on the adapter and passes row clicks
 * to the tab view's member click listener.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant

internal class WaitingRoomTabListener(internal val holder: WaitingRoomTabView.WaitingRoomAdapter, internal val tabView: WaitingRoomTabView) : WaitingRoomItemHolder.WaitingRoomItemCallback {
        override fun onRemove(data: Variant.Map) {
            // Both buttons first pass the item under the same code, then send a second,
            // button-specific code with no argument.
            holder.mViewModel.handle(1052742469, data)
            holder.mViewModel.handle(952478575)
        }

        override fun onAllow(data: Variant.Map) {
            holder.mViewModel.handle(1052742469, data)
            holder.mViewModel.handle(63844178)
        }

        override fun onItemClick(data: Variant.Map) {
            tabView.waitingMemberClickListener?.onWaitingMemberClick(data)
        }
    }
