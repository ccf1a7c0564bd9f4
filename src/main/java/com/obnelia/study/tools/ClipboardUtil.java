/*
 * Copies text to the system clipboard as plain-text ClipData labelled "label".
 */
package com.obnelia.study.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.hjq.toast.ToastUtils;

public class ClipboardUtil {
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        // A toast reports success or failure; when the clipboard service is unavailable, nothing
        // is copied.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtils.show("复制下载链接成功");
        } else {
            ToastUtils.show("无法复制");
        }
    }

}
