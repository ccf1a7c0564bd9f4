package com.obnelia.study;

import androidx.databinding.DataBinderMapper;

// Private static constants that map layout identifiers to numeric codes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes rise by exactly one per constant, from 430 here to 649 at the end, with no gaps and no
   * repeats. Every code must stay unique: two constants holding the same value could not be told
   * apart by anything that compares codes, and as case labels in one switch they would not
   * compile.
   */
  private static final int LAYOUT_FRAGMENTINCLASSEVALUATIONSTATISTICS = 430;

  private static final int LAYOUT_FRAGMENTINCLASSEVALUATIONT = 431;

  private static final int LAYOUT_FRAGMENTINCLASST = 432;

  private static final int LAYOUT_FRAGMENTINNERQUICKCLASSROOMSTUDENT = 433;

  private static final int LAYOUT_FRAGMENTINNERQUICKCLASSROOMT = 434;

  private static final int LAYOUT_FRAGMENTINPROGRESSACHIEVEMENTSTABQUZI = 435;

  private static final int LAYOUT_FRAGMENTJOINREVIEW = 436;

  private static final int LAYOUT_FRAGMENTLASTWEEKQUESTION = 437;

  private static final int LAYOUT_FRAGMENTLEARNINGRECORD = 438;

  private static final int LAYOUT_FRAGMENTLEARNINGSTATISTICSTESTT = 439;

  private static final int LAYOUT_FRAGMENTMAINAPPLICATIONT = 440;

  private static final int LAYOUT_FRAGMENTMAINBARCLASSROOM = 441;

  private static final int LAYOUT_FRAGMENTMAINBARCLASSROOMNEW = 442;

  private static final int LAYOUT_FRAGMENTMAINBARHOME = 443;

  /**
   * The trailing 2 is part of the name and does not relate this code to 443. The two are separate
   * codes one apart.
   */
  private static final int LAYOUT_FRAGMENTMAINBARHOME2 = 444;

  private static final int LAYOUT_FRAGMENTMAINBARHOMET = 445;

  private static final int LAYOUT_FRAGMENTMAINBARME = 446;

  private static final int LAYOUT_FRAGMENTMAINBARMENEW = 447;

  private static final int LAYOUT_FRAGMENTMAINBARNEWME = 448;

  private static final int LAYOUT_FRAGMENTMAINCLASS = 449;

  private static final int LAYOUT_FRAGMENTMAINCLASSALL = 450;

  private static final int LAYOUT_FRAGMENTMAINCOURSE = 451;

  private static final int LAYOUT_FRAGMENTMAINCOURSEBYTYPE = 452;

  private static final int LAYOUT_FRAGMENTMAINCOURSEMOOC = 453;

  private static final int LAYOUT_FRAGMENTMAINCOURSESPOC = 454;

  private static final int LAYOUT_FRAGMENTMAINCOURSET = 455;

  private static final int LAYOUT_FRAGMENTMANUALQUESTIONSETTING = 456;

  private static final int LAYOUT_FRAGMENTMARKINGEXAM = 457;

  private static final int LAYOUT_FRAGMENTMATCHINGQUESTIONS = 458;

  private static final int LAYOUT_FRAGMENTMEMBERMANAGEMENT = 459;

  private static final int LAYOUT_FRAGMENTMOOCCOURSET = 460;

  private static final int LAYOUT_FRAGMENTMYCREATORMOOCCOURSET = 461;

  private static final int LAYOUT_FRAGMENTMYJOINSPOCCOURSES = 462;

  private static final int LAYOUT_FRAGMENTMYSELFCREATMOOCCOURSET = 463;

  private static final int LAYOUT_FRAGMENTMYSELFCREATSPOCCOURSET = 464;

  private static final int LAYOUT_FRAGMENTNEWQUICKCLASSROOMT = 465;

  private static final int LAYOUT_FRAGMENTNOSTUDENTSLEARNINGSTATISTICSTESTT = 466;

  /**
   * Names in this run differ only by a suffix (466 ends in T, 467 in TTWO). Check the full name
   * before changing a value so the edit lands on the intended code.
   */
  private static final int LAYOUT_FRAGMENTNOSTUDENTSLEARNINGSTATISTICSTESTTTWO = 467;

  private static final int LAYOUT_FRAGMENTNOTAPPROVEDSTUDNETLISTT = 468;

  private static final int LAYOUT_FRAGMENTNOTES = 469;

  /**
   * 469 and 470 differ by a single trailing letter in the name. They are distinct codes and must
   * not be merged.
   */
  private static final int LAYOUT_FRAGMENTNOTEST = 470;

  private static final int LAYOUT_FRAGMENTONECLICKTIMESETTINGT = 471;

  private static final int LAYOUT_FRAGMENTOUTERACHIEVEMENTSTABQUZI = 472;

  private static final int LAYOUT_FRAGMENTOVERALLEVALUATION = 473;

  private static final int LAYOUT_FRAGMENTPOSTING = 474;

  private static final int LAYOUT_FRAGMENTPOSTINGSPOC = 475;

  private static final int LAYOUT_FRAGMENTPPT = 476;

  private static final int LAYOUT_FRAGMENTPRECLASSREPLY = 477;

  private static final int LAYOUT_FRAGMENTPRECLASSREQUIREMENTSTATISTICS = 478;

  private static final int LAYOUT_FRAGMENTQUESTIONANDANSWER = 479;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREBANKHOMEWORKT = 480;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRESURVEYENDDETAILT = 481;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRESURVEYENDVPT = 482;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRESURVEYINGT = 483;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRESURVEYNOSTUDENTSJOINT = 484;

  private static final int LAYOUT_FRAGMENTQUICKANSWERL = 485;

  private static final int LAYOUT_FRAGMENTQUICKCLASSROOM = 486;

  private static final int LAYOUT_FRAGMENTQUICKCLASSROOMT = 487;

  private static final int LAYOUT_FRAGMENTQUICKCOURSEAFTERCLASSSTUDENT = 488;

  private static final int LAYOUT_FRAGMENTQUICKCOURSEAFTERCLASST = 489;

  private static final int LAYOUT_FRAGMENTQUICKCOURSEBEFORECLASSSTUDENT = 490;

  private static final int LAYOUT_FRAGMENTQUICKCOURSEBEFORECLASST = 491;

  private static final int LAYOUT_FRAGMENTQUICKCOURSEINCLASSSTUDENT = 492;

  private static final int LAYOUT_FRAGMENTQUICKCOURSEINCLASST = 493;

  private static final int LAYOUT_FRAGMENTQUIZ = 494;

  private static final int LAYOUT_FRAGMENTQUIZMANUALLY = 495;

  private static final int LAYOUT_FRAGMENTQUIZRANDOM = 496;

  private static final int LAYOUT_FRAGMENTRANDOMPRACTICE = 497;

  private static final int LAYOUT_FRAGMENTRANDOMQUESTIONS = 498;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSET = 499;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSEANNOUNCEMENTT = 500;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSEMEMBERMANAGEMENT = 501;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSESTATISTICALANALYSIST = 502;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSESGROUPINGQUICKBUILDINGSPOC = 503;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSESGROUPINGQUICKBUILDINGSPOCT = 504;

  private static final int LAYOUT_FRAGMENTRAPIDCOURSESSETUPTACHINGSPOC = 505;

  private static final int LAYOUT_FRAGMENTRAPIDSETUPCOURSE = 506;

  private static final int LAYOUT_FRAGMENTREADINGCOMPREHENSIONQUESTIONS = 507;

  private static final int LAYOUT_FRAGMENTRECEIVING = 508;

  private static final int LAYOUT_FRAGMENTRESOURCEPOOLT = 509;

  private static final int LAYOUT_FRAGMENTRESOURCES = 510;

  private static final int LAYOUT_FRAGMENTROLLCALL = 511;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 512;

  private static final int LAYOUT_FRAGMENTSEND = 513;

  private static final int LAYOUT_FRAGMENTSHARENOTES = 514;

  private static final int LAYOUT_FRAGMENTSIGNINLIST = 515;

  private static final int LAYOUT_FRAGMENTSINGLETOPIC = 516;

  private static final int LAYOUT_FRAGMENTSINGLETOPICRES = 517;

  private static final int LAYOUT_FRAGMENTSPOCACHIEVEMENT = 518;

  private static final int LAYOUT_FRAGMENTSPOCVOTING = 519;

  private static final int LAYOUT_FRAGMENTSPOCVOTINGSTATISTICS = 520;

  private static final int LAYOUT_FRAGMENTSTANDARDCOURSE = 521;

  private static final int LAYOUT_FRAGMENTSTANDARDSPOCCOURSES = 522;

  private static final int LAYOUT_FRAGMENTSTUDENTNOTDOT = 523;

  private static final int LAYOUT_FRAGMENTSUBMITTEDSTUDENTSLISTT = 524;

  private static final int LAYOUT_FRAGMENTTEACHINGANDRESEARCHRESOURCES = 525;

  private static final int LAYOUT_FRAGMENTTEACHINGCALENDAR = 526;

  private static final int LAYOUT_FRAGMENTTEACHINGPROCESSNEWT = 527;

  private static final int LAYOUT_FRAGMENTTEACHINGPROCESST = 528;

  private static final int LAYOUT_FRAGMENTTESTAPPROVEDSTUDENTSLIST = 529;

  private static final int LAYOUT_FRAGMENTTESTSTATISTICALANALYSIS = 530;

  private static final int LAYOUT_FRAGMENTTESTSTUDENTSSITUATION = 531;

  private static final int LAYOUT_FRAGMENTTESTUNAPPROVEDSTUDENTSLIST = 532;

  private static final int LAYOUT_FRAGMENTTHEMATICDISCUSSIONT = 533;

  private static final int LAYOUT_FRAGMENTTODAYWRONGQUESTION = 534;

  private static final int LAYOUT_FRAGMENTTOPICDISCUSSION = 535;

  private static final int LAYOUT_FRAGMENTTRUEORFALSE = 536;

  private static final int LAYOUT_FRAGMENTTRUEORFALSERES = 537;

  private static final int LAYOUT_FRAGMENTUNSUBMITTEDSTUDENTSLISTT = 538;

  private static final int LAYOUT_FRAGMENTVOCATIONALEDUCATIONCLOUDT = 539;

  /**
   * 539 and 540 differ only by one extra trailing T in the name. The codes stay distinct.
   */
  private static final int LAYOUT_FRAGMENTVOCATIONALEDUCATIONCLOUDTT = 540;

  private static final int LAYOUT_FRAGMENTVOTINGENDDETAILT = 541;

  private static final int LAYOUT_FRAGMENTVOTINGENDVPT = 542;

  private static final int LAYOUT_FRAGMENTVOTINGINGT = 543;

  private static final int LAYOUT_FRAGMENTVOTINGSTUDENTSJOINSITUATIONT = 544;

  private static final int LAYOUT_FRAGMENTZHJYSMAIN = 545;

  private static final int LAYOUT_FRAGMENTZHJYSMEETINGS = 546;

  /**
   * The name prefix changes from FRAGMENT to INCLUDE here, but the numbering carries straight on
   * from 546 with no gap. The prefix does not reserve its own block of codes.
   */
  private static final int LAYOUT_INCLUDEUPLOAD = 547;

  private static final int LAYOUT_INCLUDEUPLOADTWO = 548;

  /**
   * ITEM names begin at 549 and continue the same single-step sequence through to the end of the
   * class.
   */
  private static final int LAYOUT_ITEMACHIEVEMENTSOPERATION = 549;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABA = 550;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABCLASSROOMACTIVITY = 551;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABCLASSROOMLEARNING = 552;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABEXAM = 553;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABNEW = 554;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABOPERATION = 555;

  private static final int LAYOUT_ITEMACHIEVEMENTSTABQUZI = 556;

  private static final int LAYOUT_ITEMACTIONTYPE = 557;

  private static final int LAYOUT_ITEMADDCERTIFICATE = 558;

  private static final int LAYOUT_ITEMADDEVENTLAYOUT = 559;

  private static final int LAYOUT_ITEMADDOPTION = 560;

  private static final int LAYOUT_ITEMADDQUESTIONSTINFOL = 561;

  private static final int LAYOUT_ITEMADDSTATUS = 562;

  private static final int LAYOUT_ITEMADDSTUDENTINTOSMALLGROUPINFOT = 563;

  private static final int LAYOUT_ITEMALLWRONGQUESTION = 564;

  private static final int LAYOUT_ITEMANNOUNCEMENT = 565;

  private static final int LAYOUT_ITEMANNOUNCEMENTT = 566;

  private static final int LAYOUT_ITEMANSWEROPTIONS = 567;

  private static final int LAYOUT_ITEMANSWERRECORD = 568;

  private static final int LAYOUT_ITEMANSWERSITUATION = 569;

  private static final int LAYOUT_ITEMANSWERT = 570;

  private static final int LAYOUT_ITEMAPPLICATIONT = 571;

  private static final int LAYOUT_ITEMAPPOINTSTATUS = 572;

  private static final int LAYOUT_ITEMASKQUESTIONREADINGCOMPREHENSION = 573;

  private static final int LAYOUT_ITEMATTACHMENTLIST = 574;

  private static final int LAYOUT_ITEMAUDIOVISUALQUESTIONS = 575;

  private static final int LAYOUT_ITEMBOARDSELECT = 576;

  private static final int LAYOUT_ITEMBOOK = 577;

  private static final int LAYOUT_ITEMBOOKALL = 578;

  private static final int LAYOUT_ITEMBOOKDIRECTORY = 579;

  private static final int LAYOUT_ITEMBRAINSTORMREPLYCONTENT = 580;

  private static final int LAYOUT_ITEMBRAINSTORMSTUDENTSCORING = 581;

  private static final int LAYOUT_ITEMCHAPTER = 582;

  private static final int LAYOUT_ITEMCHOOSEBOOK = 583;

  private static final int LAYOUT_ITEMCHOOSESCHOOL = 584;

  private static final int LAYOUT_ITEMCHOOSESPECIALTY = 585;

  private static final int LAYOUT_ITEMCLASSINSTUDENT = 586;

  private static final int LAYOUT_ITEMCLASSINSTUDENTMODIFY = 587;

  private static final int LAYOUT_ITEMCLASSINTANNEX = 588;

  private static final int LAYOUT_ITEMCLASSNAME = 589;

  private static final int LAYOUT_ITEMCLASSNAMEQUICK = 590;

  private static final int LAYOUT_ITEMCLASSNAMESELECTQUICK = 591;

  private static final int LAYOUT_ITEMCLASSROOM = 592;

  private static final int LAYOUT_ITEMCLASSROOMINFOLAYOUT = 593;

  private static final int LAYOUT_ITEMCLASSROOMT = 594;

  private static final int LAYOUT_ITEMCLASSROOMTQUICK = 595;

  private static final int LAYOUT_ITEMCLASSROOMTSELECT = 596;

  /**
   * Name order is not strictly alphabetical at this point (597 follows 596), so a name's position
   * in the list is not a guide to its value. Read the value itself.
   */
  private static final int LAYOUT_ITEMCLASSGROUPINGSTUDENTSINFO = 597;

  private static final int LAYOUT_ITEMCLASSIFICATION = 598;

  private static final int LAYOUT_ITEMCLASSINGCOURSEWARE = 599;

  private static final int LAYOUT_ITEMCLASSMATESTUDENTSINFO = 600;

  private static final int LAYOUT_ITEMCLASSROOMDUPLICATION = 601;

  private static final int LAYOUT_ITEMCLASSROOMEVALUATIONTINFOL = 602;

  private static final int LAYOUT_ITEMCOLLECTIONCOURSE = 603;

  private static final int LAYOUT_ITEMCOLLECTIONRESOURCES = 604;

  private static final int LAYOUT_ITEMCOMPLEXFILES = 605;

  private static final int LAYOUT_ITEMCOURSEADD = 606;

  private static final int LAYOUT_ITEMCOURSEINFOLAYOUT = 607;

  private static final int LAYOUT_ITEMCOURSEMOOC = 608;

  private static final int LAYOUT_ITEMCOURSEQUESTIONBANK = 609;

  private static final int LAYOUT_ITEMCOURSESPOC = 610;

  private static final int LAYOUT_ITEMCOURSESPOCCOMMONLYUSEDTEXTBOOKT = 611;

  private static final int LAYOUT_ITEMCOURSESPOCT = 612;

  private static final int LAYOUT_ITEMCOURSEWARE = 613;

  private static final int LAYOUT_ITEMCOURSEWAREREPLYLEVEL2 = 614;

  private static final int LAYOUT_ITEMCOURSEWARET = 615;

  private static final int LAYOUT_ITEMCREATERANDOMQUESTIONS = 616;

  private static final int LAYOUT_ITEMCREATERANDOMQUESTIONSCEYAN = 617;

  private static final int LAYOUT_ITEMDAY = 618;

  private static final int LAYOUT_ITEMDEFAULTCOVER = 619;

  private static final int LAYOUT_ITEMDESIGNEXAMT = 620;

  private static final int LAYOUT_ITEMDESIGNREPLY = 621;

  private static final int LAYOUT_ITEMDESIGNREPLYSPOC = 622;

  private static final int LAYOUT_ITEMDIFFICULTY = 623;

  private static final int LAYOUT_ITEMDIGITALTEXTBOOKS = 624;

  private static final int LAYOUT_ITEMDIGITALTEXTBOOKSINFO = 625;

  private static final int LAYOUT_ITEMDISCUSSION = 626;

  private static final int LAYOUT_ITEMDISCUSSIONDETAIL = 627;

  private static final int LAYOUT_ITEMDISCUSSIONREPLYINCLASS = 628;

  private static final int LAYOUT_ITEMDISCUSSIONREPLYITEM = 629;

  private static final int LAYOUT_ITEMDISCUSSIONSTUDENTJOINSITUATIONINFO = 630;

  private static final int LAYOUT_ITEMDISCUSSIONT = 631;

  private static final int LAYOUT_ITEMDISCUSSIONTEACHERREPLYINCLASS = 632;

  private static final int LAYOUT_ITEMDOCUMENTJOBFILLINBLANK = 633;

  private static final int LAYOUT_ITEMDOCUMENTJOBFILLINBLANKANSWER = 634;

  private static final int LAYOUT_ITEMDOCUMENTJOBMATCHINGQUESTIONSOPTION = 635;

  private static final int LAYOUT_ITEMDOCUMENTJOBOPTION = 636;

  private static final int LAYOUT_ITEMDOCUMENTTASKDOWNLOADRECORD = 637;

  private static final int LAYOUT_ITEMEDITORINTRODUCEACTIVITIESINFOLIST = 638;

  private static final int LAYOUT_ITEMERRORLOAD = 639;

  private static final int LAYOUT_ITEMERRORLOADRAPIDLESSON = 640;

  private static final int LAYOUT_ITEMEXAMINATION = 641;

  private static final int LAYOUT_ITEMEXAMINATIONT = 642;

  private static final int LAYOUT_ITEMFAILEDREASOO = 643;

  private static final int LAYOUT_ITEMFILLINTHEBLANKS = 644;

  private static final int LAYOUT_ITEMGENERALSTRIP = 645;

  private static final int LAYOUT_ITEMGENERICSTRINGLIST = 646;

  private static final int LAYOUT_ITEMGROUPATTACHMENTJOBCOMMENTINFO = 647;

  private static final int LAYOUT_ITEMGROUPATTACHMENTRECORDINFO = 648;

  /**
   * 649 is the highest code in this class. A new constant appended after it takes 650 unless that
   * value is already used elsewhere for the same purpose.
   */
  private static final int LAYOUT_ITEMGROUPATTACHMENTRECORDINFOHISTORY = 649;
}
