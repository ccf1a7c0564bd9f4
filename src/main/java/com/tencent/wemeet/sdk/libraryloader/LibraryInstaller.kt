package com.tencent.wemeet.sdk.libraryloader

import android.os.SystemClock
import dalvik.system.BaseDexClassLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the SDK's native libraries by name with System.loadLibrary, each once per process, so the
 * libraries are found where the platform (or java.library.path) puts them.
 */
class LibraryInstaller private constructor() {
    private val loaded = ConcurrentHashMap.newKeySet<String>()

    fun loadLibrary(name: String) {
        if (loaded.contains(name)) return
        val start = SystemClock.elapsedRealtime()
        System.loadLibrary(name)
        loaded.add(name)
        ReLinkerLoader.recordLoad(name, SystemClock.elapsedRealtime() - start)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loaded library $name", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Loads [name] and answers the file it was loaded from (for the native core to open), or ""
     * when it could not be loaded.
     */
    fun installLibrary(name: String): String {
        return try {
            loadLibrary(name)
            findLibraryFile(name)?.absolutePath ?: ""
        } catch (e: UnsatisfiedLinkError) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "install library $name failed", e, "unknown_file", "unknown_method", 0)
            ""
        }
    }

    private fun findLibraryFile(name: String): File? {
        (javaClass.classLoader as? BaseDexClassLoader)?.findLibrary(name)?.let { return File(it) }
        val fileName = System.mapLibraryName(name)
        val paths = System.getProperty("java.library.path").orEmpty().split(File.pathSeparator)
        return paths.filter { it.isNotEmpty() }.map { File(it, fileName) }.firstOrNull { it.isFile }
    }

    companion object {
        @JvmStatic
        val instance: LibraryInstaller = LibraryInstaller()
            @JvmName("instance") get

        val loader: LibraryInstaller
            get() = instance

        @JvmStatic
        fun getInstance(): LibraryInstaller = instance

        @JvmStatic
        fun getGlobalInstance(): LibraryInstaller = instance

        @JvmStatic
        fun install(): LibraryInstaller = instance
    }
}
