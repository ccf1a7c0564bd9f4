package com.obnelia.study;

public final class R {

    // Integer resource ids of the image (mipmap) resources.
    public static final class mipmap {
        public static final int add=0x7f0d0000;
        public static final int add2=0x7f0d0001;

        /**  向下箭头 */
        public static final int arrow_down=0x7f0d0002;
        public static final int arrow_down3=0x7f0d0003;

        /**  向下箭头 */
        public static final int arrow_down_blue=0x7f0d0004;
        public static final int arrow_down_blue2=0x7f0d0005;
        public static final int arrow_down_blue3=0x7f0d0006;
        /**  蓝色向下小三角形  向下箭头 */
        public static final int arrow_down_blue_triangle=0x7f0d0007;

        /**  向下箭头 灰色*/
        public static final int arrow_down_gray=0x7f0d0008;

        public static final int arrow_down_gray_class=0x7f0d0009;

        public static final int arrow_go=0x7f0d000a;
        public static final int arrow_go_right=0x7f0d000b;
        public static final int arrow_go_white=0x7f0d000c;

        /**  向左箭头 */
        public static final int arrow_left=0x7f0d000d;
        public static final int arrow_left_blue=0x7f0d000e;
        /**  往左填充的箭头 */
        public static final int arrow_left_blue_fill=0x7f0d000f;
        public static final int arrow_left_gray=0x7f0d0010;
        public static final int arrow_left_gray_round=0x7f0d0011;

        public static final int arrow_more=0x7f0d0012;

        public static final int arrow_return=0x7f0d0013;
        /**  向右箭头 */
        public static final int arrow_right=0x7f0d0014;
        public static final int arrow_right_blue=0x7f0d0015;
        public static final int arrow_right_blue_fill=0x7f0d0016;
        /**  双箭头 */
        public static final int arrow_right_double=0x7f0d0017;
        public static final int arrow_right_double_gray=0x7f0d0018;
        public static final int arrow_right_gray=0x7f0d0019;
        public static final int arrow_right_gray_fill=0x7f0d001a;
        public static final int arrow_right_gray_round=0x7f0d001b;
        public static final int arrow_select_style=0x7f0d001c;

        public static final int arrow_select_style_gray=0x7f0d001d;
        public static final int arrow_up_blue=0x7f0d001e;
        public static final int arrow_up_gray=0x7f0d001f;
        public static final int banner_question=0x7f0d0020;

        public static final int beijing_left_text=0x7f0d0021;
        public static final int beijing_left_two_text=0x7f0d0022;
        public static final int bg=0x7f0d0023;
        public static final int bg_add_class=0x7f0d0024;
        public static final int bg_add_class_t=0x7f0d0025;
        public static final int bg_answer_info=0x7f0d0026;
        public static final int bg_answer_topic1=0x7f0d0027;
        public static final int bg_class=0x7f0d0028;
        public static final int bg_class_info=0x7f0d0029;
        public static final int bg_date_month=0x7f0d002a;

