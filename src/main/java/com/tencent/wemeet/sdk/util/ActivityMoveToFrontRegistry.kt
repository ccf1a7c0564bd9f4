/*
 * Keeps a list of activity observers where adding one already present, or removing one not
 * present, fails `require` with IllegalArgumentException. Both the check and the change call
 * getObservers, so an override must return the same list on every call.
 */
package com.tencent.wemeet.sdk.util

/**
 * Activity 移到前台的观察者注册
 */
public interface ActivityMoveToFrontRegistry : ActivityObserverRegistry {

    fun getObservers(): MutableList<ActivityObserver> {
        return simpleActivityObservers
    }

    override fun addObserver(activityMoveToFrontObserver: ActivityObserver) {
        require(!getObservers().contains(activityMoveToFrontObserver)) { "can not add single $activityMoveToFrontObserver twice" }
        getObservers().add(activityMoveToFrontObserver)
    }

    override fun removeObserver(activityMoveToFrontObserver: ActivityObserver) {
        require(getObservers().contains(activityMoveToFrontObserver)) { "can not removeObserver $activityMoveToFrontObserver before addObserver" }
        getObservers().remove(activityMoveToFrontObserver)
    }
}
