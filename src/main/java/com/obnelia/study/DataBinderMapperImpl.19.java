package com.obnelia.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemResourcesDirSsoBindingImpl;
import com.obnelia.study.databinding.ItemResourcesSelectTBindingImpl;
import com.obnelia.study.databinding.ItemResourcesSsoBindingImpl;
import com.obnelia.study.databinding.ItemResourcesTBindingImpl;
import com.obnelia.study.databinding.ItemRollCallBindingImpl;
import com.obnelia.study.databinding.ItemScheduleAMakeUpExamBindingImpl;
import com.obnelia.study.databinding.ItemScoreTBindingImpl;
import com.obnelia.study.databinding.ItemSelectClassRoomInfoLayoutBindingImpl;
import com.obnelia.study.databinding.ItemSelectClassroomAchievemntTypeDialogtBindingImpl;
import com.obnelia.study.databinding.ItemSelectCourseBindingImpl;
import com.obnelia.study.databinding.ItemSelectCoursesTypeBindingImpl;
import com.obnelia.study.databinding.ItemSelectDifficultTypeExerciseBindingImpl;
import com.obnelia.study.databinding.ItemSelectKnowledgePointsBindingImpl;
import com.obnelia.study.databinding.ItemSelectQuestionAndSetScoreBindingImpl;
import com.obnelia.study.databinding.ItemSelectQuestionAndSetScoreModifyBindingImpl;
import com.obnelia.study.databinding.ItemSelectQuestionTypeExerciseBindingImpl;
import com.obnelia.study.databinding.ItemSelectTeachingAndResearchSectionBindingImpl;
import com.obnelia.study.databinding.ItemSelectTeachingTeacherInfoLayoutBindingImpl;
import com.obnelia.study.databinding.ItemSendBindingImpl;
import com.obnelia.study.databinding.ItemSetUpCompetitionParamDialogtBindingImpl;
import com.obnelia.study.databinding.ItemShareNotesBindingImpl;
import com.obnelia.study.databinding.ItemShareNotesTBindingImpl;
import com.obnelia.study.databinding.ItemSignInEditBindingImpl;
import com.obnelia.study.databinding.ItemSignInTBindingImpl;
import com.obnelia.study.databinding.ItemSpocAnnexBindingImpl;
import com.obnelia.study.databinding.ItemSpocBrainStormTBindingImpl;
import com.obnelia.study.databinding.ItemSpocBrainstormBindingImpl;
import com.obnelia.study.databinding.ItemSpocBrainstormRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocClassroomEvaluationBindingImpl;
import com.obnelia.study.databinding.ItemSpocClassroomEvaluationRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocClassroomEvaluationTBindingImpl;
import com.obnelia.study.databinding.ItemSpocCoursewareBindingImpl;
import com.obnelia.study.databinding.ItemSpocCoursewareRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocCoursewareTBindingImpl;
import com.obnelia.study.databinding.ItemSpocDiscussionBindingImpl;
import com.obnelia.study.databinding.ItemSpocDiscussionRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocDiscussionTBindingImpl;
import com.obnelia.study.databinding.ItemSpocExamBindingImpl;
import com.obnelia.study.databinding.ItemSpocGropPkTBindingImpl;
import com.obnelia.study.databinding.ItemSpocGroupPkBindingImpl;
import com.obnelia.study.databinding.ItemSpocGroupPkRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocHomeworkBindingImpl;
import com.obnelia.study.databinding.ItemSpocHomeworkExamRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocHomeworkRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocHomeworkTBindingImpl;
import com.obnelia.study.databinding.ItemSpocLearningProcessBindingImpl;
import com.obnelia.study.databinding.ItemSpocLearningProcessRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocLearningProcessTBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionRapidLessonBindingImpl;

