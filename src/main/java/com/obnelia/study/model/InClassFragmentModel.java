/*
 * View-model state for an in-class screen: an observable list of target content beans, seeded with
 * an empty list, plus a plain class room reference.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class InClassFragmentModel extends BaseViewModel {
    public InClassFragmentModel() {
    }


    public MyLiveData<List<PreClassTargetContentBean>> preClassTargetContentList = new  MyLiveData<>(new ArrayList<>());

    /**
     * Not wrapped in live data, so changes are not observed; it stays null until assigned.
     */
    public ClassRoomBean classRoomBean;

}
