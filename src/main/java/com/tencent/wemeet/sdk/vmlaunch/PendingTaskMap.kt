package com.tencent.wemeet.sdk.vmlaunch

/** Tasks waiting on a name, in the order they came. */
class PendingTaskMap<K, V> {
    private val tasks = HashMap<K, MutableList<V>>()

    fun containsKey(key: K): Boolean = tasks.containsKey(key)

    fun getTasks(key: K): MutableList<V> = tasks.getOrPut(key) { ArrayList() }

    fun removeTasks(key: K) {
        tasks.remove(key)
    }
}
