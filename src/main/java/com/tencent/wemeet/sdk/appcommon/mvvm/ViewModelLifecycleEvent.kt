/*
 * Closed set of lifecycle events, each with a name and a reason; PRE_CREATE also carries a module
 * name, and CREATED's name is "CREATE".
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

sealed class ViewModelLifecycleEvent(val name: String, val reason: String) {
    internal class PRE_CREATE(internal val moduleName: String) : ViewModelLifecycleEvent("PRE_CREATE", "view created")
    object CREATED : ViewModelLifecycleEvent("CREATE", "view created")
    class ATTACHED(reason: String) : ViewModelLifecycleEvent("ATTACHED", reason)
    class DETACHED(reason: String) : ViewModelLifecycleEvent("DETACHED", reason)
    class DESTROYED(reason: String) : ViewModelLifecycleEvent("DESTROYED", reason)
}
