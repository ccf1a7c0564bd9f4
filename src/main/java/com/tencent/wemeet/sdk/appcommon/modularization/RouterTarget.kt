/*
 * Sealed base type for router destinations, used by NavigatorPush and NavigatorPop.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

sealed class RouterTarget
