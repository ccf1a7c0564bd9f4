/*
 * Holds the base addresses and endpoint paths that the app's network and page code joins into
 * request and page URLs. Each field is implicitly public static final, so implementing classes can
 * use the names unqualified and no instance state exists. Most values are relative paths under
 * spoc/, system/ or auth/. A few are absolute URLs or are built by prefixing one of the base
 * addresses declared near the top, and those bases must be declared before any field that uses
 * them. Trailing '?' and '/' mark where callers are expected to append query text or a path
 * segment.
 */
package com.obnelia.study.base;

/**
 * Declaring private static helpers inside an interface needs Java 9 or later. When the interface
 * is first initialized, its field initializers run in textual order.
 */
public interface BaseApi {
    /**
     * Plain string literal, so this is a compile-time constant. Classes that read it get the text
     * inlined when they are compiled, so after editing it every class that uses it must be
     * rebuilt. The simple-mode SSO page links near the end start from this value.
     */
    String SSoDomain = "https://sso.example/h5/";

    /**
     * Initialized through a method call rather than a literal, so this is not a constant
     * expression. Readers fetch it at run time, which initializes the interface. Every
     * H5Domain-prefixed page link below is also computed then. The Java rule against illegal
     * forward references forces this line to stay above every field that names H5Domain.
     */
    String H5Domain = initH5Domain();

    /**
     * Only code inside the interface can call this, because it is private. It returns the literal
     * unchanged, and the only thing it does is keep H5Domain from being a compile-time constant.
     */
    private static String initH5Domain() {
        String domain = "https://web.example/";
        return domain;
    }

    //资源库
    String H5DomainZyk = initH5DomainZyk();
    /**
     * Supplies H5DomainZyk the same way initH5Domain supplies H5Domain. The three resource-library
     * page links near the end are joined onto this value, so each of them is computed at interface
     * initialization.
     */
    private static String initH5DomainZyk(){
        String domain ="https://library.example/";
        return  domain;
    }
    /**
     * The base API address. It ends with '/', so a relative path such as
     * "spoc/exam/record/importTemplate" joins without a doubled or missing slash.
     * examRecorImportTemplate at the end shows this join.
     */
    String JAVA_DOMAIN = initJavaDomain();
    /**
     * Returns a literal that matches H5Domain plus "prod-api/". That is why exampreviewUrl, which
     * is built from H5Domain, points under the same API prefix.
     */
    private static String initJavaDomain() {
        String domain = "https://web.example/prod-api/";
        return domain;
    }

    /**
     * A complete absolute URL with its query already attached, so it is used as is and not joined
     * to any domain.
     */
    String KeFuH5="https://tenant.udesk.cn/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID";
    /**
     * A constant API base for the sign-on host that ssoUserInfo extends. bindingWechatAccountUrl
     * writes the same prefix out literally, so an edit here does not carry over to that field.
     */
    String SSoApiDomain = "https://sso.example/prod-api/";

    /**
     * A constant base that szjcHomeWork and szjcUrl both extend. Because both are constant
     * expressions, dependents see a change here only after they are recompiled.
     */
    String szjcDomain = "https://textbook.example/";

    /**
     * An int count used by the request layer. A value of 2 means up to two further attempts after
     * the first one, if it is read as reconnect attempts as the trailing comment says.
     */
    int CONNECT_RETRY_COUNT = 2;//请求重连次数

    /**
     * 15 * 1000 is computed in int arithmetic to 15000 and then widened to long. A multiplier
     * large enough to overflow int would wrap before the widening unless one operand is a long
     * literal.
     */
    long CONNECT_TIME_OUT = 15 * 1000;//请求等待超时时间
    /**
     * Holds the same text as the value initJavaDomain returns, but as an independent literal, so a
     * change to JAVA_DOMAIN does not reach this field.
     */
    String OSS_REF = "https://web.example/prod-api/";
    /**
     * Ends with '?', so callers append query parameters directly, e.g. joining "a=1" gives
     * "system/user/apply/submit?a=1". Adding a second '?' would corrupt the query.
     */
    String NotOpenRegisterUrl = "system/user/apply/submit?";//没开通通教师注册上传接口
    String getOpenSchoolTypeUrl = "system/school/getOpenSchoolType";//获取学校开通通教师的类型
    String joinVECUrl = "system/user/submitRegister";//新开通通教师接口
    /**
     * Ends with '?' like NotOpenRegisterUrl, so the appended text must begin with the first
     * parameter name.
     */
    String CheckLoginApplyRecordUrl = "system/user/apply/get/record?";//校验登录是否申请记录接口
    String SchoolAdministratorInfoUrl = "system/user/select/school/admin?";//获取学校管理员信息信息
    String ClassroomActivitiesSortUrl = "spoc/courseFaceTeachInfo/sort";//设置课堂活动互动数据排序
    /**
     * Absolute help-page link whose path segments are already percent-encoded. Passing it through
     * URL encoding again would turn each '%' into "%25" and break the path.
     */
    String DownloadTheSPOCPlatformOperationsManual = "https://help.example/help-doc/%E6%93%8D%E4%BD%9C%E6%89%8B%E5%86%8C/%E6%93%8D%E4%BD%9C%E6%89%8B%E5%86%8C.html";//下载SPOC平台操作手册
    String getSchoolInfoListUrl = "system/school/list";//获取学校信息列表
    /**
     * Ends with '/', so the class identifier is appended straight after it.
     * getOuterSchoolTeacherRole further down holds an identical string.
     */
    String getRoleUrl = "spoc/courseInfoTeacher/query/teacher/types/by/class/id/";//获班级教师角色
    /**
     * This and the following score paths come in pairs: each list path has an export twin formed
     * by adding "/export". AchievementsByClass pairs with exportAchievement, and score/courseware
     * pairs with exportCourseLearn.
     */
    String AchievementsByClass = "spoc/courseInfoStudent/score/list";//按班级查看
    String exportAchievement = "spoc/courseInfoStudent/score/list/export";//导出成绩
    String AchievementsByCoursewareLearning = "spoc/courseInfoStudent/score/courseware";//课件学习
    String AchievementsByTask = "spoc/courseInfoStudent/score/task";//任务
    String AchievementsByActivity = "spoc/courseInfoStudent/score/activity";//智能课堂活动
    String AchievementsByExam = "spoc/courseInfoStudent/score/exam";//考试
    String exportCourseLearn = "spoc/courseInfoStudent/score/courseware/export";//课件学习-成绩导出
    String exportCourseTaskUrl = "spoc/courseInfoStudent/score/task/export";//任务导出
    String exportCourseActivityUrl = "spoc/courseInfoStudent/score/activity/export";//课堂活动导出
    String exportCourseExamUrl = "spoc/courseInfoStudent/score/exam/export";//考试导出
    /**
     * Relative upload path for a spreadsheet import; the file body itself is supplied by the
     * caller's request.
     */
    String batchMatchingAddsUrl = "spoc/courseInfoStudent/import/excel";//批量导入
    String batchMarkScore="spoc/courseFaceTeachSignStudent/batchEdit";//智能课堂-批量加减积分
    String getPracticeRecordListUrl = "spoc/student/train/trainRecord";  // 练习记录列表
    /**
     * The teaching-goal paths from here to studentAverageRate share the prefix
     * "spoc/course/face/teach/goal/". Renaming that server segment means editing each of these
     * literals, since no shared constant holds it.
     */
    String getSavePreClassTarget = "spoc/course/face/teach/goal/save/goal";  // 保存课前教学目标
    String getPreClassTarget = "spoc/course/face/teach/goal/query/goal/by/teach/id";  // 任务详情页面获取教学目标
    String commitInClassEvaluationUrl = "spoc/course/face/teach/goal/evaluate/save/evaluate";//提交课内评估
    String getInClassEvaluationUrl = "spoc/course/face/teach/goal/evaluate/query/by/teach/id";//获取课内评估
    String studentAverageRate = "spoc/course/face/teach/goal/evaluate/student/average/rate";//学生平均得分率

