/*
 * Layout key holding a view type string; equal strings compare equal.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

data class LayoutIdImpl(val viewType: String) : LayoutId()
