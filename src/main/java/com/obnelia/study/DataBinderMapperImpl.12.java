package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.FragmentEndedAchievementsTabQuziBindingImpl;
import com.obnelia.study.databinding.FragmentEvaluationStatisticsTInfoBindingImpl;
import com.obnelia.study.databinding.FragmentExaminationBindingImpl;
import com.obnelia.study.databinding.FragmentFillInTheBlanksBindingImpl;
import com.obnelia.study.databinding.FragmentFillInTheBlanksResBindingImpl;
import com.obnelia.study.databinding.FragmentGeneralEditBindingImpl;
import com.obnelia.study.databinding.FragmentGraphicBindingImpl;
import com.obnelia.study.databinding.FragmentGroupPkEndTBindingImpl;
import com.obnelia.study.databinding.FragmentGroupPkStartTBindingImpl;
import com.obnelia.study.databinding.FragmentGroupStudentInfoBindingImpl;
import com.obnelia.study.databinding.FragmentHighFrequencyWrongQuestionBindingImpl;
import com.obnelia.study.databinding.FragmentHomeClassBindingImpl;
import com.obnelia.study.databinding.FragmentHomeClassTBindingImpl;
import com.obnelia.study.databinding.FragmentHomeCurriculumBindingImpl;
import com.obnelia.study.databinding.FragmentHomeMoocBindingImpl;
import com.obnelia.study.databinding.FragmentHomeSpocBindingImpl;
import com.obnelia.study.databinding.FragmentHomeSpocTBindingImpl;
import com.obnelia.study.databinding.FragmentHomeworkBindingImpl;
import com.obnelia.study.databinding.FragmentHomeworkExamTBindingImpl;
import com.obnelia.study.databinding.FragmentHomeworkSpocBindingImpl;
import com.obnelia.study.databinding.FragmentHomeworkSpocRapidCourseTBindingImpl;
import com.obnelia.study.databinding.FragmentHomeworkSpocTBindingImpl;
import com.obnelia.study.databinding.FragmentHwExamRapidCourseBindingImpl;
import com.obnelia.study.databinding.FragmentImagePreBindingImpl;
import com.obnelia.study.databinding.FragmentImportEnterpriseUsersBindingImpl;
import com.obnelia.study.databinding.FragmentImportStudentFromSchoolLibraryBindingImpl;
import com.obnelia.study.databinding.FragmentImportTeacherFromSchoolLibraryBindingImpl;
import com.obnelia.study.databinding.FragmentInClassBindingImpl;
import com.obnelia.study.databinding.FragmentInClassEvaluationBindingImpl;
import com.obnelia.study.databinding.FragmentInClassEvaluationStatisticsBindingImpl;
import com.obnelia.study.databinding.FragmentInClassEvaluationTBindingImpl;
import com.obnelia.study.databinding.FragmentInClassTBindingImpl;
import com.obnelia.study.databinding.FragmentInnerQuickClassroomStudentBindingImpl;
import com.obnelia.study.databinding.FragmentInnerQuickClassroomTBindingImpl;
import com.obnelia.study.databinding.FragmentInprogressAchievementsTabQuziBindingImpl;
import com.obnelia.study.databinding.FragmentJoinReviewBindingImpl;
import com.obnelia.study.databinding.FragmentLastWeekQuestionBindingImpl;
import com.obnelia.study.databinding.FragmentLearningRecordBindingImpl;
import com.obnelia.study.databinding.FragmentLearningStatisticsTestTBindingImpl;
import com.obnelia.study.databinding.FragmentMainApplicationTBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarClassroomBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarClassroomNewBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarHome2BindingImpl;
import com.obnelia.study.databinding.FragmentMainBarHomeBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarHomeTBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarMeBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarMeNewBindingImpl;
import com.obnelia.study.databinding.FragmentMainBarNewMeBindingImpl;
import com.obnelia.study.databinding.FragmentMainClassAllBindingImpl;
import com.obnelia.study.databinding.FragmentMainClassBindingImpl;

