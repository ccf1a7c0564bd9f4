/*
 * Annotation naming the module a class belongs to; classes without it fall under the module "app".
 */
package com.tencent.wemeet.sdk.appcommon.modularization.internal

annotation class WemeetModule(val name: String) {
    companion object {
        internal fun getModuleName(clazz: Class<*>): String {
            val annotation = clazz.getAnnotation(WemeetModule::class.java)
            return annotation?.name ?: "app"
        }
    }
}