    /**
     * Relative to whichever API base the caller prefixes. Unlike ssoUserInfo, which is absolute,
     * this carries no host.
     */
    String userInfoUrl = "system/user/getInfo";//获取用户信息
    String getTeachingWeightUrl = "spoc/class/teach/weight/get";//获取当前学校课程考核内容权重设置
    String examByClassList = "spoc/classExam/list";//获取班级考试列表
    String getAskQuestionListUrl = "spoc/question/list";           //问答提问列表
    /**
     * Shares the "his/group" branch with getCoverGroupAnswerHistoryCountUrl and
     * getCoverGroupAnswerUrl further down, which add "/record/page" and "/record/detail".
     */
    String getAnswerHistoryListUrl = "spoc/classGroupFileHomeWork/his/group";         //作答历史列表
    String rapidCourseExamByClassList = "spoc/fast/course/exam/list";//快速课程获取班级考试列表
    String getMajorListUrl = "system/major/classes/list";//获取学校的专业
    String teacherHomeIsTipUrl = "spoc/teacherHome/isTip";//教师主页是否已弹窗
    /**
     * Ends with '?', so the caller's query text follows immediately.
     */
    String noTipsTodayUrl = "spoc/teacherHome/noTipsToday?";//今日不再弹出
    String calendarList = "spoc/courseFaceTeachInfo/student/calendarList";//获取考勤日历列表
    String classAll = "spoc/courseInfoStudent/myCourseList";//班级列表
    String getCertificateListUrl = "spoc/oneCertificate/list";//获取证书列表
    String examList = "spoc/exam/list";//获取课程考试列表
    String resitExamList = "spoc/examResit/resitExamList";//获取补考列表
    String getExamRecoveryListUrl = "spoc/exam/recovery/list";//获取回收站列表
    String getRapidCourseExamRecoveryListUrl = "spoc/fast/course/exam/recovery/list";//获取快速上课回收站列表
    /**
     * Trailing '?' marks this as a query-appended path, unlike its neighbour examUnpaidListUrl
     * which has none.
     */
    String examStudentWyMessage = "spoc/exam/record/examUnpaidMessage?";//试卷考试未参与信息
    String examUnpaidListUrl = "spoc/exam/record/examUnpaidList";//试卷考试未参与列表
    String resitExamUnpaidListUrl = "spoc/exam/record/resitExamUnpaidList";//补考记录未参与列表
    String resitExamApprovedListUrl = "spoc/exam/record/examApprovedList";//补考记录
    String getAuthorityUrl = "spoc/teacherAuthority/getAuthority";//获取当前的授权内容
    /**
     * Holds the same text as getClassGroupCountUrl and createClassGroupUrl. The three fields are
     * independent, so editing one leaves the others unchanged.
     */
    String getRapidCoursesGroupUrl = "spoc/classGroup";//获取快速上课小组
    String getRapidCoursesGroupAllUrl = "spoc/classGroup/groupAll";//获取所有快速上课学生的小组
    String getClassGroupCountUrl = "spoc/classGroup";//获取当前班级有多少个小组 自定义分组
    /**
     * The pending-review paths from here to homeWorkStudentYyListUrl end with '?'.
     * jobToBeApprovedChild and pendingExaminationChild hold the identical string.
     */
    String jobToBeApprovedT = "spoc/homeWork/homeWorkCourseInfoList?";//作业待批阅
    String jobToBeApprovedChild = "spoc/homeWork/homeWorkCourseExamList?";//作业待批阅详情列表
    String homeWorkStudentWyListUrl = "spoc/homeWork/homeWorkStudentWyList?";//作业待批阅未阅人员列表
    String pendingExamination = "spoc/exam/record/correctionExamList?";//考试待批阅
    String pendingExaminationChild = "spoc/homeWork/homeWorkCourseExamList?";//考试待批阅详情列表
    String homeWorkStudentYyListUrl = "spoc/homeWork/homeWorkStudentYyList?";//作业待批阅已阅人员列表
    /**
     * No trailing '?', so parameters go elsewhere than a query appended directly to this text.
     */
    String getTeachersReviewAndScoreUrl = "spoc/homeWork/homeWorkPgSubmit";//老师查阅评分提交
    String latestExamSpoc = "spoc/classGroupFileHomeWork/classGroupExamInfo";//获取SPOC最近考试
    String noLearnedStudentsInfoListUrl = "spoc/app/courseware/study/no/learn/list";//老师端未学习课件人员统计列表
    String noLearnedStudentsInfoListUrlQuick = "spoc/courseFaceTeachActivity/getNoStudyResourceList";//老师端快速课程未学习课件人员统计列表
    String rapidCourseAddResitExam = "spoc/fast/course/exam/resit/add";//快速课程添加补考
    String examResit = "spoc/examResit/resit";//添加补考
    /**
     * Trailing '?' again marks a query-appended path. The starred and cancel-starred paths that
     * follow use the same form.
     */
    String homeWorkStudentWyMessage = "spoc/homeWork/homeWorkStudentWyMessage?";//作业未阅信息
    String homeWorkStudentDyListUrl = "spoc/homeWork/homeWorkStudentDyList?";//作业待阅
    String setHomeWorkStudentsStarredUrl = "spoc/homeWork/homeWorkStudentsStarred?";//作业学生设置为优秀
    String setHomeWorkCancelStudentsStarredUrl = "spoc/homeWork/homeWorkCancelStudentsStarred?";//作业学生取消设置为优秀
    String getNewlyRecordUrl = "spoc/student/train/newly/record";           //练习记录列表-操作
    /**
     * Holds the same text as courseFaceTeachRequireReplies. The two lines after it both hold
     * "spoc/courseFaceTeachRequireReply" without the "/list" suffix.
     */
    String getPreClassRequirementPreViewReplyListUrl = "spoc/courseFaceTeachRequireReply/list";  //课前预习统计列表
    String preClassRequirementStatisticsListUrl = "spoc/courseFaceTeachRequireView/statistics";//课前预习统计列表
    String preClassRequirementPreViewReplyScoreUrl = "spoc/courseFaceTeachRequireReply";//课前预习学生-统计-打分
    String courseFaceTeachRequireReply = "spoc/courseFaceTeachRequireReply";//课前预习添加
    String getTakeAListOfAllReviewsListUrl = "spoc/classGroupHomeworkEvaluate/listForStudent";//获取全部的自定义分组评价列表
    /**
     * Ends with '/', so a path segment appended to it lands directly after the slash.
     */
    String update = "system/appVersion/checkUpdate/";//检查更新
    String getErrorQuestionListUrl = "spoc/student/train/getErrorQuestion";           //题库训练-错题列表
    String getHighErrorQuestionIdUrl = "spoc/student/train/doHighErrorQuestion";           //题库训练-高频错题列表返回quesId
    String getMyCoursesListUrl = "spoc/my/question/directory/getDirectoryList";
    String getMyCoursesWithQuestionsListUrl = "spoc/my/question/list";
    String getQuestionCountByTypeUrl = "spoc/question/getQuestionCountByType";           //获取题型数据
    String deleteMyQuestionBankWithQuestionUrl = "spoc/my/question/del";           //删除我的精选题库
    String getTypeQuestionOfTestUrl = "spoc/question/getTypeQuestionOfTest";           //模拟考试-本章总结 出题
    String getMyGroupUserList = "spoc/classGroup/getMyGroupUserList";	//获取班级中已经分组的学生列表
    String detailRapidCourseUrl = "spoc/course/detail/with/edit";	//获取快速上课详情
    String studentCourseLearningUrl = "spoc/app/course/grades/student/courseware/study";	//学生课程详情
    String getErrorQuestionRecordIdUrl = "spoc/student/train/getErrorQuestionDetail";           //错题列表详情-返回错题记录id
    /**
     * Written as a full literal rather than as SSoApiDomain plus a path, although its prefix
     * matches that base. It therefore does not follow changes to SSoApiDomain.
     */
    String bindingWechatAccountUrl = "https://sso.example/prod-api/data/wechatBindUser";         //绑定微信授权登录

    /**
     * Lives under the digital book branch "spoc/course/digital/book/" like getSZJCCellUrl further
     * down, which differs only in the word Fast.
     */
    String getFastVisitUrlCell = "spoc/course/digital/book/getFastVisitUrlCell";           //进入快速课程的章节
    String getAuthBindPhoneUrl = "auth/bindPhone";                //绑定手机号
    String getBindPhoneUrl = "spoc/class/bindPhone";              //绑定手机号
    String getQuestionQuoteListUrl = "spoc/question/quote/list";           //根据知识点获取题目
    String getHighErrorQuestionUrl = "spoc/student/train/getHighErrorQuestion";           //高频错题列表
    String getExerciseReportUrl = "spoc/student/train/exerciseReport";           //练习成绩报告信息
    String StudentPerformanceUrl = "spoc/app/after/class/teach/performance/list";           //学生课后教学-满意度评价-学生评价
    String EvaluationListUrl = "spoc/app/after/class/teach/evaluation/list";
    /**
     * Built from H5Domain, so it is computed when the interface initializes and is not inlined
     * into callers. It ends with '?' for page parameters.
     */
    String attachmentWork = H5Domain + "study/attachmentWork?";//课程作业
    /**
     * Absolute page link on the sign-on host. A redirect parameter names a custom-scheme app
     * address, and everything after '#' is a fragment. Text appended to this string therefore
     * becomes part of the fragment, not part of the query.
     */
    String registerAccountUrl = "https://sso.example/h5/?redirect=study://com.study.com/admin/pedding#/Register";    //注册
    String StudentSummarizeUrl = "spoc/app/after/class/teach/conclusion/list";//学生课后教学-总结
    String StudentPerformanceMarkScoreUrl = "spoc/app/after/class/teach/performance/mark/score";//学生课后教学-表现评分
    String EvaluationStatisticsUrl = "spoc/app/after/class/teach/evaluation/statistics";//-满意度评价统计
    String teachingResearch = "spoc/app/home/page/teaching/research";//名师风采
    String attendClass = "spoc/app/courseFaceTeach/attendClass";//授课信息
    /**
     * Holds the same text as studyRecordMooc further down; the two are separate fields with the
     * same value.
     */
    String studyRecordSpoc = "spoc/studyRecord";//视频记录
    String afterClassActivitiesT = "spoc/app/courseFaceTeach/activities"; //上课活动
    /**
     * Ends with '/', so an identifier joined here forms the last path segment, e.g. joining 7
     * gives "spoc/class/classInfo/7".
     */
    String classInfo2 = "spoc/class/classInfo/";//班级信息
    String announcementListT = "spoc/announcement/list";//列表
    String noteList = "spoc/study/note/list";//获取学生笔记

    /**
     * Dictionary lookups share the prefix "system/dict/data/type/" followed by a type key.
     * getQuestionDifficultyUrl, getQuestionTypeUrl and discussionTypes use the same form.
     */
    String courseTypes = "system/dict/data/type/course_info_type";//课程类型
    String getMyCourseList = "spoc/course/mooc/getMyCourseList";//用户加入的 和 主讲的课程
    String getMoocIHostACourseList = "spoc/course/mooc/hold/list";//MOOC手机端-我主讲的课程
    String getJoinCourseList = "spoc/courseInfo/joinCourse";//加入课程
    String courseFaceTeachExamUpdateTime = "spoc/courseFaceTeachExam/updateTime";//设置智能课堂时间
    String deleteGroupPKUrl = "spoc/app/teach/pk/delete/group";//智能课堂删除课堂pk
    /**
     * Ends with '/', so the activity identifier is appended as the last segment.
     */
    String quickRemoveActivity = "spoc/courseFaceTeachActivity/removeActivity/";//移除上课活动
    String closeClassroom = "spoc/courseFaceTeachActivity/close/classroom";//结束上课活动
    String getClassroomId = "spoc/courseFaceTeachActivity/getClassroomId";//获取上课活动id
    String examSpoc = "spoc/exam/app/info";//spoc考试详情
    String deleteRapidCourseAnnouncementTUrl = "spoc/announcement/del";//快速上课删除公告

