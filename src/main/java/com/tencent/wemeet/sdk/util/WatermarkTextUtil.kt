/*
 * Builds watermark text: splitTextByWidth wraps words into lines no wider than 130 dp, measured
 * with a new TextView's default paint, and returns them last line first; joinReversedLabels joins
 * labels in reverse order with single spaces.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.text.TextPaint
import android.widget.TextView
import java.util.LinkedList

object WatermarkTextUtil {
    /**
     * 最大水印宽度
     */
    private const val maxWatermarkWidth = 130f

    /**
     * 水印
     */
    fun joinReversedLabels(labels: List<String>): String {
        // 是 a b c 的话, 返回 c b a
        return labels.reversed().fold("") { acc, label -> "$acc$label " }.trim()
    }

    /**
     * 类似于自动换行效果将水印文字按行切割
     */
    fun splitTextByWidth(content: String, context: Context): List<String> {

        // Regular spaces become no-break spaces, so splitting on U+00A0 breaks on either kind;
        // adjacent spaces yield empty words.
        val words = LinkedList(content.replace(" ", "\u00A0").split("\u00A0"))
        val labels = mutableListOf<String>()

        // 如果为空就传空字符串
        if (words.size == 0) {
            labels.add("")
            return labels
        }

        // 如果只有一个字符,就直接给返回
        if (words.size == 1) {
            labels.add(words.pop())
            return labels
        }

        val textView = TextView(context)
        val paint: TextPaint = textView.paint
        var current: String = if(!words.isEmpty()) words.pop() else ""

        if (words.isEmpty()) {
            labels.add(current)
        }

        // Greedy wrap: with words a, b, c where "a b" fits but "a b c" does not, the lines are "a
        // b" and then "c", reversed at the end to "c", "a b".
        while (words.isNotEmpty()) {

            // 每次获取栈顶的一个字符
            val delta = "$current ${words.peek()}"
            val width: Float = paint.measureText(delta)

            when {

                DensityUtil.dpToPx(maxWatermarkWidth) >= width -> {
                    current = "$current ${words.pop()}"
                    if (words.size == 0) {
                        labels.add(current)
                    }
                }
                else -> {
                    labels.add(current)

                    // A single leftover word becomes its own line without being measured.
                    if (words.size == 1) {
                        labels.add(words.pop())
                        break
                    }

                    current = words.pop()
                }

            }
        }

        //labels的顺序是反的
        labels.reverse()

        return labels
    }


}
