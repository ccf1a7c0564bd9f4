package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.DialogAddDigitalTextBooksBindingImpl;
import com.obnelia.study.databinding.DialogAddNoticeListBindingImpl;
import com.obnelia.study.databinding.DialogAddRapidCourseGroupBindingImpl;
import com.obnelia.study.databinding.DialogAnnotationInputTextBindingImpl;
import com.obnelia.study.databinding.DialogAnnualReportBindingImpl;
import com.obnelia.study.databinding.DialogApplySpocBeginnersGuideBindingImpl;
import com.obnelia.study.databinding.DialogApplySpocBindingImpl;
import com.obnelia.study.databinding.DialogBaseUrlBindingImpl;
import com.obnelia.study.databinding.DialogBatchApproveBindingImpl;
import com.obnelia.study.databinding.DialogBatchMatchingAddsBindingImpl;
import com.obnelia.study.databinding.DialogBatchModifyTeachingActivityBindingImpl;
import com.obnelia.study.databinding.DialogBrainstormDetailBindingImpl;
import com.obnelia.study.databinding.DialogCancelAccountBindingImpl;
import com.obnelia.study.databinding.DialogChooseDatatimeBindingImpl;
import com.obnelia.study.databinding.DialogChooseDatatimeInclassroomBindingImpl;
import com.obnelia.study.databinding.DialogChooseDigitalChapterBindingImpl;
import com.obnelia.study.databinding.DialogChooseResourcesDirBindingImpl;
import com.obnelia.study.databinding.DialogClassroomAchievmentDetailBindingImpl;
import com.obnelia.study.databinding.DialogCourseDetailsBindingImpl;
import com.obnelia.study.databinding.DialogCourseQuestionBankBindingImpl;
import com.obnelia.study.databinding.DialogCoursewareReplyLevel2BindingImpl;
import com.obnelia.study.databinding.DialogDateSelectorBindingImpl;
import com.obnelia.study.databinding.DialogDifficultyBindingImpl;
import com.obnelia.study.databinding.DialogDigitalIntervalBindingImpl;
import com.obnelia.study.databinding.DialogDiscussionReplyTBindingImpl;
import com.obnelia.study.databinding.DialogExaminationTestBindingImpl;
import com.obnelia.study.databinding.DialogFacultyBindingImpl;
import com.obnelia.study.databinding.DialogFileSelectBindingImpl;
import com.obnelia.study.databinding.DialogGroupAttachmentJobBatchSetScoreBindingImpl;
import com.obnelia.study.databinding.DialogGroupAttachmentJobSetScoreBindingImpl;
import com.obnelia.study.databinding.DialogGroupReminderBindingImpl;
import com.obnelia.study.databinding.DialogImagePreBindingImpl;
import com.obnelia.study.databinding.DialogImportantGradesAckBindingImpl;
import com.obnelia.study.databinding.DialogImportantPretargetBindingImpl;
import com.obnelia.study.databinding.DialogInputClassCodeBindingImpl;
import com.obnelia.study.databinding.DialogInputCourseCodeBindingImpl;
import com.obnelia.study.databinding.DialogInsertNoteHistoryBindingImpl;
import com.obnelia.study.databinding.DialogKnowledgePointsBindingImpl;
import com.obnelia.study.databinding.DialogModifyBackToBackDiscussionBindingImpl;
import com.obnelia.study.databinding.DialogModifyPhoneBindingImpl;
import com.obnelia.study.databinding.DialogMyCourseListBindingImpl;
import com.obnelia.study.databinding.DialogNewAccountOccupancyBindingImpl;
import com.obnelia.study.databinding.DialogNotePopUpBoxBindingImpl;
import com.obnelia.study.databinding.DialogNotePopUpBoxReviewBindingImpl;
import com.obnelia.study.databinding.DialogNotePopUpBoxStudentBindingImpl;
import com.obnelia.study.databinding.DialogPostingBindingImpl;
import com.obnelia.study.databinding.DialogPostingCBindingImpl;
import com.obnelia.study.databinding.DialogPreClassTargetBindingImpl;
import com.obnelia.study.databinding.DialogPreClassTargetEditTBindingImpl;
import com.obnelia.study.databinding.DialogPreClassTargetTBindingImpl;

