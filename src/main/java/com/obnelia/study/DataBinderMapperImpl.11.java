package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.FragmentAchievementsTabCoursewareLearningBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabExamBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabExamNewTBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabOperationBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabOperationNewTBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabQuziBindingImpl;
import com.obnelia.study.databinding.FragmentAfterClassBindingImpl;
import com.obnelia.study.databinding.FragmentAfterClassTBindingImpl;
import com.obnelia.study.databinding.FragmentAllWrongQuestionBindingImpl;
import com.obnelia.study.databinding.FragmentAnnouncementBindingImpl;
import com.obnelia.study.databinding.FragmentAnnouncementTBindingImpl;
import com.obnelia.study.databinding.FragmentApplyforEnterVecBindingImpl;
import com.obnelia.study.databinding.FragmentApplyforJoinClassroomBindingImpl;
import com.obnelia.study.databinding.FragmentApprovedStudnetListGroupTBindingImpl;
import com.obnelia.study.databinding.FragmentApprovedStudnetListTBindingImpl;
import com.obnelia.study.databinding.FragmentAttachmentAssignmentBindingImpl;
import com.obnelia.study.databinding.FragmentAudioVisualQuestionsBindingImpl;
import com.obnelia.study.databinding.FragmentAudioVisualQuestionsResBindingImpl;
import com.obnelia.study.databinding.FragmentBatchTimeSettingTBindingImpl;
import com.obnelia.study.databinding.FragmentBeforeClassBindingImpl;
import com.obnelia.study.databinding.FragmentBeforeClassTBindingImpl;
import com.obnelia.study.databinding.FragmentBookDirectoryBindingImpl;
import com.obnelia.study.databinding.FragmentBookIntroductionBindingImpl;
import com.obnelia.study.databinding.FragmentBrainStormEndTBindingImpl;
import com.obnelia.study.databinding.FragmentBrainStormStartTBindingImpl;
import com.obnelia.study.databinding.FragmentBrainStormStudentsJoinSituationTBindingImpl;
import com.obnelia.study.databinding.FragmentClassByCourseBindingImpl;
import com.obnelia.study.databinding.FragmentClassByCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentClassGroupingBindingImpl;
import com.obnelia.study.databinding.FragmentClassgroupingStudentInfoBindingImpl;
import com.obnelia.study.databinding.FragmentClassingImagBindingImpl;
import com.obnelia.study.databinding.FragmentClassingMediaAudioBindingImpl;
import com.obnelia.study.databinding.FragmentClassingMediaBindingImpl;
import com.obnelia.study.databinding.FragmentClassmateBindingImpl;
import com.obnelia.study.databinding.FragmentClassmateListBindingImpl;
import com.obnelia.study.databinding.FragmentClassroomEvaluationTInfoBindingImpl;
import com.obnelia.study.databinding.FragmentCollectedCoursesBindingImpl;
import com.obnelia.study.databinding.FragmentCollectedResourcesBindingImpl;
import com.obnelia.study.databinding.FragmentCourseLearningStatisticsTestTBindingImpl;
import com.obnelia.study.databinding.FragmentCourseSpocTBindingImpl;
import com.obnelia.study.databinding.FragmentCoursewareBindingImpl;
import com.obnelia.study.databinding.FragmentCoursewareTBindingImpl;
import com.obnelia.study.databinding.FragmentCreatorMainCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentDiscussionBindingImpl;
import com.obnelia.study.databinding.FragmentDiscussionNoStudentsJoinTBindingImpl;
import com.obnelia.study.databinding.FragmentDocumentJodFirstTypeBindingImpl;
import com.obnelia.study.databinding.FragmentDocumentJodFiveTypeBindingImpl;
import com.obnelia.study.databinding.FragmentDocumentJodFourTypeBindingImpl;
import com.obnelia.study.databinding.FragmentDocumentJodThreeTypeBindingImpl;
import com.obnelia.study.databinding.FragmentDocumentJodTwoTypeBindingImpl;

