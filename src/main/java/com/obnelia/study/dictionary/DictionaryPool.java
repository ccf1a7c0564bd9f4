package com.obnelia.study.dictionary;

/**
 * 数据字典
 */
public interface DictionaryPool {

    //排序 - 正序
    String SORT_ASC = "asc";
    //排序 - 倒序
    String SORT_DESC = "desc";

    //角色 - 学生
    String ROLE_STUDENT = "1";
    //角色 - 老师
    String ROLE_TEACHER = "2";


    //类型 - 本校班级
    String OurSchoolClass = "1";
    //类型 - 教师培训
    String TeacherTraining = "2";
    //类型 - 外校班级
    String ForeignSchoolClasses = "3";
    //类型 - 企业培训
    String CorporateTraining = "4";


    //是否公开笔记 - 全部 | 不选默认显示关联推荐
    String IsOpen_AllNotes = "0";
    //是否公开笔记 - 分享 | 本课程分享了笔记
    String IsOpen_ShareNotes = "1";
    //是否公开笔记 - 老师 | 老师推荐的笔记
    String IsOpen_TeacherRecommendNotes = "2";


    //弹出窗设置-在学习工具栏显示 - 侧边栏
    String DisplaySidebar = "0";
    //弹出窗设置-在学习工具栏显示 - 弹出框
    String DisplayThePopUpBox = "1";
    //弹出窗设置-在学习工具栏显示 - 不显示
    String NotShown = "2";


    //课程详情id - 课程学习部分
    String COURSE_STUDY = "1";
    //课程详情id - 作业和考试部分
    String HW_OR_EXAM_STUDY = "2";

    //normal-作业状态 - 未提交
    String Status_Exam_NotSubmitted = "0";
    //normal-作业状态 - 待批阅
    String Status_Exam_ToBeReviewed = "1";
    //normal-作业状态 - 已批阅
    String Status_Exam_Approved = "2";
    //normal-作业状态 - 历史作答记录
    String Status_Exam_HistoricalAnswerRecord = "3";
    //normal-作业状态 - 无效
    String Status_Exam_Invalid = "4";
    //normal-作业状态 - 未完成
    String Status_Not_Done = "5";
    //normal-作业状态 - 退回重做
    String Status_Exam_ReturnRedo = "-1";


    //作业|考试栏（子类型）- 作业
    String CategoryId_HoweWork = "1";
    //作业|考试栏（子类型）- 考试
    String CategoryId_Exam = "2";
    //作业|考试栏（子类型）- 测验
    String CategoryId_Test = "3";


    /*                               作业                                    仅限作业类型字典                            */
    //类型 - 作业 - 个人作业
    String TypeId_PersonalHomework = "1";
    //类型 - 作业 - 小组作业
    String TypeId_GroupHomework = "2";
    //类型 - 作业 - 题库作业
    String TypeId_ItemBankHomework = "1";
    //类型 - 作业 - 附件作业
    String TypeId_AttachmentWork = "3";
    //类型 - 作业 - 数字教材作业
    String TypeId_DigitalTextBooksWork = "4";
    //类型 - 作业 - 登分作业
    String TypeId_ScoreHomework = "2";


    /*                               考试                                    仅限考试类型字典                            */
    //类型 - 考试 - 题库考试
    String TypeId_ItemBankExam = "1";
    //类型 - 考试 - 附件考试
    String TypeId_AttachmentExam = "3";
    //类型 - 考试 - 数字教材考试
    String TypeId_DigitalTextBooksExam = "4";
    //类型 - 考试 - 登分考试
    String TypeId_ScoreExam = "2";


    //讨论区 - 教评
    String DiscussType_Evaluation = "1";
    //讨论区 - 问答
    String DiscussType_QA = "2";
    //讨论区 - 纠错
    String DiscussType_ErrorCorrection = "3";
    //讨论区 - 笔记
    String DiscussType_Note = "4";
}
