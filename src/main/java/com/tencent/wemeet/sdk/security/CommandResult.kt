/*
 * Holds an integer result code together with success and error message strings, and gives the
 * class value semantics over all three fields. Two instances with the same result, successMsg and
 * errorMsg are equal, hash alike and print the same.
 */
package com.tencent.wemeet.sdk.security

class CommandResult(
    private val result: Int,
    /**Command successful result**/
    val successMsg: String,
    /**Error result info of command execution**/
    private val errorMsg: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommandResult) return false

        if (result != other.result) return false
        if (successMsg != other.successMsg) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    /**
     * Folds result, then successMsg, then errorMsg into the hash with factor 31, using the same
     * fields that equals compares so equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result1 = result
        result1 = 31 * result1 + successMsg.hashCode()
        result1 = 31 * result1 + errorMsg.hashCode()
        return result1
    }

    override fun toString(): String {
        return "CommandResult(result=$result, successMsg=$successMsg, errorMsg=$errorMsg)"
    }
}
