/*
 * Text string, start coordinates and font size, publicly readable only; defaults empty and zero.
 */
package com.tencent.tmboard.sdk.model

class TextItem {

    var text = ""
        private set

    var startX = 0F
        private set

    var startY = 0F
        private set

    var fontSize = 0F
        private set

}
