package com.tencent.wemeet.sdk.appcommon.define

/**
 * All vote related scheme defines are defined here uniformly.
 *
 *
 */
object VoteSchemeDefine {
    /**
     * 会议内投票
     */
     const val SCHEME_VOTE_LIST = "wemeet://page/vote_list"
}
