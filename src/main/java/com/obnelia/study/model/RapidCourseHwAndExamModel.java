/*
 * View model holding only the course bean, in mCourseBean.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;

public class RapidCourseHwAndExamModel extends BaseViewModel {

    public CourseBean mCourseBean;

}
