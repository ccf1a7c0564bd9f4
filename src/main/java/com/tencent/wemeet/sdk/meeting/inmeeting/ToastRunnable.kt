/*
 * Runnable base that keeps the SafeToast it was constructed with.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

internal abstract class ToastRunnable(val toast: SafeToast) : Runnable
