/*
 * Holds the fixed, ordered library names that LazyLoadLibraryTask loads in turn.
 */
package com.tencent.wemeet.sdk.launch

object LibraryNameList {
    private val libraryNames = listOf(
        "ImSDK_Meeting", "xnn_invoker"
    )


    fun getLibraryNames() = libraryNames

}
