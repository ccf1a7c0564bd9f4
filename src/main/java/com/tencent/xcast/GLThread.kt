package com.tencent.xcast

/**
 * The render thread shared by every GLStateHolder. Under [lock] it asks each holder to check its
 * state (handleFlags); holders with a frame to draw then draw outside the lock (performDraw).
 * With nothing to draw it waits on [lock], which the holders notify on every state change. The
 * thread starts with the first holder and, should it ever end, sets [exited] so that no caller
 * keeps waiting for it.
 */
internal object GLThread {
    private const val TAG = "GLThread"

    val lock = Object()

    @Volatile
    var exited = false
        private set

    var LOG_PAUSE_RESUME = false
    var LOG_SURFACE = false
    var LOG_THREADS = false
    var LOG_RENDERER = false
    var LOG_RENDERER_DRAW_FRAME = false

    private val holders = ArrayList<GLStateHolder>()
    private var thread: Thread? = null

    val isInGLThread: Boolean
        get() = Thread.currentThread() === thread

    fun addHolder(holder: GLStateHolder) {
        synchronized(lock) {
            if (!holders.contains(holder)) {
                holders.add(holder)
            }
            if (thread == null) {
                thread = Thread({ guardedRun() }, TAG).apply {
                    isDaemon = true
                    start()
                }
            }
            lock.notifyAll()
        }
    }

    fun removeHolder(holder: GLStateHolder) {
        synchronized(lock) {
            holders.remove(holder)
            lock.notifyAll()
        }
    }

    private fun guardedRun() {
        val ready = ArrayList<GLStateHolder>()
        try {
            while (true) {
                synchronized(lock) {
                    while (true) {
                        ready.clear()
                        for (holder in ArrayList(holders)) {
                            if (!holder.handleFlags()) {
                                ready.add(holder)
                            }
                        }
                        if (ready.isNotEmpty()) {
                            break
                        }
                        lock.wait()
                    }
                }
                for (holder in ready) {
                    holder.performDraw()
                }
            }
        } catch (e: InterruptedException) {
            Log.i(TAG, "interrupted")
        } finally {
            synchronized(lock) {
                exited = true
                lock.notifyAll()
            }
            if (LOG_THREADS) {
                Log.i(TAG, "exit.tid.${Thread.currentThread().id}")
            }
        }
    }
}
