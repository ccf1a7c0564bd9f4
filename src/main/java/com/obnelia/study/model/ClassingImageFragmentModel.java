/*
 * Holds one courseware resource's details, assigned by its screen.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CoursewareBean;

public class ClassingImageFragmentModel extends BaseViewModel{
    public CoursewareBean coursewareBean;   // 资源详情

}
