package com.obnelia.study;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps the string tags that data binding puts on layout root views to integer layout ids, and
 * binding variable ids to their names. Each table lives in its own static nested class, so each is
 * built only when it is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds the tag-to-layout map. The JVM initializes a nested class the first time one of its
     * static members is used, so this map is not created until something reads
     * InnerLayoutIdLookup.sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 881 up to a 1024-slot table. With the default load factor
         * of 0.75, that table holds 768 entries before it rehashes. The final field always points
         * to this one map, but the map's contents can still change. A tag that is not present
         * makes get return null rather than 0, and unboxing that null to an int throws
         * NullPointerException.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(881);

        /**
         * Adds 381 entries to the shared map. Each key is "layout/" + the layout file name + "_0".
         * For example, "layout/item_book_0" maps to R.layout.item_book. The method only writes, so
         * it has to run before any lookup that expects these tags. HashMap has no locking of its
         * own, so these writes must finish before another thread reads the map. Running the method
         * a second time writes the same value back under each key, and the map stays at 381
         * entries.
         */
        private static void internalPopulateLayoutIdLookup1() {
            // The local variable shadows the field but refers to the same static map, so every put
            // below lands in InnerLayoutIdLookup.sKeys.
            HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
            // The order of the puts does not affect lookups in a HashMap. A key repeated further
            // down would silently replace the earlier id, because put keeps only the last value
            // for a key.
            sKeys.put("layout/fragment_rapid_course_member_management_0", R.layout.fragment_rapid_course_member_management);
            sKeys.put("layout/fragment_rapid_course_statistical_analysis_t_0", R.layout.fragment_rapid_course_statistical_analysis_t);
            sKeys.put("layout/fragment_rapid_courses_grouping_quick_building_spoc_0", R.layout.fragment_rapid_courses_grouping_quick_building_spoc);
            sKeys.put("layout/fragment_rapid_courses_grouping_quick_building_spoc_t_0", R.layout.fragment_rapid_courses_grouping_quick_building_spoc_t);
            sKeys.put("layout/fragment_rapid_courses_set_up_taching_spoc_0", R.layout.fragment_rapid_courses_set_up_taching_spoc);
            sKeys.put("layout/fragment_rapid_set_up_course_0", R.layout.fragment_rapid_set_up_course);
            sKeys.put("layout/fragment_reading_comprehension_questions_0", R.layout.fragment_reading_comprehension_questions);
            sKeys.put("layout/fragment_receiving_0", R.layout.fragment_receiving);
            sKeys.put("layout/fragment_resource_pool_t_0", R.layout.fragment_resource_pool_t);
            sKeys.put("layout/fragment_resources_0", R.layout.fragment_resources);
            sKeys.put("layout/fragment_roll_call_0", R.layout.fragment_roll_call);
            sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
            sKeys.put("layout/fragment_send_0", R.layout.fragment_send);
            sKeys.put("layout/fragment_share_notes_0", R.layout.fragment_share_notes);
            sKeys.put("layout/fragment_sign_in_list_0", R.layout.fragment_sign_in_list);
            sKeys.put("layout/fragment_single_topic_0", R.layout.fragment_single_topic);
            sKeys.put("layout/fragment_single_topic_res_0", R.layout.fragment_single_topic_res);
            sKeys.put("layout/fragment_spoc_achievement_0", R.layout.fragment_spoc_achievement);
            sKeys.put("layout/fragment_spoc_voting_0", R.layout.fragment_spoc_voting);
            sKeys.put("layout/fragment_spoc_voting_statistics_0", R.layout.fragment_spoc_voting_statistics);
            sKeys.put("layout/fragment_standard_course_0", R.layout.fragment_standard_course);
            sKeys.put("layout/fragment_standard_spoc_courses_0", R.layout.fragment_standard_spoc_courses);
            sKeys.put("layout/fragment_student_not_do_t_0", R.layout.fragment_student_not_do_t);
            sKeys.put("layout/fragment_submitted_students_list_t_0", R.layout.fragment_submitted_students_list_t);
            sKeys.put("layout/fragment_teaching_and_research_resources_0", R.layout.fragment_teaching_and_research_resources);
            sKeys.put("layout/fragment_teaching_calendar_0", R.layout.fragment_teaching_calendar);
            sKeys.put("layout/fragment_teaching_process_new_t_0", R.layout.fragment_teaching_process_new_t);
            sKeys.put("layout/fragment_teaching_process_t_0", R.layout.fragment_teaching_process_t);
            sKeys.put("layout/fragment_test_approved_students_list_0", R.layout.fragment_test_approved_students_list);
            sKeys.put("layout/fragment_test_statistical_analysis_0", R.layout.fragment_test_statistical_analysis);
            sKeys.put("layout/fragment_test_students_situation_0", R.layout.fragment_test_students_situation);
            sKeys.put("layout/fragment_test_unapproved_students_list_0", R.layout.fragment_test_unapproved_students_list);
            sKeys.put("layout/fragment_thematic_discussion_t_0", R.layout.fragment_thematic_discussion_t);
            sKeys.put("layout/fragment_today_wrong_question_0", R.layout.fragment_today_wrong_question);
            sKeys.put("layout/fragment_topic_discussion_0", R.layout.fragment_topic_discussion);
            sKeys.put("layout/fragment_true_or_false_0", R.layout.fragment_true_or_false);
            sKeys.put("layout/fragment_true_or_false_res_0", R.layout.fragment_true_or_false_res);
            sKeys.put("layout/fragment_unsubmitted_students_list_t_0", R.layout.fragment_unsubmitted_students_list_t);
            sKeys.put("layout/fragment_vocational_education_cloud_t_0", R.layout.fragment_vocational_education_cloud_t);
            sKeys.put("layout/fragment_vocational_education_cloud_t_t_0", R.layout.fragment_vocational_education_cloud_t_t);
            sKeys.put("layout/fragment_voting_end_detail_t_0", R.layout.fragment_voting_end_detail_t);
            sKeys.put("layout/fragment_voting_end_vp_t_0", R.layout.fragment_voting_end_vp_t);
            sKeys.put("layout/fragment_voting_ing_t_0", R.layout.fragment_voting_ing_t);
            sKeys.put("layout/fragment_voting_students_join_situation_t_0", R.layout.fragment_voting_students_join_situation_t);
            sKeys.put("layout/fragment_zhjys_main_0", R.layout.fragment_zhjys_main);
            sKeys.put("layout/fragment_zhjys_meetings_0", R.layout.fragment_zhjys_meetings);
            sKeys.put("layout/include_upload_0", R.layout.include_upload);
            sKeys.put("layout/include_upload_two_0", R.layout.include_upload_two);
            sKeys.put("layout/item_achievements_operation_0", R.layout.item_achievements_operation);
            sKeys.put("layout/item_achievements_tab_a_0", R.layout.item_achievements_tab_a);
            sKeys.put("layout/item_achievements_tab_classroom_activity_0", R.layout.item_achievements_tab_classroom_activity);
            sKeys.put("layout/item_achievements_tab_classroom_learning_0", R.layout.item_achievements_tab_classroom_learning);
            sKeys.put("layout/item_achievements_tab_exam_0", R.layout.item_achievements_tab_exam);
            sKeys.put("layout/item_achievements_tab_new_0", R.layout.item_achievements_tab_new);
            sKeys.put("layout/item_achievements_tab_operation_0", R.layout.item_achievements_tab_operation);
            sKeys.put("layout/item_achievements_tab_quzi_0", R.layout.item_achievements_tab_quzi);
            sKeys.put("layout/item_action_type_0", R.layout.item_action_type);
            sKeys.put("layout/item_add_certificate_0", R.layout.item_add_certificate);
            sKeys.put("layout/item_add_event_layout_0", R.layout.item_add_event_layout);
            sKeys.put("layout/item_add_option_0", R.layout.item_add_option);
            sKeys.put("layout/item_add_questions_t_infol_0", R.layout.item_add_questions_t_infol);
            sKeys.put("layout/item_add_status_0", R.layout.item_add_status);
            sKeys.put("layout/item_add_student_into_small_group_info_t_0", R.layout.item_add_student_into_small_group_info_t);
            sKeys.put("layout/item_all_wrong_question_0", R.layout.item_all_wrong_question);
            sKeys.put("layout/item_announcement_0", R.layout.item_announcement);
            sKeys.put("layout/item_announcement_t_0", R.layout.item_announcement_t);
            sKeys.put("layout/item_answer_options_0", R.layout.item_answer_options);
            sKeys.put("layout/item_answer_record_0", R.layout.item_answer_record);
            sKeys.put("layout/item_answer_situation_0", R.layout.item_answer_situation);
            sKeys.put("layout/item_answer_t_0", R.layout.item_answer_t);
            sKeys.put("layout/item_application_t_0", R.layout.item_application_t);
            sKeys.put("layout/item_appoint_status_0", R.layout.item_appoint_status);
            sKeys.put("layout/item_ask_question_reading_comprehension_0", R.layout.item_ask_question_reading_comprehension);
            sKeys.put("layout/item_attachment_list_0", R.layout.item_attachment_list);
            sKeys.put("layout/item_audio_visual_questions_0", R.layout.item_audio_visual_questions);
            sKeys.put("layout/item_board_select_0", R.layout.item_board_select);
            sKeys.put("layout/item_book_0", R.layout.item_book);
            sKeys.put("layout/item_book_all_0", R.layout.item_book_all);
            sKeys.put("layout/item_book_directory_0", R.layout.item_book_directory);
            sKeys.put("layout/item_brain_storm_reply_content_0", R.layout.item_brain_storm_reply_content);
            sKeys.put("layout/item_brain_storm_student_scoring_0", R.layout.item_brain_storm_student_scoring);
            sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
            sKeys.put("layout/item_choose_book_0", R.layout.item_choose_book);
            sKeys.put("layout/item_choose_school_0", R.layout.item_choose_school);
            sKeys.put("layout/item_choose_specialty_0", R.layout.item_choose_specialty);
            sKeys.put("layout/item_class_in_student_0", R.layout.item_class_in_student);
            sKeys.put("layout/item_class_in_student_modify_0", R.layout.item_class_in_student_modify);
            sKeys.put("layout/item_class_in_t_annex_0", R.layout.item_class_in_t_annex);
            sKeys.put("layout/item_class_name_0", R.layout.item_class_name);
            sKeys.put("layout/item_class_name_quick_0", R.layout.item_class_name_quick);
            sKeys.put("layout/item_class_name_select_quick_0", R.layout.item_class_name_select_quick);
            sKeys.put("layout/item_class_room_0", R.layout.item_class_room);
            sKeys.put("layout/item_class_room_info_layout_0", R.layout.item_class_room_info_layout);
            sKeys.put("layout/item_class_room_t_0", R.layout.item_class_room_t);
            sKeys.put("layout/item_class_room_t_quick_0", R.layout.item_class_room_t_quick);
            sKeys.put("layout/item_class_room_t_select_0", R.layout.item_class_room_t_select);
            sKeys.put("layout/item_classgrouping_students_info_0", R.layout.item_classgrouping_students_info);
            sKeys.put("layout/item_classification_0", R.layout.item_classification);
            sKeys.put("layout/item_classing_courseware_0", R.layout.item_classing_courseware);
            sKeys.put("layout/item_classmate_students_info_0", R.layout.item_classmate_students_info);
            sKeys.put("layout/item_classroom_duplication_0", R.layout.item_classroom_duplication);
            sKeys.put("layout/item_classroom_evaluation_t_infol_0", R.layout.item_classroom_evaluation_t_infol);
            sKeys.put("layout/item_collection_course_0", R.layout.item_collection_course);
            sKeys.put("layout/item_collection_resources_0", R.layout.item_collection_resources);
            sKeys.put("layout/item_complex_files_0", R.layout.item_complex_files);
            sKeys.put("layout/item_course_add_0", R.layout.item_course_add);
            sKeys.put("layout/item_course_info_layout_0", R.layout.item_course_info_layout);
            sKeys.put("layout/item_course_mooc_0", R.layout.item_course_mooc);
            sKeys.put("layout/item_course_question_bank_0", R.layout.item_course_question_bank);
            sKeys.put("layout/item_course_spoc_0", R.layout.item_course_spoc);
            sKeys.put("layout/item_course_spoc_commonly_used_text_book_t_0", R.layout.item_course_spoc_commonly_used_text_book_t);
            sKeys.put("layout/item_course_spoc_t_0", R.layout.item_course_spoc_t);
            sKeys.put("layout/item_courseware_0", R.layout.item_courseware);
            sKeys.put("layout/item_courseware_reply_level_2_0", R.layout.item_courseware_reply_level_2);
            sKeys.put("layout/item_courseware_t_0", R.layout.item_courseware_t);
            sKeys.put("layout/item_create_random_questions_0", R.layout.item_create_random_questions);
            sKeys.put("layout/item_create_random_questions_ceyan_0", R.layout.item_create_random_questions_ceyan);
            sKeys.put("layout/item_day_0", R.layout.item_day);
            sKeys.put("layout/item_default_cover_0", R.layout.item_default_cover);
            sKeys.put("layout/item_design_exam_t_0", R.layout.item_design_exam_t);
            sKeys.put("layout/item_design_reply_0", R.layout.item_design_reply);
            sKeys.put("layout/item_design_reply_spoc_0", R.layout.item_design_reply_spoc);
            sKeys.put("layout/item_difficulty_0", R.layout.item_difficulty);
            sKeys.put("layout/item_digital_text_books_0", R.layout.item_digital_text_books);
            sKeys.put("layout/item_digital_text_books_info_0", R.layout.item_digital_text_books_info);
            sKeys.put("layout/item_discussion_0", R.layout.item_discussion);
            sKeys.put("layout/item_discussion_detail_0", R.layout.item_discussion_detail);
            sKeys.put("layout/item_discussion_reply_in_class_0", R.layout.item_discussion_reply_in_class);
            sKeys.put("layout/item_discussion_reply_item_0", R.layout.item_discussion_reply_item);
            sKeys.put("layout/item_discussion_student_join_situation_info_0", R.layout.item_discussion_student_join_situation_info);
            sKeys.put("layout/item_discussion_t_0", R.layout.item_discussion_t);
            sKeys.put("layout/item_discussion_teacher_reply_in_class_0", R.layout.item_discussion_teacher_reply_in_class);
            // This layout name already ends in an underscore, so the key has two underscores
            // before the 0: "item_document_job_fill_in_blank_" + "_0". Dropping either underscore
            // produces a key that no tag will match.
            sKeys.put("layout/item_document_job_fill_in_blank__0", R.layout.item_document_job_fill_in_blank_);
            sKeys.put("layout/item_document_job_fill_in_blank_answer__0", R.layout.item_document_job_fill_in_blank_answer_);
            sKeys.put("layout/item_document_job_matching_questions_option_0", R.layout.item_document_job_matching_questions_option);
            sKeys.put("layout/item_document_job_option_0", R.layout.item_document_job_option);
            sKeys.put("layout/item_document_task_download_record_0", R.layout.item_document_task_download_record);
            sKeys.put("layout/item_editor_introduce_activities_info_list_0", R.layout.item_editor_introduce_activities_info_list);
            sKeys.put("layout/item_error_load_0", R.layout.item_error_load);
            sKeys.put("layout/item_error_load_rapid_lesson_0", R.layout.item_error_load_rapid_lesson);
            sKeys.put("layout/item_examination_0", R.layout.item_examination);
            sKeys.put("layout/item_examination_t_0", R.layout.item_examination_t);
            sKeys.put("layout/item_failed_reasoo_0", R.layout.item_failed_reasoo);
            sKeys.put("layout/item_fill_in_the_blanks_0", R.layout.item_fill_in_the_blanks);
            sKeys.put("layout/item_general_strip_0", R.layout.item_general_strip);
            sKeys.put("layout/item_generic_string_list_0", R.layout.item_generic_string_list);
            sKeys.put("layout/item_group_attachment_job_comment_info_0", R.layout.item_group_attachment_job_comment_info);
            sKeys.put("layout/item_group_attachment_record_info_0", R.layout.item_group_attachment_record_info);
            sKeys.put("layout/item_group_attachment_record_info_history_0", R.layout.item_group_attachment_record_info_history);
            sKeys.put("layout/item_group_cabe_select_student_info_t_0", R.layout.item_group_cabe_select_student_info_t);
            sKeys.put("layout/item_group_info_layout_0", R.layout.item_group_info_layout);
            sKeys.put("layout/item_group_learner_0", R.layout.item_group_learner);
            sKeys.put("layout/item_group_peer_evaluation_0", R.layout.item_group_peer_evaluation);
            sKeys.put("layout/item_group_peer_evaluation_student_info_0", R.layout.item_group_peer_evaluation_student_info);
            sKeys.put("layout/item_group_pk_grouping_info_detail_0", R.layout.item_group_pk_grouping_info_detail);
            sKeys.put("layout/item_group_pk_info_0", R.layout.item_group_pk_info);
            sKeys.put("layout/item_group_pk_student_info_0", R.layout.item_group_pk_student_info);
            sKeys.put("layout/item_group_student_info_0", R.layout.item_group_student_info);
            sKeys.put("layout/item_group_student_infol_0", R.layout.item_group_student_infol);
            sKeys.put("layout/item_group_student_not_approved_info_0", R.layout.item_group_student_not_approved_info);
            sKeys.put("layout/item_group_student_score_info_0", R.layout.item_group_student_score_info);
            sKeys.put("layout/item_grouping_quick_lesson_building_0", R.layout.item_grouping_quick_lesson_building);
            sKeys.put("layout/item_grouping_quick_lesson_building_t_0", R.layout.item_grouping_quick_lesson_building_t);
            sKeys.put("layout/item_homework_0", R.layout.item_homework);
            sKeys.put("layout/item_homework_answer_0", R.layout.item_homework_answer);
            sKeys.put("layout/item_homework_download_record_0", R.layout.item_homework_download_record);
            sKeys.put("layout/item_homework_download_record_result_0", R.layout.item_homework_download_record_result);
            sKeys.put("layout/item_homework_or_exam_archiving_0", R.layout.item_homework_or_exam_archiving);
            sKeys.put("layout/item_homework_or_exam_archiving_already_0", R.layout.item_homework_or_exam_archiving_already);
            sKeys.put("layout/item_homework_t_0", R.layout.item_homework_t);
            sKeys.put("layout/item_image_0", R.layout.item_image);
            sKeys.put("layout/item_image_add_0", R.layout.item_image_add);
            sKeys.put("layout/item_image_annotation_0", R.layout.item_image_annotation);
            sKeys.put("layout/item_image_show_0", R.layout.item_image_show);
            sKeys.put("layout/item_import_from_enterprise_0", R.layout.item_import_from_enterprise);
            sKeys.put("layout/item_import_from_school_library_0", R.layout.item_import_from_school_library);
            sKeys.put("layout/item_import_from_teach_class_0", R.layout.item_import_from_teach_class);
            sKeys.put("layout/item_import_member_error_record_0", R.layout.item_import_member_error_record);
            sKeys.put("layout/item_import_member_record_0", R.layout.item_import_member_record);
            sKeys.put("layout/item_import_with_teacher_0", R.layout.item_import_with_teacher);
            sKeys.put("layout/item_inpregress_test_students_detaile_t_0", R.layout.item_inpregress_test_students_detaile_t);
            sKeys.put("layout/item_inpregress_test_unsubmitted_students_detaile_t_0", R.layout.item_inpregress_test_unsubmitted_students_detaile_t);
            sKeys.put("layout/item_inprogress_achievements_tab_quzi_0", R.layout.item_inprogress_achievements_tab_quzi);
            sKeys.put("layout/item_insert_note_time_active_t_0", R.layout.item_insert_note_time_active_t);
            sKeys.put("layout/item_insert_note_time_t_0", R.layout.item_insert_note_time_t);
            sKeys.put("layout/item_introduce_activities_info_list_0", R.layout.item_introduce_activities_info_list);
            sKeys.put("layout/item_introduce_activities_infol_0", R.layout.item_introduce_activities_infol);
            sKeys.put("layout/item_introduce_announcements_t_0", R.layout.item_introduce_announcements_t);
            sKeys.put("layout/item_job_to_be_approved_0", R.layout.item_job_to_be_approved);
            sKeys.put("layout/item_job_to_be_approved_child_0", R.layout.item_job_to_be_approved_child);
            sKeys.put("layout/item_join_review_info_t_0", R.layout.item_join_review_info_t);
            sKeys.put("layout/item_knowledge_points_0", R.layout.item_knowledge_points);
            sKeys.put("layout/item_last_weel_wrong_question_0", R.layout.item_last_weel_wrong_question);
            sKeys.put("layout/item_learning_process_0", R.layout.item_learning_process);
            sKeys.put("layout/item_list_of_make_up_students_0", R.layout.item_list_of_make_up_students);
            sKeys.put("layout/item_list_of_make_up_students_add_0", R.layout.item_list_of_make_up_students_add);
            sKeys.put("layout/item_matching_question_content_0", R.layout.item_matching_question_content);
            sKeys.put("layout/item_matching_questions_0", R.layout.item_matching_questions);
            sKeys.put("layout/item_meet_record_0", R.layout.item_meet_record);
            sKeys.put("layout/item_meeting_0", R.layout.item_meeting);
            sKeys.put("layout/item_meeting_date_0", R.layout.item_meeting_date);
            sKeys.put("layout/item_member_management_0", R.layout.item_member_management);
            sKeys.put("layout/item_mooc_course_0", R.layout.item_mooc_course);
            sKeys.put("layout/item_mooc_course_recommend_0", R.layout.item_mooc_course_recommend);
            sKeys.put("layout/item_myquestion_bank_with_questions_infol_0", R.layout.item_myquestion_bank_with_questions_infol);
            sKeys.put("layout/item_new_quick_classroom_info_0", R.layout.item_new_quick_classroom_info);
            sKeys.put("layout/item_new_spoc_exam_t_0", R.layout.item_new_spoc_exam_t);
            sKeys.put("layout/item_new_spoc_homework_t_0", R.layout.item_new_spoc_homework_t);
            sKeys.put("layout/item_notes_0", R.layout.item_notes);
            sKeys.put("layout/item_number_response_0", R.layout.item_number_response);
            sKeys.put("layout/item_outer_questions_options_0", R.layout.item_outer_questions_options);
            sKeys.put("layout/item_personal_attachment_student_record_info_0", R.layout.item_personal_attachment_student_record_info);
            sKeys.put("layout/item_photo_0", R.layout.item_photo);
            sKeys.put("layout/item_pop_common_0", R.layout.item_pop_common);
            sKeys.put("layout/item_practice_record_0", R.layout.item_practice_record);
            sKeys.put("layout/item_pre_class_reply_0", R.layout.item_pre_class_reply);
            sKeys.put("layout/item_pre_class_requirement_reply_0", R.layout.item_pre_class_requirement_reply);
            sKeys.put("layout/item_pre_class_requirement_statistics_0", R.layout.item_pre_class_requirement_statistics);
            sKeys.put("layout/item_pre_class_target_0", R.layout.item_pre_class_target);
            sKeys.put("layout/item_pre_class_target_content_0", R.layout.item_pre_class_target_content);
            sKeys.put("layout/item_pre_class_target_content_edit_0", R.layout.item_pre_class_target_content_edit);
            sKeys.put("layout/item_preview_resit_student_approved_info_group_0", R.layout.item_preview_resit_student_approved_info_group);
            sKeys.put("layout/item_problem_answer_t_0", R.layout.item_problem_answer_t);
            sKeys.put("layout/item_professional_resource_library_0", R.layout.item_professional_resource_library);
            sKeys.put("layout/item_qs_info_0", R.layout.item_qs_info);
            sKeys.put("layout/item_question_stem_0", R.layout.item_question_stem);
            sKeys.put("layout/item_question_type_exercise_0", R.layout.item_question_type_exercise);
            // Only the final "_0" is the suffix. The "_2" is part of the layout name
            // item_question_type_exercise_2, which is a different layout from
            // item_question_type_exercise and has its own key.
            sKeys.put("layout/item_question_type_exercise_2_0", R.layout.item_question_type_exercise_2);
            sKeys.put("layout/item_question_type_with_knowledge_points_0", R.layout.item_question_type_with_knowledge_points);
            sKeys.put("layout/item_questions_options_0", R.layout.item_questions_options);
            sKeys.put("layout/item_quick_classroom_date_0", R.layout.item_quick_classroom_date);
            sKeys.put("layout/item_quiz_0", R.layout.item_quiz);
            sKeys.put("layout/item_quiz_select_question_and_set_score_0", R.layout.item_quiz_select_question_and_set_score);
            sKeys.put("layout/item_quiz_select_question_and_set_score_2_0", R.layout.item_quiz_select_question_and_set_score_2);
            sKeys.put("layout/item_radio_0", R.layout.item_radio);
            sKeys.put("layout/item_radio_question_content_0", R.layout.item_radio_question_content);
            sKeys.put("layout/item_random_questions_0", R.layout.item_random_questions);
            // The "_2" here is also part of the name. "item_rapid_courses_set_up_2_0" and
            // "item_rapid_courses_set_up_2_t_0" are two separate layouts whose keys differ only in
            // the "_t".
            sKeys.put("layout/item_rapid_courses_set_up_2_0", R.layout.item_rapid_courses_set_up_2);
            sKeys.put("layout/item_rapid_courses_set_up_2_t_0", R.layout.item_rapid_courses_set_up_2_t);
            sKeys.put("layout/item_rapid_lesson_learning_records_0", R.layout.item_rapid_lesson_learning_records);
            sKeys.put("layout/item_reading_comprehension_0", R.layout.item_reading_comprehension);
            sKeys.put("layout/item_receiving_0", R.layout.item_receiving);
            sKeys.put("layout/item_resit_examination_students_0", R.layout.item_resit_examination_students);
            sKeys.put("layout/item_resit_examination_t_0", R.layout.item_resit_examination_t);
            sKeys.put("layout/item_resit_student_approved_info_0", R.layout.item_resit_student_approved_info);
            sKeys.put("layout/item_resit_student_approved_info_group_0", R.layout.item_resit_student_approved_info_group);
            sKeys.put("layout/item_resource_library_course_0", R.layout.item_resource_library_course);
            sKeys.put("layout/item_resource_pool_new_0", R.layout.item_resource_pool_new);
            sKeys.put("layout/item_resource_type_0", R.layout.item_resource_type);
            sKeys.put("layout/item_resources_bread_crumbs_0", R.layout.item_resources_bread_crumbs);
            sKeys.put("layout/item_resources_dir_sso_0", R.layout.item_resources_dir_sso);
            sKeys.put("layout/item_resources_select_t_0", R.layout.item_resources_select_t);
            sKeys.put("layout/item_resources_sso_0", R.layout.item_resources_sso);
            sKeys.put("layout/item_resources_t_0", R.layout.item_resources_t);
            sKeys.put("layout/item_roll_call_0", R.layout.item_roll_call);
            sKeys.put("layout/item_schedule_a_make_up_exam_0", R.layout.item_schedule_a_make_up_exam);
            sKeys.put("layout/item_score_t_0", R.layout.item_score_t);
            sKeys.put("layout/item_select_class_room_info_layout_0", R.layout.item_select_class_room_info_layout);
            sKeys.put("layout/item_select_classroom_achievemnt_type_dialogt_0", R.layout.item_select_classroom_achievemnt_type_dialogt);
            sKeys.put("layout/item_select_course_0", R.layout.item_select_course);
            sKeys.put("layout/item_select_courses_type_0", R.layout.item_select_courses_type);
            sKeys.put("layout/item_select_difficult_type_exercise_0", R.layout.item_select_difficult_type_exercise);
            sKeys.put("layout/item_select_knowledge_points_0", R.layout.item_select_knowledge_points);
            sKeys.put("layout/item_select_question_and_set_score_0", R.layout.item_select_question_and_set_score);
            sKeys.put("layout/item_select_question_and_set_score_modify_0", R.layout.item_select_question_and_set_score_modify);
            sKeys.put("layout/item_select_question_type_exercise_0", R.layout.item_select_question_type_exercise);
            sKeys.put("layout/item_select_teaching_and_research_section_0", R.layout.item_select_teaching_and_research_section);
            sKeys.put("layout/item_select_teaching_teacher_info_layout_0", R.layout.item_select_teaching_teacher_info_layout);
            sKeys.put("layout/item_send_0", R.layout.item_send);
            sKeys.put("layout/item_set_up_competition_param_dialogt_0", R.layout.item_set_up_competition_param_dialogt);
            sKeys.put("layout/item_share_notes_0", R.layout.item_share_notes);
            sKeys.put("layout/item_share_notes_t_0", R.layout.item_share_notes_t);
            sKeys.put("layout/item_sign_in_edit_0", R.layout.item_sign_in_edit);
            sKeys.put("layout/item_sign_in_t_0", R.layout.item_sign_in_t);
            sKeys.put("layout/item_spoc_annex_0", R.layout.item_spoc_annex);
            sKeys.put("layout/item_spoc_brain_storm_t_0", R.layout.item_spoc_brain_storm_t);
            sKeys.put("layout/item_spoc_brainstorm_0", R.layout.item_spoc_brainstorm);
            sKeys.put("layout/item_spoc_brainstorm_rapid_lesson_0", R.layout.item_spoc_brainstorm_rapid_lesson);
            sKeys.put("layout/item_spoc_classroom_evaluation_0", R.layout.item_spoc_classroom_evaluation);
            sKeys.put("layout/item_spoc_classroom_evaluation_rapid_lesson_0", R.layout.item_spoc_classroom_evaluation_rapid_lesson);
            sKeys.put("layout/item_spoc_classroom_evaluation_t_0", R.layout.item_spoc_classroom_evaluation_t);
            sKeys.put("layout/item_spoc_courseware_0", R.layout.item_spoc_courseware);
            sKeys.put("layout/item_spoc_courseware_rapid_lesson_0", R.layout.item_spoc_courseware_rapid_lesson);
            sKeys.put("layout/item_spoc_courseware_t_0", R.layout.item_spoc_courseware_t);
            sKeys.put("layout/item_spoc_discussion_0", R.layout.item_spoc_discussion);
            sKeys.put("layout/item_spoc_discussion_rapid_lesson_0", R.layout.item_spoc_discussion_rapid_lesson);
            sKeys.put("layout/item_spoc_discussion_t_0", R.layout.item_spoc_discussion_t);
            sKeys.put("layout/item_spoc_exam_0", R.layout.item_spoc_exam);
            sKeys.put("layout/item_spoc_grop_pk_t_0", R.layout.item_spoc_grop_pk_t);
            sKeys.put("layout/item_spoc_group_pk_0", R.layout.item_spoc_group_pk);
            sKeys.put("layout/item_spoc_group_pk_rapid_lesson_0", R.layout.item_spoc_group_pk_rapid_lesson);
            sKeys.put("layout/item_spoc_homework_0", R.layout.item_spoc_homework);
            sKeys.put("layout/item_spoc_homework_exam_rapid_lesson_0", R.layout.item_spoc_homework_exam_rapid_lesson);
            sKeys.put("layout/item_spoc_homework_rapid_lesson_0", R.layout.item_spoc_homework_rapid_lesson);
            sKeys.put("layout/item_spoc_homework_t_0", R.layout.item_spoc_homework_t);
            sKeys.put("layout/item_spoc_learning_process_0", R.layout.item_spoc_learning_process);
            sKeys.put("layout/item_spoc_learning_process_rapid_lesson_0", R.layout.item_spoc_learning_process_rapid_lesson);
            sKeys.put("layout/item_spoc_learning_process_t_0", R.layout.item_spoc_learning_process_t);
            sKeys.put("layout/item_spoc_question_0", R.layout.item_spoc_question);
            sKeys.put("layout/item_spoc_question_rapid_lesson_0", R.layout.item_spoc_question_rapid_lesson);
            sKeys.put("layout/item_spoc_question_t_0", R.layout.item_spoc_question_t);
            sKeys.put("layout/item_spoc_questionnair_survey_detail_0", R.layout.item_spoc_questionnair_survey_detail);
            // A key must spell the layout name exactly as the layout file is named, including
            // unusual spellings. The string key and the R.layout constant on this line use the
            // same spelling, so changing one without the other breaks the lookup.
            sKeys.put("layout/item_spoc_questionnaire_survery_detail_style_two_0", R.layout.item_spoc_questionnaire_survery_detail_style_two);
            sKeys.put("layout/item_spoc_questionnaire_survey_0", R.layout.item_spoc_questionnaire_survey);
            sKeys.put("layout/item_spoc_questionnaire_survey_detail_style_one_0", R.layout.item_spoc_questionnaire_survey_detail_style_one);
            sKeys.put("layout/item_spoc_questionnaire_survey_rapid_lesson_0", R.layout.item_spoc_questionnaire_survey_rapid_lesson);
            sKeys.put("layout/item_spoc_questionnaire_survey_t_0", R.layout.item_spoc_questionnaire_survey_t);
            sKeys.put("layout/item_spoc_quzi_0", R.layout.item_spoc_quzi);
            sKeys.put("layout/item_spoc_quzi_rapid_lesson_0", R.layout.item_spoc_quzi_rapid_lesson);
            sKeys.put("layout/item_spoc_quzi_t_0", R.layout.item_spoc_quzi_t);
            sKeys.put("layout/item_spoc_self_summary_0", R.layout.item_spoc_self_summary);
            sKeys.put("layout/item_spoc_self_summary_rapid_lesson_0", R.layout.item_spoc_self_summary_rapid_lesson);
            sKeys.put("layout/item_spoc_self_summary_t_0", R.layout.item_spoc_self_summary_t);
            sKeys.put("layout/item_spoc_sign_in_0", R.layout.item_spoc_sign_in);
            sKeys.put("layout/item_spoc_sign_in_rapid_lesson_0", R.layout.item_spoc_sign_in_rapid_lesson);
            sKeys.put("layout/item_spoc_sign_in_t_0", R.layout.item_spoc_sign_in_t);
            sKeys.put("layout/item_spoc_voting_0", R.layout.item_spoc_voting);
            sKeys.put("layout/item_spoc_voting_detail_0", R.layout.item_spoc_voting_detail);
            sKeys.put("layout/item_spoc_voting_detail_style_one_0", R.layout.item_spoc_voting_detail_style_one);
            sKeys.put("layout/item_spoc_voting_detail_style_two_0", R.layout.item_spoc_voting_detail_style_two);
            sKeys.put("layout/item_spoc_voting_rapid_lesson_0", R.layout.item_spoc_voting_rapid_lesson);
            sKeys.put("layout/item_spoc_voting_statistics_0", R.layout.item_spoc_voting_statistics);
            sKeys.put("layout/item_spoc_voting_t_0", R.layout.item_spoc_voting_t);
            sKeys.put("layout/item_status_0", R.layout.item_status);
            sKeys.put("layout/item_status_define_0", R.layout.item_status_define);
            sKeys.put("layout/item_student_learned_detaile_info_0", R.layout.item_student_learned_detaile_info);
            sKeys.put("layout/item_student_list_0", R.layout.item_student_list);
            sKeys.put("layout/item_student_not_approved_info_0", R.layout.item_student_not_approved_info);
            sKeys.put("layout/item_student_not_do_info_0", R.layout.item_student_not_do_info);
            sKeys.put("layout/item_student_not_in_small_group_info_t_0", R.layout.item_student_not_in_small_group_info_t);
            sKeys.put("layout/item_student_performance_detaile_info_0", R.layout.item_student_performance_detaile_info);
            sKeys.put("layout/item_student_performance_operation_0", R.layout.item_student_performance_operation);
            sKeys.put("layout/item_student_performance_t_0", R.layout.item_student_performance_t);
            sKeys.put("layout/item_student_performance_tab_a_0", R.layout.item_student_performance_tab_a);
            sKeys.put("layout/item_student_review_info_t_0", R.layout.item_student_review_info_t);
            sKeys.put("layout/item_student_score_info_0", R.layout.item_student_score_info);
            sKeys.put("layout/item_student_sign_in_image_show_0", R.layout.item_student_sign_in_image_show);
            sKeys.put("layout/item_student_situation_info_t_0", R.layout.item_student_situation_info_t);
            sKeys.put("layout/item_student_small_group_info_0", R.layout.item_student_small_group_info);
            sKeys.put("layout/item_student_small_group_info_t_0", R.layout.item_student_small_group_info_t);
            sKeys.put("layout/item_student_unlearned_detaile_info_0", R.layout.item_student_unlearned_detaile_info);
            sKeys.put("layout/item_students_check_in_t_infol_0", R.layout.item_students_check_in_t_infol);
            sKeys.put("layout/item_students_summarize_t_infol_0", R.layout.item_students_summarize_t_infol);
            sKeys.put("layout/item_study_class_0", R.layout.item_study_class);
            sKeys.put("layout/item_study_class_2_0", R.layout.item_study_class_2);
            sKeys.put("layout/item_study_class_batch_file_t_0", R.layout.item_study_class_batch_file_t);
            sKeys.put("layout/item_study_class_rapid_course_t_0", R.layout.item_study_class_rapid_course_t);
            sKeys.put("layout/item_study_class_standard_t_0", R.layout.item_study_class_standard_t);
            sKeys.put("layout/item_study_class_t_0", R.layout.item_study_class_t);
            sKeys.put("layout/item_task_infol_0", R.layout.item_task_infol);
            sKeys.put("layout/item_teaching_and_research_resources_0", R.layout.item_teaching_and_research_resources);
            sKeys.put("layout/item_teaching_day_0", R.layout.item_teaching_day);
            sKeys.put("layout/item_teaching_process_detaile_t_0", R.layout.item_teaching_process_detaile_t);
            sKeys.put("layout/item_teaching_process_twotype_detaile_t_0", R.layout.item_teaching_process_twotype_detaile_t);
            sKeys.put("layout/item_teaching_teacher_info_t_0", R.layout.item_teaching_teacher_info_t);
            sKeys.put("layout/item_term_info_layout_0", R.layout.item_term_info_layout);
            sKeys.put("layout/item_test_approved_student_info_0", R.layout.item_test_approved_student_info);
            sKeys.put("layout/item_test_detaile_t_0", R.layout.item_test_detaile_t);
            sKeys.put("layout/item_test_statistical_analysis_question_info_0", R.layout.item_test_statistical_analysis_question_info);
            sKeys.put("layout/item_test_unapproved_student_info_0", R.layout.item_test_unapproved_student_info);
            sKeys.put("layout/item_video_0", R.layout.item_video);
            sKeys.put("layout/item_voting_statistics_detail_0", R.layout.item_voting_statistics_detail);
            sKeys.put("layout/item_wisdom_teaching_and_research_section_0", R.layout.item_wisdom_teaching_and_research_section);
            sKeys.put("layout/item_zhjys_classroom_0", R.layout.item_zhjys_classroom);
            sKeys.put("layout/item_zhjys_message_0", R.layout.item_zhjys_message);
            sKeys.put("layout/item_zhjys_professional_type_0", R.layout.item_zhjys_professional_type);
            sKeys.put("layout/item_zhjys_select_host_0", R.layout.item_zhjys_select_host);
            sKeys.put("layout/item_zhjys_topic_discussion_0", R.layout.item_zhjys_topic_discussion);
            sKeys.put("layout/item_zhjys_user_0", R.layout.item_zhjys_user);
            // Layouts outside the item_ and fragment_ groups use the same key scheme. The prefix
            // of the file name has no effect on how the key is built or looked up.
            sKeys.put("layout/layout_list_load_nodata_0", R.layout.layout_list_load_nodata);
            sKeys.put("layout/layout_zhjy_navigation_0", R.layout.layout_zhjy_navigation);
            sKeys.put("layout/matching_question_type_0", R.layout.matching_question_type);
            sKeys.put("layout/mooc_webview_activity_0", R.layout.mooc_webview_activity);
            sKeys.put("layout/mytoast_0", R.layout.mytoast);
            sKeys.put("layout/pop_answer_card_0", R.layout.pop_answer_card);
            sKeys.put("layout/pop_course_introduction_0", R.layout.pop_course_introduction);
            sKeys.put("layout/pop_more_tab_0", R.layout.pop_more_tab);
            sKeys.put("layout/radio_question_type_0", R.layout.radio_question_type);
            sKeys.put("layout/select_question_type_with_knowledge_points_pop_0", R.layout.select_question_type_with_knowledge_points_pop);
            sKeys.put("layout/tip_dialog_0", R.layout.tip_dialog);
            sKeys.put("layout/view_load_0", R.layout.view_load);
        }
    }

    /**
     * Holds the table from binding variable id to variable name. Its static block runs exactly
     * once, the first time sKeys is read. The JVM guarantees that class initialization finishes
     * before any thread can see the array, so readers never see it half filled.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 25 matches the 25 ids, 0 through 24, put below, so the backing
         * arrays do not need to grow during initialization. SparseArray.get returns null for an id
         * that has no entry, including a negative id or any id above 24.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            // Id 0 is "_all", the name data binding uses when every bound property has changed at
            // once. The other names follow in alphabetical order with consecutive ids. A new name
            // placed in the middle therefore shifts the number of every name after it. Because the
            // keys are put in ascending order, each SparseArray insert lands at the end of its
            // sorted key array, and no earlier entry has to move.
            sKeys.put(0, "_all");
            sKeys.put(1, "baseModel");
            sKeys.put(2, "bean");
            sKeys.put(3, "classModel");
            sKeys.put(4, "clipViewModel");
            sKeys.put(5, "content");
            sKeys.put(6, "deptName");
            sKeys.put(7, "discussType");
            sKeys.put(8, "discussTypeName");
            sKeys.put(9, "discussTypeView");
            sKeys.put(10, "filePath");
            sKeys.put(11, "isCheckedView");
            sKeys.put(12, "isOpen");
            sKeys.put(13, "isSelect");
            sKeys.put(14, "item");
            sKeys.put(15, "likeNumber");
            sKeys.put(16, "model");
            sKeys.put(17, "position");
            sKeys.put(18, "presenter");
            sKeys.put(19, "replyNumberView");
            sKeys.put(20, "star");
            sKeys.put(21, "studentCount");
            sKeys.put(22, "text");
            sKeys.put(23, "title2");
            sKeys.put(24, "url");
        }
    }
}