    String taskRecordListUrl = "spoc/taskRecord/getList";                               //获取待批阅任务记录列表
    String taskRecordRErrorListUrl = "spoc/taskRecord/getErrorList";                         //获取任务错题本列表
    /**
     * Built from H5Domain at interface initialization. It ends with '?' for the page's query
     * parameters.
     */
    String ExaminationProd = H5Domain + "study/Mexamination?";//跳测试考试生产环境
    /**
     * Built and extended the same way as ExaminationProd, pointing at a different page route under
     * the same host.
     */
    String QuizDevSpoc = H5Domain + "study/phoneTest?";//跳单机测试/资料型考试 生产环境
    String saveClassroom = "spoc/courseFaceTeachActivity/save/classroom";//保存课堂活动
    String examAutoRecord = "spoc/file/exam/auto/record";//获取系统录屏状态

    /**
     * Absolute link whose query ends with "ts=". Whatever the caller appends becomes the value of
     * that parameter.
     */
    String updateDownloadUrl = "https://files.example/app/android.apk?ts=";//下载app
    String getAllBookList = "spoc/course/digital/book/booklist";//获取数字课本目录
    String getDigitalBookTaskUrl = "spoc/course/digital/book/exam/list";//获取数字课本的监测考试
    String getDigitalAllBookUrl = "spoc/course/digital/book/exam/allBook";//获取数字课本目录(含考试目录)
    String getSchoolDeptListUrl = "system/school/getSchoolDeptList";//获取学校下的部门
    String changeLearningMode = "spoc/classDesign";//切换学习模式
    String updateCutScreen = "spoc/exam/updateCutScreen";//是否禁止切屏
    String batchDownloadFileStatusUrl = "spoc/exam/batchDownloadFileStatus";//批量下载状态

    String getAllTeachersUrl = "spoc/courseInfoTeacher/getAllTeacher";//获取班级所有老师
    /**
     * Absolute URL on its own host, so it is used as is and never joined to JAVA_DOMAIN or
     * SSoApiDomain.
     */
    String uploadKey = "https://api.example/project/Api/upload";//上传资源获取key
    String uploadResource = "spoc/courseFaceTeachActivity/uploadResource";//上传资源
    String updateTeachingActivityNameUrl = "spoc/courseFaceTeachInfo/update/teach/names";         //编辑课堂活动名称
    String courseFaceTeachQuestionStudentList = "spoc/courseFaceTeachQuestion/studentList";   //提问列表
    /**
     * A page link computed from H5Domain with '?' last. The caller's query text is appended to it
     * unchanged.
     */
    String examAnalysisUrl = H5Domain + "teacher/examAnalysis?";                          //考试分析
    String getAnalysisKnowPointUrl = "spoc/student/train/analysisKnowPoint";                          //知识点分析
    String getExamDoRecordUrl = "spoc/homeWork/getExamDoRecord";                          //作答记录
    String getExerciseAnalysisChartUrl = "spoc/student/train/exerciseAnalysisChart";           //练习分析-查看练习数据
    /**
     * A single path segment with no prefix, unlike the spoc/ and system/ paths, so the result
     * depends entirely on the base it is joined to.
     */
    String rapidClassVerificationCodeUrl = "code";//验证码接口
    /**
     * Absolute link in which the '?' comes after '#'. Appended parameters therefore belong to the
     * fragment and are never sent to the server as a query.
     */
    String H5MOOC = "https://mooc.example/m/#/transferPage?";
    String testDetailsExportUrl = "spoc/test/testStudentInfoExport";//导出考试学生详情
    String exportStudentExcelUrl = "spoc/courseFaceTeachQuestion/student/export/excel";//导出提问学生Excel
    /**
     * This and logout sit under "auth/" rather than "spoc/" or "system/", as do the bind-phone
     * path further up.
     */
    String getBToken = "auth/passLogin";//登入
    String logout = "auth/logout";//登出
    String updateStuSignStatus = "spoc/courseFaceTeachSignStudent";//修改学生考勤状态
    String moocRecommend = "spoc/course/mooc/list";//MOOC手机端-课程推荐列表
    String courseIntroductionById = "spoc/courseInfo/studyDetail";//课程内容介绍
    String courseIntroductionByIdSpoc = "spoc/courseInfo/stuCourseInfo";//课程内容介绍
    String testExportUrl = "spoc/test/selectListExport";//考试导出
    String createRapidCourseDigitalBookTaskUrl = "spoc/fast/course/exam/digital/add";             //快速课程创建数字课本任务
    String courseDesign = "spoc/courseDesign/getStudyCellInfo";//获取学习章节信息
    String courseDesignSpoc = "spoc/courseDesign/getCellInfo";//获取章节信息
    /**
     * Ends with '/' for an appended identifier. courseFaceTeachDesign further down holds the
     * identical string.
     */
    String courseDesignSpocT = "spoc/courseFaceTeachDesign/";//获取课堂活动章节
    String courseDesignList = "spoc/courseDesign/list";//spoc章节列表
    String courseDesignListQuick = "spoc/fast/cell/list";//快速上课spoc列表
    String courseDesignCellList = "spoc/courseDesign/cellList";//spoc知识点列表
    String courseDesignTopicList = "spoc/courseDesign/topicList";//spoc课程考核列表
    String getLastCourse = "spoc/courseDesign/getLastCourse";//获取学生最后一次课堂活动
    String getCourseWareStudentsStatusCountUrl = "spoc/courseDesign/getStudyCellCount";//课件学习人数统计
    /**
     * Same text as studyRecordSpoc. studyRecordSpocAES on the next line adds "/update".
     */
    String studyRecordMooc = "spoc/studyRecord";//保存视频进度
    String studyRecordSpocAES = "spoc/studyRecord/update";//保存视频进度
    String recordQuick = "spoc/courseFaceTeachActivity/save/student/resource";//保存快速课程视频进度
    /**
     * Ends with '/'. collectionNum adds "designId", and deleteCollectedResources holds this
     * identical string.
     */
    String collection = "spoc/resource/collection/";//课程收藏
    String collectionNum = "spoc/resource/collection/designId";//收藏数
    String examAnswerRecord = "spoc/test/testEndStudent";//考试答题记录
    String afterActivityCountSummmarizeUrl = "spoc/app/after/class/teach/evaluation/conclusion/";//学生课后教学-客户满意度反馈统计小结
    String fileExamSubmit = "spoc/file/exam/submit";     //提交附件作业
    String studyRecordQuick = "spoc/fast/course/study";    //快速课程保存视频进度
    String courseFaceTeachQuestion = "spoc/courseFaceTeachQuestion";   //新建提问
    String courseFaceTeachBrainStorm = "spoc/courseFaceTeachBrain/selectBrain/";   //查询脑暴
    String createCourseFaceTeachBrainStorm = "spoc/courseFaceTeachBrain/insert";   //新建脑暴
    /**
     * Ends with '/', so an identifier joined here forms the last path segment.
     */
    String courseFaceTeachQuestionStudent = "spoc/courseFaceTeachQuestionStudent/";//查看、编辑提问
    /**
     * editorPreClassRequirementUrl, getEditorPreClassRequirementDetailUrl and preClassRequirements
     * further down all hold this same string.
     */
    String editorPreClassRequirementUrl = "spoc/courseFaceTeachRequire";//编辑课前要求
    String getEditorPreClassRequirementDetailUrl = "spoc/courseFaceTeachRequire";//编辑课前要求详情
    /**
     * A third examination page route built from H5Domain, extended with '?' parameters like
     * ExaminationProd.
     */
    String ExaminationDevSpoc = H5Domain + "study/Mexaminationspoc?";//跳测试考试--spoc生产环境
    String courseFaceTeachSignErrorLog = "spoc/courseFaceTeachSignErrorLog";      //考勤错误日志
    String courseFaceTeachProcessStudents="spoc/courseFaceTeachProcessStudent/listAll";
    /**
     * Both this and the next two paths sit under "spoc/taskExamProblemRecord/"; submit takes the
     * score entry.
     */
    String getPersonalAttachmentRecordUrl = "spoc/taskExamProblemRecord/examRecordPaperList";       //老师批阅学生的答案 学生个人附件作业
    String getSelectExamRecordPaperUrl = "spoc/taskExamProblemRecord/selectExamRecordPaper";       //老师查看试题得分情况
    String getTeachersReviewAndScoreUrlExam = "spoc/taskExamProblemRecord/submit";//老师查阅评分提交
    String studentVoteContentEchoUrl = "spoc/courseFaceTeachVote/inspectVote"; //投票内容回显
    String selectSignStuList = "spoc/courseFaceTeachSignStudent/page/listAll";//获取课堂考勤学生列表
    String examResitStudentList = "spoc/examResit/examResitStudentPage";//考试补考学生列表
    String noResitStudentList = "spoc/examResit/noResitStudentPage";//考试未补考学生列表
    String removeResitExamStudent = "spoc/examResit/removeResitExamStudent";//移除补考学生
    String addResitExamStudent = "spoc/examResit/addResitExamStudent";//添加补考学生接口
    String learnedStudentsInfoListUrl = "spoc/app/courseware/study/overview/learning";//老师端已学习课件人员统计列表
    String learnedStudentsInfoListUrlQuick = "spoc/courseFaceTeachActivity/getStudyResourceList";//老师端快速课程已学习课件人员统计列表
    String studentVoteUrl = "spoc/courseFaceTeachVote/studentVote";          //提交投票
    String brainContentUrl = "spoc/courseFaceTeachBrain/brainContent";      //获取课堂活动-脑暴的答案一维表数据
    String deleteInsertNoteUrl = "spoc/cell/note/time/delete";            //删除插入笔记
    String appGroupListYpExportUrl = "spoc/classGroupFileHomeWork/appCroupListYp/export";//自定分组作业文件导出
    /**
     * Lives under "system/school/" although its comment speaks of evaluation items; the path, not
     * the comment, decides the server route.
     */
    String coursePersonnel = "system/school/getCourseAuth";//课程一级评价项、二级评价项--获取老师
    String courseFaceTeachDiscussStudents="spoc/courseFaceTeachDiscussStudent/list";//讨论学生列表
    /**
     * Ends with '/' for an appended identifier. courseFaceTeachDiscuss and courseFaceTeachSign
     * just below follow the same form.
     */
    String courseFaceTeachDiscussStudent="spoc/courseFaceTeachDiscussStudent/";//讨论学生
    String courseFaceTeachEvaluationAdd="spoc/courseFaceTeachEvaluation";//一级二级评价保存
    String courseFaceTeachEvaluation="spoc/courseFaceTeachEvaluation/info";//查询一级二级评价
    String courseFaceTeachDiscuss="spoc/courseFaceTeachDiscuss/";//讨论
    String courseFaceTeachSign="spoc/courseFaceTeachSign/";//课堂活动考勤
    String resources="spoc/resources/";//资源
    /**
     * A system-side check path, relative like the others and joined to a base by the caller.
     */
    String checkUserIs2p = "system/tyyhzx/checkUser";   //判断当前用户是否是2+平台用户
    String getQuestionTypeCount = "spoc/student/train/getQuestionTypeCount";    //题库练习主界面获取题目类型饼图数据
    String getTrainErrorRecordListUrl = "spoc/student/train/trainErrorRecord";  //获取练习的错题列表
    String getTrainResultUrl = "spoc/student/train/trainResult";                //获取练习结果
    String getPracticeAgainUrl = "spoc/student/train/trainAgain";               //获取练习再练一次
    /**
     * Computed from H5Domain at initialization and ending with '?'. The caller supplies the query
     * text.
     */
    String coursePreLookUrl = H5Domain + "teacher/replyandstatistics?";                    //老师端课前预览-xxx回复及统计
    String deleteFastHomeworkUrl = "spoc/courseFaceTeachExam/del/fastExam";  //快速课程删除任务/考试
    String examResitStudentsUrl = "spoc/exam/record/examResitList";  //补考学生列表
    String getRapidCourseHWAndExamDetailUrl = "spoc/fast/course/exam/detail";  //快速课程作业详情
    /**
     * Holds the same string as deleteHomeworkUrl below, so the two names reach one path. Which
     * operation runs depends on how the caller sends the request.
     */
    String createTaskActivityUrl = "spoc/courseFaceTeachExam";    //保存面授考试
    String getGroupMemberInfoUrl = "spoc/classExam/v2/examTimeInfo";  //考试时间信息

