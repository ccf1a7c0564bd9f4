package com.obnelia.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ActivityClassStudentsTBindingImpl;
import com.obnelia.study.databinding.ActivityClassroomAnalysisQuickBindingImpl;
import com.obnelia.study.databinding.ActivityClassroomDuplicationBindingImpl;
import com.obnelia.study.databinding.ActivityClassroomEvalationTBindingImpl;
import com.obnelia.study.databinding.ActivityClassroomEvaluationBindingImpl;
import com.obnelia.study.databinding.ActivityClassroomEvaluationQuickBindingImpl;
import com.obnelia.study.databinding.ActivityCollectionBindingImpl;
import com.obnelia.study.databinding.ActivityCommonCoursesGroupingForClassroomSpocTBindingImpl;
import com.obnelia.study.databinding.ActivityCompletePersonalInformationBindingImpl;
import com.obnelia.study.databinding.ActivityConnectLargeScreenBindingImpl;
import com.obnelia.study.databinding.ActivityCourseDesignBindingImpl;
import com.obnelia.study.databinding.ActivityCourseDetailsBindingImpl;
import com.obnelia.study.databinding.ActivityCourseIngBindingImpl;
import com.obnelia.study.databinding.ActivityCourseLearningStatisticsTBindingImpl;
import com.obnelia.study.databinding.ActivityCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityCoursewareDetailsBindingImpl;
import com.obnelia.study.databinding.ActivityCoursewareDetailsSpocBindingImpl;
import com.obnelia.study.databinding.ActivityCoursewareReplyLevel2BindingImpl;
import com.obnelia.study.databinding.ActivityCreatCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityCreateMeetBindingImpl;
import com.obnelia.study.databinding.ActivityCreateTaskActivityBindingImpl;
import com.obnelia.study.databinding.ActivityCreatorCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityDefineImageAnnotationBindingImpl;
import com.obnelia.study.databinding.ActivityDiscussionCreatBindingImpl;
import com.obnelia.study.databinding.ActivityDiscussionDetailBindingImpl;
import com.obnelia.study.databinding.ActivityDiscussionInClassReplyCactivityBindingImpl;
import com.obnelia.study.databinding.ActivityDiscussionReplyCactivityBindingImpl;
import com.obnelia.study.databinding.ActivityDiscussionStudentJoinSituationBindingImpl;
import com.obnelia.study.databinding.ActivityDiscussionTBindingImpl;
import com.obnelia.study.databinding.ActivityDocumentJobsBindingImpl;
import com.obnelia.study.databinding.ActivityDownloadRecordBindingImpl;
import com.obnelia.study.databinding.ActivityEditPreClassBindingImpl;
import com.obnelia.study.databinding.ActivityEditorIntroduceActivitiesListBindingImpl;
import com.obnelia.study.databinding.ActivityExaminationStudentListBindingImpl;
import com.obnelia.study.databinding.ActivityExerciseReportBindingImpl;
import com.obnelia.study.databinding.ActivityExerciseResultsBindingImpl;
import com.obnelia.study.databinding.ActivityFragmentContainerBindingImpl;
import com.obnelia.study.databinding.ActivityGeneralClassingCoursewareMainBindingImpl;
import com.obnelia.study.databinding.ActivityGraphicWebviewBindingImpl;
import com.obnelia.study.databinding.ActivityGroupAttachmentJobApproveBindingImpl;
import com.obnelia.study.databinding.ActivityGroupAttachmentJobCommentBindingImpl;
import com.obnelia.study.databinding.ActivityGroupPeerEvaluationBindingImpl;
import com.obnelia.study.databinding.ActivityGroupPkCreatBindingImpl;
import com.obnelia.study.databinding.ActivityGroupPkStudentBindingImpl;
import com.obnelia.study.databinding.ActivityGroupPkStudentGroupingBindingImpl;
import com.obnelia.study.databinding.ActivityGroupPkTBindingImpl;
import com.obnelia.study.databinding.ActivityHomeworkAnswerBindingImpl;
import com.obnelia.study.databinding.ActivityHomeworkAnswerH5BindingImpl;
import com.obnelia.study.databinding.ActivityHomeworkOrExamArchivingAlreadyBindingImpl;
import com.obnelia.study.databinding.ActivityHomeworkOrExamArchivingBindingImpl;

