package com.obnelia.study;

// Resource id constants for navigation, raw, string, style, styleable and xml resources.
public final class R {

    public static final class navigation {
        public static final int achievent_tab=0x7f0e0000;
        public static final int home_curriculum=0x7f0e0001;
        public static final int homework_navigation=0x7f0e0002;
        public static final int homework_res_navigation=0x7f0e0003;

        private navigation() {}
    }

    public static final class raw {
        public static final int test = 0x7f100002;
        private raw() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f11003a;

        public static final int app_name = 0x7f110058;
        public static final int apply_enter_classroom = 0x7f11005b;
        public static final int apply_enter_zhjy = 0x7f11005c;
        public static final int apply_in_tip = 0x7f11005d;
        public static final int apply_join_class_tip = 0x7f11005e;
        public static final int apply_refuse = 0x7f11005f;
        public static final int apply_title = 0x7f110060;
        public static final int asterisk = 0x7f110062;
        public static final int attachment_exam_materials = 0x7f110063;
        public static final int attachment_exam_materials_no_data = 0x7f110064;
        public static final int attachment_exam_requirements = 0x7f110065;
        public static final int attachment_exam_requirements_no_data = 0x7f110066;
        public static final int attachment_file = 0x7f110067;
        public static final int attachment_file_no_data = 0x7f110068;
        public static final int attachment_job_requirements = 0x7f110069;
        public static final int attachment_job_requirements_no_data = 0x7f11006a;
        public static final int attachment_refer_to_answer = 0x7f11006b;
        public static final int attachment_refer_to_answer_no_data = 0x7f11006c;
        public static final int attachment_refer_to_teacher_answer_text = 0x7f11006d;
        public static final int attachment_refer_to_teacher_answer_text_no_data = 0x7f11006e;
        public static final int attachment_work_materials = 0x7f11006f;
        public static final int attachment_work_materials_no_data = 0x7f110070;
        public static final int brainstorm_upload_limits = 0x7f110075;
        public static final int brainstorm_upload_limits_reg = 0x7f110076;
        public static final int cat = 0x7f11007b;
        public static final int cat_n = 0x7f11007c;
        public static final int click_understand_vacation = 0x7f110082;
        public static final int commit_already = 0x7f110084;
        public static final int commit_tip_no_target = 0x7f110085;
        public static final int commit_tip_sure = 0x7f110086;
        public static final int current_hw_disable_editor = 0x7f110089;
        public static final int current_hw_disable_set_time = 0x7f11008a;
        public static final int current_test_paper_disable_editor = 0x7f11008b;
        public static final int current_test_paper_disable_set_time = 0x7f11008c;
        public static final int custom_slogan = 0x7f11008d;
        public static final int custom_title = 0x7f11008e;
        public static final int custom_toast = 0x7f11008f;
        public static final int delete_question_sure = 0x7f110091;
        public static final int delete_questions_tip = 0x7f110092;
        public static final int delete_tips = 0x7f110093;
        public static final int delete_tips_new = 0x7f110094;
        public static final int delete_tips_new_sure = 0x7f110095;
        public static final int detail_enter_classroom = 0x7f110096;
        public static final int eight = 0x7f110098;
        public static final int ended = 0x7f110099;
        public static final int five = 0x7f1100a3;
        public static final int four = 0x7f1100a4;
        public static final int icon_active = 0x7f1100a7;
        public static final int icon_add = 0x7f1100a8;
        public static final int icon_arrow_right = 0x7f1100a9;
        public static final int icon_back = 0x7f1100aa;
        public static final int icon_circle_ring = 0x7f1100ab;
        public static final int icon_computer = 0x7f1100ac;
        public static final int icon_course_active = 0x7f1100ae;
        public static final int icon_course_assignment = 0x7f1100af;
        public static final int icon_course_discussion = 0x7f1100b0;
        public static final int icon_course_setting = 0x7f1100b1;
        public static final int icon_course_statistics = 0x7f1100b2;
        public static final int icon_course_student = 0x7f1100b3;
        public static final int icon_course_ware = 0x7f1100b4;
        public static final int icon_course_ware_hover = 0x7f1100b5;
        public static final int icon_download = 0x7f1100b6;
        public static final int icon_eraser = 0x7f1100b7;
        public static final int icon_error_book = 0x7f1100b8;
        public static final int icon_face = 0x7f1100b9;
        public static final int icon_feedback = 0x7f1100ba;
        public static final int icon_found = 0x7f1100bb;
        public static final int icon_found_hover = 0x7f1100bc;
        public static final int icon_home = 0x7f1100bd;
        public static final int icon_home_best_answer = 0x7f1100be;
        public static final int icon_home_hover = 0x7f1100bf;
        public static final int icon_home_invite = 0x7f1100c0;
        public static final int icon_home_scan = 0x7f1100c1;
        public static final int icon_image = 0x7f1100c2;
        public static final int icon_inner_ring = 0x7f1100c3;
        public static final int icon_invite = 0x7f1100c4;
        public static final int icon_me = 0x7f1100c5;
        public static final int icon_me_hover = 0x7f1100c6;
        public static final int icon_message = 0x7f1100c7;
        public static final int icon_message_hover = 0x7f1100c8;
        public static final int icon_pen = 0x7f1100c9;
        public static final int icon_roate_right = 0x7f1100ca;
        public static final int icon_save = 0x7f1100cb;
        public static final int icon_setting = 0x7f1100cc;
        public static final int icon_socket_linked = 0x7f1100cd;
        public static final int icon_socket_not_linked = 0x7f1100ce;
        public static final int icon_teach_tools = 0x7f1100cf;
        public static final int icon_video_connect = 0x7f1100d0;
        public static final int icon_video_record = 0x7f1100d1;
        public static final int icon_video_remote = 0x7f1100d2;
        public static final int icon_white_board = 0x7f1100d3;
        public static final int icon_wifi_breaked = 0x7f1100d4;
        public static final int icon_wifi_linked = 0x7f1100d5;
        public static final int in_progress = 0x7f1100e5;
        public static final int input_exam_name = 0x7f1100e6;
        public static final int input_name = 0x7f1100e7;
        public static final int input_sort_value = 0x7f1100e8;
        public static final int input_text_content = 0x7f1100e9;
        public static final int isdelete_group_msg = 0x7f1100ea;
        public static final int isdelete_tips = 0x7f1100eb;
        public static final int join_class_tips = 0x7f1100ed;
        public static final int join_class_tips_audit = 0x7f1100ee;
        public static final int my_question_bank = 0x7f110149;
        public static final int need_submit_apply_enter = 0x7f11014a;
        public static final int need_submit_register_enter = 0x7f11014b;
        public static final int nine = 0x7f11014c;
        public static final int no_Scoring = 0x7f11014d;
        public static final int no_open_apply_permission = 0x7f11014f;
        public static final int no_open_student_register = 0x7f110150;
        public static final int no_started = 0x7f110151;
        public static final int no_summarize = 0x7f110152;
        public static final int no_target_no_scoring = 0x7f110153;
        public static final int not_allowed_to_enter = 0x7f110155;
        public static final int number_of_returns = 0x7f110157;
        public static final int one = 0x7f110158;
        public static final int only_available_to_official_users = 0x7f110159;
        public static final int pleaseEnterTheDurationOfTheExam = 0x7f11019d;
        public static final int please_select = 0x7f11019e;
        public static final int please_select_set_answer_count = 0x7f11019f;
        public static final int please_select_set_score_methord = 0x7f1101a0;
        public static final int please_select_tip = 0x7f1101a1;
        public static final int reply_list = 0x7f1101a4;
        public static final int res_sign_num = 0x7f1101a5;
        public static final int res_upload_cover_tips = 0x7f1101a6;
        public static final int res_upload_cover_tips_reset = 0x7f1101a7;
        public static final int res_upload_cover_tips_reset_notice = 0x7f1101a8;
        public static final int res_upload_file_6_tips = 0x7f1101a9;
        public static final int res_upload_file_tips = 0x7f1101aa;
        public static final int seven = 0x7f1101b0;
        public static final int sharp = 0x7f1101b1;
        public static final int six = 0x7f1101b3;
        public static final int start_tips = 0x7f1101c5;
        public static final int stop_tips = 0x7f1101c7;
        public static final int sure_delete_tips = 0x7f1101c9;
        public static final int sure_delete_tips_content = 0x7f1101ca;
        public static final int switch_msg = 0x7f1101cb;
        public static final int switch_other_msg = 0x7f1101cc;
        public static final int teacher_apply_in_tip = 0x7f1101ce;
        public static final int teacher_apply_in_tip_kf = 0x7f1101cf;
        public static final int teaching_diagnosis_and_reform = 0x7f1101d0;
        public static final int the_first_page = 0x7f1101d1;
        public static final int the_last_page = 0x7f1101d2;
        public static final int three = 0x7f1101d3;
        public static final int tip_homework_peer_evaluation_mode_switching_tip = 0x7f1101d4;
        public static final int tip_teacher_no_set = 0x7f1101d5;
        public static final int tip_teacher_no_set_four = 0x7f1101d6;
        public static final int tip_teacher_no_set_one = 0x7f1101d7;
        public static final int tip_teacher_no_set_three = 0x7f1101d8;
        public static final int tip_teacher_no_set_two = 0x7f1101d9;
        public static final int tip_teacher_no_set_zero = 0x7f1101da;
        public static final int title_activity_scrolling = 0x7f1101de;
        public static final int title_app = 0x7f1101df;
        public static final int title_dashboard = 0x7f1101e0;
        public static final int title_home = 0x7f1101e1;
        public static final int title_my = 0x7f1101e2;
        public static final int title_notifications = 0x7f1101e3;
        public static final int title_teaching_and_research_activities = 0x7f1101e4;
        public static final int title_teaching_and_research_office = 0x7f1101e5;
        public static final int train_question_bank = 0x7f1101ea;
        public static final int two = 0x7f1101eb;
        public static final int upload_must_know = 0x7f1101ec;
        public static final int vip_introduce = 0x7f1101f1;
        public static final int vip_product = 0x7f1101f2;

