/*
 * ViewModel for a student's SPOC grade screen. It calls several grade endpoints, stores each
 * response in LiveData and turns the stored values into table rows. Each getStudent*Data method
 * makes one Entity per record, whose rightDatas strings must line up cell by cell with a header
 * list built by initTopData or initTeachingTopData. Before any request, mCourseBean must hold a
 * value. The classroom-teaching header and rows both depend on classRoomTeachingInfoMyLiveData and
 * isRapidCourse, so they must be read with the same settings. Otherwise the column counts differ.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomTeachingInfo;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.bean.StudentAchievementInfoBean;
import com.obnelia.study.bean.StudentAchievementItemInfoBean;
import com.obnelia.study.bean.StudentCourseWareInfoBean;
import com.obnelia.study.bean.StudentTaskAndExamInfoBean;
import com.obnelia.study.bean.StudentTeachingInfoBean;
import com.obnelia.study.bean.TeachingSelectActivityInfo;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * spoc成绩
 **/
public class SpocAchievementFragmentModel extends BaseViewModel {
    /**
     * Course whose classId and courseInfoId go into every request. If it has no value, getValue()
     * returns null and the request methods throw NullPointerException before sending anything.
     */
    public MutableLiveData<CourseBean> mCourseBean = new MutableLiveData<>();
    /**
     * After requestGetStudentAchievement it holds three rows in this order: weight, actual score,
     * proportional score. It starts as an empty list, so getStudentAchievementData returns no rows
     * until the response arrives.
     */
    public MutableLiveData<List<StudentAchievementItemInfoBean>> studentAchievementInfoBeanLivaData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Holds a one-element list wrapping the single courseware response, so the row builder can
     * loop over it like the other tables.
     */
    public MutableLiveData<List<StudentCourseWareInfoBean>> studentCourseWareInfoBeanLivaData = new MutableLiveData<>(new ArrayList<>());
    /**
     * One-element list wrapping the classroom activity response, for the same reason as the
     * courseware list.
     */
    public MutableLiveData<List<StudentTeachingInfoBean>> studentTeachingInfoBeanLivaData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Filled from the "1" array of the task/exam response. If that array is missing, it keeps its
     * previous value.
     */
    public MutableLiveData<List<StudentTaskAndExamInfoBean.AssignmentsDTO>> studentTaskInfoBeanLivaData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Filled from the "2" array of the task/exam response. If that array is missing, it keeps its
     * previous value.
     */
    public MutableLiveData<List<StudentTaskAndExamInfoBean.ExamsDTO>> studentExamInfoBeanLivaData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Header lists are only ever appended to in this class. Calling initTopData or
     * initTeachingTopData again adds duplicate headers.
     */
    public List<String> topTabs = new ArrayList<>();
    public List<String> courseLearnTopTabs = new ArrayList<>();
    public List<String> teachingTopTabs = new ArrayList<>();
    public List<String> taskTopTabs = new ArrayList<>();
    public List<String> examTopTabs = new ArrayList<>();
    /**
     * When true, the task/exam request uses the fast-course endpoint. The pre-class and post-class
     * columns are also dropped from both the teaching header and the teaching rows.
     */
    public boolean isRapidCourse = false;
    /**
     * Switches for which classroom activities get their own column. A field equal to "1" turns its
     * column on. It is set by requestAchievementTabA.
     */
    public MyLiveData<TeachingSelectActivityInfo> classRoomTeachingInfoMyLiveData = new MyLiveData<>();

    /**
     * Builds the three summary rows from one grades response and publishes them together.
     * getStudentAchievementData emits rows in list order, so the helper calls fix the display
     * order: weight, actual, proportional.
     */
    public void requestGetStudentAchievement() {
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());