    String addRapidCourseHWAndExamUrl = "spoc/fast/course/exam/add";    //老师-新建快速课程作业、考试、测试
    String deleteHomeworkUrl = "spoc/courseFaceTeachExam";    //删除作业
    String addQuizUrl = "spoc/test/add";         //新建测验
    String editTestInfo = "spoc/test/update";     //编辑测验
    /**
     * Same text as the selectExamForResitExam field declared a little further down.
     */
    String examResitListUrl = "spoc/examResit/selectExamForResitExam";   //获取补考学生考试列表
    String professionalList =  "spoc/app/home/page/professional/resource";//专业资源
    String zykCourse =  "spoc/app/home/page/zyk/course";//资源库课程

    String getTypeCountUrl = "spoc/my/question/getTypeCount";    //我的题库获取题目类型饼图数据
    String getNewQuestion = "spoc/student/train/getNewQuestion";  //获取新题
    String queryKnowledgePointsUrl = "spoc/my/question/know/getKnowList";   //获取我的题库知识点及子节点列表
    String getTypeQuestionCountUrl = "spoc/question/getTypeQuestionCount";    //组卷获取题型数据
    /**
     * Follows the dictionary form described at courseTypes, with "question_difficulty" as the type
     * key.
     */
    String getQuestionDifficultyUrl = "system/dict/data/type/question_difficulty";    //获取题目难度数据
    String getQuestionTypeUrl = "system/dict/data/type/question_type";    //获取题目类型数据
    String knowledgePointsList = "spoc/student/train/know/all";    //知识点列表
    String getDefaultCoverListUrl = "spoc/courseDefaultImageUrl/listAll";           //默认封面列表
    String getCourseWithClassUrl = "spoc/class/list";           //课程班级列表
    String getAuditStudentCountUrl = "spoc/courseInfoStudentAudit/list";           //上课方式获取审核人数

    /**
     * The rapid-course sort path shares the "spoc/fast/course/exam/" branch. sortJobUrl is the
     * same endpoint under the plain "spoc/exam/" branch.
     */
    String sortFastJobUrl = "spoc/fast/course/exam/sortOrder";           //快速上课作业排序接口
    String sortJobUrl = "spoc/exam/sortOrder";           //作业排序接口


    String createAttachmentAssignmentUrl = "spoc/exam";           //创建作业
    String createRapidCourseUrl = "spoc/fast/course/add";           //新建快速课程
    String createGroupPKUrl = "spoc/courseFaceTeachGroupPk/insert";           //新建课堂pk
    String updateFastExam = "spoc/courseFaceTeachExam/update/fastExam";           //快速上课保存接口
    String updateExamTime = "spoc/exam/record/updateExamTime";           //快速上课延长考试
    /**
     * Rather than a plain list, this sits under "spoc/exam/setting/", unlike examList at
     * "spoc/exam/list".
     */
    String getExamList = "spoc/exam/setting/list";           //获取考试列表（改分）
    String examRecorImportTemplatePost = "spoc/exam/record/importRegistrationScore";           //导入excel模板登分页的上传接口
    String exportExaminationResultsUrl = "spoc/exam/record/examGradesExport";           //成绩导出
    String modifyScoreUrl = "spoc/exam/record/registrationScoreModify";           //批量改分
    String examDel = "spoc/exam/examDel";           //删除试卷考试
    String copyClassRoomUrl = "spoc/class/classCopy";           //复制当前课堂
    /**
     * Ends with '/', so the questionnaire identifier goes straight after it.
     */
    String questionnaireDelete = "spoc/questionnaire/delete/";           //删除问卷
    /**
     * Ends with '?', so parameters are appended directly.
     */
    String getDefineGroupRuleUrl = "spoc/classGroup/groupRule?";           //获取自定分组排序
    String deleteClassroom = "spoc/courseFaceTeachActivity/del/classroom";           //删除课堂活动

    String deleteAnnouncementTUrl = "spoc/announcement/batch/del";//公告删除
    String saveDurationQucik = "spoc/courseFaceTeachProcessStudent/saveDuration";//快速上课视频进度

    //获取单个考勤信息
    @Deprecated
    String selectDetailStuBySignId = "spoc/app/courseFaceSign/selectDetailStuBySignId";

    //获取课程老师的角色
    String getRoleGradeUrl = "system/school/getManages";

    /**
     * SSoDomain and szjcDomain are literals, so this concatenation is a compile-time constant,
     * inlined into callers and identical in value to szjcUrl at the end.
     */
    String szjcHomeWork = szjcDomain +"read-h5/home?";//数字教材

    /**
     * The group PK paths that follow sit under "spoc/courseFaceTeachGroupPk/".
     * getGroupDetailsPKUrl ends with '/' for the PK identifier.
     */
    String updateGroupUrl = "spoc/courseFaceTeachGroupPk/updateGroup";        //课堂PK编辑分组数据
    String sortGroupUrl = "spoc/courseFaceTeachGroupPk/sortGroup";        //课堂PK排序
    String getGroupDetailsPKUrl = "spoc/courseFaceTeachGroupPk/detail/";   //获取单个课堂PK详情
    String getBrainParticipateSituationUrl = "spoc/courseFaceTeachBrain/participate/situation"; //  获取课堂活动脑暴学生参与情况
    String brainStormStudentAnswer = "spoc/courseFaceTeachBrain/answer";          //学生提交脑暴答案
    /**
     * Paged history for group answers. getCoverGroupAnswerUrl below returns a single record from
     * the same branch.
     */
    String getCoverGroupAnswerHistoryCountUrl = "spoc/classGroupFileHomeWork/his/group/record/page";   //分组作答历史记录分页
    String getCoverGroupAnswerUrl = "spoc/classGroupFileHomeWork/his/group/record/detail";   //分组作答记录详情

    //提交课件学习笔记
    String commitStudyNoteUrl = "spoc/study/note/cell/time/add";


    //学习记录列表
    String learningRecordListUrl ="spoc/courseFaceTeachProcessStudent/fast/listAll";

    //获取补考考试列表
    String selectExamForResitExam = "spoc/examResit/selectExamForResitExam";
    //获取链接截图
    String file2png = "spoc/oss/getUrlPngs";

    // 获取知识点的一级目录
    String getQuestionKnowledgePointsListUrl = "spoc/courseInfoKnowledgePoints/list";

    // 手动停止课堂PK
    String closeCourseFaceTeachGroupPkUrl = "spoc/courseFaceTeachGroupPk/close";

    //获取进行中的活动
    String getCurrentActivityList = "spoc/courseFaceTeachActivity/getCurrentActivityList";

