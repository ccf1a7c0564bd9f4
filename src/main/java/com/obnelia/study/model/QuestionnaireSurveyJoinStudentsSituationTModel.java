/*
 * Pages through student participation records for one questionnaire, ten per page, filtered by
 * type and an optional search keyword. refresh clears the keyword and reloads the current page,
 * and loadMore requests the next page. Each response is either appended to
 * questionnaireSurveyStudentParticipationInfoBeanList or replaces it, depending on isItToLoadMore.
 * When a request runs with isShow false, the reported total is posted on EventBus together with
 * type, so a listener can show a count for each category.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.DiscussionStudentJoinSituationBean;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;
import com.obnelia.study.bean.QuestionnaireSurveyStudentParticipationInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireSurveyJoinStudentsSituationTModel extends BaseViewModel {
    public MyLiveData<List<DiscussionStudentJoinSituationBean>> discussionStudentJoinSituationList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionnaireSurveyStudentParticipationInfoBean>> questionnaireSurveyStudentParticipationInfoBeanList = new MyLiveData<>(new ArrayList<>());

    /**
     * Sent as the "type" parameter and also attached to the count event, so a listener can tell
     * which category a total belongs to.
     */
    public String type = "1";
    public String url = "spoc/questionnaire/participate/situation";

    public MyLiveData<QuestionnaireSurveyParticipationTBean> questionnaireSurveyTBean = new MyLiveData<>(new QuestionnaireSurveyParticipationTBean());
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;


    @Override
    public void refresh() {
        super.refresh();
        // Clears the keyword before the request, so the refreshed list has no search filter.
        mKeyWord.setValue(null);
        getQuestionnaireSurveyJoinStudentsJoinRequest(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        getQuestionnaireSurveyJoinStudentsJoinRequest((mCurrentPageNum + 1), false);
    }

    public void getQuestionnaireSurveyJoinStudentsJoinRequest(int pageNum, boolean isShow) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("type", type);
        // A null or empty keyword sends no search parameter at all.
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            params.put("search", mKeyWord.value());
        }
        // classBodyBean must be assigned before any request, since its activity id is read here.
        params.put("questionnaireId", classBodyBean.getActivityId());

        get(url, params, isShow, new CustomCallBack<List<QuestionnaireSurveyStudentParticipationInfoBean>>() {
            @Override
            public void success(List<QuestionnaireSurveyStudentParticipationInfoBean> questionnaireSurveyStudentParticipationInfoBeans) {
                // A page that continues the list is added to the existing list, and setValue is
                // called again to notify observers; otherwise the new page replaces the list.
                if (isItToLoadMore(pageNum, questionnaireSurveyStudentParticipationInfoBeans)) {
                    List<QuestionnaireSurveyStudentParticipationInfoBean> list = questionnaireSurveyStudentParticipationInfoBeanList.value();
                    list.addAll(questionnaireSurveyStudentParticipationInfoBeans);
                    questionnaireSurveyStudentParticipationInfoBeanList.setValue(list);
                } else {
                    questionnaireSurveyStudentParticipationInfoBeanList.setValue(questionnaireSurveyStudentParticipationInfoBeans);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // refresh and loadMore both pass false here, so each of their responses posts the
                // count event.
                if (!isShow) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            // The event data is set inside getFlag, so it is filled in only when
                            // getFlag is called.
                            setData(type);
                            setData2(total);
                            return EventContract.EVENT_QUESTIONNAIRE_SURVEY_STUDENT_COUNT;
                        }
                    });
                }
            }
        });
    }
}
