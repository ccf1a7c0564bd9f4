/*
 * Samples and logs process memory for web view pages. Each page load and each periodic timer tick
 * becomes a MemMessage that is stamped with the time, the used JVM heap and, when available, VSS
 * and RSS, then kept in a short history. start() launches a consumer loop and a producer that
 * feeds timer messages through the channel, while loadUrl() skips the channel and handles its
 * message directly. Both paths go through handleLock, so the non-thread-safe deque, date format
 * and counter are touched by one coroutine at a time. Timer ticks dump the whole history, and page
 * loads log themselves with a short heap trend.
 */
package com.tencent.wemeet.components.webview

import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object WebviewOOMDetector {

    internal var handledCount = 0
    private val started = AtomicBoolean(false)
    private val scope = CoroutineScope(Dispatchers.Default)
    internal val channel = Channel<MemMessage>()
    private val recentRecords = ArrayDeque<MemMessage>()
    private val handleLock = Mutex()
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    fun start() {
        // Only the first call starts the loops; later calls return at once, so the consumer and
        // the timer are never doubled.
        if (!started.compareAndSet(false, true)) {
            return
        }
        scope.launch {
            // 5000 * 10 gives a 50,000 ms period, so a timer record arrives about every 50
            // seconds.
            val timer = MemTimerProducer(5000 * 10)
            timer.start()
            while (!channel.isClosedForReceive) {
                val it = channel.receive()
                handleLock.withLock { handleMessage(it) }
            }
        }
    }

    fun loadUrl(url: String) {
        scope.launch {
            handleLock.withLock { handleMessage(MemMessage(false, url)) }
        }
    }

    internal suspend fun handleMessage(memMessage: MemMessage) {
        val runTime = Runtime.getRuntime()
        memMessage.time = dateFormat.format(Date())
        // Used heap in bytes; for example, a 64 MB total with 12 MB free records 52 MB, which
        // shows later as 53248 KB.
        memMessage.jvmMem = runTime.totalMemory() - runTime.freeMemory()
        val fileInfo = ProcessKiller.getProcessStatus()
        // When the process status can't be read, vss and rss keep whatever values the message
        // already had.
        if (fileInfo != null) {
            memMessage.vss = fileInfo.vssKbSize
            memMessage.rss = fileInfo.rssKbSize
        }
        val queue = recentRecords
        queue.addLast(memMessage)
        if (memMessage.isTimer) {
            queue.forEach {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$it", null, "unknown_file", "unknown_method", 0)
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$memMessage", null, "unknown_file", "unknown_method", 0)
        }
        // Trimming after logging means a timer tick prints up to 11 records (the 10 kept plus the
        // new one) before the history drops back to 10.
        if (queue.size > 10) {
            queue.removeFirst()
        }
        // Only page loads are counted, but timer records also sit in the history, so the latest
        // three may include timer samples.
        if (!memMessage.isTimer) {
            handledCount++
            // jvm memory (KB) of the latest three records, oldest first
            val iterator = queue.descendingIterator()
            val maxCount = 3
            val list = ArrayList<Long>()
            for (i in 0 until maxCount) {
                if (iterator.hasNext()) {
                    val item = iterator.next()
                    list.add(item.jvmMem / 1024)
                }
            }
            val result = list.asReversed().joinToString(",")
            // The combined log line is written on the main thread.
            withContext(Dispatchers.Main) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$memMessage, jvm mem(KB): $result, count: $handledCount",
                    null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    /**
     * Sends a timer record into the channel every periodMs milliseconds, so the recent records get
     * logged periodically.
     */
    private class MemTimerProducer(private val periodMs: Int) {
        fun start() {
            scope.launch {
                while (true) {
                    delay(periodMs.toLong())
                    // The channel has no buffer, so send() suspends until the loop in start()
                    // receives; ticks don't pile up while a message is being handled.
                    channel.send(MemMessage(true))
                }
            }
        }
    }

}
