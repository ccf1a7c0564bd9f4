/*
 * Reroutes the click listeners of annotated View fields through a dynamic proxy. initDot scans the
 * given object's declared fields and picks each View field that carries DotOnClick. For each one
 * it reads the listener already set on the view by reflection and installs a
 * java.lang.reflect.Proxy whose ProxyOnClickListenerHandler receives the annotation and the
 * original listener. Views must already hold a non-null click listener when initDot runs, because
 * a missing view or listener throws.
 */
package com.obnelia.study.tools;

import android.view.View;

import com.obnelia.study.interfaces.DotOnClick;
import com.obnelia.study.interfaces.ProxyOnClickListenerHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class StatisticsProxy {

    public static void initDot(Object object){
        if (object == null) {
            throw new NullPointerException("object is null");
        }
        Class<?> clazz = object.getClass();
        // getDeclaredFields covers only the fields declared by this class, not inherited ones.
        Field[] fields = clazz.getDeclaredFields();
        if (fields == null || fields.length == 0) {
            return;
        }
        for (Field field: fields) {
            if (!Modifier.isPublic(field.getModifiers())) {
                // Public fields are not made accessible; if reading one throws
                // IllegalAccessException, it is skipped.
                field.setAccessible(true);
            }
            DotOnClick dotOnClick = field.getAnnotation(DotOnClick.class);
            if (field.isAnnotationPresent(DotOnClick.class) && View.class.isAssignableFrom(field.getType())) {
                View ve;
                try {
                    ve = (View) field.get(object);
                    // These NullPointerExceptions are not caught by the IllegalAccessException
                    // handler below, so they end the whole scan; initDot therefore has to run
                    // after the views are bound and their listeners set.
                    if (ve == null) {
                        throw new NullPointerException("view is null");
                    }
                    if (!ve.hasOnClickListeners()) {
                        throw new NullPointerException("OnClickListeners is null");
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    continue;
                }
                View.OnClickListener listener = getViewClickListener(ve);
                ClassLoader classLoader = clazz.getClassLoader();
                View.OnClickListener onClickListener = proxyClickListener(classLoader, dotOnClick, listener);
                // Calling initDot again on the same object would wrap the proxy itself, since the
                // proxy is then the listener found on the view.
                ve.setOnClickListener(onClickListener);
            }
        }
    }

    private static View.OnClickListener proxyClickListener(ClassLoader loader, DotOnClick dotOnClick, View.OnClickListener listener) {
        return (View.OnClickListener) java.lang.reflect.Proxy
                .newProxyInstance(loader, new Class[]{View.OnClickListener.class},
                        new ProxyOnClickListenerHandler(dotOnClick, listener));
    }

    // Reads the listener already set on the view through View's hidden mListenerInfo field
    private static View.OnClickListener getViewClickListener(View tv) {
        if (tv == null) {
            return null;
        }
        try {
            Class<?> cls = tv.getClass();
            // Climbs to View because mListenerInfo is declared there and getDeclaredField does not
            // search superclasses.
            while (cls != null && cls != View.class) {
                cls = cls.getSuperclass();
            }
            if (cls == null) {
                return null;
            }
            Field field = cls.getDeclaredField("mListenerInfo");
            field.setAccessible(true);
            Object mListenerInfo = field.get(tv);
            Class<?> listenerInfo = mListenerInfo.getClass();
            // getField finds only public fields, unlike the getDeclaredField lookup above.
            Field onClickListenerField = listenerInfo.getField("mOnClickListener");
            return (View.OnClickListener) onClickListenerField.get(mListenerInfo);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
