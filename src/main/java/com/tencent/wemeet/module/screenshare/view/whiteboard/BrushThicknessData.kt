/*
 * Holds one brush thickness and whether it is currently selected.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

class BrushThicknessData(val thickness: Int, var selected: Boolean)