        public static final int bg_dropdown_w=0x7f0d002b;
        public static final int bg_dropdown_w2=0x7f0d002c;
        public static final int bg_jiaoyanshi_blue_box=0x7f0d002d;
        public static final int bg_join_strs=0x7f0d002e;
        public static final int bg_label_country=0x7f0d002f;
        public static final int bg_label_provincial=0x7f0d0030;
        public static final int bg_label_school=0x7f0d0031;
        public static final int bg_my_top=0x7f0d0032;
        public static final int bg_nav2=0x7f0d0033;
        public static final int bg_nav_cur=0x7f0d0034;
        public static final int bg_navline=0x7f0d0035;
        public static final int bg_popul_addwork3=0x7f0d0036;
        public static final int bg_process1=0x7f0d0037;
        public static final int bg_quckily_course=0x7f0d0038;
        public static final int bg_question_statics2=0x7f0d0039;
        public static final int bg_score=0x7f0d003a;
        public static final int bg_select_course=0x7f0d003b;
        public static final int bg_select_style=0x7f0d003c;
        public static final int bg_signin=0x7f0d003d;
        public static final int bg_spoc3=0x7f0d003e;
        public static final int bg_startup_1242_2688=0x7f0d003f;
        public static final int bg_startup_750_1334=0x7f0d0040;
        public static final int bg_startup_new_750_1334=0x7f0d0041;
        public static final int bg_statices=0x7f0d0042;
        public static final int bg_strs_spoc=0x7f0d0043;
        public static final int bg_target=0x7f0d0044;
        public static final int bg_target_cur=0x7f0d0045;
        public static final int bg_task=0x7f0d0046;
        public static final int bg_tips_customer=0x7f0d0047;
        public static final int bg_tips_upnew=0x7f0d0048;
        public static final int bg_view_coursecontent=0x7f0d0049;
        public static final int bg_wrong_item=0x7f0d004a;
        public static final int bg_wrong_statices=0x7f0d004b;
        public static final int bg_wrong_statices_b=0x7f0d004c;
        public static final int bor_select=0x7f0d004d;
        public static final int btn_lianquestion=0x7f0d0061;
        public static final int btn_lianquestion_gray=0x7f0d0062;
        public static final int camera=0x7f0d0063;
        public static final int check_box_random=0x7f0d0064;
        public static final int date_arrow_left_gray=0x7f0d0065;
        public static final int date_arrow_right_gray=0x7f0d0066;
        public static final int default_course_img=0x7f0d0067;
        public static final int default_nodate=0x7f0d0068;
        public static final int default_nodate2=0x7f0d0069;
        public static final int default_nodate_font=0x7f0d006a;
        public static final int default_photo=0x7f0d006b;
        public static final int default_photo_my=0x7f0d006c;
        public static final int dot=0x7f0d006d;
        public static final int ic_launcher=0x7f0d006e;
        public static final int ic_launcher_foreground=0x7f0d006f;
        public static final int ic_launcher_round=0x7f0d0070;
        public static final int icon_1111=0x7f0d0075;
        /**  关于我们 */
        public static final int icon_aboutus=0x7f0d0076;
        public static final int icon_add=0x7f0d0077;

        public static final int icon_add_blue=0x7f0d0078;
        public static final int icon_add_gray=0x7f0d0079;
        public static final int icon_add_quick=0x7f0d007a;
        public static final int icon_add_white=0x7f0d007b;
        public static final int icon_aixin=0x7f0d007c;
        public static final int icon_aixin_cur=0x7f0d007d;
        public static final int icon_application=0x7f0d007e;
        public static final int icon_application_cur=0x7f0d007f;
        public static final int icon_arrow1=0x7f0d0080;
        public static final int icon_arrow2=0x7f0d0081;
        public static final int icon_arrow3=0x7f0d0082;
        public static final int icon_arrow4=0x7f0d0083;
        public static final int icon_attend_class=0x7f0d0084;
        public static final int icon_audio=0x7f0d0085;
        public static final int icon_audio_f=0x7f0d0086;
        public static final int icon_bind_accout=0x7f0d0087;
        public static final int icon_bind_password=0x7f0d0088;
        public static final int icon_brainstorm=0x7f0d0089;
        public static final int icon_bukao=0x7f0d008a;
        public static final int icon_calendar=0x7f0d008b;
        public static final int icon_calendar2=0x7f0d008c;
        public static final int icon_class_base=0x7f0d008d;
        public static final int icon_class_interact=0x7f0d008e;
        public static final int icon_class_intro=0x7f0d008f;
        public static final int icon_class_statistics=0x7f0d0090;
        public static final int icon_class_statistics_rapid=0x7f0d0091;
        public static final int icon_class_statistics_rapid_course_cur=0x7f0d0092;
        public static final int icon_class_student=0x7f0d0093;
        public static final int icon_classactive=0x7f0d0094;
        public static final int icon_classask=0x7f0d0095;
        public static final int icon_classstudent=0x7f0d0096;
        public static final int icon_close=0x7f0d0097;
        public static final int icon_close_20=0x7f0d0098;
        public static final int icon_close_blue=0x7f0d0099;
        public static final int icon_close_blue_no_b=0x7f0d009a;
        public static final int icon_close_circle_gray=0x7f0d009b;
        public static final int icon_close_fillet_gray=0x7f0d009c;
        public static final int icon_close_gray=0x7f0d009d;
        public static final int icon_close_white=0x7f0d009e;
        public static final int icon_collect_red=0x7f0d009f;
        public static final int icon_collect_white=0x7f0d00a0;
        public static final int icon_collect_white_2=0x7f0d00a1;
        public static final int icon_course=0x7f0d00a2;
        public static final int icon_course_creat=0x7f0d00a3;
        public static final int icon_course_creat_1=0x7f0d00a4;
        public static final int icon_course_cur=0x7f0d00a5;
        public static final int icon_course_digit=0x7f0d00a6;
        public static final int icon_courseware=0x7f0d00a7;
        /**  课件 灰色 */
        public static final int icon_courseware_gray=0x7f0d00a8;

