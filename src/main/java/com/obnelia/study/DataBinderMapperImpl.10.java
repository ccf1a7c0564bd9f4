package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.DialogPreviewGroupTaskBindingImpl;
import com.obnelia.study.databinding.DialogPublishEventBindingImpl;
import com.obnelia.study.databinding.DialogQuestionTypeExercise2BindingImpl;
import com.obnelia.study.databinding.DialogQuestionTypeExercise3BindingImpl;
import com.obnelia.study.databinding.DialogQuestionTypeExerciseBindingImpl;
import com.obnelia.study.databinding.DialogRapidCourseDefineGroupBindingImpl;
import com.obnelia.study.databinding.DialogRapidCourseNotInGroupBindingImpl;
import com.obnelia.study.databinding.DialogRapidCourseOneClickGroupBindingImpl;
import com.obnelia.study.databinding.DialogRapidCourseStudentsReviewAckBindingImpl;
import com.obnelia.study.databinding.DialogReplyInClassPostingCBindingImpl;
import com.obnelia.study.databinding.DialogResetPeerEvaluationRatioBindingImpl;
import com.obnelia.study.databinding.DialogResitExaminationlBindingImpl;
import com.obnelia.study.databinding.DialogReturnRedoBindingImpl;
import com.obnelia.study.databinding.DialogRollCallBindingImpl;
import com.obnelia.study.databinding.DialogSchoolUnitBindingImpl;
import com.obnelia.study.databinding.DialogScoreBindingImpl;
import com.obnelia.study.databinding.DialogSelectCourseAndGradesBindingImpl;
import com.obnelia.study.databinding.DialogSelectDownloadTimeBindingImpl;
import com.obnelia.study.databinding.DialogSelectScoreAndPassStateBindingImpl;
import com.obnelia.study.databinding.DialogSelectSearchTypeParamBindingImpl;
import com.obnelia.study.databinding.DialogSelectTermAndClassBindingImpl;
import com.obnelia.study.databinding.DialogSelectTermOrTeacherBindingImpl;
import com.obnelia.study.databinding.DialogSelectTimeBindingImpl;
import com.obnelia.study.databinding.DialogSelectTimeOrQuestionTypeBindingImpl;
import com.obnelia.study.databinding.DialogSelectTimeShowMonthBindingImpl;
import com.obnelia.study.databinding.DialogSetStarBindingImpl;
import com.obnelia.study.databinding.DialogSetUpCompetitionBindingImpl;
import com.obnelia.study.databinding.DialogSettingTheCoursewareLearningMode2BindingImpl;
import com.obnelia.study.databinding.DialogSettingTheCoursewareLearningModeBindingImpl;
import com.obnelia.study.databinding.DialogShareBindingImpl;
import com.obnelia.study.databinding.DialogShowImageBindingImpl;
import com.obnelia.study.databinding.DialogSignInBindingImpl;
import com.obnelia.study.databinding.DialogSignInEditBindingImpl;
import com.obnelia.study.databinding.DialogSpecialtyBindingImpl;
import com.obnelia.study.databinding.DialogSpocClassDetailsBindingImpl;
import com.obnelia.study.databinding.DialogStringListBindingImpl;
import com.obnelia.study.databinding.DialogStringListDefineBindingImpl;
import com.obnelia.study.databinding.DialogStringListTwoBindingImpl;
import com.obnelia.study.databinding.DialogStudentSignInImageBindingImpl;
import com.obnelia.study.databinding.DialogTipsBindingImpl;
import com.obnelia.study.databinding.DialogUpdateTipsBindingImpl;
import com.obnelia.study.databinding.DialogVerifyCodeBindingImpl;
import com.obnelia.study.databinding.DialogWebviewBindingImpl;
import com.obnelia.study.databinding.DialogZhjysUserDetailBindingImpl;
import com.obnelia.study.databinding.DialogZhjysUserListBindingImpl;
import com.obnelia.study.databinding.FragmenCourseDesignContainerBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsRapidCourseBindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabABindingImpl;
import com.obnelia.study.databinding.FragmentAchievementsTabClassroomActivitieBindingImpl;

