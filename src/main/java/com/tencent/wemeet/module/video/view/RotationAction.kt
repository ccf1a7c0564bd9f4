/*
 * Turns a rotation value into an orientation through the controller's mapping.
 */
package com.tencent.wemeet.module.video.view

private class RotationAction(
    private val controller: OrientationController,
    private val orientation: Int
) {

    operator fun invoke(): Int {
        return controller.mapRotationToOrientation(orientation)
    }
}
