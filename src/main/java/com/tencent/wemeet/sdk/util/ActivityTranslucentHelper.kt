/*
 * Turns an activity translucent at runtime by reflectively invoking Activity's declared methods
 * getActivityOptions and convertToTranslucent, and reports whether the calls went through.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.app.ActivityOptions

/**
 * 选择透明activity的时候,转换为透明activity
 */
object ActivityTranslucentHelper {

    /**
     * @param activity
     * @return 是否开启透明成功
     */
    fun tryConvertToTranslucent(activity: Activity): Boolean {
        return convertActivityToTranslucent(activity)
    }

    /**
     * 将Activity设为透明
     *
     * @param activity
     */
    private fun convertActivityToTranslucent(activity: Activity): Boolean {

        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options = getActivityOptions.invoke(activity)

            val classes = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            for (clazz in classes) {
                // The listener type is found by a simple-name match among Activity's nested
                // classes; it is needed only to select the convertToTranslucent overload.
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }

            val method = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                translucentConversionListenerClazz,
                ActivityOptions::class.java
            )
            method.isAccessible = true
            // Passes no listener, together with the options the activity itself returned from
            // getActivityOptions.
            method.invoke(activity, null, options)

            return true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Any reflection failure, such as a method that cannot be found, prints its stack trace
        // and yields false.
        return false
    }
}
