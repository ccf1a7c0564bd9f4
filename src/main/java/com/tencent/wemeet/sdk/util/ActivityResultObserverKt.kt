package com.tencent.wemeet.sdk.util

/**
 * Always an empty list; the lazy only delays creating it.
 */
private val simpleActivityResultObserverList: List<ActivityResultObserver> by lazy { listOf() }

val simpleActivityResultObservers: List<ActivityResultObserver>
    get() = simpleActivityResultObserverList
