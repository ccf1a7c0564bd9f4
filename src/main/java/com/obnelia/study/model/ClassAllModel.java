/*
 * Serves a student's list of joined courses and the flow of joining a class by its code. The
 * course list is fetched a page at a time, with the page number and keyword filter kept by the
 * base view model. Results are either appended to or replace the observable list. A class lookup
 * by code stores its result in spocClassBean. requestJoinClass then reads that value, so a lookup
 * must succeed before a join is sent. Once the join succeeds, the value is cleared.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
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

public class ClassAllModel extends BaseViewModel {
    public MyLiveData<List<SpocCourseBean>> spocCourseBeans = new MyLiveData<>();
    public MutableLiveData<SpocClassBean> spocClassBean = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public CourseBean courseBean;
    public String type;

    /**
     * Seeds the filter options and an empty course list, so the append path in requestCourseList
     * has a non-null list to add to.
     */
    public ClassAllModel() {
        List<TypeBean> statusBeans = new ArrayList<>();
        statusBeans.add(new TypeBean("0", "标准课程"));
        statusBeans.add(new TypeBean("1", "快速课程"));
        this.statusBeans.setValue(statusBeans);
        spocCourseBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestCourseList();

    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after the current one. The response then goes down the append branch
        // in requestCourseList when isItToLoadMore reports a continuation.
        requestCourseList(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestCourseList();
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    /**
     * pageNum and the fixed page size of 10 are sent as strings. courseName is added only when the
     * keyword is non-empty, so a blank search lists every course.
     */
    public void requestCourseList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("courseName", mKeyWord.getValue());
        }
        get("spoc/courseInfoStudent/myCourseList", params, true, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> data) {
                // On a continued page the existing list is extended in place and set again so
                // observers are notified. Otherwise the new page replaces the whole list.
                if (isItToLoadMore(pageNum, data)) {
                    List<SpocCourseBean> list = spocCourseBeans.getValue();
                    list.addAll(data);
                    spocCourseBeans.setValue(list);
                } else {
                    spocCourseBeans.setValue(data);
                }
            }
        });
    }

    /**
     * The code is placed in the request path here, while requestClassInfoByCodeNew sends it as a
     * query parameter to a different endpoint. Both write into the same spocClassBean.
     */
    public void requestClassInfoByCode(String code) {
        get("spoc/class/code/" + code, null, false, new CustomCallBack<SpocClassBean>() {
            @Override
            public void success(SpocClassBean bean) {
                spocClassBean.setValue(bean);
            }
        });
    }


    public void requestClassInfoByCodeNew(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        get("spoc/class/join/code/", params, false, new CustomCallBack<SpocClassBean>() {
            @Override
            public void success(SpocClassBean bean) {
                spocClassBean.setValue(bean);
            }
        });
    }

    /**
     * Each call builds a fresh list, so callers may change the result without affecting later
     * calls.
     */
    public List<TypeBean> getTypes() {
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("MOOC", "MOOC"));
        typeBeans.add(new TypeBean("SPOC", "SPOC"));
        return typeBeans;
    }

    public List<TypeBean> getCourseStatus() {
        List<TypeBean> statusBeans = new ArrayList<>();
        // The first entry has a null id, which stands for no status filter.
        statusBeans.add(new TypeBean(null, "全部"));
        statusBeans.add(new TypeBean("2", "课程名称1"));
        statusBeans.add(new TypeBean("3", "课程名称2"));
        return statusBeans;
    }

    /**
     * Precondition: spocClassBean must hold a looked-up class, since its invite code is read here
     * and its isExamine flag is read again on success.
     */
    public void requestJoinClass(Callback callback) {
        JSONObject json = new JSONObject();
        json.put("inviteCode", spocClassBean.getValue().getInviteCode());
        json.put("typeId", 1);
        post("spoc/courseInfoStudentAudit", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                callback.success();
                // An isExamine of "0" picks the join_class_tips message, and any other value picks
                // join_class_tips_audit. The bean is then cleared, so a second join needs a new
                // lookup.
                boolean audit = "0".equals(spocClassBean.getValue().getIsExamine());
                ToastUtils.show(BaseApplication.getInstance().getString(audit ? R.string.join_class_tips : R.string.join_class_tips_audit));
                spocClassBean.setValue(null);
            }
        });

    }

    public void getRoleGrade(CallbackByT callback) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // When the response carries an integer under "data", it is stored as the user's
                // role grade (as a string) and passed on. Without it the callback gets null and
                // nothing is stored.
                if (data.getInteger("data") != null) {
                    int roleType = data.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(roleType));
                    callback.success(roleType);
                }else {
                    callback.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }



}
