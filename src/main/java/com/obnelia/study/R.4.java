package com.obnelia.study;

public final class R {

    public static final class id {

        public static final int edit_text_bg = 2131297463; //编辑文本内容的背景
        public static final int end = 2131297474; //结束
        public static final int endedCl = 2131297482; //结束后的ConstraintLayout
        public static final int endedFragment = 2131297483; //结束后的Fragment
        public static final int endedInclude = 2131297484; //结束后的包含布局
        public static final int eraser = 2131297490; //橡皮擦
        public static final int esc = 2131297497; //ESC按钮
        public static final int et = 2131297498; //编辑文本

        public static final int etAddress = 2131297501; //编辑地址
        public static final int etAnswerRequireContent = 2131297502; //答案要求内容
        public static final int etBody = 2131297503; //编辑正文
        public static final int etBody2 = 2131297504; //编辑正文2
        public static final int etBodyEndTime = 2131297505; //结束时间
        public static final int etBodyValue = 2131297506; //值
        public static final int etBrainStormSetTime = 2131297507; //设置头脑风暴时间
        public static final int etCla2ssName2 = 2131297510; //编辑班级名称2
        public static final int etClass = 2131297511; //编辑班级
        public static final int etClassName = 2131297512; //编辑班级名称
        public static final int etClearValue = 2131297513; //清除值
        public static final int etCommits = 2131297514; //编辑提交
        public static final int etContent = 2131297515; //编辑内容
        public static final int etCourse = 2131297516; //编辑课程
        public static final int etCourseName = 2131297517; //编辑课程名称
        public static final int etDate = 2131297518; //编辑日期
        public static final int etDurationOfDiscussion = 2131297519; //讨论时长
        public static final int etDurationOfTheExam = 2131297520; //考试时长
        public static final int etEnd = 2131297521; //结束时间
        public static final int etEvaluationValue = 2131297522; //值
        public static final int etFinishTimeValue = 2131297525; //值
        public static final int etGroupName = 2131297527; //编辑小组名称
        public static final int etGroupPKSetTime = 2131297528; //设置组PK时间
        public static final int etInputBrainStormName = 2131297532; //编辑头脑风暴名称
        public static final int etInputComments = 2131297533; //编辑评论
        public static final int etInputContent = 2131297534; //编辑内容
        public static final int etInputMinutes = 2131297535; //分钟
        public static final int etInputNum = 2131297537; //编辑数量
        public static final int etInputPeopleNumber = 2131297538; //编辑人数
        public static final int etInputQuestionName = 2131297539; //编辑问题名称
        public static final int etInputQuestionnaireSurveyName = 2131297540; //编辑问卷调查名称
        public static final int etInputQuizName = 2131297541; //编辑测验名称
        public static final int etInputScore = 2131297542; //编辑分数
        public static final int etInputVoteName = 2131297543; //编辑投票名称
        public static final int etInputVoteSelectContent = 2131297544; //编辑投票选择内容
        public static final int etLocation = 2131297545; //编辑位置
        public static final int etName = 2131297549; //编辑姓名
        public static final int etNewBody = 2131297550; //编辑新正文
        public static final int etNewName = 2131297551; //编辑新名称
        public static final int etNotes = 2131297554; //编辑笔记
        public static final int etNum = 2131297555; //数量
        public static final int etNumberLimit = 2131297557; //限制数量
        public static final int etNumberOfQuestionSets = 2131297558; //题目数量
        public static final int etQQValue = 2131297562; //值
        public static final int etQuantity = 2131297563; //数量
        public static final int etQuestionContent = 2131297565; //编辑问题内容
        public static final int etQuestionCountNum = 2131297566; //问题数量
        public static final int etReason = 2131297567; //原因
        public static final int etReply = 2131297568; //回复
        public static final int etScoreInput = 2131297575; //编辑分数
        public static final int etScoreValue = 2131297576; //值
        public static final int etSearch = 2131297577; //搜索
        public static final int etSearchTeacherName = 2131297579; //搜索老师
        public static final int etSection = 2131297580; //编辑小节
        public static final int etSelectQuizTime = 2131297581; //选择测验时间
        public static final int etSetQuestionScoreNum = 2131297582; //设置问题分数
        public static final int etStart = 2131297584; //起始时间
        public static final int etTaskTitle = 2131297585; //标题
        public static final int etTeacherAnswerRequireContent = 2131297586; //教师答案要求内容
        public static final int etTextBookName = 2131297588; //教材名称
        public static final int etTitle = 2131297589; //编辑标题
        public static final int etTitleValue = 2131297590; //值
        public static final int etTotalScore = 2131297591; //总分
        public static final int etTypeValue = 2131297592; //值
        public static final int etValue = 2131297594; //值
        public static final int etVerifyCode = 2131297595; //编辑验证码
        public static final int etView = 2131297596; //编辑界面
        public static final int et_number = 2131297597; //编辑数字
        public static final int exLoad = 2131297603; //展开加载更多
        public static final int fl = 2131297638; //帧布局
        public static final int flBrainStorm = 2131297639; //头脑风暴帧布局
        public static final int flContainer = 2131297640; //容器帧布局
        public static final int flContent = 2131297641; //内容帧布局
        public static final int flGroup = 2131297643; //组帧布局
        public static final int flSelectQuestion = 2131297650; //选择问题帧布局
        public static final int flTest = 2131297653; //测试帧布局
        public static final int fly_container = 2131297665; //容器
        public static final int footer = 2131297667; //底部
        public static final int fragment = 2131297670; //Fragment
        public static final int goCourseDetail = 2131297693; //转到课程详情
        public static final int goTodayClass = 2131297694; //转到今天课程
        public static final int gvAddBoard = 2131297725; //添加板表格视图
        public static final int gvPaintColor = 2131297727; //画色表格视图
        public static final int gvPaintSize = 2131297728; //画大小表格视图
        public static final int histogramview1 = 2131297762; //柱状图1
        public static final int home_mooc_fragment = 2131297782; //主页MOOC Fragment
        public static final int home_spoc_fragment = 2131297783; //主页SPOC Fragment
        public static final int homework_navigation = 2131297785; //作业导航
        public static final int horizontalScrollView = 2131297794; //水平滚动视图
        public static final int horizontallistview = 2131297795; //水平列表
        public static final int hsv = 2131297808; //水平滚动视图
        public static final int hsvSelectAccount = 2131297809; //HSV选择帐号
        public static final int hv = 2131297810;
        public static final int ibEditor = 2131297821; //ib编辑
        public static final int imagDeleteDialog = 2131297845; //图像对话框删除
        public static final int image = 2131297846; //图像
        public static final int img = 2131297857; //图像
        public static final int imgBack = 2131297858; //图像返回


