package com.obnelia.study;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding layout tags to layout resource ids for the androidx data binding library,
 * which uses this class because it extends DataBinderMapper. The lookup table is kept in a nested
 * holder class so the table is built only when it is first needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This holder class is initialized by the JVM on the first access to sKeys, not when
   * DataBinderMapperImpl loads. Until a tag lookup happens, the table of hundreds of entries costs
   * nothing. Class initialization runs once, under the JVM's initialization lock, so every thread
   * that reads sKeys afterwards sees the map fully filled. That guarantee covers only writes made
   * during static initialization. HashMap has no synchronization of its own, so a put from
   * anywhere else would race with readers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 881 up to the next power of two, which is 1024. With the
     * default load factor of 0.75, the resize threshold is 768 entries. The first populate method
     * alone adds 500 entries, so it fills the table without a rehash. If the combined total passes
     * 768, the map doubles once to 2048 buckets during initialization. That costs time, and
     * lookups still work the same way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(881);

    static {
      // Static initializers run in textual order, so the field initializer above has already
      // created the map when these calls run. If this block were moved above the declaration of
      // sKeys, the populate methods would read a null field. The first put would then throw
      // NullPointerException and fail class initialization: the first access throws
      // ExceptionInInitializerError, and every later access throws NoClassDefFoundError.
      internalPopulateLayoutIdLookup0();
      // Both methods write into the same map. The call order matters only if the same key appears
      // in both, because HashMap.put keeps the last value written. In that case the id written by
      // this second call would silently replace the first.
      internalPopulateLayoutIdLookup1();
    }

    /**
     * Fills the first share of the table. Each put adds several bytes of bytecode, and the JVM
     * caps a single method at 65535 bytes. Spreading the entries over separate methods keeps each
     * one under that cap, whereas one method holding every entry can fail to compile. Add new
     * entries to a method that still has room rather than growing one method without limit.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // This local name refers to the static map itself, not a copy, so every put below lands in
      // the shared table.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      // Every key is "layout/" plus the layout resource name plus "_0", and its value is the
      // matching R.layout id, boxed to Integer. Lookups are exact, case-sensitive string matches.
      // For example, "layout/activity_a_new_quiz_creat_0" finds
      // R.layout.activity_a_new_quiz_creat, but a string differing only in case or suffix is a
      // different HashMap key. For a key that is absent, HashMap.get returns null, not 0, and a
      // caller that unboxes that null straight to int throws NullPointerException.
      sKeys.put("layout/activity_a_new_quiz_creat_0", R.layout.activity_a_new_quiz_creat);
      // The key string and the R.layout field must name the same layout. If the layout file is
      // renamed, its R field changes and the compiler flags the right-hand side, but nothing
      // checks the string. Editing only the R reference leaves a key that no longer matches the
      // renamed layout's tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      // Entries are listed alphabetically by layout name. "_" sorts before lowercase letters,
      // which is why activity_a_new_quiz_creat comes before activity_about. HashMap ignores
      // insertion order, so this order has no effect on lookups. It only makes a repeated key easy
      // to spot, and a repeated key would overwrite the earlier value with no error.
      sKeys.put("layout/activity_about_new_0", R.layout.activity_about_new);
      sKeys.put("layout/activity_account_binding_0", R.layout.activity_account_binding);
      sKeys.put("layout/activity_add_announcement_0", R.layout.activity_add_announcement);
      sKeys.put("layout/activity_add_courses_0", R.layout.activity_add_courses);
      sKeys.put("layout/activity_add_digital_0", R.layout.activity_add_digital);
      sKeys.put("layout/activity_add_digital_text_books_0", R.layout.activity_add_digital_text_books);
      sKeys.put("layout/activity_add_homework_exam_0", R.layout.activity_add_homework_exam);
      sKeys.put("layout/activity_add_make_up_students_0", R.layout.activity_add_make_up_students);
      sKeys.put("layout/activity_add_new_classroom_0", R.layout.activity_add_new_classroom);
      sKeys.put("layout/activity_add_new_course_t_0", R.layout.activity_add_new_course_t);
      sKeys.put("layout/activity_add_new_grades_0", R.layout.activity_add_new_grades);
      sKeys.put("layout/activity_add_new_rapid_course_classroom_0", R.layout.activity_add_new_rapid_course_classroom);
      sKeys.put("layout/activity_add_new_rapid_course_t_0", R.layout.activity_add_new_rapid_course_t);
      sKeys.put("layout/activity_add_people_0", R.layout.activity_add_people);
      sKeys.put("layout/activity_add_pre_class_requirement_reply_0", R.layout.activity_add_pre_class_requirement_reply);
      sKeys.put("layout/activity_add_questions_0", R.layout.activity_add_questions);
      sKeys.put("layout/activity_add_student_into_small_group_t_0", R.layout.activity_add_student_into_small_group_t);
      sKeys.put("layout/activity_add_topic_0", R.layout.activity_add_topic);
      sKeys.put("layout/activity_agent_web_0", R.layout.activity_agent_web);
      sKeys.put("layout/activity_announcement_details_0", R.layout.activity_announcement_details);
      // A trailing digit is part of the resource name, and "_0" is appended after it. This gives
      // "layout/activity_announcement_details2_0" for R.layout.activity_announcement_details2. The
      // layout without the digit keeps its own separate key.
      sKeys.put("layout/activity_announcement_details2_0", R.layout.activity_announcement_details2);
      sKeys.put("layout/activity_applyfor_enter_vec_0", R.layout.activity_applyfor_enter_vec);
      sKeys.put("layout/activity_approved_group_attachment_job_history_view_0", R.layout.activity_approved_group_attachment_job_history_view);
      sKeys.put("layout/activity_approved_group_attachment_job_view_0", R.layout.activity_approved_group_attachment_job_view);
      sKeys.put("layout/activity_approved_personal_attachment_job_view_0", R.layout.activity_approved_personal_attachment_job_view);
      sKeys.put("layout/activity_arrange_amake_up_exam_0", R.layout.activity_arrange_amake_up_exam);
      sKeys.put("layout/activity_arrange_amake_up_exam_confirm_0", R.layout.activity_arrange_amake_up_exam_confirm);
      sKeys.put("layout/activity_ask_question_creat_0", R.layout.activity_ask_question_creat);
      sKeys.put("layout/activity_ask_question_select_question_0", R.layout.activity_ask_question_select_question);
      sKeys.put("layout/activity_assigment_time_setting_t_0", R.layout.activity_assigment_time_setting_t);
      sKeys.put("layout/activity_attachment_job_preview_0", R.layout.activity_attachment_job_preview);
      sKeys.put("layout/activity_attachment_job_read_over_0", R.layout.activity_attachment_job_read_over);
      sKeys.put("layout/activity_blackboard_0", R.layout.activity_blackboard);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_brain_storm_creat_0", R.layout.activity_brain_storm_creat);
      sKeys.put("layout/activity_brain_storm_student_answer_0", R.layout.activity_brain_storm_student_answer);
      sKeys.put("layout/activity_brain_storm_t_0", R.layout.activity_brain_storm_t);
      sKeys.put("layout/activity_class_detail_0", R.layout.activity_class_detail);
      sKeys.put("layout/activity_class_info_0", R.layout.activity_class_info);
      sKeys.put("layout/activity_class_management_0", R.layout.activity_class_management);
      sKeys.put("layout/activity_class_room_all_0", R.layout.activity_class_room_all);
      sKeys.put("layout/activity_class_room_all_batch_file_t_0", R.layout.activity_class_room_all_batch_file_t);
      sKeys.put("layout/activity_class_room_all_by_class_0", R.layout.activity_class_room_all_by_class);
      sKeys.put("layout/activity_class_room_all_standard_t_0", R.layout.activity_class_room_all_standard_t);
      sKeys.put("layout/activity_class_room_all_t_0", R.layout.activity_class_room_all_t);
      sKeys.put("layout/activity_class_room_detail_0", R.layout.activity_class_room_detail);
      sKeys.put("layout/activity_class_room_list_quick_0", R.layout.activity_class_room_list_quick);
      sKeys.put("layout/activity_class_settings_t_0", R.layout.activity_class_settings_t);
      sKeys.put("layout/activity_class_students_t_0", R.layout.activity_class_students_t);
      sKeys.put("layout/activity_classroom_analysis_quick_0", R.layout.activity_classroom_analysis_quick);
      sKeys.put("layout/activity_classroom_duplication_0", R.layout.activity_classroom_duplication);
      sKeys.put("layout/activity_classroom_evalation_t_0", R.layout.activity_classroom_evalation_t);
      sKeys.put("layout/activity_classroom_evaluation_0", R.layout.activity_classroom_evaluation);
      sKeys.put("layout/activity_classroom_evaluation_quick_0", R.layout.activity_classroom_evaluation_quick);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_common_courses_grouping_for_classroom_spoc_t_0", R.layout.activity_common_courses_grouping_for_classroom_spoc_t);
      sKeys.put("layout/activity_complete_personal_information_0", R.layout.activity_complete_personal_information);
      sKeys.put("layout/activity_connect_large_screen_0", R.layout.activity_connect_large_screen);
      sKeys.put("layout/activity_course_design_0", R.layout.activity_course_design);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_course_ing_0", R.layout.activity_course_ing);
      sKeys.put("layout/activity_course_learning_statistics_t_0", R.layout.activity_course_learning_statistics_t);
      sKeys.put("layout/activity_course_t_0", R.layout.activity_course_t);
      sKeys.put("layout/activity_courseware_details_0", R.layout.activity_courseware_details);
      sKeys.put("layout/activity_courseware_details_spoc_0", R.layout.activity_courseware_details_spoc);
      // The name itself ends in "_2", so the key ends in "_2_0":
      // "layout/activity_courseware_reply_level_2_0". Only the final "_0" is the suffix added to
      // every key.
      sKeys.put("layout/activity_courseware_reply_level_2_0", R.layout.activity_courseware_reply_level_2);
      sKeys.put("layout/activity_creat_course_t_0", R.layout.activity_creat_course_t);
      sKeys.put("layout/activity_create_meet_0", R.layout.activity_create_meet);
      sKeys.put("layout/activity_create_task_activity_0", R.layout.activity_create_task_activity);
      sKeys.put("layout/activity_creator_course_t_0", R.layout.activity_creator_course_t);
      sKeys.put("layout/activity_define_image_annotation_0", R.layout.activity_define_image_annotation);
      sKeys.put("layout/activity_discussion_creat_0", R.layout.activity_discussion_creat);
      sKeys.put("layout/activity_discussion_detail_0", R.layout.activity_discussion_detail);
      sKeys.put("layout/activity_discussion_in_class_reply_cactivity_0", R.layout.activity_discussion_in_class_reply_cactivity);
      sKeys.put("layout/activity_discussion_reply_cactivity_0", R.layout.activity_discussion_reply_cactivity);
      sKeys.put("layout/activity_discussion_student_join_situation_0", R.layout.activity_discussion_student_join_situation);
      sKeys.put("layout/activity_discussion_t_0", R.layout.activity_discussion_t);
      sKeys.put("layout/activity_document_jobs_0", R.layout.activity_document_jobs);
      sKeys.put("layout/activity_download_record_0", R.layout.activity_download_record);
      sKeys.put("layout/activity_edit_pre_class_0", R.layout.activity_edit_pre_class);
      sKeys.put("layout/activity_editor_introduce_activities_list_0", R.layout.activity_editor_introduce_activities_list);
      sKeys.put("layout/activity_examination_student_list_0", R.layout.activity_examination_student_list);
      sKeys.put("layout/activity_exercise_report_0", R.layout.activity_exercise_report);
      sKeys.put("layout/activity_exercise_results_0", R.layout.activity_exercise_results);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_general_classing_courseware_main_0", R.layout.activity_general_classing_courseware_main);
      sKeys.put("layout/activity_graphic_webview_0", R.layout.activity_graphic_webview);
      sKeys.put("layout/activity_group_attachment_job_approve_0", R.layout.activity_group_attachment_job_approve);
      sKeys.put("layout/activity_group_attachment_job_comment_0", R.layout.activity_group_attachment_job_comment);
      sKeys.put("layout/activity_group_peer_evaluation_0", R.layout.activity_group_peer_evaluation);
      sKeys.put("layout/activity_group_pk_creat_0", R.layout.activity_group_pk_creat);
      sKeys.put("layout/activity_group_pk_student_0", R.layout.activity_group_pk_student);
      sKeys.put("layout/activity_group_pk_student_grouping_0", R.layout.activity_group_pk_student_grouping);
      sKeys.put("layout/activity_group_pk_t_0", R.layout.activity_group_pk_t);
      sKeys.put("layout/activity_homework_answer_0", R.layout.activity_homework_answer);
      sKeys.put("layout/activity_homework_answer_h5_0", R.layout.activity_homework_answer_h5);
      sKeys.put("layout/activity_homework_or_exam_archiving_0", R.layout.activity_homework_or_exam_archiving);
      sKeys.put("layout/activity_homework_or_exam_archiving_already_0", R.layout.activity_homework_or_exam_archiving_already);
      sKeys.put("layout/activity_horizontal_screen_video_0", R.layout.activity_horizontal_screen_video);
      sKeys.put("layout/activity_hw_download_record_0", R.layout.activity_hw_download_record);
      sKeys.put("layout/activity_image_annotation_blackboard_0", R.layout.activity_image_annotation_blackboard);
      sKeys.put("layout/activity_image_annotation_blackboard2_0", R.layout.activity_image_annotation_blackboard2);
      sKeys.put("layout/activity_import_courseware_0", R.layout.activity_import_courseware);
      sKeys.put("layout/activity_import_member_error_record_t_0", R.layout.activity_import_member_error_record_t);
      sKeys.put("layout/activity_import_member_record_t_0", R.layout.activity_import_member_record_t);
      sKeys.put("layout/activity_import_member_t_0", R.layout.activity_import_member_t);
      sKeys.put("layout/activity_in_class_discussion_0", R.layout.activity_in_class_discussion);
      sKeys.put("layout/activity_in_class_evaluation_0", R.layout.activity_in_class_evaluation);
      sKeys.put("layout/activity_in_class_evaluation_t_0", R.layout.activity_in_class_evaluation_t);
      sKeys.put("layout/activity_in_class_quick_0", R.layout.activity_in_class_quick);
      sKeys.put("layout/activity_in_class_quick_student_0", R.layout.activity_in_class_quick_student);
      sKeys.put("layout/activity_information_confirmation_0", R.layout.activity_information_confirmation);
      sKeys.put("layout/activity_inprogress_test_t_0", R.layout.activity_inprogress_test_t);
      sKeys.put("layout/activity_introduce_activities_0", R.layout.activity_introduce_activities);
      sKeys.put("layout/activity_introduce_activities_list_0", R.layout.activity_introduce_activities_list);
      sKeys.put("layout/activity_job_to_be_approved_0", R.layout.activity_job_to_be_approved);
      sKeys.put("layout/activity_join_course_0", R.layout.activity_join_course);
      sKeys.put("layout/activity_knowledge_point_exercises_0", R.layout.activity_knowledge_point_exercises);
      sKeys.put("layout/activity_learning_process_0", R.layout.activity_learning_process);
      sKeys.put("layout/activity_learning_statistics_t_0", R.layout.activity_learning_statistics_t);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_dev_0", R.layout.activity_login_dev);
      sKeys.put("layout/activity_login_onekey_0", R.layout.activity_login_onekey);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_up_student_management_0", R.layout.activity_make_up_student_management);
      sKeys.put("layout/activity_meet_detail_0", R.layout.activity_meet_detail);
      sKeys.put("layout/activity_meet_detail_end_0", R.layout.activity_meet_detail_end);
      sKeys.put("layout/activity_meet_record_0", R.layout.activity_meet_record);
      sKeys.put("layout/activity_meet_record_detail_0", R.layout.activity_meet_record_detail);
      sKeys.put("layout/activity_merge_check_in_t_0", R.layout.activity_merge_check_in_t);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mooc_t_0", R.layout.activity_mooc_t);
      sKeys.put("layout/activity_msg_details_0", R.layout.activity_msg_details);
      sKeys.put("layout/activity_my_digital_0", R.layout.activity_my_digital);
      sKeys.put("layout/activity_my_question_bank_0", R.layout.activity_my_question_bank);
      sKeys.put("layout/activity_my_resources_0", R.layout.activity_my_resources);
      sKeys.put("layout/activity_myself_creat_course_t_0", R.layout.activity_myself_creat_course_t);
      sKeys.put("layout/activity_myself_creat_spoc_course_t_0", R.layout.activity_myself_creat_spoc_course_t);
      sKeys.put("layout/activity_new_course_ing_0", R.layout.activity_new_course_ing);
      sKeys.put("layout/activity_personal_attachment_exam_read_over_0", R.layout.activity_personal_attachment_exam_read_over);
      sKeys.put("layout/activity_personal_attachment_job_pre_view_0", R.layout.activity_personal_attachment_job_pre_view);
      sKeys.put("layout/activity_personal_management_t_0", R.layout.activity_personal_management_t);
      sKeys.put("layout/activity_practice_record_0", R.layout.activity_practice_record);
      sKeys.put("layout/activity_practice_statistical_analysis_0", R.layout.activity_practice_statistical_analysis);
      sKeys.put("layout/activity_pre_class_correction_guide_0", R.layout.activity_pre_class_correction_guide);
      sKeys.put("layout/activity_pre_class_preview_0", R.layout.activity_pre_class_preview);
      sKeys.put("layout/activity_pre_class_requirement_0", R.layout.activity_pre_class_requirement);
      sKeys.put("layout/activity_pre_class_requirements_for_editing_0", R.layout.activity_pre_class_requirements_for_editing);
      sKeys.put("layout/activity_pre_class_target_0", R.layout.activity_pre_class_target);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_question_bank_exercise_0", R.layout.activity_question_bank_exercise);
      sKeys.put("layout/activity_question_bank_training_0", R.layout.activity_question_bank_training);
      sKeys.put("layout/activity_question_t_0", R.layout.activity_question_t);
      sKeys.put("layout/activity_questionnair_survey_creat_0", R.layout.activity_questionnair_survey_creat);
      sKeys.put("layout/activity_questionnaire_survey_0", R.layout.activity_questionnaire_survey);
      sKeys.put("layout/activity_questionnaire_survey_result_detail_0", R.layout.activity_questionnaire_survey_result_detail);
      sKeys.put("layout/activity_questionnaire_survey_t_0", R.layout.activity_questionnaire_survey_t);
      sKeys.put("layout/activity_quick_course_class_room_detail_0", R.layout.activity_quick_course_class_room_detail);
      sKeys.put("layout/activity_quick_course_class_room_detail_student_0", R.layout.activity_quick_course_class_room_detail_student);
      sKeys.put("layout/activity_quiz_time_setting_t_0", R.layout.activity_quiz_time_setting_t);
      sKeys.put("layout/activity_random_practice_0", R.layout.activity_random_practice);
      sKeys.put("layout/activity_rapid_course_class_room_teaching_all_t_0", R.layout.activity_rapid_course_class_room_teaching_all_t);
      sKeys.put("layout/activity_rapid_course_introduce_announcements_0", R.layout.activity_rapid_course_introduce_announcements);
      sKeys.put("layout/activity_rapid_course_student_review_0", R.layout.activity_rapid_course_student_review);
      sKeys.put("layout/activity_rapid_lesson_building_0", R.layout.activity_rapid_lesson_building);
      sKeys.put("layout/activity_rapid_lesson_teacher_building_0", R.layout.activity_rapid_lesson_teacher_building);
      sKeys.put("layout/activity_rehearse_incorrect_questions_0", R.layout.activity_rehearse_incorrect_questions);
      sKeys.put("layout/activity_resit_examination_0", R.layout.activity_resit_examination);
      sKeys.put("layout/activity_resit_examination_student_0", R.layout.activity_resit_examination_student);
      sKeys.put("layout/activity_resource_pool_t_0", R.layout.activity_resource_pool_t);
      sKeys.put("layout/activity_results_0", R.layout.activity_results);
      sKeys.put("layout/activity_sacn_0", R.layout.activity_sacn);
      sKeys.put("layout/activity_scan_impl_0", R.layout.activity_scan_impl);
      sKeys.put("layout/activity_score_t_0", R.layout.activity_score_t);
      sKeys.put("layout/activity_screen_projection_0", R.layout.activity_screen_projection);
      sKeys.put("layout/activity_select_category_0", R.layout.activity_select_category);
      sKeys.put("layout/activity_select_classroom_duplication_content_0", R.layout.activity_select_classroom_duplication_content);
      sKeys.put("layout/activity_select_difficult_0", R.layout.activity_select_difficult);
      sKeys.put("layout/activity_select_knowledge_points_0", R.layout.activity_select_knowledge_points);
      sKeys.put("layout/activity_select_question_and_set_score_0", R.layout.activity_select_question_and_set_score);
      sKeys.put("layout/activity_select_question_type_0", R.layout.activity_select_question_type);
      sKeys.put("layout/activity_self_summary_0", R.layout.activity_self_summary);
      sKeys.put("layout/activity_send_letter_0", R.layout.activity_send_letter);
      sKeys.put("layout/activity_set_host_user_0", R.layout.activity_set_host_user);
      sKeys.put("layout/activity_set_quiz_question_score_0", R.layout.activity_set_quiz_question_score);
      sKeys.put("layout/activity_set_time_t_0", R.layout.activity_set_time_t);
      sKeys.put("layout/activity_sign_in_creat_0", R.layout.activity_sign_in_creat);
      sKeys.put("layout/activity_sign_in_ing_0", R.layout.activity_sign_in_ing);
      sKeys.put("layout/activity_sign_in_list_detail_0", R.layout.activity_sign_in_list_detail);
      sKeys.put("layout/activity_sign_in_with_gesture_0", R.layout.activity_sign_in_with_gesture);
      sKeys.put("layout/activity_spoc_voting_0", R.layout.activity_spoc_voting);
      sKeys.put("layout/activity_spoc_voting_statistic_detail_0", R.layout.activity_spoc_voting_statistic_detail);
      sKeys.put("layout/activity_sso_resources_0", R.layout.activity_sso_resources);
      sKeys.put("layout/activity_student_course_spoc_t_0", R.layout.activity_student_course_spoc_t);
      sKeys.put("layout/activity_student_not_insmall_group_0", R.layout.activity_student_not_insmall_group);
      sKeys.put("layout/activity_student_not_insmall_group_t_0", R.layout.activity_student_not_insmall_group_t);
      sKeys.put("layout/activity_student_performance_t_0", R.layout.activity_student_performance_t);
      sKeys.put("layout/activity_student_performance_test_t_0", R.layout.activity_student_performance_test_t);
      sKeys.put("layout/activity_student_review_0", R.layout.activity_student_review);
      sKeys.put("layout/activity_student_small_group_0", R.layout.activity_student_small_group);
      sKeys.put("layout/activity_student_small_group_common_course_t_0", R.layout.activity_student_small_group_common_course_t);
      sKeys.put("layout/activity_student_small_group_t_0", R.layout.activity_student_small_group_t);
      // The double underscore belongs to the resource name and must appear unchanged in the key.
      // Collapsing it to a single underscore would produce a key that matches nothing.
      sKeys.put("layout/activity_students__answer_the_attached_assignments_0", R.layout.activity_students__answer_the_attached_assignments);
      sKeys.put("layout/activity_students_list_t_0", R.layout.activity_students_list_t);
      sKeys.put("layout/activity_students_summarize_t_0", R.layout.activity_students_summarize_t);
      sKeys.put("layout/activity_szjch5_0", R.layout.activity_szjch5);
      sKeys.put("layout/activity_tab_viewpage_container_0", R.layout.activity_tab_viewpage_container);
      sKeys.put("layout/activity_teaching_calendar_0", R.layout.activity_teaching_calendar);
      sKeys.put("layout/activity_teaching_teacher_0", R.layout.activity_teaching_teacher);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      // Here too the name ends in "_2" before the shared "_0", giving "layout/activity_test_2_0".
      // activity_test on the line above is a different layout with a different id.
      sKeys.put("layout/activity_test_2_0", R.layout.activity_test_2);
      sKeys.put("layout/activity_test_detaile_t_0", R.layout.activity_test_detaile_t);
      sKeys.put("layout/activity_test_end_details_t_0", R.layout.activity_test_end_details_t);
      sKeys.put("layout/activity_test_students_staaus_info_0", R.layout.activity_test_students_staaus_info);
      sKeys.put("layout/activity_today_sclass_0", R.layout.activity_today_sclass);
      sKeys.put("layout/activity_transcript_0", R.layout.activity_transcript);
      sKeys.put("layout/activity_transcript_qz_0", R.layout.activity_transcript_qz);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_setting_new_0", R.layout.activity_user_setting_new);
      sKeys.put("layout/activity_vocational_education_cloud_0", R.layout.activity_vocational_education_cloud);
      sKeys.put("layout/activity_voting_creat_0", R.layout.activity_voting_creat);
      sKeys.put("layout/activity_voting_detail_0", R.layout.activity_voting_detail);
      sKeys.put("layout/activity_voting_slelct_answer_vp_t_0", R.layout.activity_voting_slelct_answer_vp_t);
      sKeys.put("layout/activity_voting_student_detail_0", R.layout.activity_voting_student_detail);
      sKeys.put("layout/activity_voting_student_join_situation_0", R.layout.activity_voting_student_join_situation);
      sKeys.put("layout/activity_voting_t_0", R.layout.activity_voting_t);
      sKeys.put("layout/activity_zhjys_main_0", R.layout.activity_zhjys_main);
      sKeys.put("layout/activity_zhjysmessage_0", R.layout.activity_zhjysmessage);
      sKeys.put("layout/activity_zhjysmessage_detail_0", R.layout.activity_zhjysmessage_detail);
      // This name has a different prefix from the activity_ entries above it, and the key copies
      // it exactly. Alphabetical order places it after activity_zhjysmessage_detail.
      sKeys.put("layout/activtiy_homework_history_t_0", R.layout.activtiy_homework_history_t);
      // A new name prefix starts here. The prefix is part of the resource name, and therefore part
      // of the key: R.layout.bottom_pop_view is looked up as "layout/bottom_pop_view_0".
      sKeys.put("layout/bottom_class_pop_view_0", R.layout.bottom_class_pop_view);
      sKeys.put("layout/bottom_class_room_pop_view_0", R.layout.bottom_class_room_pop_view);
      sKeys.put("layout/bottom_class_room_pop_zhjys_view_0", R.layout.bottom_class_room_pop_zhjys_view);
      sKeys.put("layout/bottom_document_task_export_history_0", R.layout.bottom_document_task_export_history);
      sKeys.put("layout/bottom_group_attachment_job_batch_approve_0", R.layout.bottom_group_attachment_job_batch_approve);
      sKeys.put("layout/bottom_group_task_export_history_0", R.layout.bottom_group_task_export_history);
      sKeys.put("layout/bottom_multiple_choice_pop_view_0", R.layout.bottom_multiple_choice_pop_view);
      sKeys.put("layout/bottom_not_approve_attachment_job_pop_view_0", R.layout.bottom_not_approve_attachment_job_pop_view);
      sKeys.put("layout/bottom_not_approve_personal_attachment_exam_pop_view_0", R.layout.bottom_not_approve_personal_attachment_exam_pop_view);
      sKeys.put("layout/bottom_number_response_pop_view_0", R.layout.bottom_number_response_pop_view);
      sKeys.put("layout/bottom_personal_approve_attachment_job_students_record_dialog_0", R.layout.bottom_personal_approve_attachment_job_students_record_dialog);
      sKeys.put("layout/bottom_pop_view_0", R.layout.bottom_pop_view);
      sKeys.put("layout/bottom_question_type_pop_view_0", R.layout.bottom_question_type_pop_view);
      sKeys.put("layout/bottom_school_pop_view_0", R.layout.bottom_school_pop_view);
      sKeys.put("layout/bottom_select_course_pop_view_0", R.layout.bottom_select_course_pop_view);
      sKeys.put("layout/bottom_term_pop_view_0", R.layout.bottom_term_pop_view);
      // The dialog_ layouts follow the same key rule. For example, "layout/dialog_tips_0" maps to
      // R.layout.dialog_tips.
      sKeys.put("layout/dialog_account_occupancy_0", R.layout.dialog_account_occupancy);
      sKeys.put("layout/dialog_ack_input_class_0", R.layout.dialog_ack_input_class);
      sKeys.put("layout/dialog_add_digital_text_books_0", R.layout.dialog_add_digital_text_books);
      sKeys.put("layout/dialog_add_notice_list_0", R.layout.dialog_add_notice_list);
      sKeys.put("layout/dialog_add_rapid_course_group_0", R.layout.dialog_add_rapid_course_group);
      sKeys.put("layout/dialog_annotation_input_text_0", R.layout.dialog_annotation_input_text);
      sKeys.put("layout/dialog_annual_report_0", R.layout.dialog_annual_report);
      sKeys.put("layout/dialog_apply_spoc_0", R.layout.dialog_apply_spoc);
      sKeys.put("layout/dialog_apply_spoc_beginners_guide_0", R.layout.dialog_apply_spoc_beginners_guide);
      sKeys.put("layout/dialog_base_url_0", R.layout.dialog_base_url);
      sKeys.put("layout/dialog_batch_approve_0", R.layout.dialog_batch_approve);
      sKeys.put("layout/dialog_batch_matching_adds_0", R.layout.dialog_batch_matching_adds);
      sKeys.put("layout/dialog_batch_modify_teaching_activity_0", R.layout.dialog_batch_modify_teaching_activity);
      sKeys.put("layout/dialog_brainstorm_detail_0", R.layout.dialog_brainstorm_detail);
      sKeys.put("layout/dialog_cancel_account_0", R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_choose_datatime_0", R.layout.dialog_choose_datatime);
      sKeys.put("layout/dialog_choose_datatime_inclassroom_0", R.layout.dialog_choose_datatime_inclassroom);
      sKeys.put("layout/dialog_choose_digital_chapter_0", R.layout.dialog_choose_digital_chapter);
      sKeys.put("layout/dialog_choose_resources_dir_0", R.layout.dialog_choose_resources_dir);
      sKeys.put("layout/dialog_classroom_achievment_detail_0", R.layout.dialog_classroom_achievment_detail);
      sKeys.put("layout/dialog_course_details_0", R.layout.dialog_course_details);
      sKeys.put("layout/dialog_course_question_bank_0", R.layout.dialog_course_question_bank);
      sKeys.put("layout/dialog_courseware_reply_level_2_0", R.layout.dialog_courseware_reply_level_2);
      sKeys.put("layout/dialog_date_selector_0", R.layout.dialog_date_selector);
      sKeys.put("layout/dialog_difficulty_0", R.layout.dialog_difficulty);
      sKeys.put("layout/dialog_digital_interval_0", R.layout.dialog_digital_interval);
      sKeys.put("layout/dialog_discussion_reply_t_0", R.layout.dialog_discussion_reply_t);
      sKeys.put("layout/dialog_examination_test_0", R.layout.dialog_examination_test);
      sKeys.put("layout/dialog_faculty_0", R.layout.dialog_faculty);
      sKeys.put("layout/dialog_file_select_0", R.layout.dialog_file_select);
      sKeys.put("layout/dialog_group_attachment_job_batch_set_score_0", R.layout.dialog_group_attachment_job_batch_set_score);
      sKeys.put("layout/dialog_group_attachment_job_set_score_0", R.layout.dialog_group_attachment_job_set_score);
      sKeys.put("layout/dialog_group_reminder_0", R.layout.dialog_group_reminder);
      sKeys.put("layout/dialog_image_pre_0", R.layout.dialog_image_pre);
      sKeys.put("layout/dialog_important_grades_ack_0", R.layout.dialog_important_grades_ack);
      sKeys.put("layout/dialog_important_pretarget_0", R.layout.dialog_important_pretarget);
      sKeys.put("layout/dialog_input_class_code_0", R.layout.dialog_input_class_code);
      sKeys.put("layout/dialog_input_course_code_0", R.layout.dialog_input_course_code);
      sKeys.put("layout/dialog_insert_note_history_0", R.layout.dialog_insert_note_history);
      sKeys.put("layout/dialog_knowledge_points_0", R.layout.dialog_knowledge_points);
      sKeys.put("layout/dialog_modify_back_to_back_discussion_0", R.layout.dialog_modify_back_to_back_discussion);
      sKeys.put("layout/dialog_modify_phone_0", R.layout.dialog_modify_phone);
      sKeys.put("layout/dialog_my_course_list_0", R.layout.dialog_my_course_list);
      sKeys.put("layout/dialog_new_account_occupancy_0", R.layout.dialog_new_account_occupancy);
      sKeys.put("layout/dialog_note_pop_up_box_0", R.layout.dialog_note_pop_up_box);
      sKeys.put("layout/dialog_note_pop_up_box_review_0", R.layout.dialog_note_pop_up_box_review);
      sKeys.put("layout/dialog_note_pop_up_box_student_0", R.layout.dialog_note_pop_up_box_student);
      sKeys.put("layout/dialog_posting_0", R.layout.dialog_posting);
      sKeys.put("layout/dialog_posting_c_0", R.layout.dialog_posting_c);
      sKeys.put("layout/dialog_pre_class_target_0", R.layout.dialog_pre_class_target);
      sKeys.put("layout/dialog_pre_class_target_edit_t_0", R.layout.dialog_pre_class_target_edit_t);
      sKeys.put("layout/dialog_pre_class_target_t_0", R.layout.dialog_pre_class_target_t);
      sKeys.put("layout/dialog_preview_group_task_0", R.layout.dialog_preview_group_task);
      sKeys.put("layout/dialog_publish_event_0", R.layout.dialog_publish_event);
      sKeys.put("layout/dialog_question_type_exercise_0", R.layout.dialog_question_type_exercise);
      sKeys.put("layout/dialog_question_type_exercise_2_0", R.layout.dialog_question_type_exercise_2);
      sKeys.put("layout/dialog_question_type_exercise_3_0", R.layout.dialog_question_type_exercise_3);
      sKeys.put("layout/dialog_rapid_course_define_group_0", R.layout.dialog_rapid_course_define_group);
      sKeys.put("layout/dialog_rapid_course_not_in_group_0", R.layout.dialog_rapid_course_not_in_group);
      sKeys.put("layout/dialog_rapid_course_one_click_group_0", R.layout.dialog_rapid_course_one_click_group);
      sKeys.put("layout/dialog_rapid_course_students_review_ack_0", R.layout.dialog_rapid_course_students_review_ack);
      sKeys.put("layout/dialog_reply_in_class_posting_c_0", R.layout.dialog_reply_in_class_posting_c);
      sKeys.put("layout/dialog_reset_peer_evaluation_ratio_0", R.layout.dialog_reset_peer_evaluation_ratio);
      sKeys.put("layout/dialog_resit_examinationl_0", R.layout.dialog_resit_examinationl);
      sKeys.put("layout/dialog_return_redo_0", R.layout.dialog_return_redo);
      sKeys.put("layout/dialog_roll_call_0", R.layout.dialog_roll_call);
      sKeys.put("layout/dialog_school_unit_0", R.layout.dialog_school_unit);
      sKeys.put("layout/dialog_score_0", R.layout.dialog_score);
      sKeys.put("layout/dialog_select_course_and_grades_0", R.layout.dialog_select_course_and_grades);
      sKeys.put("layout/dialog_select_download_time_0", R.layout.dialog_select_download_time);
      sKeys.put("layout/dialog_select_score_and_pass_state_0", R.layout.dialog_select_score_and_pass_state);
      sKeys.put("layout/dialog_select_search_type_param_0", R.layout.dialog_select_search_type_param);
      sKeys.put("layout/dialog_select_term_and_class_0", R.layout.dialog_select_term_and_class);
      sKeys.put("layout/dialog_select_term_or_teacher_0", R.layout.dialog_select_term_or_teacher);
      sKeys.put("layout/dialog_select_time_0", R.layout.dialog_select_time);
      sKeys.put("layout/dialog_select_time_or_question_type_0", R.layout.dialog_select_time_or_question_type);
      sKeys.put("layout/dialog_select_time_show_month_0", R.layout.dialog_select_time_show_month);
      sKeys.put("layout/dialog_set_star_0", R.layout.dialog_set_star);
      sKeys.put("layout/dialog_set_up_competition_0", R.layout.dialog_set_up_competition);
      sKeys.put("layout/dialog_setting_the_courseware_learning_mode_0", R.layout.dialog_setting_the_courseware_learning_mode);
      // A trailing digit makes a distinct layout: "..._mode2_0" and "..._mode_0" on the line above
      // are separate keys with separate ids.
      sKeys.put("layout/dialog_setting_the_courseware_learning_mode2_0", R.layout.dialog_setting_the_courseware_learning_mode2);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_show_image_0", R.layout.dialog_show_image);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_edit_0", R.layout.dialog_sign_in_edit);
      sKeys.put("layout/dialog_specialty_0", R.layout.dialog_specialty);
      sKeys.put("layout/dialog_spoc_class_details_0", R.layout.dialog_spoc_class_details);
      sKeys.put("layout/dialog_string_list_0", R.layout.dialog_string_list);
      sKeys.put("layout/dialog_string_list_define_0", R.layout.dialog_string_list_define);
      sKeys.put("layout/dialog_string_list_two_0", R.layout.dialog_string_list_two);
      sKeys.put("layout/dialog_student_sign_in_image_0", R.layout.dialog_student_sign_in_image);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_update_tips_0", R.layout.dialog_update_tips);
      sKeys.put("layout/dialog_verify_code_0", R.layout.dialog_verify_code);
      sKeys.put("layout/dialog_webview_0", R.layout.dialog_webview);
      sKeys.put("layout/dialog_zhjys_user_detail_0", R.layout.dialog_zhjys_user_detail);
      sKeys.put("layout/dialog_zhjys_user_list_0", R.layout.dialog_zhjys_user_list);
      // This prefix sorts before "fragment_", so this entry heads the group that follows. The key
      // copies the resource name exactly as it is spelled.
      sKeys.put("layout/fragmen_course_design_container_0", R.layout.fragmen_course_design_container);
      // The fragment_ layouts use the same "layout/<name>_0" rule as every other entry. Each name
      // below needs its own put: names that share a prefix, such as fragment_achievements and
      // fragment_achievements_tab_exam, are different keys.
      sKeys.put("layout/fragment_achievements_0", R.layout.fragment_achievements);
      sKeys.put("layout/fragment_achievements_rapid_course_0", R.layout.fragment_achievements_rapid_course);
      sKeys.put("layout/fragment_achievements_tab_a_0", R.layout.fragment_achievements_tab_a);
      sKeys.put("layout/fragment_achievements_tab_classroom_activitie_0", R.layout.fragment_achievements_tab_classroom_activitie);
      sKeys.put("layout/fragment_achievements_tab_courseware_learning_0", R.layout.fragment_achievements_tab_courseware_learning);
      sKeys.put("layout/fragment_achievements_tab_exam_0", R.layout.fragment_achievements_tab_exam);
      sKeys.put("layout/fragment_achievements_tab_exam_new_t_0", R.layout.fragment_achievements_tab_exam_new_t);
      sKeys.put("layout/fragment_achievements_tab_operation_0", R.layout.fragment_achievements_tab_operation);
      sKeys.put("layout/fragment_achievements_tab_operation_new_t_0", R.layout.fragment_achievements_tab_operation_new_t);
      sKeys.put("layout/fragment_achievements_tab_quzi_0", R.layout.fragment_achievements_tab_quzi);
      sKeys.put("layout/fragment_after_class_0", R.layout.fragment_after_class);
      sKeys.put("layout/fragment_after_class_t_0", R.layout.fragment_after_class_t);
      sKeys.put("layout/fragment_all_wrong_question_0", R.layout.fragment_all_wrong_question);
      sKeys.put("layout/fragment_announcement_0", R.layout.fragment_announcement);
      sKeys.put("layout/fragment_announcement_t_0", R.layout.fragment_announcement_t);
      sKeys.put("layout/fragment_applyfor_enter_vec_0", R.layout.fragment_applyfor_enter_vec);
      sKeys.put("layout/fragment_applyfor_join_classroom_0", R.layout.fragment_applyfor_join_classroom);
      sKeys.put("layout/fragment_approved_studnet_list_group_t_0", R.layout.fragment_approved_studnet_list_group_t);
      sKeys.put("layout/fragment_approved_studnet_list_t_0", R.layout.fragment_approved_studnet_list_t);
      sKeys.put("layout/fragment_attachment_assignment_0", R.layout.fragment_attachment_assignment);
      sKeys.put("layout/fragment_audio_visual_questions_0", R.layout.fragment_audio_visual_questions);
      sKeys.put("layout/fragment_audio_visual_questions_res_0", R.layout.fragment_audio_visual_questions_res);
      sKeys.put("layout/fragment_batch_time_setting_t_0", R.layout.fragment_batch_time_setting_t);
      sKeys.put("layout/fragment_before_class_0", R.layout.fragment_before_class);
      sKeys.put("layout/fragment_before_class_t_0", R.layout.fragment_before_class_t);
      sKeys.put("layout/fragment_book_directory_0", R.layout.fragment_book_directory);
      sKeys.put("layout/fragment_book_introduction_0", R.layout.fragment_book_introduction);
      sKeys.put("layout/fragment_brain_storm_end_t_0", R.layout.fragment_brain_storm_end_t);
      sKeys.put("layout/fragment_brain_storm_start_t_0", R.layout.fragment_brain_storm_start_t);
      sKeys.put("layout/fragment_brain_storm_students_join_situation_t_0", R.layout.fragment_brain_storm_students_join_situation_t);
      sKeys.put("layout/fragment_class_by_course_0", R.layout.fragment_class_by_course);
      sKeys.put("layout/fragment_class_by_course_t_0", R.layout.fragment_class_by_course_t);
      sKeys.put("layout/fragment_class_grouping_0", R.layout.fragment_class_grouping);
      sKeys.put("layout/fragment_classgrouping_student_info_0", R.layout.fragment_classgrouping_student_info);
      sKeys.put("layout/fragment_classing_imag_0", R.layout.fragment_classing_imag);
      sKeys.put("layout/fragment_classing_media_0", R.layout.fragment_classing_media);
      sKeys.put("layout/fragment_classing_media_audio_0", R.layout.fragment_classing_media_audio);
      sKeys.put("layout/fragment_classmate_0", R.layout.fragment_classmate);
      sKeys.put("layout/fragment_classmate_list_0", R.layout.fragment_classmate_list);
      sKeys.put("layout/fragment_classroom_evaluation_t_info_0", R.layout.fragment_classroom_evaluation_t_info);
      sKeys.put("layout/fragment_collected_courses_0", R.layout.fragment_collected_courses);
      sKeys.put("layout/fragment_collected_resources_0", R.layout.fragment_collected_resources);
      sKeys.put("layout/fragment_course_learning_statistics_test_t_0", R.layout.fragment_course_learning_statistics_test_t);
      sKeys.put("layout/fragment_course_spoc_t_0", R.layout.fragment_course_spoc_t);
      sKeys.put("layout/fragment_courseware_0", R.layout.fragment_courseware);
      sKeys.put("layout/fragment_courseware_t_0", R.layout.fragment_courseware_t);
      sKeys.put("layout/fragment_creator_main_course_t_0", R.layout.fragment_creator_main_course_t);
      sKeys.put("layout/fragment_discussion_0", R.layout.fragment_discussion);
      sKeys.put("layout/fragment_discussion_no_students_join_t_0", R.layout.fragment_discussion_no_students_join_t);
      sKeys.put("layout/fragment_document_jod_first_type_0", R.layout.fragment_document_jod_first_type);
      sKeys.put("layout/fragment_document_jod_five_type_0", R.layout.fragment_document_jod_five_type);
      sKeys.put("layout/fragment_document_jod_four_type_0", R.layout.fragment_document_jod_four_type);
      sKeys.put("layout/fragment_document_jod_three_type_0", R.layout.fragment_document_jod_three_type);
      sKeys.put("layout/fragment_document_jod_two_type_0", R.layout.fragment_document_jod_two_type);
      sKeys.put("layout/fragment_ended_achievements_tab_quzi_0", R.layout.fragment_ended_achievements_tab_quzi);
      sKeys.put("layout/fragment_evaluation_statistics_t_info_0", R.layout.fragment_evaluation_statistics_t_info);
      sKeys.put("layout/fragment_examination_0", R.layout.fragment_examination);
      sKeys.put("layout/fragment_fill_in_the_blanks_0", R.layout.fragment_fill_in_the_blanks);
      sKeys.put("layout/fragment_fill_in_the_blanks_res_0", R.layout.fragment_fill_in_the_blanks_res);
      sKeys.put("layout/fragment_general_edit_0", R.layout.fragment_general_edit);
      sKeys.put("layout/fragment_graphic_0", R.layout.fragment_graphic);
      sKeys.put("layout/fragment_group_pk_end_t_0", R.layout.fragment_group_pk_end_t);
      sKeys.put("layout/fragment_group_pk_start_t_0", R.layout.fragment_group_pk_start_t);
      sKeys.put("layout/fragment_group_student_info_0", R.layout.fragment_group_student_info);
      sKeys.put("layout/fragment_high_frequency_wrong_question_0", R.layout.fragment_high_frequency_wrong_question);
      sKeys.put("layout/fragment_home_class_0", R.layout.fragment_home_class);
      sKeys.put("layout/fragment_home_class_t_0", R.layout.fragment_home_class_t);
      sKeys.put("layout/fragment_home_curriculum_0", R.layout.fragment_home_curriculum);
      sKeys.put("layout/fragment_home_mooc_0", R.layout.fragment_home_mooc);
      sKeys.put("layout/fragment_home_spoc_0", R.layout.fragment_home_spoc);
      sKeys.put("layout/fragment_home_spoc_t_0", R.layout.fragment_home_spoc_t);
      sKeys.put("layout/fragment_homework_0", R.layout.fragment_homework);
      sKeys.put("layout/fragment_homework_exam_t_0", R.layout.fragment_homework_exam_t);
      sKeys.put("layout/fragment_homework_spoc_0", R.layout.fragment_homework_spoc);
      sKeys.put("layout/fragment_homework_spoc_rapid_course_t_0", R.layout.fragment_homework_spoc_rapid_course_t);
      sKeys.put("layout/fragment_homework_spoc_t_0", R.layout.fragment_homework_spoc_t);
      sKeys.put("layout/fragment_hw_exam_rapid_course_0", R.layout.fragment_hw_exam_rapid_course);
      sKeys.put("layout/fragment_image_pre_0", R.layout.fragment_image_pre);
      sKeys.put("layout/fragment_import_enterprise_users_0", R.layout.fragment_import_enterprise_users);
      sKeys.put("layout/fragment_import_student_from_school_library_0", R.layout.fragment_import_student_from_school_library);
      sKeys.put("layout/fragment_import_teacher_from_school_library_0", R.layout.fragment_import_teacher_from_school_library);
      sKeys.put("layout/fragment_in_class_0", R.layout.fragment_in_class);
      sKeys.put("layout/fragment_in_class_evaluation_0", R.layout.fragment_in_class_evaluation);
      sKeys.put("layout/fragment_in_class_evaluation_statistics_0", R.layout.fragment_in_class_evaluation_statistics);
      sKeys.put("layout/fragment_in_class_evaluation_t_0", R.layout.fragment_in_class_evaluation_t);
      sKeys.put("layout/fragment_in_class_t_0", R.layout.fragment_in_class_t);
      sKeys.put("layout/fragment_inner_quick_classroom_student_0", R.layout.fragment_inner_quick_classroom_student);
      sKeys.put("layout/fragment_inner_quick_classroom_t_0", R.layout.fragment_inner_quick_classroom_t);
      sKeys.put("layout/fragment_inprogress_achievements_tab_quzi_0", R.layout.fragment_inprogress_achievements_tab_quzi);
      sKeys.put("layout/fragment_join_review_0", R.layout.fragment_join_review);
      sKeys.put("layout/fragment_last_week_question_0", R.layout.fragment_last_week_question);
      sKeys.put("layout/fragment_learning_record_0", R.layout.fragment_learning_record);
      sKeys.put("layout/fragment_learning_statistics_test_t_0", R.layout.fragment_learning_statistics_test_t);
      sKeys.put("layout/fragment_main_application_t_0", R.layout.fragment_main_application_t);
      sKeys.put("layout/fragment_main_bar_classroom_0", R.layout.fragment_main_bar_classroom);
      sKeys.put("layout/fragment_main_bar_classroom_new_0", R.layout.fragment_main_bar_classroom_new);
      sKeys.put("layout/fragment_main_bar_home_0", R.layout.fragment_main_bar_home);
      // The "2" belongs to the name, so the key is "layout/fragment_main_bar_home2_0".
      // fragment_main_bar_home and fragment_main_bar_home_t keep their own entries.
      sKeys.put("layout/fragment_main_bar_home2_0", R.layout.fragment_main_bar_home2);
      sKeys.put("layout/fragment_main_bar_home_t_0", R.layout.fragment_main_bar_home_t);
      sKeys.put("layout/fragment_main_bar_me_0", R.layout.fragment_main_bar_me);
      sKeys.put("layout/fragment_main_bar_me_new_0", R.layout.fragment_main_bar_me_new);
      sKeys.put("layout/fragment_main_bar_new_me_0", R.layout.fragment_main_bar_new_me);
      sKeys.put("layout/fragment_main_class_0", R.layout.fragment_main_class);
      sKeys.put("layout/fragment_main_class_all_0", R.layout.fragment_main_class_all);
      sKeys.put("layout/fragment_main_course_0", R.layout.fragment_main_course);
      sKeys.put("layout/fragment_main_course_by_type_0", R.layout.fragment_main_course_by_type);
      sKeys.put("layout/fragment_main_course_mooc_0", R.layout.fragment_main_course_mooc);
      sKeys.put("layout/fragment_main_course_spoc_0", R.layout.fragment_main_course_spoc);
      sKeys.put("layout/fragment_main_course_t_0", R.layout.fragment_main_course_t);
      sKeys.put("layout/fragment_manual_question_setting_0", R.layout.fragment_manual_question_setting);
      sKeys.put("layout/fragment_marking_exam_0", R.layout.fragment_marking_exam);
      sKeys.put("layout/fragment_matching_questions_0", R.layout.fragment_matching_questions);
      sKeys.put("layout/fragment_member_management_0", R.layout.fragment_member_management);
      sKeys.put("layout/fragment_mooc_course_t_0", R.layout.fragment_mooc_course_t);
      sKeys.put("layout/fragment_my_creator_mooc_course_t_0", R.layout.fragment_my_creator_mooc_course_t);
      sKeys.put("layout/fragment_my_join_spoc_courses_0", R.layout.fragment_my_join_spoc_courses);
      sKeys.put("layout/fragment_myself_creat_mooc_course_t_0", R.layout.fragment_myself_creat_mooc_course_t);
      sKeys.put("layout/fragment_myself_creat_spoc_course_t_0", R.layout.fragment_myself_creat_spoc_course_t);
      sKeys.put("layout/fragment_new_quick_classroom_t_0", R.layout.fragment_new_quick_classroom_t);
      sKeys.put("layout/fragment_no_students_learning_statistics_test_t_0", R.layout.fragment_no_students_learning_statistics_test_t);
      // A name that extends another with a longer suffix, such as "_two" here, is a separate key.
      // It does not replace the shorter name's entry on the line above.
      sKeys.put("layout/fragment_no_students_learning_statistics_test_t_two_0", R.layout.fragment_no_students_learning_statistics_test_t_two);
      sKeys.put("layout/fragment_not_approved_studnet_list_t_0", R.layout.fragment_not_approved_studnet_list_t);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_notes_t_0", R.layout.fragment_notes_t);
      sKeys.put("layout/fragment_one_click_time_setting_t_0", R.layout.fragment_one_click_time_setting_t);
      sKeys.put("layout/fragment_outer_achievements_tab_quzi_0", R.layout.fragment_outer_achievements_tab_quzi);
      sKeys.put("layout/fragment_over_all_evaluation_0", R.layout.fragment_over_all_evaluation);
      sKeys.put("layout/fragment_posting_0", R.layout.fragment_posting);
      sKeys.put("layout/fragment_posting_spoc_0", R.layout.fragment_posting_spoc);
      sKeys.put("layout/fragment_ppt_0", R.layout.fragment_ppt);
      sKeys.put("layout/fragment_pre_class_reply_0", R.layout.fragment_pre_class_reply);
      sKeys.put("layout/fragment_pre_class_requirement_statistics_0", R.layout.fragment_pre_class_requirement_statistics);
      sKeys.put("layout/fragment_question_and_answer_0", R.layout.fragment_question_and_answer);
      sKeys.put("layout/fragment_questionnaire_bank_homework_t_0", R.layout.fragment_questionnaire_bank_homework_t);
      sKeys.put("layout/fragment_questionnaire_survey_end_detail_t_0", R.layout.fragment_questionnaire_survey_end_detail_t);
      sKeys.put("layout/fragment_questionnaire_survey_end_vp_t_0", R.layout.fragment_questionnaire_survey_end_vp_t);
      sKeys.put("layout/fragment_questionnaire_survey_ing_t_0", R.layout.fragment_questionnaire_survey_ing_t);
      sKeys.put("layout/fragment_questionnaire_survey_no_students_join_t_0", R.layout.fragment_questionnaire_survey_no_students_join_t);
      sKeys.put("layout/fragment_quick_answerl_0", R.layout.fragment_quick_answerl);
      sKeys.put("layout/fragment_quick_classroom_0", R.layout.fragment_quick_classroom);
      sKeys.put("layout/fragment_quick_classroom_t_0", R.layout.fragment_quick_classroom_t);
      sKeys.put("layout/fragment_quick_course_after_class_student_0", R.layout.fragment_quick_course_after_class_student);
      sKeys.put("layout/fragment_quick_course_after_class_t_0", R.layout.fragment_quick_course_after_class_t);
      sKeys.put("layout/fragment_quick_course_before_class_student_0", R.layout.fragment_quick_course_before_class_student);
      sKeys.put("layout/fragment_quick_course_before_class_t_0", R.layout.fragment_quick_course_before_class_t);
      sKeys.put("layout/fragment_quick_course_in_class_student_0", R.layout.fragment_quick_course_in_class_student);
      sKeys.put("layout/fragment_quick_course_in_class_t_0", R.layout.fragment_quick_course_in_class_t);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_manually_0", R.layout.fragment_quiz_manually);
      sKeys.put("layout/fragment_quiz_random_0", R.layout.fragment_quiz_random);
      sKeys.put("layout/fragment_random_practice_0", R.layout.fragment_random_practice);
      sKeys.put("layout/fragment_random_questions_0", R.layout.fragment_random_questions);
      // The double underscore in this name is carried into the key unchanged, as
      // "layout/fragment_rapid__course_t_0".
      sKeys.put("layout/fragment_rapid__course_t_0", R.layout.fragment_rapid__course_t);
      // This method holds 500 puts in total, and the capacity comment on sKeys relies on that
      // number. Every entry added here moves the map closer to its 768-entry resize threshold and
      // this method closer to the per-method bytecode limit.
      sKeys.put("layout/fragment_rapid_course_announcement_t_0", R.layout.fragment_rapid_course_announcement_t);
    }
  }
}
