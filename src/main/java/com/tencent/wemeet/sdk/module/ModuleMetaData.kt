package com.tencent.wemeet.sdk.module

/**
 * name and version of a module, as listed in the module metadata asset
 */
internal data class ModuleMetaData(val name: String, val version: String)