/**
 * Maps a small per-layout number plus the view's tag to the binding class for that layout. This
 * method covers activity layouts numbered 51 to 100. In each case, the number, the tag string and
 * the binding class must stay matched, since nothing else here ties them together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Given a layout id and a tag, builds the matching generated binding for
   * the activity layouts with ids 51 to 100, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The id is compared against plain small numbers, so it must already be in this 51 to 100
    // numbering when it arrives. Any other value, including a raw layout resource id, skips every
    // case and ends in the null return below.
    switch(localizedLayoutId)  {
          case  51: {
            // Calling equals on the literal rather than on tag means a null tag does not throw a
            // NullPointerException here. It fails the match and reaches the
            // IllegalArgumentException, whose message then reads "Received: null". The match is
            // exact and case-sensitive, so the layout name and the trailing suffix must agree
            // character for character.
            if ("layout/activity_class_students_t_0".equals(tag)) {
              // Each successful match builds a new binding object for the given view. Nothing is
              // cached, so two calls with the same view give two separate bindings.
              return new ActivityClassStudentsTBindingImpl(component, view);
            }
            // A known number with the wrong tag throws instead of returning null. That lets a
            // caller tell a mismatched view (exception) from a number outside this range (null).
            // The received tag is put in the message so the mismatch can be traced.
            throw new IllegalArgumentException("The tag for activity_class_students_t is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_classroom_analysis_quick_0".equals(tag)) {
              return new ActivityClassroomAnalysisQuickBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_classroom_analysis_quick is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_classroom_duplication_0".equals(tag)) {
              return new ActivityClassroomDuplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_classroom_duplication is invalid. Received: " + tag);
          }
          // The numbers follow the alphabetical order of the layout names. For example, 54
          // "activity_classroom_evalation_t" comes before 55 "activity_classroom_evaluation"
          // because 'a' sorts before 'u' after "eval". Keeping that order means a new layout
          // placed among these shifts every later number, and the number, tag and class of each
          // shifted case have to move together.
          case  54: {
            // The layout name is spelled "evalation" here and "evaluation" in case 55. The tag
            // must use each spelling exactly as written, or the view hits the exception instead of
            // getting its binding.
            if ("layout/activity_classroom_evalation_t_0".equals(tag)) {
              return new ActivityClassroomEvalationTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_classroom_evalation_t is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_classroom_evaluation_0".equals(tag)) {
              return new ActivityClassroomEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_classroom_evaluation is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_classroom_evaluation_quick_0".equals(tag)) {
              return new ActivityClassroomEvaluationQuickBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_classroom_evaluation_quick is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_collection_0".equals(tag)) {
              return new ActivityCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
          }
          case  58: {
            // This is the longest layout name in the range. The tag literal, the exception text
            // and the class name all repeat it, so a rename must update all three.
            if ("layout/activity_common_courses_grouping_for_classroom_spoc_t_0".equals(tag)) {
              return new ActivityCommonCoursesGroupingForClassroomSpocTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_courses_grouping_for_classroom_spoc_t is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_complete_personal_information_0".equals(tag)) {
              return new ActivityCompletePersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_complete_personal_information is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_connect_large_screen_0".equals(tag)) {
              return new ActivityConnectLargeScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_connect_large_screen is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_course_design_0".equals(tag)) {
              return new ActivityCourseDesignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_design is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_course_details_0".equals(tag)) {
              return new ActivityCourseDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_course_ing_0".equals(tag)) {
              return new ActivityCourseIngBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_ing is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_course_learning_statistics_t_0".equals(tag)) {
              return new ActivityCourseLearningStatisticsTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_learning_statistics_t is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_course_t_0".equals(tag)) {
              return new ActivityCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_course_t is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_courseware_details_0".equals(tag)) {
              return new ActivityCoursewareDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_courseware_details is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_courseware_details_spoc_0".equals(tag)) {
              return new ActivityCoursewareDetailsSpocBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_courseware_details_spoc is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_courseware_reply_level_2_0".equals(tag)) {
              return new ActivityCoursewareReplyLevel2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_courseware_reply_level_2 is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_creat_course_t_0".equals(tag)) {
              return new ActivityCreatCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_creat_course_t is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_create_meet_0".equals(tag)) {
              return new ActivityCreateMeetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_meet is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_create_task_activity_0".equals(tag)) {
              return new ActivityCreateTaskActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_task_activity is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_creator_course_t_0".equals(tag)) {
              return new ActivityCreatorCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_creator_course_t is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_define_image_annotation_0".equals(tag)) {
              return new ActivityDefineImageAnnotationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_define_image_annotation is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_discussion_creat_0".equals(tag)) {
              return new ActivityDiscussionCreatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discussion_creat is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_discussion_detail_0".equals(tag)) {
              return new ActivityDiscussionDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discussion_detail is invalid. Received: " + tag);
          }
          case  76: {
            // "cactivity" is part of the layout name as it stands. The tag literal and the class
            // name both carry it, and they must keep matching the layout's real name.
            if ("layout/activity_discussion_in_class_reply_cactivity_0".equals(tag)) {
              return new ActivityDiscussionInClassReplyCactivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discussion_in_class_reply_cactivity is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_discussion_reply_cactivity_0".equals(tag)) {
              return new ActivityDiscussionReplyCactivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discussion_reply_cactivity is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_discussion_student_join_situation_0".equals(tag)) {
              return new ActivityDiscussionStudentJoinSituationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discussion_student_join_situation is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_discussion_t_0".equals(tag)) {
              return new ActivityDiscussionTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discussion_t is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_document_jobs_0".equals(tag)) {
              return new ActivityDocumentJobsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_document_jobs is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_download_record_0".equals(tag)) {
              return new ActivityDownloadRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_download_record is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_edit_pre_class_0".equals(tag)) {
              return new ActivityEditPreClassBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_pre_class is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_editor_introduce_activities_list_0".equals(tag)) {
              return new ActivityEditorIntroduceActivitiesListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_editor_introduce_activities_list is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_examination_student_list_0".equals(tag)) {
              return new ActivityExaminationStudentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_examination_student_list is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_exercise_report_0".equals(tag)) {
              return new ActivityExerciseReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exercise_report is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/activity_exercise_results_0".equals(tag)) {
              return new ActivityExerciseResultsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exercise_results is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_fragment_container_0".equals(tag)) {
              return new ActivityFragmentContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/activity_general_classing_courseware_main_0".equals(tag)) {
              return new ActivityGeneralClassingCoursewareMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_general_classing_courseware_main is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_graphic_webview_0".equals(tag)) {
              return new ActivityGraphicWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_graphic_webview is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_group_attachment_job_approve_0".equals(tag)) {
              return new ActivityGroupAttachmentJobApproveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_attachment_job_approve is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_group_attachment_job_comment_0".equals(tag)) {
              return new ActivityGroupAttachmentJobCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_attachment_job_comment is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/activity_group_peer_evaluation_0".equals(tag)) {
              return new ActivityGroupPeerEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_peer_evaluation is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_group_pk_creat_0".equals(tag)) {
              return new ActivityGroupPkCreatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_pk_creat is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_group_pk_student_0".equals(tag)) {
              return new ActivityGroupPkStudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_pk_student is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/activity_group_pk_student_grouping_0".equals(tag)) {
              return new ActivityGroupPkStudentGroupingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_pk_student_grouping is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/activity_group_pk_t_0".equals(tag)) {
              return new ActivityGroupPkTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_pk_t is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/activity_homework_answer_0".equals(tag)) {
              return new ActivityHomeworkAnswerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_homework_answer is invalid. Received: " + tag);
          }
          case  98: {
            // "activity_homework_answer_h5" is a separate layout from "activity_homework_answer"
            // in case 97, with its own binding class. Each tag matches only its own case.
            if ("layout/activity_homework_answer_h5_0".equals(tag)) {
              return new ActivityHomeworkAnswerH5BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_homework_answer_h5 is invalid. Received: " + tag);
          }
          case  99: {
            // This tag and the one in case 100 share the prefix
            // "activity_homework_or_exam_archiving". Because equals is an exact match, the
            // "_already" layout's tag never satisfies this case. Loosening it to a prefix test
            // would hand that layout the wrong binding class.
            if ("layout/activity_homework_or_exam_archiving_0".equals(tag)) {
              return new ActivityHomeworkOrExamArchivingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_homework_or_exam_archiving is invalid. Received: " + tag);
          }
          // 100 is the upper end of this method's range. A number above it matches no case and
          // returns null from here.
          case  100: {
            if ("layout/activity_homework_or_exam_archiving_already_0".equals(tag)) {
              return new ActivityHomeworkOrExamArchivingAlreadyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_homework_or_exam_archiving_already is invalid. Received: " + tag);
          }
      }
    // Reached only when no case matched, which means the number is outside 51 to 100. A matching
    // number never gets here, because each case either returns or throws.
    return null;
  }

}
