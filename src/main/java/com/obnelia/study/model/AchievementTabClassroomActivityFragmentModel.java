/*
 * Backs a screen that lists per-student classroom-activity scores for one course class and exports
 * them as a spreadsheet. Once mCourseBean is set, requestList pages through the score list and
 * requestAchievementTabA loads the class's activity-weight settings. After isQuick is set,
 * initClassRoomType builds the activity-type checklist, and getSelectItems then narrows it to the
 * types the weight settings enable. requestAfterClassroomActivities turns the checklist and the
 * sign count from the last list response into export form fields and downloads the file. Maps
 * keyed by checklist position link each entry to its export field name and to its key in the
 * weight JSON.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomTeachingInfo;
import com.obnelia.study.bean.ClassRoomTypeBean;
import com.obnelia.study.bean.ClassroomActivityBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;

/**
 * Paging state (mCurrentPageNum), isItToLoadMore, get and downloadPost come from the base classes.
 */
public class AchievementTabClassroomActivityFragmentModel extends SelectAllViewModel {

    /**
     * Student-name filter added to list requests only when non-empty; refresh sets it back to
     * null.
     */
    public String mKeyword;

    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();

    /**
     * The constructor starts this as an empty list, so appending a later page always has a list to
     * add to.
     */
    public MyLiveData<List<ClassroomActivityBean.ListBean>> dataBeans = new MyLiveData<>();

    /**
     * Must hold a course before any request or export method runs, because each one reads its ids
     * without a null check.
     */
    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>();

    /**
     * Sign count from the most recent successful list response, sent unchanged as the
     * signTotalCount export field; it stays 0 until a list request succeeds.
     */
    private int signTotalCount;

    //活动权重
    public MyLiveData<ClassRoomTeachingInfo> classRoomTeachingInfoMyLiveData = new MyLiveData<>();

    /**
     * 是否是我的速成课
     */
    public boolean isQuick = false;

    /**
     * 普通课程
     */
    private Map<String, String> addTypeMap = new HashMap<>();

    /**
     * 速成课
     */
    private Map<String, String> quickAddTypeMap = new HashMap<>();

    /**
     * Maps a checklist position to the key that isShowView(int) reads from the activity-weight
     * JSON; keys "7" and "8" are only added for ordinary courses.
     */
    private Map<String, String> teachingTypeMap = new HashMap<>();

    /**
     * Display labels in checklist order, where position i pairs with key "i" in addTypeMap;
     * initClassRoomType replaces this with the quick-course list when isQuick is set.
     */
    private List<String> classRoomType = Arrays.asList("提问", "讨论", "测验", "头脑风暴", "小组pk",
            "问卷调查", "投票", "课前要求", "课后安排", "教学评价", "自我总结");

    /**
     * 速成课程
     */
    private List<String> quickCourseClassRoomType = Arrays.asList("提问", "讨论", "测验", "头脑风暴", "小组pk",
            "问卷调查", "投票", "教学评价", "自我总结");

    /**
     * Reset to false whenever a list response replaces the rows instead of appending to them.
     */
    public MyLiveData<Boolean> selectedAll = new MyLiveData<>();
    /**
     * Checklist of activity types for export; each entry holds a label, a position, an export
     * field name and an isCheckedView flag.
     */
    public MyLiveData<List<ClassRoomTypeBean>> classRoomTypeBeams = new MyLiveData<>(new ArrayList<>());

    /**
     * Rows chosen in the list; cleared together with selectedAll on a replacing load, since the
     * old rows are gone.
     */
    public ArrayList<ClassroomActivityBean.ListBean> selectedItems = new ArrayList<>();

    public AchievementTabClassroomActivityFragmentModel() {
        dataBeans.setValue(new ArrayList<>());
    }

