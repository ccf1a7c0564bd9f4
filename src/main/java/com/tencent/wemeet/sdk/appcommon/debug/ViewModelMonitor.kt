/*
 * Keeps a live tally of stateful view models grouped by their integer type, fed by global
 * lifecycle events. Every event goes through dispatchViewModelStaticsUpdate, which applies any
 * change to the store, rebuilds a per-type snapshot of attached and visible counts, and passes it
 * to each registered callback. Only creation and destruction change the store; attach, detach and
 * visibility events just trigger a fresh snapshot.
 */
package com.tencent.wemeet.sdk.appcommon.debug

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.define.ViewModelDefine
import com.tencent.wemeet.sdk.util.log.LogTag
import java.util.concurrent.CopyOnWriteArrayList

object ViewModelMonitor : StatefulViewModel.GlobalLifecycleListener {

    const val enabled = false

    /**
     * A copy-on-write list lets dispatch iterate over a snapshot of the callbacks even if the list
     * changes meanwhile.
     */
    private val callbacks = CopyOnWriteArrayList<StaticsUpdateCallback>()

    /**
     * Live instances keyed by view model type; a key is removed as soon as its list empties, so
     * every stored list is non-empty.
     */
    private val viewModelStore = HashMap<Int, ArrayList<StatefulViewModel>>()

    /**
     * Replaced by every dispatch rather than modified, so a reference held by a callback keeps its
     * old values.
     */
    var statics: ViewModelStatics = ViewModelStatics(emptyList())
        private set

    override fun onViewModelCreated(vm: StatefulViewModel) {
        dispatchViewModelStaticsUpdate {
            viewModelStore.getOrPut(vm.viewModelType) { ArrayList() }.add(vm)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        dispatchViewModelStaticsUpdate {}
    }

    override fun onViewModelDetached(vm: StatefulViewModel) {
        dispatchViewModelStaticsUpdate {}
    }

    override fun onViewModelDestroyed(vm: StatefulViewModel) {
        dispatchViewModelStaticsUpdate {
            // Destroying an instance whose type was never recorded throws; dropping the emptied
            // key keeps the first() call in dumpViewModels from failing.
            viewModelStore[vm.viewModelType].let {
                if (it == null) throw IllegalStateException()
                it.remove(vm)
                if (it.isEmpty()) {
                    viewModelStore.remove(vm.viewModelType)
                }
            }
        }
    }

    override fun onViewModelVisibilityChanged(vm: StatefulViewModel) {
        dispatchViewModelStaticsUpdate {}
    }

    /**
     * The update runs first so the rebuilt snapshot reflects it, and callbacks then receive that
     * new snapshot.
     */
    private fun dispatchViewModelStaticsUpdate(update: () -> Unit) {
        update()
        statics = dumpViewModels()
        logStatics()
        callbacks.forEach { it.onViewModelStaticsUpdate(statics) }
    }

    private fun logStatics() {
        statics.items.map {
            "${it.viewModelName}: attached: ${it.attachedCount}, detached: ${it.detachedCount}, visible: ${it.visibleCount}, invisible: ${it.invisibleCount}"
        }.chunked(20).forEach { _ ->
            // Output of each chunk is disabled; only the log tag is resolved.
            LogTag.DEFAULT
        }
    }

    /**
     * Name and type come from the first instance of each group. A group of 3 with 2 attached and 1
     * visible gives attached 2, detached 1, visible 1, invisible 2.
     */
    private fun dumpViewModels(): ViewModelStatics {
        val items = viewModelStore.map { (_, list) ->
            val viewModel = list.first()
            val attachedCount = list.sumOf { if (it.attached) 1 else 0 }
            val detachedCount = list.size - attachedCount
            val visibleCount = list.sumOf { if (it.visible()) 1 else 0 }
            val invisibleCount = list.size - visibleCount
            ViewModelStaticsItem(
                getViewModelName(viewModel),
                viewModel.viewModelType,
                attachedCount,
                detachedCount,
                visibleCount,
                invisibleCount
            )
        }
        return ViewModelStatics(items)
    }

    private fun getViewModelName(viewModel: StatefulViewModel): String {
        return ViewModelName.get(viewModel)
    }

    data class ViewModelStaticsItem(
        val viewModelName: String,
        val viewModelType: Int,
        val attachedCount: Int,
        val detachedCount: Int,
        val visibleCount: Int,
        val invisibleCount: Int
    )

    /**
     * The text form lists only the attached and detached counts, one line per type.
     */
    data class ViewModelStatics(val items: List<ViewModelStaticsItem>) {
        override fun toString(): String {
            return "ViewModelStatics:\n" + items.joinToString("") {
                "${it.viewModelName}: attached: ${it.attachedCount}, detached: ${it.detachedCount}\n"
            }
        }
    }

    interface StaticsUpdateCallback {

        fun onViewModelStaticsUpdate(statics: ViewModelStatics)
    }

    private object ViewModelName {

        private const val viewModelTypePrefix = "kViewModel"

        /**
         * Reads the static values of ViewModelDefine fields whose names start with the prefix, so
         * a field kViewModelFoo with value 7 maps 7 to "Foo".
         */
        private val viewModelNamesByTypes: HashMap<Int, String> = ViewModelDefine::class.java.fields
            .filter { it.name.startsWith(viewModelTypePrefix) }
            .associateTo(HashMap()) { (it.get(null) as Int) to it.name.substring(viewModelTypePrefix.length) }

        private val viewModelNames = HashMap<Int, String>()

        fun get(viewModel: StatefulViewModel): String {
            // A type that is missing from the reflected table makes the !! throw a
            // NullPointerException.
            return viewModelNamesByTypes[viewModel.viewModelType]!!
        }
    }
}
