package com.tencent.wemeet.uikit.loader.a

/**
 * 尺寸加载: its dp/sp conversion caches are dropped on release.
 */
interface DimensionLoaderSpec : DrawableLoader

/**
 * 颜色加载: its color state caches are dropped on release.
 */
interface ColorLoaderSpec : DrawableLoader

/**
 * 字体加载: its typeface cache is dropped on release.
 */
interface FontLoaderSpec : DrawableLoader
