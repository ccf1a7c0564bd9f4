package com.obnelia.study;

import androidx.databinding.DataBinderMapper;

/*
 * Layout id constants the data binder mapper uses to identify each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every id in this class is distinct, and together they cover 1 through 211 with no gaps. None
   * is 0. Two layouts sharing a value could not be told apart by id, so a new layout needs a value
   * not already taken, such as 212 after the current highest. These are private static final ints,
   * so only this class can refer to them, and renumbering one changes nothing outside this file.
   */
  private static final int LAYOUT_ACTIVITYANEWQUIZCREAT = 1;

  /**
   * The entry above holds 1 even though this name would come earlier letter by letter. Position in
   * the list carries no meaning here; only the value does.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYABOUTNEW = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 4;

  private static final int LAYOUT_ACTIVITYADDANNOUNCEMENT = 5;

  private static final int LAYOUT_ACTIVITYADDCOURSES = 6;

  private static final int LAYOUT_ACTIVITYADDDIGITAL = 7;

  private static final int LAYOUT_ACTIVITYADDDIGITALTEXTBOOKS = 8;

  private static final int LAYOUT_ACTIVITYADDHOMEWORKEXAM = 9;

  private static final int LAYOUT_ACTIVITYADDMAKEUPSTUDENTS = 10;

  private static final int LAYOUT_ACTIVITYADDNEWCLASSROOM = 11;

  private static final int LAYOUT_ACTIVITYADDNEWCOURSET = 12;

  private static final int LAYOUT_ACTIVITYADDNEWGRADES = 13;

  private static final int LAYOUT_ACTIVITYADDNEWRAPIDCOURSECLASSROOM = 14;

  private static final int LAYOUT_ACTIVITYADDNEWRAPIDCOURSET = 15;

  private static final int LAYOUT_ACTIVITYADDPEOPLE = 16;

  private static final int LAYOUT_ACTIVITYADDPRECLASSREQUIREMENTREPLY = 17;

  private static final int LAYOUT_ACTIVITYADDQUESTIONS = 18;

  private static final int LAYOUT_ACTIVITYADDSTUDENTINTOSMALLGROUPT = 19;

  private static final int LAYOUT_ACTIVITYADDTOPIC = 20;

  private static final int LAYOUT_ACTIVITYAGENTWEB = 21;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAILS2 = 23;

  private static final int LAYOUT_ACTIVITYAPPLYFORENTERVEC = 24;

  private static final int LAYOUT_ACTIVITYAPPROVEDGROUPATTACHMENTJOBHISTORYVIEW = 25;

  private static final int LAYOUT_ACTIVITYAPPROVEDGROUPATTACHMENTJOBVIEW = 26;

  private static final int LAYOUT_ACTIVITYAPPROVEDPERSONALATTACHMENTJOBVIEW = 27;

  private static final int LAYOUT_ACTIVITYARRANGEAMAKEUPEXAM = 28;

  private static final int LAYOUT_ACTIVITYARRANGEAMAKEUPEXAMCONFIRM = 29;

  private static final int LAYOUT_ACTIVITYASKQUESTIONCREAT = 30;

  private static final int LAYOUT_ACTIVITYASKQUESTIONSELECTQUESTION = 31;

  private static final int LAYOUT_ACTIVITYASSIGMENTTIMESETTINGT = 32;

  private static final int LAYOUT_ACTIVITYATTACHMENTJOBPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYATTACHMENTJOBREADOVER = 34;

  private static final int LAYOUT_ACTIVITYBLACKBOARD = 35;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 36;

  private static final int LAYOUT_ACTIVITYBRAINSTORMCREAT = 37;

  private static final int LAYOUT_ACTIVITYBRAINSTORMSTUDENTANSWER = 38;

  private static final int LAYOUT_ACTIVITYBRAINSTORMT = 39;

  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 40;

  private static final int LAYOUT_ACTIVITYCLASSINFO = 41;

  private static final int LAYOUT_ACTIVITYCLASSMANAGEMENT = 42;

  private static final int LAYOUT_ACTIVITYCLASSROOMALL = 43;

  private static final int LAYOUT_ACTIVITYCLASSROOMALLBATCHFILET = 44;

  private static final int LAYOUT_ACTIVITYCLASSROOMALLBYCLASS = 45;

  private static final int LAYOUT_ACTIVITYCLASSROOMALLSTANDARDT = 46;

  private static final int LAYOUT_ACTIVITYCLASSROOMALLT = 47;

  /**
   * Numbers do not follow declaration order: this entry is 52 while the next one is 48. The values
   * 48 to 56 are spread over this block out of sequence, so finding a free number means reading
   * every value, not just the last one above.
   */
  private static final int LAYOUT_ACTIVITYCLASSROOMANALYSISQUICK = 52;

  private static final int LAYOUT_ACTIVITYCLASSROOMDETAIL = 48;

  private static final int LAYOUT_ACTIVITYCLASSROOMDUPLICATION = 53;

  private static final int LAYOUT_ACTIVITYCLASSROOMEVALATIONT = 54;

  private static final int LAYOUT_ACTIVITYCLASSROOMEVALUATION = 55;

  private static final int LAYOUT_ACTIVITYCLASSROOMEVALUATIONQUICK = 56;

  /**
   * 49, 50 and 51 here fill the gap left between 48 and 52 above.
   */
  private static final int LAYOUT_ACTIVITYCLASSROOMLISTQUICK = 49;

  private static final int LAYOUT_ACTIVITYCLASSSETTINGST = 50;

  private static final int LAYOUT_ACTIVITYCLASSSTUDENTST = 51;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 57;

  private static final int LAYOUT_ACTIVITYCOMMONCOURSESGROUPINGFORCLASSROOMSPOCT = 58;

  private static final int LAYOUT_ACTIVITYCOMPLETEPERSONALINFORMATION = 59;

  private static final int LAYOUT_ACTIVITYCONNECTLARGESCREEN = 60;

  private static final int LAYOUT_ACTIVITYCOURSEDESIGN = 61;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 62;

  private static final int LAYOUT_ACTIVITYCOURSEING = 63;

  private static final int LAYOUT_ACTIVITYCOURSELEARNINGSTATISTICST = 64;

  private static final int LAYOUT_ACTIVITYCOURSET = 65;

  private static final int LAYOUT_ACTIVITYCOURSEWAREDETAILS = 66;

  private static final int LAYOUT_ACTIVITYCOURSEWAREDETAILSSPOC = 67;

  private static final int LAYOUT_ACTIVITYCOURSEWAREREPLYLEVEL2 = 68;

  private static final int LAYOUT_ACTIVITYCREATCOURSET = 69;

  private static final int LAYOUT_ACTIVITYCREATEMEET = 70;

  private static final int LAYOUT_ACTIVITYCREATETASKACTIVITY = 71;

  private static final int LAYOUT_ACTIVITYCREATORCOURSET = 72;

  private static final int LAYOUT_ACTIVITYDEFINEIMAGEANNOTATION = 73;

  private static final int LAYOUT_ACTIVITYDISCUSSIONCREAT = 74;

  private static final int LAYOUT_ACTIVITYDISCUSSIONDETAIL = 75;

  private static final int LAYOUT_ACTIVITYDISCUSSIONINCLASSREPLYCACTIVITY = 76;

  private static final int LAYOUT_ACTIVITYDISCUSSIONREPLYCACTIVITY = 77;

  private static final int LAYOUT_ACTIVITYDISCUSSIONSTUDENTJOINSITUATION = 78;

  private static final int LAYOUT_ACTIVITYDISCUSSIONT = 79;

  private static final int LAYOUT_ACTIVITYDOCUMENTJOBS = 80;

  private static final int LAYOUT_ACTIVITYDOWNLOADRECORD = 81;

  /**
   * This entry (83) is declared before the 82 below it, so the pair is swapped relative to
   * position.
   */
  private static final int LAYOUT_ACTIVITYEDITORINTRODUCEACTIVITIESLIST = 83;

  private static final int LAYOUT_ACTIVITYEDITPRECLASS = 82;

  private static final int LAYOUT_ACTIVITYEXAMINATIONSTUDENTLIST = 84;

  private static final int LAYOUT_ACTIVITYEXERCISEREPORT = 85;

  private static final int LAYOUT_ACTIVITYEXERCISERESULTS = 86;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 87;

  private static final int LAYOUT_ACTIVITYGENERALCLASSINGCOURSEWAREMAIN = 88;

  private static final int LAYOUT_ACTIVITYGRAPHICWEBVIEW = 89;

  private static final int LAYOUT_ACTIVITYGROUPATTACHMENTJOBAPPROVE = 90;

  private static final int LAYOUT_ACTIVITYGROUPATTACHMENTJOBCOMMENT = 91;

  private static final int LAYOUT_ACTIVITYGROUPPEEREVALUATION = 92;

  private static final int LAYOUT_ACTIVITYGROUPPKCREAT = 93;

  private static final int LAYOUT_ACTIVITYGROUPPKSTUDENT = 94;

  private static final int LAYOUT_ACTIVITYGROUPPKSTUDENTGROUPING = 95;

  private static final int LAYOUT_ACTIVITYGROUPPKT = 96;

  private static final int LAYOUT_ACTIVITYHOMEWORKANSWER = 97;

  private static final int LAYOUT_ACTIVITYHOMEWORKANSWERH5 = 98;

  private static final int LAYOUT_ACTIVITYHOMEWORKOREXAMARCHIVING = 99;

  private static final int LAYOUT_ACTIVITYHOMEWORKOREXAMARCHIVINGALREADY = 100;

  private static final int LAYOUT_ACTIVITYHORIZONTALSCREENVIDEO = 101;

  private static final int LAYOUT_ACTIVITYHWDOWNLOADRECORD = 102;

  private static final int LAYOUT_ACTIVITYIMAGEANNOTATIONBLACKBOARD = 103;

  private static final int LAYOUT_ACTIVITYIMAGEANNOTATIONBLACKBOARD2 = 104;

  private static final int LAYOUT_ACTIVITYIMPORTCOURSEWARE = 105;

  private static final int LAYOUT_ACTIVITYIMPORTMEMBERERRORRECORDT = 106;

  private static final int LAYOUT_ACTIVITYIMPORTMEMBERRECORDT = 107;

  private static final int LAYOUT_ACTIVITYIMPORTMEMBERT = 108;

  private static final int LAYOUT_ACTIVITYINCLASSDISCUSSION = 109;

  private static final int LAYOUT_ACTIVITYINCLASSEVALUATION = 110;

  private static final int LAYOUT_ACTIVITYINCLASSEVALUATIONT = 111;

  private static final int LAYOUT_ACTIVITYINCLASSQUICK = 112;

  private static final int LAYOUT_ACTIVITYINCLASSQUICKSTUDENT = 113;

  private static final int LAYOUT_ACTIVITYINFORMATIONCONFIRMATION = 114;

  private static final int LAYOUT_ACTIVITYINPROGRESSTESTT = 115;

  private static final int LAYOUT_ACTIVITYINTRODUCEACTIVITIES = 116;

  private static final int LAYOUT_ACTIVITYINTRODUCEACTIVITIESLIST = 117;

  private static final int LAYOUT_ACTIVITYJOBTOBEAPPROVED = 118;

  private static final int LAYOUT_ACTIVITYJOINCOURSE = 119;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINTEXERCISES = 120;

  private static final int LAYOUT_ACTIVITYLEARNINGPROCESS = 121;

  private static final int LAYOUT_ACTIVITYLEARNINGSTATISTICST = 122;

  private static final int LAYOUT_ACTIVITYLOGIN = 123;

  private static final int LAYOUT_ACTIVITYLOGINDEV = 124;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 125;

  private static final int LAYOUT_ACTIVITYMAIN = 126;

  private static final int LAYOUT_ACTIVITYMAKEUPSTUDENTMANAGEMENT = 127;

  private static final int LAYOUT_ACTIVITYMEETDETAIL = 128;

  private static final int LAYOUT_ACTIVITYMEETDETAILEND = 129;

  private static final int LAYOUT_ACTIVITYMEETRECORD = 130;

  private static final int LAYOUT_ACTIVITYMEETRECORDDETAIL = 131;

  private static final int LAYOUT_ACTIVITYMERGECHECKINT = 132;

  private static final int LAYOUT_ACTIVITYMESSAGE = 133;

  private static final int LAYOUT_ACTIVITYMOOCT = 134;

  private static final int LAYOUT_ACTIVITYMSGDETAILS = 135;

  private static final int LAYOUT_ACTIVITYMYDIGITAL = 136;

  private static final int LAYOUT_ACTIVITYMYQUESTIONBANK = 137;

  private static final int LAYOUT_ACTIVITYMYRESOURCES = 138;

  private static final int LAYOUT_ACTIVITYMYSELFCREATCOURSET = 139;

  private static final int LAYOUT_ACTIVITYMYSELFCREATSPOCCOURSET = 140;

  private static final int LAYOUT_ACTIVITYNEWCOURSEING = 141;

  private static final int LAYOUT_ACTIVITYPERSONALATTACHMENTEXAMREADOVER = 142;

  private static final int LAYOUT_ACTIVITYPERSONALATTACHMENTJOBPREVIEW = 143;

  private static final int LAYOUT_ACTIVITYPERSONALMANAGEMENTT = 144;

  private static final int LAYOUT_ACTIVITYPRACTICERECORD = 145;

  private static final int LAYOUT_ACTIVITYPRACTICESTATISTICALANALYSIS = 146;

  private static final int LAYOUT_ACTIVITYPRECLASSCORRECTIONGUIDE = 147;

  private static final int LAYOUT_ACTIVITYPRECLASSPREVIEW = 148;

  private static final int LAYOUT_ACTIVITYPRECLASSREQUIREMENT = 149;

  private static final int LAYOUT_ACTIVITYPRECLASSREQUIREMENTSFOREDITING = 150;

  private static final int LAYOUT_ACTIVITYPRECLASSTARGET = 151;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 152;

  private static final int LAYOUT_ACTIVITYQUESTIONBANKEXERCISE = 153;

  private static final int LAYOUT_ACTIVITYQUESTIONBANKTRAINING = 154;

  /**
   * 155 to 159 are declared in the order 157, 158, 159, 156, 155, so the highest of this group is
   * not at its end.
   */
  private static final int LAYOUT_ACTIVITYQUESTIONNAIRESURVEY = 157;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRESURVEYRESULTDETAIL = 158;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRESURVEYT = 159;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRSURVEYCREAT = 156;

  private static final int LAYOUT_ACTIVITYQUESTIONT = 155;

  private static final int LAYOUT_ACTIVITYQUICKCOURSECLASSROOMDETAIL = 160;

  private static final int LAYOUT_ACTIVITYQUICKCOURSECLASSROOMDETAILSTUDENT = 161;

  private static final int LAYOUT_ACTIVITYQUIZTIMESETTINGT = 162;

  private static final int LAYOUT_ACTIVITYRANDOMPRACTICE = 163;

  private static final int LAYOUT_ACTIVITYRAPIDCOURSECLASSROOMTEACHINGALLT = 164;

  private static final int LAYOUT_ACTIVITYRAPIDCOURSEINTRODUCEANNOUNCEMENTS = 165;

  private static final int LAYOUT_ACTIVITYRAPIDCOURSESTUDENTREVIEW = 166;

  private static final int LAYOUT_ACTIVITYRAPIDLESSONBUILDING = 167;

  private static final int LAYOUT_ACTIVITYRAPIDLESSONTEACHERBUILDING = 168;

  private static final int LAYOUT_ACTIVITYREHEARSEINCORRECTQUESTIONS = 169;

  private static final int LAYOUT_ACTIVITYRESITEXAMINATION = 170;

  private static final int LAYOUT_ACTIVITYRESITEXAMINATIONSTUDENT = 171;

  private static final int LAYOUT_ACTIVITYRESOURCEPOOLT = 172;

  private static final int LAYOUT_ACTIVITYRESULTS = 173;

  private static final int LAYOUT_ACTIVITYSACN = 174;

  private static final int LAYOUT_ACTIVITYSCANIMPL = 175;

  private static final int LAYOUT_ACTIVITYSCORET = 176;

  private static final int LAYOUT_ACTIVITYSCREENPROJECTION = 177;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 178;

  private static final int LAYOUT_ACTIVITYSELECTCLASSROOMDUPLICATIONCONTENT = 179;

  private static final int LAYOUT_ACTIVITYSELECTDIFFICULT = 180;

  private static final int LAYOUT_ACTIVITYSELECTKNOWLEDGEPOINTS = 181;

  private static final int LAYOUT_ACTIVITYSELECTQUESTIONANDSETSCORE = 182;

  private static final int LAYOUT_ACTIVITYSELECTQUESTIONTYPE = 183;

  private static final int LAYOUT_ACTIVITYSELFSUMMARY = 184;

  private static final int LAYOUT_ACTIVITYSENDLETTER = 185;

  private static final int LAYOUT_ACTIVITYSETHOSTUSER = 186;

  private static final int LAYOUT_ACTIVITYSETQUIZQUESTIONSCORE = 187;

  private static final int LAYOUT_ACTIVITYSETTIMET = 188;

  private static final int LAYOUT_ACTIVITYSIGNINCREAT = 189;

  private static final int LAYOUT_ACTIVITYSIGNINING = 190;

  private static final int LAYOUT_ACTIVITYSIGNINLISTDETAIL = 191;

  private static final int LAYOUT_ACTIVITYSIGNINWITHGESTURE = 192;

  private static final int LAYOUT_ACTIVITYSPOCVOTING = 193;

  private static final int LAYOUT_ACTIVITYSPOCVOTINGSTATISTICDETAIL = 194;

  private static final int LAYOUT_ACTIVITYSSORESOURCES = 195;

  private static final int LAYOUT_ACTIVITYSTUDENTCOURSESPOCT = 196;

  private static final int LAYOUT_ACTIVITYSTUDENTNOTINSMALLGROUP = 197;

  private static final int LAYOUT_ACTIVITYSTUDENTNOTINSMALLGROUPT = 198;

  private static final int LAYOUT_ACTIVITYSTUDENTPERFORMANCET = 199;

  private static final int LAYOUT_ACTIVITYSTUDENTPERFORMANCETESTT = 200;

  private static final int LAYOUT_ACTIVITYSTUDENTREVIEW = 201;

  /**
   * 202 to 207 appear as 205, 206, 202, 203, 204, 207. In this block the numbers do not rise with
   * position.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTSANSWERTHEATTACHEDASSIGNMENTS = 205;

  private static final int LAYOUT_ACTIVITYSTUDENTSLISTT = 206;

  private static final int LAYOUT_ACTIVITYSTUDENTSMALLGROUP = 202;

  private static final int LAYOUT_ACTIVITYSTUDENTSMALLGROUPCOMMONCOURSET = 203;

  private static final int LAYOUT_ACTIVITYSTUDENTSMALLGROUPT = 204;

  private static final int LAYOUT_ACTIVITYSTUDENTSSUMMARIZET = 207;

  private static final int LAYOUT_ACTIVITYSZJCH5 = 208;

  private static final int LAYOUT_ACTIVITYTABVIEWPAGECONTAINER = 209;

  private static final int LAYOUT_ACTIVITYTEACHINGCALENDAR = 210;

  /**
   * 211 is the highest id in the class and happens to be declared last. An appended layout needs a
   * number above it, since every value from 1 to 211 is already in use.
   */
  private static final int LAYOUT_ACTIVITYTEACHINGTEACHER = 211;

}
