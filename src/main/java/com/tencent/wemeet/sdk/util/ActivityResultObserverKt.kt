package com.tencent.wemeet.sdk.util

/**
 * The observers registered through ActivityResultRegistry; the lazy only delays creating it.
 */
private val simpleActivityResultObserverList: MutableList<ActivityResultObserver> by lazy { mutableListOf() }

val simpleActivityResultObservers: MutableList<ActivityResultObserver>
    get() = simpleActivityResultObserverList
