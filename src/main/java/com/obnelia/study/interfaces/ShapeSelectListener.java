package com.obnelia.study.interfaces;

import com.obnelia.study.bean.TypeBean;

/**
 * A drop-down list reports the chosen item.
 */
public interface ShapeSelectListener {
    void select(TypeBean bean);
}
