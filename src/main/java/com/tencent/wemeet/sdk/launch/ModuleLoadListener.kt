/*
 * Module callback that adds no overrides to ModuleCallback and can only be constructed within its
 * own Kotlin module; ModuleInstallTask registers an instance.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.module.ModuleCallback

class ModuleLoadListener internal constructor() : ModuleCallback