/**
 * Maps layout ids to generated binding classes for the androidx data binding library. This helper
 * covers ids 751 through 800. Each case ties one id to one layout tag and one BindingImpl class.
 * An id, its tag string and its constructor must change together, or a view would be checked
 * against one layout and bound with another's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout IDs 751 to 800 to their binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces keep each case's scope separate. The ids run without gaps and follow the sorted
    // order of the layout names. For example, item_spoc_brain_storm_t gets 776 and
    // item_spoc_brainstorm gets 777 because the underscore sorts before the letter s.
    switch(internalId) {
      // This is the first id of the block and case 800 is the last. The range stated in the
      // Javadoc above holds only while these two stay the bounds.
      case  751: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It fails the match and reaches the throw below. The
        // comparison is exact: the tag must carry both the "layout/" prefix and the "_0" suffix,
        // and any other string is rejected.
        if ("layout/item_resources_dir_sso_0".equals(tag)) {
          return new ItemResourcesDirSsoBindingImpl(component, view);
        }
        // A tag that does not match throws here instead of returning null. This keeps a bad view
        // from reaching any binding constructor and keeps it distinct from an unknown id. The
        // message names the layout without its prefix and suffix, then appends the received tag,
        // which prints as "null" when the view had none.
        throw new IllegalArgumentException("The tag for item_resources_dir_sso is invalid. Received: " + tag);
      }
      case  752: {
        if ("layout/item_resources_select_t_0".equals(tag)) {
          return new ItemResourcesSelectTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resources_select_t is invalid. Received: " + tag);
      }
      case  753: {
        if ("layout/item_resources_sso_0".equals(tag)) {
          return new ItemResourcesSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resources_sso is invalid. Received: " + tag);
      }
      case  754: {
        if ("layout/item_resources_t_0".equals(tag)) {
          return new ItemResourcesTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resources_t is invalid. Received: " + tag);
      }
      case  755: {
        if ("layout/item_roll_call_0".equals(tag)) {
          return new ItemRollCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roll_call is invalid. Received: " + tag);
      }
      case  756: {
        if ("layout/item_schedule_a_make_up_exam_0".equals(tag)) {
          return new ItemScheduleAMakeUpExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_a_make_up_exam is invalid. Received: " + tag);
      }
      case  757: {
        if ("layout/item_score_t_0".equals(tag)) {
          return new ItemScoreTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_t is invalid. Received: " + tag);
      }
      case  758: {
        if ("layout/item_select_class_room_info_layout_0".equals(tag)) {
          return new ItemSelectClassRoomInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_class_room_info_layout is invalid. Received: " + tag);
      }
      case  759: {
        if ("layout/item_select_classroom_achievemnt_type_dialogt_0".equals(tag)) {
          return new ItemSelectClassroomAchievemntTypeDialogtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_classroom_achievemnt_type_dialogt is invalid. Received: " + tag);
      }
      case  760: {
        if ("layout/item_select_course_0".equals(tag)) {
          return new ItemSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_course is invalid. Received: " + tag);
      }
      case  761: {
        if ("layout/item_select_courses_type_0".equals(tag)) {
          return new ItemSelectCoursesTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_courses_type is invalid. Received: " + tag);
      }
      case  762: {
        if ("layout/item_select_difficult_type_exercise_0".equals(tag)) {
          return new ItemSelectDifficultTypeExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_difficult_type_exercise is invalid. Received: " + tag);
      }
      case  763: {
        if ("layout/item_select_knowledge_points_0".equals(tag)) {
          return new ItemSelectKnowledgePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_knowledge_points is invalid. Received: " + tag);
      }
      // The layout name for 764 is a prefix of the one for 765, which only adds "_modify". Because
      // equals compares whole strings, the 765 tag never matches here; arriving under id 764 it
      // would throw instead of binding the wrong class.
      case  764: {
        if ("layout/item_select_question_and_set_score_0".equals(tag)) {
          return new ItemSelectQuestionAndSetScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_question_and_set_score is invalid. Received: " + tag);
      }
      case  765: {
        if ("layout/item_select_question_and_set_score_modify_0".equals(tag)) {
          return new ItemSelectQuestionAndSetScoreModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_question_and_set_score_modify is invalid. Received: " + tag);
      }
      case  766: {
        if ("layout/item_select_question_type_exercise_0".equals(tag)) {
          return new ItemSelectQuestionTypeExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_question_type_exercise is invalid. Received: " + tag);
      }
      case  767: {
        if ("layout/item_select_teaching_and_research_section_0".equals(tag)) {
          return new ItemSelectTeachingAndResearchSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_teaching_and_research_section is invalid. Received: " + tag);
      }
      case  768: {
        if ("layout/item_select_teaching_teacher_info_layout_0".equals(tag)) {
          return new ItemSelectTeachingTeacherInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_teaching_teacher_info_layout is invalid. Received: " + tag);
      }
      case  769: {
        if ("layout/item_send_0".equals(tag)) {
          return new ItemSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send is invalid. Received: " + tag);
      }
      case  770: {
        if ("layout/item_set_up_competition_param_dialogt_0".equals(tag)) {
          return new ItemSetUpCompetitionParamDialogtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_up_competition_param_dialogt is invalid. Received: " + tag);
      }
      case  771: {
        if ("layout/item_share_notes_0".equals(tag)) {
          return new ItemShareNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_notes is invalid. Received: " + tag);
      }
      case  772: {
        if ("layout/item_share_notes_t_0".equals(tag)) {
          return new ItemShareNotesTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_notes_t is invalid. Received: " + tag);
      }
      case  773: {
        if ("layout/item_sign_in_edit_0".equals(tag)) {
          return new ItemSignInEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_edit is invalid. Received: " + tag);
      }
      case  774: {
        if ("layout/item_sign_in_t_0".equals(tag)) {
          return new ItemSignInTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_t is invalid. Received: " + tag);
      }
      case  775: {
        if ("layout/item_spoc_annex_0".equals(tag)) {
          return new ItemSpocAnnexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_annex is invalid. Received: " + tag);
      }
      case  776: {
        if ("layout/item_spoc_brain_storm_t_0".equals(tag)) {
          return new ItemSpocBrainStormTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_brain_storm_t is invalid. Received: " + tag);
      }
      case  777: {
        if ("layout/item_spoc_brainstorm_0".equals(tag)) {
          return new ItemSpocBrainstormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_brainstorm is invalid. Received: " + tag);
      }
      case  778: {
        if ("layout/item_spoc_brainstorm_rapid_lesson_0".equals(tag)) {
          return new ItemSpocBrainstormRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_brainstorm_rapid_lesson is invalid. Received: " + tag);
      }
      case  779: {
        if ("layout/item_spoc_classroom_evaluation_0".equals(tag)) {
          return new ItemSpocClassroomEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_classroom_evaluation is invalid. Received: " + tag);
      }
      case  780: {
        if ("layout/item_spoc_classroom_evaluation_rapid_lesson_0".equals(tag)) {
          return new ItemSpocClassroomEvaluationRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_classroom_evaluation_rapid_lesson is invalid. Received: " + tag);
      }
      case  781: {
        if ("layout/item_spoc_classroom_evaluation_t_0".equals(tag)) {
          return new ItemSpocClassroomEvaluationTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_classroom_evaluation_t is invalid. Received: " + tag);
      }
      case  782: {
        if ("layout/item_spoc_courseware_0".equals(tag)) {
          return new ItemSpocCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_courseware is invalid. Received: " + tag);
      }
      case  783: {
        if ("layout/item_spoc_courseware_rapid_lesson_0".equals(tag)) {
          return new ItemSpocCoursewareRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_courseware_rapid_lesson is invalid. Received: " + tag);
      }
      case  784: {
        if ("layout/item_spoc_courseware_t_0".equals(tag)) {
          return new ItemSpocCoursewareTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_courseware_t is invalid. Received: " + tag);
      }
      case  785: {
        if ("layout/item_spoc_discussion_0".equals(tag)) {
          return new ItemSpocDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_discussion is invalid. Received: " + tag);
      }
      case  786: {
        if ("layout/item_spoc_discussion_rapid_lesson_0".equals(tag)) {
          return new ItemSpocDiscussionRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_discussion_rapid_lesson is invalid. Received: " + tag);
      }
      case  787: {
        if ("layout/item_spoc_discussion_t_0".equals(tag)) {
          return new ItemSpocDiscussionTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_discussion_t is invalid. Received: " + tag);
      }
      case  788: {
        if ("layout/item_spoc_exam_0".equals(tag)) {
          return new ItemSpocExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_exam is invalid. Received: " + tag);
      }
      // The tag and class use item_spoc_grop_pk_t exactly as written. The string is matched letter
      // for letter, so it stays separate from item_spoc_group_pk at 790. In sorted order it comes
      // first because p sorts before u.
      case  789: {
        if ("layout/item_spoc_grop_pk_t_0".equals(tag)) {
          return new ItemSpocGropPkTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_grop_pk_t is invalid. Received: " + tag);
      }
      case  790: {
        if ("layout/item_spoc_group_pk_0".equals(tag)) {
          return new ItemSpocGroupPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_group_pk is invalid. Received: " + tag);
      }
      case  791: {
        if ("layout/item_spoc_group_pk_rapid_lesson_0".equals(tag)) {
          return new ItemSpocGroupPkRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_group_pk_rapid_lesson is invalid. Received: " + tag);
      }
      case  792: {
        if ("layout/item_spoc_homework_0".equals(tag)) {
          return new ItemSpocHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_homework is invalid. Received: " + tag);
      }
      // item_spoc_homework_exam_rapid_lesson takes 793, ahead of item_spoc_homework_rapid_lesson
      // at 794, because e sorts before r. Swapping the two tags would make each id reject the view
      // it was meant to bind.
      case  793: {
        if ("layout/item_spoc_homework_exam_rapid_lesson_0".equals(tag)) {
          return new ItemSpocHomeworkExamRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_homework_exam_rapid_lesson is invalid. Received: " + tag);
      }
      case  794: {
        if ("layout/item_spoc_homework_rapid_lesson_0".equals(tag)) {
          return new ItemSpocHomeworkRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_homework_rapid_lesson is invalid. Received: " + tag);
      }
      case  795: {
        if ("layout/item_spoc_homework_t_0".equals(tag)) {
          return new ItemSpocHomeworkTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_homework_t is invalid. Received: " + tag);
      }
      case  796: {
        if ("layout/item_spoc_learning_process_0".equals(tag)) {
          return new ItemSpocLearningProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_learning_process is invalid. Received: " + tag);
      }
      case  797: {
        if ("layout/item_spoc_learning_process_rapid_lesson_0".equals(tag)) {
          return new ItemSpocLearningProcessRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_learning_process_rapid_lesson is invalid. Received: " + tag);
      }
      case  798: {
        if ("layout/item_spoc_learning_process_t_0".equals(tag)) {
          return new ItemSpocLearningProcessTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_learning_process_t is invalid. Received: " + tag);
      }
      case  799: {
        if ("layout/item_spoc_question_0".equals(tag)) {
          return new ItemSpocQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_question is invalid. Received: " + tag);
      }
      case  800: {
        if ("layout/item_spoc_question_rapid_lesson_0".equals(tag)) {
          return new ItemSpocQuestionRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spoc_question_rapid_lesson is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id outside 751 through 800. A null result therefore means
    // the id is not in this block. A wrong tag for an id inside the block always throws instead.
    return null;
  }
}
