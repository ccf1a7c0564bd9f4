/*
 * View model holding class, classroom and participation data in public fields that callers assign
 * directly, since nothing here sets them.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ParticipationStatisticBean;

public class DiscussionStudentJoinSituationActivityModel extends BaseViewModel {
    /**
     * Both bean fields stay null until assigned.
     */
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    //参与人数
    public ParticipationStatisticBean participationStatisticBean;

    //班级学生总数
    public int totalStudentCount;
}
