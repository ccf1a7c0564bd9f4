/*
 * Extension functions that show a bitmap or resource in an ImageView as a circle. A bordered image
 * uses CircleBitmapDrawable with a color and width; a borderless one uses a circular
 * RoundedBitmapDrawable. The async variants launch their load in GlobalScope on the main
 * dispatcher and hand the returned Job to asAutoDisposable together with a view.
 */
package com.tencent.wemeet.sdk.base.widget

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.base.widget.wheel.CircleBitmapDrawable
import com.tencent.wemeet.sdk.view.asAutoDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * With borderEnable the fixed border color resource is used, and no width is set on the drawable.
 */
fun ImageView.setCircularBitmap(bitmap: Bitmap, borderEnable: Boolean = true) {
    if (borderEnable) {
        val circleBitmapDrawable = CircleBitmapDrawable(context.resources, bitmap, true)
        circleBitmapDrawable.setBorderColor(ContextCompat.getColor(context, R.color.wm_circle_view_boarder))
        setImageDrawable(circleBitmapDrawable)
    } else {
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
    }
}

/**
 * Only the config's border flag picks the drawable; width and color matter only on the bordered
 * path.
 */
fun ImageView.setCircularBitmapConfig(bitmap: Bitmap, borderConfig: AvatarConfig) {
    if (borderConfig.isHasBorder()) {
        drawBorderedBitmap(bitmap, borderConfig)
    } else {
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
    }
}

private fun ImageView.drawBorderedBitmap(bitmap: Bitmap, config: AvatarConfig) {
    val circleBitmapDrawable = CircleBitmapDrawable(context.resources, bitmap, true)
    // borderColor is a color resource id, resolved against this view's context here.
    circleBitmapDrawable.setBorderColor(ContextCompat.getColor(context, config.borderColor))
    circleBitmapDrawable.setBorderWidth(config.borderWidth)
    setImageDrawable(circleBitmapDrawable)
}

/**
 * autoDispose true passes the job to asAutoDisposable with this ImageView. Otherwise it uses the
 * config's view, and if there is no view the job is not passed on at all.
 */
fun ImageView.setCircularImageFile(path: String, config: AvatarConfig) {
    GlobalScope.launch(Dispatchers.Main) {
        this@setCircularImageFile.loadCircularImageFile(path, config)
    }.run {
        if (config.getAutoDispose()) {
            asAutoDisposable(this@setCircularImageFile)
        } else {
            config.getView()?.let { asAutoDisposable(it) }
        }
    }
}

/**
 * The result of asAutoDisposable for this view is the return value.
 */
fun ImageView.setCircularImageResource(@DrawableRes iconResId: Int, borderEnable: Boolean) =
    GlobalScope.launch(Dispatchers.Main) {
        loadCircularImageResource(iconResId, borderEnable)
    }.asAutoDisposable(this)

/**
 * Declared infix, so it can be called as view setImageResourceAsync id.
 */
infix fun ImageView.setImageResourceAsync(@DrawableRes imageResId: Int) =
    GlobalScope.launch(Dispatchers.Main) {
        loadImageResourceAsync(imageResId)
    }.asAutoDisposable(this)