        public static final int icon_date=0x7f0d00a9;
        public static final int icon_date_blue=0x7f0d00aa;
        public static final int icon_delete=0x7f0d00ab;
        public static final int icon_discuss2=0x7f0d00ac;
        public static final int icon_display=0x7f0d00ad;
        public static final int icon_download_white=0x7f0d00ae;
        public static final int icon_ebook=0x7f0d00af;
        public static final int icon_ebook2=0x7f0d00b0;
        public static final int icon_edd=0x7f0d00b1;
        public static final int icon_edit=0x7f0d00b2;
        /**  编辑  白色 */
        public static final int icon_edit_white=0x7f0d00b3;

        public static final int icon_end_org=0x7f0d00b4;
        public static final int icon_error=0x7f0d00b5;
        public static final int icon_evaluate=0x7f0d00b6;
        public static final int icon_exam=0x7f0d00b7;
        public static final int icon_exam_circle=0x7f0d00b8;
        public static final int icon_exam_cur=0x7f0d00b9;
        public static final int icon_exam_cur_circle=0x7f0d00ba;
        public static final int icon_examination_result=0x7f0d00bb;
        public static final int icon_excel=0x7f0d00bc;
        public static final int icon_file=0x7f0d00bd;
        public static final int icon_file_fj=0x7f0d00be;
        public static final int icon_file_quick=0x7f0d00bf;
        public static final int icon_fire=0x7f0d00c0;
        public static final int icon_fire2=0x7f0d00c1;
        /**  标记 */
        public static final int icon_flag=0x7f0d00c2;
        public static final int icon_flag_blue=0x7f0d00c3;
        public static final int icon_flashlamp=0x7f0d00c4;
        public static final int icon_flashlamp_close=0x7f0d00c5;
        public static final int icon_group=0x7f0d00c6;
        public static final int icon_group_circle=0x7f0d00c7;
        public static final int icon_group_cur=0x7f0d00c8;
        public static final int icon_group_cur_circle=0x7f0d00c9;
        public static final int icon_half_screen=0x7f0d00ca;
        public static final int icon_home=0x7f0d00cb;
        public static final int icon_home_2=0x7f0d00cc;
        public static final int icon_home_cur=0x7f0d00cd;
        public static final int icon_homework=0x7f0d00ce;
        public static final int icon_item_blue=0x7f0d00cf;
        public static final int icon_kefu=0x7f0d00d0;
        public static final int icon_knowledge=0x7f0d00d1;
        public static final int icon_knowledge_b=0x7f0d00d2;

        public static final int icon_knownode=0x7f0d00d3;
        public static final int icon_label_comment=0x7f0d00d4;
        public static final int icon_leadingin_blue=0x7f0d00d5;
        public static final int icon_leadingout=0x7f0d00d6;
        public static final int icon_lianquestion_blue=0x7f0d00d7;
        /**  链接  */
        public static final int icon_link=0x7f0d00d8;
        /**  link 屏幕  链接到投屏 */
        public static final int icon_link_screen=0x7f0d00d9;

        public static final int icon_logoff=0x7f0d00da;
        public static final int icon_manyi=0x7f0d00db;


        public static final int icon_message=0x7f0d00dc;
        public static final int icon_message_flag=0x7f0d00dd;
        public static final int icon_message_on=0x7f0d00de;
        public static final int icon_more_blue=0x7f0d00df;
        public static final int icon_more_blue2=0x7f0d00e0;
        public static final int icon_more_blue2_full=0x7f0d00e1;
        /**  icon_more 白色 */
        public static final int icon_more_white=0x7f0d00e2;


        public static final int icon_moveclass=0x7f0d00e3;

        /**  我的 */
        public static final int icon_my=0x7f0d00e4;
        public static final int icon_my_cur=0x7f0d00e5;
        public static final int icon_mynote=0x7f0d00e6;
        public static final int icon_no_message=0x7f0d00e7;
        public static final int icon_nodisplay=0x7f0d00e8;
        public static final int icon_notice=0x7f0d00e9;
        /**  icon_notice_circle */
        public static final int icon_notice_circle=0x7f0d00ea;
        /**  icon_notice_cur */
        public static final int icon_notice_cur=0x7f0d00eb;
        /**  icon_notice_cur_circle */
        public static final int icon_notice_cur_circle=0x7f0d00ec;