        // 图像相关
        public static final int imgEvent = 2131297866; //图像事件
        public static final int img_flashing = 2131297874; //图像闪烁
        public static final int inClassCardView = 2131297877; //在课堂
        public static final int inClassImag = 2131297878; //在课堂图像
        public static final int inProgress = 2131297929; //进行中
        public static final int incloud = 2131297942;
        public static final int include = 2131297943; //包含布局
        public static final int includeList = 2131297944; //包含列表
        public static final int includeOne = 2131297945; //包含布局一
        public static final int includeTwo = 2131297946; //包含布局二
        public static final int includeUpload = 2131297947; //包含上传
        public static final int includeUploadAnswer = 2131297948; //包含上传回答

        public static final int inprogressCl = 2131297962; //进行中
        public static final int inprogressFragment = 2131297963; //进行中Fragment
        public static final int inputText = 2131297968; //输入文本
        public static final int itemPaintColorInner = 2131298010; //项目画颜色内部
        public static final int itemPaintColorOut = 2131298011; //项目画颜色外
        public static final int itemView = 2131298028; //项目视图
        public static final int item_ppw_paint_size_paintWidth = 2131298030; //宽度
        public static final int item_ppw_paint_size_paintWidthTv = 2131298031; //宽度文本
        public static final int item_ppw_paint_size_selected = 2131298032; //选中
        public static final int iv01 = 2131298037; //图标1
        public static final int iv02 = 2131298038; //图标2


