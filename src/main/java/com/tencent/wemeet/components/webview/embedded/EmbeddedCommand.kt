package com.tencent.wemeet.components.webview.embedded

/**
 * Marks a public method of a TmEmbeddedElement as the handler of the native command with this
 * number; TmEmbeddedElement collects the marked methods by reflection.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EmbeddedCommand(val name: Long)
