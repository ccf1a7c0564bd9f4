package com.obnelia.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ActivityPreClassTargetBindingImpl;
import com.obnelia.study.databinding.ActivityPrivacyAgreementBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionBankExerciseBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionBankTrainingBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionTBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionnairSurveyCreatBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionnaireSurveyBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionnaireSurveyResultDetailBindingImpl;
import com.obnelia.study.databinding.ActivityQuestionnaireSurveyTBindingImpl;
import com.obnelia.study.databinding.ActivityQuickCourseClassRoomDetailBindingImpl;
import com.obnelia.study.databinding.ActivityQuickCourseClassRoomDetailStudentBindingImpl;
import com.obnelia.study.databinding.ActivityQuizTimeSettingTBindingImpl;
import com.obnelia.study.databinding.ActivityRandomPracticeBindingImpl;
import com.obnelia.study.databinding.ActivityRapidCourseClassRoomTeachingAllTBindingImpl;
import com.obnelia.study.databinding.ActivityRapidCourseIntroduceAnnouncementsBindingImpl;
import com.obnelia.study.databinding.ActivityRapidCourseStudentReviewBindingImpl;
import com.obnelia.study.databinding.ActivityRapidLessonBuildingBindingImpl;
import com.obnelia.study.databinding.ActivityRapidLessonTeacherBuildingBindingImpl;
import com.obnelia.study.databinding.ActivityRehearseIncorrectQuestionsBindingImpl;
import com.obnelia.study.databinding.ActivityResitExaminationBindingImpl;
import com.obnelia.study.databinding.ActivityResitExaminationStudentBindingImpl;
import com.obnelia.study.databinding.ActivityResourcePoolTBindingImpl;
import com.obnelia.study.databinding.ActivityResultsBindingImpl;
import com.obnelia.study.databinding.ActivitySacnBindingImpl;
import com.obnelia.study.databinding.ActivityScanImplBindingImpl;
import com.obnelia.study.databinding.ActivityScoreTBindingImpl;
import com.obnelia.study.databinding.ActivityScreenProjectionBindingImpl;
import com.obnelia.study.databinding.ActivitySelectCategoryBindingImpl;
import com.obnelia.study.databinding.ActivitySelectClassroomDuplicationContentBindingImpl;
import com.obnelia.study.databinding.ActivitySelectDifficultBindingImpl;
import com.obnelia.study.databinding.ActivitySelectKnowledgePointsBindingImpl;
import com.obnelia.study.databinding.ActivitySelectQuestionAndSetScoreBindingImpl;
import com.obnelia.study.databinding.ActivitySelectQuestionTypeBindingImpl;
import com.obnelia.study.databinding.ActivitySelfSummaryBindingImpl;
import com.obnelia.study.databinding.ActivitySendLetterBindingImpl;
import com.obnelia.study.databinding.ActivitySetHostUserBindingImpl;
import com.obnelia.study.databinding.ActivitySetQuizQuestionScoreBindingImpl;
import com.obnelia.study.databinding.ActivitySetTimeTBindingImpl;
import com.obnelia.study.databinding.ActivitySignInCreatBindingImpl;
import com.obnelia.study.databinding.ActivitySignInIngBindingImpl;
import com.obnelia.study.databinding.ActivitySignInListDetailBindingImpl;
import com.obnelia.study.databinding.ActivitySignInWithGestureBindingImpl;
import com.obnelia.study.databinding.ActivitySpocVotingBindingImpl;
import com.obnelia.study.databinding.ActivitySpocVotingStatisticDetailBindingImpl;
import com.obnelia.study.databinding.ActivitySsoResourcesBindingImpl;
import com.obnelia.study.databinding.ActivityStudentCourseSpocTBindingImpl;
import com.obnelia.study.databinding.ActivityStudentNotInsmallGroupBindingImpl;
import com.obnelia.study.databinding.ActivityStudentNotInsmallGroupTBindingImpl;
import com.obnelia.study.databinding.ActivityStudentPerformanceTBindingImpl;
import com.obnelia.study.databinding.ActivityStudentPerformanceTestTBindingImpl;

