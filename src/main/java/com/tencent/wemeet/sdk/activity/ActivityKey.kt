/*
 * A runtime-kept annotation that tags an activity class with a Long key. findActivityKey reads it
 * by reflection and gives null when the class has none.
 */
package com.tencent.wemeet.sdk.activity

import android.app.Activity

@Retention(AnnotationRetention.RUNTIME)
internal annotation class ActivityKey(
    val activityKey: Long,
) {
    companion object AnnotationReader {
        fun findActivityKey(activity: Activity): ActivityKey? {
            return activity.javaClass.getAnnotation(ActivityKey::class.java)
        }
    }
}
