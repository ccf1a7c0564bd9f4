/*
 * Backs a teacher's class-performance screen: it fetches the paged performance list for the class
 * room in classRoomBean, re-fetches it sorted, and posts one score for a set of selected students.
 * Paged results go into studentPerformanceDetaileInfoList, which refresh and loadMore fill by
 * replacing or appending, while a sort request replaces it in one go. Sort icons follow a
 * three-state cycle kept in sortIvStatuesMap under int keys; initStates seeds that map and lets
 * orderAscMap turn DOWN or UP into the server's order words. classRoomBean must be set before the
 * list or sort requests, which read it with no null check.
 */
package com.obnelia.study.model;

import android.app.Dialog;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.bean.StudentPerformanceDetaileInfoBean;
import com.obnelia.study.common.SortStatuesEnum;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的介绍:学生表现ViewModel
 */
public class StudentPerformanceTModel extends BaseViewModel {
    public MyLiveData<List<StudentPerformanceDetaileInfoBean>> studentPerformanceDetaileInfoList = new MyLiveData<>(new ArrayList<>()); //学生列表List
    public ClassRoomBean classRoomBean;//课堂信息
    /**
     * Students ticked for batch scoring; requestScore reads this list, but nothing in this class
     * adds to it or clears it.
     */
    public List<StudentPerformanceDetaileInfoBean> selectedItems = new ArrayList<>();
    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();
    /**
     * Maps an int id to the name of a SortStatuesEnum value; a key with no entry gives null, which
     * getStatesString passes on only if StringUtils.isEmpty rejects it.
     */
    public Map<Integer, String> sortIvStatuesMap = new HashMap<>(); //排序点击切换状态map
    /**
     * Holds only DOWN and UP after initStates, so looking up the DEFAULT state gives null.
     */
    public Map<String, String> orderAscMap = new HashMap<>(); //排序规则对应map
    public ClassBodyBeanT classBodyBean;

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page number held in mCurrentPageNum, after super.refresh has run.
        requestStudentPerformanceList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; the callback uses isItToLoadMore to decide
        // whether to append.
        requestStudentPerformanceList(mCurrentPageNum + 1);
    }

    //课堂表现列表请求
    public void requestStudentPerformanceList(final int pageNum) {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachId", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        // Pages of 20 rows; numbers go out as strings, so page 3 is sent as "3".
        params.put("pageSize", "20");
        params.put("pageNum", pageNum+"");
        get("spoc/app/after/class/teach/performance/list", params, false, new CustomCallBack<List<StudentPerformanceDetaileInfoBean>>() {
            @Override
            public void success(List<StudentPerformanceDetaileInfoBean> data) {
                // On a load-more page the new rows are added to the list already held and that
                // same list is set back on the live data; on any other page the response replaces
                // the list.
                if (isItToLoadMore(pageNum)) {
                    List<StudentPerformanceDetaileInfoBean> list = studentPerformanceDetaileInfoList.value();
                    list.addAll(data);
                    studentPerformanceDetaileInfoList.setValue(list);
                } else {
                    studentPerformanceDetaileInfoList.setValue(data);
                }
            }
        });
    }

    //排序请求
    public void requestSortList(String orderColumn, String orderAsc) {
        // Same endpoint as the paged list but with no pageNum or pageSize, so whatever the server
        // returns for a sorted request replaces the list wholesale.
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachId", classRoomBean.getId());
        params.put("orderAsc", orderAsc); //排序规则
        params.put("classId", classRoomBean.getClassId()); //班级id
        params.put("orderColumn", orderColumn);//排序字段
        get("spoc/app/after/class/teach/performance/list", params, false,
                new CustomCallBack<List<StudentPerformanceDetaileInfoBean>>() {
                    @Override
                    public void success(List<StudentPerformanceDetaileInfoBean> data) {
                        ToastUtils.show("操作成功");
                        studentPerformanceDetaileInfoList.setValue(data);
                    }
                });
    }

    /**
     * Description 单个或多个打分提交
     *
     * @param scoreStr 分数字符串
     * @param dialog   loading 框
     * @param callback 返回回调 用来刷新数据
     */
    public void requestScore(String scoreStr, Dialog dialog, final Callback callback) {
        // Builds one entry per eligible selected student, all with the same score parsed from
        // scoreStr; Float.parseFloat throws NumberFormatException on text that is not a number,
        // but only once an eligible student is reached.
        List<SelectStudentInfoBean> selectStudentInfoBeanList = new ArrayList<>();
        if (null != selectedItems && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                StudentPerformanceDetaileInfoBean studentPerformanceDetaileInfoBean = selectedItems.get(i);
                // 未参与活动的学生不打分
                if (null != studentPerformanceDetaileInfoBean && 0 != studentPerformanceDetaileInfoBean.getPartakeCount()) {
                    selectStudentInfoBeanList.add(new SelectStudentInfoBean().setId(studentPerformanceDetaileInfoBean.getId())
                            .setScore(Float.parseFloat(scoreStr)));
                }
            }
            // If every selected student was skipped, nothing is posted and the dialog is never
            // shown.
            if (selectStudentInfoBeanList.size() == 0) {
                ToastUtils.show("所选学生都未参与活动，暂时不需打分");
                return;
            }
            // The loading dialog appears only once there is at least one entry to send.
            dialog.show();
            post("spoc/app/after/class/teach/performance/mark/score", JSON.toJSONString(selectStudentInfoBeanList), false, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    ToastUtils.show("操作成功");
                    // callback.success runs only after the server accepts the scores; this
                    // callback has no fail override.
                    callback.success();
                }
            });
        } else {
            ToastUtils.show("请先选择要评分的学生");
        }
    }

    /**
     * Description 单个打分提交
     */
    public void requestScore(List<SelectStudentInfoBean> selectStudentInfoBeanList, final Callback callback) {
        // Posts a list the caller has already built, with none of the null, participation or empty
        // checks of the other overload.
        post("spoc/app/after/class/teach/performance/mark/score", JSON.toJSONString(selectStudentInfoBeanList), false,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject data) {
                        ToastUtils.show("操作成功");
                        callback.success();
                    }
                });
    }

    //下面是排序的逻辑
    public void initStates(int pingJiaId, int xianshangchengjiId, int xianxiachengjiId, int yuedugeliangId) {
        // All four sort columns start at DEFAULT; getStatesString finds a state only when a view's
        // id matches one of these keys.
        sortIvStatuesMap.put(pingJiaId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(xianshangchengjiId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(xianxiachengjiId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(yuedugeliangId, SortStatuesEnum.DEFAULT.name());
        // DEFAULT gets no entry, so mapping the DEFAULT state through orderAscMap gives null.
        orderAscMap.put(SortStatuesEnum.DOWN.name(), "descending");
        orderAscMap.put(SortStatuesEnum.UP.name(), "ascending");
    }

    public void getStatesString(int pageNum, ImageView imageView) {
        // The current state is looked up by the view's own id, while changeIvStatues stores the
        // next state under pageNum.
        String sortString = sortIvStatuesMap.get(imageView.getId());
        if (!StringUtils.isEmpty(sortString)) {
            changeIvStatues(pageNum, sortString, imageView);
        }
    }

    public void changeIvStatues(int pageNum, String state, ImageView imageView) {
        // Cycles DEFAULT to DOWN to UP and back to DEFAULT, setting icon_arrow1, icon_arrow3 and
        // icon_arrow4 in turn; a state outside these three changes nothing.
        if (state.equals(SortStatuesEnum.DEFAULT.name())) {
            sortIvStatuesMap.put(pageNum, SortStatuesEnum.DOWN.name());
            imageView.setImageResource(R.mipmap.icon_arrow1);
        } else if (state.equals(SortStatuesEnum.DOWN.name())) {
            sortIvStatuesMap.put(pageNum, SortStatuesEnum.UP.name());
            imageView.setImageResource(R.mipmap.icon_arrow3);
        } else if (state.equals(SortStatuesEnum.UP.name())) {
            sortIvStatuesMap.put(pageNum, SortStatuesEnum.DEFAULT.name());
            imageView.setImageResource(R.mipmap.icon_arrow4);
        }
    }

    public void resetBtnStatues(int currentState, int pingJiaId, int xianshangchengjiId, int xianxiachengjiId, ImageView imageView1, ImageView imageView2, ImageView imageView3, String targetState) {
        // Resets the three given columns to DEFAULT first and only then writes targetState under
        // currentState, so if currentState equals one of those ids the target wins; with
        // currentState equal to pingJiaId and targetState DOWN, pingJiaId ends as DOWN.
        sortIvStatuesMap.put(pingJiaId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(xianshangchengjiId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(xianxiachengjiId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(currentState, targetState);
        // All three given icons go to icon_arrow4, the icon changeIvStatues shows for DEFAULT.
        imageView1.setImageResource(R.mipmap.icon_arrow4);
        imageView2.setImageResource(R.mipmap.icon_arrow4);
        imageView3.setImageResource(R.mipmap.icon_arrow4);
    }
}
