/*
 * Enums pairing modify types and their source screens with the string held in each type field.
 */
package com.tencent.wemeet.sdk.util.constant

object ViewDefineConstant {
    enum class ModifyType(val type: String) {
        NORMAL("normal"),
        PERIOD("period"),
        PERIOD_SUB("periodsub")
    }

    enum class ModifyTypePeriodFrom(val type: String) {
        HOME("home"),
        PERIOD_LIST("periodlist")
    }
}
