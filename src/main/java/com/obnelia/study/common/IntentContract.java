/*
 * Defines the string keys under which screens pass values to each other, such as ids, titles,
 * counts and flags. A receiver finds a value only by the exact string, so sender and receiver
 * should both use the same constant. Only the constant's value matters at runtime, not its name.
 * Fields without modifiers are still public static final because they are declared in an
 * interface.
 */
package com.obnelia.study.common;

public interface IntentContract {
    public static final String ACTION_TYPE2="actionType2";
    public static final String QUESTION_ANALYSIS="questionAnalysisType";
    public static final String SIGN_ID_TS="sign_id_ts";
    /**
     * Holds the same string as IS_ALL_COURSE_ALIAS, so a value stored under either constant is
     * read back under the other.
     */
    public static final String IS_NOT_ALL_COURSE="isAllCourse";
    public static final String VIEW_EXERCISE_TYPE="viewExerciseType";
    public static final String CUR_WRONG_QUESTION_TYPE="type";
    public static final String TEACHER_ID="teacherId";
    public static final String CATEGORY_ID="categoryId";
    public static final String IS_OPEN="isOpen";
    public static final String SIGN_ID="sign_id";
    public static final String SIGN_COUNT="sign_count";

    public static final String PARTAKE_COUNT="partake_count";
    public static final String PARTICIPATION_COUNT="participationCount";
    public static final String STUDY_TIME="study_time";
    public static final String TEST_AVERAGE_SCORE="test_average_score";
    public static final String H5_CANCEL="H5_CANCEL";
    public static final String FORCE_RETURN="FORCE_RETURN";
    //标题
    public static final String TITLE="Title";
    //url链接
    public static final String URL="URL";
    //是否有标题
    public static final String HAS_TITLE="HasTitle";
    public static final String REQUIRE_TYPE="requireType";
    public static final String EDITOR_ACTION="editorAction";
    public static final String REVIEW_ACTION="reviewAction";
    public static final String EVENT_TYPE="eventType";
    public static final String ACTION_TYPE="actionType";
    /**
     * 分组名称或随机组名称
     */
    public static final String GROUP_PK_NAME="grouppkName";
    public static final String GROUP_ID="groupId";
    public static final String CLASS_ID="classId";
    public static final String COURSEDESIGN_ID="courseDesignId";
    /**
     * The generic payload keys data and data2 to data5 let one screen pass up to five separate
     * values. What each one carries is agreed between the sending and receiving code.
     */
    public static final String DATA="data";
    public static final String DATA3="data3";
    public static final String DATA4="data4";
    public static final String DATA5="data5";
    public static final String DATA2="data2";
    public static final String CLASS_NAME="className";
    public static final String COURSE_NAME="courseName";
    /**
     * The value is "teachStatess". A receiver must use this constant or that exact spelling to
     * find the entry.
     */
    public static final String TEACH_STATES="teachStatess";
    /**
     * The key is the plain string "id", not the constant's name.
     */
    public static final String EDIT_ID="id";

    public static final String isEdit="isEdit";
    public static final String SPEED="speed";
    public static final String CURTYPE="curType";
    public static final String TITLE_NAME="titleName";
    public static final String CONTINUE_TO_PRACTICE_TYPE="continueToPracticeType";
    /**
     * Lookups are case-sensitive, so "exerciseAgainTYpe" must be matched with the same upper-case
     * Y.
     */
    public static final String EXERCISE_AGAIN="exerciseAgainTYpe";
    public static final String COURSE_ID="courseId";
    public static final String TYPE_ID="typeId";
    public static final String BRUSH_QUESTIONS="brushQuestions";
    public static final String RECORD_ID="recordId";
    public static final String SCORE="score";
    public static final String IsBackToBack="isBackToBack";
    public static final String IsCanInsertANote="isCanInsertANote";
    public static final String IS_QUICK="isQuick";
    public static final String IS_SIGNING="isSignIng";

    public static final String IS_QUICK_COURSE="is_quick_course";
    public static final String IS_SORT_ORDER="isSortOrder";
    public static final String ANNOUNCEMENT_ID="announcementId";
    public static final String COURSE_INFO_ID="courseInfoId";
    public static final String ASCENDING="ascending";
    public static final String DESCENDING="descending";
    public static final String ISFROM_WHERE="isFromWhere";
    public static final String VOTECOUNT_NUM="voteCountNum";
    public static final String IS_RESIT="isResit";
    public static final String EXAM_ID="examId";

    /**
     * This key is separate from EXAM_ID, so both values can be passed at once without one
     * overwriting the other.
     */
    String OLD_EXAM_ID="oldExamId";
    public static final String WORK_ID="workId";
    public static final String COURSE_TYPE="courseType";
    public static final String DIFFICULT_IDS="difficultIds";
    public static final String CURRENT_GRADE_COUNT="currentGradeCount";
    public static final String CURRENT_GRADE_TOTAL_COUNT="currentGradeTotalCount";
    public static final String PROBLEM_ANALYSIS="problemAnalysis";
    /** 快速添加图片的 的类型*/
    public static final String ATTACHMENT_OPERATION="attachmentOperation";
    /**
     * 系管后台加入学校授权标识
     */
    String DefineSchoolId = "智慧职教培训学校";
    String fileExamTypeId="fileExamTypeId";
    //第三方科目信息
    String IS_ALL_COURSE_ALIAS="isAllCourse";

/******************数字教材约定的配置********************************************************/
    String COURSEWARE_BEAN="coursewareBean";
    /**
     * Holds a date-time text in year-month-day hour:minute:second layout rather than a key, so
     * code that parses it needs a pattern of exactly that shape.
     */
    String teaNewYearDate="2025-02-05 00:00:00";
}
