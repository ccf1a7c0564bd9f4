/*
 * View model that only holds a public CourseBean; it issues no requests and has no logic.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;

public class TeachingCalendarActivityModel extends BaseViewModel {
    public CourseBean courseBean;

    public TeachingCalendarActivityModel() {
    }
}
