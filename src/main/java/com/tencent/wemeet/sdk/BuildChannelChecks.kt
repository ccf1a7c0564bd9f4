package com.tencent.wemeet.sdk

// Build type and flavor are compiled in as constant strings.
object BuildChannelChecks {
    /**
     * Every operand is a compiled-in constant, so each check's result is fixed per build and these
     * functions always return the same value.
     */
    fun isReleaseBuild(): Boolean = "publish_release" == "publish_release" || "publish_release" == "gray_release" || "publish_release" == "pre_publish_release"
    fun isPrePublishRelease(): Boolean = "publish_release" == "pre_publish_release"
    fun isDebugBuild(): Boolean = "publish_release" == "debug" || "publish_release" == "null"
    fun isSdkBuild(): Boolean = "Sdk" == "Sdk" || "Sdk" == "PrivateSdk"
    /**
     * True only for a non-release or pre-publish build that is also not an SDK build.
     */
    fun isPublicRelease(): Boolean = (!isReleaseBuild() || isPrePublishRelease()) && !isSdkBuild()
    fun isPublishRelease(): Boolean = "publish_release" == "publish_release"
    fun buildNumber(): String = "0"

    /** Build number of the hot patch applied; empty: no patch (patching is not built in). */
    const val tinkerBuildBuildNum: String = ""
}
