/*
 * Reads module metadata from a bundled JSON asset at startup, splits its entries into internal and
 * dynamic ModuleMetaData lists, and hands them to the main and sub ModuleManager instances. It
 * first registers a ModuleLoadListener as the module callback. After both managers are updated, it
 * passes the module directory names to AppInitializer as extra parameters.
 */
package com.tencent.wemeet.sdk.launch

import com.google.gson.JsonParser
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.module.ModuleCallbackRegistry
import com.tencent.wemeet.sdk.module.ModuleManager
import com.tencent.wemeet.sdk.module.ModuleMetaData
import com.tencent.wemeet.sdk.module.ModulePathProvider
import com.tencent.wemeet.sdk.taskflow.Task
import java.io.InputStreamReader

class ModuleInstallTask : Task(name = "ModuleInstall", serialExec = false) {

    companion object {
        private const val MODULE_METADATA_FILE = "wemeet_module_metadata.json"
    }

    override fun run() {
        ModuleCallbackRegistry.setCallback(ModuleLoadListener())

        // The asset stream and reader are closed by use even if parsing throws, and asJsonObject
        // throws if the top-level value is not a JSON object.
        val metaData = AppGlobals.application
            .assets
            .open(MODULE_METADATA_FILE)
            .use { inputStream ->
                InputStreamReader(inputStream).use { JsonParser().parse(it) }
            }.asJsonObject

        val internal = mutableListOf<ModuleMetaData>()
        val dynamic = mutableListOf<ModuleMetaData>()

        // A missing internal or dynamic key leaves that list empty, but an entry without a name or
        // version throws when asString is called on the absent element.
        metaData["internal"]?.asJsonArray?.forEach {
            val moduleObj = it.asJsonObject
            val name = moduleObj["name"].asString
            val version = moduleObj["version"].asString
            internal.add(ModuleMetaData(name, version))
        }

        metaData["dynamic"]?.asJsonArray?.forEach {
            val moduleObj = it.asJsonObject
            val name = moduleObj["name"].asString
            val version = moduleObj["version"].asString
            dynamic.add(ModuleMetaData(name, version))
        }

        // Main gets the internal list and sub gets the dynamic list, and each call passes that
        // manager a whole list.
        ModuleManager.getMainInstance().updateModuleList(internal)
        ModuleManager.getSubInstance().updateModuleList(dynamic)

        val dPath = ModulePathProvider.getDirPathWithSeparator(
            AppGlobals.application,
            8
        )
        val params = mapOf(
            "modules_directory" to "modules",
            "dynamic_modules_directory" to dPath
        )

        AppInitializer.putExtraParams(params)

    }
}
