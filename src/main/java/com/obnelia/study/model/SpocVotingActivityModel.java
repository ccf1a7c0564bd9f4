/*
 * Holds the state a voting screen shares: an observable vote-detail bean plus plain class,
 * classroom and vote-detail beans, each created empty so the screen fills them before use.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.view.MyLiveData;

public class SpocVotingActivityModel extends BaseViewModel {
    public MyLiveData<StudentVotingDetaileInfoBean> studentVotingDetaileInfoBeanMyLiveData=new MyLiveData<>(new StudentVotingDetaileInfoBean());
    public ClassBodyBean classBodyBean=new ClassBodyBean();
    public StudentVotingDetaileInfoBean studentVotingDetaileInfoBean=new StudentVotingDetaileInfoBean();

    public ClassRoomBean classRoomBean=new ClassRoomBean();
}
