/*
 * Opens the system contact picker and turns the picked contact into a phone number and display
 * name. startContactPicker sends ACTION_PICK for whole contacts. The caller later wraps the
 * activity result in SelectContactParam and hands it to handleSelectContactResult. If the result
 * is usable, that method launches selectContactForResult in the given scope. queryContactId reads
 * the _id from the picked URI, and queryContactDetail then finds the first phone row with that
 * contact id.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 联系人选择器.
 */
object ContactPicker {

    /**
     * 请求选择联系人.
     */
    fun startContactPicker(activity: Activity, requestCode: Int) {
        // CONTENT_TYPE asks for whole contacts, so the returned URI names a contact row, not a
        // single phone row.
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
        }
        // When no app can handle the pick, the error is only printed and no result is delivered,
        // so the result callback is never reached.
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Only the plain space character is removed, so "138 0013 8000" becomes "13800138000" while
     * tabs and other whitespace stay.
     */
    fun removeSpaces(phone: String): String {
        return phone.replace(" ", "")
    }

    data class ContactDetail(
        val phone: String,
        val nickname: String
    )

    data class SelectContactParam(
        val scope: CoroutineScope,
        val activity: Activity,
        val resultCode: Int,
        val intent: Intent?,
        /** 过滤电话号码中空格. */
        val trimBlankInPhone: Boolean,
        val callback: (ContactDetail?) -> Unit
    )

    /**
     * A non-OK result, a null intent and a null data URI are each logged, sent to the callback
     * once as null, and returned from before anything is launched.
     */
    fun handleSelectContactResult(params: SelectContactParam) {
        if (params.resultCode != Activity.RESULT_OK) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "result code : ${params.resultCode}", null,
                "unknown_file", "unknown_method", 0
            )
            params.callback(null)
            return
        }

        if (params.intent == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "intent is null.", null, "unknown_file", "unknown_method", 0)
            params.callback(null)
            return
        }

        val uri = params.intent.data
        if (uri == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "uri is null.", null, "unknown_file", "unknown_method", 0)
            params.callback(null)
            return
        }

        /**
         * The queries run on the scope's dispatcher and the callback on the main thread. If the
         * scope is already cancelled, the callback never runs.
         */
        params.scope.launch {
            selectContactForResult(params, uri)
        }
    }

    /**
     * Gives null when the query returns no cursor, when the cursor is empty, or when it has no _id
     * column; only the first row is read, and use closes the cursor.
     */
    internal fun queryContactId(resolver: ContentResolver, uri: Uri): String? {
        return resolver.query(uri, null, null, null, null)?.use {
            var idIndex = -1
            if (it.moveToNext()) {
                idIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)
            }
            if (idIndex >= 0) {
                return@use it.getString(idIndex)
            }
            null
        }
    }

    /**
     * No sort order is given, so for a contact with several numbers the provider's first row wins;
     * a missing number or name column leaves that field as an empty string.
     */
    internal fun queryContactDetail(
        resolver: ContentResolver,
        contactId: String?,
        trimBlank: Boolean
    ): ContactDetail? {
        if (contactId == null) return null

        // The id is bound through the "=?" placeholder rather than joined into the selection text.
        return resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
            arrayOf(contactId), null
        )?.use {
            if (it.moveToNext()) {
                // 获取联系人手机号码
                var number = ""
                val phoneIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                if (phoneIndex >= 0) {
                    number = it.getString(phoneIndex)
                    if (trimBlank) {
                        number = removeSpaces(number)
                    }
                }

                // 获取联系人姓名
                var name = ""
                val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    name = it.getString(nameIndex)
                }

                return@use ContactDetail(number, name)
            }
            null
        }
    }
}
