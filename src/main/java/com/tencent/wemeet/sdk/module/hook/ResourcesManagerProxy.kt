/*
 * Subclasses ResourcesManager to report each newly created AssetManager to a shared observer,
 * otherwise running on state copied from the wrapped manager.
 */
package com.tencent.wemeet.sdk.module.hook

import android.app.ResourcesManager
import android.content.res.AssetManager
import android.content.res.ResourcesKey
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.reflect.Modifier

/**
 * Overrides are resolved through super, on the state taken over from target, so the proxy carries
 * on the running manager's caches and references instead of starting empty.
 */
internal class ResourcesManagerProxy(val target: ResourcesManager) : ResourcesManager() {
    companion object {
        /**
         * Shared by every proxy; while it is null, creations are only logged.
         */
        var observer: AssetManagerCreateObserver? = null
    }

    init {
        // Only fields declared directly on ResourcesManager are copied, and static ones are
        // skipped because they belong to the class.
        ResourcesManager::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            it.set(this, it.get(target))
        }
    }

    override fun createAssetManager(key: ResourcesKey): AssetManager {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "key = $key ", null, "unknown_file", "unknown_method", 0)
        val assets = super.createAssetManager(key)
        // The observer sees the manager after super has built it and before the caller receives
        // it.
        observer?.run {
            onAssetManagerCreate(assets)
        }
        return assets
    }

    override fun appendLibAssetsForMainAssetPath(assetPath: String, libAssets: Array<out String>) {
        // Logging follows the delegated call, so it records only appends that did not throw.
        super.appendLibAssetsForMainAssetPath(assetPath, libAssets)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "assetPath = $assetPath , libAssets= $libAssets", null, "unknown_file", "unknown_method", 0)
    }
}
