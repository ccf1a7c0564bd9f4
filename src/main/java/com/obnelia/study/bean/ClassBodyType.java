/*
 * Collects int codes for classroom activity types, resource categories, quick entries and screen
 * or request codes as interface constants. Values overlap across these groups: Courseware,
 * CategoryId_1 and typeId_1 are all 1, and MyResources and StudentPerformance are both 104.
 * Because of this, a single switch cannot list two equal constants as separate cases.
 */
package com.obnelia.study.bean;

public interface ClassBodyType {

    /**
     * 前置学习要求
     */
    int PreClassRequirements = 0;

    /**
     * 课件
     */
    int Courseware = 1;
    /**
     * CategoryId_1 to CategoryId_3 reuse 1 to 3, which are also activity codes, so only the
     * calling context tells them apart.
     */
    int CategoryId_1 = 1;
    int CategoryId_2 = 2;
    int CategoryId_3 = 3;
    /**
     * 签到
     */
    int SignIn = 2;
    /**
     * 提问
     */
    int Question = 3;
    /**
     * 讨论
     */
    int Discussion = 4;
    /**
     * 作业
     */
    int Homework = 5;
    int typeId_1 = 1;
    int typeId_2 = 2;

    /**
     * 分组PK
     */
    int GroupPK = 10;
    /**
     * Quzi 7, Exam 6 and Homework 5 are the activityTypeId values for which
     * ClassBodyBeanT.getState computes state from the clock.
     */
    int Quzi = 7;
    int Exam = 6;
    int ResitExamination = 2023;
    /**
     * 在线调查
     */
    int QuestionnaireSurvey = 8;
    /**
     * 头脑风暴
     */
    int BrainStorming = 9;
    /**
     * 投票
     */
    int Voting = 11;
    /**
     * 数字教材
     */
    int DigitalTeachingMaterials = 12;
    int typeId_3 = 3;

    /**
     * 上传课件
     */
    int CoursewareUpload = 13;
    int CoursewareMyRes = 14;

    /**
     * 课堂测评
     */
    int ClassroomEvaluation = 101;
    /**
     * 课堂测评快捷入口
     */
    int ClassroomEvaluationQuick = 15;
    /**
     * CoursewareNumbers has the same value, 12, as DigitalTeachingMaterials.
     */
    int CoursewareNumbers = 12;
    /**
     * 我的资源
     */
    int MyResources = 104;
    /**
     * 自主总结
     */
    int SelfSummary = 102;
    int SelfSummaryQuick = 16;
    /**
     * 本地上传
     */
    int LocalUpload = 105;
    /**
     * 学习进度
     */
    int LearningProcess = 103;
    /**
     * 学生表现
     */
    int StudentPerformance = 104;

    /**
     * 课程编辑
     */
    int CourseEditCode = 1001;
    /**
     * 课程预览
     */
    int CoursePreLookCode = 1002;
    /**
     * 作业分析
     */
    int JobAnalysisCode = 1003;
    /**
     * 考试分析
     */
    int ExamAnalysisCode = 1004;
    /**
     * These continue the 1001-based code series through 1011; the series then jumps to 1017 and
     * 1018.
     */
    int PendingJobsCode = 1005;
    int PendingExamCode = 1006;
    int ClassStudentsCode = 1007;
    int StatisticAnalysisCode = 1008;
    int AddNoticesCode = 1009;
    int AddClassRoomCode = 1010;
    int IntroduceAnnouncementsNoticesCode = 1011;
    /**
     * 课堂活动简介
     */
    int IntroduceActivities = 106;
    /**
     * 审核附件作业
     */
    int ApproveAttachmentJobCode = 1017;
    int REFRESHUPLOADFILECode = 1018;
}