/**
 * Maps a layout id and the tag on a view's root to the binding class for that layout. Every id
 * handled here has exactly one accepted tag and one binding class. A matching id paired with the
 * wrong tag is treated as an error, not as a miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles only internal ids 351 through 400, which is fifty consecutive values, one per
     * layout. The result depends only on the arguments: nothing is cached, and each successful
     * call builds a new binding around the given view. An id outside the range returns null. An id
     * inside the range returns a binding or throws; it never returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent,
        View view, int internalId, Object tag) {
        // Ids run in the same order as the layout names sorted alphabetically. If a layout is
        // added, removed or renamed, the ids after it and the tag strings must move together, or
        // an id will build the wrong class or reject a good tag.
        switch(internalId) {
            // Every case has the same shape. Compare the tag with one literal, build that layout's
            // binding on a match, and otherwise throw. The literal, the class and the layout name
            // in the message all name the same layout and must be kept in step when editing.
            case  351: {
                // The call is made on the literal, not on the tag, so a null tag gives false here
                // instead of a NullPointerException. A null tag therefore reaches the throw below,
                // and its message reads "Received: null". Only the exact string ending in "_0" is
                // accepted. A tag with any other suffix, case or spacing fails, even when the
                // layout name inside it is right.
                if ("layout/fragment_achievements_tab_courseware_learning_0".equals(tag)) {
                    return new FragmentAchievementsTabCoursewareLearningBindingImpl(bindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix and the "_0" suffix,
                // and it appends the tag as received. Here, for example, that gives
                // "fragment_achievements_tab_courseware_learning". A non-string tag appears in the
                // message through its toString form.
                throw new IllegalArgumentException("The tag for fragment_achievements_tab_courseware_learning is invalid. Received: " + tag);
            }
            case  352: {
                if ("layout/fragment_achievements_tab_exam_0".equals(tag)) {
                    return new FragmentAchievementsTabExamBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievements_tab_exam is invalid. Received: " + tag);
            }
            case  353: {
                // Matching is on the whole string, never on a prefix.
                // "layout/fragment_achievements_tab_exam_new_t_0" does not satisfy case 352, even
                // though it begins with that case's layout name. Each of these near-duplicate
                // names must keep its own id.
                if ("layout/fragment_achievements_tab_exam_new_t_0".equals(tag)) {
                    return new FragmentAchievementsTabExamNewTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievements_tab_exam_new_t is invalid. Received: " + tag);
            }
            case  354: {
                if ("layout/fragment_achievements_tab_operation_0".equals(tag)) {
                    return new FragmentAchievementsTabOperationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievements_tab_operation is invalid. Received: " + tag);
            }
            case  355: {
                if ("layout/fragment_achievements_tab_operation_new_t_0".equals(tag)) {
                    return new FragmentAchievementsTabOperationNewTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievements_tab_operation_new_t is invalid. Received: " + tag);
            }
            case  356: {
                if ("layout/fragment_achievements_tab_quzi_0".equals(tag)) {
                    return new FragmentAchievementsTabQuziBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievements_tab_quzi is invalid. Received: " + tag);
            }
            case  357: {
                if ("layout/fragment_after_class_0".equals(tag)) {
                    return new FragmentAfterClassBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_after_class is invalid. Received: " + tag);
            }
            case  358: {
                if ("layout/fragment_after_class_t_0".equals(tag)) {
                    return new FragmentAfterClassTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_after_class_t is invalid. Received: " + tag);
            }
            case  359: {
                if ("layout/fragment_all_wrong_question_0".equals(tag)) {
                    return new FragmentAllWrongQuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_wrong_question is invalid. Received: " + tag);
            }
            case  360: {
                if ("layout/fragment_announcement_0".equals(tag)) {
                    return new FragmentAnnouncementBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
            }
            case  361: {
                if ("layout/fragment_announcement_t_0".equals(tag)) {
                    return new FragmentAnnouncementTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_announcement_t is invalid. Received: " + tag);
            }
            case  362: {
                if ("layout/fragment_applyfor_enter_vec_0".equals(tag)) {
                    return new FragmentApplyforEnterVecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_applyfor_enter_vec is invalid. Received: " + tag);
            }
            case  363: {
                if ("layout/fragment_applyfor_join_classroom_0".equals(tag)) {
                    return new FragmentApplyforJoinClassroomBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_applyfor_join_classroom is invalid. Received: " + tag);
            }
            case  364: {
                // Tag strings must be spelled exactly as the layout names stand, including
                // "studnet" here and in case 365. If one side is changed without the other, every
                // call for this id throws.
                if ("layout/fragment_approved_studnet_list_group_t_0".equals(tag)) {
                    return new FragmentApprovedStudnetListGroupTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_approved_studnet_list_group_t is invalid. Received: " + tag);
            }
            case  365: {
                if ("layout/fragment_approved_studnet_list_t_0".equals(tag)) {
                    return new FragmentApprovedStudnetListTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_approved_studnet_list_t is invalid. Received: " + tag);
            }
            case  366: {
                if ("layout/fragment_attachment_assignment_0".equals(tag)) {
                    return new FragmentAttachmentAssignmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attachment_assignment is invalid. Received: " + tag);
            }
            case  367: {
                if ("layout/fragment_audio_visual_questions_0".equals(tag)) {
                    return new FragmentAudioVisualQuestionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_visual_questions is invalid. Received: " + tag);
            }
            case  368: {
                if ("layout/fragment_audio_visual_questions_res_0".equals(tag)) {
                    return new FragmentAudioVisualQuestionsResBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_visual_questions_res is invalid. Received: " + tag);
            }
            case  369: {
                if ("layout/fragment_batch_time_setting_t_0".equals(tag)) {
                    return new FragmentBatchTimeSettingTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_batch_time_setting_t is invalid. Received: " + tag);
            }
            case  370: {
                if ("layout/fragment_before_class_0".equals(tag)) {
                    return new FragmentBeforeClassBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_before_class is invalid. Received: " + tag);
            }
            case  371: {
                if ("layout/fragment_before_class_t_0".equals(tag)) {
                    return new FragmentBeforeClassTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_before_class_t is invalid. Received: " + tag);
            }
            case  372: {
                if ("layout/fragment_book_directory_0".equals(tag)) {
                    return new FragmentBookDirectoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_directory is invalid. Received: " + tag);
            }
            case  373: {
                if ("layout/fragment_book_introduction_0".equals(tag)) {
                    return new FragmentBookIntroductionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_introduction is invalid. Received: " + tag);
            }
            case  374: {
                if ("layout/fragment_brain_storm_end_t_0".equals(tag)) {
                    return new FragmentBrainStormEndTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brain_storm_end_t is invalid. Received: " + tag);
            }
            case  375: {
                if ("layout/fragment_brain_storm_start_t_0".equals(tag)) {
                    return new FragmentBrainStormStartTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brain_storm_start_t is invalid. Received: " + tag);
            }
            case  376: {
                if ("layout/fragment_brain_storm_students_join_situation_t_0".equals(tag)) {
                    return new FragmentBrainStormStudentsJoinSituationTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brain_storm_students_join_situation_t is invalid. Received: " + tag);
            }
            case  377: {
                if ("layout/fragment_class_by_course_0".equals(tag)) {
                    return new FragmentClassByCourseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_by_course is invalid. Received: " + tag);
            }
            case  378: {
                if ("layout/fragment_class_by_course_t_0".equals(tag)) {
                    return new FragmentClassByCourseTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_by_course_t is invalid. Received: " + tag);
            }
            case  379: {
                if ("layout/fragment_class_grouping_0".equals(tag)) {
                    return new FragmentClassGroupingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_grouping is invalid. Received: " + tag);
            }
            case  380: {
                // "fragment_classgrouping_student_info" and "fragment_class_grouping" in case 379
                // are separate layouts with separate ids. The underscore is part of the name and
                // must match exactly.
                if ("layout/fragment_classgrouping_student_info_0".equals(tag)) {
                    return new FragmentClassgroupingStudentInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classgrouping_student_info is invalid. Received: " + tag);
            }
            case  381: {
                // "fragment_classing_imag" is used exactly as named. A tag spelled with "image"
                // would not match and would throw.
                if ("layout/fragment_classing_imag_0".equals(tag)) {
                    return new FragmentClassingImagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classing_imag is invalid. Received: " + tag);
            }
            // The classing layouts sort as "imag", then "media", then "media_audio", so the longer
            // name comes after its prefix. Keep this order when inserting new layouts that share a
            // prefix.
            case  382: {
                if ("layout/fragment_classing_media_0".equals(tag)) {
                    return new FragmentClassingMediaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classing_media is invalid. Received: " + tag);
            }
            case  383: {
                if ("layout/fragment_classing_media_audio_0".equals(tag)) {
                    return new FragmentClassingMediaAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classing_media_audio is invalid. Received: " + tag);
            }
            case  384: {
                if ("layout/fragment_classmate_0".equals(tag)) {
                    return new FragmentClassmateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classmate is invalid. Received: " + tag);
            }
            case  385: {
                if ("layout/fragment_classmate_list_0".equals(tag)) {
                    return new FragmentClassmateListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classmate_list is invalid. Received: " + tag);
            }
            case  386: {
                if ("layout/fragment_classroom_evaluation_t_info_0".equals(tag)) {
                    return new FragmentClassroomEvaluationTInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classroom_evaluation_t_info is invalid. Received: " + tag);
            }
            case  387: {
                if ("layout/fragment_collected_courses_0".equals(tag)) {
                    return new FragmentCollectedCoursesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collected_courses is invalid. Received: " + tag);
            }
            case  388: {
                if ("layout/fragment_collected_resources_0".equals(tag)) {
                    return new FragmentCollectedResourcesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collected_resources is invalid. Received: " + tag);
            }
            // Cases 389 and 390 follow the same sorting rule. "course_learning_statistics_test_t"
            // comes before "course_spoc_t" because "l" sorts before "s". After them come
            // "courseware" and "courseware_t", since "_" sorts before "w".
            case  389: {
                if ("layout/fragment_course_learning_statistics_test_t_0".equals(tag)) {
                    return new FragmentCourseLearningStatisticsTestTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_learning_statistics_test_t is invalid. Received: " + tag);
            }
            case  390: {
                if ("layout/fragment_course_spoc_t_0".equals(tag)) {
                    return new FragmentCourseSpocTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_spoc_t is invalid. Received: " + tag);
            }
            case  391: {
                if ("layout/fragment_courseware_0".equals(tag)) {
                    return new FragmentCoursewareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_courseware is invalid. Received: " + tag);
            }
            case  392: {
                if ("layout/fragment_courseware_t_0".equals(tag)) {
                    return new FragmentCoursewareTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_courseware_t is invalid. Received: " + tag);
            }
            case  393: {
                if ("layout/fragment_creator_main_course_t_0".equals(tag)) {
                    return new FragmentCreatorMainCourseTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creator_main_course_t is invalid. Received: " + tag);
            }
            case  394: {
                if ("layout/fragment_discussion_0".equals(tag)) {
                    return new FragmentDiscussionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discussion is invalid. Received: " + tag);
            }
            case  395: {
                if ("layout/fragment_discussion_no_students_join_t_0".equals(tag)) {
                    return new FragmentDiscussionNoStudentsJoinTBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discussion_no_students_join_t is invalid. Received: " + tag);
            }
            // The five document layouts are in alphabetical order by their number word, not
            // numeric order: first, five, four, three, two. The ids 396 to 400 follow that same
            // order, so 397 builds the "five" binding, not the "two" binding.
            case  396: {
                if ("layout/fragment_document_jod_first_type_0".equals(tag)) {
                    return new FragmentDocumentJodFirstTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_jod_first_type is invalid. Received: " + tag);
            }
            case  397: {
                if ("layout/fragment_document_jod_five_type_0".equals(tag)) {
                    return new FragmentDocumentJodFiveTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_jod_five_type is invalid. Received: " + tag);
            }
            case  398: {
                if ("layout/fragment_document_jod_four_type_0".equals(tag)) {
                    return new FragmentDocumentJodFourTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_jod_four_type is invalid. Received: " + tag);
            }
            case  399: {
                if ("layout/fragment_document_jod_three_type_0".equals(tag)) {
                    return new FragmentDocumentJodThreeTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_jod_three_type is invalid. Received: " + tag);
            }
            // This is the last id in the range. An id of 401 or above falls through to the null
            // return below, as does any id below 351.
            case  400: {
                if ("layout/fragment_document_jod_two_type_0".equals(tag)) {
                    return new FragmentDocumentJodTwoTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_jod_two_type is invalid. Received: " + tag);
            }
        }
        // This is reached only when the id matches no case. Returning null, rather than throwing,
        // keeps an unknown id distinct from a known id with a bad tag, which always throws above.
        return null;
    }

}
