/*
 * Loads the classroom teaching sessions of one rapid course page by page, along with the rapid
 * course list and class list that feed the filter pickers. getCourseInfo copies a chosen rapid
 * course from rapidCourseInfoList into spocCourseBean, and spocCourseBean then scopes
 * requestCourseList and requestRapidCourseGradesList. getCourseInfo only finds a match after
 * requestRapidCourseList has succeeded, because that call fills both lists it reads.
 * getSelectClassRoomIds gathers the checked sessions, whose ids can then be passed to
 * requestBatchUpdateActivityName.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RapidCourseClassRoomTeachingAllModelT extends SelectAllViewModel {

    /**
     * Course that scopes the requests; when it is null or its id is empty, requestCourseList sends
     * no course filter at all.
     */
    public SpocCourseBeanT spocCourseBean;

    public MutableLiveData<List<SpocClassBeanT>> classBeans = new MutableLiveData<>();
    /**
     * Sent as "state" by requestRapidCourseGradesList; the default "0" matches the first option
     * seeded into statusBeans.
     */
    public String type = "0";
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();

    public MutableLiveData<List<TypeBean>> rapidCourseBeans = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> rapidCourseGradesBeans = new MutableLiveData<>();
    /**
     * Starts with an empty list rather than null, so the append branch in requestCourseList has a
     * list to add to on the first page.
     */
    public MyLiveData<List<ClassRoomBean>> classRoomBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Holds the raw rapid course records that getCourseInfo searches by id; it stays without a
     * value until requestRapidCourseList succeeds.
     */
    public MyLiveData<List<RapidCourseInfoBeanT>> rapidCourseInfoList=new MyLiveData<>();

    public RapidCourseInfoBeanT selectRapidCourseInfoBean =new RapidCourseInfoBeanT();
    /**
     * An empty value means no classId filter is sent with the session list request.
     */
    public String selectGradeId = "";
    /**
     * Sent unchanged as "orderSort" with every session list request.
     */
    public String sortOrderStr = "desc";

    /**
     * Seeds the two status options, ids "0" and "1", and an empty class list, so observers receive
     * non-null lists before any request returns.
     */
    public RapidCourseClassRoomTeachingAllModelT() {
        List<TypeBean> classRoomBeans = new ArrayList<>();
        classRoomBeans.add(new TypeBean("0", "进行中"));
        classRoomBeans.add(new TypeBean("1", "已归档"));
        this.statusBeans.setValue(classRoomBeans);
        this.classBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page held in mCurrentPageNum after the base class refresh has run.
        requestCourseList();
    }

    @Override
    public void search() {
        super.search();
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; this class never changes the counter itself.
        requestCourseList(mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum, false);
    }

    public void requestCourseList(int pageNum) {
        requestCourseList(pageNum, false);
    }

    /**
     * This overload always restarts at page 1 and only lets the caller choose the async flag.
     */
    public void requestCourseList(boolean asyncFlag) {
        requestCourseList(1, asyncFlag);
    }

    /**
     * Page size is fixed at 10, so with pageNum 3 the server is asked for the third block of ten
     * sessions.
     */
    public void requestCourseList(int pageNum, boolean asyncFlag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", pageNum + "");
        httpParams.put("pageSize", "10");
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("title", mKeyWord.value());
        }
        // The course filter is added only for a non-empty id, and "isCriteria" is always sent with
        // it as "0".
        if (spocCourseBean != null && !TextUtils.isEmpty(spocCourseBean.getId())) {
            httpParams.put("courseId", spocCourseBean.getId());
            httpParams.put("isCriteria", "0");
        }
      if (!TextUtils.isEmpty(selectGradeId)) {
            httpParams.put("classId", selectGradeId);
        }
      httpParams.put("orderSort", sortOrderStr);
        get("spoc/courseFaceTeachInfo/list", httpParams, asyncFlag, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> classRoomBeans) {
                // A response that isItToLoadMore treats as a later page is appended to the
                // existing list in place and set again so observers fire; any other response
                // replaces the list.
                if (isItToLoadMore(pageNum, classRoomBeans)) {
                    List<ClassRoomBean> allList = RapidCourseClassRoomTeachingAllModelT.this.classRoomBeans.getValue();
                    allList.addAll(classRoomBeans);
                    RapidCourseClassRoomTeachingAllModelT.this.classRoomBeans.setValue(allList);
                } else {
                    RapidCourseClassRoomTeachingAllModelT.this.classRoomBeans.setValue(classRoomBeans);
                }
            }
        });
    }


    /**
     * Fetches every rapid course in one call by sending Integer.MAX_VALUE (2147483647) as the page
     * size; the keyword, when present, is sent as both "courseName" and "name".
     */
    public void requestRapidCourseList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", Integer.MAX_VALUE + "");
        httpParams.put("openTypeId", "1");
        httpParams.put("isRecovery", "0");
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("courseName", mKeyWord.value());
            httpParams.put("name", mKeyWord.value());
        }
        get("spoc/fast/course/list", httpParams, false, new CustomCallBack<List<RapidCourseInfoBeanT>>() {
            @Override
            public void success(List<RapidCourseInfoBeanT> fastCourseInfoBeans) {
                // Builds id and name pairs in server order for the picker, while the raw records
                // go to rapidCourseInfoList for getCourseInfo; the two values are set one after
                // the other from the same response.
                List<TypeBean> courseBeans = new ArrayList<>();

                for (int i = 0; i < fastCourseInfoBeans.size(); i++) {

                    RapidCourseInfoBeanT fastCourseInfoBean = fastCourseInfoBeans.get(i);
                    courseBeans.add(new TypeBean(fastCourseInfoBean.getId(),fastCourseInfoBean.getName()));
                }
                rapidCourseBeans.setValue(courseBeans);
                rapidCourseInfoList.setValue(fastCourseInfoBeans);
            }
        });
    }

    /**
     * Loads every class in one call filtered by state = type; the course ids are added only when
     * spocCourseBean has a non-null id, and a null keyword is sent as an empty name.
     */
    public void requestRapidCourseGradesList() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        httpParams.put("pageSize", Integer.MAX_VALUE + "");
        httpParams.put("state", type);
        if (spocCourseBean != null && spocCourseBean.getId() != null) {
            httpParams.put("courseId", spocCourseBean.getId());
            httpParams.put("courseInfoId",spocCourseBean.getCourseInfoId());
        }
        httpParams.put("name", mKeyWord.getValue() == null ? "" : mKeyWord.getValue());
        get("spoc/class/detailList", httpParams, false, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> classBeans) {
                // A null or empty response yields an empty picker list, but classBeans below still
                // receives the raw value, which may be null.
                if(classBeans==null||classBeans.size()==0){
                    rapidCourseGradesBeans.setValue(new ArrayList<>());
                } else {
                    List<TypeBean> courseBeans = new ArrayList<>();
                    for (SpocClassBeanT spocClassBean: classBeans){
                        // Each returned class is flagged isQuick before it is published through
                        // classBeans.
                        spocClassBean.isQuick=true;
                        courseBeans.add(new TypeBean(spocClassBean.getId(),spocClassBean.getName()));
                    }
                    rapidCourseGradesBeans.setValue(courseBeans);
                }


                RapidCourseClassRoomTeachingAllModelT.this.classBeans.setValue(classBeans);
            }
        });
    }

    /**
     * 根据快速课程Id设置当前课程信息
     * @param rapidCourseId
     */
    public void getCourseInfo( String rapidCourseId) {

        // An empty id replaces spocCourseBean with a new bean instead of keeping the previous
        // course.
        if (TextUtils.isEmpty(rapidCourseId)) {
            spocCourseBean = new SpocCourseBeanT();

            return;
        }
        // The guard checks rapidCourseBeans, but the loop reads rapidCourseInfoList;
        // requestRapidCourseList sets both from the same response.
        if (rapidCourseBeans.getValue() == null || rapidCourseBeans.getValue().size() <= 0) {
            return;
        }
        List<RapidCourseInfoBeanT> rapidCourseInfoBeans=rapidCourseInfoList.getValue();
        for (int i = 0; i < rapidCourseInfoBeans.size(); i++) {
            RapidCourseInfoBeanT courseInfoBean = rapidCourseInfoBeans.get(i);

            // The loop does not stop at a match, so with duplicate ids the last match wins; five
            // fields are copied into the existing bean, and a new bean is created only when none
            // exists.
            if (Objects.equals(courseInfoBean.getId(), rapidCourseId)) {
                if (spocCourseBean == null) {
                    spocCourseBean = new SpocCourseBeanT();
                }
                spocCourseBean.setCourseInfoId(courseInfoBean.getCourseInfoId());
                spocCourseBean.setId(courseInfoBean.getId());
                spocCourseBean.setName(courseInfoBean.getName());
                spocCourseBean.setTypeId(courseInfoBean.getTypeId());
                spocCourseBean.setOpenTypeId(courseInfoBean.getOpenTypeId());

            }
        }
    }


    /**
     * With type "1" the new name is sent with the ids; any other type sends only ids and type. The
     * callback runs only on success and may be null.
     */
    public void requestBatchUpdateActivityName(List<String> ids , String type, String name, Callback callback) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("ids",ids);
        jsonObject.put("type",type);
        if(Objects.equals(type,"1")){
            jsonObject.put("name",name);
        }
        post("spoc/courseFaceTeachInfo/update/teach/names", jsonObject, true, new CustomCallBack<Objects>() {
            @Override
            public void success(Objects aBoolean) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
    /**
     * Returns the ids of sessions marked isCheckedView in list order, or an empty list when
     * nothing is loaded or checked.
     */
    public List<String> getSelectClassRoomIds() {
        List<ClassRoomBean> classRoomBeans = this.classRoomBeans.value();
        List<String> groupIds = new ArrayList<>();
        if (classRoomBeans != null && classRoomBeans.size() > 0) {


            for (int i = 0; i < classRoomBeans.size(); i++) {
                ClassRoomBean classRoomBean = classRoomBeans.get(i);
                if (classRoomBean.isCheckedView) {
                    groupIds.add(classRoomBean.getId());
                }
            }
        }
        return groupIds;
    }
}
