/*
 * Wraps a QqShare as the IUiListener handed to shareToQQ and shareToQzone.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.tauth.IUiListener

class QqUiListener(
    private val qqShare: QqShare
) : IUiListener {
}