    /**
     * Shares the "spoc/app/after/class/teach/" branch with the other after-class paths, such as
     * StudentLearningProcessUrl, which ends with '?'.
     */
    String EvaluationAndSelfSummaryUrl = "spoc/app/after/class/teach/evaluation/mark/score";
    String ShakeIt = "spoc/app/teach/question/shake";
    String StudentLearningProcessUrl = "spoc/app/after/class/teach/teaching/process?";
    /**
     * Absolute address ending with '/', so a relative path joined to it needs no leading slash.
     */
    String UpdatePPTStatusUrl = "https://upload.example/";
    String WeChatAppId = "YOUR_WECHAT_APP_ID";
    String addCourseware = "spoc/courseFaceTeachDesign/addCourseware";
    String addDigital = "spoc/courseFaceTeachActivity/addDigital";
    String addDiscussionUrl = "spoc/courseFaceTeachDiscuss/addDiscusses";
    String addGroupUrl = "spoc/app/teach/pk/group/add";
    /**
     * Holds "spoc/class" with no trailing slash. classDetail, classInfo and courseDetailByIdSpoc
     * hold "spoc/class/" with one, so the two forms cannot be swapped when an identifier is
     * appended.
     */
    String addNewGradesUrl = "spoc/class";
    String addOrUpdateAnnouncement = "spoc/announcement/addOrUpdate";
    String addResitExam = "spoc/examResit/addResitExam";
    String addSZJCToMainPage = "spoc/digital/book/add/home";
    String affiliatedInstitutionUrl = "system/student/user/selectByBaseFaculty";
    String afterAnalysisUrl = "spoc/courseFaceTeachEvaluation/afterAnalysis";
    String announcementList = "spoc/announcement/student/list";
    String answerQuestionnaireSurveyDetailUrl = "spoc/questionnaire/selectStuAnswer";
    String appClassGroupListWtj = "spoc/classGroupFileHomeWork/appClassGroupListWtj";
    String appCroupListYp = "spoc/classGroupFileHomeWork/appCroupListYp";
    /**
     * Both this and approveGroupAttachmentAssignmentsUrl end with '?' for query text appended
     * directly.
     */
    String approveAttachmentAssignmentsUrl = "spoc/homeWork/dpFileHomeWorkViewByStudentId?";
    String approveGroupAttachmentAssignmentsUrl = "spoc/classGroupFileHomeWork/classGroupFileExamView?";
    String batchDeleteInsertNoteUrl = "spoc/cell/note/time/batch/delete";
    String batchInsertShowUrl = "spoc/courseFaceTeachBrain/batchInsertShow";
    String batchModifyGradesUrl = "spoc/courseInfoStudent/updateScore";
    String batchSetTime = "spoc/classExam/batch/set";
    String brainContentCancelSingletUrl = "spoc/courseFaceTeachBrain/app/insertShow/cancel";
    String brainContentShowSingleUrl = "spoc/courseFaceTeachBrain/app/insertShow";
    /**
     * The brain-storm paths here differ in their endings. Delete and detailInfo end with '/' for
     * an identifier, while markScore and update take no appended segment.
     */
    String brainStormDeleteUrl = "spoc/app/teach/brain/delete/";
    String brainStormScoreUrl = "spoc/app/teach/brain/markScore";
    String brainStormUpdateUrl = "spoc/app/teach/brain/update";
    String brainStromDetailUrl = "spoc/app/teach/brain/detailInfo/";
    String calendarListT = "spoc/courseFaceTeachInfo/calendarList";
    String canAddSZJC = "spoc/classDesign/has/digital/book";
    /**
     * Ends with '?', so the caller's query follows directly.
     */
    String canBeAddStudentListUrl = "spoc/app/teach/pk/studentInfo?";
    String canStudy = "spoc/courseDesign/validate/course/cell";
    String canStudyBook = "spoc/course/digital/book/isShow";
    String checkGroupAttachmentJobCommentUrl = "spoc/classGroupHomeworkEvaluate/listForTeacher";
    String checkGroupAttachmentJobCommentV2Url = "spoc/classGroupHomeworkEvaluate/v2/listForTeacher";
    String checkSchoolDeptUserUrl = "system/student/user/checkSchoolDeptUser";
    String chooseBook = "spoc/course/digital/book/chooseBook";
    String classActivities = "spoc/courseFaceTeachInfo/student/info";
    String classActivitiesT = "spoc/courseFaceTeachInfo/attendClass";
    String classAllT = "spoc/app/class/page/list";
    /**
     * classDetail, classInfo and courseDetailByIdSpoc all hold "spoc/class/". An identifier
     * appended to any of them, e.g. 42, gives "spoc/class/42".
     */
    String classDetail = "spoc/class/";
    String classGroupFileRedo = "spoc/classGroupFileHomeWork/classGroupFileRedo";
    String classGroupListDp = "spoc/classGroupFileHomeWork/classGroupListDp";
    String classInfo = "spoc/class/";
    /**
     * Same text as generateQrCode further down; both end with '/' for an appended identifier.
     */
    String classQr = "spoc/courseFaceTeachSign/generateQrCode/";
    String classRoomByClass = "spoc/courseFaceTeachInfo/student/list";
    String classRoomByDay = "spoc/courseFaceTeachInfo/student/listByDate";
    String classRoomByDayT = "spoc/courseFaceTeachInfo/listByDate";
    String closeCourseFaceTeachBrainStorm = "spoc/courseFaceTeachBrain/close";
    String collectedCourses = "spoc/myCollection/list";
    String collectedResources = "spoc/resource/collection/list";
    String commitPersonalAttachmentAssignmentsUrl = "spoc/homeWork/fileHomeWorkSubmitByTeacher";
    String commitStudyActiveInsertionNoteUrl = "spoc/study/note/record";
    String courseDesignInClassList = "spoc/classDesign/designModuleList";
    String courseDesignTopicInClassList = "spoc/classDesign/designTopicList";
    /**
     * Ends with '/', so a course identifier forms the final segment.
     */
    String courseDetailById = "spoc/courseInfo/";
    String courseDetailByIdSpoc = "spoc/class/";
    String courseFaceTeachBrainStormAnswer = "spoc/courseFaceTeachBrain/studentJoinBrain";
    String courseFaceTeachCellListQuick = "spoc/fast/cell/courseFaceTeachCellList";
    String courseFaceTeachDesign = "spoc/courseFaceTeachDesign/";
    String courseFaceTeachDiscussBatchScoreUrl = "spoc/courseFaceTeachDiscussStudent/batch";
    String courseFaceTeachDiscussStudentParticipationRate = "spoc/courseFaceTeachDiscussStudent/participationRate";
    String courseFaceTeachInfo = "spoc/courseFaceTeachInfo/";
    String courseFaceTeachInfoList = "spoc/courseFaceTeachInfo/list";
    String courseFaceTeachQuestionStudentListAll = "spoc/courseFaceTeachQuestionStudent/listAll";
    String courseFaceTeachRequireReplies = "spoc/courseFaceTeachRequireReply/list";
    String courseFaceTeachRequireView = "spoc/courseFaceTeachRequireView";
    String courseFaceTeachSignStudent = "spoc/courseFaceTeachSignStudent";
    String courseInfoDiscuss = "spoc/courseInfoDiscuss/";
    String courseInfoLike = "spoc/courseInfoLike/";
    String courseInfoNoticeRecord = "spoc/courseInfoNoticeRecord";
    /**
     * The only courseInfoNotice path ending with '/'. courseInfoNoticeRecord above it has no
     * slash, so only this one takes an appended segment.
     */
    String courseInfoNoticeRecord2 = "spoc/courseInfoNotice/viewCount/";
    String courseInfoReply = "spoc/courseInfoReply/";
    String courseInfoReplyAdd = "spoc/courseInfoReply";
    String courseInfoReplys = "spoc/courseInfoReply/list";
    String courseInfoStudent = "spoc/courseInfoStudent";
    String coursewareFilterOtherList = "spoc/classDesign/activity/list";
    String createClassGroupUrl = "spoc/classGroup";
    String createCourseUrl = "spoc/course";
    String createDigitalBookTaskUrl = "spoc/exam/addExamDigital";
    String createFastHomeworkDraftUrl = "spoc/fast/course/exam/addOrUpdate/draft";
    String createHomeworkDraftUrl = "spoc/exam/saveOrUpdate/draft";
    String createQuestionnaireSurveyActivityUrl = "spoc/questionnaire/save";
    String createSignInUrl = "spoc/courseFaceTeachSign/addSigningActivities";
    String createTaskActivityUrlQuick = "spoc/courseFaceTeachExam/save/fastExam";
    String cuttingScreenUrl = "spoc/exam/studentScreenCutting";
    /**
     * Ends with '/'. deleteCollectedResources below holds the same text as collection.
     */
    String deleteCollectedCourses = "spoc/myCollection/";
    String deleteCollectedResources = "spoc/resource/collection/";
    String deleteDiscussReplyUrl = "spoc/courseFaceTeachDiscussStudent/delete";
    /**
     * Ends with '?'; the record identifier is passed as query text.
     */
    String deleteExamScoreExportExcelRecordUrl = "spoc/homeWork/deleteExamScoreExportExcelRecordById?";
    String deleteInformation = "spoc/message/notice/delete";
    String deleteMemberUrl = "spoc/courseInfoStudent/";
    String deleteRapidCourseUrl = "spoc/course/recovery/delCourse";
    String deleteSZJCFromMainPage = "spoc/digital/book/del/home";
    String deleteStudentSelfDiscussReplyUrl = "spoc/courseFaceTeachDiscussStudent/stu/delete";
    String deleteStudyActiveInsertionNoteUrl = "spoc/student/cell/note/delete";
    String deleteYpExamDownloadInfoUrl = "spoc/exam/deleteYpExamDownloadInfo?";
    String designCellInClassList = "spoc/classDesign/designCellList";
    String designCellList = "spoc/classDesign/activity/designCellList";
    String designTopicList = "spoc/classDesign/activity/designTopicList";
    String detailList = "spoc/class/detailList";
    String discussionReplyDetails = "spoc/courseInfoDiscuss/";
    String discussionTypes = "system/dict/data/type/discuss_type";
    String discussions = "spoc/courseInfoDiscuss/list";
    String downLoadAllAttachmentFileUrl = "";
    String downLoadGroupAttachmentJobFilesUrl = "spoc/exam/batchDownloadFile";
    String downLoadHomeWorkResultsRecordUrl = "spoc/homeWork/selectExamScoreExportExcelRecord?";
    String downLoadHomeWorkResultsUrl = "spoc/homeWork/homeWorkAllStudentsScore?";
    /**
     * Absolute file link used as is; its file name is not built from any field.
     */
    String downLoadPreClassTargetTemplate = "https://files.example/file_doc/459/683/72DAAC4DA316DAD1D13BDB04ACB0A9A8.docx";
    /**
     * Absolute template file link like downLoadPreClassTargetTemplate, opened directly rather than
     * joined to a base.
     */
    String downloadTheFormTemplateAddressUrl = "https://files.example/file_doc/47/567/0BE8DDF0822ADA0DF3F6FE79B4B0022C.xlsx";
    String editFastQuickEvaluationUrl = "spoc/fast/course/exam/edit/evaluation";
    String editorCourseFaceTeachBrainStorm = "spoc/courseFaceTeachBrain/update";
    String editorGroupPKUrl = "spoc/courseFaceTeachGroupPk/update";
    String editorQuestionnaireSurveyActivityUrl = "spoc/questionnaire/update";
    /**
     * Ends with '/'. examDetail on the next line differs only by lacking "app/".
     */
    String exam = "spoc/exam/app/";
    String examDetail = "spoc/exam/";
    String exportAllExamContentUrl = "spoc/exam/exportAllExamContent";
    /**
     * Same text as queryExamDownloadListUrl further down.
     */
    String exportAttchmentHistoryUrl = "spoc/exam/queryExamDownloadList";
    String exportDocumentHistoryUrl = "spoc/exam/export/list";
    String exportExamResitStudentList = "spoc/examResit/exportExamResitStudentList";
    String exportExamUrl = "spoc/exam/record/examApprovedExport";
    String exportGroupAttchmentHistoryUrl = "spoc/exam/batchDownloadYPFile";
    String exportHomeworkUrl = "spoc/homeWork/homeWorkYpStudentsExport";
    String exportNotSign = "spoc/courseFaceTeachSignStudent/exportNotSign";
    String exportQuickClassExam = "spoc/courseFaceTeachInfo/export/by/type";
    String exportSign = "spoc/courseFaceTeachSignStudent/exportSign";
    String exportStudentUrl = "spoc/courseInfoStudent/courseInfoStudentList/export";
    String facultyList = "system/faculty/list";
    String fileExamSubmitView = "spoc/file/exam/student/answer/view";
    String generateQrCode = "spoc/courseFaceTeachSign/generateQrCode/";
    String getAListOfCoursewareMooc = "spoc/courseDesign/studyList";
    /**
     * Marked deprecated, so code that uses it gets a compiler warning. It holds the same text as
     * getAListOfCoursewareMooc, and getAListOfCoursewareSpocNew sits on the next numbered line.
     */
    @Deprecated
    String getAListOfCoursewareSpoc = "spoc/courseDesign/studyList";
    String getAListOfCoursewareSpocNew = "spoc/courseDesign/study/record";
    String getAllActivityInfoListUrl = "spoc/courseFaceTeachActivity/allActivityInfo";
    String getApplicationListUrl = "system/application/market/list";
    String getBookList = "spoc/course/digital/book/list";
    String getBookListNew = "spoc/course/digital/book/my/list";
    /**
     * getImportedMemberListUrl and getStudentsSmallGroupUrl hold the same string, so all three
     * reach the one path.
     */
    String getClassGroupStudentsListUrl = "spoc/courseInfoStudent/list";
    String getClassmateListUrl = "spoc/class/classMate";
    String getClassroomByDate = "spoc/courseFaceTeachInfo/fast/student/info";
    String getClassroomByDateT = "spoc/courseFaceTeachActivity/getCourseFaceTeachActivityList";
    String getClassroomTeacherUrl = "system/teacher/user/selectTeacherUser";
    /**
     * Absolute URL on a separate gateway host, independent of every base defined above.
     */
    String getCode2Session = "https://gateway.example/user-center-login/login/info";
    String getCoursePersonnelUrl = "spoc/courseInfo/coursePersonnel";
    String getCoursewareNoteDetailUrl = "spoc/study/note/";
    String getCurrentClassroomType = "spoc/courseFaceTeachInfo/get/type";
    String getCurrentGradeCount = "spoc/courseInfoStudent/selectClassStudentCount";
    String getCurrentTermCourseListUrl = "spoc/course/semester/course/list";
    String getDeptUserListUrl = "system/student/user/getDeptUserList";
    String getDigitalBookIsShowTipUrl = "spoc/course/digital/book/isShowTip";
    /**
     * Same text as canStudyBook.
     */
    String getDigitalBookIsShowUrl = "spoc/course/digital/book/isShow";
    String getDiscussionStudentJoinUrl = "spoc/courseFaceTeachDiscussStudent/joinList?";
    String getDocumentJobsDetailUrl = "spoc/file/exam/detail";
    String getDocumentJobsDetailUrlStu = "spoc/file/exam/detail/non/answer";
    String getDocumentJobsPngsUrl = "spoc/oss/getUrlPngs";
    String getDpHomeWorkViewByStudentIdUrl = "spoc/file/exam/view/student/record";
    String getExamGroupInfoListUrl = "spoc/classGroup/getExamGroupInfo";
    String getExamGroupStudentInfoListUrl = "spoc/classGroup/getExamGroupStudentInfo";
    String getExamRecoverySettingUrl = "spoc/exam/recovery/setting";
    /**
     * Same text as resitExamUnApprovedListUrl further down.
     */
    String getExamUnApprovedListUrl = "spoc/exam/record/examUnApprovedList";
    String getExerciseAnalysisUrl = "spoc/student/train/exerciseAnalysis";
    String getFastGroupingUrl = "spoc/classGroup/fastGrouping";
    String getGroupApproveAttachmentJobAnswerRecordUrl = "spoc/exam/record/classGroup/answerRecord/page";
    String getGroupApproveAttachmentJobReViewUrl = "spoc/exam/record/classGroup/review";
    String getGroupApproveAttachmentJobReferToAnswerUrl = "spoc/exam/record/classGroup/answerViewNew";
    String getGroupApproveAttachmentJobSetMaxScoreUrl = "spoc/classGroupFileHomeWork/teacher/setMaxScore";
    String getGroupAttachmentRecordUrl = "spoc/classGroupFileHomeWork/student/view?";
    /**
     * Deprecated, so using it gives a compiler warning. getHomeworkExamTestListSpoc on the next
     * numbered line holds the same string.
     */
    @Deprecated
    String getHomeworkExamTestList = "spoc/exam/answeredExamList";
    String getHomeworkExamTestListSpoc = "spoc/exam/answeredExamList";
    String getImportedMemberListUrl = "spoc/courseInfoStudent/list";
    String getInsertNoteListUrl = "spoc/cell/note/time/list";
    String getInsertNoteRecordListUrl = "spoc/cell/note/time/record";
    String getLastTimeUrl = "spoc/fast/course/study/his/record";
    String getMemberStudentsFromTeachClassListUrl = "spoc/class/teachClass";
    String getMemberStudentsListUrl = "system/student/user/school/list";
    String getMemberTeachersListUrl = "system/teacher/user/selectTeacherUser";
    /**
     * Ends with '/', so the identifier the caller appends completes the path.
     */
    String getMqttInfoByApp = "spoc/app/mqtt/getMqttInfoByApp/";
    String getMyCourseListUrl = "spoc/course/myCourseListAll";
    String getMyGroupHomeworkEvaluate = "spoc/classGroupHomeworkEvaluate";
    String getMyGroupHomeworkEvaluateDeleteUrl = "spoc/classGroupHomeworkEvaluate/deleteById";
    String getMyGroupHomeworkEvaluateList = "spoc/classGroupHomeworkEvaluate/list";
    /**
     * Same text as getRoleUrl near the top; both end with '/'.
     */
    String getOuterSchoolTeacherRole = "spoc/courseInfoTeacher/query/teacher/types/by/class/id/";
    String getParticipateSituationUrl = "spoc/questionnaire/participate/situation";
    String getParticipationRateUrl = "spoc/questionnaire/participationRate";
    String getQuestionnaireSurveyActivityUrl = "spoc/questionnaire/selectDetail/";
    String getQuestionnaireSurveyNotParticipateUrl = "spoc/questionnaire/notParticipate/";
    String getQuestionnaireSurveyParticipateUrl = "spoc/questionnaire/progress/";
    String getRapidCourseEditorUrl = "spoc/fast/course/exam/edit";
    String getRapidCourseExamRecoverySettingUrl = "spoc/fast/course/exam/recovery/setting";
    String getRapidCourseGroupInfoUrl = "spoc/classGroup/getGroupInfo";
    String getRapidCourseListUrl = "spoc/fast/course/list";
    String getRecoverListUrl = "spoc/course/recovery/list";
    String getReviewStatusUrl = "spoc/exam/record/classGroup/review/status";
    String getSSOResourcesDirList = "spoc/resources/getPageList";
    String getSZJCCellUrl = "spoc/course/digital/book/getVisitUrlCell";
    String getSZJCDetail = "spoc/course/digital/book/detail";
    String getSZJCDetailInfo = "spoc/course/digital/book/detailInfo";
    String getSZJCIntroducel = "spoc/course/digital/book/introduce";
    String getSZJCListForMainPage = "spoc/digital/book/get/home";
    String getSZJCToken = "spoc/digital/book/getToken";
    String getSchoolByID = "system/school/";
    String getSelectGroupRuleUrl = "spoc/class/app/selectGroupRule";
    /**
     * Ends with '/' for an appended identifier, like the other courseFaceTeachSign paths.
     */
    String getSignById = "spoc/courseFaceTeachSign/generateData/";
    String getStudentJoinGroupUrl = "spoc/courseInfoStudent/stuJoinGroup";
    String getStudentTeachDate = "spoc/courseFaceTeachActivity/getStudentTeachDate";
    String getStudentTeachDateT = "spoc/courseFaceTeachActivity/getCourseFaceTeachDate";
    String getStudentsAnswerTheAttachedAssignmentsSubmitUrl = "spoc/classGroupFileHomeWork/studentSubmit";
    String getStudentsAnswerTheAttachedAssignmentsUrl = "spoc/exam/fileExamInfo";
    String getStudentsAnswerThePersonalAttachedAssignmentsSubmitUrl = "spoc/exam/record";
    /**
     * Same text as getAuditStudentCountUrl further up.
     */
    String getStudentsReviewListUrl = "spoc/courseInfoStudentAudit/list";
    String getStudentsSmallGroupUrl = "spoc/courseInfoStudent/list";
    String getStudyCellInfoT = "spoc/courseDesignCell/query";
    String getTaskActivityListUrl = "spoc/classExam/activity/list";
    String getTaskActivityListUrlQuick = "spoc/classExam/fast/activity/list";
    String getTaskDigitalRecordIdUrl = "spoc/exam/record/getTaskDigitalRecordId";
    /**
     * Same path as inprogressTestSubmittedStuListUrl but with a trailing '?'. Callers of this one
     * append the query directly, while callers of the other must add the '?' themselves.
     */
    String getTestApprovedStudentsListUrl = "spoc/test/selectListExamRecordId?";
    String getTestInfo = "spoc/exam/getTestInfo";
    String getTestStatisticalAnalysisUrl = "spoc/courseFaceTeachTest/grade/analysis";
    String getTestStudentSituationListUrl = "spoc/courseFaceTeachTest/answer/list?";
    /**
     * Shares its path with inprogressTestNoSubmittedStuListUrl, which lacks the trailing '?'. The
     * same append rule as getTestApprovedStudentsListUrl applies.
     */
    String getTestUnApprovedStudentsListUrl = "spoc/test/notSubmitPaper?";
    String getUserList = "system/user/getUserList";
    String getVotingParticipateUrl = "spoc/courseFaceTeachVote/participate/situation";
    String groupAddStudentUrl = "spoc/app/teach/pk/group/student/add";
    String groupAttachmentAssignmentsCommitUrl = "spoc/classGroupFileHomeWork/classGroupFileExamSubmit";
    String groupAttachmentAssignmentsGroupListUrl = "spoc/classGroupFileHomeWork/classGroupListDp/page";
    /**
     * Ends with '?', so the query text goes straight after it.
     */
    String groupAttachmentAssignmentsStudentsListUrl = "spoc/classGroup/getClassGroupUserList?";
    String groupAttachmentJobBatchApproveNewUrl = "spoc/classGroupFileHomeWork/v2/classGroupFileExamBatchSubmit";
    String groupAttachmentJobBatchApproveUrl = "spoc/classGroupFileHomeWork/classGroupFileExamBatchSubmit";
    String groupDeleteStudentUrl = "spoc/app/teach/pk/group/student/delete";
    String groupPKClearScoreUrl = "spoc/app/teach/pk/markScore";
    String groupPKDeleteUrl = "spoc/app/teach/pk/delete/";
    String groupPKDetaileUrl = "spoc/app/teach/pk/group/";
    String groupPKUpdateUrl = "spoc/app/teach/pk/update/state";
    String groupPkGroupingDetaile = "spoc/courseFaceTeachGroupPk/group/";
    String groupStudentListUrl = "spoc/courseFaceTeachGroupPk/group/page/groupStudent/";
    /**
     * Same text as rapidCourseGroupStudentsToOneUrl.
     */
    String groupStudentsToOneUrl = "spoc/classGroup/groupStudentsToOne";
    String homeWorkRedo = "spoc/homeWork/homeWorkRedo";
    String importActivityUrl = "spoc/courseFaceTeachActivity/importActivity";
    String importMemberUrl = "spoc/courseInfoStudent/save";
    String importTeachingGoalUrl = "spoc/course/face/teach/goal/import";
    String inprogressTestNoSubmittedStuListUrl = "spoc/test/notSubmitPaper";
    String inprogressTestSubmittedStuListUrl = "spoc/test/selectListExamRecordId";
    String inquireStudyActiveInsertionNoteUrl = "spoc/student/cell/note/list";
    String insertNoteUrl = "spoc/cell/note/time/add";
    /**
     * The invitation-code paths here all end with '/', so the code itself is appended as the last
     * segment.
     */
    String invitationCode = "spoc/courseInfo/invitationCode/";
    String invitationCodeSpoc = "spoc/class/code/";
    String invitationCodeSpocNew = "spoc/class/join/code/";
    String isAllClassList = "spoc/class/listAll";
    String isTipJYSUrl = "spoc/teacherHome/isTipJYS?";
    String joinClass = "spoc/courseInfoStudentAudit";
    String joinGroupUrl = "spoc/courseFaceTeachGroupPk/studentGrouppk";
    String joinReviewUrl = "spoc/courseInfoStudentAudit/audit";
    /**
     * Absolute link on an external host, used as is.
     */
    String kf = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    String latestAnnexHomeworkSpocUrl = "spoc/classGroupFileHomeWork/classGroupFileList";
    String likeNote = "spoc/like/note/";
    String lookAnnouncementUrl = "spoc/announcement/student/view/";
    String lookAnnouncementUrlT = "spoc/announcement/teach/view/";
    /**
     * Ends with '?', so parameters are appended directly.
     */
    String manageGroupStudentUrl = "spoc/app/teach/pk/group/student/info?";
    String mergeCheckInListUrl = "spoc/app/courseFaceSign/find/in/class";
    String mergeCheckInUrl = "spoc/app/courseFaceSign/merge";
    String modifyCoursewareNoteDetailUrl = "spoc/study/note";
    String msgAdd = "spoc/message/notice";
    String msgDetail = "spoc/message/notice/";
    String msgList = "spoc/message/notice/list";
    String myCourseList = "spoc/courseInfoStudent/myCourseList";
    String myCourseListSPOC = "spoc/courseInfoStudent/app/myCourseList";
    String myCourseListSPOCT = "spoc/course/myCourseList";
    String newClassGroupFileRedo = "spoc/classGroupFileHomeWork/v2/classGroupFileRedo";
    String newJoinClass = "system/user/apply/student/submit";
    String noCourseLearnedStudentsInfoListUrl = "spoc/courseDesign/getStudyCellList";
    String notSign = "spoc/courseFaceTeachSignStudent/page/notSign";
    String note = "spoc/study/note/";
    /**
     * numberOfAnswers and numberOfAnswersSpoc hold the same string.
     */
    String numberOfAnswers = "spoc/exam/record/list";
    String numberOfAnswersSpoc = "spoc/exam/record/list";
    /**
     * Starts with "ossFile/" rather than "spoc/" or "system/". The base it is joined to must
     * expose that prefix.
     */
    String office2Pdf = "ossFile/oss/convertWordToPdf";
    String oneClickGroupUrl = "spoc/app/teach/pk/group/one/key";
    String optionByStudent = "spoc/app/teach/questionnaire/topic/option/student";
    String participationRate = "spoc/courseFaceTeachSignStudent/participationRate";
    String personalAttachmentJobBatchApproveUrl = "spoc/homeWork/fileHomeWorkSubmitBatchByTeacher";
    String preClassRequirements = "spoc/courseFaceTeachRequire";
    String preemptiveAnswer = "spoc/courseFaceTeachQuestionStudent/preemptiveAnswer";
    String queryExamDownloadListUrl = "spoc/exam/queryExamDownloadList";
    String questionDetail = "spoc/app/teach/question/";
    String questionUpdateScore = "spoc/app/teach/question/updateScore";
    String questionnaireResults = "spoc/app/teach/questionnaire/topic/";
    /**
     * Same text as getQuestionnaireSurveyActivityUrl; both end with '/' for an identifier.
     */
    String questionnaireSurveyDetailUrl = "spoc/questionnaire/selectDetail/";
    String questionnaireSurveyParticipation = "spoc/app/teach/questionnaire/overview/";
    String questionnaireSurveySubmitUrl = "spoc/questionnaire/questionnaireStudent";
    String questionnaireUpdateState = "spoc/questionnaire/updateState";
    String quickCoursewareDetail = "spoc/fast/course/study/activity/record";
    String quoteClassGroupUrl = "spoc/app/teach/pk/quote/group";
    String rapidCourseAttachmentAssignmentPreviewUrl = "spoc/fast/course/exam/detail";
    String rapidCourseDocumentJobsDetailUrl = "spoc/fast/course/exam/file/detail";
    String rapidCourseExamDel = "spoc/fast/course/exam/examDel";
    String rapidCourseGroupStudentsToOneUrl = "spoc/classGroup/groupStudentsToOne";
    String rapidCourseHWByClassList = "spoc/classExam/fast/list";
    String rapidCourseIntroduceAnnouncementsUrl = "spoc/announcement/other/class/list";
    String rapidCourseModifyIntroduceAnnouncementsUrl = "spoc/announcement/class/modify";
    String rapidCourseQuestionBankAssignmentPreviewUrl = "spoc/fast/course/exam/preview";
    String rapidCourseStudentTaskAndExamDataUrl = "spoc/fast/course/exam/personal/exam/task";
    /**
     * Ends with '?', so the query follows directly.
     */
    String rapidCourseStudyProcessRefreshUrl = "spoc/fast/course/study/refresh?";
    String resitExamUnApprovedListUrl = "spoc/exam/record/examUnApprovedList";
    String resourcePoolUrl = "spoc/courseInfoStudent/app/myNzykCourseList";
    String resourcesAddBatch = "spoc/resources/addBatch";
    String resourcesList = "spoc/resources/list";
    String rollCall = "spoc/app/teach/question/rollCall";
    String safterAnalysisScoreStatusUrl = "spoc/courseFaceTeachEvaluation/afterAnalysis/score/status";
    String saveDigitalVisitLog = "spoc/course/digital/book/saveDigitalVisitLog";
    String scoreUrl = "spoc/exam/record/registrationScore";
    String selectCellInfoById = "spoc/fast/cell/selectCellInfoById";
    String selectRapidCourseExamForResitExam = "spoc/fast/course/exam/list/for/resit";
    /**
     * Both this and selectStudentYpRecordUrl end with '?' for appended query text.
     */
    String selectStudentPersonalAnswerUrl = "spoc/homeWork/record/personal/file/view?";
    String selectStudentYpRecordUrl = "spoc/homeWork/teacher/selectStudentYpRecord/page?";
    String setAllReadUrl = "spoc/announcement/read/all";
    String setAssignmentTimeUrl = "spoc/classExam";
    /**
     * The cancel and set-starred group paths both end with '?'.
     */
    String setClassGroupFileListCannelStarredUrl = "spoc/classGroupFileHomeWork/classGroupFileListCannelStarred?";
    String setClassGroupFileListStarredUrl = "spoc/classGroupFileHomeWork/classGroupFileListStarred?";
    String setCurrentClassroomType = "spoc/courseFaceTeachInfo/save/type";
    String setUpCompetitionParamsUrl = "spoc/user/entry/insert";
    String setUpCompetitionUrl = "spoc/courseInfoStudent/updateEntry";
    String singleStudentTestInfoUrl = "spoc/test/testStudentInfo";
    String studentAchievementUrl = "spoc/app/course/grades/student/grades";
    String studentExamDataUrl = "";
    String studentGetTestList = "spoc/test/list";
    String studentJoinCurrentGroupRuleUrl = "spoc/class/selectGroupRule";
    String studentJoinCurrentGroupUrl = "spoc/courseInfoStudent/stuJoinGroup";
    /**
     * Same text as joinReviewUrl.
     */
    String studentReviewUrl = "spoc/courseInfoStudentAudit/audit";
    String studentTaskAndExamDataUrl = "spoc/courseInfoStudent/personal/exam/task";
    String studentTeachingDataUrl = "spoc/app/course/grades/student/classroom/activity";
    String studentVotingDetaileUrl = "spoc/courseFaceTeachVote/voteDetailedInfo/";
    String taskRecordByIdUrl = "spoc/taskRecord/getById";

