/*
 * Fluent builder that fills one Bundle with typed values, then returns it or sets it as a
 * Fragment's arguments. put chooses the Bundle method from the value's runtime type. The
 * constructors add a first entry, under the key "data" by default.
 */
package com.obnelia.study.tools;

import android.os.Binder;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class BundleTool {
    Bundle bundle = new Bundle();

    public BundleTool(Object data) {
        put("data", data);
    }

    public BundleTool(String key, Object data) {
        put(key, data);
    }

    public BundleTool put(String key, Object value) {
        // Order matters here: Binder is checked before Serializable, so a BigBundle is stored as a
        // binder. Other boxed types such as Long fall through to putSerializable, and a null value
        // matches no branch and throws.
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Binder) {
            bundle.putBinder(key, (Binder) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new RuntimeException("转换失败,对象未实现序列化或不支持该类型,key:"+key+"===== value:"+value);
        }
        return this;
    }

    public Bundle build() {
        return bundle;
    }

    public <T extends Fragment> T bindBundle(T fragment) {
        // Returns the same fragment so the call can be chained where the fragment is created.
        fragment.setArguments(bundle);
        return fragment;
    }

}
