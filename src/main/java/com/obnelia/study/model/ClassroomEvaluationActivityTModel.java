/*
 * Lists the student evaluations for one teaching session page by page and posts one teacher score
 * for a group of students. The list is replaced on a first-page load and extended on later pages,
 * and the server's total is kept in totalPage. Scoring either uses the list the caller passes or
 * filters the loaded list for selected, rated students. In both cases every student gets the same
 * score string, parsed to a float.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.bean.StudentEvaluationDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassroomEvaluationActivityTModel extends SelectAllViewModel {
    /**
     * Starts as an empty list so later pages have something to append to.
     */
    public MyLiveData<List<StudentEvaluationDetaileInfoBean>> studentEvaluationDetaileInfoBeanList;
    public ClassRoomBean classRoomBean;
    /**
     * Starts at 1 and is overwritten by the total each list response reports.
     */
    public int totalPage = 1;

    public ClassroomEvaluationActivityTModel() {
        super();
        studentEvaluationDetaileInfoBeanList = new MyLiveData<>(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestEvaluationList();
    }

    @Override
    public void loadMore() {
        // Requests the page after the current one.
        requestEvaluationList(mCurrentPageNum + 1);
    }

    /**
     * @param scoreForStudentsBeans 学生评分参数
     * @param updateOrNo            为 true 时对传入的学生评分，否则只对列表中已选且已作评价的学生评分
     */
    public void requestTeacherScoreForStudents(List<StudentEvaluationDetaileInfoBean> scoreForStudentsBeans, String scroe, boolean updateOrNo, Callback callback) {
        // When updateOrNo is false the passed list is not used. Instead every selected loaded
        // student with a star rating above 0 is scored.
        if (updateOrNo) {
            requestTeacherScoreForStudents(scoreForStudentsBeans, scroe, callback);
        } else {
            //筛选已作评价的学生
            List<StudentEvaluationDetaileInfoBean> data = new ArrayList<>();
            // Scans only the students already loaded, across every fetched page.
            for (int i = 0; i < studentEvaluationDetaileInfoBeanList.value().size(); i++) {
                StudentEvaluationDetaileInfoBean bean = studentEvaluationDetaileInfoBeanList.value().get(i);
                if (bean != null && bean.isCheckedView && bean.getStar() > 0) {
                    data.add(bean);
                }
            }
            // If no selected student has rated, only a toast is shown and nothing is posted.
            if (data.size() != 0) {
                requestTeacherScoreForStudents(data, scroe, callback);
            } else ToastUtils.show("选择的学生未作评价，暂不需评分");
        }
    }


    /**
     * 老师给学生评分
     *
     * @param scoreForStudentsBeans 学生评分参数
     */
    public void requestTeacherScoreForStudents(List<StudentEvaluationDetaileInfoBean> scoreForStudentsBeans,
                                               String scroe, Callback callback) {

        // Each non-null entry becomes one item that carries its id and the parsed score. For
        // example, score "4.5" with two students posts two items, each with score 4.5. A score
        // that is not a number throws NumberFormatException before anything is posted.
        List<SelectStudentInfoBean> beans = new ArrayList<>();
        for (int i = 0; i < scoreForStudentsBeans.size(); i++) {
            StudentEvaluationDetaileInfoBean infoBean = scoreForStudentsBeans.get(i);
            if (infoBean != null) {
                SelectStudentInfoBean scoreForStudentsBean = new SelectStudentInfoBean()
                        .setScore(Float.parseFloat(scroe))
                        .setId(infoBean.getId());
                beans.add(scoreForStudentsBean);
            }
        }
        // The items are serialised to a JSON array string and sent as the body.
        String json = JSON.toJSONString(beans);
        post("spoc/app/after/class/teach/evaluation/mark/score", json, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject entity) {
                ToastUtils.show("操作成功");
                // The callback is called without a null check.
                callback.success();
            }
        });
    }


    public void requestEvaluationList() {
        requestEvaluationList(mCurrentPageNum);
    }

    public void requestEvaluationList(int pageNum) {
        HttpParams params = new HttpParams();
        // With an empty teaching-session id no request is made and the list keeps its current
        // contents.
        if (!StringUtils.isEmpty(classRoomBean.getId())) {
            params.put("teachId", classRoomBean.getId());
            params.put("pageSize", "10");
            params.put("pageNum", String.valueOf(pageNum));

            get("spoc/app/after/class/teach/evaluation/list", params, false, new CustomCallBack<List<StudentEvaluationDetaileInfoBean>>() {
                @Override
                public void success(List<StudentEvaluationDetaileInfoBean> list) {
                    // Load-more pages are appended in place and set again so observers are
                    // notified. Other pages replace the list.
                    if (isItToLoadMore(pageNum, list)) {
                        List<StudentEvaluationDetaileInfoBean> data = studentEvaluationDetaileInfoBeanList.value();
                        data.addAll(list);
                        studentEvaluationDetaileInfoBeanList.setValue(data);
                    } else {
                        studentEvaluationDetaileInfoBeanList.setValue(list);
                    }
                }

                @Override
                public void total(int total) {
                    super.total(total);
                    // The reported total is stored as it is given.
                    totalPage = total;
                }
            });
        }
    }
}
