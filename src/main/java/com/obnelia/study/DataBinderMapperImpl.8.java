package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ActivityStudentReviewBindingImpl;
import com.obnelia.study.databinding.ActivityStudentSmallGroupBindingImpl;
import com.obnelia.study.databinding.ActivityStudentSmallGroupCommonCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityStudentSmallGroupTBindingImpl;
import com.obnelia.study.databinding.ActivityStudentsAnswerTheAttachedAssignmentsBindingImpl;
import com.obnelia.study.databinding.ActivityStudentsListTBindingImpl;
import com.obnelia.study.databinding.ActivityStudentsSummarizeTBindingImpl;
import com.obnelia.study.databinding.ActivitySzjch5BindingImpl;
import com.obnelia.study.databinding.ActivityTabViewpageContainerBindingImpl;
import com.obnelia.study.databinding.ActivityTeachingCalendarBindingImpl;
import com.obnelia.study.databinding.ActivityTeachingTeacherBindingImpl;
import com.obnelia.study.databinding.ActivityTest2BindingImpl;
import com.obnelia.study.databinding.ActivityTestBindingImpl;
import com.obnelia.study.databinding.ActivityTestDetaileTBindingImpl;
import com.obnelia.study.databinding.ActivityTestEndDetailsTBindingImpl;
import com.obnelia.study.databinding.ActivityTestStudentsStaausInfoBindingImpl;
import com.obnelia.study.databinding.ActivityTodaySclassBindingImpl;
import com.obnelia.study.databinding.ActivityTranscriptBindingImpl;
import com.obnelia.study.databinding.ActivityTranscriptQzBindingImpl;
import com.obnelia.study.databinding.ActivityUserSettingBindingImpl;
import com.obnelia.study.databinding.ActivityUserSettingNewBindingImpl;
import com.obnelia.study.databinding.ActivityVocationalEducationCloudBindingImpl;
import com.obnelia.study.databinding.ActivityVotingCreatBindingImpl;
import com.obnelia.study.databinding.ActivityVotingDetailBindingImpl;
import com.obnelia.study.databinding.ActivityVotingSlelctAnswerVpTBindingImpl;
import com.obnelia.study.databinding.ActivityVotingStudentDetailBindingImpl;
import com.obnelia.study.databinding.ActivityVotingStudentJoinSituationBindingImpl;
import com.obnelia.study.databinding.ActivityVotingTBindingImpl;
import com.obnelia.study.databinding.ActivityZhjysMainBindingImpl;
import com.obnelia.study.databinding.ActivityZhjysmessageBindingImpl;
import com.obnelia.study.databinding.ActivityZhjysmessageDetailBindingImpl;
import com.obnelia.study.databinding.ActivtiyHomeworkHistoryTBindingImpl;
import com.obnelia.study.databinding.BottomClassPopViewBindingImpl;
import com.obnelia.study.databinding.BottomClassRoomPopViewBindingImpl;
import com.obnelia.study.databinding.BottomClassRoomPopZhjysViewBindingImpl;
import com.obnelia.study.databinding.BottomDocumentTaskExportHistoryBindingImpl;
import com.obnelia.study.databinding.BottomGroupAttachmentJobBatchApproveBindingImpl;
import com.obnelia.study.databinding.BottomGroupTaskExportHistoryBindingImpl;
import com.obnelia.study.databinding.BottomMultipleChoicePopViewBindingImpl;
import com.obnelia.study.databinding.BottomNotApproveAttachmentJobPopViewBindingImpl;
import com.obnelia.study.databinding.BottomNotApprovePersonalAttachmentExamPopViewBindingImpl;
import com.obnelia.study.databinding.BottomNumberResponsePopViewBindingImpl;
import com.obnelia.study.databinding.BottomPersonalApproveAttachmentJobStudentsRecordDialogBindingImpl;
import com.obnelia.study.databinding.BottomPopViewBindingImpl;
import com.obnelia.study.databinding.BottomQuestionTypePopViewBindingImpl;
import com.obnelia.study.databinding.BottomSchoolPopViewBindingImpl;
import com.obnelia.study.databinding.BottomSelectCoursePopViewBindingImpl;
import com.obnelia.study.databinding.BottomTermPopViewBindingImpl;
import com.obnelia.study.databinding.DialogAccountOccupancyBindingImpl;
import com.obnelia.study.databinding.DialogAckInputClassBindingImpl;

