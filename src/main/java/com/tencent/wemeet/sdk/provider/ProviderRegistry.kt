/*
 * Maps each Class to a Supplier and calls that supplier on every lookup, so whether a service is
 * fresh or shared depends on the supplier. Registration writes into an owner's registry, and
 * ProviderBuilder reads from it, turning a missing entry into NotFoundException. Registering the
 * same type twice throws AlreadyExistsException unless overwrite is true.
 */
package com.tencent.wemeet.sdk.provider

/**
 * 提供者注册中心
 */
class ProviderRegistry {
    class AlreadyExistsException(msg: String) : RuntimeException(msg)

    class NotFoundException(type: Class<*>) : RuntimeException("service $type not found")

    class ProviderBuilder<T>(private val serviceType: Class<T>) {

        fun resolve(owner: Provider): T {
            return owner.registry[serviceType] ?: throw NotFoundException(serviceType)
        }

        fun get(owner: Provider): T = resolve(owner)
    }

    fun <T> register(type: Class<T>, provider: Supplier<T>, overwrite: Boolean = false) {
        providers[type]?.let {
            if (!overwrite) {
                throw AlreadyExistsException("already exists: type = $type, old = $it, new = $provider")
            }
        }
        providers[type] = provider
    }

    private val providers = HashMap<Class<*>, Supplier<*>>()

    /**
     * Returns null when no supplier is registered for clazz.
     */
    operator fun <T> get(clazz: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return (providers[clazz] as? Supplier<T>)?.get()
    }

    class Registration<T>(private val serviceType: Class<T>, private val provider: Supplier<T>) {
        fun register(owner: Provider) {
            // Uses the default overwrite = false, so registering a type twice through this path
            // throws.
            owner.registry.register(serviceType, provider)
        }
    }
}