        public static final int icon_open=0x7f0d00ed;

        public static final int icon_other=0x7f0d00ee;
        public static final int icon_p=0x7f0d00ef;
        public static final int icon_pdf=0x7f0d00f0;
        public static final int icon_people=0x7f0d00f1;

        /**  个人中心 */
        public static final int icon_personal=0x7f0d00f2;
        public static final int icon_photoimg=0x7f0d00f3;
        public static final int icon_pic=0x7f0d00f4;
        public static final int icon_pic_2=0x7f0d00f5;
        public static final int icon_pk=0x7f0d00f6;
        public static final int icon_play=0x7f0d00f7;
        public static final int icon_ppt=0x7f0d00f8;
        public static final int icon_praise=0x7f0d00f9;
        /**  icon_praise_cur_full */
        public static final int icon_praise_cur_full=0x7f0d00fa;
        public static final int icon_praise_on=0x7f0d00fb;
        /**  课前目标 */
        public static final int icon_pre_class_target=0x7f0d00fc;

        public static final int icon_privacy=0x7f0d00fd;
        public static final int icon_qq=0x7f0d00fe;
        /**  问题类型 */
        public static final int icon_question_type=0x7f0d00ff;

        public static final int icon_quiz=0x7f0d0100;
        public static final int icon_r_img=0x7f0d0101;

        public static final int icon_random_question=0x7f0d0102;
        /**  右下角正确  */
        public static final int icon_rbot_right=0x7f0d0103;
        /**  右下角 错误 */
        public static final int icon_rbot_wrong=0x7f0d0104;

        public static final int icon_release=0x7f0d0105;

        /** 遥控板 */
        public static final int icon_remote=0x7f0d0106;

        public static final int icon_reply=0x7f0d0107;

        public static final int icon_reply_gray=0x7f0d0108;

        public static final int icon_report=0x7f0d0109;
        public static final int icon_report_2023=0x7f0d010a;


        public static final int icon_resource=0x7f0d010b;
        public static final int icon_resource_cur=0x7f0d010c;
        /** 资源 类型 */
        public static final int icon_resource_type=0x7f0d010d;

        /**  扫一扫 */
        public static final int icon_sao=0x7f0d010e;
        public static final int icon_scan=0x7f0d010f;
        public static final int icon_score=0x7f0d0110;
        /** icon_score_circle */
        public static final int icon_score_circle=0x7f0d0111;
        /** icon_score_cur_circle */
        public static final int icon_score_cur_circle=0x7f0d0112;
        public static final int icon_score_lv=0x7f0d0113;
        public static final int icon_screen=0x7f0d0114;
        /** icon_screen_link*/
        public static final int icon_screen_link=0x7f0d0115;

        /**  投屏 白色 */
        public static final int icon_screen_white=0x7f0d0116;
        /**  搜索 */
        public static final int icon_search=0x7f0d0117;
        /**  icon_search_gray */
        public static final int icon_search_gray=0x7f0d0118;

        public static final int icon_select_g=0x7f0d0119;
        public static final int icon_select_gray=0x7f0d011a;
        public static final int icon_set=0x7f0d011b;
        public static final int icon_set_class=0x7f0d011c;
        public static final int icon_share=0x7f0d011d;

        public static final int icon_showcase=0x7f0d011e;


        public static final int icon_signin=0x7f0d011f;
        public static final int icon_star=0x7f0d0120;
        /** icon_star_empty */
        public static final int icon_star_empty=0x7f0d0121;
        /** icon_star_nomal */
        public static final int icon_star_nomal=0x7f0d0122;
        /** icon_star_orange */
        public static final int icon_star_orange=0x7f0d0123;
        /** icon_star_selector */
        public static final int icon_star_selector=0x7f0d0124;
        /** icon_stow */
        public static final int icon_stow=0x7f0d0125;

        public static final int icon_student=0x7f0d0126;

        public static final int icon_student_cur=0x7f0d0127;

        /** 学生表现 */
        public static final int icon_student_performance=0x7f0d0128;

