/*
 * Hosts the in-meeting main content area: it recognizes child views by type as they are added or
 * removed and keeps at most one reference per provider kind. bindHost looks up five decorator
 * entries from a category container. Only providers added after that call get those entries
 * attached when they arrive. Visibility updates for the video host, web share and third-app
 * children are passed back to the container as category visibility. The video host and small video
 * provider are cross-wired through onChildViewsChangedEnd, and removing a provider clears its
 * field and resets its entries.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.container

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.module.meetingview.AudioModuleView
import com.tencent.wemeet.module.meetingview.EntryDecorator
import com.tencent.wemeet.module.meetingview.SmallVideoProvider
import com.tencent.wemeet.module.meetingview.VideoContainerHost
import com.tencent.wemeet.module.meetingview.WebShareProvider
import com.tencent.wemeet.module.meetingview.WebThirdAppProvider
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

@WemeetModule(name = "app")
class InMeetingMainContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MVVMViewGroup<InMeetingMainContainerView> {
    /**
     * Built again on every read from the fixed id 227.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata.of(227)
        }

    /**
     * Set only by bindHost; while it is null, onChildViewUpdate drops its category visibility
     * calls.
     */
    private var host: EntryDecorator.CategoryContainer? = null

    /**
     * Each provider field holds the most recently added child of that type and becomes null when a
     * child of that type is removed; the private setters mean only the add and remove callbacks
     * change them.
     */
    var videoProvider: VideoContainerHost? = null
        private set
    var audioProvider: AudioModuleView? = null
        private set
    var smallVideoProvider: SmallVideoProvider? = null
        private set
    var webShareProvider: WebShareProvider? = null
        private set
    var webThirdAppProvider: WebThirdAppProvider? = null
        private set

    /**
     * Fetched once in bindHost, and any entry may be null; every use skips null entries through a
     * safe call.
     */
    private var videoBindingOne: EntryDecorator.DecoratorEntry? = null
    private var videoBindingTwo: EntryDecorator.DecoratorEntry? = null
    private var videoBindingThree: EntryDecorator.DecoratorEntry? = null
    private var shareBindingOne: EntryDecorator.DecoratorEntry? = null
    private var shareBindingTwo: EntryDecorator.DecoratorEntry? = null

    /**
     * A second call replaces the stored entries, but providers that are already attached keep
     * whatever was bound to them earlier.
     */
    fun bindHost(host: EntryDecorator.CategoryContainer) {
        this.host = host

        videoBindingOne = host.getCategory(514)
        videoBindingTwo = host.getCategory(515)
        videoBindingThree = host.getCategory(516)
        shareBindingOne = host.getCategory(1029)
        shareBindingTwo = host.getCategory(1031)
    }

    /**
     * Binds each found entry to its matching button and returns the same instance, so onViewAdded
     * can assign it in one expression.
     */
    private fun bindVideoProvider(videoProvider: VideoContainerHost): VideoContainerHost {
        videoBindingOne?.let { videoProvider.inflateLockButton(it) }
        videoBindingTwo?.let { videoProvider.inflateLegacyRotateButton(it) }
        videoBindingThree?.let { videoProvider.inflateUnifiedRotateButton(it) }
        return videoProvider
    }

    private fun bindWebShareProvider(webShareProvider: WebShareProvider): WebShareProvider {
        shareBindingOne?.let { webShareProvider.bindFirstEntry(it) }
        shareBindingTwo?.let { webShareProvider.bindSecondEntry(it) }
        return webShareProvider
    }

    private fun isItemVisible(childItem: ExtensionViewItem): Boolean {
        return childItem.properties.visible
    }

    /**
     * Children are matched to the stored providers by equality; updates for any other child only
     * reach the super call. For the video host, becoming visible clears its board and becoming
     * hidden refreshes it.
     */
    override fun onChildViewUpdate(childItem: ExtensionViewItem) {
        super.onChildViewUpdate(childItem)
        if (childItem.view == videoProvider) {
            host?.setCategoryVisible(512, isItemVisible(childItem))
            if (isItemVisible(childItem)) {
                videoProvider?.clearBoard()
            } else {
                videoProvider?.refreshBoard()
            }
        } else if (childItem.view == webShareProvider) {
            host?.setCategoryVisible(1024, isItemVisible(childItem))
        } else if (childItem.view == webThirdAppProvider) {
            host?.setCategoryVisible(4096, isItemVisible(childItem))
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The branches are checked in order, so a view that implements both VideoContainerHost and
        // SmallVideoProvider is handled only as a video host.
        when (child) {
            is VideoContainerHost -> {
                videoProvider = bindVideoProvider(child)
                // Wires the pair immediately, so the small video provider gets the tap callback as
                // soon as both exist.
                onChildViewsChangedEnd()
            }
            is AudioModuleView -> {
                // Audio and third-app providers are stored without entries or cross-wiring.
                audioProvider = child
            }
            is WebShareProvider -> {
                webShareProvider = bindWebShareProvider(child)
            }
            is SmallVideoProvider -> {
                smallVideoProvider = child
                onChildViewsChangedEnd()
            }
            is WebThirdAppProvider -> {
                webThirdAppProvider = child
            }
        }
    }

    /**
     * The two providers are wired to each other here, when either is added, when the video host
     * goes and after a batch of child changes, so their add order does not matter. If either is
     * missing, the other side receives null.
     */
    override fun onChildViewsChangedEnd() {
        smallVideoProvider?.setOnTapCallback(videoProvider?.getTapCallback())
        videoProvider?.setCollectVisibleVideoCallback(smallVideoProvider?.iCollectVisibleVideoCallback)
    }

    /**
     * The small video provider stays registered but loses its tap callback along with the video
     * host, because that callback came from the host.
     */
    private fun clearVideoProvider() {
        // Cleared before the rewiring below, so the small video provider receives a null tap
        // callback.
        videoProvider = null
        // The entries themselves stay fetched, so a video host added later binds to them again.
        videoBindingOne?.resetItem()
        videoBindingTwo?.resetItem()
        videoBindingThree?.resetItem()
        onChildViewsChangedEnd()
    }

    /**
     * 屏幕方向等配置变化后重新排列视频宫格
     */
    fun updateConfiguration(newConfig: Configuration) {
        videoProvider?.refreshBoard()
    }

    private fun clearWebShareProvider() {
        webShareProvider = null
        // As with the video entries, they stay fetched and are bound to the next share provider.
        shareBindingOne?.resetItem()
        shareBindingTwo?.resetItem()
    }

    private fun clearWebThirdAppProvider() {
        webThirdAppProvider = null
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Removing a SmallVideoProvider also clears the wiring between it and the video host.
        when (child) {
            is VideoContainerHost -> {
                clearVideoProvider()
            }
            is AudioModuleView -> {
                audioProvider = null
            }
            is WebShareProvider -> {
                clearWebShareProvider()
            }
            is SmallVideoProvider -> {
                // Cleared on the removed child directly, because the rewiring below cannot reach
                // it once the field is null.
                child.setOnTapCallback(null)
                smallVideoProvider = null
                onChildViewsChangedEnd()
            }
            is WebThirdAppProvider -> {
                clearWebThirdAppProvider()
            }
        }
    }
}
