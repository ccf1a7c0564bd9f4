package com.tencent.wemeet.sdk.giftcard

private class CapacityCardListFragmentOnViewCreated2(
    private val fragment: CapacityCardListFragment
) : () -> Unit {
    /**
     * The host is notified before dismissing; a null host only dismisses.
     */
    override fun invoke() {
        fragment.host?.onClearCards()
        fragment.dismiss()
    }
}
