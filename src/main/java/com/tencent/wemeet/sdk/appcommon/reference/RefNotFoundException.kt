/*
 * Unchecked error whose message names the missing handle and the table's string form.
 */
package com.tencent.wemeet.sdk.appcommon.reference

internal class RefNotFoundException(reference: Long, table: Any) : RuntimeException("ref `$reference` not found in table $table")
