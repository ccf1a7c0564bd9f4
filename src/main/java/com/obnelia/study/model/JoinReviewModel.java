/*
 * Backs a screen that lists students' requests to join a class and lets a teacher approve the
 * selected ones. The list is filtered by status and an optional name keyword, and is paged through
 * the SelectAllViewModel base. refresh and loadMore pick a page number from mCurrentPageNum, and
 * the success handler either appends the page to studentsReviewInfoBeans or replaces it. Every
 * request method reads spocClassBeanT, so it must be assigned before any of them runs. The
 * teacher's role and the class and course head counts are fetched separately into their own live
 * values.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.JoinReviewParamsBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.bean.TeacherRoleBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class JoinReviewModel extends SelectAllViewModel {
    public MyLiveData<List<StudentSReviewInfoBeanT>> studentsReviewInfoBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<JoinReviewParamsBean> joinReviewParamsBeanMyLiveData = new MyLiveData<>(new JoinReviewParamsBean());

    public SpocClassBeanT spocClassBeanT;
    /**
     * Status filter sent to the list query. "-1" means no filter; the other values match the
     * TypeBean ids built in initData ("0" pending, "1" approved, "2" rejected).
     */
    public String state = "-1";
    public MyLiveData<TeacherRoleBean> teacherRoleBeanMyLiveData = new MyLiveData<>(new TeacherRoleBean());
    public MyLiveData<Integer> currentGradeCount = new MyLiveData<>();
    public MyLiveData<Integer> currentGradeTotalCount = new MyLiveData<>();

    @Override
    public void refresh() {
        super.refresh();
        // Runs after the base refresh, so it requests whatever page number the base has left in
        // mCurrentPageNum.
        requestStudentReviewList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after the current one. Whether the result is appended is decided in
        // the success handler by isItToLoadMore.
        requestStudentReviewList(mCurrentPageNum + 1, false);

    }

    //查询学生加入审核列表
    public void requestStudentReviewList(int pageNum, boolean isClearHistory) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("typeId", "1");
        // With the default "-1" the state key is left out entirely, so the query is not narrowed
        // by status.
        if (!state.equals("-1")){
            httpParams.put("state", state);
        }
        // Throws if spocClassBeanT was never set.
        httpParams.put("classId", spocClassBeanT.getId());
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", pageNum + "");
        //判断是否有搜索
        if (!StringUtils.isEmpty(mKeyWord.value()))
            httpParams.put("studentName", mKeyWord.value());
        //网络请求
        get("spoc/courseInfoStudentAudit/list",
                httpParams,
                isClearHistory,
                new CustomCallBack<List<StudentSReviewInfoBeanT>>() {
                    @Override
                    public void success(List<StudentSReviewInfoBeanT> synchronizeRecordBeanList) {
                        // Append path: the new page is added to the existing list in place, and
                        // the same list is set again so observers are notified. The return skips
                        // the replace path below.
                        if (isItToLoadMore(pageNum)) {
                            List<StudentSReviewInfoBeanT> value = studentsReviewInfoBeans.value();
                            value.addAll(synchronizeRecordBeanList);
                            studentsReviewInfoBeans.setValue(value);
                            return;
                        }
                        studentsReviewInfoBeans.setValue(synchronizeRecordBeanList);
                        studentsReviewInfoBeans.update();

                    }

                    @Override
                    public void total(int total) {
                        super.total(total);
                    }
                });
    }

    //加入审核
    public void requestJoinReview(List<String> list, Callback callback) {
        // Reuses the one JoinReviewParamsBean held in live data, overwriting its typeId and idList
        // on every call. Unlike the list query's fixed typeId "1", this uses the class type. The
        // bean is then serialized with fastjson as the PUT body.
        joinReviewParamsBeanMyLiveData.value().setTypeId(spocClassBeanT.getClassType());
        joinReviewParamsBeanMyLiveData.value().setIdList(list);
        put("spoc/courseInfoStudentAudit/audit", JSONObject.toJSONString(joinReviewParamsBeanMyLiveData.value()),
                true,
                new CustomCallBack<Object>() {
                    @Override
                    public void success(Object value) {
                        // The caller's callback fires only on success; a failed request never
                        // reaches it.
                        callback.success();
                    }
                });

    }

    //初始化数据，包括学生加入审核列表学生状态
    public void initData() {
        // Filter options for the status picker; each id is a value the state field can take.
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("-1", "全部"));
        list.add(new TypeBean("0", "待审核"));
        list.add(new TypeBean("1", "通过"));
        list.add(new TypeBean("2", "不通过"));
        statuesList.setValue(list);
    }

    //获得老师身份列表
    public void requestTeacherRole() {


        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", spocClassBeanT.getId());
        get("spoc/courseInfoTeacher/query/teacher/types/by/class/id/" + spocClassBeanT.getId(),
                null, new CustomCallBack<TeacherRoleBean>() {
                    @Override
                    public void success(TeacherRoleBean data) {
                        // The class id travels in the URL path, and no query parameters are passed
                        // to this request.
                        teacherRoleBeanMyLiveData.setValue(data);
                    }
                });
    }

    //获得当前班级人数和课程人数 courseInfoId 课程id classId 当前班级id
    public void requestGetCurrentGradeCount() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        httpParams.put("classId", spocClassBeanT.getId());
        get("spoc/courseInfoStudent/selectClassStudentCount", httpParams, new CustomCallBack<Object>() {
            @Override
            public void success(Object value) {
                if (value == null)
                    return;
                // Expects a body shaped like {"data": {"studentCount": n, "totalCount": m}}. The
                // whole value is parsed from its string form, then its "data" field is parsed
                // again as its own object.
                JSONObject parse = JSONObject.parseObject(value.toString());
                JSONObject parse1 = JSONObject.parseObject(parse.get("data").toString());
                Integer studentCount = parse1.getInteger("studentCount");
                Integer totalCount = parse1.getInteger("totalCount");
                // getInteger yields null when a key is absent, so either count can be posted as
                // null.
                currentGradeCount.setValue(studentCount);
                currentGradeTotalCount.setValue(totalCount);
            }
        });
    }

}