        get("spoc/app/course/grades/student/grades", params, false, new CustomCallBack<StudentAchievementInfoBean>() {
            @Override
            public void success(StudentAchievementInfoBean studentAchievementInfoBean) {

                List<StudentAchievementItemInfoBean> studentAchievementItemInfoBeans = new ArrayList<>();
                // Only the weight row is created here; the other two helpers create their own
                // bean.
                StudentAchievementItemInfoBean studentAchievementItemInfoBean = new StudentAchievementItemInfoBean();
                getWeightData(studentAchievementInfoBean, studentAchievementItemInfoBeans, studentAchievementItemInfoBean);
                getRealityScore(studentAchievementInfoBean, studentAchievementItemInfoBeans);
                getProportionalScore(studentAchievementInfoBean, studentAchievementItemInfoBeans);
                // Setting a new list replaces any earlier rows, so a second call does not append
                // to the first result.
                studentAchievementInfoBeanLivaData.setValue(studentAchievementItemInfoBeans);
            }
        });
    }

    /**
     * Proportional-score row, the only row that fills the statistical and final score columns.
     * Each null score becomes "0". For example, a null courseware score gives "0", and 85.5 gives
     * "85.5" through String.valueOf. The setters are chained, so each returns the same bean.
     */
    private void getProportionalScore(StudentAchievementInfoBean studentAchievementInfoBean, List<StudentAchievementItemInfoBean> studentAchievementItemInfoBeans) {
        StudentAchievementItemInfoBean studentAchievementItemInfoBean;
        studentAchievementItemInfoBean = new StudentAchievementItemInfoBean();
        // The name cell "比例分：" sits in the first column, under the "名称：" header from initTopData.
        studentAchievementItemInfoBean.setName("比例分：")
                .setCourseLearn(String.valueOf(studentAchievementInfoBean.getCoursewareScore() == null ? "0" : studentAchievementInfoBean.getCoursewareScore()))
                .setClassRoom(String.valueOf(studentAchievementInfoBean.getTeachingScore() == null ? "0" : studentAchievementInfoBean.getTeachingScore()))
                .setExam(String.valueOf(studentAchievementInfoBean.getExamScore() == null ? "0" : studentAchievementInfoBean.getExamScore()))
                .setTask(String.valueOf(studentAchievementInfoBean.getAssignmentScore() == null ? "0" : studentAchievementInfoBean.getAssignmentScore()))
                .setStatisticalScore(String.valueOf(studentAchievementInfoBean.getActualScore() == null ? "0" : studentAchievementInfoBean.getActualScore()))
                .setFinalScore(String.valueOf(studentAchievementInfoBean.getFinalScore() == null ? "0" : studentAchievementInfoBean.getFinalScore()))
                .setIndex(3);
        // Appended last, after the weight and actual rows.
        studentAchievementItemInfoBeans.add(studentAchievementItemInfoBean);
    }

    /**
     * Actual-score row. Each null per-category score becomes "0", and the statistical and final
     * cells are left as empty strings because this row has no values for them.
     */
    private void getRealityScore(StudentAchievementInfoBean studentAchievementInfoBean, List<StudentAchievementItemInfoBean> studentAchievementItemInfoBeans) {
        StudentAchievementItemInfoBean studentAchievementItemInfoBean;
        studentAchievementItemInfoBean = new StudentAchievementItemInfoBean();
        studentAchievementItemInfoBean.setName("实际分：")
                .setCourseLearn(String.valueOf(studentAchievementInfoBean.getCoursewareActualScore() == null ? "0" : studentAchievementInfoBean.getCoursewareActualScore()))
                .setClassRoom(String.valueOf(studentAchievementInfoBean.getTeachingActualScore() == null ? "0" : studentAchievementInfoBean.getTeachingActualScore()))
                .setExam(String.valueOf(studentAchievementInfoBean.getExamActualScore() == null ? "0" : studentAchievementInfoBean.getExamActualScore()))
                .setTask(String.valueOf(studentAchievementInfoBean.getAssignmentActualScore() == null ? "0" : studentAchievementInfoBean.getAssignmentActualScore()))
                .setStatisticalScore("")
                .setFinalScore("")
                .setIndex(2);
        // Appended after the weight row, so it is always the second row.
        studentAchievementItemInfoBeans.add(studentAchievementItemInfoBean);
    }

    /**
     * Weight row. Each category weight is concatenated with "%", so a courseware weight of 30
     * shows as "30%". The bean arrives from the caller and is appended here as the first row.
     */
    private void getWeightData(StudentAchievementInfoBean studentAchievementInfoBean, List<StudentAchievementItemInfoBean> studentAchievementItemInfoBeans, StudentAchievementItemInfoBean studentAchievementItemInfoBean) {
        studentAchievementItemInfoBean.setName("权重比：")
                .setCourseLearn(studentAchievementInfoBean.getCoursewareWeight() + "%")
                .setClassRoom(studentAchievementInfoBean.getTeachingWeight() + "%")
                .setExam(studentAchievementInfoBean.getExamWeight() + "%")
                .setTask(studentAchievementInfoBean.getAssignmentWeight() + "%")
                .setStatisticalScore("")
                .setFinalScore("")
                .setIndex(1);
        studentAchievementItemInfoBeans.add(studentAchievementItemInfoBean);
    }

    //获取课件学习成绩
    public void requestStudentCourselearning() {
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());

        get("spoc/app/course/grades/student/courseware/study", params, false, new CustomCallBack<StudentCourseWareInfoBean>() {
            @Override
            public void success(StudentCourseWareInfoBean studentCourseWareInfoBean) {

                // A new list on each success replaces the earlier row instead of adding to it.
                List<StudentCourseWareInfoBean> studentCourseWareInfoBeans = new ArrayList<>();
                studentCourseWareInfoBeans.add(studentCourseWareInfoBean);
                studentCourseWareInfoBeanLivaData.setValue(studentCourseWareInfoBeans);
            }
        });
    }

    //获取学生课堂教学info
    public void requestTeachingData() {
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());


        get("spoc/app/course/grades/student/classroom/activity", params, false, new CustomCallBack<StudentTeachingInfoBean>() {

            @Override
            public void success(StudentTeachingInfoBean t) {

                // Wrapped in a list so the row builder can loop over it.
                List<StudentTeachingInfoBean> studentTeachingInfoBeans = new ArrayList<>();
                studentTeachingInfoBeans.add(t);
                studentTeachingInfoBeanLivaData.setValue(studentTeachingInfoBeans);
            }
        });
    }

    //获取学生的作业和考试信息
    public void requestTaskAndExamData() {
        JSONObject params = new JSONObject();
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());

        // The endpoint is chosen at call time from isRapidCourse, so that flag must be set before
        // this is called.
        post(isRapidCourse ? "spoc/fast/course/exam/personal/exam/task" : "spoc/courseInfoStudent/personal/exam/task", params, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {

                // Without a "data" object, neither list is touched and both keep their earlier
                // contents.
                JSONObject data = t.getJSONObject("data");
                if (data == null) return;
                // The keys "1" and "2" separate assignments from exams inside the same data
                // object.
                JSONArray jsonArray = data.getJSONArray("1");//作业
                if (jsonArray != null) {

                    // If "1" is an empty array, an empty list is published, which clears the task
                    // table.
                    List<StudentTaskAndExamInfoBean.AssignmentsDTO> assignmentsDTOS = jsonArrayToList(jsonArray);
                    studentTaskInfoBeanLivaData.setValue(assignmentsDTOS);
                }

                JSONArray jsonArray2 = data.getJSONArray("2");//考试
                if (jsonArray2 != null) {

                    // Handled independently of the assignment array, so one can update while the
                    // other keeps its old value.
                    List<StudentTaskAndExamInfoBean.ExamsDTO> examsDTOS = jsonArrayToExamList(jsonArray2);
                    studentExamInfoBeanLivaData.setValue(examsDTOS);
                }
            }
        });
    }

    /**
     * Maps each array element to an AssignmentsDTO. A missing score becomes "0.0", and any other
     * missing string becomes "__". fastjson's getIntValue and getDoubleValue return 0 for a
     * missing key, so takeTime and weight default to 0. The output list keeps the array order,
     * which getStudentTaskData uses for its 1-based serial numbers.
     */
    private List<StudentTaskAndExamInfoBean.AssignmentsDTO> jsonArrayToList(JSONArray jsonArray) throws JSONException {
        List<StudentTaskAndExamInfoBean.AssignmentsDTO> assignmentsDTOS = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject assignmentJson = jsonArray.getJSONObject(i);

            String score = assignmentJson.getString("score");//得分
            String submitTime = assignmentJson.getString("submitTime");//提交时间
            int takeTime = assignmentJson.getIntValue("takeTime");//用时
            String name = assignmentJson.getString("name");//作业名称
            String typeId = assignmentJson.getString("typeId");//作业类型
            String questionSettingMethod = assignmentJson.getString("questionSettingMethod");//出题方式
            String categoryId = assignmentJson.getString("categoryId");//分类
            double weight = assignmentJson.getDoubleValue("weight");//权重

            // Constructor arguments are positional. Keep their order in step with the DTO
            // constructor.
            StudentTaskAndExamInfoBean.AssignmentsDTO assignmentsDTO = new StudentTaskAndExamInfoBean.AssignmentsDTO(
                    score == null ? "0.0" : score,//得分
                    submitTime == null ? "__" : submitTime,//提交时间
                    takeTime,//用时
                    name == null ? "__" : name,//作业名称
                    typeId == null ? "__" : typeId,//作业类型
                    questionSettingMethod == null ? "__" : questionSettingMethod,//出题方式
                    categoryId == null ? "__" : categoryId,//分类
                    weight//权重
            );

            assignmentsDTOS.add(assignmentsDTO);
        }

        return assignmentsDTOS;

    }

    /**
     * Same mapping and defaults as jsonArrayToList, but it produces ExamsDTO objects for the exam
     * table.
     */
    private List<StudentTaskAndExamInfoBean.ExamsDTO> jsonArrayToExamList(JSONArray jsonArray) throws JSONException {
        List<StudentTaskAndExamInfoBean.ExamsDTO> examsDTOS = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject examJson = jsonArray.getJSONObject(i);

            String score = examJson.getString("score");//得分
            String submitTime = examJson.getString("submitTime");//提交时间
            int takeTime = examJson.getIntValue("takeTime");//用时
            String name = examJson.getString("name");//考试名称
            String typeId = examJson.getString("typeId");//考试类型
            String questionSettingMethod = examJson.getString("questionSettingMethod");//出题方式
            String categoryId = examJson.getString("categoryId");//分类
            double weight = examJson.getDoubleValue("weight");//权重

            // Positional arguments in the same order as the assignment mapping.
            StudentTaskAndExamInfoBean.ExamsDTO examsDTO = new StudentTaskAndExamInfoBean.ExamsDTO(
                    score == null ? "0.0" : score,//得分
                    submitTime == null ? "__" : submitTime,//提交时间
                    takeTime,//用时
                    name == null ? "__" : name,//考试名称
                    typeId == null ? "__" : typeId,//考试类型
                    questionSettingMethod == null ? "__" : questionSettingMethod,//出题方式
                    categoryId == null ? "__" : categoryId,//分类
                    weight//权重
            );

            examsDTOS.add(examsDTO);
        }
        return examsDTOS;
    }

    /**
     * Builds the teaching header and returns the teachingTopTabs field itself. With no switches,
     * or with all switches empty, every activity column is shown. Otherwise only the activities
     * whose switch is "1" are shown. Example: question "1", discuss "0", other fields empty, not a
     * rapid course. The result is 考勤, 提问, 课堂教学表现分, 测验平均分, 得分.
     */
    public List<String> initTeachingTopData() {

        TeachingSelectActivityInfo teachingSelectActivityInfo = classRoomTeachingInfoMyLiveData.value();
        // This fallback must list the same columns, in the same order, as the "0" fallback in
        // getStudentTeachingData.
        if (teachingSelectActivityInfo == null || isTeachingDataEmpty(teachingSelectActivityInfo)) {

            teachingTopTabs.add("考勤");
            teachingTopTabs.add("提问");
            teachingTopTabs.add("讨论");
            teachingTopTabs.add("头脑风暴");
            teachingTopTabs.add("小组PK");
            teachingTopTabs.add("问卷调查");
            teachingTopTabs.add("投票");
            teachingTopTabs.add("测验");
            if (!isRapidCourse) {
                teachingTopTabs.add("课前要求");
                teachingTopTabs.add("课后安排");
            }
            teachingTopTabs.add("教学评价");
            teachingTopTabs.add("自我评价");
            teachingTopTabs.add("课堂教学表现分");
            teachingTopTabs.add("测验平均分");
            teachingTopTabs.add("得分");
        } else {

            // Attendance is always the first column, and the last three columns are always present
            // in both branches.
            teachingTopTabs.add("考勤");
            if (Objects.equals(teachingSelectActivityInfo.getQuestion(), "1")) {
                teachingTopTabs.add("提问");
            }
            if (Objects.equals(teachingSelectActivityInfo.getDiscuss(), "1")) {
                teachingTopTabs.add("讨论");
            }
            if (Objects.equals(teachingSelectActivityInfo.getBrain(), "1")) {
                teachingTopTabs.add("头脑风暴");
            }
            if (Objects.equals(teachingSelectActivityInfo.getGrouppk(), "1")) {
                teachingTopTabs.add("小组PK");
            }
            if (Objects.equals(teachingSelectActivityInfo.getQuestionnaire(), "1")) {
                teachingTopTabs.add("问卷调查");
            }
            if (Objects.equals(teachingSelectActivityInfo.getVote(), "1")) {
                teachingTopTabs.add("投票");
            }
            if (Objects.equals(teachingSelectActivityInfo.getTest(), "1")) {
                teachingTopTabs.add("测验");
            }
            // Rapid courses never get the pre-class and post-class columns, whatever their
            // switches say.
            if (!isRapidCourse) {
                if (Objects.equals(teachingSelectActivityInfo.getRequireBefore(), "1")) {
                    teachingTopTabs.add("课前要求");
                }
                if (Objects.equals(teachingSelectActivityInfo.getRequireAfter(), "1")) {
                    teachingTopTabs.add("课后安排");
                }
            }
            if (Objects.equals(teachingSelectActivityInfo.getTeachEvaluate(), "1")) {
                teachingTopTabs.add("教学评价");
            }
            if (Objects.equals(teachingSelectActivityInfo.getMyselfEvaluate(), "1")) {
                teachingTopTabs.add("自我评价");
            }
            teachingTopTabs.add("课堂教学表现分");
            teachingTopTabs.add("测验平均分");

            teachingTopTabs.add("得分");
        }


        return teachingTopTabs;
    }

    /**
     * Fixed headers. topTabs has seven columns, in the order getStudentAchievementData fills
     * cells: name, courseware, classroom, assignment, exam, statistical, final. courseLearnTopTabs
     * has eight entries for the eight courseware cells. taskTopTabs and examTopTabs have seven
     * each, matching their row builders.
     */
    public void initTopData() {
        topTabs.add("名称：");
        topTabs.add("课件学习");
        topTabs.add("课堂教学");
        topTabs.add("作业");
        topTabs.add("考试");
        topTabs.add("统计分");
        topTabs.add("最终分");

        courseLearnTopTabs.add("课件进度");
        courseLearnTopTabs.add("数字教材进度");
        courseLearnTopTabs.add("学习时长");
        courseLearnTopTabs.add("评价");
        courseLearnTopTabs.add("问答");
        courseLearnTopTabs.add("笔记");
        courseLearnTopTabs.add("纠错");
        courseLearnTopTabs.add("得分");

        taskTopTabs.add("序号");
        taskTopTabs.add("作业名称");
        taskTopTabs.add("作业类型");
        taskTopTabs.add("权重");
        taskTopTabs.add("提交时间");
        taskTopTabs.add("用时");
        taskTopTabs.add("得分");

        examTopTabs.add("序号");
        examTopTabs.add("考试名称");
        examTopTabs.add("考试类型");
        examTopTabs.add("权重");
        examTopTabs.add("提交时间");
        examTopTabs.add("用时");
        examTopTabs.add("得分");
    }

    /**
     * Turns each summary row into seven cells. The task cell comes before the exam cell, matching
     * the header order rather than the order the setters were called in.
     */
    public List<Entity> getStudentAchievementData() {

        List<StudentAchievementItemInfoBean> studentAchievementItemInfoBeans = studentAchievementInfoBeanLivaData.getValue();
        // Both null and empty give a fresh empty list, so callers never receive null.
        if (studentAchievementItemInfoBeans == null || studentAchievementItemInfoBeans.size() <= 0)
            return new ArrayList<>();

        List<Entity> data = new ArrayList<>();
        for (int i = 0; i < studentAchievementItemInfoBeans.size(); i++) {
            StudentAchievementItemInfoBean studentAchievementItemInfoBean = studentAchievementItemInfoBeans.get(i);
            Entity entity = new Entity();
            List<String> rightDatas = new ArrayList<>();
            rightDatas.add(studentAchievementItemInfoBean.getName());
            rightDatas.add(studentAchievementItemInfoBean.getCourseLearn());
            rightDatas.add(studentAchievementItemInfoBean.getClassRoom());
            rightDatas.add(studentAchievementItemInfoBean.getTask());
            rightDatas.add(studentAchievementItemInfoBean.getExam());
            rightDatas.add(studentAchievementItemInfoBean.getStatisticalScore());
            rightDatas.add(studentAchievementItemInfoBean.getFinalScore());

            entity.setRightDatas(rightDatas);
            data.add(entity);
        }

        return data;
    }

    /**
     * Produces one row of eight cells from the courseware response. The two progress values get
     * "%" appended; for example, a speed of 60 shows as "60%".
     */
    public List<Entity> getStudentCourseWareData() {

        List<StudentCourseWareInfoBean> studentCourseWareInfoBeans = studentCourseWareInfoBeanLivaData.getValue();
        if (studentCourseWareInfoBeans == null || studentCourseWareInfoBeans.size() <= 0)
            return new ArrayList<>();

        List<Entity> data = new ArrayList<>();
        for (int i = 0; i < studentCourseWareInfoBeans.size(); i++) {
            StudentCourseWareInfoBean studentCourseWareInfoBean = studentCourseWareInfoBeans.get(i);
            Entity entity = new Entity();
            List<String> rightDatas = new ArrayList<>();

            rightDatas.add(studentCourseWareInfoBean.getSpeed() + "%");//课件进度
            rightDatas.add(studentCourseWareInfoBean.getDigitalSpeed() + "%");//数字教材进度
            rightDatas.add(studentCourseWareInfoBean.getStudyTime());//学习时长
            rightDatas.add(String.valueOf(studentCourseWareInfoBean.getEvaluationNum()));//评价
            rightDatas.add(String.valueOf(studentCourseWareInfoBean.getQaNum()));//问答
            rightDatas.add(String.valueOf(studentCourseWareInfoBean.getNoteNum()));//笔记
            rightDatas.add(String.valueOf(studentCourseWareInfoBean.getErrorCorrectionNum()));//纠错
            rightDatas.add(String.valueOf(studentCourseWareInfoBean.getScore()));//得分

            entity.setRightDatas(rightDatas);
            data.add(entity);
        }

        return data;
    }

    /**
     * Builds teaching rows whose cell count must equal the header from initTeachingTopData. The
     * attendance cell is signedCount/signTotal, for example "3/5". Then come either fixed "0"
     * cells or the counts for each enabled activity. The last three cells come from
     * DateUtils.decimalFormat with the pattern "#0.00".
     */
    public List<Entity> getStudentTeachingData() {

        List<StudentTeachingInfoBean> studentTeachingInfoBeans = studentTeachingInfoBeanLivaData.getValue();
        if (studentTeachingInfoBeans == null || studentTeachingInfoBeans.size() <= 0)
            return new ArrayList<>();

        List<Entity> data = new ArrayList<>();
        for (int i = 0; i < studentTeachingInfoBeans.size(); i++) {
            StudentTeachingInfoBean studentTeachingInfoBean = studentTeachingInfoBeans.get(i);
            Entity entity = new Entity();
            List<String> rightDatas = new ArrayList<>();

            // Read inside the loop, but the value is the same on every pass. If it changes between
            // building the header and building the rows, the columns no longer line up.
            TeachingSelectActivityInfo teachingSelectActivityInfo = classRoomTeachingInfoMyLiveData.value();
            rightDatas.add(studentTeachingInfoBean.getSignedCount() + "/" + studentTeachingInfoBean.getSignTotal());//考勤
            // The fallback writes one "0" for each fallback header: seven activity cells, two more
            // for non-rapid courses, then the two evaluation cells.
            if (teachingSelectActivityInfo == null || isTeachingDataEmpty(teachingSelectActivityInfo)) {
                rightDatas.add("0");//提问
                rightDatas.add("0");//讨论
                rightDatas.add("0");//头脑风暴
                rightDatas.add("0");//小组pk
                rightDatas.add("0");//问卷调查
                rightDatas.add("0");//投票
                rightDatas.add("0");//测验
                if (!isRapidCourse) {
                    rightDatas.add("0");//课前要求
                    rightDatas.add("0");//课后安排
                }
                rightDatas.add("0");//教学评价
                rightDatas.add("0");//自我评价
            } else {
                // Each count is added only when its switch is exactly "1". A null or "0" switch
                // skips both the header and the cell, which keeps them aligned.
                if (Objects.equals(teachingSelectActivityInfo.getQuestion(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getQuestionCount()));//提问次数
                }
                if (Objects.equals(teachingSelectActivityInfo.getDiscuss(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getDiscussCount()));//讨论次数
                }
                if (Objects.equals(teachingSelectActivityInfo.getBrain(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getBrainCount()));//头脑风暴次数
                }
                if (Objects.equals(teachingSelectActivityInfo.getGrouppk(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getGrouppkCount()));//小组pk次数
                }
                if (Objects.equals(teachingSelectActivityInfo.getQuestionnaire(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getQuestionnaireCount()));//问卷调查
                }
                if (Objects.equals(teachingSelectActivityInfo.getVote(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getVoteCount()));//投票
                }
                if (Objects.equals(teachingSelectActivityInfo.getTest(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getTestCount()));//测验
                }

                // Same rapid-course exclusion as in the header, so the pre-class and post-class
                // cells never appear for fast courses.
                if (!isRapidCourse) {
                    if (Objects.equals(teachingSelectActivityInfo.getRequireBefore(), "1")) {
                        rightDatas.add(String.valueOf(studentTeachingInfoBean.getRequireBeforeCount()));//课前要求
                    }
                    if (Objects.equals(teachingSelectActivityInfo.getRequireAfter(), "1")) {
                        rightDatas.add(String.valueOf(studentTeachingInfoBean.getRequireAfterCount()));//课后要求
                    }
                }
                if (Objects.equals(teachingSelectActivityInfo.getTeachEvaluate(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getTeachEvaluateCount()));//教学评价
                }
                if (Objects.equals(teachingSelectActivityInfo.getMyselfEvaluate(), "1")) {
                    rightDatas.add(String.valueOf(studentTeachingInfoBean.getMyselfEvaluateCount()));//自我评价
                }
            }
            rightDatas.add(DateUtils.decimalFormat("#0.00", studentTeachingInfoBean.getPerformScore()));//课堂教学表现分
            rightDatas.add(DateUtils.decimalFormat("#0.00", studentTeachingInfoBean.getAvgTestScore()));//测验平均分
            rightDatas.add(DateUtils.decimalFormat("#0.00", studentTeachingInfoBean.getScore()));//得分


            entity.setRightDatas(rightDatas);
            data.add(entity);
        }

        return data;
    }

    /**
     * Returns true only when all thirteen fields are null or empty; TextUtils.isEmpty treats both
     * alike. It also checks getAll and getExtraScore, which have no column of their own. So a
     * config with only "all" set counts as not empty and takes the switch branch, where every
     * optional column is hidden. A "0" value also counts as not empty.
     */
    private boolean isTeachingDataEmpty(TeachingSelectActivityInfo teachingSelectActivityInfo) {
        return TextUtils.isEmpty(teachingSelectActivityInfo.getAll())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getBrain())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getDiscuss())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getGrouppk())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getQuestion())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getExtraScore())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getMyselfEvaluate())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getQuestionnaire())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getRequireAfter())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getRequireBefore())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getTeachEvaluate())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getTest())
                && TextUtils.isEmpty(teachingSelectActivityInfo.getVote());
    }

    /**
     * Seven cells per assignment. The serial number is the 1-based list position. Weight gets "%"
     * appended, so 20.0 shows as "20.0%". takeTime is formatted through DateUtils.formatDuration2.
     */
    public List<Entity> getStudentTaskData() {
        List<StudentTaskAndExamInfoBean.AssignmentsDTO> studentTaskAndExamInfoBeans = studentTaskInfoBeanLivaData.getValue();
        if (studentTaskAndExamInfoBeans == null || studentTaskAndExamInfoBeans.size() <= 0)
            return new ArrayList<>();

        List<Entity> data = new ArrayList<>();
        for (int i = 0; i < studentTaskAndExamInfoBeans.size(); i++) {
            StudentTaskAndExamInfoBean.AssignmentsDTO studentTaskAndExamInfoBean = studentTaskAndExamInfoBeans.get(i);
            Entity entity = new Entity();
            List<String> rightDatas = new ArrayList<>();

            // Numbering follows the list order from jsonArrayToList, so it restarts at 1 after
            // every refresh.
            rightDatas.add(String.valueOf(i + 1));//序号
            rightDatas.add(String.valueOf(studentTaskAndExamInfoBean.getName()));//任务名称
            rightDatas.add(studentTaskAndExamInfoBean.getTaskType());//任务类型
            rightDatas.add(studentTaskAndExamInfoBean.getWeight() + "%");//权重
            rightDatas.add(studentTaskAndExamInfoBean.getSubmitTime());//提交时间
            rightDatas.add(DateUtils.formatDuration2(studentTaskAndExamInfoBean.getTakeTime()));//任务用时
            rightDatas.add(String.valueOf(studentTaskAndExamInfoBean.getScore()));//任务得分

            entity.setRightDatas(rightDatas);
            data.add(entity);
        }

        return data;
    }

    /**
     * Mirror of getStudentTaskData for the exam list, with the same seven cells in the same order.
     */
    public List<Entity> getStudentExamData() {
        List<StudentTaskAndExamInfoBean.ExamsDTO> studentTaskAndExamInfoBeans = studentExamInfoBeanLivaData.getValue();
        if (studentTaskAndExamInfoBeans == null || studentTaskAndExamInfoBeans.size() <= 0)
            return new ArrayList<>();

        List<Entity> data = new ArrayList<>();
        for (int i = 0; i < studentTaskAndExamInfoBeans.size(); i++) {
            StudentTaskAndExamInfoBean.ExamsDTO studentTaskAndExamInfoBean = studentTaskAndExamInfoBeans.get(i);
            Entity entity = new Entity();
            List<String> rightDatas = new ArrayList<>();

            rightDatas.add(String.valueOf(i + 1));//序号
            rightDatas.add(String.valueOf(studentTaskAndExamInfoBean.getName()));//考试名称
            rightDatas.add(studentTaskAndExamInfoBean.getTaskType());//考试类型
            rightDatas.add(studentTaskAndExamInfoBean.getWeight() + "%");//权重
            rightDatas.add(studentTaskAndExamInfoBean.getSubmitTime());//提交时间
            rightDatas.add(DateUtils.formatDuration2(studentTaskAndExamInfoBean.getTakeTime()));//用时
            rightDatas.add(String.valueOf(studentTaskAndExamInfoBean.getScore()));//得分

            entity.setRightDatas(rightDatas);
            data.add(entity);
        }

        return data;
    }

    /**
     * Loads the activity switches for the class, keyed only by classId. activityWeight is a JSON
     * string. If it is empty, a newly constructed TeachingSelectActivityInfo is published instead
     * of leaving the value null.
     */
    public void requestAchievementTabA() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", mCourseBean.getValue().getClassId());

        get("spoc/class/teach/weight/get", httpParams, true, new CustomCallBack<ClassRoomTeachingInfo>() {
            @Override
            public void success(ClassRoomTeachingInfo classRoomTeachingInfo) {

                // A null or empty string skips parsing, so JSONObject.parseObject is never handed
                // an empty input here.
                String activityWeight = classRoomTeachingInfo.getActivityWeight();
                if (!TextUtils.isEmpty(activityWeight)) {
                    // The string is parsed, written back out, and bound to
                    // TeachingSelectActivityInfo by field name. Keys that match no field are
                    // ignored by the binding.
                    JSONObject jsonObject = JSONObject.parseObject(activityWeight);
                    String str = jsonObject.toJSONString();
                    TeachingSelectActivityInfo teachingSelectActivityInfo = JSONObject.parseObject(str, TeachingSelectActivityInfo.class);
                    // initTeachingTopData and getStudentTeachingData read this through value().
                    // Building both after this request has finished keeps the header and the rows
                    // on the same switches.
                    classRoomTeachingInfoMyLiveData.setValue(teachingSelectActivityInfo);

                } else {
                    classRoomTeachingInfoMyLiveData.setValue(new TeachingSelectActivityInfo());
                }
            }
        });
    }

}
