/*
 * A FrameLayout that picks one of four render views at construction from the two companion flags,
 * adds it filling the layout, and forwards every IRenderControl call to it. Each instance
 * registers itself in a weak-keyed map so the companion's onPause, onResume and onDestroy reach
 * all live views without keeping them alive.
 */
package com.tencent.xcast

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.avlab.sdk.Platform
import java.util.WeakHashMap

class GLSingleVideoView : FrameLayout, IRenderControl {

	companion object {
		/**
		 * Read only in initialize, so changes affect only views created afterwards.
		 */
		var forceUseSurfaceView = false
		var forceUseNewView = false

		private val sViews = WeakHashMap<IRenderControl, Any?>()

		fun onPause() {
			for (iRender in sViews.keys) {
				iRender?.onPause()
			}
		}

		fun onResume() {
			for (iRender in sViews.keys) {
				iRender?.onResume()
			}
		}

		/**
		 * Content of every view is cleared before any view is destroyed.
		 */
		fun onDestroy() {
			for (iRender in sViews.keys) {
				iRender?.clearContent()
			}

			for (iRender in sViews.keys) {
				iRender?.onDestroy()
			}
		}
	}

	private lateinit var impl: IRenderControl

	constructor(context: Context) : super(context) {
		initialize(context)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initialize(context)
	}


	private fun initialize(context: Context) {
		val layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)

		// forceUseNewView picks the XC family and forceUseSurfaceView picks the surface kind over
		// the texture kind.
		impl = if (forceUseNewView) {
				if (forceUseSurfaceView) {
					XCSingleSurfaceView(context)
				} else {
					XCSingleTextureView(context)
				}
			} else {
				if (forceUseSurfaceView) {
					KTSingleSurfaceView(context)
				} else {
					KTSingleTextureView(context)
				}
			}
		Platform.logInfo("IRenderControl " + impl.javaClass)
		super.addView(impl as? View, layoutParams)
		// The value is unused; the map acts as a weak set of live views.
		sViews[this] = null
	}

	override var viewId: String
		get() = impl.viewId
		set(value) {
			impl.viewId = value
		}

	override var videoViewEvent: IRenderControl.VideoViewEvent?
		get() = impl.videoViewEvent
		set(value) {
			impl.videoViewEvent = value
		}

	override fun onPause() {
		impl.onPause()
	}

	override fun onResume() {
		impl.onResume()
	}

	override fun onDestroy() {
		impl.onDestroy()
	}

	override fun setVideoViewBounds(left: Int, top: Int, right: Int, bottom: Int) {
		impl.setVideoViewBounds(left, top, right, bottom)
	}

	override fun setVideoViewScale(scale: XCRootView.ScaleType) {
		impl.setVideoViewScale(scale)
	}

	override fun setVideoViewMirrored(isMirrored: Boolean) {
		impl.setVideoViewMirrored(isMirrored)
	}

	override fun setRotation(rotate: XCRootView.Rotation) {
		impl.setRotation(rotate)
	}

	override fun clearContent() {
		impl.clearContent()
	}

}
