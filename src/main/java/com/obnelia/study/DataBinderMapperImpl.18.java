package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemMeetingDateBindingImpl;
import com.obnelia.study.databinding.ItemMemberManagementBindingImpl;
import com.obnelia.study.databinding.ItemMoocCourseBindingImpl;
import com.obnelia.study.databinding.ItemMoocCourseRecommendBindingImpl;
import com.obnelia.study.databinding.ItemMyquestionBankWithQuestionsInfolBindingImpl;
import com.obnelia.study.databinding.ItemNewQuickClassroomInfoBindingImpl;
import com.obnelia.study.databinding.ItemNewSpocExamTBindingImpl;
import com.obnelia.study.databinding.ItemNewSpocHomeworkTBindingImpl;
import com.obnelia.study.databinding.ItemNotesBindingImpl;
import com.obnelia.study.databinding.ItemNumberResponseBindingImpl;
import com.obnelia.study.databinding.ItemOuterQuestionsOptionsBindingImpl;
import com.obnelia.study.databinding.ItemPersonalAttachmentStudentRecordInfoBindingImpl;
import com.obnelia.study.databinding.ItemPhotoBindingImpl;
import com.obnelia.study.databinding.ItemPopCommonBindingImpl;
import com.obnelia.study.databinding.ItemPracticeRecordBindingImpl;
import com.obnelia.study.databinding.ItemPreClassReplyBindingImpl;
import com.obnelia.study.databinding.ItemPreClassRequirementReplyBindingImpl;
import com.obnelia.study.databinding.ItemPreClassRequirementStatisticsBindingImpl;
import com.obnelia.study.databinding.ItemPreClassTargetBindingImpl;
import com.obnelia.study.databinding.ItemPreClassTargetContentBindingImpl;
import com.obnelia.study.databinding.ItemPreClassTargetContentEditBindingImpl;
import com.obnelia.study.databinding.ItemPreviewResitStudentApprovedInfoGroupBindingImpl;
import com.obnelia.study.databinding.ItemProblemAnswerTBindingImpl;
import com.obnelia.study.databinding.ItemProfessionalResourceLibraryBindingImpl;
import com.obnelia.study.databinding.ItemQsInfoBindingImpl;
import com.obnelia.study.databinding.ItemQuestionStemBindingImpl;
import com.obnelia.study.databinding.ItemQuestionTypeExercise2BindingImpl;
import com.obnelia.study.databinding.ItemQuestionTypeExerciseBindingImpl;
import com.obnelia.study.databinding.ItemQuestionTypeWithKnowledgePointsBindingImpl;
import com.obnelia.study.databinding.ItemQuestionsOptionsBindingImpl;
import com.obnelia.study.databinding.ItemQuickClassroomDateBindingImpl;
import com.obnelia.study.databinding.ItemQuizBindingImpl;
import com.obnelia.study.databinding.ItemQuizSelectQuestionAndSetScore2BindingImpl;
import com.obnelia.study.databinding.ItemQuizSelectQuestionAndSetScoreBindingImpl;
import com.obnelia.study.databinding.ItemRadioBindingImpl;
import com.obnelia.study.databinding.ItemRadioQuestionContentBindingImpl;
import com.obnelia.study.databinding.ItemRandomQuestionsBindingImpl;
import com.obnelia.study.databinding.ItemRapidCoursesSetUp2BindingImpl;
import com.obnelia.study.databinding.ItemRapidCoursesSetUp2TBindingImpl;
import com.obnelia.study.databinding.ItemRapidLessonLearningRecordsBindingImpl;
import com.obnelia.study.databinding.ItemReadingComprehensionBindingImpl;
import com.obnelia.study.databinding.ItemReceivingBindingImpl;
import com.obnelia.study.databinding.ItemResitExaminationStudentsBindingImpl;
import com.obnelia.study.databinding.ItemResitExaminationTBindingImpl;
import com.obnelia.study.databinding.ItemResitStudentApprovedInfoBindingImpl;
import com.obnelia.study.databinding.ItemResitStudentApprovedInfoGroupBindingImpl;
import com.obnelia.study.databinding.ItemResourceLibraryCourseBindingImpl;
import com.obnelia.study.databinding.ItemResourcePoolNewBindingImpl;
import com.obnelia.study.databinding.ItemResourceTypeBindingImpl;
import com.obnelia.study.databinding.ItemResourcesBreadCrumbsBindingImpl;

