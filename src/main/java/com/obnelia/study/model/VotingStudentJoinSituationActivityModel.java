/*
 * Holds the data for the screen showing which students joined a vote: the classroom, the activity,
 * its participation details and the total student count.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;

public class VotingStudentJoinSituationActivityModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;
    public ClassBodyBeanT classBodyBean;
    public VotingParticipationAndDetailTBean questionnaireSurveyParticipationTBean;
    public int totalStudentCount;
}
