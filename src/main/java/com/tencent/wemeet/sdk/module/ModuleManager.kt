package com.tencent.wemeet.sdk.module

/**
 * use to manage modules
 */
internal abstract class ModuleManager {

    /**
     * Both instances must be set before they are read; the getters fail with a
     * NullPointerException while unset.
     */
    companion object {
        private var mainInstance: ModuleManager? = null
        private var subInstance: ModuleManager? = null

        /**
         * get instance of main
         * @return ModuleManager
         */
        fun getMainInstance(): ModuleManager = mainInstance!!

        /**
         * get instance of sub
         * @return ModuleManager
         */
        fun getSubInstance(): ModuleManager = subInstance!!

        /**
         * set instance of main
         * @param instance ModuleManager
         */
        fun setMainInstance(instance: ModuleManager) {
            mainInstance = instance
        }

        /**
         * set instance of sub
         * @param instance ModuleManager
         */
        fun setSubInstance(instance: ModuleManager) {
            subInstance = instance
        }
    }

    /**
     * Keyed by Int; no code here adds entries, so with an empty map notifications reach no one.
     */
    private val listeners = HashMap<Int, ModuleListener>()

    /**
     * Keyed by metaData.name; adding a module with an existing name replaces the earlier one.
     */
    private val modules: HashMap<String, ModuleInfo> = HashMap()

    /**
     * whether contains module or not
     * @param name name of module
     * @return boolean
     */
    @Synchronized
    fun contains(name: String): Boolean {
        // Synchronized like addModule, so it does not run during a concurrent add.
        return modules.containsKey(name)
    }

    /**
     * get specific moduleInfo
     * @param name name of module
     * @return ModuleInfo
     */
    @Synchronized
    fun getModule(name: String): ModuleInfo? {
        // Returns null for an unknown name.
        return modules[name]
    }

    /**
     * get modules
     * @return HashMap<String, ModuleInfo>
     */
    @Synchronized
    fun getModules():HashMap<String,ModuleInfo> {
        // Returns the live map rather than a copy; callers changing it bypass the lock.
        return modules
    }

    /**
     * add module
     * @param module  ModuleInfo
     */
    @Synchronized
    fun addModule(module: ModuleInfo) {
        modules[module.metaData.name] = module
    }

    /**
     * install module
     * @param path  path of module
     * @param name  name of module
     * @param version version info
     */
    abstract fun install(path: String, name: String, version: String): String

    /**
     * load module
     * @param name  name of module
     * @param libPath  path of dex in module
     */
    abstract fun loadModule(name: String, libPath: String)

    /**
     * update module list
     * @param modules  list of ModuleMetaData
     */
    abstract fun updateModuleList(modules: List<ModuleMetaData>)

    /**
     * notify error info
     * @param moduleName  name of module
     * @param stage  number of stage
     * @param notify  using module name to match status
     * @param code  specific state of a return value
     * @param msg  message info
     */
    protected fun notifyError(moduleName: String, stage: Int, notify: Int, code: Int, msg: String) {
        // Every listener receives the same error, in HashMap iteration order.
        listeners.forEach { (k, v) ->
            v.onError(moduleName, stage, notify, code, msg)
        }
    }

    /**
     * notify progress info
     * @param moduleName name of module
     * @param progress  value of present progress
     * @param max value of max progress
     */
    protected fun notifyProgress(moduleName: String, progress: Int, max: Int) {
        // Every listener receives the same progress values, in HashMap iteration order.
        listeners.forEach { (k, v) ->
            v.onProgress(moduleName, progress, max)
        }
    }
}
