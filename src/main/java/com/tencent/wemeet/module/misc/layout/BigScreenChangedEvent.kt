/*
 * Event that carries the big-screen flag posted by BigScreenChangeObserver.
 */
package com.tencent.wemeet.module.misc.layout

class BigScreenChangedEvent(
    val isBigger: Boolean = false
)
