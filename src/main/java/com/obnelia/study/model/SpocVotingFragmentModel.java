/*
 * Builds and posts a student's vote, single-choice or multi-choice, and fetches the vote the
 * student already cast, publishing it through live data. Both submit methods read classBodyBean,
 * classRoomBean and studentVotingDetaileInfoBean, so a caller must fill those fields first. The
 * echo request only needs classBodyBean's activity id. Each request runs the caller's Callback
 * only when the post succeeds.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVoteContenEchoBean;
import com.obnelia.study.bean.StudentVoteSubmittContentBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class SpocVotingFragmentModel extends BaseViewModel {
    public int voteType;

    public MyLiveData<List<Object>> dataList = new MyLiveData<>();
    public MyLiveData<List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>> voteDataJsonInfos = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<StudentVoteContenEchoBean> studentVoteContenEchoBeanMyLiveData=new MyLiveData<>(new StudentVoteContenEchoBean());
    //classBodyBean里可以获取到课堂UUID
    public ClassBodyBean classBodyBean=new ClassBodyBean();
    public StudentVotingDetaileInfoBean studentVotingDetaileInfoBean=new StudentVotingDetaileInfoBean();

    public ClassRoomBean classRoomBean=new ClassRoomBean();


    {
        dataList.setValue(new ArrayList<>());
    }

    public SpocVotingFragmentModel() {

    }

    /**
     * Single-choice submit: the chosen option character becomes the content string, for example
     * 'B' gives "B", and checkList is sent empty.
     */
    public void requestSubmittVoteContent(char voteContent,Callback callback) {
        StudentVoteSubmittContentBean studentVoteSubmittContentBean=new StudentVoteSubmittContentBean();
        studentVoteSubmittContentBean.setContent(String.valueOf(voteContent));
        studentVoteSubmittContentBean.setCheckList(new ArrayList<>());
        studentVoteSubmittContentBean.setFileUrl(studentVotingDetaileInfoBean.getFileUrl());
        // Each "%" in the title is escaped to "%25", so "50% done" is sent as "50%25 done". "%"
        // has no special meaning in the regex, and a null title would throw before anything is
        // posted.
        studentVoteSubmittContentBean.setTitle(studentVotingDetaileInfoBean.getTitle().replaceAll("%", "%25"));
        studentVoteSubmittContentBean.setRequireType(classBodyBean.curType);
        studentVoteSubmittContentBean.setClassId(classRoomBean.getClassId());
        studentVoteSubmittContentBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        studentVoteSubmittContentBean.setCourseId(classRoomBean.getCourseId());
        // The student id comes from the user info stored through SpUtils, not from the classroom
        // beans.
        studentVoteSubmittContentBean.setStudentId(SpUtils.SpUser.getUserInfo().getUserId());
        studentVoteSubmittContentBean.setVoteId(studentVotingDetaileInfoBean.getId());
        //课堂uuid
        studentVoteSubmittContentBean.setTeachId(classBodyBean.getTeachId());


        // Only success is handled here, so the caller's callback never runs when the post fails.
        post("spoc/courseFaceTeachVote/studentVote", JSONObject.toJSONString(studentVoteSubmittContentBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                callback.success();
            }
        });
    }
    /**
     * Multi-choice submit: content is the list serialised as a JSON array, for example ["A","C"],
     * and the same list is also sent as checkList.
     */
    public void requestSubmittVoteContent(List<String> voteContentList,Callback callback) {

        StudentVoteSubmittContentBean studentVoteSubmittContentBean=new StudentVoteSubmittContentBean();
        studentVoteSubmittContentBean.setContent(JSONObject.toJSONString(voteContentList));
        studentVoteSubmittContentBean.setCheckList(voteContentList);
        studentVoteSubmittContentBean.setFileUrl(studentVotingDetaileInfoBean.getFileUrl());
        studentVoteSubmittContentBean.setTitle(studentVotingDetaileInfoBean.getTitle().replaceAll("%", "%25"));
        studentVoteSubmittContentBean.setRequireType(classBodyBean.curType);
        studentVoteSubmittContentBean.setClassId(classRoomBean.getClassId());
        studentVoteSubmittContentBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        studentVoteSubmittContentBean.setCourseId(classRoomBean.getCourseId());
        studentVoteSubmittContentBean.setStudentId(SpUtils.SpUser.getUserInfo().getUserId());
        studentVoteSubmittContentBean.setVoteId(studentVotingDetaileInfoBean.getId());
        //课堂uuid
        studentVoteSubmittContentBean.setTeachId(classBodyBean.getTeachId());


        post("spoc/courseFaceTeachVote/studentVote", JSONObject.toJSONString(studentVoteSubmittContentBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                callback.success();
            }
        });
    }


    /**
     * Looks up this student's earlier vote. The vote id here is classBodyBean's activity id,
     * whereas the submit methods use studentVotingDetaileInfoBean's id.
     */
    public void requestVoteContentEcho(Callback callback) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        jsonObject.put("voteId", classBodyBean.getActivityId());

        post("spoc/courseFaceTeachVote/inspectVote", jsonObject, true, new CustomCallBack<StudentVoteContenEchoBean>() {
            @Override
            public void success(StudentVoteContenEchoBean data) {
                // The reply is published before the callback runs, so the callback can read the
                // new value from studentVoteContenEchoBeanMyLiveData.
                studentVoteContenEchoBeanMyLiveData.setValue(data);
                callback.success();
            }
        });
    }
}