        public static final int zero = 0x7f1104c8;
        private string() {}
    }

    public static final class style {
        public static final int CustomScrollBar=0x7f1200f4;
        public static final int FullScreen=0x7f1200f7;
        public static final int Theme_Dgsx=0x7f120207;
        public static final int answer_card_on=0x7f1203dd;
        public static final int answer_card_un=0x7f1203de;
        public static final int assign_time_setting_text_style=0x7f1203df;
        public static final int classroomSelected=0x7f1203e5;
        public static final int classroomUnSelected=0x7f1203e6;
        public static final int itemErrorButton=0x7f1203e7;
        public static final int itemNormalButton=0x7f1203e8;
        public static final int itemResitText=0x7f1203e9;
        public static final int popwindow_anim_bottom=0x7f1203f0;
        public static final int popwindow_anim_left=0x7f1203f1;
        public static final int popwindow_imitation_toast_anim=0x7f1203f2;
        public static final int radiobuttonStyle=0x7f1203f3;
        public static final int roundedCornerStyle=0x7f1203f4;
        public static final int student_Performance_text_style=0x7f1203f5;
        public static final int tabLayoutStyle=0x7f1203f6;
        public static final int textTypeLightBlue=0x7f1203f7;
        public static final int vertical_dott_line_bottom_style=0x7f1203f8;
        public static final int vertical_dott_line_top_style=0x7f1203f9;
        public static final int wrapContentAll=0x7f1203ff;
        private style() {}
    }

