/*
 * Property delegate for a WMMessage's MessageType. A changed type is stored and the message's
 * theme is refreshed. The first set only records the value without refreshing.
 */
package com.tencent.wemeet.uikit.binding

import com.tencent.wemeet.uikit.widget.message.MessageType
import com.tencent.wemeet.uikit.widget.message.WMMessage
import kotlin.reflect.KProperty

class MessageTypeDelegate(private val lazyMessage: () -> WMMessage) {
    private var type: MessageType = MessageType.INFO
    private var initialized = true

    operator fun getValue(any: Any, property: KProperty<*>): MessageType {
        return type
    }

    operator fun setValue(any: Any, property: KProperty<*>, type: MessageType) {
        if (this.type != type) {
            // this.type is the stored field and type is the incoming parameter.
            this.type = type

            if (!initialized) {
                lazyMessage.invoke().refreshTheme()
            }
        }
        if (initialized) initialized = false
    }
}