        // ImageView相关
        public static final int ivAbout = 2131298039; //关于图标
        public static final int ivActionType = 2131298040; //动作类型图标
        public static final int ivActivityStatus = 2131298041; //活动状态图标
        public static final int ivActivityType = 2131298042; //活动类型图标
        public static final int ivAdd = 2131298043; //添加图标
        public static final int ivAddBtn = 2131298044; //添加按钮图标
        public static final int ivAnnex = 2131298047; //附件图标
        public static final int ivAnswerCountType = 2131298048; //答案计数类型图标
        public static final int ivAppPic = 2131298051; //应用图片
        public static final int ivAppPic2 = 2131298052; //应用图片2


        public static final int ivArrowRight = 2131298055; //向右箭头图标
        public static final int ivBack = 2131298064; //返回图标
        public static final int ivBeginnerSGuide = 2131298073; //新手引导图标
        public static final int ivBg = 2131298074; //背景图
        public static final int ivBg2 = 2131298075; //背景图2
        public static final int ivBigImg = 2131298076; //大图
        public static final int ivBody = 2131298080; //正文图标
        public static final int ivCancel = 2131298094; //取消图标
        public static final int ivCancelAccount = 2131298095; //注销账号图标
        public static final int ivCapabilityObjectives = 2131298096; //能力目标图标
        public static final int ivCheck = 2131298101; //选中图标
        public static final int ivCheckForNewVersions = 2131298103; //检查新版本图标
        public static final int ivClassInfo = 2131298107; //班级信息图标
        public static final int ivClassNameArrow = 2131298108; //班级名称箭头图标
        public static final int ivClassStu = 2131298109; //班级学生图标
        public static final int ivClear = 2131298110; //清除图标
        public static final int ivClose = 2131298112; //关闭图标
        public static final int ivCollection = 2131298115; //收藏图标
        public static final int ivCourseBg = 2131298120; //课程图标背景
        public static final int ivCourseImage = 2131298121; //课程图像
        public static final int ivCourseNameArrow = 2131298122; //课程名称箭头图标
        public static final int ivCourseType = 2131298123; //课程类型图标
        public static final int ivCourseware = 2131298124; //课程教学课件图标
        public static final int ivCover = 2131298125; //封面图标
        public static final int ivCreateUser = 2131298127; //创建用户图标
        public static final int ivCurrentDayDisableBg = 2131298128; //当天禁用背景图标
        public static final int ivDelete = 2131298129; //删除图标
        public static final int ivDeleteKeyStr = 2131298130; //删除关键字图标
        public static final int ivDeleteNote = 2131298131; //删除笔记图标
        public static final int ivDifficultyContent = 2131298133; //难点内容图标
        public static final int ivDisableBg = 2131298134; //禁用背景图标
        public static final int ivDown = 2131298136; //下图标
        public static final int ivEdit = 2131298137; //编辑图标
        public static final int ivEditor = 2131298138; //编辑图标
        public static final int ivFinish = 2131298153; //完成图标
        public static final int ivFlag = 2131298156; //标记图标
        public static final int ivFlowOne = 2131298158; //流第一图标
        public static final int ivFlowTwo = 2131298159; //流第二图标

        public static final int ivFolding = 2131298163; //折叠图标

        public static final int ivGo = 2131298167; //去图标
        public static final int ivHeadMidline = 2131298172; //头部中间线图标
        public static final int ivHeadPortrait = 2131298173; //头像图标
        public static final int ivHeadSculpture = 2131298174; //头像图标
        public static final int ivHeader = 2131298175; //头图标
        public static final int ivIcon = 2131298180; //图标
        public static final int ivImage = 2131298181; //图片图标
        public static final int ivImg = 2131298182; //图片
        public static final int ivIsRapidCourse = 2131298190; //是否是速成课程图标
        public static final int ivKnowledge = 2131298194; //知识图标
        public static final int ivKnowledgeObjectives = 2131298195; //知识目标图标
        public static final int ivKnowledgePointsBg = 2131298196; //知识点背景图标
        public static final int ivLabel = 2131298198; //标签图标
        public static final int ivLast = 2131298201; //最后图标



        public static final int ivLearningSituation = 2131298202; //学习情况图标
        public static final int ivLeft = 2131298204; //左图标
        public static final int ivLike = 2131298207; //喜欢图标
        public static final int ivLiteracyGoals = 2131298210; //素养目标图标
        public static final int ivLogo = 2131298213; //Logo图标


