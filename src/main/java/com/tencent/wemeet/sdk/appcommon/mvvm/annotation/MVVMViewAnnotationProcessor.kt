/*
 * Uses reflection to bind a view object's public methods, annotated with VMProperty or VMCall, to
 * a StatefulViewModel. process walks the view's class and its MVVMView superclasses and hands each
 * public method to processViewAnnotation, which validates the signature and registers it through
 * vm.bindProp or vm.bindViewModelCall. Incoming Variant values are converted to each parameter's
 * type by convertValue, and call results go back as Variants through the returns extension.
 * Suspend methods are recognised by a trailing Continuation parameter and run in the view's
 * viewModelScope.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.annotation

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * MVVMView类注解处理器
 */
object MVVMViewAnnotationProcessor {

    /**
     * declaredMethods lists only a class's own methods, so superclasses are visited one by one.
     * The view's runtime class is always scanned; each superclass is scanned only while it is
     * still an MVVMView.
     */
    fun process(view: Any, vm: StatefulViewModel) {
        // 遍历view及其MVVMView父类的public方法
        var c: Class<*>? = view.javaClass
        while (c != null) {
            val methods = c.declaredMethods.filter {
                Modifier.isPublic(it.modifiers)
            }

            methods.forEach { method ->
                processViewAnnotation(view, vm, method)
            }

            c = c.superclass
            // For a chain such as MyView extends BaseView (an MVVMView) extends Object, MyView and
            // BaseView are scanned, and the loop ends at Object because it is not assignable to
            // MVVMView.
            if (c == null || !MVVMView::class.java.isAssignableFrom(c)) {
                c = null
            }
        }
    }

    /**
     * A method carrying both annotations is bound both ways. Any failure in validation or binding
     * is rethrown with the method named in the message.
     */
    private fun processViewAnnotation(view: Any, vm: StatefulViewModel, method: Method) {
        try {
            method.getAnnotation(VMProperty::class.java)?.let {
                bindProp(view, vm, it.name, method)
            }

            method.getAnnotation(VMCall::class.java)?.let {
                // This check is needed because suspend handlers run in view.viewModelScope, which
                // exists only on MVVMView.
                if (view !is MVVMView<*>) {
                    throw IllegalStateException("VMCall is only allowed on MVVMView")
                }

                bindVMCall(view, vm, it.name, method)
            }
        } catch (e: Exception) {
            throw RuntimeException("Exception occurs when bound method $method", e)
        }
    }

    /**
     * The signature is validated once, at bind time. parameterTypes.first() is the single real
     * argument, because a Continuation, if present, is always last.
     */
    private fun bindVMCall(view: MVVMView<*>, vm: StatefulViewModel, name: Int, method: Method) {
        val isSuspendMethod = isSuspend(method)

        checkVMCallMethodValid(view, vm, name, method, isSuspendMethod)

        val c = method.parameterTypes.first()

        vm.bindViewModelCall(
            name,
            object : StatefulViewModel.ViewModelCallHandler {
                override fun handleViewModelCall(
                    params: Variant,
                    call: StatefulViewModel.ViewModelCall
                ) {
                    // A plain method answers the call synchronously. A suspend method is launched,
                    // and call.returns runs only after it completes.
                    if (!isSuspendMethod) {
                        call.returns(method.invoke(view, convertValue(params, c)))
                    } else {
                        view.viewModelScope.launch {
                            val re = method.invokeSuspend(view, arrayOf(convertValue(params, c)))
                            call.returns(re)
                        }
                    }
                }
            }
        )
    }

    /**
     * Exactly one non-Continuation parameter of a supported type is required. For suspend methods
     * the return type is not checked, because their reflected return type is Object.
     */
    private fun checkVMCallMethodValid(
        view: Any,
        vm: StatefulViewModel,
        name: Int,
        method: Method,
        isSuspendMethod: Boolean
    ) {
        var check = false
        if (getActualParameterCount(method) == 1) {
            val c = method.parameterTypes.first()
            if (isSupportedType(c)) {
                check = true
            }
        }

        if (!check) {
            throw IllegalArgumentException(
                "illegal method signature(method must only have one supported parameter): view = $view, name = $name, method = $method, vmType = ${vm.viewModelType}"
            )
        }

        if (!isSuspendMethod) {
            // check return type is supported
            var checkReturnType = false
            // Kotlin Unit-returning functions compile to void (Void.TYPE), not to
            // Unit::class.java, so both are accepted as methods returning nothing.
            if (method.returnType == Void.TYPE || method.returnType == Unit::class.java) {
                checkReturnType = true
            } else {
                if (isSupportedType(method.returnType)) {
                    checkReturnType = true
                }
            }

            if (!checkReturnType) {
                throw IllegalArgumentException(
                    "illegal method signature(method must return something can be converted to variant): view = $view, name = $name, method = $method, vmType = ${vm.viewModelType}"
                )
            }
        }
    }

    /**
     * A suspend function is recognised by a trailing Continuation parameter in its reflected
     * signature.
     */
    private fun isSuspend(method: Method) =
        method.parameterTypes.lastOrNull() == Continuation::class.java

