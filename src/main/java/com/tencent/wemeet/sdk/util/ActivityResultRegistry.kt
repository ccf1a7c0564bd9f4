/*
 * Same guarded list for activity result observers: a duplicate add or an absent remove fails
 * `require`. Both act on whatever getObservers returns, which defaults to
 * simpleActivityResultObservers.
 */
package com.tencent.wemeet.sdk.util

public interface ActivityResultRegistry {

    public fun addObserver(activityResultObserver: ActivityResultObserver) {
        require(!getObservers().contains(activityResultObserver)) { "can not add single $activityResultObserver twice" }
        getObservers().add(activityResultObserver)
    }

    public fun removeObserver(activityResultObserver: ActivityResultObserver) {
        require(getObservers().contains(activityResultObserver)) { "can not removeObserver $activityResultObserver before addObserver" }
        getObservers().remove(activityResultObserver)
    }

    public fun getObservers(): MutableList<ActivityResultObserver> {
        return simpleActivityResultObservers
    }
}