        /**   学情分析统计  */
        public static final int icon_study_process=0x7f0d0129;

        public static final int icon_studylist=0x7f0d012a;
        public static final int icon_studylist_circle=0x7f0d012b;
        public static final int icon_studylist_cur=0x7f0d012c;
        public static final int icon_studylist_cur_circlr=0x7f0d012d;

        /**  汇总 */
        public static final int icon_summary=0x7f0d012e;

        public static final int icon_survey=0x7f0d012f;
        public static final int icon_target=0x7f0d0130;

        public static final int icon_target_capability=0x7f0d0131;
        public static final int icon_target_cur=0x7f0d0132;
        public static final int icon_target_cur_capability=0x7f0d0133;
        public static final int icon_target_cur_difficult=0x7f0d0134;
        public static final int icon_target_cur_literacy=0x7f0d0135;

        public static final int icon_target_cur_main_content=0x7f0d0136;

        public static final int icon_target_difficult_content=0x7f0d0137;
        public static final int icon_target_literacy=0x7f0d0138;
        public static final int icon_target_main_content=0x7f0d0139;
        public static final int icon_target_select=0x7f0d013a;
        public static final int icon_task_2=0x7f0d013b;
        public static final int icon_task_cur=0x7f0d013c;

        public static final int icon_teaching=0x7f0d013d;
        public static final int icon_teaching_circle=0x7f0d013e;

        public static final int icon_teaching_cur=0x7f0d013f;

        public static final int icon_teaching_cur_2=0x7f0d0140;
        public static final int icon_teaching_cur_circle=0x7f0d0141;
        public static final int icon_teaching_cur_new=0x7f0d0142;
        public static final int icon_teaching_flag=0x7f0d0143;
        public static final int icon_teaching_un=0x7f0d0144;
        public static final int icon_teaching_unselect=0x7f0d0145;

        /**  随堂测试 */
        public static final int icon_test_2=0x7f0d0146;
        public static final int icon_test_cur=0x7f0d0147;

        public static final int icon_time=0x7f0d0148;
        public static final int icon_time2=0x7f0d0149;


        /**   icon_time_gray */
        public static final int icon_time_gray=0x7f0d014a;

        public static final int icon_tips=0x7f0d014b;
        public static final int icon_tips_q=0x7f0d014c;

        /** icon_topic */
        public static final int icon_topic=0x7f0d014d;
        /**  趋势分析  */
        public static final int   icon_trend=0x7f0d014e;

        public static final int icon_tuwen=0x7f0d014f;
        public static final int icon_txt_s=0x7f0d0150;
        public static final int icon_upload=0x7f0d0151;

        public static final int icon_upload_type=0x7f0d0152;

        public static final int icon_vedio=0x7f0d0153;
        public static final int icon_vedio_f=0x7f0d0154;

        public static final int icon_vedio_play=0x7f0d0155;
        public static final int icon_view=0x7f0d0156;
        /**   icon_vip */
        public static final int icon_vip=0x7f0d0157;
        /** icon_vote */
        public static final int icon_vote=0x7f0d0158;

        public static final int icon_w=0x7f0d0159;
        public static final int icon_w_f=0x7f0d015a;

        public static final int icon_weixin=0x7f0d015b;
        public static final int icon_word=0x7f0d015c;

        public static final int icon_work=0x7f0d015d;
        public static final int icon_work_circle=0x7f0d015e;

        public static final int icon_work_cur=0x7f0d015f;
        public static final int icon_work_cur_circle=0x7f0d0160;

        public static final int icon_wrong=0x7f0d0161;

        /** icon_wrong_question  错题 */
        public static final int icon_wrong_question=0x7f0d0162;

        public static final int image=0x7f0d0163;

        public static final int img=0x7f0d0166;
        public static final int img_error=0x7f0d0167;
        public static final int img_join_strs=0x7f0d0168;
        public static final int img_no_class=0x7f0d0169;
        public static final int img_no_meeting=0x7f0d016a;

        /**  没有数据 */
        public static final int img_nodate=0x7f0d016b;

        public static final int img_nologin=0x7f0d016c;
        /** 问答  图型 */
        public static final int img_question=0x7f0d016d;
        public static final int img_question1=0x7f0d016e;
        public static final int img_question2=0x7f0d016f;
        public static final int img_question3=0x7f0d0170;
        public static final int img_question4=0x7f0d0171;
        public static final int img_question5=0x7f0d0172;
        public static final int img_question6=0x7f0d0173;
        public static final int img_question7=0x7f0d0174;
        public static final int img_question7_s=0x7f0d0175;
        public static final int img_question8=0x7f0d0176;

