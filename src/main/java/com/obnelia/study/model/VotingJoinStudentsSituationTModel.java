/*
 * Loads a paged list of students' participation in one vote and reports the total. refresh and
 * loadMore both call getVotingStudentsJoinRequest, which queries by the activity id from
 * classBodyBean and the current type, optionally filtered by the keyword, and then merges each
 * page into votingStudentJoinSituationList. Unless the load is silent, the total is broadcast over
 * EventBus tagged with type.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.VotingStudentsJoinSituationInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VotingJoinStudentsSituationTModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;

    public ClassBodyBeanT classBodyBean;
    public MyLiveData<List<VotingStudentsJoinSituationInfoBean>> votingStudentJoinSituationList = new MyLiveData<>(new ArrayList());
    /**
     * Sent as the "type" parameter and echoed in the count event, so listeners can tell which type
     * a total belongs to.
     */
    public String type = "1";

    @Override
    public void refresh() {
        super.refresh();

        // Clears the search keyword before requesting, so a refresh is not filtered by an earlier
        // search.
        mKeyWord.setValue(null);
        getVotingStudentsJoinRequest(mCurrentPageNum,false);
    }

    @Override
    public void loadMore() {
        getVotingStudentsJoinRequest(mCurrentPageNum + 1,false);
    }


    /**
     * 通过id查询投票学生的参与情况
     */
    public void getVotingStudentsJoinRequest(int mPageNum, boolean loadSilently) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + mPageNum);
        params.put("pageSize", "20");
        params.put("voteId", classBodyBean.getActivityId());
        params.put("type", type);
        // The search parameter is added only for a non-empty keyword.
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            params.put("search", mKeyWord.value());
        }

        get("spoc/courseFaceTeachVote/participate/situation",params, loadSilently, new CustomCallBack<List<VotingStudentsJoinSituationInfoBean>>() {
            @Override
            public void success(List<VotingStudentsJoinSituationInfoBean> classScoreList) {
                // An appended page is added in place to the existing list and republished; any
                // other page replaces the list.
                if (isItToLoadMore(mPageNum, classScoreList)) {
                    List<VotingStudentsJoinSituationInfoBean> oldScoreList = votingStudentJoinSituationList.value();
                    oldScoreList.addAll(classScoreList);
                    votingStudentJoinSituationList.setValue(oldScoreList);
                } else {
                    votingStudentJoinSituationList.setValue(classScoreList);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // Silent loads still update the list but post no count event.
                if (!loadSilently) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            // The data is attached inside getFlag, so it is set whenever BaseEvent
                            // calls getFlag.
                            setData(VotingJoinStudentsSituationTModel.this.type);
                            setData2(total);
                            return EventContract.EVENT_VOTING_STUDENT_COUNT;
                        }
                    });
                }
            }
        });
    }

}
