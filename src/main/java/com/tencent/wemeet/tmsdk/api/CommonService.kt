package com.tencent.wemeet.tmsdk.api

import com.tencent.wemeet.tmsdk.callback.SDKCallback
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.data.NotificationConfig

/**
 * Most calls here are asynchronous: results such as handleSchema and parseMeetingInfoUrl arrive on
 * the SDKCallback passed to initialize, so that callback must be supplied first.
 */
interface CommonService {
    /**
     * 在TMSDK初始化之前,提前拉取TMSDK资源
     *
     */
    fun preLoadTMSDK()

    /**
     * 显示TMSDK日志
     *
     */
    fun showLogs();

    /**
     * 初始化TMSDK
     *
     * @param initParam - 参考[InitParams]
     * @param callback - TMSDK初始化等回调
     *
     */
    fun initialize(initParam: InitParams, callback: SDKCallback)

    /**
     * 反初始化TMSDK
     *
     * @param param - JSON参数
     * */
    fun uninitialize(param: String)

    /**
     * 获取SDK版本
     *
     * @return SDK版本
     */
    fun getSDKVersion(): String

    /**
     * 刷新SdkToken
     *
     * @param newSdkToken - 新的sdkToken
     *
     */
    fun refreshSDKToken(newSdkToken: String): Int

    /**
     * 获取当前的sdkToken
     *
     */
    fun getCurrentSDKToken(): String

    /**
     * handleSchema
     *
     * @param schemaUrl - 原始schema的url
     * 结果见回调[SDKCallback.onHandleSchemaResult]
     *
     */
    fun handleSchema(schemaUrl: String)

    /**
     * parseMeetingInfoUrl
     *
     * @param schemaUrl - 原始meetingInfo的url
     * 结果见回调[SDKCallback.onParseMeetingInfoUrl]
     */
    fun parseMeetingInfoUrl(schemaUrl: String)

    /**
     * 添加授权用户
     *
     * @param jsonParam - JSON参数
     *
     */
    fun addUsersWithParam(jsonParam: String)

    /**
     * 设置会议及会议预加载通知项
     *
     * @param notificationConfig 见[NotificationConfig]
     * */
    fun setMeetingNotificationConfig(notificationConfig: NotificationConfig)

    /**
     * 收集日志文件
     *
     * @param startTime - 起始时间
     * @param endTime - 结束时间
     *
     * @return List<String> 文件路径
     *
     */
    fun collectLogFiles(startTime: Long, endTime: Long): List<String>

    /**
     * 获取TMSDK初始化状态
     *
     * @return Boolean true：TMSDK已经初始化；false：TMSDK还未初始化或已经反初始化
     *
     */
    fun isInitialized(): Boolean

    /**
     * 判断TMSDK是否正在初始化
     *
     * @return Boolean true：TMSDK正在初始化；false：TMSDK未处于初始化中的状态
     *
     */
    fun isInitializing(): Boolean

    /**
     * 设置代理
     */
    fun setProxyInfo(proxyInfo: String)

    /**
     * 获取代理
     *
     */
    fun getProxyInfo(): String
}
