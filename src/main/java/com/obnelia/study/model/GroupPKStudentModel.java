/*
 * Student-side view model for a group PK activity. It loads the group list, a paged member list of
 * one selected group and the activity details, and posts a join request. classBodyBean holds the
 * activity and groupPKGroupingInfoBean holds the selected group. requestGroupStudentList reads
 * both, so the group should be chosen before refresh or loadMore. joinGroupId starts at "-1" and
 * changes only after a successful join.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupPKDetailsBean;
import com.obnelia.study.bean.GroupPKGroupingInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

/**
 * 分组PK-学生端
 */
public class GroupPKStudentModel extends BaseViewModel {
    /**
     * 学生分组列表
     */
    public MutableLiveData<List<GroupPKGroupingInfoBean>> groupPKGroupingInfoList = new MutableLiveData<>();
    /**
     * 对应小组的人员列表数据
     */
    public MutableLiveData<List<GroupPKGroupingInfoBean.GroupStudentListDTO>> groupStudentListDTOList = new MutableLiveData<>();

    /**
     * Starts as an empty bean rather than null, so requests can run before a real value is
     * assigned.
     */
    public ClassBodyBean classBodyBean = new ClassBodyBean();
    /**
     * 需要加入的小组数据
     */
    public GroupPKGroupingInfoBean groupPKGroupingInfoBean = new GroupPKGroupingInfoBean();
    /**
     * 加入小组成功， 则记录当前分组
     */
    public String joinGroupId = "-1";
    /**
     * 班级数据
     */
    public ClassRoomBean classRoomBean=new ClassRoomBean();
    /**
     * 获取PK详情
     */
    public MyLiveData<GroupPKDetailsBean> groupPKDetailsBeanMyLiveData=new MyLiveData<>(new GroupPKDetailsBean());


    @Override
    public void refresh() {
        // super.refresh() runs first, so the page requested is whatever mCurrentPageNum holds
        // afterwards.
        super.refresh();
        requestGroupStudentList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum once super.loadMore() has run.
        requestGroupStudentList(mCurrentPageNum + 1);
    }

    /**
     * 获取分组的列表
     */
    public void requestGroupPKList() {
        get("spoc/courseFaceTeachGroupPk/group/" + classBodyBean.getActivityId(), null, new CustomCallBack<List<GroupPKGroupingInfoBean>>() {
            @Override
            public void success(List<GroupPKGroupingInfoBean> data) {
                groupPKGroupingInfoList.setValue(data);
            }
        });
    }

    /**
     * 获取对应PK小组的人员列表
     *
     * @param page 刷新加载
     */
    public void requestGroupStudentList(int page) {
        // Returns without a request if either bean was reassigned to null, so observers get no
        // update.
        if (groupPKGroupingInfoBean == null || classBodyBean == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("groupId", groupPKGroupingInfoBean.getGroupId());
        params.put("id", classBodyBean.getActivityId());
        params.put("pageNum", page + "");
        // Page size is fixed at 10 and sent as a string, like pageNum.
        params.put("pageSize", "10");
        get("spoc/courseFaceTeachGroupPk/group/page/groupStudent/", params, true, new CustomCallBack<List<GroupPKGroupingInfoBean.GroupStudentListDTO>>() {
            @Override
            public void success(List<GroupPKGroupingInfoBean.GroupStudentListDTO> data) {


                // The inherited isItToLoadMore decides between appending and replacing. Appending
                // mutates the existing list and sets it again so observers fire, which requires an
                // earlier replace to have stored a non-null list.
                if (isItToLoadMore(page, data)) {
                    List<GroupPKGroupingInfoBean.GroupStudentListDTO> integralCommentBeans = groupStudentListDTOList.getValue();
                    integralCommentBeans.addAll(data);
                    groupStudentListDTOList.setValue(integralCommentBeans);
                } else {
                    groupStudentListDTOList.setValue(data);
                }

            }
        });
    }

    /**
     * 加入小组
     *
     * @param callback
     */
    public void requestJoinGroup(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        jsonObject.put("groupId", groupPKGroupingInfoBean.getGroupId());
        jsonObject.put("grouppkId", classBodyBean.getActivityId());
        jsonObject.put("grouppkName", classBodyBean.getTitle());
        jsonObject.put("groupName", groupPKGroupingInfoBean.getGroupName());
        // requireType is always sent as "2" for a student join.
        jsonObject.put("requireType", "2");
        // The student id comes from the user info stored through SpUtils.
        jsonObject.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        jsonObject.put("teachId", classBodyBean.getTeachId());
        post("spoc/courseFaceTeachGroupPk/studentGrouppk", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("加入小组成功");
                // Set only on success, from the group selected at the time the response arrives.
                joinGroupId = groupPKGroupingInfoBean.getGroupId();
                callback.success();
            }
        });
    }


    /**
     * 获取PK活动的详情信息
     */
    public void requestGetGroupPKDetails(){
        get("spoc/courseFaceTeachGroupPk/detail/" + classBodyBean.getActivityId(), null, new CustomCallBack<GroupPKDetailsBean>() {
            @Override
            public void success(GroupPKDetailsBean data) {
               groupPKDetailsBeanMyLiveData.setValue(data);
            }
        });
    }

    /**
     * 结束PK探索
     */
    public void requestEndActivity(Callback callback){
        HttpParams params = new HttpParams();
        params.put("id",classBodyBean.getActivityId());
        get("spoc/courseFaceTeachGroupPk/close", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // callback may be null; the close request is the same one the teacher model sends.
                if (callback!=null){
                    callback.success();
                }
            }
        });
    }

}
