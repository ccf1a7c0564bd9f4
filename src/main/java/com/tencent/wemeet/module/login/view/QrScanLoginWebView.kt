/*
 * A web view container for scan-to-login. Once its view model is attached, it posts a plugin
 * action and loads the URL that comes back in the matching callback. The page then reports results
 * through two view-model property handlers, and each one forwards its result to the view model of
 * the parent QrScanLoginView. The account-select handler turns a JSON payload into a Variant map.
 * It sends unregistered users to one id, registered corporate users with a non-empty corp list to
 * another id together with that list, and every other case to the same id the authorize handler
 * uses.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.components.webview.main.WebViewMainContainer
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.json.JSONObject

@WemeetModule(name = "login")
class QrScanLoginWebView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) :
    WebViewMainContainer(ctx, attrs) {

    /**
     * Sends action 482 with no parameters; the URL to show comes back later through handleCallback
     * under the same action number.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        this.postModuleAction(
            "AccountProfilePlugin",
            482,
            null
        )
    }

    override fun handleCallback(value: Variant.Map) {
        super.handleCallback(value)
        // Only callback_action 482 is handled here, and other actions get only the super call. The
        // url is read from the nested param map.
        when (value["callback_action"].asInt()) {
            482 -> {
                this.loadUrl(value["param"].asMap()["url"].asString())
            }
        }
    }

    /**
     * Passes the raw value on unchanged to the parent's view model under 238077029. This is the
     * same id the account-select path uses when no account list is shown.
     */
    @VMProperty(name = 130019)
    fun onQrScanLoginAuthorize(value: Variant) {
        // Only the handler name is logged, as in the account-select handler.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onQrScanLoginAuthorize", null, "unknown_file", "unknown_method", 0)
        (parent as QrScanLoginView).getViewModel().handle(238077029, value)
    }

    /**
     * Expects a JSON object holding a data object. A missing or mistyped key read with getX throws
     * JSONException and stops the handler before anything is sent. Keys read with optX fall back
     * to empty, 0 or false.
     */
    @VMProperty(name = 130018)
    fun onQrScanLoginAccountSelect(value: String) {
        // 不记录原始数据，其中包含授权码
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onQrScanLoginAccountSelect", null, "unknown_file", "unknown_method", 0)
        val data = JSONObject(value).getJSONObject("data")
        /**
         * 注册状态
         * false 未注册
         * true 已注册
         */
        val isRegister = data.getBoolean("is_register")

        /**
         * 用户身份标识状态
         * false 个人用户
         * true 企业用户
         */
        val isCorpUser = data.getBoolean("is_corp_user")
        // 授权用auth_code
        val authCode = data.getString("auth_code")

        // 注册用auth_code
        val registerAuthCode = data.getString("register_auth_code")

        val wechatNickname = data.optString("wechat_nickname")

        val personalUid = data.getString("personal_uid")
        val params = Variant.CREATOR.newMap()
        params["is_register"] = isRegister
        params["is_corp_user"] = isCorpUser
        params["register_auth_code"] = registerAuthCode
        params["auth_code"] = authCode
        params["wechat_nickname"] = wechatNickname
        params["personal_uid"] = personalUid
        // Corporate users get 2 and personal users get 1, the same numbering as identity_type on
        // the list entries built below.
        params["identify_type"] = if (isCorpUser) 2 else 1

        // Unregistered users stop here with only the top-level fields, so corp_detail and
        // personal_account_detail are never read and may be absent.
        if (!isRegister) {
            (parent as QrScanLoginView).getViewModel().handle(970562225, params)
            return
        }
        // 企业和个人登录
        val corpDetailList = Variant.CREATOR.newList()

        // Registered users must have corp_detail. An empty array leaves corpDetailList empty,
        // which later routes the flow to 238077029.
        val corpDetail = data.getJSONArray("corp_detail")
        val corpDetailSize = corpDetail.length()
        if (corpDetailSize > 0) {
            for (index in 0 until corpDetailSize) {
                val corp = corpDetail.getJSONObject(index)
                // Each entry copies the corp fields and adds identity_type 2 and is_register.
                // Every key is required, so one missing field in any corp throws.
                corpDetailList.add(Variant.CREATOR.newMap().apply {
                    set("account_status_desc", corp.getString("account_status_desc"))

                    set("card_order", corp.getInt("card_order"))

                    set("channel", corp.getInt("channel"))

                    set("console_is_logined", corp.getString("console_is_logined"))

                    set("corp_desc", corp.getString("corp_desc"))

                    set("corp_icon", corp.getString("corp_icon"))

                    set("corp_id", corp.getString("corp_id"))

                    set("corp_name", corp.getString("corp_name"))

                    set("corp_title", corp.getString("corp_title"))

                    set("corp_type", corp.getInt("corp_type"))

                    set("description", corp.getString("description"))

                    set("is_logined", corp.getBoolean("is_logined"))

                    set("is_recommend", corp.getBoolean("is_recommend"))

                    set("logo", corp.getString("logo"))

                    set("pay_tag", corp.getInt("pay_tag"))

                    set("pay_tag_name", corp.getString("pay_tag_name"))

                    set("pay_tag_status", corp.getInt("pay_tag_status"))

                    set("pay_tag_url", corp.getString("pay_tag_url"))

                    set("pay_type", corp.getInt("pay_tag"))

                    set("start_time", corp.getString("start_time"))

                    set("end_time", corp.getString("end_time"))

                    set("identity_type", 2)

                    set("is_register", isRegister)
                })
            }
        }

        // This is required for every registered user, even when the personal entry ends up unused,
        // because it is built before the branch that decides.
        val personalAccountDetail = data.getJSONObject("personal_account_detail")
        val personalDetailMap = Variant.CREATOR.newMap()

        personalDetailMap["account_status_desc"] = personalAccountDetail.getString("account_status_desc")

        // 使用个人账号
        personalDetailMap["corp_title"] = "使用个人账号"

        // 企业类型
        personalDetailMap["corp_type"] = personalAccountDetail.optInt("corp_type")

        personalDetailMap["corp_icon"] = personalAccountDetail.getString("corp_icon")

        personalDetailMap["logo"] = personalAccountDetail.getString("logo")

        // 会员类型
        personalDetailMap["pay_tag"] = personalAccountDetail.getInt("pay_tag")

        personalDetailMap["pay_tag_name"] = personalAccountDetail.getString("pay_tag_name")

        personalDetailMap["pay_tag_url"] = personalAccountDetail.getString("pay_tag_url")

        // 登录状态
        personalDetailMap["is_logined"] = personalAccountDetail.optBoolean("is_logined")

        // Identity_type 1 marks this as the personal entry, against 2 on the corp entries.
        personalDetailMap["identity_type"] = 1

        personalDetailMap["is_register"] = isRegister

        // 会员状态
        val payTagStatus = personalAccountDetail.getInt("pay_tag_status")
        personalDetailMap["pay_tag_status"] = payTagStatus

        // 帐号状态样式
        when (payTagStatus) {

            // Only statuses 2 and 3 add the account_status_* style keys; any other status leaves
            // them absent. For example, status 3 yields alpha 0.3, red text and border on a light
            // red background, and type 2.
            2 -> {
                personalDetailMap["account_status_alpha"] = 0.3
                personalDetailMap["account_status_color"] = "#939699"
                personalDetailMap["account_status_bg_color"] = "#EDEFF2"
                personalDetailMap["account_status_stroke_color"] = "#939699"
                personalDetailMap["account_status_type"] = 1
            }
            3 -> {
                personalDetailMap["account_status_alpha"] = 0.3
                personalDetailMap["account_status_color"] = "#FF3C33"
                personalDetailMap["account_status_bg_color"] = "#FFD8D6"
                personalDetailMap["account_status_stroke_color"] = "#FF3C33"
                personalDetailMap["account_status_type"] = 2
            }
        }
        // 如果isCorpUser为true且企业列表不为空
        // 则在企业列表最后加上个人账号信息
        // 否则直接授权
        if (isCorpUser && corpDetailList.sizeDeprecated() > 0) {
            // 追加个人账号
            corpDetailList.add(personalDetailMap)
            // Corp_detail is added only in this branch, with the personal entry always last. For
            // example, two corps and isCorpUser true send a three-entry list to 1350826. The same
            // corps with isCorpUser false go to 238077029 without corp_detail.
            params["corp_detail"] = corpDetailList
            (parent as QrScanLoginView).getViewModel().handle(1350826, params)
        } else {
            (parent as QrScanLoginView).getViewModel().handle(238077029, params)
        }
    }
}
