package com.obnelia.study;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.databinding.ActivityANewQuizCreatBindingImpl;
import com.obnelia.study.databinding.ActivityAboutBindingImpl;
import com.obnelia.study.databinding.ActivityAboutNewBindingImpl;
import com.obnelia.study.databinding.ActivityAccountBindingBindingImpl;
import com.obnelia.study.databinding.ActivityAddAnnouncementBindingImpl;
import com.obnelia.study.databinding.ActivityAddCoursesBindingImpl;
import com.obnelia.study.databinding.ActivityAddDigitalBindingImpl;
import com.obnelia.study.databinding.ActivityAddDigitalTextBooksBindingImpl;
import com.obnelia.study.databinding.ActivityAddHomeworkExamBindingImpl;
import com.obnelia.study.databinding.ActivityAddMakeUpStudentsBindingImpl;
import com.obnelia.study.databinding.ActivityAddNewClassroomBindingImpl;
import com.obnelia.study.databinding.ActivityAddNewCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityAddNewGradesBindingImpl;
import com.obnelia.study.databinding.ActivityAddNewRapidCourseClassroomBindingImpl;
import com.obnelia.study.databinding.ActivityAddNewRapidCourseTBindingImpl;
import com.obnelia.study.databinding.ActivityAddPeopleBindingImpl;
import com.obnelia.study.databinding.ActivityAddPreClassRequirementReplyBindingImpl;
import com.obnelia.study.databinding.ActivityAddQuestionsBindingImpl;
import com.obnelia.study.databinding.ActivityAddStudentIntoSmallGroupTBindingImpl;
import com.obnelia.study.databinding.ActivityAddTopicBindingImpl;
import com.obnelia.study.databinding.ActivityAgentWebBindingImpl;
import com.obnelia.study.databinding.ActivityAnnouncementDetails2BindingImpl;
import com.obnelia.study.databinding.ActivityAnnouncementDetailsBindingImpl;
import com.obnelia.study.databinding.ActivityApplyforEnterVecBindingImpl;
import com.obnelia.study.databinding.ActivityApprovedGroupAttachmentJobHistoryViewBindingImpl;
import com.obnelia.study.databinding.ActivityApprovedGroupAttachmentJobViewBindingImpl;
import com.obnelia.study.databinding.ActivityApprovedPersonalAttachmentJobViewBindingImpl;
import com.obnelia.study.databinding.ActivityArrangeAmakeUpExamBindingImpl;
import com.obnelia.study.databinding.ActivityArrangeAmakeUpExamConfirmBindingImpl;
import com.obnelia.study.databinding.ActivityAskQuestionCreatBindingImpl;
import com.obnelia.study.databinding.ActivityAskQuestionSelectQuestionBindingImpl;
import com.obnelia.study.databinding.ActivityAssigmentTimeSettingTBindingImpl;
import com.obnelia.study.databinding.ActivityAttachmentJobPreviewBindingImpl;
import com.obnelia.study.databinding.ActivityAttachmentJobReadOverBindingImpl;
import com.obnelia.study.databinding.ActivityBlackboardBindingImpl;
import com.obnelia.study.databinding.ActivityBookDetailBindingImpl;
import com.obnelia.study.databinding.ActivityBrainStormCreatBindingImpl;
import com.obnelia.study.databinding.ActivityBrainStormStudentAnswerBindingImpl;
import com.obnelia.study.databinding.ActivityBrainStormTBindingImpl;
import com.obnelia.study.databinding.ActivityClassDetailBindingImpl;
import com.obnelia.study.databinding.ActivityClassInfoBindingImpl;
import com.obnelia.study.databinding.ActivityClassManagementBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomAllBatchFileTBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomAllBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomAllByClassBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomAllStandardTBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomAllTBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomDetailBindingImpl;
import com.obnelia.study.databinding.ActivityClassRoomListQuickBindingImpl;
import com.obnelia.study.databinding.ActivityClassSettingsTBindingImpl;

