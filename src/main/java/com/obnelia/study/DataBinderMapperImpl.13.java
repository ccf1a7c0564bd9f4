package com.obnelia.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.FragmentMainCourseBindingImpl;
import com.obnelia.study.databinding.FragmentMainCourseByTypeBindingImpl;
import com.obnelia.study.databinding.FragmentMainCourseMoocBindingImpl;
import com.obnelia.study.databinding.FragmentMainCourseSpocBindingImpl;
import com.obnelia.study.databinding.FragmentMainCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentManualQuestionSettingBindingImpl;
import com.obnelia.study.databinding.FragmentMarkingExamBindingImpl;
import com.obnelia.study.databinding.FragmentMatchingQuestionsBindingImpl;
import com.obnelia.study.databinding.FragmentMemberManagementBindingImpl;
import com.obnelia.study.databinding.FragmentMoocCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentMyCreatorMoocCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentMyJoinSpocCoursesBindingImpl;
import com.obnelia.study.databinding.FragmentMyselfCreatMoocCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentMyselfCreatSpocCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentNewQuickClassroomTBindingImpl;
import com.obnelia.study.databinding.FragmentNoStudentsLearningStatisticsTestTBindingImpl;
import com.obnelia.study.databinding.FragmentNoStudentsLearningStatisticsTestTTwoBindingImpl;
import com.obnelia.study.databinding.FragmentNotApprovedStudnetListTBindingImpl;
import com.obnelia.study.databinding.FragmentNotesBindingImpl;
import com.obnelia.study.databinding.FragmentNotesTBindingImpl;
import com.obnelia.study.databinding.FragmentOneClickTimeSettingTBindingImpl;
import com.obnelia.study.databinding.FragmentOuterAchievementsTabQuziBindingImpl;
import com.obnelia.study.databinding.FragmentOverAllEvaluationBindingImpl;
import com.obnelia.study.databinding.FragmentPostingBindingImpl;
import com.obnelia.study.databinding.FragmentPostingSpocBindingImpl;
import com.obnelia.study.databinding.FragmentPptBindingImpl;
import com.obnelia.study.databinding.FragmentPreClassReplyBindingImpl;
import com.obnelia.study.databinding.FragmentPreClassRequirementStatisticsBindingImpl;
import com.obnelia.study.databinding.FragmentQuestionAndAnswerBindingImpl;
import com.obnelia.study.databinding.FragmentQuestionnaireBankHomeworkTBindingImpl;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyEndDetailTBindingImpl;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyEndVpTBindingImpl;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyIngTBindingImpl;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyNoStudentsJoinTBindingImpl;
import com.obnelia.study.databinding.FragmentQuickAnswerlBindingImpl;
import com.obnelia.study.databinding.FragmentQuickClassroomBindingImpl;
import com.obnelia.study.databinding.FragmentQuickClassroomTBindingImpl;
import com.obnelia.study.databinding.FragmentQuickCourseAfterClassStudentBindingImpl;
import com.obnelia.study.databinding.FragmentQuickCourseAfterClassTBindingImpl;
import com.obnelia.study.databinding.FragmentQuickCourseBeforeClassStudentBindingImpl;
import com.obnelia.study.databinding.FragmentQuickCourseBeforeClassTBindingImpl;
import com.obnelia.study.databinding.FragmentQuickCourseInClassStudentBindingImpl;
import com.obnelia.study.databinding.FragmentQuickCourseInClassTBindingImpl;
import com.obnelia.study.databinding.FragmentQuizBindingImpl;
import com.obnelia.study.databinding.FragmentQuizManuallyBindingImpl;
import com.obnelia.study.databinding.FragmentQuizRandomBindingImpl;
import com.obnelia.study.databinding.FragmentRandomPracticeBindingImpl;
import com.obnelia.study.databinding.FragmentRandomQuestionsBindingImpl;
import com.obnelia.study.databinding.FragmentRapidCourseAnnouncementTBindingImpl;
import com.obnelia.study.databinding.FragmentRapidCourseTBindingImpl;

