/*
 * Carries data for a view model: three public fields that callers set and read directly, with no
 * logic of its own.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupDetaileInfoTBean;

import java.util.List;

public class PersonalManagementTModel extends BaseViewModel {

    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;
    /**
     * Java leaves this null, not an empty list, until a caller assigns one.
     */
    public List<GroupDetaileInfoTBean> groupDetaileInfoTBeanList;
}