/**
 * Maps layout ids to the matching generated binding implementations, after
 * checking that the supplied tag names the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 401 through 450, one layout each, and returns null for any other id.
   * The view and component go to the binding constructor without being checked here. Each id must
   * match the numbering the caller uses. A wrong id reaches a case whose tag test then fails, so
   * the call throws instead of binding.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next, and the
    // order of the cases has no effect.
    switch(internalId) {
      case  401: {
        // The literal is the receiver of equals, so a null tag makes the test false and leads to
        // the IllegalArgumentException below instead of a NullPointerException. The match is exact
        // and case-sensitive, so a tag that only starts with or contains this text is rejected.
        // Every case in this switch follows the same pattern.
        if ("layout/fragment_ended_achievements_tab_quzi_0".equals(tag)) {
          return new FragmentEndedAchievementsTabQuziBindingImpl(component, view);
        }
        // The message includes the received tag as given, so a null tag reads "Received: null".
        // Throwing here means a view carrying another layout's tag is never bound to this layout's
        // binding class, even when the id matches.
        throw new IllegalArgumentException("The tag for fragment_ended_achievements_tab_quzi is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/fragment_evaluation_statistics_t_info_0".equals(tag)) {
          return new FragmentEvaluationStatisticsTInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_statistics_t_info is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/fragment_examination_0".equals(tag)) {
          return new FragmentExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_examination is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/fragment_fill_in_the_blanks_0".equals(tag)) {
          return new FragmentFillInTheBlanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_in_the_blanks is invalid. Received: " + tag);
      }
      case  405: {
        // This tag and the one in case 404 share the text "layout/fragment_fill_in_the_blanks".
        // Exact equality keeps a view from either layout from binding to the other's class.
        if ("layout/fragment_fill_in_the_blanks_res_0".equals(tag)) {
          return new FragmentFillInTheBlanksResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_in_the_blanks_res is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/fragment_general_edit_0".equals(tag)) {
          return new FragmentGeneralEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_edit is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/fragment_graphic_0".equals(tag)) {
          return new FragmentGraphicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/fragment_group_pk_end_t_0".equals(tag)) {
          return new FragmentGroupPkEndTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_pk_end_t is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/fragment_group_pk_start_t_0".equals(tag)) {
          return new FragmentGroupPkStartTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_pk_start_t is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/fragment_group_student_info_0".equals(tag)) {
          return new FragmentGroupStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_student_info is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/fragment_high_frequency_wrong_question_0".equals(tag)) {
          return new FragmentHighFrequencyWrongQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_high_frequency_wrong_question is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/fragment_home_class_0".equals(tag)) {
          return new FragmentHomeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_class is invalid. Received: " + tag);
      }
      case  413: {
        // A layout name ending in "_t", as here, is a separate layout from the same name without
        // it (case 412). It has its own id, tag and binding class, and neither tag is accepted by
        // the other case.
        if ("layout/fragment_home_class_t_0".equals(tag)) {
          return new FragmentHomeClassTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_class_t is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/fragment_home_curriculum_0".equals(tag)) {
          return new FragmentHomeCurriculumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_curriculum is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/fragment_home_mooc_0".equals(tag)) {
          return new FragmentHomeMoocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mooc is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/fragment_home_spoc_0".equals(tag)) {
          return new FragmentHomeSpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_spoc is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/fragment_home_spoc_t_0".equals(tag)) {
          return new FragmentHomeSpocTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_spoc_t is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/fragment_homework_0".equals(tag)) {
          return new FragmentHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/fragment_homework_exam_t_0".equals(tag)) {
          return new FragmentHomeworkExamTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_exam_t is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/fragment_homework_spoc_0".equals(tag)) {
          return new FragmentHomeworkSpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_spoc is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/fragment_homework_spoc_rapid_course_t_0".equals(tag)) {
          return new FragmentHomeworkSpocRapidCourseTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_spoc_rapid_course_t is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/fragment_homework_spoc_t_0".equals(tag)) {
          return new FragmentHomeworkSpocTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_spoc_t is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/fragment_hw_exam_rapid_course_0".equals(tag)) {
          return new FragmentHwExamRapidCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hw_exam_rapid_course is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/fragment_image_pre_0".equals(tag)) {
          return new FragmentImagePreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_pre is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/fragment_import_enterprise_users_0".equals(tag)) {
          return new FragmentImportEnterpriseUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_enterprise_users is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/fragment_import_student_from_school_library_0".equals(tag)) {
          return new FragmentImportStudentFromSchoolLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_student_from_school_library is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/fragment_import_teacher_from_school_library_0".equals(tag)) {
          return new FragmentImportTeacherFromSchoolLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_teacher_from_school_library is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/fragment_in_class_0".equals(tag)) {
          return new FragmentInClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_class is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/fragment_in_class_evaluation_0".equals(tag)) {
          return new FragmentInClassEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_class_evaluation is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/fragment_in_class_evaluation_statistics_0".equals(tag)) {
          return new FragmentInClassEvaluationStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_class_evaluation_statistics is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/fragment_in_class_evaluation_t_0".equals(tag)) {
          return new FragmentInClassEvaluationTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_class_evaluation_t is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/fragment_in_class_t_0".equals(tag)) {
          return new FragmentInClassTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_class_t is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/fragment_inner_quick_classroom_student_0".equals(tag)) {
          return new FragmentInnerQuickClassroomStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_quick_classroom_student is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/fragment_inner_quick_classroom_t_0".equals(tag)) {
          return new FragmentInnerQuickClassroomTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_quick_classroom_t is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/fragment_inprogress_achievements_tab_quzi_0".equals(tag)) {
          return new FragmentInprogressAchievementsTabQuziBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inprogress_achievements_tab_quzi is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/fragment_join_review_0".equals(tag)) {
          return new FragmentJoinReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_review is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/fragment_last_week_question_0".equals(tag)) {
          return new FragmentLastWeekQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_week_question is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/fragment_learning_record_0".equals(tag)) {
          return new FragmentLearningRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_record is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/fragment_learning_statistics_test_t_0".equals(tag)) {
          return new FragmentLearningStatisticsTestTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_statistics_test_t is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/fragment_main_application_t_0".equals(tag)) {
          return new FragmentMainApplicationTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_application_t is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/fragment_main_bar_classroom_0".equals(tag)) {
          return new FragmentMainBarClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_classroom is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/fragment_main_bar_classroom_new_0".equals(tag)) {
          return new FragmentMainBarClassroomNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_classroom_new is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/fragment_main_bar_home_0".equals(tag)) {
          return new FragmentMainBarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_home is invalid. Received: " + tag);
      }
      case  444: {
        // This layout name differs from case 443 only by the "2". Each has its own tag and binding
        // class. If the two ids were swapped, correctly tagged views of both layouts would reach
        // the other case and throw.
        if ("layout/fragment_main_bar_home2_0".equals(tag)) {
          return new FragmentMainBarHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_home2 is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/fragment_main_bar_home_t_0".equals(tag)) {
          return new FragmentMainBarHomeTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_home_t is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/fragment_main_bar_me_0".equals(tag)) {
          return new FragmentMainBarMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_me is invalid. Received: " + tag);
      }
      case  447: {
        // Cases 447 and 448 use layout names with the same words in a different order,
        // fragment_main_bar_me_new and fragment_main_bar_new_me. They are separate layouts with
        // separate binding classes, and each tag is accepted only by its own case.
        if ("layout/fragment_main_bar_me_new_0".equals(tag)) {
          return new FragmentMainBarMeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_me_new is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/fragment_main_bar_new_me_0".equals(tag)) {
          return new FragmentMainBarNewMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bar_new_me is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/fragment_main_class_0".equals(tag)) {
          return new FragmentMainClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_class is invalid. Received: " + tag);
      }
      case  450: {
        // The tag in case 449 is a prefix of this one. The exact match keeps fragment_main_class
        // views from landing here, and keeps fragment_main_class_all views out of case 449.
        if ("layout/fragment_main_class_all_0".equals(tag)) {
          return new FragmentMainClassAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_class_all is invalid. Received: " + tag);
      }
    }
    // An id outside 401 to 450 matches no case and yields null rather than an exception, so the
    // caller must treat null as "not handled here" and cannot assume a binding came back. Only a
    // matched id with a mismatched tag throws.
    return null;
  }

}
