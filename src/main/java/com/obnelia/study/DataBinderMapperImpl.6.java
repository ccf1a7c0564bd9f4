package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ActivityHorizontalScreenVideoBindingImpl;
import com.obnelia.study.databinding.ActivityHwDownloadRecordBindingImpl;
import com.obnelia.study.databinding.ActivityImageAnnotationBlackboard2BindingImpl;
import com.obnelia.study.databinding.ActivityImageAnnotationBlackboardBindingImpl;
import com.obnelia.study.databinding.ActivityImportCoursewareBindingImpl;
import com.obnelia.study.databinding.ActivityImportMemberErrorRecordTBindingImpl;
import com.obnelia.study.databinding.ActivityImportMemberRecordTBindingImpl;
import com.obnelia.study.databinding.ActivityImportMemberTBindingImpl;
import com.obnelia.study.databinding.ActivityInClassDiscussionBindingImpl;
import com.obnelia.study.databinding.ActivityInClassEvaluationBindingImpl;
import com.obnelia.study.databinding.ActivityInClassEvaluationTBindingImpl;
import com.obnelia.study.databinding.ActivityInClassQuickBindingImpl;
import com.obnelia.study.databinding.ActivityInClassQuickStudentBindingImpl;
import com.obnelia.study.databinding.ActivityInformationConfirmationBindingImpl;
import com.obnelia.study.databinding.ActivityInprogressTestTBindingImpl;
import com.obnelia.study.databinding.ActivityIntroduceActivitiesBindingImpl;
import com.obnelia.study.databinding.ActivityIntroduceActivitiesListBindingImpl;
import com.obnelia.study.databinding.ActivityJobToBeApprovedBindingImpl;
import com.obnelia.study.databinding.ActivityJoinCourseBindingImpl;
import com.obnelia.study.databinding.ActivityKnowledgePointExercisesBindingImpl;
import com.obnelia.study.databinding.ActivityLearningProcessBindingImpl;
import com.obnelia.study.databinding.ActivityLearningStatisticsTBindingImpl;
import com.obnelia.study.databinding.ActivityLoginBindingImpl;
import com.obnelia.study.databinding.ActivityLoginDevBindingImpl;
import com.obnelia.study.databinding.ActivityLoginOnekeyBindingImpl;
import com.obnelia.study.databinding.ActivityMainBindingImpl;
import com.obnelia.study.databinding.ActivityMakeUpStudentManagementBindingImpl;
import com.obnelia.study.databinding.ActivityMeetDetailBindingImpl;
import com.obnelia.study.databinding.ActivityMeetDetailEndBindingImpl;
import com.obnelia.study.databinding.ActivityMeetRecordBindingImpl;
import com.obnelia.study.databinding.ActivityMeetRecordDetailBindingImpl;
import com.obnelia.study.databinding.ActivityMergeCheckInTBindingImpl;
import com.obnelia.study.databinding.ActivityMessageBindingImpl;
import com.obnelia.study.databinding.ActivityMoocTBindingImpl;
import com.obnelia.study.databinding.ActivityMsgDetailsBindingImpl;
import com.obnelia.study.databinding.ActivityMyDigitalBindingImpl;
import com.obnelia.study.databinding.ActivityMyQuestionBankBindingImpl;
import com.obnelia.study.databinding.ActivityMyResourcesBindingImpl;
import com.obnelia.study.databinding.ActivityMyselfCreatCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityMyselfCreatSpocCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityNewCourseIngBindingImpl;
import com.obnelia.study.databinding.ActivityPersonalAttachmentExamReadOverBindingImpl;
import com.obnelia.study.databinding.ActivityPersonalAttachmentJobPreViewBindingImpl;
import com.obnelia.study.databinding.ActivityPersonalManagementTBindingImpl;
import com.obnelia.study.databinding.ActivityPracticeRecordBindingImpl;
import com.obnelia.study.databinding.ActivityPracticeStatisticalAnalysisBindingImpl;
import com.obnelia.study.databinding.ActivityPreClassCorrectionGuideBindingImpl;
import com.obnelia.study.databinding.ActivityPreClassPreviewBindingImpl;
import com.obnelia.study.databinding.ActivityPreClassRequirementBindingImpl;
import com.obnelia.study.databinding.ActivityPreClassRequirementsForEditingBindingImpl;

