package com.tencent.wemeet.sdk.view

import android.view.GestureDetector
import android.view.View

/**
 * The gesture listener a view hands its GestureDetector (BulletRecyclerView): the listener given,
 * for the view given. Written from its one caller, with what it calls.
 */
class GestureHelper(
    val view: View,
    listener: GestureDetector.SimpleOnGestureListener
) : GestureDetector.OnGestureListener by listener