/**
 * Resolves a layout's internal id and its root view tag to a concrete binding class. In each case
 * the id, the tag string and the binding class must stay in step. Renaming a layout means changing
 * all three together, or the tag check will reject the inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps dialog layout ids, checked against their tags, to the matching binding implementations.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids handled here run from 251 to 300, one per dialog layout, numbered in alphabetical order
    // of layout name. An id outside that range matches no case and drops through to the null
    // return below. Two cases with the same id would not compile.
    switch(internalId) {
      // Every case applies the same two-step rule. The id selects the expected layout, then the
      // view's tag must equal that layout's tag string exactly. A known id with a wrong tag is
      // treated as an error, not as a miss.
      case 251: {
        // equals is called on the literal, so a null tag cannot cause a NullPointerException here;
        // it fails the comparison and reaches the throw. Only the exact form "layout/<name>_0" is
        // accepted, and a tag with any other prefix or suffix is rejected.
        if ("layout/dialog_add_digital_text_books_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached or reused here.
          return new DialogAddDigitalTextBooksBindingImpl(component, view);
        }
        // The received tag is appended to the message, so a null tag reads as "Received: null".
        // The exception is not caught in this method and goes straight to the caller.
        throw new IllegalArgumentException("The tag for dialog_add_digital_text_books is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/dialog_add_notice_list_0".equals(tag)) {
          return new DialogAddNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_notice_list is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/dialog_add_rapid_course_group_0".equals(tag)) {
          return new DialogAddRapidCourseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_rapid_course_group is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/dialog_annotation_input_text_0".equals(tag)) {
          return new DialogAnnotationInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_annotation_input_text is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/dialog_annual_report_0".equals(tag)) {
          return new DialogAnnualReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_annual_report is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. "layout/dialog_apply_spoc_0" selects only id 256. The
      // beginners guide layout at 257 has its own tag and can never be reached through this case.
      case  256: {
        if ("layout/dialog_apply_spoc_0".equals(tag)) {
          return new DialogApplySpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_spoc is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/dialog_apply_spoc_beginners_guide_0".equals(tag)) {
          return new DialogApplySpocBeginnersGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_spoc_beginners_guide is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/dialog_base_url_0".equals(tag)) {
          return new DialogBaseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_url is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/dialog_batch_approve_0".equals(tag)) {
          return new DialogBatchApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_approve is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/dialog_batch_matching_adds_0".equals(tag)) {
          return new DialogBatchMatchingAddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_matching_adds is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/dialog_batch_modify_teaching_activity_0".equals(tag)) {
          return new DialogBatchModifyTeachingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_modify_teaching_activity is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/dialog_brainstorm_detail_0".equals(tag)) {
          return new DialogBrainstormDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brainstorm_detail is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/dialog_choose_datatime_0".equals(tag)) {
          return new DialogChooseDatatimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_datatime is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/dialog_choose_datatime_inclassroom_0".equals(tag)) {
          return new DialogChooseDatatimeInclassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_datatime_inclassroom is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/dialog_choose_digital_chapter_0".equals(tag)) {
          return new DialogChooseDigitalChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_digital_chapter is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/dialog_choose_resources_dir_0".equals(tag)) {
          return new DialogChooseResourcesDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_resources_dir is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/dialog_classroom_achievment_detail_0".equals(tag)) {
          return new DialogClassroomAchievmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_classroom_achievment_detail is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/dialog_course_details_0".equals(tag)) {
          return new DialogCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_details is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/dialog_course_question_bank_0".equals(tag)) {
          return new DialogCourseQuestionBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_question_bank is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/dialog_courseware_reply_level_2_0".equals(tag)) {
          return new DialogCoursewareReplyLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_courseware_reply_level_2 is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/dialog_date_selector_0".equals(tag)) {
          return new DialogDateSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_selector is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/dialog_difficulty_0".equals(tag)) {
          return new DialogDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_difficulty is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/dialog_digital_interval_0".equals(tag)) {
          return new DialogDigitalIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_digital_interval is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/dialog_discussion_reply_t_0".equals(tag)) {
          return new DialogDiscussionReplyTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discussion_reply_t is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/dialog_examination_test_0".equals(tag)) {
          return new DialogExaminationTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_examination_test is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/dialog_faculty_0".equals(tag)) {
          return new DialogFacultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_faculty is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/dialog_file_select_0".equals(tag)) {
          return new DialogFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_select is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/dialog_group_attachment_job_batch_set_score_0".equals(tag)) {
          return new DialogGroupAttachmentJobBatchSetScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_attachment_job_batch_set_score is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/dialog_group_attachment_job_set_score_0".equals(tag)) {
          return new DialogGroupAttachmentJobSetScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_attachment_job_set_score is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/dialog_group_reminder_0".equals(tag)) {
          return new DialogGroupReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_reminder is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/dialog_image_pre_0".equals(tag)) {
          return new DialogImagePreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_pre is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/dialog_important_grades_ack_0".equals(tag)) {
          return new DialogImportantGradesAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_important_grades_ack is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/dialog_important_pretarget_0".equals(tag)) {
          return new DialogImportantPretargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_important_pretarget is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/dialog_input_class_code_0".equals(tag)) {
          return new DialogInputClassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_class_code is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/dialog_input_course_code_0".equals(tag)) {
          return new DialogInputCourseCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_course_code is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/dialog_insert_note_history_0".equals(tag)) {
          return new DialogInsertNoteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insert_note_history is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/dialog_knowledge_points_0".equals(tag)) {
          return new DialogKnowledgePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_knowledge_points is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/dialog_modify_back_to_back_discussion_0".equals(tag)) {
          return new DialogModifyBackToBackDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_back_to_back_discussion is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/dialog_modify_phone_0".equals(tag)) {
          return new DialogModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_phone is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/dialog_my_course_list_0".equals(tag)) {
          return new DialogMyCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_course_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/dialog_new_account_occupancy_0".equals(tag)) {
          return new DialogNewAccountOccupancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_account_occupancy is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/dialog_note_pop_up_box_0".equals(tag)) {
          return new DialogNotePopUpBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_pop_up_box is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/dialog_note_pop_up_box_review_0".equals(tag)) {
          return new DialogNotePopUpBoxReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_pop_up_box_review is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/dialog_note_pop_up_box_student_0".equals(tag)) {
          return new DialogNotePopUpBoxStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_pop_up_box_student is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/dialog_posting_0".equals(tag)) {
          return new DialogPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_posting is invalid. Received: " + tag);
      }
      // The same exact-match rule applies as for dialog_posting at 296. The extra "_c" gives this
      // layout a separate tag, id and binding class, and neither tag is accepted by the other's
      // case.
      case  297: {
        if ("layout/dialog_posting_c_0".equals(tag)) {
          return new DialogPostingCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_posting_c is invalid. Received: " + tag);
      }
      // Three closely named layouts occupy 298 to 300, and their tags differ only by "_edit_t" and
      // "_t". A copied case block with the tag updated but not the class would build the wrong
      // binding type for a view that passes the check.
      case  298: {
        if ("layout/dialog_pre_class_target_0".equals(tag)) {
          return new DialogPreClassTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_class_target is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/dialog_pre_class_target_edit_t_0".equals(tag)) {
          return new DialogPreClassTargetEditTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_class_target_edit_t is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/dialog_pre_class_target_t_0".equals(tag)) {
          return new DialogPreClassTargetTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_class_target_t is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251 to 300. The null return, rather than a throw,
    // marks an id this method does not cover. Any id inside the range either yields a binding or
    // throws, so null never stands for a bad tag.
    return null;
  }
}
