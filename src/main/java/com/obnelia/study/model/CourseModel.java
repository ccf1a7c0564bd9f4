/*
 * Loads, over HTTP, a paged and filterable course list, course and class lookups by code with a
 * join request, today's lessons, the count of students awaiting review, text books, and two
 * prompts that both report through isMigrate; initActionType builds a fixed action list locally.
 * Most requests post their result to their own LiveData, while requestJoinClass and
 * requestNoTipsToday call back to the caller. requestJoinClass depends on requestClassInfoByCode
 * having filled spocClassBean first.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ActionBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CommonlyUsedTextBookBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CourseDetailsBean;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseModel extends BaseViewModel {
    public MutableLiveData<List<CourseBean>> courseBeans = new MutableLiveData<>();
    public MutableLiveData<CourseDetailsBean> courseDetailBeans = new MutableLiveData<>();
    public MutableLiveData<SpocClassBean> spocClassBean = new MutableLiveData<>();
    public MyLiveData<List<ClassRoomBean>> classRoomBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<String> unauditStudentsCount = new MyLiveData<>();

    /**
     * Sent as the flag filter only when non-null; getCourseStatus offers the codes, with null for
     * its first entry.
     */
    public String type;
    public MyLiveData<String> isMigrate = new MyLiveData<>();
    public MyLiveData<List<ActionBean>> actionTypeList = new MyLiveData<>(new ArrayList<>());

    public MyLiveData<List<CommonlyUsedTextBookBean>>commonlyUsedTextBook= new MyLiveData<>(new ArrayList<>());

    public String mKeyword;
    @Override
    public void refresh() {
        super.refresh();
        // Clears both filters, then loads page 1 with 10 items and replaces the list.
        type = mKeyword = null;
        requestCourseList();
    }

    @Override
    public void loadMore() {
        // Passes 10 explicitly because a non-null pageNum is what lets the callback consider
        // appending.
        requestCourseList(10, mCurrentPageNum + 1);
    }

    public CourseModel(){
        courseBeans.setValue(new ArrayList<>());
    }

    /**
     * These overloads fill missing arguments with null, which requestCourseList(Integer, Integer)
     * turns into page 1 and page size 10.
     */
    public void requestCourseList() {
        requestCourseList(null);
    }

    public void requestCourseList(Integer pageSize) {
        requestCourseList(pageSize, null);
    }

    public void requestCourseList(Integer pageSize, Integer pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum == null ? "1" : "" + pageNum);
        params.put("pageSize", pageSize == null ? "10" : "" + pageSize);
        if(type != null) {
            params.put("flag", type);
        }
        if(StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
        }
        get("spoc/courseInfoStudent/myCourseList", params, true, new CustomCallBack<List<CourseBean>>() {
            @Override
            public void success(List<CourseBean> beans) {
                // With pageNum null the call is a first load and replaces the list; otherwise
                // isItToLoadMore decides. An empty page on the append path still sets the value
                // again and notifies observers.
                if(pageNum != null && isItToLoadMore(pageNum)) {
                    List<CourseBean> value = courseBeans.getValue();
                    value.addAll(beans);
                    courseBeans.setValue(value);
                } else {
                    courseBeans.setValue(beans);
                }
            }
        });
    }

    public void requestCourseInfo(String invitationCode) {
        get("spoc/courseInfo/invitationCode/" + invitationCode, null, true, new CustomCallBack<CourseDetailsBean>() {
            @Override
            public void success(CourseDetailsBean bean) {
                courseDetailBeans.setValue(bean);
            }
        });
    }

    public List<TypeBean> getCourseStatus() {
        ArrayList<TypeBean> list = new ArrayList<>();
        // The null code stands for no flag filter, matching how requestCourseList omits flag when
        // type is null.
        list.add(new TypeBean(null, "全部"));
        list.add(new TypeBean("2", "进行中"));
        list.add(new TypeBean("3", "已结束"));
        list.add(new TypeBean("1", "未开始"));
        return list;
    }

    public void requestJoinClass(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        // Reads the invite code from the class fetched by requestClassInfoByCode; if spocClassBean
        // holds null this throws before any request is made.
        jsonObject.put("inviteCode", spocClassBean.getValue().getInviteCode());
        jsonObject.put("typeId", 1);
        post("spoc/courseInfoStudentAudit", jsonObject,true,  new CustomCallBack<Object>() {
            @Override
            public void success(Object bean) {
                callback.success();
                // isExamine is read before spocClassBean is cleared below; 0 selects
                // join_class_tips, any other value join_class_tips_audit.
                boolean autdit = "0".equals(spocClassBean.getValue().getIsExamine());
                ToastUtils.show(BaseApplication.getInstance().getString(autdit ? R.string.join_class_tips : R.string.join_class_tips_audit));
                // Once cleared, another join needs a fresh class lookup by code.
                spocClassBean.setValue(null);
            }
        });
    }

    public void requestClassInfoByCode(String classCode) {
        get("spoc/class/code/" + classCode, null, new CustomCallBack<SpocClassBean>() {
            @Override
            public void success(SpocClassBean bean) {
                spocClassBean.setValue(bean);
            }
        });
    }

    public void requestToday() {
        HttpParams params = new HttpParams();
        params.put("calendar", "month");
        // Sends today's date as yyyy-MM-dd with a month calendar; the result replaces
        // classRoomBeans.
        params.put("teachDate", DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd"));
        get("spoc/courseFaceTeachInfo/listByDate", params, false, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> bean) {
                classRoomBeans.setValue(bean);
            }
        });
    }

    public void requestUnauditedStudentsCount() {
        HttpParams params = new HttpParams();
        params.put("state", "0");
        params.put("typeId", "1");
        params.put("pageNum", "1");
        // Page size 1 keeps the response small, since only the top-level total is used. A missing
        // total throws NullPointerException when unboxed to int.
        params.put("pageSize", "1");
        get("spoc/courseInfoStudentAudit/list", params, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObj) {
                int total = (int)jsonObj.get("total");
                unauditStudentsCount.setValue(String.valueOf(total));
            }
        });
    }

    public void initActionType() {
        List<ActionBean> list = new ArrayList<>();
        ActionBean actionBean1 = new ActionBean();
        // Types run 0 to 4 in list order, so each type equals its position in the list.
        actionBean1.setType(0);
        actionBean1.setAction("我的资源");
        list.add(actionBean1);

        ActionBean actionBean2 = new ActionBean();
        actionBean2.setType(1);
        actionBean2.setAction("待批作业");
        list.add(actionBean2);

        ActionBean actionBean3 = new ActionBean();
        actionBean3.setType(2);
        actionBean3.setAction("待批考试");
        list.add(actionBean3);

        ActionBean actionBean4 = new ActionBean();
        actionBean4.setType(3);
        actionBean4.setAction("智能投屏");
        list.add(actionBean4);

        ActionBean actionBean5 = new ActionBean();
        actionBean5.setType(4);
        actionBean5.setAction("我的错题");
        list.add(actionBean5);

        actionTypeList.setValue(list);
    }

    /**
     * 教研室提醒
     */
    public void requestIsTipJYS() {
        get("spoc/teacherHome/isTipJYS?", null, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object jsonObject) {
                // The body is turned back into text and reparsed to read data; unlike
                // requestTipBeginnerSGuide, there is no null check before toString.
                String data = JSONObject.parseObject(jsonObject.toString()).getString("data");
                // When data is 2 the saved user info is rewritten with isMigrate 2 before the
                // value is published, so later reads of the stored user see it too.
                if("2".equals(data)){
                    UserInfoBean userInfoBean = SpUtils.SpUser.getUserInfo();
                    userInfoBean.setIsMigrate("2");
                    SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(userInfoBean));
                }
                isMigrate.setValue(data);
            }
        });
    }

    /**
     * 获取是否是使用上一版本教师用户
     */
    public void requestTipBeginnerSGuide() {
        get("spoc/teacherHome/isTip", null, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object jsonObject) {
                if(jsonObject != null ) {
                    String data = JSONObject.parseObject(jsonObject.toString()).getString("data");
                    // Writes the same isMigrate LiveData as requestIsTipJYS, so an observer cannot
                    // tell which request produced a value.
                    isMigrate.setValue(data);
                }
            }
        });
    }

    /**
     * 今日不再提示
     */
    public void requestNoTipsToday(Callback callback) {
        get("spoc/teacherHome/noTipsToday?", null, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object jsonObject) {
                // The callback is optional; with null the request still goes out.
                if (callback != null)
                    callback.success();
            }
        });
    }


    /**
     * 教材列表
     */
    public void requestDigitalTextbookList() {
        get("spoc/digital/book/get/home", null, false, new CustomCallBack<List<CommonlyUsedTextBookBean>>() {
            @Override
            public void success(List<CommonlyUsedTextBookBean> commonlyUsedTextBookBeans) {
                // Replaces the list as a whole; this request has no paging.
                commonlyUsedTextBook.setValue(commonlyUsedTextBookBeans);
            }
        });

    }

}
