/*
 * Passes a navigator context Variant to a new screen through a Bundle, in one of two ways:
 * parceled inside the Bundle itself, or kept in a process-wide map with only an integer id in the
 * Bundle. Readers call getFromBundle, which prefers the parceled key over the id. In-memory
 * entries stay in the map until removeNavigatorContext is called.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.putVariant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object NavigatorContexts {
    /**
     * Starting at 1 keeps the first ids apart from 0, which getNavigatorContextIdFromBundle
     * returns for a null Bundle or a missing key.
     */
    private val nextNavigatorContextId: AtomicInteger = AtomicInteger(1)
    private val remoteNavigatorContexts = ConcurrentHashMap<Int, Variant>()

    private const val NAVIGATOR_CONTEXT_ID = "navigator_context_id"
    private const val NAVIGATOR_CONTEXT = "navigator_context"

    fun getFromBundle(extras: Bundle): Variant? {
        return when {
            extras.containsKey(NAVIGATOR_CONTEXT) -> {
                @Suppress("DEPRECATION")
                extras.getParcelable(NAVIGATOR_CONTEXT)
            }
            extras.containsKey(NAVIGATOR_CONTEXT_ID) -> {
                remoteNavigatorContexts[getNavigatorContextIdFromBundle(extras)]
            }
            else -> null
        }
    }

    fun getNavigatorContext(id: Int): Variant? = remoteNavigatorContexts[id]

    fun removeNavigatorContext(id: Int): Variant? = remoteNavigatorContexts.remove(id)

    fun getNavigatorContextIdFromBundle(extras: Bundle?): Int = extras?.getInt(NAVIGATOR_CONTEXT_ID) ?: 0

    fun putInBundle(
        extras: Bundle,
        navigatorContext: Variant,
        parcelingType: NavigatorContextParceling
    ) {
        when (parcelingType) {
            NavigatorContextParceling.BY_BUNDLE -> {
                extras.putVariant(NAVIGATOR_CONTEXT, navigatorContext)
            }
            NavigatorContextParceling.IN_MEMORY -> {
                // getAndIncrement gives each call a distinct id even across threads, matching the
                // concurrent map that holds the contexts.
                val id = nextNavigatorContextId.getAndIncrement()
                extras.putInt(NAVIGATOR_CONTEXT_ID, id)
                remoteNavigatorContexts[id] = navigatorContext.copy()
            }
        }
    }
}
