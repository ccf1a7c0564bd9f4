/*
 * Activity whose content is the caption setting layout unless a different layout id is passed in.
 */
package com.tencent.wemeet.module.caption.activity

import com.tencent.wemeet.module.caption.R

class CaptionSettingActivity(private  val layoutId:Int = R.layout.wm_activity_caption_setting): com.tencent.wemeet.sdk.base.BaseActivity() {

    override fun getLayoutId(): Int = layoutId
}
