/*
 * Loads every course the current user created from spoc/course/myCourseListAll and publishes it
 * through myCreateCourseBeanList. It then signals an optional callback, so a caller can react once
 * the list is in place.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.MyCreateCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class AllMyCreateCourseTModel extends BaseViewModel {

    /**
     * Seeded with an empty ArrayList; the response replaces this list wholesale.
     */
    public MyLiveData<List<MyCreateCourseBean>> myCreateCourseBeanList = new MyLiveData<>(new ArrayList<MyCreateCourseBean>());

    public String selectCourseId = "";

    /**
     * Nothing is done with the response except storing it. Any filtering or selection happens in
     * code that reads the list afterwards.
     */
    public void requestMyAllCourseList(Callback callback) { //获取我创建的全部课程列表
        get("spoc/course/myCourseListAll", null, false,
                new CustomCallBack<List<MyCreateCourseBean>>() {
                    @Override
                    public void success(List<MyCreateCourseBean> myCreateCourseBeans) {
                        myCreateCourseBeanList.setValue(myCreateCourseBeans);
                        // A null callback is allowed. The callback fires only after setValue, so
                        // it sees the fresh list.
                        if(callback != null){
                            callback.success();
                        }
                    }
                });
    }


}
