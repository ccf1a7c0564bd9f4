package com.tencent.wemeet.module.meetingview

/**
 * The in-meeting third-party app view as the in-meeting main container holds it.
 */
interface WebThirdAppProvider {
    /**
     * Space left free at the top and bottom for the bars.
     */
    fun setInsets(top: Int, bottom: Int)
}
