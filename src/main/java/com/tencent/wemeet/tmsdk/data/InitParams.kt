/*
 * Holds the settings passed to SDK initialization and moves them between three forms: values set
 * through Builder, a JSON string (toJSON and the String constructor) and an Android Parcel
 * (writeToParcel, the Parcel constructor and CREATOR). The no-argument constructor is private, so
 * instances come only from Builder.build, JSON or a Parcel. The forms must stay in step, so adding
 * a field means updating the JSON keys, the parcel write and the parcel read in matching order.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import org.json.JSONObject
import java.util.Objects

/**
 * 初始化参数信息
 */
class InitParams: Parcelable {

    internal var sdkId = ""
    internal var sdkToken = ""
    internal var appName: String? = ""
    internal var serverAddress = ""
    internal var serverDomain = ""
    internal var envName = ""
    internal var envId = ""
    internal var envDomain = ""
    internal var preferLanguage = ""
    internal var proxyInfo = ""
    // 环境调试模式
    internal var envDebugMode = false

    override fun toString(): String {
        // Prints sdkId, sdkToken and appName joined by semicolons; a null appName prints as null.
        return "$sdkId;$sdkToken;$appName;"
    }

    /**
     * Identity rests on sdkId alone, so two params with the same sdkId but different tokens or
     * servers compare equal. hashCode hashes only sdkId so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other as? InitParams)?.let {
            sdkId == it.sdkId
        } ?: false
    }

    override fun hashCode(): Int {
        return Objects.hash(sdkId)
    }

    fun getAppName(): String? {
        return appName
    }

    fun setAppName(appName: String?) {
        this.appName = appName
    }

    /// constructor
    private constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them, where envDebugMode sits between
     * envDomain and preferLanguage rather than in declaration order. A null string reads back as
     * "", so a null appName becomes "" after a parcel round trip.
     */
    constructor(parcel: Parcel) : this() {
        sdkId = parcel.readString() ?: ""
        sdkToken = parcel.readString() ?: ""
        appName = parcel.readString() ?: ""
        serverAddress = parcel.readString() ?: ""
        serverDomain = parcel.readString() ?: ""
        envName = parcel.readString() ?: ""
        envId = parcel.readString() ?: ""
        envDomain = parcel.readString() ?: ""
        // Only the string "1" yields true; "0", null or any other value gives false.
        envDebugMode = parcel.readString() == "1"
        preferLanguage = parcel.readString() ?: ""
        proxyInfo = parcel.readString() ?: ""
    }

    constructor(
        json: String
    ) : this() {
        // getString and getBoolean throw on a missing key, and the exception is only logged, so
        // fields after the failing key keep their defaults. For example, JSON without serverDomain
        // keeps sdkId, sdkToken, appName and serverAddress but leaves the rest as "" and false.
        try {
            json.let {
                val jsonObj = JSONObject(it)
                sdkId = jsonObj.getString("sdkId")
                sdkToken = jsonObj.getString("sdkToken")
                // toJSON leaves the key out when appName is null, so a missing key reads back as null.
                appName = if (jsonObj.has("appName")) jsonObj.getString("appName") else null
                serverAddress = jsonObj.getString("serverAddress")
                serverDomain = jsonObj.getString("serverDomain")
                envName = jsonObj.getString("envName")
                envId = jsonObj.getString("envId")
                envDomain = jsonObj.getString("envDomain")
                envDebugMode = jsonObj.getBoolean("envDebugMode")
                preferLanguage = jsonObj.getString("preferLanguage")
                proxyInfo = jsonObj.getString("proxyInfo")

            }
        } catch (tr: Throwable) {
            Log.e("InitParams", Log.getStackTraceString(tr))
        }
    }

    fun toJSON(): String {
        val jsonObject = JSONObject()
        jsonObject.put("sdkId", sdkId)
        jsonObject.put("sdkToken", sdkToken)
        jsonObject.put("appName", appName)
        jsonObject.put("serverAddress", serverAddress)
        jsonObject.put("serverDomain", serverDomain)
        jsonObject.put("envName", envName)
        jsonObject.put("envId", envId)
        jsonObject.put("envDomain", envDomain)
        jsonObject.put("envDebugMode", envDebugMode)
        jsonObject.put("preferLanguage", preferLanguage)
        jsonObject.put("proxyInfo", proxyInfo)
        return jsonObject.toString()
    }

    /**
     * The appName given here is applied only in build. No setters exist for envName, envId,
     * envDomain or envDebugMode, so built params keep "" and false for them.
     */
    class Builder(
        private val appName: String? = "",
    ) {
        /**
         * Each builder has one instance, and build returns this same object every time, so setters
         * called after build also change params already returned.
         */
        private val param: InitParams = InitParams()

        /**
         * Set sdk id and token for SAAS
         *
         * @param sdkId sdkId from wemeet
         * @param sdkToken sdkToken from wemeet
         */
        fun setSaasParams(
            sdkId: String,
            sdkToken: String,
        ): Builder {
            param.sdkId = sdkId
            param.sdkToken = sdkToken
            return this
        }

        /**
         * Private deployment parameters
         *
         * @param serverHost server address of the private deployment
         * @param serverDomain server domain of the private deployment
         */
        fun setPrivateParams(
            serverHost: String,
            serverDomain: String,
        ): Builder {
            param.serverAddress = serverHost
            param.serverDomain = serverDomain
            return this
        }

        /**
         * Set prefer Language as BCP 47 format.
         */
        fun setPreferLanguage(preferLanguage: String): Builder {
            param.preferLanguage = preferLanguage
            return this
        }

        /**
         * Set Proxy information as unified format.
         * @param proxyInfo
         *  {
         *      "mode": "system" or "custom" or "direct"
         *      "type": "http" or "socks5"
         *      "host": "your proxy hostname"
         *      "port": "your proxy port"
         *  }
         */
        fun setProxyInfo(proxyInfo: String): Builder {
            param.proxyInfo = proxyInfo
            return this
        }

        /**
         * build SDK init parameters
         *
         */
        fun build(): InitParams {
            param.appName = appName
            return param
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sdkId)
        parcel.writeString(sdkToken)
        parcel.writeString(appName)
        parcel.writeString(serverAddress)
        parcel.writeString(serverDomain)
        parcel.writeString(envName)
        parcel.writeString(envId)
        parcel.writeString(envDomain)
        // The boolean travels as the string "1" or "0", which the Parcel constructor matches
        // against "1".
        parcel.writeString(if(envDebugMode) "1" else "0")
        parcel.writeString(preferLanguage)
        parcel.writeString(proxyInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<InitParams> {
        override fun createFromParcel(parcel: Parcel): InitParams {
            return InitParams(parcel)
        }

        override fun newArray(size: Int): Array<InitParams?> {
            return arrayOfNulls(size)
        }
    }
}
