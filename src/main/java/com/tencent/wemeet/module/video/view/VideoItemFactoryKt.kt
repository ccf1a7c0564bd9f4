/*
 * Returns the ItemViewFactory implementation for the given isSelfView flag.
 */
package com.tencent.wemeet.module.video.view

fun createItemFactory(isSelfView: Boolean): ItemViewFactory {
    return VideoItemFactoryImpl(isSelfView)
}
