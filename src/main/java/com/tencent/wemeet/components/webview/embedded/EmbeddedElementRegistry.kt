/*
 * Process-wide map from lower-case element names to factories. register rejects any name that
 * contains upper-case letters, registering a name again replaces its factory, and the backing
 * HashMap is not synchronized.
 */
package com.tencent.wemeet.components.webview.embedded

object EmbeddedElementRegistry {
    private val elementFactories = HashMap<String, EmbeddedElementFactory>()

    fun register(name: String, factory: EmbeddedElementFactory) {
        if (name.lowercase() != name) {
            throw IllegalArgumentException("name must be lower case, got: $name")
        }
        elementFactories[name] = factory
    }

    fun find(name: String): EmbeddedElementFactory? {
        return elementFactories[name]
    }

    fun getElementNames(): List<String> {
        return elementFactories.keys.toList()
    }

}