        public static final int ivLv = 2131298214; //级别图标
        public static final int ivMainContent = 2131298215; //主要内容图标
        public static final int ivMarkingFlag = 2131298216; //打分标记图标
        public static final int ivMeetArrow = 2131298217; //箭头图标
        public static final int ivMessageNotification = 2131298220; //消息通知图标
        public static final int ivMsg = 2131298223; //消息图标
        public static final int ivMultipleChoiceContent = 2131298226; //多项选择图标
        public static final int ivNewClass = 2131298229; //新班级图标
        public static final int ivNext = 2131298233; //下一个图标
        public static final int ivNoData = 2131298234; //没有数据图标
        public static final int ivNoDataTwo = 2131298235; //没有数据第二图标
        public static final int ivNoLogin = 2131298236; //没有登录图标
        public static final int ivOnlineInteraction = 2131298240; //在线交互图标
        public static final int ivOpenAlbum = 2131298241; //打开相册图标
        public static final int ivOpenTorch = 2131298243; //打开手电筒图标
        public static final int ivPersonalCenter = 2131298253; //个人中心图标
        public static final int ivPersonalInfoCollect = 2131298254; //个人信息收集图标
        public static final int ivPhoto = 2131298256; //照片图标
        public static final int ivPinglun = 2131298258; //评论图标
        public static final int ivPlay = 2131298259; //播放图标
        public static final int ivPracticeStatisticalAnalysisView = 2131298261; //练习统计分析图标
        public static final int ivPrivacyPolicy = 2131298263; //隐私政策图标

        public static final int ivQQ = 2131298266; //qq图标

        public static final int ivQrCode = 2131298267; //二维码图标
        public static final int ivQuestionType = 2131298268; //问题类型图标
        public static final int ivRemarkFlag = 2131298284; //备注标记图标
        public static final int ivResultsWillBeReleasedClear = 2131298287; //成绩将发布清除图标
        public static final int ivReview = 2131298288; //审核图标
        public static final int ivRight = 2131298289; //右图标
        public static final int ivRightFlag = 2131298293; //正确标记图标
        public static final int ivScan = 2131298296; //扫描图标
        public static final int ivScan2 = 2131298297; //扫描第二图标
        public static final int ivScore = 2131298298; //成绩图标
        public static final int ivScoreSort = 2131298299; //成绩排序图标
        public static final int ivSearch = 2131298301; //搜索图标
        public static final int ivSelectBg = 2131298304; //选择背景图标
        public static final int ivSelectCourseBg = 2131298305; //选择课程背景图标
        public static final int ivSelectStatus = 2131298307; //选择状态图标
        public static final int ivSelectType = 2131298308; //选择类型图标
        public static final int ivSelectVideoBg = 2131298309; //选择视频背景图标


        public static final int ivSelfCreatArrow = 2131298311; //自建箭头图标
        public static final int ivShowPassword = 2131298316; //显示密码图标
        public static final int ivSortByValueArrow = 2131298317; //箭头排序图标
        public static final int ivStar = 2131298320; //星级


        public static final int ivStatisticalAnalysis = 2131298321; //统计分析图标
        public static final int ivStatus = 2131298322; //状态图标
        public static final int ivStatusIcon = 2131298323; //状态图标
        public static final int ivStudentIdSort = 2131298324; //学生id排序图标
        public static final int ivStudentLearnProcessSort = 2131298325; //学生学习进度排序图标
        public static final int ivStudentLearnTimeSort = 2131298326; //学生学习时间排序图标
        public static final int ivStudentParticipationInSort = 2131298327; //学生参与度排序图标
        public static final int ivStudentSignInSort = 2131298328; //学生签到排序图标


