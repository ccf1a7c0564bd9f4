package com.tencent.wemeet.sdk.module

import java.io.File

/**
 * info of module
 * @param metaData model of info
 * @param state state of module
 * @param file file path
 */
internal class ModuleInfo(val metaData: ModuleMetaData, val state: Int, private val file: File? = null)
