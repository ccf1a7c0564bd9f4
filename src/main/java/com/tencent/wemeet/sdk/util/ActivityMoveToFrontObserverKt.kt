package com.tencent.wemeet.sdk.util

/**
 * The observers registered through ActivityMoveToFrontRegistry; the lazy only delays creating it.
 */
private val simpleActivityObserverList: MutableList<ActivityObserver> by lazy { mutableListOf() }

val simpleActivityObservers: MutableList<ActivityObserver>
    get() = simpleActivityObserverList
