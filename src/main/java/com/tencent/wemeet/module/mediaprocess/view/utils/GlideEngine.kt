package com.tencent.wemeet.module.mediaprocess.view.utils

/**
 * The image engine handed to the media picker. The picker opens the system's own album, which
 * draws its thumbnails itself, so the engine is asked for nothing.
 */
class GlideEngine
