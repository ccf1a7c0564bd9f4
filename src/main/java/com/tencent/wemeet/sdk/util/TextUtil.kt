package com.tencent.wemeet.sdk.util

object TextUtil {
    /**
     * Whether the code point is an emoji: one of the Unicode pictograph and symbol blocks, or a
     * joiner / variation selector that glues emoji sequences together.
     */
    fun isEmoji(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF // 麻将、扑克、表情、交通、补充符号
            || codePoint in 0x2600..0x27BF // 杂项符号、装饰符号
            || codePoint in 0x2300..0x23FF // 杂项技术符号，如⌚⏰
            || codePoint in 0x2B00..0x2BFF // 箭头与星形，如⭐
            || codePoint in 0xFE00..0xFE0F // 变体选择符
            || codePoint == 0x200D // 零宽连接符
            || codePoint in 0xE0020..0xE007F // 标签字符
    }
}