    /**
     * Call only after isQuick is final, because it picks which map to fill and may swap
     * classRoomType for good. Example: for an ordinary course, position 7 gets label 课前要求 and
     * field requireBeforeCount; for a quick course, position 7 gets 教学评价 and teachEvaluateCount.
     */
    public void initClassRoomType() {
        teachingTypeMap.put("0", "question");
        teachingTypeMap.put("1", "discuss");
        teachingTypeMap.put("2", "test");
        teachingTypeMap.put("3", "brain");
        teachingTypeMap.put("4", "grouppk");
        teachingTypeMap.put("5", "questionnaire");
        teachingTypeMap.put("6", "vote");
        teachingTypeMap.put("9", "teachEvaluate");
        teachingTypeMap.put("10", "myselfEvaluate");
        teachingTypeMap.put("12", "extraScore");

        List<ClassRoomTypeBean> classRoomTypeBeans = new ArrayList<>();
        if (isQuick) {
            classRoomType = quickCourseClassRoomType;

            quickAddTypeMap.put("0", "questionCount");
            quickAddTypeMap.put("1", "discussCount");
            quickAddTypeMap.put("2", "testCount");
            quickAddTypeMap.put("3", "brainCount");
            quickAddTypeMap.put("4", "grouppkCount");
            quickAddTypeMap.put("5", "questionnaireCount");
            quickAddTypeMap.put("6", "voteCount");
            quickAddTypeMap.put("7", "teachEvaluateCount");
            quickAddTypeMap.put("8", "myselfEvaluateCount");
        } else {
            addTypeMap.put("0", "questionCount");
            addTypeMap.put("1", "discussCount");
            addTypeMap.put("2", "testCount");
            addTypeMap.put("3", "brainCount");
            addTypeMap.put("4", "grouppkCount");
            addTypeMap.put("5", "questionnaireCount");
            addTypeMap.put("6", "voteCount");
            addTypeMap.put("7", "requireBeforeCount");
            addTypeMap.put("8", "requireAfterCount");
            addTypeMap.put("9", "teachEvaluateCount");
            addTypeMap.put("10", "myselfEvaluateCount");

            teachingTypeMap.put("7", "requireBefore");
            teachingTypeMap.put("8", "requireAfter");
        }
        for (int i = 0; i < classRoomType.size(); i++) {
            ClassRoomTypeBean classRoomTypeBean = new ClassRoomTypeBean();
            classRoomTypeBean.setTypeName(classRoomType.get(i));
            // The map is chosen by list length rather than by isQuick: only the quick list has 9
            // entries, while the ordinary one has 11.
            if (classRoomType.size() == 9) {
                classRoomTypeBean.setIndexInEnglish(quickAddTypeMap.get("" + i));
            } else {
                classRoomTypeBean.setIndexInEnglish(addTypeMap.get("" + i));
            }
            // type is the position in the current list, but getSelectItems matches on the field
            // name instead, so in quick mode 教学评价 at position 7 still checks weight key
            // teachEvaluate through isShowView(9).
            classRoomTypeBean.setType(i);
            classRoomTypeBeans.add(classRoomTypeBean);
        }
        // Publishing the new list replaces any earlier checklist, including one narrowed by
        // getSelectItems.
        classRoomTypeBeams.setValue(classRoomTypeBeans);
    }

