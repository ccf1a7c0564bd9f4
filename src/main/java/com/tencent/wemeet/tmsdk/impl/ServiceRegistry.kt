/*
 * Lazily builds and caches, per Const.ServiceType, a client-side proxy and the IpcHandler that
 * carries out the work. Proxies are made one at a time by createProxyService. Handlers are made on
 * first request, with the internal handler created alone and the four others registered together
 * in one batch the first time any of them is asked for. Entries are never removed, so each later
 * call returns the same cached object.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcHandler
import com.tencent.wemeet.tmsdk.ipc.ServiceProxyBase
import com.tencent.wemeet.tmsdk.proxy.AccountServiceProxy
import com.tencent.wemeet.tmsdk.proxy.CommonServiceProxy
import com.tencent.wemeet.tmsdk.proxy.InMeetingServiceProxy
import com.tencent.wemeet.tmsdk.proxy.InternalServiceProxy
import com.tencent.wemeet.tmsdk.proxy.PreMeetingServiceProxy

/**
 *  Service 的注册中心
 *  （1）按服务类型保存代理服务以及代理对应的业务实现
 *    （2）所有注册服务都应该在这里显示的进行注册
 */
internal object ServiceRegistry {
    /**
     * 代理服务，按服务类型按需创建
     */
    private val proxyServices = mutableMapOf<Const.ServiceType, ServiceProxyBase>()
    /**
     * 代理对应真正业务逻辑实现
     */
    private val serviceImpls = mutableMapOf<Const.ServiceType, IpcHandler>()

    fun getProxyService(serviceType: Const.ServiceType): ServiceProxyBase {
        if (proxyServices[serviceType] == null) {
            proxyServices[serviceType] = createProxyService(serviceType)
        }
        // createProxyService has a branch for every type, so after the step above the entry is
        // present.
        return proxyServices[serviceType]
            ?: throw IllegalArgumentException("unknown service type for type:$serviceType")
    }


    fun getServiceImpl(serviceType: Const.ServiceType): IpcHandler {
        // TYPE_INTERNAL is kept out of the batch, so asking for it does not create the other
        // handlers; any other missing type fills all four at once, and since those entries stay,
        // registerServiceImpls is not reached again.
        if (serviceImpls[serviceType] == null) {
            // 各个服务实现类的延迟（按需）注册
            if (serviceType == Const.ServiceType.TYPE_INTERNAL) {
                serviceImpls[serviceType] = InternalServiceHandler()
            } else {
                registerServiceImpls()
            }
        }
        return serviceImpls[serviceType]
            ?: throw IllegalArgumentException("unknown serviceImpl type for type:$serviceType")
    }


    private fun createProxyService(type: Const.ServiceType): ServiceProxyBase {
        return when (type) {
            Const.ServiceType.TYPE_INTERNAL -> InternalServiceProxy()
            Const.ServiceType.TYPE_COMMON -> CommonServiceProxy()
            Const.ServiceType.TYPE_ACCOUNT -> AccountServiceProxy()
            Const.ServiceType.TYPE_IN_MEETING -> InMeetingServiceProxy()
            Const.ServiceType.TYPE_PRE_MEETING -> PreMeetingServiceProxy()
        }
    }

    private fun registerServiceImpls() {
        serviceImpls.putAll(
            mapOf(
                // 回调分发
                Const.ServiceType.TYPE_COMMON to CallbackDispatcher(),

                // 帐号服务
                Const.ServiceType.TYPE_ACCOUNT to AccountServiceImpl(),

                // 会前 service
                Const.ServiceType.TYPE_PRE_MEETING to PreMeetingServiceImpl(),

                // 会中 service
                Const.ServiceType.TYPE_IN_MEETING to InMeetingServiceImpl()
            )
        )
    }

}