        public static final int ivTabIcon = 2131298333; //tabIcon图标
        public static final int ivTaskBg = 2131298336; //任务背景图标
        public static final int ivTeaching = 2131298337; //教学图标
        public static final int ivTestAverageScoreSort = 2131298338; //测试平均得分排序图标
        public static final int ivTime = 2131298340; //时间图标
        public static final int ivTitle = 2131298343; //标题图标
        public static final int ivTop = 2131298348; //顶部图标
        public static final int ivTopBg = 2131298349; //顶部背景图标
        public static final int ivTrainingQuestionBank = 2131298350; //训练问题库图标
        public static final int ivType = 2131298353; //类型图标
        public static final int ivUnRead = 2131298355; //未读图标
        public static final int ivUnderstandFunction = 2131298356; //了解功能图标
        public static final int ivUserAgreementGuidelines = 2131298357; //用户协议准则图标
        public static final int ivUserPhoto = 2131298358; //用户照片图标
        public static final int ivVerifyCode = 2131298359; //验证码图标
        public static final int ivVersion = 2131298360; //版本图标
        public static final int ivVideoBg = 2131298362; //视频背景图标
        public static final int ivVip = 2131298363; //vip图标


        public static final int ivWrongTag = 2131298372; //错误标记图标
        public static final int ivWx = 2131298373; //微信图标
        public static final int iv_check = 2131298374; //选中图标
        public static final int jcv2 = 2131298379;
        public static final int join = 2131298380; //加入
        public static final int kefu = 2131298388; //客服
        public static final int knowledgePointExplanation = 2131298390; //知识点解析
        public static final int lCourseAndClassName = 2131298391; //课程和班级名称
        public static final int label = 2131298392; //标签
        public static final int last = 2131298445; //最后
        public static final int line = 2131298542; //线
        public static final int linearLayout2 = 2131298552; //线性布局2
        public static final int list = 2131298553; //列表
        public static final int listAnswer = 2131298554; //回答列表
        public static final int ll = 2131298579; //线性布局


        //LinearLayout相关：
        public static final int ll01 = 2131298580; //线性布局1
        public static final int ll02 = 2131298581; //线性布局2
        public static final int ll03 = 2131298582; //线性布局3
        public static final int ll04 = 2131298583; //线性布局4
        public static final int ll05 = 2131298584; //线性布局5
        public static final int llAccount = 2131298585; //线性布局账号
        public static final int llAffiliationSchool = 2131298588; //所属学校
        public static final int llAnswerSetType = 2131298589; //回答设置类型
        public static final int llApplyUser = 2131298590; //申请用户
        public static final int llBody = 2131298594; //线性布局正文
        public static final int llBottom = 2131298595; //线性布局底部
        public static final int llCheck = 2131298601; //线性布局检查
        public static final int llClassInfo = 2131298603; //线性布局班级信息
        public static final int llClassStu = 2131298604; //线性布局班级学生

        public static final int llContactInformation = 2131298607; //联系信息
        public static final int llContent = 2131298609; //线性布局内容
        public static final int llEditTop = 2131298616; //编辑顶部
        public static final int llEnd = 2131298617; //结束
        public static final int llEndTime = 2131298618; //结束时间
        public static final int llFiveStar = 2131298623; //线性布局五星
        public static final int llFive = 2131298622; //线性布局五
        public static final int llFloatingAction = 2131298624; //线性布局浮动操作


        public static final int llFoot = 2131298625; //线性布局底部
        public static final int llFour = 2131298626; //线性布局四
        public static final int llFourStar = 2131298627; //线性布局四星

        //组信息
        public static final int llGroupLearner = 2131298629; //組学习者

        public static final int llHeader = 2131298631; //线性布局头部
        public static final int llImag = 2131298633; //线性布局图片
        public static final int llImgPre = 2131298634; //线性布局图片pre
        public static final int llInputCount = 2131298638; //线性布局输入数量
        public static final int llInputScore = 2131298639; //线性布局输入成绩
        public static final int llJcv = 2131298640; //线性布局jcv
        public static final int llKnowledge = 2131298643; //线性布局知识
        public static final int llKnowledgeFlag = 2131298644; //线性布局知识标记
        public static final int llLike = 2131298645; //线性布局喜欢
        public static final int llList = 2131298646; //线性布局列表
        public static final int llMarkingScore = 2131298649; //线性布局打分
        public static final int llNoData = 2131298655; //线性布局无数据
        public static final int llNoLogin = 2131298656; //线性布局没有登录
        public static final int llOne = 2131298658; //线性布局一
        public static final int llOneStar = 2131298659; //线性布局一星
        public static final int llOnlineInteraction = 2131298660; //线性布局在线互动

        public static final int llOption = 2131298663; //线性布局选项

        public static final int llPassword = 2131298667; //线性布局密码