/**
 * Resolves a layout to its binding class in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns an Android
 * layout resource id into a small internal id, and a switch on that internal id builds the
 * matching binding after checking the root view's tag. Internal ids start at 1, so 0 can mean "no
 * entry".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is an internal id. It must equal the switch case that builds that
   * layout's binding and the value stored for it in INTERNAL_LAYOUT_ID_LOOKUP. Two layouts must
   * never share an id.
   */
  private static final int LAYOUT_ITEMZHJYSUSER = 869;

  private static final int LAYOUT_LAYOUTLISTLOADNODATA = 870;

  private static final int LAYOUT_LAYOUTZHJYNAVIGATION = 871;

  private static final int LAYOUT_MATCHINGQUESTIONTYPE = 872;

  private static final int LAYOUT_MOOCWEBVIEWACTIVITY = 873;

  private static final int LAYOUT_MYTOAST = 874;

  private static final int LAYOUT_POPANSWERCARD = 875;

  private static final int LAYOUT_POPCOURSEINTRODUCTION = 876;

  private static final int LAYOUT_POPMORETAB = 877;

  private static final int LAYOUT_RADIOQUESTIONTYPE = 878;

  private static final int LAYOUT_SELECTQUESTIONTYPEWITHKNOWLEDGEPOINTSPOP = 879;

  private static final int LAYOUT_TIPDIALOG = 880;

  /**
   * LAYOUT_VIEWLOAD holds the highest internal id, 881. The capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * is set to the same number, so one slot is reserved for each id from 1 to 881.
   */
  private static final int LAYOUT_VIEWLOAD = 881;

  /**
   * Keys are layout resource ids and values are internal ids. SparseIntArray.get returns 0 for a
   * missing key, and no internal id is 0, so an unknown layout never matches a case. The capacity
   * is only an initial size. The array still grows if more entries are added, but keeping 881 in
   * step with the highest id avoids regrowing it while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(881);

  static {
    // The static initializer runs once, when the class is initialised, before any method can read
    // the table. So lookups never see a partly filled table. Both populate calls must stay here; a
    // layout that only the second one adds would otherwise resolve to 0.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  // Creates the binding for internal layout ids 1 to 50; the tag must match the layout.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case number is the internal id, not the resource id. Ids are given out in alphabetical
    // order of layout name. For example, 43 is activity_class_room_all and 44 is
    // activity_class_room_all_batch_file_t, because the shorter name sorts first.
    switch(internalId) {
      case 1: {
        // The tag is the literal "layout/<name>_0" stored on the layout's root view. The call is
        // made on the string constant, so a null tag does not raise NullPointerException. A null
        // tag fails the check and reaches the throw below with "Received: null".
        if ("layout/activity_a_new_quiz_creat_0".equals(tag)) {
          return new ActivityANewQuizCreatBindingImpl(component, view);
        }
        // A known id with a wrong tag is reported by throwing, not by returning null. This keeps
        // "view was not inflated from this layout" separate from "id not handled here". Building
        // the binding on a view from another layout would bind the wrong child views.
        throw new IllegalArgumentException("The tag for activity_a_new_quiz_creat is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_about_new_0".equals(tag)) {
          return new ActivityAboutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_new is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_account_binding_0".equals(tag)) {
          // The class name is ActivityAccountBindingBindingImpl and the layout is
          // activity_account_binding. Keep this pair together when renaming either one.
          return new ActivityAccountBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_announcement_0".equals(tag)) {
          return new ActivityAddAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_announcement is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_courses_0".equals(tag)) {
          return new ActivityAddCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_courses is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_digital_0".equals(tag)) {
          return new ActivityAddDigitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_digital is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_digital_text_books_0".equals(tag)) {
          return new ActivityAddDigitalTextBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_digital_text_books is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_homework_exam_0".equals(tag)) {
          return new ActivityAddHomeworkExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_homework_exam is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_add_make_up_students_0".equals(tag)) {
          return new ActivityAddMakeUpStudentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_make_up_students is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_add_new_classroom_0".equals(tag)) {
          return new ActivityAddNewClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_classroom is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_add_new_course_t_0".equals(tag)) {
          return new ActivityAddNewCourseTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_course_t is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_add_new_grades_0".equals(tag)) {
          return new ActivityAddNewGradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_grades is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_add_new_rapid_course_classroom_0".equals(tag)) {
          return new ActivityAddNewRapidCourseClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_rapid_course_classroom is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_add_new_rapid_course_t_0".equals(tag)) {
          return new ActivityAddNewRapidCourseTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_rapid_course_t is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_add_people_0".equals(tag)) {
          return new ActivityAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_people is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_add_pre_class_requirement_reply_0".equals(tag)) {
          return new ActivityAddPreClassRequirementReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pre_class_requirement_reply is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_add_questions_0".equals(tag)) {
          return new ActivityAddQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_questions is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_add_student_into_small_group_t_0".equals(tag)) {
          return new ActivityAddStudentIntoSmallGroupTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_student_into_small_group_t is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_add_topic_0".equals(tag)) {
          return new ActivityAddTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_topic is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_agent_web_0".equals(tag)) {
          return new ActivityAgentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_web is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_announcement_details_0".equals(tag)) {
          // Case 22 is activity_announcement_details and case 23 is
          // activity_announcement_details2. The plain name sorts before the one ending in a digit,
          // and the binding classes follow the same order. Do not swap them.
          return new ActivityAnnouncementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement_details is invalid. Received: " + tag);
      }
      case 23: {
        // This tag differs from case 22 only by the "2". A mix-up between the two layouts gets
        // past neither check, because each case compares the full string.
        if ("layout/activity_announcement_details2_0".equals(tag)) {
          return new ActivityAnnouncementDetails2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement_details2 is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_applyfor_enter_vec_0".equals(tag)) {
          return new ActivityApplyforEnterVecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applyfor_enter_vec is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_approved_group_attachment_job_history_view_0".equals(tag)) {
          return new ActivityApprovedGroupAttachmentJobHistoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved_group_attachment_job_history_view is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_approved_group_attachment_job_view_0".equals(tag)) {
          return new ActivityApprovedGroupAttachmentJobViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved_group_attachment_job_view is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_approved_personal_attachment_job_view_0".equals(tag)) {
          return new ActivityApprovedPersonalAttachmentJobViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved_personal_attachment_job_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_arrange_amake_up_exam_0".equals(tag)) {
          return new ActivityArrangeAmakeUpExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrange_amake_up_exam is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_arrange_amake_up_exam_confirm_0".equals(tag)) {
          return new ActivityArrangeAmakeUpExamConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrange_amake_up_exam_confirm is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_ask_question_creat_0".equals(tag)) {
          return new ActivityAskQuestionCreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_question_creat is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_ask_question_select_question_0".equals(tag)) {
          return new ActivityAskQuestionSelectQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_question_select_question is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_assigment_time_setting_t_0".equals(tag)) {
          return new ActivityAssigmentTimeSettingTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assigment_time_setting_t is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_attachment_job_preview_0".equals(tag)) {
          return new ActivityAttachmentJobPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_job_preview is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_attachment_job_read_over_0".equals(tag)) {
          return new ActivityAttachmentJobReadOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_job_read_over is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_blackboard_0".equals(tag)) {
          return new ActivityBlackboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blackboard is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_brain_storm_creat_0".equals(tag)) {
          return new ActivityBrainStormCreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brain_storm_creat is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_brain_storm_student_answer_0".equals(tag)) {
          return new ActivityBrainStormStudentAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brain_storm_student_answer is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_brain_storm_t_0".equals(tag)) {
          return new ActivityBrainStormTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brain_storm_t is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_class_detail_0".equals(tag)) {
          return new ActivityClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new ActivityClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_class_management_0".equals(tag)) {
          return new ActivityClassManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_management is invalid. Received: " + tag);
      }
      case 43: {
        // Cases 43 to 47 all start with activity_class_room_all. Each tag is compared as an exact
        // string, not as a prefix, so a view from activity_class_room_all_t does not match case
        // 43.
        if ("layout/activity_class_room_all_0".equals(tag)) {
          return new ActivityClassRoomAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_all is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_class_room_all_batch_file_t_0".equals(tag)) {
          return new ActivityClassRoomAllBatchFileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_all_batch_file_t is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_class_room_all_by_class_0".equals(tag)) {
          return new ActivityClassRoomAllByClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_all_by_class is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_class_room_all_standard_t_0".equals(tag)) {
          return new ActivityClassRoomAllStandardTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_all_standard_t is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_class_room_all_t_0".equals(tag)) {
          return new ActivityClassRoomAllTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_all_t is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_class_room_detail_0".equals(tag)) {
          return new ActivityClassRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_detail is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_class_room_list_quick_0".equals(tag)) {
          return new ActivityClassRoomListQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_list_quick is invalid. Received: " + tag);
      }
      case 50: {
        // Case 50 is the last id this method handles. Adding a layout inside 1 to 50 would mean
        // renumbering the cases after it here, and the matching lookup values as well.
        if ("layout/activity_class_settings_t_0".equals(tag)) {
          return new ActivityClassSettingsTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_settings_t is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 1 to 50, including 0 for a layout missing
    // from INTERNAL_LAYOUT_ID_LOOKUP. It returns null; it does not throw. A tag mismatch inside
    // the range never gets here, because every case either returns or throws.
    return null;
  }

}
