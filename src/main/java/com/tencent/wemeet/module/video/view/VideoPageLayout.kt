/*
 * Builds an index sequence split into groups of spanCount, where skip leads every group and the
 * other source indices fill the remaining slots in order.
 */
package com.tencent.wemeet.module.video.view

internal object VideoPageLayout {

    /**
     * 每组以 skip 开头，其余位置依次填入其他源索引；
     * 源索引不足时从末尾倒序补齐最后一组
     */
    fun computeIndices(n: Int, skip: Int, spanCount: Int, exactlyPage: Boolean): IntArray {
        // Trace for n=4, skip=0, spanCount=3 and exactlyPage: the size is 6 and the loop fills
        // [0,1,2,0,3], with one slot still empty.
        val dp = IntArray(computeCount(n, spanCount, exactlyPage))
        var src = 0
        var dst = 0
        out@ while (dst < dp.size) {
            dp[dst++] = skip
            for (i in 1 until spanCount) {
                if (src >= n) {
                    //找不到能填充的图像了，退出
                    break@out
                }
                if (src == skip) {
                    ++src
                    if (src >= n) {
                        break@out
                    }
                }
                dp[dst++] = src++
            }
        }
        // Unfilled tail slots are overwritten from the end with the highest indices, passing over
        // skip. In the trace above, k runs 3 then 2, giving [0,1,2,0,2,3].
        if (dst < dp.size) {
            var k = n - 1
            var i = 1
            while (i < spanCount) {
                if (k == skip) {
                    --k
                }
                dp[dp.size - i] = k--
                ++i
            }
        }
        return dp
    }

    fun computeCount(n: Int, spanCount: Int, exactlyPage: Boolean): Int {
        // This is ceil((n-1)/(spanCount-1)), since each group holds skip plus spanCount-1 others.
        // For example, n=4 and spanCount=3 give 2.
        val groupCount = (n - 1 + spanCount - 2) / (spanCount - 1)
        // When n is at most spanCount, one group holds all n entries.
        return if (n <= spanCount)
            n
        else {
            groupCount
                .let {
                    // exactlyPage pads every group to full size. Otherwise the count is one skip
                    // per group plus each other index once, for example 2+3=5.
                    if (exactlyPage) {
                        it * spanCount
                    } else {
                        it + n - 1
                    }
                }
        }
    }

}
