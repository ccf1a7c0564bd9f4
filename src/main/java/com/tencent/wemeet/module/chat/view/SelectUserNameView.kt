/*
 * TextView bound to a view model by numeric type. Its @VMProperty methods receive view-model
 * updates and pass them to one optional callback. Label, hint and private-chat flag updates are
 * forwarded unchanged. Authority updates reach the callback only when their map has "disable_chat"
 * set to true.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

@WemeetModule(name = "chat")
internal class SelectUserNameView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	style: Int = 0
) : TextView(context, attrs, style), MVVMView<StatefulViewModel> {

	override val viewModelType: Int
		get() = 1031110940

	interface SelectUserNameCallback {
		fun onUpdateChatTargetLabel(name: String)
		fun showPrivateChatHint(target: String)
		fun onChatInfoUpdate(isPrivate: Boolean)
		fun onChatDisabled()
	}

	/**
	 * Each setCallback call replaces this callback, and updates that arrive before the first call
	 * are dropped.
	 */
	private var callback: SelectUserNameCallback? = null

	fun setCallback(cb: SelectUserNameCallback) {
		callback = cb
	}

	@VMProperty(name = 934930211)
	fun onUpdateChatTargetLabel(name: String) {
		callback?.onUpdateChatTargetLabel(name)
	}

	@VMProperty(name = 1208910694)
	fun onPrivateChatHint(hint: String) {
		callback?.showPrivateChatHint(hint)
	}

	@VMProperty(name = 573407422)
	fun onUpdateChatInfo(isPrivate: Boolean) {
		callback?.onChatInfoUpdate(isPrivate)
	}

	@VMProperty(name = 121863403)
	fun onAuthorityInfoUpdate(data: Variant.Map) {
		if (data.getBoolean("disable_chat")) {
			callback?.onChatDisabled()
		}
	}

}
