/*
 * Pairs a custom video view type with the variant map holding its data.
 */
package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.appcommon.Variant

data class CustomItemData(val itemType: CustomVideoViewType, val data: Variant.Map)
