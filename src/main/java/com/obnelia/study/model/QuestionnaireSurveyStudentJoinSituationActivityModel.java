/*
 * Holds the data a student-participation screen works from: the participation summary, a total
 * student count, and the class and activity context.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;

public class QuestionnaireSurveyStudentJoinSituationActivityModel  extends BaseViewModel {
    public QuestionnaireSurveyParticipationTBean questionnaireSurveyParticipationTBean;
    public int totalStudentCount;

    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;


}
