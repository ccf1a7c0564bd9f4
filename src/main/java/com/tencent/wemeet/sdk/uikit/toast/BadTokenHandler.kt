package com.tencent.wemeet.sdk.uikit.toast

import android.widget.Toast

/**
 * Told when the system refuses to show a toast because its window token is no longer valid.
 */
interface BadTokenHandler {
    fun onToastFailed(toast: Toast)
}
