package com.tencent.wemeet.sdk.util

import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

private val ownerMachineStates = WeakHashMap<MachineStateOwner, MutableList<ActivityResultObserver>>()

/**
 * An activity whose screen parts (machine states) get the activity's results: a part adds itself to
 * getMachineStates(), and the owner passes each result on to every state in the list.
 */
interface MachineStateOwner {

    /**
     * The owner's list, made on first use and kept while the owner lives.
     */
    fun getMachineStates(): MutableList<ActivityResultObserver> =
        ownerMachineStates.getOrPut(this) { CopyOnWriteArrayList() }
}