        public static final int img_report2023=0x7f0d0177;

        public static final int img_report2024=0x7f0d0178;

        public static final int img_resource=0x7f0d0179;
        public static final int img_resourse_big=0x7f0d017a;
        public static final int img_select_people_2=0x7f0d017b;

        public static final int img_spoc3_new=0x7f0d017c;
        public static final int img_static_z=0x7f0d017d;
        public static final int img_strs_spoc=0x7f0d017e;
        public static final int img_target1=0x7f0d017f;
        public static final int img_target1_student=0x7f0d0180;
        public static final int img_target1_student_big=0x7f0d0181;
        public static final int img_target2=0x7f0d0182;
        public static final int img_target2_student=0x7f0d0183;
        public static final int img_target2_student_big=0x7f0d0184;
        public static final int img_target3=0x7f0d0185;


        public static final int img_upload2=0x7f0d0186;

        public static final int img_zhengai=0x7f0d0187;
        /** 标签  课后 */
        public static final int label_after_clas=0x7f0d0188;


        /** 标签  课前 */
        public static final int label_before_class=0x7f0d0189;
        public static final int label_canyuover=0x7f0d018a;

        /** label_cg */
        public static final int label_cg=0x7f0d018b;

        public static final int label_cg_type=0x7f0d018c;
        /** label_course_digit */
        public static final int label_course_digit=0x7f0d018d;
        /** label_cur */
        public static final int label_cur=0x7f0d018e;
        /** label_enable */
        public static final int label_enable=0x7f0d018f;
        /** label_formal */
        public static final int label_formal=0x7f0d0190;
        public static final int label_in_class=0x7f0d0191;


        /** label_jinyong */
        public static final int label_jinyong=0x7f0d0192;

        /** label_kj */
        public static final int label_kj=0x7f0d0193;
        public static final int label_kj_type=0x7f0d0194;
        /**   label_miss_exam */
        public static final int label_miss_exam=0x7f0d0195;
        /**  label nostrating */
        public static final int label_nostrating=0x7f0d0196;

        /**   label_not_canyu */
        public static final int label_not_canyu=0x7f0d0197;
        /**   未完成 */
        public static final int label_not_done=0x7f0d0198;

        /** label_not_pingfeng */
        public static final int label_not_pingfeng=0x7f0d0199;

        /**  label_not_pingjia */
        public static final int label_not_pingjia=0x7f0d019a;

        /** label_not_submitted */
        public static final int    label_not_submitted=0x7f0d019b;

        /**  label_not_viewed */
        public static final int label_not_viewed=0x7f0d019c;

        /** label_not_zongjie */
        public static final int label_not_zongjie=0x7f0d019d;

        /** label_notset */
        public static final int label_notset=0x7f0d019e;

        /** label_outline */
        public static final int label_outline=0x7f0d019f;

        public static final int label_return_exam=0x7f0d01a0;

        /** label_returnexam */
        public static final int label_returnexam=0x7f0d01a1;

        /** label_review */
        public static final int label_review=0x7f0d01a2;

        /** label_review_wuxiao */
        public static final int label_review_wuxiao=0x7f0d01a3;

        /** label_reviewover */
        public static final int label_reviewover=0x7f0d01a4;


        /** label_select_on */
        public static final int label_select_on=0x7f0d01a5;

        public static final int label_studystate1=0x7f0d01a6;

        public static final int label_studystate2=0x7f0d01a7;

        public static final int label_studystate3=0x7f0d01a8;

        /**  label_submitted */
        public static final int label_submitted=0x7f0d01a9;

        /**  label_viewed */
        public static final int label_viewed=0x7f0d01aa;


        /** lable_course_quckily */
        public static final int lable_course_quckily=0x7f0d01ab;
        /**  line_tit */
        public static final int line_tit=0x7f0d01ac;


        public static final int loading=0x7f0d01ad;
        /** logo_360 */
        public static final int logo_360=0x7f0d01ae;
        /** logo_app_1242 */
        public static final int logo_app_1242=0x7f0d01af;
        /** logo_app_828 */
        public static final int logo_app_828=0x7f0d01b0;
        public static final int logo_flag=0x7f0d01b1;
        /** logo_normal */
        public static final int logo_normal=0x7f0d01b2;


