/*
 * Holds one brush color and whether it is currently selected.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

class BrushColorData(val color: Int, var selected: Boolean)
