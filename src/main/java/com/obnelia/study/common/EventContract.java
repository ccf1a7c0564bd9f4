package com.obnelia.study.common;

/**
 * 广播管理
 */
public enum EventContract {
    //**************审核状态**********
    APPROVED_FLAG,
    /**
     * These constants carry no int. ConstantPool's codes 1001 to 1003 with matching names are
     * separate values and are not derived from them. Each enum constant is a single instance, so
     * == comparison and switch cases are valid.
     */
    ALREADY_SUBMIT_CLASSROOM_AUDIT,//已经提交审核通过，想要再次提交
    ALREADY_SUBMIT_AUDIT,//已经提交审核不通过，想要再次提交
    WAIT_AUDIT,//正在审核
    WAIT_AUDIT_KF,//已提交，待审

    //***********减少接口请求状态广播**************
    LOGIN_SUCCESS,//登录成功
    LOGIN_EXPIRED,//登录token过期，重新登录
    HOMEPAGE_FREQUENTLY_USED_UPDATES,//首页常用功能修改

    //***********注册成功**************
    SEND_OK,//验证码发送成功
    REGISTRATION_SUCCESS,//注册成功

    //行政班级
    UPDATE_PERSONAL_INFORMATION,//更新个人信息
    REFRESH_FACULTY_LIST,//刷新教师列表

    //课程
    SELECT_FOLDER,//打开选择文件夹页面
    HAVE_UNREAD_MESSAGES,//有未读消息
    UPDATE_APP,////启动app 更新apk

    //    备课
    UPDATE_THE_LIST_OF_TEACHING_AND_RESEARCH_MEETINGS,


    //**********教材学院******
    UPDATE_CLASS,//刷新书籍列表
    UPDATE_DESIGN,//刷新教案列表

    UPDATE_MSG,//消息页面刷新
    UPDATE_DISCUSSION_LIST,//刷新互动列表
    HOME_CHILD_FRAGMENT_REFRESH, /*刷新页面*/

    FullScreenExit,

    Exit_LOGIN,//退出登录

    MQTT_MSG,//重新连上接受发布的消息
    MQTT_CONNECTION_SUCCESSFUL,//自定义课程列表课程
    MQTT_CONNECTION_SEND,//发送上线到课堂消息
    SIGN_IN_STATISTICS,//签到统计返回状态

    UPDATA_CLASSINFO,//更新课程状态
    UPDATE_TIME,//预计授课与实际授课的统计时间更新
    STOP_TIME,//授课结束
    UPDATA_NOTICE_INFO,//刷新发布通知列表

    UPDATA_CLASSROOM_INFO,//刷新刷新课堂状态
    UPDATA_CLASSROOM_LIST_INFO,//刷新课堂列表状态
    UPDATA_UNLEARNING_STUDENTS,//刷新未掌握学生列表
    SCAN_SIGN_QRCODE_RES,//扫码后状态刷新
    UPDATA_PARENT_POSITION,//扫码后状态刷新

    ARRANGE_A_MAKE_UP_EXAM_OK,//安排考试成功
    FINISH_BACK_PAGE,//返回上页
    FINISH_BACK_PAGE_NEXT,//安排考试成功
    REFRESH_TITLE,//刷新标题
    REFRESH_COURSE_AND_CLASSROOM,//刷新课程和课堂
    END_THE_CLASS,//下课
    RELEASE_THE_CLASS,//放学
    ReDOWNLOAD_FILE,//取消重新下载文件
    STOP_ReDOWNLOAD_FILE,//停止重新下载文件
    REFRESH_ANSWER_CARD,//刷新答案卡
    RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM,//系统内开启录屏，关闭忽略缩放(用户在平台内只能开一个应用录屏)
    EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST,//刷新审批学生列表

    /*********************************以下是选中了学生更新学生列表**************************************/

    EVENT_DISCUSSION_STUDENT_COUNT,//讨论互动学生列表
    EVENT_QUESTIONNAIRE_SURVEY_STUDENT_COUNT,//刷新问卷调查学生列表
    EVENT_VOTING_STUDENT_COUNT,//刷新投票和随机点名学生列表
    EVENT_BRAIN_STORM_STUDENT_COUNT,//刷新头脑风暴学生列表

    EVENT_UPDATE_RAPID_LIST,//快速教学-刷新名单列表
    EVENT_UPDATE_RAPID_GROUP_STUDENT_LIST,//快速教学-刷新随机组
    EVENT_UPDATE_RAPID_GRADES_LIST,//快速教学-刷新成绩列表
    EVENT_UPDATE_STANDARD_LIST,//备课-刷新标准列表

    SWITCHING_TEACHING_AND_RESEARCH_SECTION,//首页切换教研板块（中职版本）
    SCREEN_CUTTING_UPPER_LIMIT,//获取截屏上限
    PREVIEW_ALL_HOMEWORK_OR_EXAM,//预览所有作业或者考试
    PREVIEW_MYSELF_CREATOR_HOMEWORK_OR_EXAM,//预览我自己创建的作业或者考试
    INTRODUCE_ACTIVITIES_COMPLETE,//介绍活动完成
    SET_TIME_REFRESH_DATA,//刷新数据
    SHOW_DOWNLOAD_EXCEL_BUTTON,//显示下载成绩表格按钮
    NO_DATA,//没有数据
    REFRESH_SZJC_DATA,//试讲
    /**
     * Appending new events after this one keeps existing ordinal() values. Inserting or reordering
     * above shifts them, and renaming changes what name() and valueOf() see.
     */
    MODIFY_GRADES_NAME,//编辑学生成绩名称
}
