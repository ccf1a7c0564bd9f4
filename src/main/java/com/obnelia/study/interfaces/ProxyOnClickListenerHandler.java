package com.obnelia.study.interfaces;

import android.view.View;

import com.obnelia.study.tools.UiUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Behind the proxy listener made by StatisticsProxy: a click is logged as a statistics dot, then
 * handed to the view's original listener.
 */
public class ProxyOnClickListenerHandler implements InvocationHandler {
    private final DotOnClick dotOnClick;
    private final View.OnClickListener listener;

    public ProxyOnClickListenerHandler(DotOnClick dotOnClick, View.OnClickListener listener) {
        this.dotOnClick = dotOnClick;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("onClick".equals(method.getName()) && args != null && args.length == 1 && args[0] instanceof View) {
            UiUtils.log("dot click: view 0x" + Integer.toHexString(((View) args[0]).getId()) + " " + dotOnClick);
        }
        if (method.getDeclaringClass() == Object.class) {
            // equals/hashCode/toString of the proxy itself
            return method.invoke(this, args);
        }
        if (listener == null) {
            return null;
        }
        try {
            return method.invoke(listener, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
