/*
 * Reads this app's traffic per network type from the system NetworkStatsManager on API 23 and
 * later. init must run first to get the stats service and the app's uid; until then isReady is
 * false and queries return zeros. Both the mobile and Wi-Fi getters go through querySummary. It
 * walks every summary bucket in the time window, adds up rx and tx only for buckets with this
 * app's uid, keeps a total over all buckets, and returns the three sums in kilobytes.
 */
package com.tencent.wemeet.sdk.traffic

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.tencent.wemeet.sdk.util.ApkInstaller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * app流量统计模块
 */
@RequiresApi(Build.VERSION_CODES.M)
object NetworkTrafficHelper {

    /**
     * Holds one query's results in kilobytes; all three fields default to zero, which is what a
     * pre-M query returns.
     */
    data class TrafficCounter(
        val rxBytes: Long = 0,  // 收到的 kb （0代表0kb）
        val txBytes: Long = 0,  // 发送到网络的 kb （0代表0kb）
        val totalBytes: Long = 0  // 总流量的输入+输出 kb（0代表0kb）
    ) {
        override fun toString(): String {
            return "TrafficItem(rxBytes=$rxBytes, txBytes=$txBytes, totalBytes=$totalBytes)"
        }
    }

    // 【系统级】接口类
    private var appUid: Int = -1
    /**
     * Null until init runs, so querySummary skips the query and returns zeros.
     */
    private var statsManager: NetworkStatsManager? = null

    @RequiresApi(Build.VERSION_CODES.M)
    fun init(context: Context) {
        // On older releases it returns without setting anything, so isReady stays false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        statsManager =
            context.applicationContext.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val packageName = context.packageName
        // querySummary compares each bucket's uid to this value to pick out this app's traffic.
        appUid = ApkInstaller.getPackageUid(packageName, context.applicationContext)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "traffic init result success=${statsManager != null}",
            null, "unknown_file", "unknown_method", 0
        )
    }

    fun isReady(): Boolean {
        return statsManager != null
    }

    fun getMobileTraffic(startTime: Long, endTime: Long): TrafficCounter {
        return querySummary(ConnectivityManager.TYPE_MOBILE, startTime, endTime)
    }

    fun getWifiTraffic(startTime: Long, endTime: Long): TrafficCounter {
        return querySummary(ConnectivityManager.TYPE_WIFI, startTime, endTime)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun querySummary(networkType: Int, startTime: Long, endTime: Long): TrafficCounter {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return TrafficCounter()
        }
        val bucket = NetworkStats.Bucket()
        var rxTotalBytes = 0L
        var txTotalBytes = 0L
        var totalBytes = 0L
        try {
            // No subscriber id is passed, and use closes the NetworkStats even if iteration
            // throws.
            statsManager?.querySummary(networkType, null, startTime, endTime)?.use { networkStats ->
                do {
                    // The do-while reads a bucket before it checks hasNextBucket.
                    networkStats.getNextBucket(bucket)
                    if (appUid == bucket.uid) {
                        rxTotalBytes += bucket.rxBytes
                        txTotalBytes += bucket.txBytes
                    }
                    // Unlike rx and tx, the total counts every bucket whatever its uid.
                    totalBytes += bucket.rxBytes + bucket.txBytes
                } while (networkStats.hasNextBucket())
            }
        } catch (e: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                "traffic networkStatsManager querySummary failed,networkType=$networkType , message=${e.message}",
                null, "unknown_file", "unknown_method", 0
            )
            // Sums gathered before the exception are kept and still returned.
            TrafficReporter2.reportTrafficError(e.message ?: "networkStatsManager querySummary failed")
        }
        // Integer division rounds down to whole kilobytes, so 2047 bytes gives 1.
        val rxByte = rxTotalBytes / 1024
        val txByte = txTotalBytes / 1024
        val totalByte = totalBytes / 1024
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "traffic result," +
                    " networkType=$networkType," +
                    " summaryTotal=${totalByte}KB," +
                    " summaryRx=${rxByte}KB," +
                    " summaryTx=${txByte}KB",
            null, "unknown_file", "unknown_method", 0
        )
        return TrafficCounter(rxByte, txByte, totalByte)
    }
}
