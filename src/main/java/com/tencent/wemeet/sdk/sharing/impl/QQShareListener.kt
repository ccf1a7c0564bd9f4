/*
 * Implements the QQ SDK's IUiListener and keeps a reference to the ShareToActivitySharing that
 * owns it.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.tauth.IUiListener

class QQShareListener(private val owner: ShareToActivitySharing) : IUiListener
