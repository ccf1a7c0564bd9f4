/*
 * Base view model with one public homework field, null until assigned.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;

public class HomeworkReviewModel extends BaseViewModel {



    public HomeworkBean homeworkBean ;

}
