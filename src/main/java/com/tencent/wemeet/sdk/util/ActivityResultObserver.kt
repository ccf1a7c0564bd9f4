/*
 * Receives activity results: request code, result code and nullable data intent.
 */
package com.tencent.wemeet.sdk.util

import android.content.Intent

interface ActivityResultObserver {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
