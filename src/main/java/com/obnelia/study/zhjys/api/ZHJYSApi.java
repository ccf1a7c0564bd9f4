/*
 * Holds only String constants, which as interface fields are implicitly public, static and final,
 * so nothing here runs or changes at runtime. There are two base addresses, relative endpoint
 * paths for the teaching-research backend, and three full page addresses. ZHJYSViewModel sets
 * JAVA_DOMAIN as the EasyHttp base URL, which makes the relative paths resolve against it. The
 * trailing Chinese comments name each endpoint's purpose; the code itself only stores the strings.
 */
package com.obnelia.study.zhjys.api;

public interface ZHJYSApi {
    /**
     * Page root; the three detail-page constants further down start with this same root but are
     * written out in full instead of being built from it.
     */
    String DOMAIN = "https://strs.icve.com.cn/h5/";
    /**
     * Ends with "/" while none of the relative paths below start with one, so joining base and
     * path gives exactly one separator.
     */
    String JAVA_DOMAIN = "https://strs.icve.com.cn/prod-api/";

    String ssoPassLogin = "ssoPassLogin"; // 登录
    String getUserList = "system/user/participants/list"; // 用户列表
    String getMeetList = "teachingResearchMeeting/TeachingResearchMeeting/member/list"; // 会议列表
    /**
     * The trailing "/" means a further path segment is expected after it; message and getTMToken
     * end the same way.
     */
    String meetDetail = "teachingResearchMeeting/TeachingResearchMeeting/";  // 会议详情
    String meetRecords = "teachingResearchMeeting/teachingResearchMeetingRecordFiles/list";  // 会议纪要
    String professionalCategoryChildAndChildList = "classification/classification/listAll";  // 专业分类二级还有三级
    String professionalCategoryChildList = "classification/classificationGroup/listAll";  // 专业分类子分类列表
    String professionalCategoryList = "classification/classificationGroupClass/listAll";  // 专业分类主分类列表
    String schoolList = "reception/reception/getAllDeptsList";  // 学校列表
    String classRoomList = "reception/teachingResearch/list";   // 教研室列表
    /**
     * Same text as meetDetail minus its trailing slash, and cancelMeet extends it with "/cancel",
     * so the three share one prefix.
     */
    String addMeet = "teachingResearchMeeting/TeachingResearchMeeting";  // 发起会议
    String cancelMeet = "teachingResearchMeeting/TeachingResearchMeeting/cancel";  //  取消会议
    String canCreateMeet = "teachingResearchVersion/isHYFQ";  // 是否可以发起会议
    String updateStatus = "system/message/updateStatus";  // 更改消息状态
    String message = "system/message/";  // 消息
    String secTrendsLikes = "teachingTrends/secTrendsLikes";  //  点赞
    String topicList = "reception/teachingResearch/topic/list";  //  主题列表
    String resourcesList = "reception/teachingResearch/resources/list";  //  资源列表
    String addTeachingResearch = "reception/teachingResearch";  //  发布主题
    String resourcesType = "reception/teachingResearch/resourcesType/listAll";  //  资源类型
    String messageList = "system/message/list";  //  消息列表
    String isMeetingMembers = "system/meetingUser/checkMeetingUser";  //  是否为会议成员
    String completePersonalInformation = "system/userExpand/updateSysUserExpand";  //  完善信息

    String unreadCount = "system/message/unreadCount";  //  未读数量
    /**
     * Holds the same path as professionalCategoryList, so both names reach one endpoint.
     */
    String classificationTypeList = "classification/classificationGroupClass/listAll";  //  分组列表

    /**
     * Full addresses ending in "?", so query parameters are appended directly; they are not joined
     * to JAVA_DOMAIN.
     */
    String resourceDetail = "https://strs.icve.com.cn/h5/resourceDetail?";  //  资源详情
    String jysDetail = "https://strs.icve.com.cn/h5/jysDetail?";    //  教研室详情
    String topicDetail = "https://strs.icve.com.cn/h5/topicDetail?";    //  主题详情

    String markRead = "system/message/markRead";   // 批量设置已读

    String getTMToken = "sdk/getSdkInfo/";  // 获取会议SDK token
    String getInfo = "getInfo";
    String enterTheMeeting = "teachingResearchMeeting/TeachingResearchMeeting/updateHost";  // 进入会议
    String teachingResearchlistAll = "teachingResearch/teachingResearch/self/listAll";  // 查询教研室
}
