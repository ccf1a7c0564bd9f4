package com.tencent.wemeet.sdk.util

/**
 * Always an empty list; the lazy only delays creating it.
 */
private val simpleActivityObserverList: List<ActivityObserver> by lazy { listOf() }

val simpleActivityObservers: List<ActivityObserver>
    get() = simpleActivityObserverList
