/*
 * Loads and controls one classroom vote activity, publishing server responses through live data
 * for the views to observe. classRoomBean and classBodyBean must be set before any request, since
 * every request reads the activity id from classBodyBean and the detail request also reads
 * classRoomBean. requestVotingDetail publishes the vote overview and, for a vote whose state is
 * set and not "0", also asks the MQTT view model for statistics. requestVotingResults and
 * requestStudentListBySelect fill the results list and the per-option student list.
 * requestEditActivity starts or stops the vote, and setAnnex copies attachments from the current
 * detail value into the inherited attachment list.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.VoteStudentInfo;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.bean.VotingResultsTBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class VotingTModel extends AnnexModel {
    public ClassRoomBean classRoomBean;
    public ClassBodyBeanT classBodyBean;
    /**
     * Created with the model and used only by requestVotingDetail to request vote statistics.
     */
    public MqttViewModel mqttViewModel = new MqttViewModel();
    public MyLiveData<VotingParticipationAndDetailTBean> votingParticipationAndDetailTBeanMyLiveDataTBean;
    public VotingParticipationAndDetailTBean votingParticipationAndDetailTBean;


    public MyLiveData<List<VotingResultsTBean>> votingResultsTBeans;
    public VotingResultsTBean votingResultsTBean;




    public int page = 1;


    public VotingTModel() {
        // Both live data start with an empty bean or empty list, so observers and setAnnex have a
        // value before the first response arrives.
        votingParticipationAndDetailTBeanMyLiveDataTBean = new MyLiveData<>(new VotingParticipationAndDetailTBean());
        votingResultsTBeans = new MyLiveData<>(new ArrayList<>());
    }


    public void requestVotingDetail() {
        get("spoc/app/teach/vote/overview/" + classBodyBean.getActivityId()  , null, new CustomCallBack<VotingParticipationAndDetailTBean>() {
            @Override
            public void success(VotingParticipationAndDetailTBean votingParticipationAndDetailTBean) {
                // The null check must come first because equals is called on the state string; a
                // null state and state "0" both skip the statistics request.
                if (votingParticipationAndDetailTBean.getState() != null && !votingParticipationAndDetailTBean.getState().equals("0")) {
                    mqttViewModel.voteStatistics(classBodyBean.getActivityId(), classRoomBean.getCourseId(), classRoomBean.getId(), classBodyBean.getActivityId(), false);
                }
                // Published after the statistics request is issued, so observers get the detail
                // whether or not statistics were requested.
                votingParticipationAndDetailTBeanMyLiveDataTBean.setValue(votingParticipationAndDetailTBean);
            }


        });
    }



    public void requestVotingResults() {
        get("spoc/voteDetailedInfo/voteDetailedInfo/"+ classBodyBean.getActivityId(), null, new CustomCallBack<List<VotingResultsTBean>>() {
            @Override
            public void success(List<VotingResultsTBean> votingResultsTBeanList) {
                votingResultsTBeans.setValue(votingResultsTBeanList);
            }


        });
    }










    //停止或者开始投票
    public void requestEditActivity(boolean isStart, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classBodyBean.getActivityId());
        // start and state carry the same code, for example isStart false sends start "2" and state
        // "2".
        jsonObject.put("start", isStart ? "1" : "2");
        // 1、进行中 2、结束
        jsonObject.put("state", isStart ? "1" : "2");
        // Only one timestamp key is sent: starting sends startTime, stopping sends endTime, both
        // taken from the current time.
        jsonObject.put(isStart ? "startTime" : "endTime", DateUtils.getDateTimeFormatYYYYMMddHHmmss());

        post("spoc/courseFaceTeachVote/saveVote", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                // The caller is notified only on success; no failure handling is given here.
                callback.success();
            }
        });
    }


    /**
     * 根据投票选项 调用接口
     *
     * @param option 选项 a b c d e f  客观题 主观题是-1 mqtt判断选项返回
     */
    public void requestStudentListBySelect(String option) {

        JSONObject params = new JSONObject();
        params.put("activityId", classBodyBean.getActivityId());
        params.put("option", option);
        params.put("topicId","");
        post("spoc/app/teach/vote/optionInfo", params, new CustomCallBack<List<VoteStudentInfo.StudentInfo>>() {
            @Override
            public void success(List<VoteStudentInfo.StudentInfo> studentInfo) {
                // Each response replaces the whole previous student list, so selecting another
                // option shows only that option's students.
                studentGeneralBeans.setValue(studentInfo);

            }
        });
    }

//==============================投票结果=====================================================================


    public MyLiveData<List<VoteStudentInfo.StudentInfo>> studentGeneralBeans = new MyLiveData<>(new ArrayList<>());

    //==============================================================================================
    //===========================================/附件  = 头部视图会用到,随着头部视图一起刷新=================================
    @Override
    public void setAnnex() {
        MyLiveData<VotingParticipationAndDetailTBean> bean = votingParticipationAndDetailTBeanMyLiveDataTBean;
        if (bean != null) {
            // When the detail has no attachment list, annexList keeps its previous contents rather
            // than being cleared.
            List<FileUrlBean> annexBeans = bean.value().getFileUrl();
            if (annexBeans != null) {
                annexList.setValue(annexBeans);
            }
        }
    }
}
