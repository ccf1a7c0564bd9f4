/*
 * Marks an owner carrying a ProviderRegistry, which the registry's builders resolve from and
 * register into.
 */
package com.tencent.wemeet.sdk.provider

interface Provider {
    val registry: ProviderRegistry
}