    /**
     * Initialized through a helper method, like H5Domain, so it is computed at interface
     * initialization rather than inlined. TeaNewYear below is built from H5Domain, not from this
     * field.
     */
    String teaNewYearDomain = initTeaNewYearDomain();
    /**
     * Returns a literal that already ends with '?', so callers append query text directly.
     */
    private static String initTeaNewYearDomain() {
        String domain = "https://portal.example/yearReport/2024?";
        return domain;
    }

    String teachAddMyResource = "spoc/courseFaceTeachActivity/addMyResource";
    String teacherRecommendNotes = "spoc/study/note/update/isOpen";
    String termListUrl = "system/termInfo/listAll";
    String testDetailsListUrl = "spoc/classExam/getStudentExamList";
    String testSelectListUrl = "spoc/test/selectList";
    String unCloseClassroom = "spoc/courseFaceTeachInfo/updateEnd";
    String updateAllReadStatus = "spoc/message/notice/updateAllReadStatus";
    String updateRapidClassStateUrl = "spoc/class/updateState";
    String updateRapidCourseStateUrl = "spoc/course/updateState";
    String updateReadStatus = "spoc/message/notice/updateReadStatus";
    /**
     * Absolute address with no trailing slash, so anything joined to it must begin with '/'.
     */
    String upload = "https://app-bucket.oss-cn-hangzhou.aliyuncs.com";
    String uploadDeviceInfoUrl = "spoc/app/record";
    String userListByFaculty = "system/teacher/user/list";
    String verifyQrCode = "spoc/courseFaceTeachSign/verifyQrCode";
    String voteStudentCountUrl = "spoc/courseFaceTeachVote/optionInfo";
    String votingByStudentUrl = "spoc/app/teach/vote/optionInfo";
    /**
     * Ends with '/', so the vote identifier is appended as the final segment.
     */
    String votingDeleteUrl = "spoc/courseFaceTeachVote/";
    String votingParticipationURl = "spoc/app/teach/vote/overview/";
    String votingResultsUrl = "spoc/voteDetailedInfo/voteDetailedInfo/";
    String votingUpdateStateUrl = "spoc/courseFaceTeachVote/saveVote";