/**
 * Each case ties together one layout id, one tag string and one binding class. If one of the three
 * changes and the others do not, that layout either throws the invalid-tag exception or is wrapped
 * in the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 701 to 750 to their generated binding implementations,
   * validating the supplied tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 701 to 750 have a case here. Any other value skips every branch and reaches the
    // null return at the end. Within that range an id either yields a binding or throws; it never
    // returns null.
    switch(localizedLayoutId) {
        // Case numbers rise with the layout names in alphabetical order. They run from
        // item_meeting_date at 701 to item_resources_bread_crumbs at 750.
        case  701: {
          // The tag must equal "layout/" plus the layout name plus "_0", exactly. The string
          // literal is the receiver of equals, so a null tag is just unequal. It leads to the
          // exception below instead of a NullPointerException.
          if ("layout/item_meeting_date_0".equals(tag)) {
            return new ItemMeetingDateBindingImpl(component, view);
          }
          // String concatenation prints a null tag as "null", so the message still shows what
          // arrived. Throwing here stops a view from being wrapped in a binding class meant for a
          // different layout.
          throw new IllegalArgumentException("The tag for item_meeting_date is invalid. Received: " + tag);
        }
        case  702: {
          if ("layout/item_member_management_0".equals(tag)) {
            return new ItemMemberManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_management is invalid. Received: " + tag);
        }
        case  703: {
          // Matching is by whole-string equality, not by prefix. This tag does not accept
          // "layout/item_mooc_course_recommend_0", which belongs to case 704.
          if ("layout/item_mooc_course_0".equals(tag)) {
            return new ItemMoocCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mooc_course is invalid. Received: " + tag);
        }
        case  704: {
          if ("layout/item_mooc_course_recommend_0".equals(tag)) {
            return new ItemMoocCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mooc_course_recommend is invalid. Received: " + tag);
        }
        case  705: {
          if ("layout/item_myquestion_bank_with_questions_infol_0".equals(tag)) {
            return new ItemMyquestionBankWithQuestionsInfolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myquestion_bank_with_questions_infol is invalid. Received: " + tag);
        }
        case  706: {
          if ("layout/item_new_quick_classroom_info_0".equals(tag)) {
            return new ItemNewQuickClassroomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_quick_classroom_info is invalid. Received: " + tag);
        }
        case  707: {
          if ("layout/item_new_spoc_exam_t_0".equals(tag)) {
            return new ItemNewSpocExamTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_spoc_exam_t is invalid. Received: " + tag);
        }
        case  708: {
          if ("layout/item_new_spoc_homework_t_0".equals(tag)) {
            return new ItemNewSpocHomeworkTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_spoc_homework_t is invalid. Received: " + tag);
        }
        case  709: {
          if ("layout/item_notes_0".equals(tag)) {
            return new ItemNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
        }
        case  710: {
          if ("layout/item_number_response_0".equals(tag)) {
            return new ItemNumberResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_number_response is invalid. Received: " + tag);
        }
        case  711: {
          if ("layout/item_outer_questions_options_0".equals(tag)) {
            return new ItemOuterQuestionsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outer_questions_options is invalid. Received: " + tag);
        }
        case  712: {
          if ("layout/item_personal_attachment_student_record_info_0".equals(tag)) {
            return new ItemPersonalAttachmentStudentRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_attachment_student_record_info is invalid. Received: " + tag);
        }
        case  713: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  714: {
          if ("layout/item_pop_common_0".equals(tag)) {
            return new ItemPopCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_common is invalid. Received: " + tag);
        }
        case  715: {
          if ("layout/item_practice_record_0".equals(tag)) {
            return new ItemPracticeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_record is invalid. Received: " + tag);
        }
        case  716: {
          if ("layout/item_pre_class_reply_0".equals(tag)) {
            return new ItemPreClassReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_class_reply is invalid. Received: " + tag);
        }
        case  717: {
          if ("layout/item_pre_class_requirement_reply_0".equals(tag)) {
            return new ItemPreClassRequirementReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_class_requirement_reply is invalid. Received: " + tag);
        }
        case  718: {
          if ("layout/item_pre_class_requirement_statistics_0".equals(tag)) {
            return new ItemPreClassRequirementStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_class_requirement_statistics is invalid. Received: " + tag);
        }
        case  719: {
          if ("layout/item_pre_class_target_0".equals(tag)) {
            return new ItemPreClassTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_class_target is invalid. Received: " + tag);
        }
        case  720: {
          if ("layout/item_pre_class_target_content_0".equals(tag)) {
            return new ItemPreClassTargetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_class_target_content is invalid. Received: " + tag);
        }
        case  721: {
          // Cases 719, 720 and 721 share the prefix item_pre_class_target. Each tag is compared in
          // full, so a shorter name never matches a longer one.
          if ("layout/item_pre_class_target_content_edit_0".equals(tag)) {
            return new ItemPreClassTargetContentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_class_target_content_edit is invalid. Received: " + tag);
        }
        case  722: {
          // This name starts with "preview_" and is a separate layout from
          // item_resit_student_approved_info_group at case 746. The two tags share only their
          // common suffix and never match each other.
          if ("layout/item_preview_resit_student_approved_info_group_0".equals(tag)) {
            return new ItemPreviewResitStudentApprovedInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_resit_student_approved_info_group is invalid. Received: " + tag);
        }
        case  723: {
          if ("layout/item_problem_answer_t_0".equals(tag)) {
            return new ItemProblemAnswerTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem_answer_t is invalid. Received: " + tag);
        }
        case  724: {
          if ("layout/item_professional_resource_library_0".equals(tag)) {
            return new ItemProfessionalResourceLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_professional_resource_library is invalid. Received: " + tag);
        }
        case  725: {
          if ("layout/item_qs_info_0".equals(tag)) {
            return new ItemQsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qs_info is invalid. Received: " + tag);
        }
        case  726: {
          if ("layout/item_question_stem_0".equals(tag)) {
            return new ItemQuestionStemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_stem is invalid. Received: " + tag);
        }
        case  727: {
          if ("layout/item_question_type_exercise_0".equals(tag)) {
            return new ItemQuestionTypeExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type_exercise is invalid. Received: " + tag);
        }
        case  728: {
          // The "_2" sits before the "_0" suffix, so this tag ends in "exercise_2_0". It differs
          // from case 727's tag only by that inserted "_2". Exact equality keeps a view meant for
          // one of these two layouts from binding as the other.
          if ("layout/item_question_type_exercise_2_0".equals(tag)) {
            return new ItemQuestionTypeExercise2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type_exercise_2 is invalid. Received: " + tag);
        }
        case  729: {
          if ("layout/item_question_type_with_knowledge_points_0".equals(tag)) {
            return new ItemQuestionTypeWithKnowledgePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type_with_knowledge_points is invalid. Received: " + tag);
        }
        case  730: {
          if ("layout/item_questions_options_0".equals(tag)) {
            return new ItemQuestionsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questions_options is invalid. Received: " + tag);
        }
        case  731: {
          if ("layout/item_quick_classroom_date_0".equals(tag)) {
            return new ItemQuickClassroomDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_classroom_date is invalid. Received: " + tag);
        }
        case  732: {
          if ("layout/item_quiz_0".equals(tag)) {
            return new ItemQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
        }
        case  733: {
          if ("layout/item_quiz_select_question_and_set_score_0".equals(tag)) {
            return new ItemQuizSelectQuestionAndSetScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_select_question_and_set_score is invalid. Received: " + tag);
        }
        case  734: {
          // Like cases 727 and 728, this tag differs from case 733's only by "_2" placed before
          // the "_0" suffix. Each tag is accepted by its own case alone.
          if ("layout/item_quiz_select_question_and_set_score_2_0".equals(tag)) {
            return new ItemQuizSelectQuestionAndSetScore2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_select_question_and_set_score_2 is invalid. Received: " + tag);
        }
        case  735: {
          if ("layout/item_radio_0".equals(tag)) {
            return new ItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  736: {
          if ("layout/item_radio_question_content_0".equals(tag)) {
            return new ItemRadioQuestionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_question_content is invalid. Received: " + tag);
        }
        case  737: {
          if ("layout/item_random_questions_0".equals(tag)) {
            return new ItemRandomQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_questions is invalid. Received: " + tag);
        }
        case  738: {
          if ("layout/item_rapid_courses_set_up_2_0".equals(tag)) {
            return new ItemRapidCoursesSetUp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rapid_courses_set_up_2 is invalid. Received: " + tag);
        }
        case  739: {
          // The "_t" sits between "_2" and "_0". A view tagged for case 738 is rejected here, and
          // a view tagged for this case is rejected there.
          if ("layout/item_rapid_courses_set_up_2_t_0".equals(tag)) {
            return new ItemRapidCoursesSetUp2TBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rapid_courses_set_up_2_t is invalid. Received: " + tag);
        }
        case  740: {
          if ("layout/item_rapid_lesson_learning_records_0".equals(tag)) {
            return new ItemRapidLessonLearningRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rapid_lesson_learning_records is invalid. Received: " + tag);
        }
        case  741: {
          if ("layout/item_reading_comprehension_0".equals(tag)) {
            return new ItemReadingComprehensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_comprehension is invalid. Received: " + tag);
        }
        case  742: {
          if ("layout/item_receiving_0".equals(tag)) {
            return new ItemReceivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiving is invalid. Received: " + tag);
        }
        case  743: {
          if ("layout/item_resit_examination_students_0".equals(tag)) {
            return new ItemResitExaminationStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resit_examination_students is invalid. Received: " + tag);
        }
        case  744: {
          if ("layout/item_resit_examination_t_0".equals(tag)) {
            return new ItemResitExaminationTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resit_examination_t is invalid. Received: " + tag);
        }
        case  745: {
          if ("layout/item_resit_student_approved_info_0".equals(tag)) {
            return new ItemResitStudentApprovedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resit_student_approved_info is invalid. Received: " + tag);
        }
        case  746: {
          // This tag differs from case 745's only by the trailing "_group" before "_0". Exact
          // equality keeps the two bindings apart.
          if ("layout/item_resit_student_approved_info_group_0".equals(tag)) {
            return new ItemResitStudentApprovedInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resit_student_approved_info_group is invalid. Received: " + tag);
        }
        case  747: {
          if ("layout/item_resource_library_course_0".equals(tag)) {
            return new ItemResourceLibraryCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_library_course is invalid. Received: " + tag);
        }
        case  748: {
          if ("layout/item_resource_pool_new_0".equals(tag)) {
            return new ItemResourcePoolNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_pool_new is invalid. Received: " + tag);
        }
        case  749: {
          if ("layout/item_resource_type_0".equals(tag)) {
            return new ItemResourceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_type is invalid. Received: " + tag);
        }
        case  750: {
          // 750 is the top of this method's range. It matches the "701 to 750" stated in the
          // comment above the method, so the two must change together.
          if ("layout/item_resources_bread_crumbs_0".equals(tag)) {
            return new ItemResourcesBreadCrumbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resources_bread_crumbs is invalid. Received: " + tag);
        }
    }
    // This is reached only for an id with no case above. Here null means the id is not one this
    // method handles. A known id with a mismatched tag is different, because that path throws
    // instead of returning.
    return null;
  }

}
