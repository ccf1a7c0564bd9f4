/*
 * Sends statistics events to a native handler as Variant maps that hold the event key under
 * "statistics_event" and its data under "stat_data". Until AppCommonStates.appCommonLoaded is
 * true, sticky events are queued in lazyEvents and non-sticky ones are logged and dropped. The
 * object registers itself on the default EventBus when it is first initialized. Once
 * AppCommonLoadedEvent arrives on the main thread, the object unregisters and replays the queue in
 * insertion order. The queue is only read or changed while holding its own lock.
 */
package com.tencent.wemeet.sdk.appcommon

import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object Statistics {
    private const val TAG = "Statistics"
    private const val KEY_STAT_EVENT:kotlin.String = "statistics_event"
    private const val KEY_STAT_DATA:kotlin.String = "stat_data"

    /**
     * A deferred event keeps the caller's raw map and wraps it into a Variant only when it is
     * replayed.
     */
    private class LazyEvent(val key: String, val data: Map<String, Any?>)


    private val lazyEvents = ArrayList<LazyEvent>()

    init {


        EventBus.getDefault().register(this)
    }


    /**
     * Because the subscription is sticky, an AppCommonLoadedEvent posted as sticky before
     * registration is still delivered when register runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "AppCommonLoadedEvent $event", null, "unknown_file", "unknown_method", 0)
        // The subscriber unregisters first, so the replay runs at most once for this object.
        EventBus.getDefault().unregister(this)
        synchronized(lazyEvents) {
        lazyEvents.forEach { lazyEvent ->
            statInternal(
                Variant.ofMap(
                    KEY_STAT_EVENT to lazyEvent.key,
                    KEY_STAT_DATA to Variant.ofMap(lazyEvent.data)
                )
            )
        }
        lazyEvents.clear()
        }
    }

    @Suppress("unused")
    @JvmStatic
    private external fun nativeHandleSetParams(params: Long)

    @Suppress("unused")
    private external fun nativeHandle(params: Long)

    /**
     * Passes only the map's native pointer, so params must stay alive until nativeHandle returns.
     */
    private fun statInternal(params: Variant.Map) {
        nativeHandle(params.variant.nativePtr())
    }

    fun stat(eventKey: String, params: Map<String, String>, sticky:Boolean = false) {
        // The flag check and the enqueue share the lock used by the replay, so no event can be
        // added while the queue is being drained and cleared.
        synchronized(lazyEvents) {
        if (!AppCommonStates.appCommonLoaded) {
            if(sticky) {
                lazyEvents += LazyEvent(eventKey, params)
            } else {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "libwemeet_app_sdk.so is not ready: key = $eventKey", null, "unknown_file", "unknown_method", 0)
            }
            return
        }
        }
        // Once loaded, events skip the queue and are sent outside the lock.
        statInternal(
            Variant.ofMap(
                KEY_STAT_EVENT to eventKey,
                KEY_STAT_DATA to Variant.ofMap(params)
            )
        )
    }

    /**
     * Wraps params under the key "data" and, unlike stat, does not check whether the native
     * library is loaded.
     */
    fun setParams(params: Variant.Map) {
        nativeHandleSetParams(Variant.ofMap("data" to params).variant.nativePtr())
    }

    fun statSticky(eventKey: String, params: Map<String, String>) {
        stat(eventKey, params, true)
    }
}