/**
 * This mapper turns a layout id plus a root view into the matching binding class. A binding is
 * created only after the view's tag equals the exact string for that layout. A view inflated from
 * some other layout is rejected before any binding constructor runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 451 to 500 to their fragment binding implementations,
  // checking each layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
        // The switch covers 50 ids, 451 through 500, one per layout. They rise in the alphabetical
        // order of the layout names, from fragment_main_course at 451 to
        // fragment_rapid_course_announcement_t at 500. Matching goes by value alone, so the order
        // of the cases does not change the result.
        switch (internalId) {
          // Each case has its own block and ends in a return or a throw, so none can fall through
          // into the next. A case added without one of these would run the following case's tag
          // check against the wrong layout.
          case 451: {
            // The literal sits on the left of equals, so a view whose tag is null skips this
            // branch and reaches the throw with "Received: null", with no NullPointerException.
            // Every case in this switch follows the same pattern, so a null tag is always reported
            // through the IllegalArgumentException path.
            if ("layout/fragment_main_course_0".equals(tag)) {
              return new FragmentMainCourseBindingImpl(component, view);
            }
            // Throwing here, not returning null, separates a known id with a mismatched tag from
            // an id this method does not cover at all. The message names the layout and echoes the
            // received tag, so a view bound to the wrong id shows which layout it actually came
            // from.
            throw new IllegalArgumentException("The tag for fragment_main_course is invalid. Received: " + tag);
          }
          case 452: {
            // Only the suffix _0 is accepted. A view for the same layout whose tag ends in another
            // number does not match and throws, just as a tag from an unrelated layout does.
            if ("layout/fragment_main_course_by_type_0".equals(tag)) {
              return new FragmentMainCourseByTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course_by_type is invalid. Received: " + tag);
          }
          case 453: {
            if ("layout/fragment_main_course_mooc_0".equals(tag)) {
              return new FragmentMainCourseMoocBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course_mooc is invalid. Received: " + tag);
          }
          case 454: {
            if ("layout/fragment_main_course_spoc_0".equals(tag)) {
              return new FragmentMainCourseSpocBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course_spoc is invalid. Received: " + tag);
          }
          case 455: {
            if ("layout/fragment_main_course_t_0".equals(tag)) {
              return new FragmentMainCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_course_t is invalid. Received: " + tag);
          }
          case 456: {
            if ("layout/fragment_manual_question_setting_0".equals(tag)) {
              return new FragmentManualQuestionSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_manual_question_setting is invalid. Received: " + tag);
          }
          case 457: {
            if ("layout/fragment_marking_exam_0".equals(tag)) {
              return new FragmentMarkingExamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_marking_exam is invalid. Received: " + tag);
          }
          case 458: {
            if ("layout/fragment_matching_questions_0".equals(tag)) {
              return new FragmentMatchingQuestionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_matching_questions is invalid. Received: " + tag);
          }
          case 459: {
            if ("layout/fragment_member_management_0".equals(tag)) {
              return new FragmentMemberManagementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_management is invalid. Received: " + tag);
          }
          case 460: {
            if ("layout/fragment_mooc_course_t_0".equals(tag)) {
              return new FragmentMoocCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mooc_course_t is invalid. Received: " + tag);
          }
          case 461: {
            if ("layout/fragment_my_creator_mooc_course_t_0".equals(tag)) {
              return new FragmentMyCreatorMoocCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_creator_mooc_course_t is invalid. Received: " + tag);
          }
          case 462: {
            if ("layout/fragment_my_join_spoc_courses_0".equals(tag)) {
              return new FragmentMyJoinSpocCoursesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_join_spoc_courses is invalid. Received: " + tag);
          }
          case 463: {
            if ("layout/fragment_myself_creat_mooc_course_t_0".equals(tag)) {
              return new FragmentMyselfCreatMoocCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_myself_creat_mooc_course_t is invalid. Received: " + tag);
          }
          case 464: {
            if ("layout/fragment_myself_creat_spoc_course_t_0".equals(tag)) {
              return new FragmentMyselfCreatSpocCourseTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_myself_creat_spoc_course_t is invalid. Received: " + tag);
          }
          case 465: {
            if ("layout/fragment_new_quick_classroom_t_0".equals(tag)) {
              return new FragmentNewQuickClassroomTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_quick_classroom_t is invalid. Received: " + tag);
          }
          case 466: {
            if ("layout/fragment_no_students_learning_statistics_test_t_0".equals(tag)) {
              return new FragmentNoStudentsLearningStatisticsTestTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_no_students_learning_statistics_test_t is invalid. Received: " + tag);
          }
          case 467: {
            // This tag begins with the whole layout name of case 466. Because equals compares the
            // full string, a view from this layout fails the check in case 466, and one from that
            // layout fails here. Each view can build only its own binding.
            if ("layout/fragment_no_students_learning_statistics_test_t_two_0".equals(tag)) {
              return new FragmentNoStudentsLearningStatisticsTestTTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_no_students_learning_statistics_test_t_two is invalid. Received: " + tag);
          }
          case 468: {
            // The tag spells studnet the same way the binding class does. The check is exact, so
            // renaming the layout or this literal alone makes this case throw for every view still
            // carrying the other spelling.
            if ("layout/fragment_not_approved_studnet_list_t_0".equals(tag)) {
              return new FragmentNotApprovedStudnetListTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_not_approved_studnet_list_t is invalid. Received: " + tag);
          }
          case 469: {
            if ("layout/fragment_notes_0".equals(tag)) {
              return new FragmentNotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
          }
          case 470: {
            // Notes_t differs from case 469 only by its suffix. Since equals compares whole
            // strings, the two layouts never share a binding even though their names overlap.
            if ("layout/fragment_notes_t_0".equals(tag)) {
              return new FragmentNotesTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notes_t is invalid. Received: " + tag);
          }
          case 471: {
            if ("layout/fragment_one_click_time_setting_t_0".equals(tag)) {
              return new FragmentOneClickTimeSettingTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_one_click_time_setting_t is invalid. Received: " + tag);
          }
          case 472: {
            // Quzi is spelled the same way in the tag, the message and the class name. All three
            // must change together, or this case rejects the views it should accept.
            if ("layout/fragment_outer_achievements_tab_quzi_0".equals(tag)) {
              return new FragmentOuterAchievementsTabQuziBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_outer_achievements_tab_quzi is invalid. Received: " + tag);
          }
          case 473: {
            if ("layout/fragment_over_all_evaluation_0".equals(tag)) {
              return new FragmentOverAllEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_over_all_evaluation is invalid. Received: " + tag);
          }
          case 474: {
            if ("layout/fragment_posting_0".equals(tag)) {
              return new FragmentPostingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_posting is invalid. Received: " + tag);
          }
          case 475: {
            if ("layout/fragment_posting_spoc_0".equals(tag)) {
              return new FragmentPostingSpocBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_posting_spoc is invalid. Received: " + tag);
          }
          case 476: {
            if ("layout/fragment_ppt_0".equals(tag)) {
              return new FragmentPptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ppt is invalid. Received: " + tag);
          }
          case 477: {
            if ("layout/fragment_pre_class_reply_0".equals(tag)) {
              return new FragmentPreClassReplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pre_class_reply is invalid. Received: " + tag);
          }
          case 478: {
            if ("layout/fragment_pre_class_requirement_statistics_0".equals(tag)) {
              return new FragmentPreClassRequirementStatisticsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pre_class_requirement_statistics is invalid. Received: " + tag);
          }
          case 479: {
            if ("layout/fragment_question_and_answer_0".equals(tag)) {
              return new FragmentQuestionAndAnswerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_question_and_answer is invalid. Received: " + tag);
          }
          case 480: {
            if ("layout/fragment_questionnaire_bank_homework_t_0".equals(tag)) {
              return new FragmentQuestionnaireBankHomeworkTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_bank_homework_t is invalid. Received: " + tag);
          }
          case 481: {
            if ("layout/fragment_questionnaire_survey_end_detail_t_0".equals(tag)) {
              return new FragmentQuestionnaireSurveyEndDetailTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_survey_end_detail_t is invalid. Received: " + tag);
          }
          case 482: {
            if ("layout/fragment_questionnaire_survey_end_vp_t_0".equals(tag)) {
              return new FragmentQuestionnaireSurveyEndVpTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_survey_end_vp_t is invalid. Received: " + tag);
          }
          case 483: {
            if ("layout/fragment_questionnaire_survey_ing_t_0".equals(tag)) {
              return new FragmentQuestionnaireSurveyIngTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_survey_ing_t is invalid. Received: " + tag);
          }
          case 484: {
            if ("layout/fragment_questionnaire_survey_no_students_join_t_0".equals(tag)) {
              return new FragmentQuestionnaireSurveyNoStudentsJoinTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_survey_no_students_join_t is invalid. Received: " + tag);
          }
          case 485: {
            // Answerl, with its trailing l, is part of the tag the check expects. Dropping it from
            // the literal alone would make every view from this layout throw.
            if ("layout/fragment_quick_answerl_0".equals(tag)) {
              return new FragmentQuickAnswerlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_answerl is invalid. Received: " + tag);
          }
          case 486: {
            if ("layout/fragment_quick_classroom_0".equals(tag)) {
              return new FragmentQuickClassroomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_classroom is invalid. Received: " + tag);
          }
          case 487: {
            if ("layout/fragment_quick_classroom_t_0".equals(tag)) {
              return new FragmentQuickClassroomTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_classroom_t is invalid. Received: " + tag);
          }
          case 488: {
            if ("layout/fragment_quick_course_after_class_student_0".equals(tag)) {
              return new FragmentQuickCourseAfterClassStudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_course_after_class_student is invalid. Received: " + tag);
          }
          case 489: {
            if ("layout/fragment_quick_course_after_class_t_0".equals(tag)) {
              return new FragmentQuickCourseAfterClassTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_course_after_class_t is invalid. Received: " + tag);
          }
          case 490: {
            if ("layout/fragment_quick_course_before_class_student_0".equals(tag)) {
              return new FragmentQuickCourseBeforeClassStudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_course_before_class_student is invalid. Received: " + tag);
          }
          case 491: {
            if ("layout/fragment_quick_course_before_class_t_0".equals(tag)) {
              return new FragmentQuickCourseBeforeClassTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_course_before_class_t is invalid. Received: " + tag);
          }
          case 492: {
            if ("layout/fragment_quick_course_in_class_student_0".equals(tag)) {
              return new FragmentQuickCourseInClassStudentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_course_in_class_student is invalid. Received: " + tag);
          }
          case 493: {
            if ("layout/fragment_quick_course_in_class_t_0".equals(tag)) {
              return new FragmentQuickCourseInClassTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quick_course_in_class_t is invalid. Received: " + tag);
          }
          case 494: {
            if ("layout/fragment_quiz_0".equals(tag)) {
              return new FragmentQuizBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
          }
          case 495: {
            if ("layout/fragment_quiz_manually_0".equals(tag)) {
              return new FragmentQuizManuallyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_manually is invalid. Received: " + tag);
          }
          case 496: {
            if ("layout/fragment_quiz_random_0".equals(tag)) {
              return new FragmentQuizRandomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_random is invalid. Received: " + tag);
          }
          case 497: {
            if ("layout/fragment_random_practice_0".equals(tag)) {
              return new FragmentRandomPracticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_random_practice is invalid. Received: " + tag);
          }
          case 498: {
            if ("layout/fragment_random_questions_0".equals(tag)) {
              return new FragmentRandomQuestionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_random_questions is invalid. Received: " + tag);
          }
          case 499: {
            // The tag keeps the double underscore that the layout name has, while the binding
            // class name has none. This string therefore cannot be rebuilt from the class name.
            // Keep it exactly as written, or every view carrying this layout's tag will throw
            // below.
            if ("layout/fragment_rapid__course_t_0".equals(tag)) {
              return new FragmentRapidCourseTBindingImpl(component, view);
            }
            // The message keeps the same double underscore as the tag above, so the error names
            // the resource exactly as the check expects it.
            throw new IllegalArgumentException("The tag for fragment_rapid__course_t is invalid. Received: " + tag);
          }
          case 500: {
            if ("layout/fragment_rapid_course_announcement_t_0".equals(tag)) {
              return new FragmentRapidCourseAnnouncementTBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rapid_course_announcement_t is invalid. Received: " + tag);
          }
        }
        // This line is reached only when internalId is outside 451 to 500, because every case
        // above either returns a binding or throws. A null result therefore means this method does
        // not handle the id. It never means the tag was wrong; a wrong tag always ends in an
        // exception.
        return null;
  }

}
