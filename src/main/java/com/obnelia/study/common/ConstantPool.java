/*
 * Collects app-wide constants in one interface: user role codes as strings, integer request and
 * action codes, QR code kinds, task and tip settings, and version levels. Every field declared in
 * an interface is implicitly public, static and final, so none can be reassigned. Any value that
 * is a compile-time constant is copied into the code that reads it, so a changed value only takes
 * effect in classes that are recompiled.
 */
package com.obnelia.study.common;

public interface ConstantPool {
    //学生
    public static final String Student="1";
    //老师
    public static final String Teacher="2";
    //机构社教
    public static final String SocialLearners="3";
    //机构管理
    public static final String Administrators="5";
    //机构采编
    public static final String Editor="6";
    //游客
    public static final String Visitor="7";

    //新功能老师权限
    static CharSequence TEACHER_PRIVILEGES=initTeacherPrivileges();

    /**
     * Implicitly final, so this flag stays true for the whole run and cannot be switched at
     * runtime.
     */
    static boolean isSchoolManagement=true;
    /**
     * Implicitly public and static. It runs once, when the interface is initialized, to set
     * TEACHER_PRIVILEGES. Because that field comes from a method call, it is read at runtime
     * instead of being inlined like the literal constants.
     */
    static CharSequence initTeacherPrivileges(){
          return "132";
    }
    public static final String DIFFICULTY_IDS = "difficultyIds";
    public static final String KNOWLEDGE_IDS = "knowledgeIds";
    public static final String QUESTION_TYPE_IDS = "questionTypeIds";
    /**
     * These four codes run from 9527 to 9530, so each selection result can be told apart by its
     * code.
     */
    public int SELECT_TEACHER_BACK_CODE=9527;
    public int SELECT_KNOWLEDGE_POINTS_CODE=9528;//选择知识点页面
    public int SELECT_DIFFICULT_CODE=9529;//难度
    public int SELECT_QUESTION_TYPE_CODE=9530;//题目类型
    //考试和企业人员权限
    public static final String EnterpriseUsers="4";
    /**
     * QR code kinds are strings from "0" to "3", so compare them with equals, not ==.
     */
    public static final String Qrcode_Type_HalfCastScreen="0";
    public static final String Qrcode_Type_ClassInfo="1";
    public static final String Qrcode_Type_Sign="2";
    //快捷签到
    public static final String Qrcode_Type_Sign_Quick="3";
    /**
     * Registration state as an int: 1 when registered, 0 when not.
     */
    public static final int Register=1;
    public static final int UnRegister=0;
    //正在考试
    int UnpaidCode = 107;
    //未申请到教材
    int UnApprovedCode = 106;
    //审核通过
    int ApprovedCode = 105;
    //课表中班级列表
    int ClassStudents = 104;
    //习题试题-参考作业
    int PreviewLookHomeWork = 102;
    //课表中的调研和考试预览
    int PreviewLookExam = 103;
    //书籍按钮-加入班级
    int AddClassroomteaching = 101;
    //习题试题-增加班级
    int Addclassview = 100;
    //新增课程
    int AddCourse = 99;
    //知识目标-选择评估
    int AddSchoolAssignment = 98;
    //互动教学-小测验
    int AddExam = 97;
    //************国标调研和考试******************
    public static final int EXAM_TYPE=2;
    public static final int HOMEWORK_TYPE=1;
    public static final int ExamCode=8;
    public static final int TaskCode=7;
    int ExamArchiving=201;
    int HomeWorkArchiving=202;
    int AddDigitalTextBooks=203;
    //快速备课创建后答案设置变为新增
    public int AddRapidCourse=180;
    //再编辑过程中编辑化操作变为编辑
    public int EditRapidCourse=182;
    public int EditClassView=183;
    public int CopyClassView=184;
    /**
     * Version levels go 0, 1 and 2, from free through trial to official.
     */
    int OFFICIAL_VERSION=2;
    int TRIAL_VERSION=1;
    int FREE_VERSION_TYPE=0;
    int NameOfTheSchool=4;
    int SchoolDegree=3;
    int RollCall=2;
    int Name=2;
    int Answer=3;
    int USerName=1;
    int RandomQuestions=1;
    int MoveGroup=2;
    int Grouping=1;
    int NewAction=56;
    int EditAction=57;
    int Used_EditAction=58;
    //************老区端******************

    public static final String DOCUMENT_TASK_TYPE="3";//文档
    public static final String ATTACHMENT_TASK_TYPE="3";//附件
    public static final String DIGITAL_TEXT_BOOK_TASK_TYPE="4";//数字课程
    public static final String NEVER_TIPS="2";//不再提醒
    public static final String NO_TIPS_TODAY="0";//今日不提醒
    public static final String TIPS="1";//提醒
    /**
     * Audit state codes 1001 to 1003 sit apart from the 1004 and 1005 list-refresh codes below.
     */
    public int WAIT_AUDIT = 1001;
    public int ALREADY_SUBMIT_AUDIT = 1002;
    public int ALREADY_SUBMIT_CLASSROOM_AUDIT = 1003;
    //去已安排随机组页面
    public int REFRESH_STUDENT_LIST_REQUEST_CODE = 1004;
    /**刷新班级随机组学生列表*/
    public int REFRESH_STUDENT_LIST_REQUEST_APPROVED_CODE = 1005;
    /**作业
     * 学生
     * 答案回顾
     */
    public int HomeworkReview=1021;
    /**作业
     * 学生
     * 我的作答
     */
    public int HomeworkStu=1022;
    /**作业
     * 学生
     * 我的作答
     */
    public int HomeworkRecord=1023;
    /**
     * Codes 108 to 113 extend the 97 to 107 block above without reusing any of its numbers.
     */
    int EditNoticesCode = 109;
    int PreviewLookNotice = 108;
    int PreviewLookTest = 110;

      int BackSetScore = 113;
     int AddAskQuestion = 112;
       int AddTest = 111;
  //***********************************数字教材约定的配置************************************************
    public static final int QUIZ_TIME_DURATION=60*5;//300秒

}
