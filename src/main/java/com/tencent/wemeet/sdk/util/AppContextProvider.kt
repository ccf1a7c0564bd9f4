/*
 * Lazily gets the application context by calling the platform's hidden
 * AppGlobals.getInitialApplication through reflection, and caches it for later reads. It also
 * checks whether any of several packages is installed.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import java.util.Objects

object AppContextProvider {
    private var cachedContext: Context? = null
    val context: Context
        get() {
            if (cachedContext == null) {
                try {
                    val application: Any = Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication").invoke(null)!!
                    // The context is cached only on success; a failed lookup is rethrown as
                    // RuntimeException and tried again on the next access.
                    cachedContext = (application as Context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw RuntimeException(e)
                }
            }
            return Objects.requireNonNull(
                cachedContext
            )!!
        }

    @JvmStatic
    fun isAnyPackageInstalled(context: Context, vararg packages: String): Boolean {
        val packageManager = context.getPackageManager()
        // Stops at the first package the package manager knows; an empty list gives false.
        for (packageName in packages) {
            try {
                packageManager.getPackageInfo(packageName, 0)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