/**
 * Turns a layout id plus the root view's tag into a binding object. The id picks the case, and the
 * tag must confirm that the view belongs to that same layout before any binding class is built on
 * it. The two checks guard different mistakes: the id chooses the class, and the tag catches a
 * view handed in under the wrong id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id in the range 101 to 150 to its generated binding implementation class,
     * checking the tag first and returning null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding2(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // The cases run in ascending order from 101 to 150 with no gaps. In this range the ids
        // follow the alphabetical order of the layout names, from activity_horizontal_screen_video
        // to activity_pre_class_requirements_for_editing. Java rejects a duplicate case label at
        // compile time. It does not check that a case's id, tag string and binding class all name
        // the same layout, so all three have to be kept in step by hand.
        switch(internalId) {
            case  101: {
                // The literal is the receiver of equals, so a null tag is compared rather than
                // dereferenced. equals returns false and control reaches the exception instead of
                // a NullPointerException. The whole string must match, including the layout/
                // prefix and the _0 suffix; a view carrying any other tag is refused even when the
                // layout name inside it is right.
                if ("layout/activity_horizontal_screen_video_0".equals(tag)) {
                    // The component and view are passed to the constructor unchanged. This method
                    // checks neither of them, so a null view or component reaches the binding
                    // class as it is.
                    return new ActivityHorizontalScreenVideoBindingImpl(component, view);
                }
                // A known id with the wrong tag throws rather than returning null, so a null
                // result from this method only ever means the id has no case here. The message
                // names the layout without the layout/ prefix or _0 suffix and appends the
                // received tag through string concatenation, so a missing tag prints as null.
                throw new IllegalArgumentException("The tag for activity_horizontal_screen_video is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/activity_hw_download_record_0".equals(tag)) {
                    return new ActivityHwDownloadRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hw_download_record is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/activity_image_annotation_blackboard_0".equals(tag)) {
                    return new ActivityImageAnnotationBlackboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_annotation_blackboard is invalid. Received: " + tag);
            }
            case  104: {
                // This tag differs from case 103 only by the 2 before the suffix. Exact equality
                // keeps a view from either layout from being bound with the other's class. A
                // prefix test on layout/activity_image_annotation_blackboard would accept both
                // tags and always pick whichever case ran first.
                if ("layout/activity_image_annotation_blackboard2_0".equals(tag)) {
                    return new ActivityImageAnnotationBlackboard2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_annotation_blackboard2 is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/activity_import_courseware_0".equals(tag)) {
                    return new ActivityImportCoursewareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_courseware is invalid. Received: " + tag);
            }
            case  106: {
                // Cases 106 to 108 hold three member-import layouts: error record, record, and the
                // plain one. Their tags share a long common start and all end in _t_0, so only the
                // complete string tells them apart.
                if ("layout/activity_import_member_error_record_t_0".equals(tag)) {
                    return new ActivityImportMemberErrorRecordTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_member_error_record_t is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/activity_import_member_record_t_0".equals(tag)) {
                    return new ActivityImportMemberRecordTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_member_record_t is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/activity_import_member_t_0".equals(tag)) {
                    return new ActivityImportMemberTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_import_member_t is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/activity_in_class_discussion_0".equals(tag)) {
                    return new ActivityInClassDiscussionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_discussion is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/activity_in_class_evaluation_0".equals(tag)) {
                    return new ActivityInClassEvaluationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_evaluation is invalid. Received: " + tag);
            }
            case  111: {
                // activity_meet_detail_end begins with the name used by case 128, as
                // activity_meet_record_detail does with case 130 and
                // activity_introduce_activities_list with case 116. Each pair stays apart only
                // because of the full-string comparison.
                if ("layout/activity_in_class_evaluation_t_0".equals(tag)) {
                    // The tag here ends in _t_0, while case 110's ends in _0 straight after
                    // evaluation. The two layouts differ only by that one segment, and each needs
                    // its own binding class.
                    return new ActivityInClassEvaluationTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_evaluation_t is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/activity_in_class_quick_0".equals(tag)) {
                    return new ActivityInClassQuickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_quick is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/activity_in_class_quick_student_0".equals(tag)) {
                    return new ActivityInClassQuickStudentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_quick_student is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/activity_information_confirmation_0".equals(tag)) {
                    return new ActivityInformationConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_information_confirmation is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/activity_inprogress_test_t_0".equals(tag)) {
                    return new ActivityInprogressTestTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inprogress_test_t is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/activity_introduce_activities_0".equals(tag)) {
                    return new ActivityIntroduceActivitiesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_introduce_activities is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/activity_introduce_activities_list_0".equals(tag)) {
                    return new ActivityIntroduceActivitiesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_introduce_activities_list is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/activity_job_to_be_approved_0".equals(tag)) {
                    return new ActivityJobToBeApprovedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_to_be_approved is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/activity_join_course_0".equals(tag)) {
                    return new ActivityJoinCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_course is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/activity_knowledge_point_exercises_0".equals(tag)) {
                    return new ActivityKnowledgePointExercisesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_point_exercises is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/activity_learning_process_0".equals(tag)) {
                    return new ActivityLearningProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_learning_process is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/activity_learning_statistics_t_0".equals(tag)) {
                    return new ActivityLearningStatisticsTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_learning_statistics_t is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  124: {
                // Cases 123 to 125 are three separate login layouts whose names all start with
                // activity_login. The tag for case 123 is not a prefix of the other two because
                // its _0 comes straight after login, but each case still depends on its own exact
                // match.
                if ("layout/activity_login_dev_0".equals(tag)) {
                    return new ActivityLoginDevBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_dev is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/activity_login_onekey_0".equals(tag)) {
                    return new ActivityLoginOnekeyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_onekey is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/activity_make_up_student_management_0".equals(tag)) {
                    return new ActivityMakeUpStudentManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_up_student_management is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/activity_meet_detail_0".equals(tag)) {
                    return new ActivityMeetDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_detail is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/activity_meet_detail_end_0".equals(tag)) {
                    return new ActivityMeetDetailEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_detail_end is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/activity_meet_record_0".equals(tag)) {
                    return new ActivityMeetRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_record is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/activity_meet_record_detail_0".equals(tag)) {
                    return new ActivityMeetRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_record_detail is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/activity_merge_check_in_t_0".equals(tag)) {
                    return new ActivityMergeCheckInTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_merge_check_in_t is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new ActivityMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/activity_mooc_t_0".equals(tag)) {
                    return new ActivityMoocTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mooc_t is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/activity_msg_details_0".equals(tag)) {
                    return new ActivityMsgDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_details is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/activity_my_digital_0".equals(tag)) {
                    return new ActivityMyDigitalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_digital is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/activity_my_question_bank_0".equals(tag)) {
                    return new ActivityMyQuestionBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_question_bank is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/activity_my_resources_0".equals(tag)) {
                    return new ActivityMyResourcesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_resources is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/activity_myself_creat_course_t_0".equals(tag)) {
                    return new ActivityMyselfCreatCourseTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_myself_creat_course_t is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/activity_myself_creat_spoc_course_t_0".equals(tag)) {
                    return new ActivityMyselfCreatSpocCourseTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_myself_creat_spoc_course_t is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/activity_new_course_ing_0".equals(tag)) {
                    return new ActivityNewCourseIngBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_course_ing is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/activity_personal_attachment_exam_read_over_0".equals(tag)) {
                    return new ActivityPersonalAttachmentExamReadOverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_attachment_exam_read_over is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/activity_personal_attachment_job_pre_view_0".equals(tag)) {
                    return new ActivityPersonalAttachmentJobPreViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_attachment_job_pre_view is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/activity_personal_management_t_0".equals(tag)) {
                    return new ActivityPersonalManagementTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_management_t is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/activity_practice_record_0".equals(tag)) {
                    return new ActivityPracticeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_practice_record is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/activity_practice_statistical_analysis_0".equals(tag)) {
                    return new ActivityPracticeStatisticalAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_practice_statistical_analysis is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/activity_pre_class_correction_guide_0".equals(tag)) {
                    return new ActivityPreClassCorrectionGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_class_correction_guide is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/activity_pre_class_preview_0".equals(tag)) {
                    return new ActivityPreClassPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_class_preview is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/activity_pre_class_requirement_0".equals(tag)) {
                    return new ActivityPreClassRequirementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_class_requirement is invalid. Received: " + tag);
            }
            case  150: {
                if ("layout/activity_pre_class_requirements_for_editing_0".equals(tag)) {
                    return new ActivityPreClassRequirementsForEditingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_class_requirements_for_editing is invalid. Received: " + tag);
            }
        }
        // Every case either returns or throws, so no case falls through into the next one, and
        // this line runs only for an id with no matching case label.
        return null;
    }

}
