/*
 * Pairs a pixel horizontal margin with a rowNum count for avatar list layouts.
 */
package com.tencent.wemeet.module.aravatar.view

internal data class AvatarLayoutParams(val horizontalMargin: Int, val rowNum: Int)
