/*
 * Holds the state of a screen that creates, edits or copies a class and sends it to the server.
 * Term, faculty and school lists are fetched into live data fields that the screen observes. The
 * class being built lives in addClassParamBeanMyLiveData, and its teachers live in
 * teachingTeacherInfoBeanMyLiveData. actionType picks the path: defaultTeachingTeacherData acts
 * only for 100 and 184, and requestAddClass sends a PUT for 183, a copy POST for 184 and a plain
 * POST otherwise. courseInfoId, courseId, selectSchoolInfo and actionType are read at submit time,
 * so they should be set before requestAddClass runs.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddClassParamBean;
import com.obnelia.study.bean.AffiliatedInstitutionInfoBean;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddNewGradesTModel extends BaseViewModel {
    public MyLiveData<List<TermInfoBean>> termInfoList = new MyLiveData<>(new ArrayList());
    public MyLiveData<List<AffiliatedInstitutionInfoBean>> listMyLiveData = new MyLiveData<>(new ArrayList());
    /**
     * Class being edited. requestAddClass fills and checks this bean in place, and both it and
     * requestSchoolInfoList dereference the held value directly, so it must not hold null when
     * they run.
     */
    public MyLiveData<AddClassParamBean> addClassParamBeanMyLiveData = new MyLiveData<>(new AddClassParamBean());
    /**
     * Teacher entries for the class. requestAddClass copies this list onto the class as its
     * teacher list and refuses to submit when it is null or empty.
     */
    public MyLiveData<List<AddClassParamBean.TeacherListDTO>> teachingTeacherInfoBeanMyLiveData = new MyLiveData<>(new ArrayList());
    public String selectDepartmentId = "";
    public MyLiveData<Integer> schoolDeptUserCount = new MyLiveData<>();
    public MyLiveData<String> inputSchoolName = new MyLiveData<>("");
    public MyLiveData<List<SchoolInfoBean>> schoolInfoBeanListLivaData = new MyLiveData<>(new ArrayList());
    public int type = 1;
    public SchoolInfoBean selectSchoolInfo; //已选择的学校
    public String selectSchoolId;
    public String courseInfoId;
    public String courseId;
    /**
     * -1 matches none of 100, 183 and 184. With it, defaultTeachingTeacherData adds no teacher and
     * requestAddClass posts a new class to spoc/class with the picked school.
     */
    public int actionType = -1;

    public List<String> selectedClassRoomDuplicationContent = new ArrayList<>(); // 已选的班级冲突检测内容



    /**
     * 获取学期列表集合
     *
     * @param callback 获取成功回调
     */
    public void requestTermList(Callback callback) {
        get("system/termInfo/listAll", null, false, new CustomCallBack<List<TermInfoBean>>() {
            @Override
            public void success(List<TermInfoBean> termInfoBeans) {
                termInfoList.setValue(termInfoBeans);
                // The whole term list is replaced by the server result, and the callback runs only
                // after that success.
                if (callback != null) callback.success();
            }
        });
    }


    /**
     * 获取所属院系集合
     *
     * @param callback 获取成功回调
     */
    public void requestAffiliatedInstitutionList(Callback callback) {
        // Asks for page 1 with a page size of 1000, so the faculty list is loaded by this single
        // request with no later paging.
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", String.valueOf(1000));
        get("system/faculty/list", httpParams, false, new CustomCallBack<List<AffiliatedInstitutionInfoBean>>() {
            @Override
            public void success(List<AffiliatedInstitutionInfoBean> affiliatedInstitutionInfoBeans) {
                listMyLiveData.setValue(affiliatedInstitutionInfoBeans);
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * Adds the logged-in user as a teacher when actionType is 100 or 184, unless the user is
     * already in the teacher list. For example, with teachers [A] and user U the list becomes [A,
     * U] and is republished. With [A, U] nothing changes. If the held teacher list is null,
     * nothing is added.
     */
    public void defaultTeachingTeacherData() {
        if(actionType == 100
                || actionType == 184){

            //复制班级时，已选内容包含 "3" 则不再默认添加自己为授课老师
            if (actionType == 184){
                // For 184, any selected entry equal to "3" ends the method before the teacher list
                // is touched. A null or empty selection falls through to the default add.
                if (selectedClassRoomDuplicationContent != null && selectedClassRoomDuplicationContent.size() > 0) {
                    for (int i=0; i < selectedClassRoomDuplicationContent.size(); i++) {
                        if (selectedClassRoomDuplicationContent.get(i).equals("3"))
                            return;
                    }
                }
            }
            // Collects only the entries that match the current user. It is used only to test
            // whether such a match exists and is never published.
            List<AddClassParamBean.TeacherListDTO> teachingTeacherInfoBeans = new ArrayList<>();

            List<AddClassParamBean.TeacherListDTO> teacherInfoBeans = teachingTeacherInfoBeanMyLiveData.value();
            if (teacherInfoBeans != null) {
                for (int i = 0; i < teacherInfoBeans.size(); i++) {
                    AddClassParamBean.TeacherListDTO teacherInfoBean = teacherInfoBeans.get(i);
                    // Compares each entry's teacher id with the stored user's id. equals is called
                    // on the entry's id, so it must be non-null.
                    if (teacherInfoBean.getTeacherId().equals(SpUtils.SpUser.getUserInfo().getUserId())){
                        teachingTeacherInfoBeans.add(teacherInfoBean);
                    }
                }

                if(teachingTeacherInfoBeans.size() == 0){
                    // The new entry takes its id, nick name and avatar from the stored user info,
                    // and uses the user name as the teacher number.
                    AddClassParamBean.TeacherListDTO teacherListDTO = new AddClassParamBean.TeacherListDTO();
                    teacherListDTO.setTeacherId(SpUtils.SpUser.getUserInfo().getUserId());
                    teacherListDTO.setTeacherName(SpUtils.SpUser.getUserInfo().getNickName());
                    teacherListDTO.setTeacherAvatar(SpUtils.SpUser.getUserInfo().getAvatar());
                    teacherListDTO.setTeacherNo(SpUtils.SpUser.getUserInfo().getUserName());
                    // Appends to the same list the live data already holds, then sets it again so
                    // that observers see the change.
                    teacherInfoBeans.add(teacherListDTO);
                    teachingTeacherInfoBeanMyLiveData.setValue(teacherInfoBeans);
                }
            }
        }
    }

    /**
     * 请求添加班级
     *
     * @param callback 添加班级成功回调
     */
    public void requestAddClass(Callback callback) {
        // courseInfoId and courseId are copied onto the bean first, so they are set even when a
        // later check stops the submit.
        addClassParamBeanMyLiveData.value().setCourseInfoId(courseInfoId);
        addClassParamBeanMyLiveData.value().setCourseId(courseId);
        // Checks run in the order name, term, teachers. The first one that fails shows its toast
        // and returns without sending any request.
        if (StringUtils.isEmpty(addClassParamBeanMyLiveData.value().getName())) {
            ToastUtils.show("请输入班级名称");
            return;
        }

        // Both the term name and the term id must be non-empty.
        if (StringUtils.isEmpty(addClassParamBeanMyLiveData.value().getTermName()) || StringUtils.isEmpty(addClassParamBeanMyLiveData.value().getTermId())) {
            ToastUtils.show("请选择所属学期");
            return;
        }
        if (teachingTeacherInfoBeanMyLiveData.value() == null || teachingTeacherInfoBeanMyLiveData.value().size() == 0) {
            ToastUtils.show("请选择授课老师");
            return;
        }
        // The class is sent with the live teacher list and an empty assistant list, except for 184
        // below.
        addClassParamBeanMyLiveData.value().setTeacherList(teachingTeacherInfoBeanMyLiveData.value());
        addClassParamBeanMyLiveData.value().setAssistantList(new ArrayList<>());

        //设置所选学校信息
        if(actionType != 183 && actionType != 184){
            addClassParamBeanMyLiveData.value().setSchoolId(selectSchoolInfo == null ? "" : selectSchoolInfo.getId());
            addClassParamBeanMyLiveData.value().setSchoolName(selectSchoolInfo == null ? "" : selectSchoolInfo.getSchoolName());
        }
        // The school checks run after the school is set. So for classType "3" or "4", an empty
        // school id from either source blocks the submit with its own toast.
        if ("3".equals(addClassParamBeanMyLiveData.value().getClassType()) && StringUtils.isEmpty(addClassParamBeanMyLiveData.value().getSchoolId())) {
            ToastUtils.show("请先选择外校班级所属学校");
            return;
        }
        if ("4".equals(addClassParamBeanMyLiveData.value().getClassType()) && StringUtils.isEmpty(addClassParamBeanMyLiveData.value().getSchoolId())) {
            ToastUtils.show("请选择合作企业");
            return;
        }

        //提交前转义班级名称中的 %
        String escapedName = addClassParamBeanMyLiveData.value().getName().replaceAll("%", "%25");
        addClassParamBeanMyLiveData.value().setName(escapedName);

        // Each branch serializes the bean to a JSON string at call time. The request body
        // therefore keeps the escaped name, even though the name is restored right after. The
        // callback runs only on success.
        if(actionType == 183){
            put("spoc/class", JSONObject.toJSONString(addClassParamBeanMyLiveData.value()), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {
                    if (callback != null) callback.success();
                }
            });
        } else if(actionType == 184){
            // For 184, the assistant list is set to null rather than an empty list before the bean
            // is serialized.
            addClassParamBeanMyLiveData.value().setAssistantList(null);
            post("spoc/class/classCopy", JSONObject.toJSONString(addClassParamBeanMyLiveData.value()), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {
                    if (callback != null) callback.success();
                }
            });
        } else {
            post("spoc/class", JSONObject.toJSONString(addClassParamBeanMyLiveData.value()), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {
                    if (callback != null) callback.success();
                }
            });
        }

        //请求发出后恢复班级名称中的 %
        String className = addClassParamBeanMyLiveData.value().getName().replaceAll("%25", "%");
        // Runs right after the request is started, not in its callback, and turns "A%25B" back
        // into "A%B" on the bean held by the live data.
        addClassParamBeanMyLiveData.value().setName(className);
    }

    private boolean isPass = false;

    @Override
    public void refresh() {
        // Reloads from mCurrentPageNum as it stands after the base refresh. No callback is passed,
        // so only the live data changes.
        super.refresh();
        requestSchoolInfoList(mCurrentPageNum, null);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum.
        requestSchoolInfoList(mCurrentPageNum + 1, null);
    }

    /**
     * 获取学校信息列表
     *
     * @param pageNum  分页
     * @param callback 获取成功回调
     */
    public void requestSchoolInfoList(final int pageNum, Callback callback) {
        // Pages hold 10 schools. classType "4" loads from getSchoolDeptList with no name filter.
        // Any other type searches system/school/list and always sends schoolName, as an empty
        // string when nothing is typed.
        String url;
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "" + 10);
        if (Objects.equals(addClassParamBeanMyLiveData.value().getClassType(), "4")) {
            url = "system/school/getSchoolDeptList";
        } else {
            url = "system/school/list";
            if (StringUtils.isNotEmpty(inputSchoolName.value())){
                httpParams.put("schoolName", inputSchoolName.value());
            }else {
                httpParams.put("schoolName", "");
            }
        }
        get(url, httpParams, false, new CustomCallBack<List<SchoolInfoBean>>() {
            @Override
            public void success(List<SchoolInfoBean> schoolInfoBeans) {
                // When the base class's isItToLoadMore accepts this page and result, the rows are
                // appended to the held list. Otherwise the list is replaced, as it is for a first
                // page.
                if (isItToLoadMore(pageNum, schoolInfoBeans)) {
                    List<SchoolInfoBean> data = schoolInfoBeanListLivaData.value();
                    data.addAll(schoolInfoBeans);
                    schoolInfoBeanListLivaData.setValue(data);
                } else {
                    schoolInfoBeanListLivaData.setValue(schoolInfoBeans);
                }
                if (callback != null) callback.success();
            }
        });
    }

    /**
     *  查询学校部门用户数量
     */
    public void getSchoolDeptUser(){
        get("system/student/user/checkSchoolDeptUser", null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // Only a non-null "data" integer is published. A missing value leaves
                // schoolDeptUserCount as it was.
                if (o.getInteger("data") != null){
                    int code = o.getInteger("data");
                    schoolDeptUserCount.setValue(code);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }

    /**
     * 针对企业用户获取学校列表
     */
    public void requestEnterpriseUserSchoolList() {
        get("system/school/getSchoolDeptList", null, true, new CustomCallBack<List<SchoolInfoBean>>() {
            @Override
            public void success(List<SchoolInfoBean> objects) {
                // A null or empty result leaves the current school list as it was instead of
                // clearing it.
                if (objects != null && objects.size() > 0) {
                    schoolInfoBeanListLivaData.setValue(objects);
                }
            }
        });
    }
}