    /**
     * This and the two fields after it are built from H5DomainZyk at initialization and end with
     * '?' for page parameters.
     */
    String resourceLibraryCourseUrl = H5DomainZyk + "lib-study/homepage?";
    String resourceLibraryCourseUrlDetail = H5DomainZyk + "lib-study/courseDetailed?";
    String majorcoursepage = H5DomainZyk + "lib-study/majorcoursepage?";
    /**
     * Constant expression on SSoDomain. Its redirect value is a custom-scheme app address, and
     * text after '#' is a fragment, so anything appended ends up inside the fragment.
     */
    String PersonalCenter = SSoDomain + "?mode=simple&redirect=study://com.obnelia.study#/personageCenter/index";
    /**
     * Built like PersonalCenter, with an extra source parameter before redirect. The '#' fragment
     * again comes last.
     */
    String loginByH5 = SSoDomain + "?mode=simple&source=15&redirect=study://com.obnelia.study#/login";
    /**
     * Computed from H5Domain, not from teaNewYearDomain, and ends with '?' for page parameters.
     */
    String TeaNewYear = H5Domain + "teacher/mobilephoneview/TeaNewYear?";
    /**
     * Static page link with no trailing '?', so it is opened as is; privacyAgreement follows the
     * same form.
     */
    String userAgreement = H5Domain + "study/userservice.html";
    String privacyAgreement = H5Domain + "study/userprivacy.html";
    /**
     * No trailing '?' or '.html', unlike the agreement links above it.
     */
    String personalInfoCollectUrl = H5Domain + "study/personalInformation";
    /**
     * The H5Domain page links from here down end with '?' and are computed at interface
     * initialization, so callers append their query text directly.
     */
    String QuestionBankTraining = H5Domain + "study/QuestionBankTraining?";
    String previewQuestionUrl = H5Domain + "teacher/questionPreview?";
    String addSignInUrl = H5Domain + "teacher/addSignIn?";
    String courseEditUrl = H5Domain + "teacher/Preclassrequirement?";
    String addTestingUrl = H5Domain + "teacher/addTesting?";
    String discussionUrl = H5Domain + "teacher/adddiscuss?";
    String questionUrl = H5Domain + "teacher/addQuiz?";
    String testAnswerRecordUrl = H5Domain + "teacher/awaitApprovalExam/testAnswerRecord?";
    String testQuestionStatisticsUrl = H5Domain + "teacher/awaitApprovalExam/testQuestionStatistics?";
    String brainStormingUrl = H5Domain + "teacher/addBrainstorming?";
    String addExaminationUrl = H5Domain + "teacher/addExamination?";
    String addQuestionnaireUrl = H5Domain + "teacher/addQuestionnaire?";
    String addWorkUrl = H5Domain + "teacher/addWork?";
    String addVoteUrl = H5Domain + "teacher/addVote?";
    String groupPKUrl = H5Domain + "teacher/addGroupPK?";
    /**
     * H5Domain plus "prod-api/" matches the value of JAVA_DOMAIN. This link therefore resolves to
     * the API's exam preview path, built at initialization.
     */
    String exampreviewUrl = H5Domain + "prod-api/spoc/exam/preview?";
    String addNoticeUrl = H5Domain + "teacher/addnotice?";
    String previewLookNoticeUrl = H5Domain + "teacher/noticedetail?";
    String studentExamCorrectStateUrl = H5Domain + "teacher/awaitApprovalExam/participationDetail?";
    String taskAnalysisUrl = H5Domain + "teacher/jobAnalysis?";
    String previewLookTaskUrl = H5Domain + "teacher/awaitApprovalWork/readOver?";
    String attachmentOperation = H5Domain + "teacher/awaitApprovalWork/attachmentReadOver?";
    String previewLookExamUrl = H5Domain + "teacher/awaitApprovalExam/readOver?";
    String auditStudentsUrl = H5Domain + "teacher/auditStudent?";
    String addClassRoomUrl = H5Domain + "teacher/addClassroomteaching?";
    String addExamUrl = H5Domain + "teacher/exam/addExam?";
    String addSchoolAssignmentUrl = H5Domain + "teacher/work/addWork?";
    String AddCourseUrl = H5Domain + "teacher/course/addCourse?";
    String ClassStudentsUrl = H5Domain + "teacher/classstudent?";
    String AddClassViewUrl = H5Domain + "teacher/course/addclassview?";
    String pendingJobsUrl = H5Domain + "teacher/awaitApprovalWork/homeWork?";
    String pendingExamUrl = H5Domain + "teacher/awaitApprovalExam/examination?";
    String StatisticAnalysisUrl = H5Domain + "teacher/mobilephoneview/Statistic?";
    /**
     * SSoApiDomain is a literal, so this concatenation is a compile-time constant inlined into the
     * classes that read it.
     */
    String ssoUserInfo = SSoApiDomain + "user/userInfo";
    /**
     * Joins JAVA_DOMAIN at initialization, giving the base API address followed by
     * "spoc/exam/record/importTemplate".
     */
    String examRecorImportTemplate = JAVA_DOMAIN + "spoc/exam/record/importTemplate";
    /**
     * Constant expression equal in value to szjcHomeWork; editing either line leaves the other
     * unchanged.
     */
    String szjcUrl = szjcDomain + "read-h5/home?";
}
