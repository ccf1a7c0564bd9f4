package com.obnelia.study;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of androidx DataBinderMapper, which the data binding library uses to map layout ids to
 * generated binding classes. The int constants below give each layout an index of this class's
 * own. Values such as 650 lie far below the 0x7f000000 range Android assigns to app resource ids,
 * so they are not R.layout ids and cannot be swapped for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * This run starts at 650 and rises by exactly one per declaration through 868. That is 219
   * values, with no gaps and no repeats. To insert a layout mid-run, shift every later value up by
   * one; otherwise two names end up sharing a number. The constants are private static final ints
   * with constant initialisers, so they are compile-time constants visible only inside this class.
   * Renumbering them touches no other class.
   */
  private static final int LAYOUT_ITEMGROUPCABESELECTSTUDENTINFOT = 650;

  private static final int LAYOUT_ITEMGROUPINFOLAYOUT = 651;

  private static final int LAYOUT_ITEMGROUPLEARNER = 652;

  private static final int LAYOUT_ITEMGROUPPEEREVALUATION = 653;

  private static final int LAYOUT_ITEMGROUPPEEREVALUATIONSTUDENTINFO = 654;

  private static final int LAYOUT_ITEMGROUPPKGROUPINGINFODETAIL = 655;

  private static final int LAYOUT_ITEMGROUPPKINFO = 656;

  private static final int LAYOUT_ITEMGROUPPKSTUDENTINFO = 657;

  private static final int LAYOUT_ITEMGROUPSTUDENTINFO = 658;

  private static final int LAYOUT_ITEMGROUPSTUDENTINFOL = 659;

  private static final int LAYOUT_ITEMGROUPSTUDENTNOTAPPROVEDINFO = 660;

  private static final int LAYOUT_ITEMGROUPSTUDENTSCOREINFO = 661;

  private static final int LAYOUT_ITEMGROUPINGQUICKLESSONBUILDING = 662;

  private static final int LAYOUT_ITEMGROUPINGQUICKLESSONBUILDINGT = 663;

  private static final int LAYOUT_ITEMHOMEWORK = 664;

  private static final int LAYOUT_ITEMHOMEWORKANSWER = 665;

  private static final int LAYOUT_ITEMHOMEWORKDOWNLOADRECORD = 666;

  private static final int LAYOUT_ITEMHOMEWORKDOWNLOADRECORDRESULT = 667;

  private static final int LAYOUT_ITEMHOMEWORKOREXAMARCHIVING = 668;

  private static final int LAYOUT_ITEMHOMEWORKOREXAMARCHIVINGALREADY = 669;

  private static final int LAYOUT_ITEMHOMEWORKT = 670;

  private static final int LAYOUT_ITEMIMAGE = 671;

  private static final int LAYOUT_ITEMIMAGEADD = 672;

  private static final int LAYOUT_ITEMIMAGEANNOTATION = 673;

  private static final int LAYOUT_ITEMIMAGESHOW = 674;

  private static final int LAYOUT_ITEMIMPORTFROMENTERPRISE = 675;

  private static final int LAYOUT_ITEMIMPORTFROMSCHOOLLIBRARY = 676;

  private static final int LAYOUT_ITEMIMPORTFROMTEACHCLASS = 677;

  private static final int LAYOUT_ITEMIMPORTMEMBERERRORRECORD = 678;

  private static final int LAYOUT_ITEMIMPORTMEMBERRECORD = 679;

  private static final int LAYOUT_ITEMIMPORTWITHTEACHER = 680;

  private static final int LAYOUT_ITEMINPREGRESSTESTSTUDENTSDETAILET = 681;

  private static final int LAYOUT_ITEMINPREGRESSTESTUNSUBMITTEDSTUDENTSDETAILET = 682;

  private static final int LAYOUT_ITEMINPROGRESSACHIEVEMENTSTABQUZI = 683;

  private static final int LAYOUT_ITEMINSERTNOTETIMEACTIVET = 684;

  private static final int LAYOUT_ITEMINSERTNOTETIMET = 685;

  private static final int LAYOUT_ITEMINTRODUCEACTIVITIESINFOLIST = 686;

  private static final int LAYOUT_ITEMINTRODUCEACTIVITIESINFOL = 687;

  private static final int LAYOUT_ITEMINTRODUCEANNOUNCEMENTST = 688;

  private static final int LAYOUT_ITEMJOBTOBEAPPROVED = 689;

  private static final int LAYOUT_ITEMJOBTOBEAPPROVEDCHILD = 690;

  private static final int LAYOUT_ITEMJOINREVIEWINFOT = 691;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINTS = 692;

  private static final int LAYOUT_ITEMLASTWEELWRONGQUESTION = 693;

  private static final int LAYOUT_ITEMLEARNINGPROCESS = 694;

  private static final int LAYOUT_ITEMLISTOFMAKEUPSTUDENTS = 695;

  private static final int LAYOUT_ITEMLISTOFMAKEUPSTUDENTSADD = 696;

  private static final int LAYOUT_ITEMMATCHINGQUESTIONCONTENT = 697;

  private static final int LAYOUT_ITEMMATCHINGQUESTIONS = 698;

  private static final int LAYOUT_ITEMMEETRECORD = 699;

  private static final int LAYOUT_ITEMMEETING = 700;

  private static final int LAYOUT_ITEMMEETINGDATE = 701;

  private static final int LAYOUT_ITEMMEMBERMANAGEMENT = 702;

  private static final int LAYOUT_ITEMMOOCCOURSE = 703;

  private static final int LAYOUT_ITEMMOOCCOURSERECOMMEND = 704;

  private static final int LAYOUT_ITEMMYQUESTIONBANKWITHQUESTIONSINFOL = 705;

  private static final int LAYOUT_ITEMNEWQUICKCLASSROOMINFO = 706;

  private static final int LAYOUT_ITEMNEWSPOCEXAMT = 707;

  private static final int LAYOUT_ITEMNEWSPOCHOMEWORKT = 708;

  private static final int LAYOUT_ITEMNOTES = 709;

  private static final int LAYOUT_ITEMNUMBERRESPONSE = 710;

  private static final int LAYOUT_ITEMOUTERQUESTIONSOPTIONS = 711;

  private static final int LAYOUT_ITEMPERSONALATTACHMENTSTUDENTRECORDINFO = 712;

  private static final int LAYOUT_ITEMPHOTO = 713;

  private static final int LAYOUT_ITEMPOPCOMMON = 714;

  private static final int LAYOUT_ITEMPRACTICERECORD = 715;

  private static final int LAYOUT_ITEMPRECLASSREPLY = 716;

  private static final int LAYOUT_ITEMPRECLASSREQUIREMENTREPLY = 717;

  private static final int LAYOUT_ITEMPRECLASSREQUIREMENTSTATISTICS = 718;

  private static final int LAYOUT_ITEMPRECLASSTARGET = 719;

  private static final int LAYOUT_ITEMPRECLASSTARGETCONTENT = 720;

  private static final int LAYOUT_ITEMPRECLASSTARGETCONTENTEDIT = 721;

  private static final int LAYOUT_ITEMPREVIEWRESITSTUDENTAPPROVEDINFOGROUP = 722;

  private static final int LAYOUT_ITEMPROBLEMANSWERT = 723;

  private static final int LAYOUT_ITEMPROFESSIONALRESOURCELIBRARY = 724;

  private static final int LAYOUT_ITEMQSINFO = 725;

  private static final int LAYOUT_ITEMQUESTIONSTEM = 726;

  private static final int LAYOUT_ITEMQUESTIONTYPEEXERCISE = 727;

  /**
   * 727 and 728 belong to two separate names that differ only by the trailing 2. Each keeps its
   * own value, and the same holds for the other names ending in 2 below.
   */
  private static final int LAYOUT_ITEMQUESTIONTYPEEXERCISE2 = 728;

  private static final int LAYOUT_ITEMQUESTIONTYPEWITHKNOWLEDGEPOINTS = 729;

  private static final int LAYOUT_ITEMQUESTIONSOPTIONS = 730;

  private static final int LAYOUT_ITEMQUICKCLASSROOMDATE = 731;

  private static final int LAYOUT_ITEMQUIZ = 732;

  private static final int LAYOUT_ITEMQUIZSELECTQUESTIONANDSETSCORE = 733;

  private static final int LAYOUT_ITEMQUIZSELECTQUESTIONANDSETSCORE2 = 734;

  private static final int LAYOUT_ITEMRADIO = 735;

  private static final int LAYOUT_ITEMRADIOQUESTIONCONTENT = 736;

  private static final int LAYOUT_ITEMRANDOMQUESTIONS = 737;

  private static final int LAYOUT_ITEMRAPIDCOURSESSETUP2 = 738;

  private static final int LAYOUT_ITEMRAPIDCOURSESSETUP2T = 739;

  private static final int LAYOUT_ITEMRAPIDLESSONLEARNINGRECORDS = 740;

  private static final int LAYOUT_ITEMREADINGCOMPREHENSION = 741;

  private static final int LAYOUT_ITEMRECEIVING = 742;

  private static final int LAYOUT_ITEMRESITEXAMINATIONSTUDENTS = 743;

  private static final int LAYOUT_ITEMRESITEXAMINATIONT = 744;

  private static final int LAYOUT_ITEMRESITSTUDENTAPPROVEDINFO = 745;

  private static final int LAYOUT_ITEMRESITSTUDENTAPPROVEDINFOGROUP = 746;

  private static final int LAYOUT_ITEMRESOURCELIBRARYCOURSE = 747;

  private static final int LAYOUT_ITEMRESOURCEPOOLNEW = 748;

  private static final int LAYOUT_ITEMRESOURCETYPE = 749;

  private static final int LAYOUT_ITEMRESOURCESBREADCRUMBS = 750;

  private static final int LAYOUT_ITEMRESOURCESDIRSSO = 751;

  private static final int LAYOUT_ITEMRESOURCESSELECTT = 752;

  private static final int LAYOUT_ITEMRESOURCESSSO = 753;

  private static final int LAYOUT_ITEMRESOURCEST = 754;

  private static final int LAYOUT_ITEMROLLCALL = 755;

  private static final int LAYOUT_ITEMSCHEDULEAMAKEUPEXAM = 756;

  private static final int LAYOUT_ITEMSCORET = 757;

  private static final int LAYOUT_ITEMSELECTCLASSROOMINFOLAYOUT = 758;

  /**
   * 758 is declared before 759 even though the two names would sort the other way. Values follow
   * declaration order, not the alphabetical order of the constant names, so re-sorting these lines
   * without renumbering breaks the one-step sequence.
   */
  private static final int LAYOUT_ITEMSELECTCLASSROOMACHIEVEMNTTYPEDIALOGT = 759;

  private static final int LAYOUT_ITEMSELECTCOURSE = 760;

  private static final int LAYOUT_ITEMSELECTCOURSESTYPE = 761;

  private static final int LAYOUT_ITEMSELECTDIFFICULTTYPEEXERCISE = 762;

  private static final int LAYOUT_ITEMSELECTKNOWLEDGEPOINTS = 763;

  private static final int LAYOUT_ITEMSELECTQUESTIONANDSETSCORE = 764;

  private static final int LAYOUT_ITEMSELECTQUESTIONANDSETSCOREMODIFY = 765;

  private static final int LAYOUT_ITEMSELECTQUESTIONTYPEEXERCISE = 766;

  private static final int LAYOUT_ITEMSELECTTEACHINGANDRESEARCHSECTION = 767;

  private static final int LAYOUT_ITEMSELECTTEACHINGTEACHERINFOLAYOUT = 768;

  private static final int LAYOUT_ITEMSEND = 769;

  private static final int LAYOUT_ITEMSETUPCOMPETITIONPARAMDIALOGT = 770;

  private static final int LAYOUT_ITEMSHARENOTES = 771;

  private static final int LAYOUT_ITEMSHARENOTEST = 772;

  private static final int LAYOUT_ITEMSIGNINEDIT = 773;

  private static final int LAYOUT_ITEMSIGNINT = 774;

  private static final int LAYOUT_ITEMSPOCANNEX = 775;

  private static final int LAYOUT_ITEMSPOCBRAINSTORMT = 776;

  /**
   * The name ending in T takes 776, one below the name without it at 777. This is the reverse of
   * most T-suffixed pairs in this file, so don't work out a value from a neighbour's name; read
   * the declared number.
   */
  private static final int LAYOUT_ITEMSPOCBRAINSTORM = 777;

  private static final int LAYOUT_ITEMSPOCBRAINSTORMRAPIDLESSON = 778;

  private static final int LAYOUT_ITEMSPOCCLASSROOMEVALUATION = 779;

  private static final int LAYOUT_ITEMSPOCCLASSROOMEVALUATIONRAPIDLESSON = 780;

  private static final int LAYOUT_ITEMSPOCCLASSROOMEVALUATIONT = 781;

  private static final int LAYOUT_ITEMSPOCCOURSEWARE = 782;

  private static final int LAYOUT_ITEMSPOCCOURSEWARERAPIDLESSON = 783;

  private static final int LAYOUT_ITEMSPOCCOURSEWARET = 784;

  private static final int LAYOUT_ITEMSPOCDISCUSSION = 785;

  private static final int LAYOUT_ITEMSPOCDISCUSSIONRAPIDLESSON = 786;

  private static final int LAYOUT_ITEMSPOCDISCUSSIONT = 787;

  private static final int LAYOUT_ITEMSPOCEXAM = 788;

  private static final int LAYOUT_ITEMSPOCGROPPKT = 789;

  private static final int LAYOUT_ITEMSPOCGROUPPK = 790;

  private static final int LAYOUT_ITEMSPOCGROUPPKRAPIDLESSON = 791;

  private static final int LAYOUT_ITEMSPOCHOMEWORK = 792;

  private static final int LAYOUT_ITEMSPOCHOMEWORKEXAMRAPIDLESSON = 793;

  private static final int LAYOUT_ITEMSPOCHOMEWORKRAPIDLESSON = 794;

  private static final int LAYOUT_ITEMSPOCHOMEWORKT = 795;

  private static final int LAYOUT_ITEMSPOCLEARNINGPROCESS = 796;

  private static final int LAYOUT_ITEMSPOCLEARNINGPROCESSRAPIDLESSON = 797;

  private static final int LAYOUT_ITEMSPOCLEARNINGPROCESST = 798;

  private static final int LAYOUT_ITEMSPOCQUESTION = 799;

  private static final int LAYOUT_ITEMSPOCQUESTIONRAPIDLESSON = 800;

  private static final int LAYOUT_ITEMSPOCQUESTIONT = 801;

  /**
   * 802 and 803 are spelled differently from the names at 804 to 807. A search on one spelling
   * will miss the others, though all six are distinct constants with distinct values.
   */
  private static final int LAYOUT_ITEMSPOCQUESTIONNAIRSURVEYDETAIL = 802;

  private static final int LAYOUT_ITEMSPOCQUESTIONNAIRESURVERYDETAILSTYLETWO = 803;

  private static final int LAYOUT_ITEMSPOCQUESTIONNAIRESURVEY = 804;

  private static final int LAYOUT_ITEMSPOCQUESTIONNAIRESURVEYDETAILSTYLEONE = 805;

  private static final int LAYOUT_ITEMSPOCQUESTIONNAIRESURVEYRAPIDLESSON = 806;

  private static final int LAYOUT_ITEMSPOCQUESTIONNAIRESURVEYT = 807;

  private static final int LAYOUT_ITEMSPOCQUZI = 808;

  private static final int LAYOUT_ITEMSPOCQUZIRAPIDLESSON = 809;

  private static final int LAYOUT_ITEMSPOCQUZIT = 810;

  private static final int LAYOUT_ITEMSPOCSELFSUMMARY = 811;

  private static final int LAYOUT_ITEMSPOCSELFSUMMARYRAPIDLESSON = 812;

  private static final int LAYOUT_ITEMSPOCSELFSUMMARYT = 813;

  private static final int LAYOUT_ITEMSPOCSIGNIN = 814;

  private static final int LAYOUT_ITEMSPOCSIGNINRAPIDLESSON = 815;

  private static final int LAYOUT_ITEMSPOCSIGNINT = 816;

  private static final int LAYOUT_ITEMSPOCVOTING = 817;

  private static final int LAYOUT_ITEMSPOCVOTINGDETAIL = 818;

  private static final int LAYOUT_ITEMSPOCVOTINGDETAILSTYLEONE = 819;

  private static final int LAYOUT_ITEMSPOCVOTINGDETAILSTYLETWO = 820;

  private static final int LAYOUT_ITEMSPOCVOTINGRAPIDLESSON = 821;

  private static final int LAYOUT_ITEMSPOCVOTINGSTATISTICS = 822;

  private static final int LAYOUT_ITEMSPOCVOTINGT = 823;

  private static final int LAYOUT_ITEMSTATUS = 824;

  private static final int LAYOUT_ITEMSTATUSDEFINE = 825;

  private static final int LAYOUT_ITEMSTUDENTLEARNEDDETAILEINFO = 826;

  private static final int LAYOUT_ITEMSTUDENTLIST = 827;

  private static final int LAYOUT_ITEMSTUDENTNOTAPPROVEDINFO = 828;

  private static final int LAYOUT_ITEMSTUDENTNOTDOINFO = 829;

  private static final int LAYOUT_ITEMSTUDENTNOTINSMALLGROUPINFOT = 830;

  private static final int LAYOUT_ITEMSTUDENTPERFORMANCEDETAILEINFO = 831;

  private static final int LAYOUT_ITEMSTUDENTPERFORMANCEOPERATION = 832;

  private static final int LAYOUT_ITEMSTUDENTPERFORMANCET = 833;

  private static final int LAYOUT_ITEMSTUDENTPERFORMANCETABA = 834;

  private static final int LAYOUT_ITEMSTUDENTREVIEWINFOT = 835;

  private static final int LAYOUT_ITEMSTUDENTSCOREINFO = 836;

  private static final int LAYOUT_ITEMSTUDENTSIGNINIMAGESHOW = 837;

  private static final int LAYOUT_ITEMSTUDENTSITUATIONINFOT = 838;

  private static final int LAYOUT_ITEMSTUDENTSMALLGROUPINFO = 839;

  private static final int LAYOUT_ITEMSTUDENTSMALLGROUPINFOT = 840;

  private static final int LAYOUT_ITEMSTUDENTUNLEARNEDDETAILEINFO = 841;

  private static final int LAYOUT_ITEMSTUDENTSCHECKINTINFOL = 842;

  private static final int LAYOUT_ITEMSTUDENTSSUMMARIZETINFOL = 843;

  private static final int LAYOUT_ITEMSTUDYCLASS = 844;

  private static final int LAYOUT_ITEMSTUDYCLASS2 = 845;

  private static final int LAYOUT_ITEMSTUDYCLASSBATCHFILET = 846;

  private static final int LAYOUT_ITEMSTUDYCLASSRAPIDCOURSET = 847;

  private static final int LAYOUT_ITEMSTUDYCLASSSTANDARDT = 848;

  private static final int LAYOUT_ITEMSTUDYCLASST = 849;

  private static final int LAYOUT_ITEMTASKINFOL = 850;

  private static final int LAYOUT_ITEMTEACHINGANDRESEARCHRESOURCES = 851;

  private static final int LAYOUT_ITEMTEACHINGDAY = 852;

  private static final int LAYOUT_ITEMTEACHINGPROCESSDETAILET = 853;

  private static final int LAYOUT_ITEMTEACHINGPROCESSTWOTYPEDETAILET = 854;

  private static final int LAYOUT_ITEMTEACHINGTEACHERINFOT = 855;

  private static final int LAYOUT_ITEMTERMINFOLAYOUT = 856;

  private static final int LAYOUT_ITEMTESTAPPROVEDSTUDENTINFO = 857;

  private static final int LAYOUT_ITEMTESTDETAILET = 858;

  private static final int LAYOUT_ITEMTESTSTATISTICALANALYSISQUESTIONINFO = 859;

  private static final int LAYOUT_ITEMTESTUNAPPROVEDSTUDENTINFO = 860;

  private static final int LAYOUT_ITEMVIDEO = 861;

  private static final int LAYOUT_ITEMVOTINGSTATISTICSDETAIL = 862;

  private static final int LAYOUT_ITEMWISDOMTEACHINGANDRESEARCHSECTION = 863;

  private static final int LAYOUT_ITEMZHJYSCLASSROOM = 864;

  private static final int LAYOUT_ITEMZHJYSMESSAGE = 865;

  private static final int LAYOUT_ITEMZHJYSPROFESSIONALTYPE = 866;

  private static final int LAYOUT_ITEMZHJYSSELECTHOST = 867;

  /**
   * 868 is the highest value in the run. A constant appended after it should take 869 so the
   * sequence stays dense.
   */
  private static final int LAYOUT_ITEMZHJYSTOPICDISCUSSION = 868;
}