/**
 * Maps generated layout ids and view tags to data-binding implementation classes. The helper shown
 * turns one stretch of ids into bindings. Each binding class is imported one by one, so the
 * imports must list every class that a case constructs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Given a layout id in the range 301 to 350 and a layout tag, checks the tag and returns
  // the matching binding implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is on the numeric layout id alone, and the tag is checked only after a case has
    // matched. An id from 301 to 350 can therefore end in a binding or an exception, never in
    // null. Any id outside that range skips every case, and the tag is not looked at.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag just compares false and no
        // NullPointerException is raised here. A view in the 301 to 350 range with no tag still
        // goes on to the throw below. The match is exact and case-sensitive: the text is
        // "layout/", the layout name, then "_0".
        if ("layout/dialog_preview_group_task_0".equals(tag)) {
          return new DialogPreviewGroupTaskBindingImpl(component, view);
        }
        // A view whose tag does not name this layout fails fast instead of being wrapped by a
        // binding built for a different view tree. The message carries the received tag, which may
        // be null, so the mismatch can be traced. Every case below follows the same
        // check-then-throw shape.
        throw new IllegalArgumentException("The tag for dialog_preview_group_task is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/dialog_publish_event_0".equals(tag)) {
          return new DialogPublishEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_event is invalid. Received: " + tag);
      }
      // Ids here rise with the layout names in alphabetical order, not with the class names. This
      // is why dialog_question_type_exercise at 303 comes before dialog_question_type_exercise_2
      // at 304, although the imports list the 2 and 3 classes first.
      case  303: {
        if ("layout/dialog_question_type_exercise_0".equals(tag)) {
          return new DialogQuestionTypeExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_type_exercise is invalid. Received: " + tag);
      }
      case  304: {
        // This tag has an underscore before the digit ("exercise_2_0"). Case 329 has none
        // ("mode2_0"). Each string must match its layout name exactly as spelled, so the two
        // patterns cannot be written the same way.
        if ("layout/dialog_question_type_exercise_2_0".equals(tag)) {
          return new DialogQuestionTypeExercise2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_type_exercise_2 is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/dialog_question_type_exercise_3_0".equals(tag)) {
          return new DialogQuestionTypeExercise3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_type_exercise_3 is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/dialog_rapid_course_define_group_0".equals(tag)) {
          return new DialogRapidCourseDefineGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapid_course_define_group is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/dialog_rapid_course_not_in_group_0".equals(tag)) {
          return new DialogRapidCourseNotInGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapid_course_not_in_group is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/dialog_rapid_course_one_click_group_0".equals(tag)) {
          return new DialogRapidCourseOneClickGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapid_course_one_click_group is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/dialog_rapid_course_students_review_ack_0".equals(tag)) {
          return new DialogRapidCourseStudentsReviewAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapid_course_students_review_ack is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/dialog_reply_in_class_posting_c_0".equals(tag)) {
          return new DialogReplyInClassPostingCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_in_class_posting_c is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/dialog_reset_peer_evaluation_ratio_0".equals(tag)) {
          return new DialogResetPeerEvaluationRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_peer_evaluation_ratio is invalid. Received: " + tag);
      }
      case  312: {
        // The tag, the message and the class all keep the spelling "examinationl". Changing it in
        // one place only makes this case throw for every view it receives.
        if ("layout/dialog_resit_examinationl_0".equals(tag)) {
          return new DialogResitExaminationlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resit_examinationl is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/dialog_return_redo_0".equals(tag)) {
          return new DialogReturnRedoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_redo is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/dialog_roll_call_0".equals(tag)) {
          return new DialogRollCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roll_call is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/dialog_school_unit_0".equals(tag)) {
          return new DialogSchoolUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_school_unit is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/dialog_score_0".equals(tag)) {
          return new DialogScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/dialog_select_course_and_grades_0".equals(tag)) {
          return new DialogSelectCourseAndGradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_course_and_grades is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/dialog_select_download_time_0".equals(tag)) {
          return new DialogSelectDownloadTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_download_time is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/dialog_select_score_and_pass_state_0".equals(tag)) {
          return new DialogSelectScoreAndPassStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_score_and_pass_state is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/dialog_select_search_type_param_0".equals(tag)) {
          return new DialogSelectSearchTypeParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_search_type_param is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/dialog_select_term_and_class_0".equals(tag)) {
          return new DialogSelectTermAndClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_term_and_class is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/dialog_select_term_or_teacher_0".equals(tag)) {
          return new DialogSelectTermOrTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_term_or_teacher is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/dialog_select_time_0".equals(tag)) {
          return new DialogSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/dialog_select_time_or_question_type_0".equals(tag)) {
          return new DialogSelectTimeOrQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time_or_question_type is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/dialog_select_time_show_month_0".equals(tag)) {
          return new DialogSelectTimeShowMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time_show_month is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/dialog_set_star_0".equals(tag)) {
          return new DialogSetStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_star is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/dialog_set_up_competition_0".equals(tag)) {
          return new DialogSetUpCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_up_competition is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/dialog_setting_the_courseware_learning_mode_0".equals(tag)) {
          return new DialogSettingTheCoursewareLearningModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_the_courseware_learning_mode is invalid. Received: " + tag);
      }
      case  329: {
        // The tag is "learning_mode2_0", with no underscore before the 2, unlike cases 304 and
        // 305. Id 328 holds the name without the digit and id 329 the name with it, following the
        // alphabetical order above.
        if ("layout/dialog_setting_the_courseware_learning_mode2_0".equals(tag)) {
          return new DialogSettingTheCoursewareLearningMode2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_the_courseware_learning_mode2 is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/dialog_show_image_0".equals(tag)) {
          return new DialogShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/dialog_sign_in_edit_0".equals(tag)) {
          return new DialogSignInEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_edit is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/dialog_specialty_0".equals(tag)) {
          return new DialogSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_specialty is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/dialog_spoc_class_details_0".equals(tag)) {
          return new DialogSpocClassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spoc_class_details is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/dialog_string_list_0".equals(tag)) {
          return new DialogStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_string_list is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/dialog_string_list_define_0".equals(tag)) {
          return new DialogStringListDefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_string_list_define is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/dialog_string_list_two_0".equals(tag)) {
          return new DialogStringListTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_string_list_two is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/dialog_student_sign_in_image_0".equals(tag)) {
          return new DialogStudentSignInImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_student_sign_in_image is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/dialog_update_tips_0".equals(tag)) {
          return new DialogUpdateTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_tips is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/dialog_verify_code_0".equals(tag)) {
          return new DialogVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_code is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/dialog_webview_0".equals(tag)) {
          return new DialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/dialog_zhjys_user_detail_0".equals(tag)) {
          return new DialogZhjysUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zhjys_user_detail is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/dialog_zhjys_user_list_0".equals(tag)) {
          return new DialogZhjysUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zhjys_user_list is invalid. Received: " + tag);
      }
      case  346: {
        // The layout name and the class both begin with "fragmen" rather than "fragment". The tag
        // check compares against this exact text, so a renamed layout would no longer match here.
        if ("layout/fragmen_course_design_container_0".equals(tag)) {
          return new FragmenCourseDesignContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_course_design_container is invalid. Received: " + tag);
      }
      // From 346 on the ids move from dialog_ layouts to fragment layouts, still in one
      // alphabetical sequence. A tag's prefix does not decide its range. Only its position in the
      // sorted list of names does.
      case  347: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new FragmentAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_achievements_rapid_course_0".equals(tag)) {
          return new FragmentAchievementsRapidCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements_rapid_course is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/fragment_achievements_tab_a_0".equals(tag)) {
          return new FragmentAchievementsTabABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements_tab_a is invalid. Received: " + tag);
      }
      // Case 350 is the last id this helper covers. The method's own comment gives the range as
      // 301 to 350, so that comment and these case labels have to change together.
      case  350: {
        if ("layout/fragment_achievements_tab_classroom_activitie_0".equals(tag)) {
          return new FragmentAchievementsTabClassroomActivitieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements_tab_classroom_activitie is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, because every matched case either returns a
    // binding or throws. Null here means "not an id in this range", not "the tag was wrong". A
    // caller can use it to tell an unknown id apart from a known id with a bad tag.
    return null;
  }

}