/**
 * This mapper ties each id from 151 to 200 to one layout name, one tag string and one binding
 * class. Renaming a layout means changing all three together, or the tag check throws for a valid
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the range 151 to 200 to their generated binding classes,
   * checking the layout tag of each one and returning null for other ids.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next.
    // Control reaches the final return only for an id this method does not list.
    switch(internalId) {
      // The case number must match the id passed in for this layout. If it shifts, a valid view
      // lands in another case and throws on its tag.
      case  151: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and ends in the throw below, with "Received: null" in the message.
        if ("layout/activity_pre_class_target_0".equals(tag)) {
          // A fresh binding is built on every call. Nothing here caches or reuses an earlier one
          // for the same view.
          return new ActivityPreClassTargetBindingImpl(component, view);
        }
        // An id in range with the wrong tag is an error, not a miss. It throws here instead of
        // returning null, so a caller can tell a bad tag from an unknown id.
        throw new IllegalArgumentException("The tag for activity_pre_class_target is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case  153: {
        // The tag must also end in "_0". The same layout name with any other ending fails this
        // check and throws.
        if ("layout/activity_question_bank_exercise_0".equals(tag)) {
          return new ActivityQuestionBankExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_bank_exercise is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_question_bank_training_0".equals(tag)) {
          return new ActivityQuestionBankTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_bank_training is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_question_t_0".equals(tag)) {
          return new ActivityQuestionTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_t is invalid. Received: " + tag);
      }
      case  156: {
        // The tag is compared verbatim, so its spelling must stay exactly as in the layout name.
        // That holds even where it differs from similar names nearby.
        if ("layout/activity_questionnair_survey_creat_0".equals(tag)) {
          return new ActivityQuestionnairSurveyCreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnair_survey_creat is invalid. Received: " + tag);
      }
      case  157: {
        // Ids 157 and 159 share the name activity_questionnaire_survey. Each accepts only its own
        // full tag, as does every id whose name extends another.
        if ("layout/activity_questionnaire_survey_0".equals(tag)) {
          return new ActivityQuestionnaireSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_survey is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_questionnaire_survey_result_detail_0".equals(tag)) {
          return new ActivityQuestionnaireSurveyResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_survey_result_detail is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_questionnaire_survey_t_0".equals(tag)) {
          return new ActivityQuestionnaireSurveyTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_survey_t is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_quick_course_class_room_detail_0".equals(tag)) {
          return new ActivityQuickCourseClassRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_course_class_room_detail is invalid. Received: " + tag);
      }
      case  161: {
        // This tag shares everything with the one for 160 up to the final suffix. Only the exact
        // equality check keeps the two ids from accepting each other's views.
        if ("layout/activity_quick_course_class_room_detail_student_0".equals(tag)) {
          return new ActivityQuickCourseClassRoomDetailStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_course_class_room_detail_student is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_quiz_time_setting_t_0".equals(tag)) {
          return new ActivityQuizTimeSettingTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_time_setting_t is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_random_practice_0".equals(tag)) {
          return new ActivityRandomPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random_practice is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_rapid_course_class_room_teaching_all_t_0".equals(tag)) {
          return new ActivityRapidCourseClassRoomTeachingAllTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_course_class_room_teaching_all_t is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_rapid_course_introduce_announcements_0".equals(tag)) {
          return new ActivityRapidCourseIntroduceAnnouncementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_course_introduce_announcements is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_rapid_course_student_review_0".equals(tag)) {
          return new ActivityRapidCourseStudentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_course_student_review is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_rapid_lesson_building_0".equals(tag)) {
          return new ActivityRapidLessonBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_lesson_building is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_rapid_lesson_teacher_building_0".equals(tag)) {
          return new ActivityRapidLessonTeacherBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_lesson_teacher_building is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_rehearse_incorrect_questions_0".equals(tag)) {
          return new ActivityRehearseIncorrectQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rehearse_incorrect_questions is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_resit_examination_0".equals(tag)) {
          return new ActivityResitExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resit_examination is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_resit_examination_student_0".equals(tag)) {
          return new ActivityResitExaminationStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resit_examination_student is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_resource_pool_t_0".equals(tag)) {
          return new ActivityResourcePoolTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_pool_t is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_results_0".equals(tag)) {
          return new ActivityResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_results is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_sacn_0".equals(tag)) {
          return new ActivitySacnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sacn is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_scan_impl_0".equals(tag)) {
          return new ActivityScanImplBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_impl is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_score_t_0".equals(tag)) {
          return new ActivityScoreTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_t is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_screen_projection_0".equals(tag)) {
          return new ActivityScreenProjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_projection is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_select_category_0".equals(tag)) {
          return new ActivitySelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_select_classroom_duplication_content_0".equals(tag)) {
          return new ActivitySelectClassroomDuplicationContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_classroom_duplication_content is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_select_difficult_0".equals(tag)) {
          return new ActivitySelectDifficultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_difficult is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_select_knowledge_points_0".equals(tag)) {
          return new ActivitySelectKnowledgePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_knowledge_points is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_select_question_and_set_score_0".equals(tag)) {
          return new ActivitySelectQuestionAndSetScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_question_and_set_score is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_select_question_type_0".equals(tag)) {
          return new ActivitySelectQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_question_type is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_self_summary_0".equals(tag)) {
          return new ActivitySelfSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_summary is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_send_letter_0".equals(tag)) {
          return new ActivitySendLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_letter is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_set_host_user_0".equals(tag)) {
          return new ActivitySetHostUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_host_user is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_set_quiz_question_score_0".equals(tag)) {
          return new ActivitySetQuizQuestionScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_quiz_question_score is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_set_time_t_0".equals(tag)) {
          return new ActivitySetTimeTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_time_t is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_sign_in_creat_0".equals(tag)) {
          return new ActivitySignInCreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_creat is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_sign_in_ing_0".equals(tag)) {
          return new ActivitySignInIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_ing is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_sign_in_list_detail_0".equals(tag)) {
          // Ids 189 to 192 all start with activity_sign_in. Only the complete tag string picks
          // among them.
          return new ActivitySignInListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_list_detail is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_sign_in_with_gesture_0".equals(tag)) {
          return new ActivitySignInWithGestureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_with_gesture is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_spoc_voting_0".equals(tag)) {
          return new ActivitySpocVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spoc_voting is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_spoc_voting_statistic_detail_0".equals(tag)) {
          return new ActivitySpocVotingStatisticDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spoc_voting_statistic_detail is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_sso_resources_0".equals(tag)) {
          return new ActivitySsoResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sso_resources is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_student_course_spoc_t_0".equals(tag)) {
          return new ActivityStudentCourseSpocTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_course_spoc_t is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_student_not_insmall_group_0".equals(tag)) {
          return new ActivityStudentNotInsmallGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_not_insmall_group is invalid. Received: " + tag);
      }
      case  198: {
        // This tag differs from the one for 197 only by "_t" before the suffix. Passing the 197
        // tag with id 198 throws rather than building the other class.
        if ("layout/activity_student_not_insmall_group_t_0".equals(tag)) {
          return new ActivityStudentNotInsmallGroupTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_not_insmall_group_t is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/activity_student_performance_t_0".equals(tag)) {
          return new ActivityStudentPerformanceTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_performance_t is invalid. Received: " + tag);
      }
      case  200: {
        // This is the last id in this range. An id of 201 or higher is not handled in this method
        // and gets null.
        if ("layout/activity_student_performance_test_t_0".equals(tag)) {
          return new ActivityStudentPerformanceTestTBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or "_0" suffix, while the
        // received value is printed as given. A mismatch in either part therefore shows up in the
        // text.
        throw new IllegalArgumentException("The tag for activity_student_performance_test_t is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is outside 151 to 200. Any id in range has already returned
    // or thrown above.
    return null;
  }

}
