package com.tencent.wemeet.uikit.widget.table

/**
 * Description states of [WMExpandTableItem]: none added, one line (collapsed or expanded) and
 * several lines (collapsed or expanded).
 */
enum class ExpandState {
    UN_ADDED,
    SINGLE_LINE_STATE,
    SINGLE_LINE_EXPANDED_STATE,
    MULTI_LINE_STATE,
    MULTI_LINE_EXPANDED_STATE
}
