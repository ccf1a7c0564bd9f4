/*
 * Holds classroom and class-body beans and a keyword. refresh clears the keyword after the base
 * refresh runs, while loadMore only defers to the base class.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;

public class TestStudentSubmitStatusModelT extends BaseViewModel {

    /**
     * 班级内容消息，包含班级名称，id等内容
     */
    public ClassRoomBean classRoomBean;
    /**
     * 课堂信息内容，包含课名，时长等
     */
    public ClassBodyBeanT classBodyBeanT;
    public String mKeyword;


    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
    }

    @Override
    public void loadMore() {
        super.loadMore();

    }
}
