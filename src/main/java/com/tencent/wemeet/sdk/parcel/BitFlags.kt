/*
 * True when flags and flag share a bit, so 0b101 with 0b100 gives true.
 */
@file:JvmName("BitFlags")

package com.tencent.wemeet.sdk.parcel

fun hasFlag(flags: Long, flag: Long) = (flags and flag) != 0L