    /**
     * Clears the name filter, then reloads at mCurrentPageNum as super.refresh() leaves it.
     */
    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestList();
    }

    /**
     * Asks for the page after mCurrentPageNum.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Fetches one page of 10 rows for the class and course, filtered by student name when a
     * keyword is set.
     */
    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("classId", mCourseBean.value().getClassId());
        params.put("courseInfoId", mCourseBean.value().getCourseInfoId());
        if (StringUtils.isNotEmpty(mKeyword)) params.put("studentName", mKeyword);
        get("spoc/courseInfoStudent/score/activity", params, true,
                new CustomCallBack<ClassroomActivityBean>() {

                    @Override
                    public void success(ClassroomActivityBean classroomActivityBean) {
                        // Stored on every success, so an export uses the count from the latest
                        // page fetched.
                        signTotalCount = classroomActivityBean.getSignCount();
                        // isItToLoadMore decides from the page number and the returned rows
                        // whether to append to the current list or replace it.
                        if (isItToLoadMore(pageNum, classroomActivityBean.getRows().getList())) {
                            List<ClassroomActivityBean.ListBean> value = dataBeans.value();
                            value.addAll(classroomActivityBean.getRows().getList());
                            dataBeans.setValue(value);
                        } else {
                            selectedAll.setValue(false);
                            selectedItems.clear();
                            dataBeans.setValue(classroomActivityBean.getRows().getList());
                        }
                    }
                });
    }

    /**
     * @param allExport 是否导出全部
     */
    public void requestAfterClassroomActivities(String allExport, ProgressDialog progressDialog) {
        // Builds the export form: the three ids and signTotalCount, then allExport, then one 0/1
        // field for each activity-count name in the active map; field order follows the HashMap's
        // key order.
        FormBody.Builder builders = new FormBody.Builder();
        builders.add("classId", mCourseBean.value().getClassId());
        builders.add("courseId", mCourseBean.value().getCourseId());
        builders.add("courseInfoId", mCourseBean.value().getCourseInfoId());
        builders.add("signTotalCount", "" + signTotalCount);
        // With "1", a checklist entry whose field name matches gets a "1" entry whether it is
        // checked or not, and that entry comes before the name's unconditional "0" entry.
        if (Objects.equals(allExport, "1")) {
            builders.add("allExport", "1");
            List<ClassRoomTypeBean> selectItems = classRoomTypeBeams.value();
            List<String> stringList = new ArrayList<>();
            if (isQuick) {
                for (String key : quickAddTypeMap.keySet()) {
                    for (int i = 0; i < selectItems.size(); i++) {
                        ClassRoomTypeBean bean = selectItems.get(i);
                        if (Objects.equals(bean.getIndexInEnglish(), quickAddTypeMap.get(key))) {
                            //选择的
                            builders.add(bean.getIndexInEnglish(), "1");
                            break;
                        }
                    }
                    //每项都传0
                    builders.add(quickAddTypeMap.get(key), "0");
                }
            } else {
                for (String key : addTypeMap.keySet()) {
                    for (int i = 0; i < selectItems.size(); i++) {
                        ClassRoomTypeBean bean = selectItems.get(i);
                        if (Objects.equals(bean.getIndexInEnglish(), addTypeMap.get(key))) {
                            //选择的
                            builders.add(bean.getIndexInEnglish(), "1");
                            break;
                        }
                    }
                    //每项都传0
                    builders.add(addTypeMap.get(key), "0");
                }
            }

        } else if (Objects.equals(allExport, "0")) {
            // With "0", every activity field is sent as 0.
            builders.add("allExport", "0");
            if (isQuick) {
                for (String key : quickAddTypeMap.keySet()) {
                    builders.add(quickAddTypeMap.get(key), "0");
                }
            } else {
                for (String key : addTypeMap.keySet()) {
                    builders.add(addTypeMap.get(key), "0");
                }
            }
        } else {
            // Any other value, null included, sends allExport 1 like the "1" branch, but only
            // entries with isCheckedView set get the "1" entry.
            builders.add("allExport", "1");
            List<ClassRoomTypeBean> selectItems = classRoomTypeBeams.value();
            if (isQuick) {
                for (String key :quickAddTypeMap.keySet()) {
                    for (int i = 0; i < selectItems.size(); i++) {
                        ClassRoomTypeBean bean = selectItems.get(i);
                        if (bean.isCheckedView && Objects.equals(bean.getIndexInEnglish(), quickAddTypeMap.get(key))) {
                            //选择的
                            builders.add(bean.getIndexInEnglish(), "1");
                            break;
                        }
                    }
                    //每项都传0
                    builders.add(quickAddTypeMap.get(key), "0");
                }
            } else {
                for (String key :addTypeMap.keySet()) {
                    for (int i = 0; i < selectItems.size(); i++) {
                        ClassRoomTypeBean bean = selectItems.get(i);
                        if (bean.isCheckedView && Objects.equals(bean.getIndexInEnglish(), addTypeMap.get(key))) {
                            //选择的
                            builders.add(bean.getIndexInEnglish(), "1");
                            break;
                        }
                    }
                    //每项都传0
                    builders.add(addTypeMap.get(key), "0");
                }
            }

        }
        // The file name is the course's getName() plus a fixed suffix; the progress dialog is
        // passed on to downloadPost.
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseInfoStudent/score/activity/export", mCourseBean.value().getName() + "_学生课堂活动详情表.xlsx",
                builders.build(), progressDialog);
    }

    /**
     * Ticks every checklist entry and republishes the same list so observers redraw.
     */
    public void setSelectAllItems() {
        List<ClassRoomTypeBean> classRoomTypeBeans = classRoomTypeBeams.value();
        for (int i = 0; i < classRoomTypeBeans.size(); i++) {
            classRoomTypeBeans.get(i).isCheckedView = true;
        }
        classRoomTypeBeams.setValue(classRoomTypeBeans);
    }

    /**
     * Returns true only when teaching info is loaded, the position maps to a key, activityWeight
     * is non-empty and its JSON value for that key is the string "1". Example: with activityWeight
     * {"discuss":"1"}, position 1 gives true and position 0 gives false.
     */
    public boolean isShowView(int type) {
        String key = teachingTypeMap.get(String.valueOf(type));
        ClassRoomTeachingInfo classRoomTeachingInfo = classRoomTeachingInfoMyLiveData.getValue();
        if (classRoomTeachingInfo != null) {
            String weight = classRoomTeachingInfo.getActivityWeight();
            JSONObject jsonObject = JSONObject.parseObject(weight);
            // Positions with no weight key, such as 11, or 7 and 8 in quick mode, always give
            // false.
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            if (TextUtils.isEmpty(weight)) {
                return false;
            }
            if (Objects.equals(jsonObject.getString(key), "1")) {
                return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Same test with the weight key given directly, but without the empty-key and empty-weight
     * checks.
     */
    public boolean isShowView(String key) {
        ClassRoomTeachingInfo classRoomTeachingInfo = classRoomTeachingInfoMyLiveData.getValue();
        if (classRoomTeachingInfo != null) {
            String weight = classRoomTeachingInfo.getActivityWeight();
            JSONObject jsonObject = JSONObject.parseObject(weight);
            if (Objects.equals(jsonObject.getString(key), "1")) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Replaces the checklist with the entries the weight settings enable, so calling it again can
     * only shrink the list. An entry is kept when its weight flag is "1", or, for every type
     * except requireBeforeCount, when isDataNull finds all five checked fields of the teaching
     * info null. requestAchievementTabA must have delivered a value first, because isDataNull
     * reads it without a null check.
     */
    public void getSelectItems() {
        List<ClassRoomTypeBean> classRoomTypeBeans = classRoomTypeBeams.value();
        List<ClassRoomTypeBean> select = new ArrayList<>();
        for (int i = 0; i < classRoomTypeBeans.size(); i++) {
            ClassRoomTypeBean roomTypeBean = classRoomTypeBeans.get(i);
            // Switches on the export field name, so any entry whose name has no case here is
            // dropped.
            switch (roomTypeBean.getIndexInEnglish()) {
                case "questionCount":
                    //提问
                    if (isShowView(0)) {
                        select.add(roomTypeBean);
                    } else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "discussCount":
                    //讨论
                    if (isShowView(1)) {
                        select.add(roomTypeBean);
                    } else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "testCount":
                    //测验
                    if (isShowView(2)) {
                        select.add(roomTypeBean);
                    } else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "brainCount":
                    //头脑风暴
                    if (isShowView(3)) {
                        select.add(roomTypeBean);
                    } else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "grouppkCount":
                    //小组pk
                    if (isShowView(4)) {
                        select.add(roomTypeBean);
                    }else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "questionnaireCount":
                    //问卷调查
                    if (isShowView(5)) {
                        select.add(roomTypeBean);
                    }else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "voteCount":
                    //投票
                    if (isShowView(6)) {
                        select.add(roomTypeBean);
                    }else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                // Unlike the other cases, there is no isDataNull fallback here: 课前要求 stays only
                // when its weight flag is "1".
                case "requireBeforeCount":
                    //课前要求
                    if (isShowView(7)) {
                        select.add(roomTypeBean);
                    }
                    break;
                case "requireAfterCount":
                    //课后安排
                    if (isShowView(8) ){
                        select.add(roomTypeBean);
                    }else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "teachEvaluateCount":
                    //教学评价
                    if (isShowView( 9)) {
                        select.add(roomTypeBean);
                    }else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
                case "myselfEvaluateCount":
                    //自我总结
                    if (isShowView(10) ){
                        select.add(roomTypeBean);
                    }else {
                        if (isDataNull(classRoomTeachingInfoMyLiveData.value())) {
                            select.add(roomTypeBean);
                        }
                    }
                    break;
            }
        }
        // Observers get the filtered list in place of the full one; running initClassRoomType
        // again rebuilds the full list.
        classRoomTypeBeams.setValue(select);
    }

    /**
     * Loads the class's activity-weight settings by classId; isShowView and getSelectItems read
     * the published result.
     */
    public void requestAchievementTabA() {
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.value().getClassId());
        get("spoc/class/teach/weight/get",params, true, new CustomCallBack<ClassRoomTeachingInfo>() {
            @Override
            public void success(ClassRoomTeachingInfo classRoomTeachingInfo) {
                classRoomTeachingInfoMyLiveData.setValue(classRoomTeachingInfo);
            }
        });
    }

    /**
     * True when activityWeight, classId, courseInfoId, createBy and updateBy are all null;
     * getSelectItems then keeps nearly every type instead of filtering by weight.
     */
    public boolean isDataNull(ClassRoomTeachingInfo classRoomTeachingInfo) {
        if (classRoomTeachingInfo.getActivityWeight() == null && classRoomTeachingInfo.getClassId() == null && classRoomTeachingInfo.getCourseInfoId() == null && classRoomTeachingInfo.getCreateBy() == null && classRoomTeachingInfo.getUpdateBy() == null) {
            return true;
        } else {
            return false;
        }
    }
}