        public static final int llPinglun = 2131298671; //线性布局评论
        public static final int llQuestionAnswer = 2131298673; //线性布局回答
        public static final int llQuestiontype = 2131298674; //线性布局题型
        public static final int llQuizAverageScore = 2131298675; //线性布局试题平均得分
        public static final int llQuizTime = 2131298676; //线性布局试题时间

        public static final int llRTGradesStudentType = 2131298677; //线性布局成绩学生类型

        public static final int llRandomQuestion = 2131298678; //线性布局随机题目


        public static final int llRv = 2131298685; //线性布局Rv
        public static final int llScoring = 2131298686; //线性布局评分
        public static final int llSelectAnswerTime = 2131298689; //线性布局选择回答时间
        public static final int llSelectFile = 2131298690; //线性布局选择文件
        public static final int llSelectOption = 2131298691; //线性布局选项
        public static final int llSetMinutes = 2131298693; //线性布局设置分钟

        public static final int llSetScore = 2131298694; //线性布局设置分数
        public static final int llSetUpdateQrCode = 2131298695; //线性布局设置更新二维码

        public static final int llSignIn = 2131298697; //线性布局签到
        public static final int llSix = 2131298698; //线性布局六
        public static final int llStartTime = 2131298699; //线性布局开始时间
        public static final int llStatisticalAnalysis = 2131298700; //线性布局统计分析
        public static final int llStudentNoSort = 2131298701; //线性布局学号排序
        public static final int llStudentReferToText = 2131298702; //线性布局学生参考文本

        public static final int llTab = 2131298703; //tab选项卡

        public static final int llTaskTitle = 2131298706; //线性布局任务标题
        public static final int llThree = 2131298707; //线性布局三
        public static final int llThreeStar = 2131298708; //线性布局三星
        public static final int llTips = 2131298710; //线性布局提示
        public static final int llTips2 = 2131298711; //线性布局提示2
        public static final int llTitleBar = 2131298713; //线性布局标题栏
        public static final int llTop = 2131298717; //线性布局顶部
        public static final int llTwo = 2131298718; //线性布局二
        public static final int llTwoStar = 2131298719; //线性布局两星
        public static final int llUploadVideo = 2131298720; //线性布局上传视频
        public static final int llUploda = 2131298721; //线性布局上传
        public static final int llUserNameFlag = 2131298722; //线性布局用户名称标识
        public static final int llView = 2131298723; //线性布局视图
        public static final int llVipTip = 2131298724; //线性布局VIP提示
        public static final int llWeb = 2131298727; //线性布局网页

        public static final int llWeek = 2131298730; //星期
        public static final int llWrongQuestion = 2131298731; //线性布局错误问题
        public static final int load = 2131298736; //加载
        public static final int load2 = 2131298737; //加载2
        public static final int loadDetail = 2131298738; //详情加载
        public static final int lock = 2131298759; //锁
        public static final int login = 2131298762; //登录
        public static final int login_delay = 2131298764; //登陆延迟

        public static final int lpv = 2131298766;
        public static final int lv_type = 2131298772; //类型列表
        public static final int main = 2131298785; //主
        public static final int merCapabilityObjectives = 2131298904; //能力目标
        public static final int motionLayout = 2131298941; //动画布局
        public static final int mrbDifficultyContent = 2131298943; //难度内容
        public static final int mrbKnowledgeObjectives = 2131298944; //知识目标
        public static final int mrbLiteracyGoals = 2131298945; //素质目标
        public static final int mrbMainContent = 2131298946; //主内容
        public static final int mrbTeaching = 2131298947; //教学
        public static final int mrbTop = 2131298948; //顶部
        public static final int mrbTop2 = 2131298949; //顶部2
        public static final int name = 2131299011; //名称
        public static final int nav = 2131299017; //导航
        public static final int navigation_audition_questions = 2131299020; //听力的问题


        public static final int navigation_fill_in_the_blanks = 2131299025; //填空题导航
        public static final int navigation_matching_questions = 2131299028; //匹配问题导航
        public static final int navigation_question_and_answer = 2131299029; //问题和答案导航
        public static final int navigation_reading_comprehension = 2131299030; //阅读理解导航
        public static final int navigation_single_topic = 2131299031; //单题导航


