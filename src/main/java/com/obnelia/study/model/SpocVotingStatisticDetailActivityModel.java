/*
 * Fetches the list of student vote entries for one option of a classroom vote and publishes it
 * through listMyLiveData. The request takes the activity id from classBodyBean and the option text
 * from optionCountDTO, so callers set both before calling requestVoteCountNum.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVoteInfoListBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class SpocVotingStatisticDetailActivityModel extends BaseViewModel {
    public MyLiveData<List<StudentVoteInfoListBean>> listMyLiveData = new MyLiveData<>(new ArrayList<>());

    public ClassBodyBean classBodyBean=new ClassBodyBean();

    public ClassRoomBean classRoomBean=new ClassRoomBean();
    public VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo=new VotingParticipationAndDetailTBean.VoteDataJsonInfo();
    public StudentVotingDetaileInfoBean.OptionCountDTO optionCountDTO=new StudentVotingDetaileInfoBean.OptionCountDTO();

    public void requestVoteCountNum(){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("activityId",classBodyBean.getActivityId());
        // The option filter is added only when optionCountDTO is non-null. The field starts
        // non-null but is public, so a caller can replace it with null and the filter is then left
        // out.
        if(optionCountDTO!=null){
            jsonObject.put("option",optionCountDTO.getOptionContent());
        }
        // topicId is sent with the same activity id as activityId.
        jsonObject.put("topicId",classBodyBean.getActivityId());

        post("spoc/courseFaceTeachVote/optionInfo", jsonObject, true, new CustomCallBack<List<StudentVoteInfoListBean>>() {
            @Override
            public void success(List<StudentVoteInfoListBean> data) {
                // The reply replaces the whole list, and observers of listMyLiveData are the only
                // way callers learn that the request finished.
                listMyLiveData.setValue(data);
            }
        });
    }
}