    public static final class styleable {
        public static final int JerryChartView_android_textSize = 0;
        public static final int JerryChartView_chartStyle = 1;
        public static final int JerryChartView_distance = 2;
        public static final int JerryChartView_lineColor = 3;
        public static final int JerryChartView_lineWidth = 4;
        public static final int JerryChartView_startAngle = 5;
        public static final int MyLoader_color = 0;
        public static final int MyLoader_defalt_level = 1;
        public static final int MyLoader_radius = 2;
        public static final int MyLoader_text = 3;
        public static final int MyLoader_text_color = 4;
        public static final int MyLoader_text_size = 5;
        public static final int RequireTestView_android_text = 0;

        public static final int RequireTestView_prefix = 1;
        public static final int RequireTestView_prefix_color = 2;
        public static final int RoundedImageView_roundedRadius = 0;
        public static final int[] JerryChartView = {
                0x01010095, 0x7f0400de, 0x7f04018c, 0x7f0402f8,
                0x7f0402fd, 0x7f040499
        };

        public static final int[] MyLoader = {
                0x7f04011f, 0x7f040175, 0x7f0403e8, 0x7f0404fc,
                0x7f04051e, 0x7f040523
        };

        public static final int[] RequireTestView = {
                0x0101014f, 0x7f0403d6, 0x7f0403da
        };

        public static final int[] RoundedImageView = {
                0x7f040405
        };
        private styleable() {}
    }

    public static final class xml {
        public static final int activity_main_scene = 0x7f150000;
        public static final int backup_rules=0x7f150001;
        public static final int data_extraction_rules=0x7f150002;
        public static final int network_security_config=0x7f150004;
        public static final int provider_paths=0x7f150005;
        private xml() {}
    }

}
