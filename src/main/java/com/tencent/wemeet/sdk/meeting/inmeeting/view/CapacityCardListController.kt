/*
 * Single-method contract that hands an implementer a Variant.List together with a
 * CapacityCardListFragment.Callback2.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.giftcard.CapacityCardListFragment

interface CapacityCardListController {
    fun onDataReady(list: Variant.List, callback: CapacityCardListFragment.Callback2)
}
