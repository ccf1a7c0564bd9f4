package com.tencent.wemeet.sdk.taskflow

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A graph of tasks: each task starts once all the tasks it depends on are done. Built by
 * [Builder], run by [TaskLauncher].
 */
class Project private constructor(internal val nodes: List<Node>) {

    internal class Node(val task: Task) {
        val dependencies = LinkedHashSet<Node>()
        val dependents = ArrayList<Node>()
        val pending = AtomicInteger()
    }

    private var listener: ProjectListener? = null
    private val remaining = AtomicInteger()
    private val extraInfo = ConcurrentHashMap<String, String>()
    internal var onFinished: (() -> Unit)? = null

    fun setTaskFinishListener(listener: ProjectListener) {
        this.listener = listener
    }

    /** The run time of each finished task in ms, keyed by task name; null before the project ran. */
    fun getExtraInfo(): Map<String, String>? = if (extraInfo.isEmpty()) null else HashMap(extraInfo)

    internal fun start(submit: (Node) -> Unit) {
        listener?.recordLaunchTime()
        remaining.set(nodes.size)
        if (nodes.isEmpty()) {
            finish()
            return
        }
        nodes.forEach { it.pending.set(it.dependencies.size) }
        nodes.filter { it.dependencies.isEmpty() }.forEach(submit)
    }

    /** Runs one task, then releases the tasks waiting on it. */
    internal fun runNode(node: Node, submit: (Node) -> Unit) {
        val begin = SystemClock.elapsedRealtime()
        val resultCode = try {
            node.task.run()
            0
        } catch (e: Throwable) {
            1
        }
        extraInfo[node.task.name] = (SystemClock.elapsedRealtime() - begin).toString()
        listener?.onTaskFinish(node.task.name, resultCode)
        node.dependents.forEach { if (it.pending.decrementAndGet() == 0) submit(it) }
        if (remaining.decrementAndGet() == 0) finish()
    }

    private fun finish() {
        listener?.onExtraInfoReady()
        onFinished?.invoke()
    }

    class Builder {
        private val nodes = LinkedHashMap<Task, Node>()

        private fun nodeOf(task: Task) = nodes.getOrPut(task) { Node(task) }

        fun add(task: Task): TaskBuilder = TaskBuilder(nodeOf(task))

        fun build(): Project {
            // A dependency never added on its own is still part of the project.
            return Project(nodes.values.toList())
        }

        inner class TaskBuilder internal constructor(private val node: Node) {
            fun dependsOn(task: Task): TaskBuilder {
                val dependency = nodeOf(task)
                if (node.dependencies.add(dependency)) dependency.dependents.add(node)
                return this
            }

            fun dependsOnAll(vararg tasks: Task): TaskBuilder {
                tasks.forEach { dependsOn(it) }
                return this
            }
        }
    }
}
