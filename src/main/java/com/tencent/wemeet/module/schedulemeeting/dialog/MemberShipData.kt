/*
 * Holds the options, title and preselected type passed to MemberShipDialog.show.
 */
package com.tencent.wemeet.module.schedulemeeting.dialog

import com.tencent.wemeet.sdk.appcommon.Variant

data class MemberShipData(
    val list: Variant.List,
    val title: String,
    val defaultSelectMemberShipType:Int)
