package com.tencent.wemeet.module.mediaprocess.activity

/**
 * Host of the virtual background panel: asked for the storage permission when the add item is
 * tapped, and to open the picker once the view model reports which kinds may be uploaded.
 */
interface VbgPicListener {
    fun requestStoragePermission()

    fun openImagePicker(isImageItem: Boolean, isVideoItem: Boolean)
}
