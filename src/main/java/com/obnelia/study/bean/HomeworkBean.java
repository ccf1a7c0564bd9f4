/*
 * Holds one homework, exam or quiz record and turns its raw fields into display text and Android
 * View visibility constants for the UI. Most members are plain accessors. The derived getters read
 * shared fields such as typeId, categoryId, fileExamTypeId, questionSettingMethod and examStatus,
 * and several build on one another: getExaminationRequirementsView joins
 * getMultiChoiceScoringMethodView, the disorder strings, getTotalScore and
 * getQuestionSettingMethodStr. Publication state starts from getTimeView, which yields null when
 * the start or end time is missing. getFinishView and canSetTime then read the isFinished flag
 * that setFinished stores, not the time-based isFinished() method.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;
import android.view.View;

import com.obnelia.study.base.Diff;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.dictionary.ExamType;
import com.obnelia.study.dictionary.FileExamType;
import com.obnelia.study.dictionary.HoweWorkType;
import com.obnelia.study.dictionary.ReviewStatusType;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 习题类,包含考试和作业
 */
public final class HomeworkBean extends Diff implements Serializable
{
    //类型,1.作业,2.考试,3.测验
    private int type;

    //作业||考试ID
    private String id;

    private String studentId;
    //录播星球 - 测验类型 - 权限必填
    private String typeId;

    //作业||考试||测验名称
    private String name;

    //名称
    private String examName;

    //允许做答次数
    private int frequency;

    //是否发布试题解析
    private String isEvaluation;

    //科目  1-作业,2-考试
    private String categoryId = "";

    //发布状态,已发布,进行中,已结束
    private String state;

    //允许重考 0-不允许,1-允许
    private String isResit = "0";

    //重考ID
    private String resitId;

    private int resitTotalNumber;

    //是否可以回答，0-不可以回答；1-可以回答
    private String canAnswer;

    //章节ID
    private String chapterId;

    //电子书ID
    private String bookId;

    //电子书名称
    private String bookName;

    //考试批阅种类 -- 权限必填
    private String fileExamTypeId;

    //延迟批阅时间 -- 权限必填 -- 碎片化习题
    private String evaluation;

    private String sid;

    private String evaluationEndTime;

    /**
     * Written only by setFinished and read by getFinishView and canSetTime; the isFinished()
     * method does not read this flag and derives its answer from endTime instead.
     */
    private boolean isFinished = false;//用作判断学生考试就行中的状态

    /**
     * These public flags can be written directly; isQuick is also reached through
     * isQuick()/setQuick, which touch the same field.
     */
    public boolean isAbsent = false;//是否缺考 是
    public boolean isSpoc = false;//是否是录播星球 是

    public boolean isQuick = false;//是否快速批阅 是

    /**
     * 小组
     */
    //是否是小组长
    private boolean isGroupLearner;
    //小组ID
    private String groupId;

    //考试ID    -碎片化习题
    private String examId;

    /**
     * 班级ID
     */
    private String classId;

    /**
     * 用于文件作业查询显示的,上传多少个文件
     */
    private String groupFileCount;
    /**
     * 用于文件作业查询显示的,审核了多少个文件
     */
    private String groupFileCountSubmit;

    private String createBy;//作业创建人

    private String createTime;

    private String sortOrder;

    //小组班级ID
    private String classGroupId;

    /**
     * 时间
     */
    // 开始时间
    private Date startTime;

    // 结束时间
    private Date endTime;

    // 提交时间
    private Date submitTime;

    private int isClassUsed;

    //参加考试次数
    private int answerCount;

    //已批阅人数
    private int approvedNumber;

    //未批阅人数
    private int unapprovedNumber;

    //参加人数
    private int totalNumber;

    //查看答案时间
    private Date answerReleaseTime;

    //组件-时长
    private Integer examTime;

    //时长，分钟
    private int duration;

    //查看分数时间
    private Date scoreReleaseTime;

    //总分
    private String totalScore;

    //成绩
    private BigDecimal score;

