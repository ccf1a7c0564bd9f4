/*
 * Immutable value that carries one phone number string; equality compares that string.
 */
package com.tencent.wemeet.module.login.activity

data class PhoneNumberEvent(val phoneNumber: String)
