package com.tencent.wemeet.sdk.app

/**
 * Whether some activity of the process is started (foreground) or none is (background).
 */
enum class ApplicationState {
    FOREGROUND,
    BACKGROUND
}
