/*
 * Backs a teacher-side classroom list with paging, a keyword, a teacher filter, a sort order and a
 * term filter, all read from fields when each request is built. With termType "0",
 * getTheRightSeason adds a start and end date for the current term, chosen by comparing today
 * against autumn and spring ranges. Pages either replace or extend classRoomBeans, and each bean's
 * isCheckedView flag feeds getSelectClassRoomIds. That list of ids is then sent to
 * batchUpdateClassRoomRequest. requestStatus and requestTeacherList fill the choices offered for
 * the term and teacher filters.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ClassRoomAllModelT extends SelectAllViewModel {

    public MyLiveData<List<ClassRoomBean>> classRoomBeans = new MyLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeansType = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> teachers = new MutableLiveData<>();
    /**
     * "0" makes each request carry the current term's date range, and any other value, such as "1"
     * from requestStatus, sends no date range.
     */
    public String termType = "0";
    public String teacherId = "";
    /**
     * Sent unchanged as the orderSort parameter.
     */
    public String sortOrderStr = "desc";

    public ClassRoomAllModelT() {
        classRoomBeans.setValue(new ArrayList<>());
    }

    /**
     * The ids "0" and "1" are the values compared against termType when a request is built.
     */
    public void requestStatus() {
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "本学期课堂"));
        list.add(new TypeBean("1", "全部课堂"));
        statusBeansType.setValue(list);
    }


    @Override
    public void refresh() {
        super.refresh();
        // The page is set back to 1 here, so the refresh reloads from the first page whatever
        // super.refresh does.
        mCurrentPageNum = 1;
        mKeyWord.setValue(null);
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // false is passed as the third argument of get for page loads, while the no-argument
        // overload also passes false.
        requestCourseList(mCurrentPageNum + 1, false);
    }

    public void requestCourseList(boolean isRefresh) {
        requestCourseList(mCurrentPageNum, isRefresh);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum, false);
    }

    public void requestCourseList(int pageNum, boolean isRefresh) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        httpParams.put("orderSort", sortOrderStr);
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("title", mKeyWord.value());
        }
        if (Objects.equals(termType, "0")) {
            getTheRightSeason(httpParams);
        }
        // An empty teacherId, the default, leaves the teacher filter off.
        if (!TextUtils.isEmpty(teacherId)) {
            httpParams.put("teacherId", teacherId);
        }
        get("spoc/courseFaceTeachInfo/list", httpParams, isRefresh, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    List<ClassRoomBean> all = classRoomBeans.getValue();
                    all.addAll(list);
                    classRoomBeans.setValue(all);
                } else {
                    classRoomBeans.setValue(list);
                }
            }
        });
    }

    /**
     * Calendar months count from zero, so 8 is September, 0 is January, 1 is February and 7 is
     * August. Autumn therefore runs from September 1 of this year to January 31 of next year, and
     * spring from February 1 to August 31 of this year. Only the date part is sent, because of the
     * yyyy-MM-dd pattern, so the autumn end goes out as January 31 without its time.
     */
    private void getTheRightSeason(HttpParams httpParams) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 0);
        Date curDate = cal.getTime();

        Date springStart;
        Date springEnd;
        Date autumnStart;
        Date autumnEnd;

        //秋季时间范围
        cal.set(Calendar.getInstance().get(Calendar.YEAR), 8,1, 1, 0, 0);
        autumnStart = cal.getTime();

        cal.set(Calendar.getInstance().get(Calendar.YEAR)+1, 0,31, 23, 59, 59);
        autumnEnd = cal.getTime();

        //春季时间范围
        cal.set(Calendar.getInstance().get(Calendar.YEAR), 1,1, 1, 0, 0);
        springStart = cal.getTime();

        cal.set(Calendar.getInstance().get(Calendar.YEAR), 7,31, 23, 59, 59);
        springEnd = cal.getTime();

        // The autumn check comes first, so it wins if both DateUtils checks would match.
        if (DateUtils.isAutumnTimeInRange(curDate, autumnStart,autumnEnd)){
            httpParams.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(autumnStart.getTime()));
            httpParams.put("endTime", new SimpleDateFormat("yyyy-MM-dd").format(autumnEnd.getTime()));
        } else if (DateUtils.isSpringTimeInRange(curDate, springStart, springEnd)) {
            httpParams.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(springStart.getTime()));
            httpParams.put("endTime", new SimpleDateFormat("yyyy-MM-dd").format(springEnd.getTime()));
        } else {
            //冬季时间范围
            cal.set(Calendar.getInstance().get(Calendar.YEAR) - 1, 7,1, 1, 0, 0);
            Date winterStart1 = cal.getTime();

            cal.set(Calendar.getInstance().get(Calendar.YEAR), 0,31, 1, 0, 0);
            Date winterEnd1 = cal.getTime();
            httpParams.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(winterStart1.getTime()));
            httpParams.put("endTime", new SimpleDateFormat("yyyy-MM-dd").format(winterEnd1.getTime()));
        }
    }

    /**
     * name is put in the body only when type is "1", and callback may be null.
     */
    public void batchUpdateClassRoomRequest(List<String> ids, String type, String name, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", ids);
        jsonObject.put("type", type);
        if (Objects.equals(type, "1")) {
            jsonObject.put("name", name);
        }
        post("spoc/courseFaceTeachInfo/update/teach/names", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestTeacherList() {
        get("spoc/courseInfoTeacher/getAllTeacher", null, true, new CustomCallBack<List<TypeBean>>() {
            @Override
            public void success(List<TypeBean> result) {
                teachers.setValue(result);
            }
        });
    }

    /**
     * Returns the ids of checked items in list order. It returns an empty list, never null, when
     * the list is null or empty or nothing is checked.
     */
    public List<String> getSelectClassRoomIds() {
        List<ClassRoomBean> bleBeans = classRoomBeans.value();
        List<String> ids = new ArrayList<>();
        if (bleBeans == null || bleBeans.size() <= 0) {
            return ids;
        }
        for (int i = 0; i < bleBeans.size(); i++) {
            ClassRoomBean bean =bleBeans.get(i);
            if (bean.isCheckedView) {
                ids.add(bean.getId());
            }
        }
        return ids;
    }

}
