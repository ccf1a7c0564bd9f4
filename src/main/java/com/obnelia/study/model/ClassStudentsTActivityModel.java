/*
 * Holds the class record for the members screen, which assigns it.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocClassBeanT;

/***
 * 课堂成员
 */
public class ClassStudentsTActivityModel extends BaseViewModel {
    public SpocClassBeanT spocClassBeanT;

}
