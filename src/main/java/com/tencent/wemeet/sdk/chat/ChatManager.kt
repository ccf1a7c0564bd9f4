/*
 * Holds process-wide chat state in a singleton: the current meeting id and type, the chat
 * sections, the registered listeners, and at most one hint, input and live view. Callers push
 * events through the notify methods, which call every listener in the order it was added. The live
 * view only receives start and stop calls. Hint text and the empty-state introduction are stored
 * here and forwarded to the hint view when one is attached. Moving to a new meeting clears the
 * sections and sends a layout change.
 */
package com.tencent.wemeet.sdk.chat

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager

internal object ChatManager {

    interface Listener {
        fun onLiveStatus(start: Boolean, type: Int)
        fun onHint(show: Boolean, hint: SpannableStringBuilder)
        fun onData(meetingNo: String)
        fun onLayoutChanged()
    }

    interface InputView {
        var editInputText: String
        val editLayout: View
        fun showText(text: String)
        fun setEditEnabled(enable: Boolean)
        fun setInputMode(mode: Int)
    }

    interface HintView {
        fun setHint(hint: String)
        fun setEmptyIntroduce(introduce: String)
    }

    interface LiveView {
        fun onLiveStart()
        fun onLiveStop()
    }

    var hintView: HintView? = null
        set(value) {
            field = value
            if (value == null) return
            value.setEmptyIntroduce(emptyIntroduce)
            value.setHint(hintText)
        }
    var emptyIntroduce: String = ""
        set(value) {
            field = value
            hintView?.setEmptyIntroduce(value)
        }
    var hintText: String = ""
        set(value) {
            field = value
            hintView?.setHint(value)
        }

    private var liveView: LiveView? = null
    var inputView: InputView? = null
    var meetingId: String = ""
        private set
    private var mType: Int = 0

    val sections: ArrayList<ChatSection> = ArrayList()
    private var listeners: ArrayList<Listener> = ArrayList()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun setMeetingInfo(meetingId: String, type: Int) {
        // Empty or "0" ids never clear the sections, but they are still stored below. For example,
        // going from "123" to "456" clears and notifies, while going from "123" to "0" keeps the
        // sections.
        if (meetingId.isNotEmpty() && meetingId != "0" && meetingId != this.meetingId) {
            clearSections()
            notifyLayoutChanged()
        }
        this.meetingId = meetingId
        this.mType = type
    }

    fun clearSections() {
        ChatManager.sections.clear()
    }

    fun notifyLayoutChanged() {
        val len = listeners.size
        if (len > 0) {
            for (i in 0 until len)
                listeners[i].onLayoutChanged()
        }
    }

    fun notifyLiveStatus(start: Boolean, type: Int) {
        val len = listeners.size
        if (len > 0) {
            for (i in 0 until len)
                listeners[i].onLiveStatus(start, type)
        }
    }

    fun notifyHint(show: Boolean, hint: SpannableStringBuilder) {
        val len = listeners.size
        if (len > 0) {
            for (i in 0 until len)
                listeners[i].onHint(show, hint)
        }
    }

    fun attachLiveView(liveView: LiveView) {
        this.liveView = liveView
    }

    fun notifyData(data: String) {
        val len = listeners.size
        if (len > 0) {
            for (i in 0 until len)
                listeners[i].onData(data)
        }
    }

    fun hideKeyboard(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.also {
            it.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }

    fun startLive() {
        liveView?.onLiveStart()
    }

    fun stopLive() {
        liveView?.onLiveStop()
    }

    /**
     * Drops listeners and the live, input and hint views.
     */
    fun reset() {
        listeners.clear()
        inputView = null
        hintView = null
        liveView = null
    }

    /**
     * Unlike setMeetingInfo, this always clears the sections and notifies, even for an empty, "0"
     * or unchanged id.
     */
    fun resetMeeting(meetingId: String, type: Int) {
        this.meetingId = meetingId
        this.mType = type
        sections.clear()
        notifyLayoutChanged()
    }

}