    //批阅状态
    private Integer status;

    //要求
    private String content;

    //课程ID
    private String courseId;

    //课程信息ID
    private String courseInfoId;

    /**
     * 是否草稿 0-否；1-是
     */
    private String isDraft;

    /**
     * Starts as "" so the String switch in getMultiChoiceScoringMethodView has a non-null value
     * even before any setter runs.
     */
    private String multiChoiceScoringMethod = "";// 多选题选项判分规则

    //题目乱序
    private Object titleDisorder;

    //选项乱序
    private Object optionDisorder;

    //出题方式 1-手动出题,2-随机出题,3-文档
    private String questionSettingMethod;

    //试题难度等级
    private String difficultlyLevels;

    //知识点ids
    private Object knowledgePointsIds;

    //对应试卷设置试题数量
    private Object paperCount;

    //关联考试状态 是否结束 0-否；1-是
    private int examStatus;

    //智能组卷对应试卷设置
    private Object paperSettingList;

    //智能组卷生成试卷集合
    private Object paperList;

    private String taskId;

    public String getStudentId()
    {
        return studentId;
    }

    public void setStudentId(String studentId)
    {
        this.studentId = studentId;
    }

    public boolean isQuick()
    {
        return isQuick;
    }

    public void setQuick(boolean quick)
    {
        isQuick = quick;
    }

    public String getBookName()
    {
        return bookName;
    }

    public void setBookName(String bookName)
    {
        this.bookName = bookName;
    }

    public String getIsDraft()
    {
        return isDraft;
    }

    public void setIsDraft(String isDraft)
    {
        this.isDraft = isDraft;
    }

    public String getEvaluation()
    {
        return evaluation;
    }

    public void setEvaluation(String evaluation)
    {
        this.evaluation = evaluation;
    }

    /**
     * Affects only getFinishView and canSetTime; getStatusFinishView still uses the time-based
     * isFinished() method.
     */
    public void setFinished(boolean finished)
    {
        isFinished = finished;
    }

    public String getIsEvaluation()
    {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation)
    {
        this.isEvaluation = isEvaluation;
    }

    public String getEvaluationEndTime()
    {
        return evaluationEndTime;
    }

    public void setEvaluationEndTime(String evaluationEndTime)
    {
        this.evaluationEndTime = evaluationEndTime;
    }

    public String getCanAnswer()
    {
        return canAnswer;
    }

    public void setCanAnswer(String canAnswer)
    {
        this.canAnswer = canAnswer;
    }

    public boolean isGroupLearner()
    {
        return isGroupLearner;
    }

    public void setGroupLearner(boolean groupLearner)
    {
        isGroupLearner = groupLearner;
    }

    public String getChapterId()
    {
        return chapterId;
    }

    public void setChapterId(String chapterId)
    {
        this.chapterId = chapterId;
    }

    public String getBookId()
    {
        return bookId;
    }

    public void setBookId(String bookId)
    {
        this.bookId = bookId;
    }

    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    /**
     * Falls back to id when examId is unset, mirroring getId, so a record carrying only id "42"
     * answers "42" from both getters; if both are null, both return null.
     */
    public String getExamId()
    {
        return examId == null ? id : examId;
    }

    public void setExamId(String examId)
    {
        this.examId = examId;
    }


    public String getGroupFileCount()
    {
        return groupFileCount;
    }

    public void setGroupFileCount(String groupFileCount)
    {
        this.groupFileCount = groupFileCount;
    }

    public String getGroupFileCountSubmit()
    {
        return groupFileCountSubmit;
    }

    public void setGroupFileCountSubmit(String groupFileCountSubmit)
    {
        this.groupFileCountSubmit = groupFileCountSubmit;
    }


    public String getCreateBy()
    {
        return createBy;
    }

    public void setCreateBy(String createBy)
    {
        this.createBy = createBy;
    }

    public String getSortOrder()
    {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder)
    {
        this.sortOrder = sortOrder;
    }


