/*
 * Declares which layout resource the module inflates for each extension slot, keyed by LayoutId
 * values built from identifier strings. The runtime reads this table through
 * ChatModuleConfig.viewMapping.
 */
package com.tencent.wemeet.module.chat.modules

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * @summary chat module view 表定义
 */
object ChatViewMapping : ViewMapping() {
    /**
     * Keys under extension:chat. name sub-slots such as the input pane, the history list and one
     * layout per message kind (tip, text, notice, open-app, file, image). If two keys compare
     * equal, mapOf keeps only the later entry, so a repeated identifier replaces the earlier
     * layout.
     */
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:chat") to R.layout.wm_chat_toolbar_chat_view,
        LayoutId.of("extension:chat.bullet") to R.layout.wm_layout_bullet_control_view,
        LayoutId.of("extension:chat.chat_in_live") to R.layout.wm_fragment_live_player_im,
        LayoutId.of("extension:chat.send_image") to R.layout.wm_chat_send_image_button,
        LayoutId.of("extension:chat.send_camera_photo") to R.layout.wm_chat_send_camera_photo_button,

        // chat main
        LayoutId.of("extension:chat.pane_input") to R.layout.wm_chat_main_extension_layout_input,
        LayoutId.of("extension:chat.panel_history_list") to R.layout.wm_chat_main_extension_layout_message_list,
        LayoutId.of("extension:chat.tip_message") to R.layout.wm_chat_main_extension_layout_message_tip,
        LayoutId.of("extension:chat.text_message") to R.layout.wm_chat_main_extension_layout_message_text,
        LayoutId.of("extension:chat.notice_message") to R.layout.wm_chat_main_extension_layout_message_notice,
        LayoutId.of("extension:chat.openapp_message") to R.layout.wm_chat_main_extension_layout_message_open_app,
        LayoutId.of("extension:chat.file_message") to R.layout.wm_chat_main_extension_layout_message_file,
        LayoutId.of("extension:chat.image_message") to R.layout.wm_chat_main_extension_layout_message_image


    )
}