        public static final int navigation_true_or_false = 2131299032; //判断题导航
        public static final int nestedScrollView = 2131299033; //嵌套滚动视图
        public static final int next = 2131299039; //下一个
        public static final int nlScrollView = 2131299044; //NL滚动视图
        public static final int noDataTips = 2131299047; //无数据提示
        public static final int nsc = 2131299077;
        public static final int nsl = 2131299078;
        public static final int nsv = 2131299079;
        public static final int nsvContent = 2131299080; //NSV内容
        public static final int num = 2131299081; //数量
        public static final int number_tv = 2131299084; //数字文本
        public static final int officialWebsiteDownload = 2131299087; //官网下载
        public static final int parent = 2131299131; //父布局
        public static final int pb = 2131299143; //进度条
        public static final int pbRead = 2131299145; //进度条读
        public static final int pbRead2 = 2131299146; //进度条读2

        public static final int pbScore = 2131299147; //进度条成绩
        public static final int pdfView = 2131299150; //PDF视图
        public static final int pen = 2131299152; //笔
        public static final int personalCenter = 2131299159; //个人中心
        public static final int phone = 2131299160; //电话
        public static final int post = 2131299195;
        public static final int ppwAnim = 2131299197; //弹窗动画
        public static final int ppw_course_add_tvCancel = 2131299198; //添加课程取消
        public static final int privacyPolicy = 2131299210; //隐私政策
        public static final int progress = 2131299246; //进度
        public static final int progressBar = 2131299247; //进度条
        public static final int progressFiveStar = 2131299248; //进度五星
        public static final int progressFourStar = 2131299249; //四星进度条
        public static final int progressOneStar = 2131299250; //进度一星

        public static final int progressThreeStar = 2131299252; //进度三星
        public static final int progressTwoStar = 2131299253; //进度二星
        public static final int pv = 2131299271;
        public static final int rbAgree = 2131299303; //同意
        public static final int rbAllowStudentFreeGroup = 2131299304; //允许学生自由分组
        public static final int rbAnswer = 2131299305; //回答
        public static final int rbBackToBack = 2131299306; //背对背

        public static final int rbBreakthrough = 2131299307; //突破
        public static final int rbCertificateNo = 2131299308; //否
        public static final int rbCertificateYes = 2131299309; //是
        public static final int rbChooseChapter = 2131299310; //选择章节
        public static final int rbClose = 2131299311; //关闭
        public static final int rbCode = 2131299312; //代码
        public static final int rbCommonClassroom = 2131299313; //普通教室
        public static final int rbCorporateTraining = 2131299314; //企业培训
        public static final int rbCorrectErrorType = 2131299315; //纠错类型
        public static final int rbCoverGroupNo = 2131299316; //覆盖组否
        public static final int rbCoverGroupYes = 2131299317; //覆盖组是
        public static final int rbCrossGroupPeerEvaluation = 2131299318; //交叉组同行评估
        public static final int rbCurriculumNo = 2131299319; //课程否
        public static final int rbCurriculumYes = 2131299320; //课程是
        public static final int rbFaceToFace = 2131299321; //面对面
        public static final int rbFalse = 2131299322; //错误
        public static final int rbFirstType = 2131299323; //第一类型


        public static final int rbFourType = 2131299324; //第四类型
        public static final int rbGroupWork = 2131299325; //小组作业
        public static final int rbHowManyMinutesAfterItEnds = 2131299326; //结束后多少分钟
        public static final int rbInnerClass = 2131299327; //课内
        public static final int rbIntermediate = 2131299328; //中级
        public static final int rbManualQuestionSetting = 2131299329; //手动问题设置
        public static final int rbManuallySet = 2131299330; //手动设置

        public static final int rbMultipleChoiceType = 2131299331; //多选类型
        public static final int rbNo = 2131299332; //否
        public static final int rbNoAgree = 2131299333; //不同意
        public static final int rbNoIsItRestrictedMemberCount = 2131299334; //否是限制成员计数
        public static final int rbNoPass = 2131299335; //不通过

        public static final int rbNoTimeIsSetting = 2131299336; //没有时间设置
        public static final int rbNotSetTime = 2131299337; //不设置时间
        public static final int rbOne = 2131299338; //一


    }
}
