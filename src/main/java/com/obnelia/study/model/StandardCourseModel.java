/*
 * Loads the current student's own courses ten per page, and handles joining a class by invite code
 * and fetching the user's role grade. refresh clears the search word and reloads the page given by
 * the base class's mCurrentPageNum. loadMore asks for the next page and appends the rows when
 * isItToLoadMore agrees. Joining takes two calls in order: requestClassInfoByCode stores the class
 * in spocClassBean, and requestJoinClass reads its invite code.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StandardCourseModel extends BaseViewModel {

    public  MyLiveData<List<SpocCourseBean>> spocCourseBeans = new MyLiveData<>();
    public MutableLiveData<SpocClassBean> spocClassBean = new MutableLiveData<>();

    public String type;
    public String searchWord;

    public StandardCourseModel() {
        spocCourseBeans.setValue(new ArrayList<>());
    }

    public void refresh() {
        super.refresh();
        // Clearing the keyword means a refresh always drops an active search filter.
        searchWord =  "";
        requestCourseList();
    }

    public void loadMore() {
        super.loadMore();
        // The next page number comes from mCurrentPageNum, which the base class maintains.
        int pageNum = mCurrentPageNum + 1;
        requestCourseList(pageNum);
    }


    public void search() {
        super.search();
        requestCourseList();
    }


    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    //我的课程
    public void requestCourseList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        if(StringUtils.isNotEmpty(searchWord)){
            httpParams.put("courseName", searchWord);
        }
        httpParams.put("isCriteria", "1");
        get("spoc/courseInfoStudent/myCourseList", httpParams, true, new CustomCallBack<List<SpocCourseBean>>() {

            @Override
            public void success(List<SpocCourseBean> data) {
                // isItToLoadMore decides whether this page is appended to the existing list or
                // replaces it. For example, page 1 replaces the list, and a later page appended by
                // loadMore extends it.
                if (isItToLoadMore(pageNum, data)) {
                    List<SpocCourseBean> value = spocCourseBeans.getValue();
                    value.addAll(data);
                    spocCourseBeans.setValue(value);
                } else {
                    spocCourseBeans.setValue(data);
                }
            }
        });
    }


    //加入班级
    public void requestClassInfoByCode(String code) {
        get("spoc/class/code/" + code, null, false, new CustomCallBack<SpocClassBean>() {
            @Override
            public void success(SpocClassBean data) {
                spocClassBean.setValue(data);
            }
        });
    }

    public List<TypeBean> getTypes() {
        List<TypeBean> types = new ArrayList<>();
        types.add(new TypeBean("MOOC", "MOOC"));
        types.add(new TypeBean("SPOC", "SPOC"));
        return types;
    }

    public List<TypeBean> getCourseStatus() {
        List<TypeBean> types = new ArrayList<>();
        // The null code stands for the "all" option, which applies no status filter.
        types.add(new TypeBean(null, "全部"));
        types.add(new TypeBean("2", "课程名称1"));
        types.add(new TypeBean("3", "课程名称2"));
        return types;
    }


    public void requestJoinClass(Callback callback) {
        JSONObject object = new JSONObject();
        // Needs spocClassBean to be non-null, so requestClassInfoByCode must have succeeded first.
        object.put("inviteCode", spocClassBean.getValue().getInviteCode());
        object.put("typeId", 1);
        post("spoc/courseInfoStudentAudit", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                callback.success();
                // An isExamine of "0" shows the direct-join tip. Any other value shows the tip
                // saying the request awaits approval.
                boolean search = "0".equals(spocClassBean.getValue().getIsExamine());
                String join_class_tips = search ? BaseApplication.getInstance().getString(R.string.join_class_tips)
                        : BaseApplication.getInstance().getString(R.string.join_class_tips_audit);
                ToastUtils.show(join_class_tips);
                // Clearing the class after success means a second join attempt has to look up the
                // code again.
                spocClassBean.setValue(null);
            }
        });
    }

    public void getRoleGrade(CallbackByT cb){
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // A non-null data integer is stored as a string in SpUtils and passed to cb. When
                // it is null, nothing is stored and cb receives null.
                if(data.getInteger("data") != null){
                    Integer grade = data.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(grade));
                    cb.success(grade);
                }else{
                    cb.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }
}
