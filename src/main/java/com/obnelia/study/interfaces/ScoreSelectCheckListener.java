/*
 * Reports a chosen score option as its position and its TypeBean.
 */
package com.obnelia.study.interfaces;

import com.obnelia.study.bean.TypeBean;

public interface ScoreSelectCheckListener {
    void select(int index, TypeBean bean);
}
