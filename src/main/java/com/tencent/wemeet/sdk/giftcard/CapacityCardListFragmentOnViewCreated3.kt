package com.tencent.wemeet.sdk.giftcard

import com.tencent.wemeet.sdk.appcommon.Variant

private class CapacityCardListFragmentOnViewCreated3(
    private val fragment: CapacityCardListFragment
) : (String, Variant) -> Unit {
    override fun invoke(cardId: String, cardItem: Variant) {
        onCardSelected(cardId, cardItem)
    }

    fun onCardSelected(cardId: String, cardItem: Variant) {
        // Set before the host callback and dismiss, so both see the committed state.
        fragment.committed = true
        fragment.host?.onCardSelected(cardId, cardItem)
        fragment.dismiss()
    }
}
