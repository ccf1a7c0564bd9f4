/*
 * Popup selection listener: receives the chosen TypeBean, or a cancel.
 */
package com.obnelia.study.interfaces;

import com.obnelia.study.bean.TypeBean;

public interface ShapeSelectListenerForPop {
    void select(TypeBean bean);
    void cancel();
}