    public String getFileExamTypeId()
    {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(String fileExamTypeId)
    {
        // Maps null to "", but the field stays null until this setter runs, so readers such as
        // getQuestionSettingMethodStr still guard against null.
        this.fileExamTypeId = fileExamTypeId == null ? "" : fileExamTypeId;
    }

    public String getClassGroupId()
    {
        return classGroupId;
    }

    public void setClassGroupId(String classGroupId)
    {
        this.classGroupId = classGroupId;
    }


    public String getState()
    {
        return state;
    }

    //typeId为2且考试已结束时不显示成绩
    public int getScoreVisibleView()
    {
        // typeId "2" with examStatus 1 hides the score even when one exists; otherwise the score
        // row shows exactly when score is non-null.
        if (Objects.equals(typeId, "2") && examStatus == 1)
            return View.GONE;

        return score != null ? View.VISIBLE : View.GONE;
    }

    //状态
    public void setState(String state)
    {
        // Stores "" for null, so getState returns null only before any call to this setter.
        this.state = state == null ? "" : state;
    }

    public int getIsClassUsed()
    {
        return isClassUsed;
    }

    public void setIsClassUsed(int isClassUsed)
    {
        this.isClassUsed = isClassUsed;
    }

    public int getAnswerCount()
    {
        return answerCount;
    }

    public String getAnswerCountView(int finishCount)
    {
        // For type 3 the count depends on fileExamTypeId: "2" shows the raw answerCount, and any
        // other value shows the attempts left, frequency minus finishCount.
        if (type == 3)
        {
            if ("2".equals(fileExamTypeId))
            {
                return answerCount + "次";
            }
            else
            {
                // A remaining count above 10 reads as unlimited, e.g. frequency 3 and finishCount
                // 1 give "2次", while frequency 99 and finishCount 0 give "不限次数"; the difference is
                // not clamped at zero.
                return getFrequency() - finishCount <= 10 ? getFrequency() - finishCount + "次" : "不限次数";
            }
        }
        else
        {
            // Same 10-attempt cutoff as getFrequencyView, applied to answerCount: 10 shows "10次"
            // and 11 shows "不限次数".
            return answerCount <= 10 ? answerCount + "次" : "不限次数";
        }
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setAnswerCount(int answerCount)
    {
        this.answerCount = answerCount;
    }

    public int getApprovedNumber()
    {
        return approvedNumber;
    }

    public void setApprovedNumber(int approvedNumber)
    {
        this.approvedNumber = approvedNumber;
    }

    public int getUnapprovedNumber()
    {
        return unapprovedNumber;
    }

    public void setUnapprovedNumber(int unapprovedNumber)
    {
        this.unapprovedNumber = unapprovedNumber;
    }

    public int getTotalNumber()
    {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber)
    {
        this.totalNumber = totalNumber;
    }

    public int getResitTotalNumber()
    {
        return resitTotalNumber;
    }

    public void setResitTotalNumber(int resitTotalNumber)
    {
        this.resitTotalNumber = resitTotalNumber;
    }

    public String getIsResit()
    {
        return isResit;
    }

    public void setIsResit(String isResit)
    {
        this.isResit = isResit;
    }

    public Date getScoreReleaseTime()
    {
        return scoreReleaseTime;
    }

    public void setScoreReleaseTime(Date scoreReleaseTime)
    {
        this.scoreReleaseTime = scoreReleaseTime;
    }

    public String getTotalScore()
    {
        // A missing total score reads as "100", so the TextUtils.isEmpty check in
        // getExaminationRequirementsView fails only when the field was set to "".
        return totalScore == null ? "100" : totalScore;
    }

    public void setTotalScore(String totalScore)
    {
        this.totalScore = totalScore;
    }

    public String getClassId()
    {
        // Returns "" rather than null, so callers can concatenate or compare without a null check.
        return classId == null ? "" : classId;
    }

    public void setClassId(String classId)
    {
        this.classId = classId;
    }

    public Integer getExamTime()
    {
        return examTime;
    }

    public String getExamTimeView()
    {
        // An unset examTime gives an empty string rather than passing null to DateUtils;
        // getExamTimeView2 follows the same rule with a second formatter.
        return examTime == null ? "" : DateUtils.formatDuration(examTime);
    }

    public String getExamTimeView2()
    {
        return examTime == null ? "" : DateUtils.formatDuration2(examTime);
    }

    public void setExamTime(Integer examTime)
    {
        this.examTime = examTime;
    }


    public String getGroupId()
    {
        // An unset group id reads as "0".
        return groupId == null ? "0" : groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public Date getAnswerReleaseTime()
    {
        return answerReleaseTime;
    }

    //查看答案时间
    public String getAnswerReleaseTimeView()
    {
        // "--" is the placeholder for an unset release time; getScoreReleaseTimeView uses the same
        // placeholder and pattern.
        return answerReleaseTime == null ? "--" : DateUtils.parseDateToStr(answerReleaseTime, "yyyy-MM-dd HH:mm:ss");
    }

    //查看成绩时间
    public String getScoreReleaseTimeView()
    {
        return scoreReleaseTime == null ? "--" : DateUtils.parseDateToStr(scoreReleaseTime, "yyyy-MM-dd HH:mm:ss");
    }

    public void setAnswerReleaseTime(Date answerReleaseTime)
    {
        this.answerReleaseTime = answerReleaseTime;
    }

    public String getResitId()
    {
        // Turns an empty resit id into null, so callers test only for null.
        return StringUtils.isEmpty(resitId) ? null : resitId;
    }

    public void setResitId(String resitId)
    {
        this.resitId = resitId;
    }

    public int getType()
    {
        return type;
    }

    public int getIsVisible()
    {
        // typeId "3" hides the bound view, and every other value, including null, shows it.
        return "3".equals(typeId) ? View.GONE : View.VISIBLE;
    }

    public String getExaminationInformationView()
    {
        // The noun comes from getExamTypeView, which maps categoryId through ExamHomeWorkType.
        return "请核对" + getExamTypeView() + "信息";
    }

    public String getTipsView()
    {
        String typeText = "";
        // Switches on the int type field rather than categoryId; a type outside 1 to 3 leaves
        // typeText empty, so the note reads with no noun.
        switch (type)
        {
            case 1:
                typeText = "作业";
                break;
            case 2:
                typeText = "考试";
                break;
            case 3:
                typeText = "测验";
                break;
            default:
                break;
        }
        return "注: 请认真核对您的" + typeText + "信息,如信息有误请联系老师!";
    }


    public void setType(int type)
    {
        this.type = type;
    }

    public String getId()
    {
        // Falls back to examId when id is unset; see getExamId for the mirror rule.
        return id == null ? examId : id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCourseId()
    {
        return courseId;
    }

    public void setCourseId(String courseId)
    {
        this.courseId = courseId;
    }

    public String getCourseInfoId()
    {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId)
    {
        this.courseInfoId = courseInfoId;
    }

    public String getName()
    {
        // getName prefers name and getExamName prefers examName, each falling back to the other.
        return name == null ? examName : name;
    }

    public String getNameView()
    {
        // Unlike getName, there is no fallback here: categoryId "1" returns name even when it is
        // null, and any other category returns examName.
        return Objects.equals(categoryId, "1") ? name : examName;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getExamName()
    {
        return examName == null ? name : examName;
    }

    public void setExamName(String examName)
    {
        this.examName = examName;
    }

    public String getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(String categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getTypeId()
    {
        return typeId;
    }

    public void setTypeId(String typeId)
    {
        this.typeId = typeId;
    }

    public int getDuration()
    {
        return duration;
    }


    //时长，分钟
    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public int getFrequency()
    {
        return frequency;
    }

    public String getFrequencyView()
    {
        // Values up to 10 print as a count and anything larger reads as unlimited, e.g. 10 gives
        // "10次" and 11 gives "不限次数".
        return frequency > 10 ? "不限次数" : frequency + "次";
    }

    //允许做答次数
    public void setFrequency(int frequency)
    {
        this.frequency = frequency;
    }

    public String getContent()
    {
        // A null or empty requirement text shows the "暂无要求" placeholder.
        return StringUtils.isEmpty(content) ? "暂无要求" : content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public Object getTitleDisorder()
    {
        return titleDisorder;
    }

    public void setTitleDisorder(Object titleDisorder)
    {
        this.titleDisorder = titleDisorder;
    }

    public Object getOptionDisorder()
    {
        return optionDisorder;
    }

    public void setOptionDisorder(Object optionDisorder)
    {
        this.optionDisorder = optionDisorder;
    }

    public String getMultiChoiceScoringMethod()
    {
        return multiChoiceScoringMethod == null ? "" : multiChoiceScoringMethod;
    }


    public String getMultiChoiceScoringMethodView()
    {
        StringBuilder stringBuilder = new StringBuilder();

        // Goes through the null-guarding getter because a switch on a null String throws
        // NullPointerException; codes other than "1" to "3" leave the builder empty, so the result
        // is "".
        switch (getMultiChoiceScoringMethod())
        {
            case "1":
                stringBuilder.append("多选、少选、错选不得分");
                break;
            case "2":
                stringBuilder.append("少选时，按照选项个数计分");
                break;
            case "3":
                stringBuilder.append("少选时，得一半分");
                break;
        }
        return stringBuilder.toString();
    }


    /**
     * Despite its name, this method changes no state: it returns the scoring-rule text, or "暂无"
     * when getMultiChoiceScoringMethodView yields "".
     */
    public String setMultiChoiceScoringMethod()
    {
        if (TextUtils.isEmpty(getMultiChoiceScoringMethodView()))
            return "暂无";
        else
            return getMultiChoiceScoringMethodView();
    }

    public String getOptionDisorderStr()
    {
        // optionDisorder is an Object, and String.equals matches only when it holds the String
        // "1"; a boxed Integer 1 would yield "". The same holds for titleDisorder below.
        return "1".equals(optionDisorder) ? "选项乱序" : "";
    }

    public String getTittleDisorderStr()
    {
        return "1".equals(titleDisorder) ? "题目乱序" : "";
    }

    /**
     * 获取考试要求
     */
    public String getExaminationRequirementsView()
    {
        // typeId "2" short-circuits before the category check and yields only the score scale,
        // e.g. "100分制" when totalScore is unset.
        if (Objects.equals(typeId, "2"))
            return getTotalScore() + "分制";

        // categoryId must be non-null here, since a switch on a null String throws; categories
        // other than "1" and "2" fall through to "".
        switch (categoryId)
        {
            case "1":
            {
                // Example trace: scoring method "1", titleDisorder "1", optionDisorder unset,
                // totalScore unset, questionSettingMethod "2" give "多选、少选、错选不得分 | 题目乱序 | 100分制 |
                // 随机出题".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getMultiChoiceScoringMethodView());
                if (stringBuilder.length() != 0)
                    stringBuilder.append(" | ");
                if (!TextUtils.isEmpty(getTittleDisorderStr()))
                {
                    stringBuilder.append(getTittleDisorderStr());
                    stringBuilder.append(" | ");
                }
                if (!TextUtils.isEmpty(getOptionDisorderStr()))
                {
                    stringBuilder.append(getOptionDisorderStr());
                    stringBuilder.append(" | ");
                }
                if (!TextUtils.isEmpty(getTotalScore()))
                {
                    stringBuilder.append(getTotalScore());
                    stringBuilder.append("分制");
                }
                // The separator goes before the question-setting text here because the score
                // segment has no trailing " | ".
                if (!TextUtils.isEmpty(getQuestionSettingMethodStr()))
                {
                    stringBuilder.append(" | ");
                    stringBuilder.append(getQuestionSettingMethodStr());
                }
                return stringBuilder.toString();
            }
            case "2":
            {
                // Exam typeIds "3" and "4" show only the score scale and skip the option, order
                // and duration details.
                if ("3".equals(typeId) || "4".equals(typeId))
                    return getTotalScore() + "分制";

                // Each present segment is followed by " | ", and the duration always closes the
                // string, e.g. with nothing else set, duration 90 and typeId "1" give "其他题型 |
                // 90分钟".
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(getMultiChoiceScoringMethodView()))
                {
                    stringBuilder.append(getMultiChoiceScoringMethodView());
                    stringBuilder.append(" | ");
                }
                if (!TextUtils.isEmpty(getTittleDisorderStr()))
                {
                    stringBuilder.append(getTittleDisorderStr());
                    stringBuilder.append(" | ");
                }
                if (!TextUtils.isEmpty(getOptionDisorderStr()))
                {
                    stringBuilder.append(getOptionDisorderStr());
                    stringBuilder.append(" | ");
                }
                if (!TextUtils.isEmpty(getQuestionSettingMethodStr()))
                {
                    stringBuilder.append(getQuestionSettingMethodStr());
                    stringBuilder.append(" | ");
                }
                return stringBuilder.append(duration).append("分钟").toString();
            }
        }
        return "";
    }

    public String requirementsLabelView()
    {
        return ExamHomeWorkType.newInstance().value2name(categoryId) + "要求：";
    }

    public String sortLabelView()
    {
        return ExamHomeWorkType.newInstance().value2name(categoryId) + "排序值：";
    }


    public void setMultiChoiceScoringMethod(String multiChoiceScoringMethod)
    {
        this.multiChoiceScoringMethod = multiChoiceScoringMethod;
    }

    public String getQuestionSettingMethod()
    {
        return questionSettingMethod;
    }

    /**
     * 出题方式 1-手动出题,2-随机出题 3-文档作业
     */
    public String getQuestionSettingMethodStr()
    {
        // Maps null to "" before switching, since a switch on a null String throws.
        switch (questionSettingMethod == null ? "" : questionSettingMethod)
        {
            case "1"://手动出题
                return "手动出题";
            case "2"://随机出题
                return "随机出题";
            case "3"://文档作业
                // Document mode appends the category name from ExamHomeWorkType to "文档".
                return "文档" + ExamHomeWorkType.newInstance().value2name(getCategoryId());
        }

        // When no setting method matches, typeIds "2" and "4" yield null, and the others fall back
        // to a label chosen by category and fileExamTypeId.
        if (!Objects.equals(typeId, "2") && !Objects.equals(typeId, "4"))
        {
            if (Objects.equals(categoryId, "1"))
            {
                switch (fileExamTypeId != null ? fileExamTypeId : "")
                {
                    case "1":
                        return "个人附件作业";
                    case "2":
                        return "小组附件作业";
                }
            }
            else
            {
                switch (fileExamTypeId != null ? fileExamTypeId : "")
                {
                    case "1":
                        // null rather than "" for this case; the callers in this class test with
                        // TextUtils.isEmpty, which treats null as empty, so this segment is simply
                        // left out.
                        return null;
                }
            }

            // Any fileExamTypeId not matched above, including null, lands here.
            return "其他题型";

        }

        return null;
    }

    public void setQuestionSettingMethod(String questionSettingMethod)
    {
        this.questionSettingMethod = questionSettingMethod;
    }


    public String getDifficultlyLevels()
    {
        return difficultlyLevels;
    }

    public void setDifficultlyLevels(String difficultlyLevels)
    {
        this.difficultlyLevels = difficultlyLevels;
    }

    public Object getKnowledgePointsIds()
    {
        return knowledgePointsIds;
    }

    public void setKnowledgePointsIds(Object knowledgePointsIds)
    {
        this.knowledgePointsIds = knowledgePointsIds;
    }

    public Object getPaperCount()
    {
        return paperCount;
    }

    public void setPaperCount(Object paperCount)
    {
        this.paperCount = paperCount;
    }

    public int getExamStatus()
    {
        return examStatus;
    }

    public void setExamStatus(int examStatus)
    {
        this.examStatus = examStatus;
    }


    public Object getPaperSettingList()
    {
        return paperSettingList;
    }

    public void setPaperSettingList(Object paperSettingList)
    {
        this.paperSettingList = paperSettingList;
    }

    public Object getPaperList()
    {
        return paperList;
    }

    public void setPaperList(Object paperList)
    {
        this.paperList = paperList;
    }


    /**
     * 获取格式化时间段,未发布时返回null
     */
    public String getTimeView()
    {
        // A null startTime or endTime makes compareTo or format throw, and the catch turns that
        // into the null that callers read as unpublished.
        try
        {
            //开始与结束时间相同时,结束时间只显示时分秒
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // A new SimpleDateFormat per call means no formatter state is shared between calls;
            // the Locale.CHINA pattern fixes the "date time" layout that split(" ") depends on.
            if (startTime.compareTo(endTime) == 0)
            {
                // When start and end are the same instant, the second half keeps only the HH:mm:ss
                // part after the space, giving "yyyy-MM-dd HH:mm:ss - HH:mm:ss".
                return sdf.format(startTime) + " - " + sdf.format(endTime).split(" ")[1];
            }
            return sdf.format(startTime) + " - " + sdf.format(endTime);
        }
        catch (Exception e)
        {
            UiUtils.log("未发布的");
            return null;
        }
    }

    //任务进行中UI调用
    public float getScoreView2()
    {
        // A missing score reads as 0 for numeric UI use.
        return score == null ? 0f : score.floatValue();
    }

    public Date getStartTime()
    {
        return startTime;
    }

    public String getStartTimeView()
    {
        return DateUtils.parseDateToStr(startTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getEndTimeView()
    {
        return DateUtils.parseDateToStr(endTime, "yyyy-MM-dd HH:mm:ss");
    }

    public void setStartTime(Date startTime)
    {
        this.startTime = startTime;
    }

    public Date getEndTime()
    {
        return endTime;
    }

    public void setEndTime(Date endTime)
    {
        this.endTime = endTime;
    }

    public Integer getStatus()
    {
        return status;
    }

    //发布状态
    public String getFinishView()
    {
        // The checks run in order: unpublished, then before start, then running, then ended. With
        // a future start and setFinished(true), the record reads "已结束", not "已发布".
        if (getTimeView() == null)
            return "未发布";
        // getStartTime is non-null here, because a non-null getTimeView has already formatted both
        // times.
        if (new Date().before(getStartTime()) && !isFinished)
            return "已发布";
        if (!isFinished)
            return "进行中";
        return "已结束";
    }


    //展示类型值
    public String getTypeView()
    {
        // Document mode, questionSettingMethod "3", overrides the typeId lookup with a fixed
        // label; getComplexTypeView below always uses the lookup.
        switch (categoryId)
        {
            case "1":
                return !"3".equals(questionSettingMethod) ? HoweWorkType.newInstance().value2name(typeId) : "文档作业";
            case "2":
                return !"3".equals(questionSettingMethod) ? ExamType.newInstance().value2name(typeId) : "文档考试";
        }
        return "";
    }

    //展示复杂类型
    public String getComplexTypeView()
    {
        switch (categoryId)
        {
            case "1":
                return HoweWorkType.newInstance().value2name(typeId);
            case "2":
                return ExamType.newInstance().value2name(typeId);
        }
        return "";
    }

    public String getFileExamTypeStr()
    {
        return FileExamType.newInstance().value2name(fileExamTypeId);
    }

    public boolean isShowView()
    {
        // True only when typeId is "3" and fileExamTypeId is neither null nor empty.
        return "3".equals(typeId) ? !StringUtils.isEmpty(fileExamTypeId) : false;
    }


    public boolean getShowTvPreview()//考试或作业  除文档考试之外
    {
        // Both comparisons test "2", so the result is true for every typeId except "2", including
        // null.
        return !Objects.equals(typeId, "2") && !Objects.equals(typeId, "2");
    }

    public boolean getShowIntroduction()//考试或作业  除文档考试 个人文件，小组文件 之外
    {
        // True for every typeId except "2" and "3".
        return !Objects.equals(typeId, "2") && !Objects.equals(typeId, "2") && !Objects.equals(typeId, "3") && !Objects.equals(typeId, "3");
    }

    public String getExamTypeView()
    {
        return ExamHomeWorkType.newInstance().value2name(categoryId);
    }

    //任务进行中 设置答题时间
    public boolean canSetTime()
    {
        // Unpublished records always allow setting the time; published ones allow it only before
        // the start time and while the isFinished flag is false.
        if (getTimeView() == null)
            return true;
        else
            return new Date().before(getStartTime()) && !isFinished;

    }

    //任务进行中 考试中状态
    public Integer getStatusUnFinishView()
    {
        // Returns VISIBLE whatever the record's state.
        return View.VISIBLE;
    }

    //测验类型 examStatus为1-查看成绩，功能同为任务结束考试 不展示考试中
    public Integer getStatusUnFinishView2()
    {
        // examStatus 1 hides the in-progress marker; any other value shows it.
        return getExamStatus() == 1 ? View.GONE : View.VISIBLE;
    }

    //任务进行中 标记已批阅
    public Integer getStatusFinishView()
    {
        // Type 3 always hides the marker. For other types it is visible only when status is null
        // and the time-based isFinished() holds, that is, when the end time is missing or past.
        return type == 3 ? View.INVISIBLE : (status == null && isFinished() ? View.VISIBLE : View.INVISIBLE);
    }

    //作业标记
    public String getStatusView()
    {
        // A null status shows "— —"; otherwise the Integer becomes a String so ReviewStatusType
        // can look up its name.
        return status == null ? "— —" : ReviewStatusType.newInstance().value2name("" + status);
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public BigDecimal getScore()
    {
        return score;
    }


    //展示成绩
    public String getScoreView()
    {
        if (score == null)
        {
            return "0.0";
        }
        else
        {
            // Goes through float, so 85.00 gives "85" and 85.5 gives "85.5"; digits beyond float
            // precision are lost.
            float scoreValue = score.floatValue();
            int wholeScore = (int) scoreValue;
            return wholeScore == scoreValue ? wholeScore + "" : scoreValue + "";
        }
    }

    public String getAnswerTimeView()
    {
        try
        {
            // examTime counts seconds here, e.g. 3600 puts the start 3,600,000 ms before
            // submitTime. A null examTime or submitTime throws and the method returns "". The
            // product is computed in int, so examTime above 2,147,483 wraps before the
            // subtraction.
            long startMillis = submitTime.getTime() - examTime * 1000;

            // Uses the device locale, unlike the Locale.CHINA formatter in getTimeView.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            return dateFormat.format(new Date(startMillis)) + " - " + dateFormat.format(submitTime);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public Date getSubmitTime()
    {
        return submitTime;
    }

    public String getSubmitTimeView()
    {
        return submitTime == null ? "" : DateUtils.parseDateToStr(submitTime, "yyyy-MM-dd HH:mm:ss");
    }

    public void setSubmitTime(Date submitTime)
    {
        this.submitTime = submitTime;
    }

    public void setScore(BigDecimal score)
    {
        this.score = score;
    }


    //结束时间为空或已过结束时间 视为已结束
    public boolean isFinished()
    {
        // A missing end time counts as finished, so a record with no times reads as finished here
        // even though getTimeView treats it as unpublished.
        return (endTime == null || new Date().after(endTime));
    }

    public boolean isStart()
    {
        if (startTime == null) return false;

        // True only strictly after startTime; at the exact start instant the result is still
        // false.
        return !new Date().after(startTime) ? false : true;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public String getSort()
    {
        // An unset sort order reads as "0", while getSortOrder returns the raw field, including
        // null.
        if (sortOrder == null) return "0";

        return sortOrder;
    }

}
