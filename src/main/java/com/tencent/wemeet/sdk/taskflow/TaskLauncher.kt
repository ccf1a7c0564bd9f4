/*
 * A process-wide singleton that runs Project task graphs on two executors: a cached pool, and one
 * serial thread for tasks with serialExec set. start takes every scheduled project and counts it
 * as running. Each project's finish callback lowers that count, and at zero the delayed projects
 * are moved over and started in the same way.
 */
package com.tencent.wemeet.sdk.taskflow

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the scheduled projects together once [start] is called; the delayed projects start after
 * all of them are done.
 */
class TaskLauncher private constructor() {

    private val pool: ExecutorService = Executors.newCachedThreadPool()
    private val serial: ExecutorService = Executors.newSingleThreadExecutor()
    private val projects = ArrayList<Project>()
    private val delayedProjects = ArrayList<Project>()
    private var running = 0

    @Synchronized
    fun schedule(project: Project) {
        projects.add(project)
    }

    @Synchronized
    fun scheduleDelayed(project: Project) {
        delayedProjects.add(project)
    }

    @Synchronized
    fun start() {
        if (projects.isEmpty()) {
            startDelayed()
            return
        }
        val toRun = ArrayList(projects)
        projects.clear()
        // running counts projects, not tasks. An empty project finishes inside project.start and
        // calls onProjectFinished on the same thread; the reentrant lock allows this.
        running += toRun.size
        toRun.forEach { project ->
            project.onFinished = { onProjectFinished() }
            project.start { node -> submit(project, node) }
        }
    }

    /** Drops every project not started yet. */
    @Synchronized
    fun reset() {
        projects.clear()
        delayedProjects.clear()
    }

    private fun submit(project: Project, node: Project.Node) {
        val executor = if (node.task.serialExec) serial else pool
        // When a node finishes, it submits the dependents it released through this same routing.
        executor.execute { project.runNode(node) { next -> submit(project, next) } }
    }

    @Synchronized
    private fun onProjectFinished() {
        running--
        if (running == 0) startDelayed()
    }

    private fun startDelayed() {
        if (delayedProjects.isEmpty()) return
        // Delayed projects go through start, so they get the same counting and finish handling.
        projects.addAll(delayedProjects)
        delayedProjects.clear()
        start()
    }

    companion object {
        @Volatile
        private var instance: TaskLauncher? = null

        @JvmStatic
        fun getInstance(context: Context?): TaskLauncher? {
            // A null context gives null; any other context is not used.
            if (context == null) return null
            return instance ?: synchronized(this) {
                instance ?: TaskLauncher().also { instance = it }
            }
        }
    }
}