    /**
     * For example, suspend fun f(x: Int) reflects as (int, Continuation) and counts as 1
     * parameter.
     */
    private fun getActualParameterCount(method: Method) =
        if (isSuspend(method)) {
            method.parameterTypes.size - 1
        } else {
            method.parameterTypes.size
        }

    /**
     * null and Unit both become Variant.EMPTY. A Variant is passed through unchanged, a
     * VariantSubclass is unwrapped to its variant, and any other value goes through Variant.ofAny.
     */
    private fun StatefulViewModel.ViewModelCall.returns(result: Any?) {
        if (result == null) {
            returns(Variant.EMPTY)
        } else {
            when (result) {
                is Unit -> {
                    returns(Variant.EMPTY)
                }
                is Variant -> {
                    returns(result)
                }
                is Variant.VariantSubclass -> {
                    returns(result.variant)
                }
                else -> {
                    returns(Variant.ofAny(result))
                }
            }
        }
    }

    /**
     * With 0, 1 or 2 parameters, the method receives nothing, the new value, or the new and old
     * values. The else branch cannot be reached because isPropMethodParametersValid rejects other
     * counts.
     */
    private fun bindProp(view: Any, vm: StatefulViewModel, name: Int, method: Method) {
        if (!isPropMethodParametersValid(method)) {
            throw IllegalArgumentException("view = $view, name = $name, method = $method, vmType = ${vm.viewModelType}")
        }

        val parameterTypes = method.parameterTypes

        when (parameterTypes.size) {
            0 -> {
                bindProp(vm, name, method, view) { _, _ ->
                    method.invoke(view)
                }
            }

            1 -> {
                parameterTypes[0].let { c ->
                    bindProp(vm, name, method, view) { newValue, _ ->
                        method.invoke(view, convertValue(newValue, c))
                    }
                }
            }

            2 -> {
                parameterTypes[0].let { c ->
                    parameterTypes[1].let { c2 ->
                        bindProp(vm, name, method, view) { newValue, oldValue ->
                            method.invoke(
                                view,
                                convertValue(newValue, c),
                                convertValue(oldValue, c2)
                            )
                        }
                    }
                }
            }

            else -> {
                throw AssertionError("Code Bug")
            }
        }
    }

    /**
     * Method.invoke wraps an exception thrown by the target in InvocationTargetException. Taking
     * e.cause therefore reports the method's own error inside PropChangeDispatchException, and
     * falls back to e when there is no cause.
     */
    private fun bindProp(
        vm: StatefulViewModel,
        name: Int,
        method: Method,
        view: Any,
        handler: (newValue: Variant, oldValue: Variant) -> Unit
    ) {
        vm.bindProp(name) { newValue, oldValue ->
            try {
                handler(newValue, oldValue)
            } catch (e: Exception) {
                throw PropChangeDispatchException(
                    view,
                    vm.viewModelType,
                    name,
                    method,
                    e.cause ?: e
                )
            }
        }
    }

    /**
     * A prop method has at most two parameters, and each must be a supported type.
     */
    private fun isPropMethodParametersValid(method: Method): Boolean {
        val types = method.parameterTypes

        return when (types.size) {
            0 -> {
                true
            }

            1 -> {
                isSupportedType(types[0])
            }

            2 -> {
                isSupportedType(types[0]) && isSupportedType(types[1])
            }

            else -> {
                false
            }
        }
    }

    /**
     * Int::class.java and the like are the primitive classes (int, boolean, long, double). A boxed
     * java.lang.Integer parameter is therefore rejected.
     */
    private fun isSupportedType(type: Class<*>) =
        type == Int::class.java ||
            type == Boolean::class.java ||
            type == Long::class.java ||
            type == Double::class.java ||
            type == String::class.java ||
            type == Variant.List::class.java ||
            type == Variant.Map::class.java ||
            type == Variant::class.java

    /**
     * Covers exactly the types accepted by isSupportedType, so the else branch cannot be reached
     * after validation. A Long parameter reads the value through asInteger.
     */
    private fun convertValue(value: Variant, type: Class<*>): Any {
        return when (type) {
            Int::class.java -> {
                value.asInt()
            }

            Boolean::class.java -> {
                value.asBoolean()
            }

            Long::class.java -> {
                value.asInteger()
            }

            Double::class.java -> {
                value.asDouble()
            }

            String::class.java -> {
                value.asString()
            }

            Variant.List::class.java -> {
                value.asList()
            }

            Variant.Map::class.java -> {
                value.asMap()
            }

            Variant::class.java -> {
                value
            }

            else -> {
                throw AssertionError("code bug")
            }
        }
    }

    /**
     * Passes the caller's continuation as the trailing argument. If the method suspends, it
     * returns the suspension marker, and the coroutine resumes later with the result. Otherwise
     * its value is returned at once.
     */
    suspend fun Method.invokeSuspend(target: Any?, args: Array<out Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> {
            invoke(target, *args, it)
        }
}