        public static final int no_classroom=0x7f0d01b3;

        /** no_pre_classroom */
        public static final int no_pre_classroom=0x7f0d01b4;

        /** 空白页 */
        public static final int nodate=0x7f0d01b5;

        public static final int nodate_no_font=0x7f0d01b6;

        public static final int qq=0x7f0d01b7;


        /** question_bg */
        public static final int question_bg=0x7f0d01b8;

        public static final int random_gray=0x7f0d01b9;

        /** round_select */
        public static final int round_select=0x7f0d01ba;

        public static final int select=0x7f0d01bc;
        public static final int select_gray=0x7f0d01bd;

        /** select_off */
        public static final int select_off=0x7f0d01be;

        /** select_on */
        public static final int select_on=0x7f0d01bf;

        public static final int select_on2=0x7f0d01c0;
        public static final int select_on2_gray=0x7f0d01c1;

        /** selected */
        public static final int selected=0x7f0d01c2;

        /** scan2 */
        public static final int scan2=0x7f0d01bb;


        public static final int test=0x7f0d01c3;


        public static final int title_statics=0x7f0d01c4;

        public static final int transparent=0x7f0d01c5;


        /**  没有选中的*/
        public static final int unselect=0x7f0d01c6;
        public static final int unselect_dis=0x7f0d01c7;
        /**  whiteboard  */
        public static final int whiteboard=0x7f0d01c8;

        /** zhjys_add_meet */
        public static final int zhjys_add_meet=0x7f0d01cb;
        /** zhjys_add_rstp */
        public static final int zhjys_add_rstp=0x7f0d01cc;

        /** zhjys_check_raduis */
        public static final int zhjys_check_raduis=0x7f0d01cd;

        /** zhjys_checked */
        public static final int zhjys_checked=0x7f0d01ce;


        /** zhjys_chese */
        public static final int zhjys_chese=0x7f0d01cf;

        /**  dot */
        public static final int zhjys_dot=0x7f0d01d0;

        /**  首页 */
        public static final int zhjys_home=0x7f0d01d1;


        public static final int zhjys_home2=0x7f0d01d2;
        public static final int zhjys_home2_cur=0x7f0d01d3;
        public static final int zhjys_home3=0x7f0d01d4;
        public static final int zhjys_home3_cur=0x7f0d01d5;
        public static final int zhjys_home4=0x7f0d01d6;
        public static final int zhjys_home4_cur=0x7f0d01d7;
        public static final int zhjys_home_cur=0x7f0d01d8;

        /**  点赞  */
        public static final int zhjys_like=0x7f0d01d9;

        /**   没点赞 icon */
        public static final int zhjys_like_un=0x7f0d01da;

        /**   主页背景 */
        public static final int zhjys_main_bg=0x7f0d01db;
        /**   会议图标  */
        public static final int zhjys_meet=0x7f0d01dc;

        public static final int zhjys_meet_arrow=0x7f0d01dd;

        public static final int zhjys_meet_record=0x7f0d01de;
        /**   会议背景  */
        public static final int zhjys_meeting_bg=0x7f0d01df;


        /**  zhjys_messsage_on */
        public static final int zhjys_messsage_on=0x7f0d01e0;

        public static final int zhjys_mianfei=0x7f0d01e1;
        public static final int zhjys_msg=0x7f0d01e2;
        /**  zhjys_photo */
        public static final int zhjys_photo=0x7f0d01e3;
        /**  zhjys_pinglun */
        public static final int zhjys_pinglun=0x7f0d01e4;
        /**  zhjys_qiehuan */
        public static final int zhjys_qiehuan=0x7f0d01e5;
        /**  zhjys_rstp */
        public static final int zhjys_rstp=0x7f0d01e6;
        /**  zhjys_scan */
        public static final int zhjys_scan=0x7f0d01e7;
        public static final int zhjys_search=0x7f0d01e8;

        /**  zhjys_tiyan */
        public static final int zhjys_tiyan=0x7f0d01e9;

        /**  zhjys_xinzenhuati */
        public static final int zhjys_xinzenhuati=0x7f0d01ea;

        /**  zhjys_zhengshi */
        public static final int zhjys_zhengshi=0x7f0d01eb;

        private mipmap() {}
    }
}
