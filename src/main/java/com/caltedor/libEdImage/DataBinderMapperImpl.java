package com.caltedor.libEdImage;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The library's data-binding mapper, which the app's mapper lists among its dependencies. None of
 * the library's binding layouts is part of this tree, so it binds no layout; it names the library's
 * binding variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> sBrNames = new SparseArray<>(2);

    static {
        sBrNames.put(BR._all, "_all");
        sBrNames.put(BR.clipViewModel, "clipViewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return sBrNames.get(id);
    }
}