/**
 * Maps layout ids and root-view tags to the binding classes in com.obnelia.study.databinding. Nothing
 * is cached here: every successful call constructs a new binding object from the component and
 * view passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one of the fifty layouts numbered 201 to 250 from the view inflated for
   * it. The id picks the layout and the tag is checked against that layout, so a view whose root
   * tag names a different layout is rejected instead of being bound with the wrong class. Ids
   * outside this range fall through to null rather than throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 201 to 250 with no gaps, in alphabetical order of layout name from
    // activity_student_review to dialog_ack_input_class. Each number and its tag literal together
    // identify one layout. Changing either one alone sends the view to the wrong binding class or
    // to the exception.
    switch(internalId) {
      case  201: {
        // The literal sits on the left of equals, so a null tag or a non-String tag yields false
        // and reaches the exception rather than a NullPointerException. Only the exact
        // "layout/<name>_0" form is accepted. A tag with the same layout name but any other folder
        // prefix or index suffix throws.
        if ("layout/activity_student_review_0".equals(tag)) {
          // A constructor is reached only after the tag check passes, so a mismatched tag never
          // creates a binding object.
          return new ActivityStudentReviewBindingImpl(component, view);
        }
        // The message carries the layout name and the received tag, which prints as "null" when
        // the root view had no tag. Every case ends in a return or a throw, so control never falls
        // through into the next case.
        throw new IllegalArgumentException("The tag for activity_student_review is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_student_small_group_0".equals(tag)) {
          return new ActivityStudentSmallGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_small_group is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_student_small_group_common_course_t_0".equals(tag)) {
          return new ActivityStudentSmallGroupCommonCourseTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_small_group_common_course_t is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_student_small_group_t_0".equals(tag)) {
          return new ActivityStudentSmallGroupTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_small_group_t is invalid. Received: " + tag);
      }
      case  205: {
        // The double underscore in this tag is part of the name and must stay. The match is exact,
        // so the tag string must be updated whenever the layout is renamed, or this case will
        // always throw.
        if ("layout/activity_students__answer_the_attached_assignments_0".equals(tag)) {
          return new ActivityStudentsAnswerTheAttachedAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_students__answer_the_attached_assignments is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_students_list_t_0".equals(tag)) {
          return new ActivityStudentsListTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_students_list_t is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_students_summarize_t_0".equals(tag)) {
          return new ActivityStudentsSummarizeTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_students_summarize_t is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_szjch5_0".equals(tag)) {
          return new ActivitySzjch5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_szjch5 is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_tab_viewpage_container_0".equals(tag)) {
          return new ActivityTabViewpageContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_viewpage_container is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_teaching_calendar_0".equals(tag)) {
          return new ActivityTeachingCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teaching_calendar is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_teaching_teacher_0".equals(tag)) {
          return new ActivityTeachingTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teaching_teacher is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  213: {
        // activity_test and activity_test_2 are separate layouts with separate ids. The trailing
        // "_0" follows the "_2", so "layout/activity_test_0" matches only case 212 and is rejected
        // here.
        if ("layout/activity_test_2_0".equals(tag)) {
          return new ActivityTest2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_2 is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/activity_test_detaile_t_0".equals(tag)) {
          return new ActivityTestDetaileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_detaile_t is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/activity_test_end_details_t_0".equals(tag)) {
          return new ActivityTestEndDetailsTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_end_details_t is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/activity_test_students_staaus_info_0".equals(tag)) {
          return new ActivityTestStudentsStaausInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_students_staaus_info is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/activity_today_sclass_0".equals(tag)) {
          return new ActivityTodaySclassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_sclass is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/activity_transcript_0".equals(tag)) {
          return new ActivityTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transcript is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/activity_transcript_qz_0".equals(tag)) {
          return new ActivityTranscriptQzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transcript_qz is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_user_setting_new_0".equals(tag)) {
          return new ActivityUserSettingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting_new is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/activity_vocational_education_cloud_0".equals(tag)) {
          return new ActivityVocationalEducationCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocational_education_cloud is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/activity_voting_creat_0".equals(tag)) {
          return new ActivityVotingCreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_creat is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/activity_voting_detail_0".equals(tag)) {
          return new ActivityVotingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_detail is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/activity_voting_slelct_answer_vp_t_0".equals(tag)) {
          return new ActivityVotingSlelctAnswerVpTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_slelct_answer_vp_t is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/activity_voting_student_detail_0".equals(tag)) {
          return new ActivityVotingStudentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_student_detail is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_voting_student_join_situation_0".equals(tag)) {
          return new ActivityVotingStudentJoinSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_student_join_situation is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/activity_voting_t_0".equals(tag)) {
          return new ActivityVotingTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_t is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/activity_zhjys_main_0".equals(tag)) {
          return new ActivityZhjysMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhjys_main is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/activity_zhjysmessage_0".equals(tag)) {
          return new ActivityZhjysmessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhjysmessage is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/activity_zhjysmessage_detail_0".equals(tag)) {
          return new ActivityZhjysmessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhjysmessage_detail is invalid. Received: " + tag);
      }
      case  232: {
        // The tag keeps the spelling activtiy as it stands. Because the check is exact, the tag,
        // the layout name and ActivtiyHomeworkHistoryTBindingImpl all have to agree on it.
        if ("layout/activtiy_homework_history_t_0".equals(tag)) {
          return new ActivtiyHomeworkHistoryTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_homework_history_t is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/bottom_class_pop_view_0".equals(tag)) {
          return new BottomClassPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_class_pop_view is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/bottom_class_room_pop_view_0".equals(tag)) {
          return new BottomClassRoomPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_class_room_pop_view is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/bottom_class_room_pop_zhjys_view_0".equals(tag)) {
          return new BottomClassRoomPopZhjysViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_class_room_pop_zhjys_view is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/bottom_document_task_export_history_0".equals(tag)) {
          return new BottomDocumentTaskExportHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_document_task_export_history is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/bottom_group_attachment_job_batch_approve_0".equals(tag)) {
          return new BottomGroupAttachmentJobBatchApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_group_attachment_job_batch_approve is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/bottom_group_task_export_history_0".equals(tag)) {
          return new BottomGroupTaskExportHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_group_task_export_history is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/bottom_multiple_choice_pop_view_0".equals(tag)) {
          return new BottomMultipleChoicePopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_multiple_choice_pop_view is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/bottom_not_approve_attachment_job_pop_view_0".equals(tag)) {
          return new BottomNotApproveAttachmentJobPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_not_approve_attachment_job_pop_view is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/bottom_not_approve_personal_attachment_exam_pop_view_0".equals(tag)) {
          return new BottomNotApprovePersonalAttachmentExamPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_not_approve_personal_attachment_exam_pop_view is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/bottom_number_response_pop_view_0".equals(tag)) {
          return new BottomNumberResponsePopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_number_response_pop_view is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/bottom_personal_approve_attachment_job_students_record_dialog_0".equals(tag)) {
          return new BottomPersonalApproveAttachmentJobStudentsRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_personal_approve_attachment_job_students_record_dialog is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/bottom_pop_view_0".equals(tag)) {
          return new BottomPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_pop_view is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/bottom_question_type_pop_view_0".equals(tag)) {
          return new BottomQuestionTypePopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_question_type_pop_view is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/bottom_school_pop_view_0".equals(tag)) {
          return new BottomSchoolPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_school_pop_view is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/bottom_select_course_pop_view_0".equals(tag)) {
          return new BottomSelectCoursePopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_select_course_pop_view is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/bottom_term_pop_view_0".equals(tag)) {
          return new BottomTermPopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_term_pop_view is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/dialog_account_occupancy_0".equals(tag)) {
          return new DialogAccountOccupancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_occupancy is invalid. Received: " + tag);
      }
      // 250 is the highest id handled here, so any larger id reaches the null return below.
      case  250: {
        if ("layout/dialog_ack_input_class_0".equals(tag)) {
          return new DialogAckInputClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ack_input_class is invalid. Received: " + tag);
      }
    }
    // Null means this method has no case for the id. That is distinct from a known id with a bad
    // tag, which always throws, so a caller has to check for null before using the result.
    return null;
  }

}
