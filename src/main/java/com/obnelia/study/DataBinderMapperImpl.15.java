package com.obnelia.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemAchievementsTabClassroomActivityBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsTabClassroomLearningBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsTabExamBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsTabNewBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsTabOperationBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsTabQuziBindingImpl;
import com.obnelia.study.databinding.ItemActionTypeBindingImpl;
import com.obnelia.study.databinding.ItemAddCertificateBindingImpl;
import com.obnelia.study.databinding.ItemAddEventLayoutBindingImpl;
import com.obnelia.study.databinding.ItemAddOptionBindingImpl;
import com.obnelia.study.databinding.ItemAddQuestionsTInfolBindingImpl;
import com.obnelia.study.databinding.ItemAddStatusBindingImpl;
import com.obnelia.study.databinding.ItemAddStudentIntoSmallGroupInfoTBindingImpl;
import com.obnelia.study.databinding.ItemAllWrongQuestionBindingImpl;
import com.obnelia.study.databinding.ItemAnnouncementBindingImpl;
import com.obnelia.study.databinding.ItemAnnouncementTBindingImpl;
import com.obnelia.study.databinding.ItemAnswerOptionsBindingImpl;
import com.obnelia.study.databinding.ItemAnswerRecordBindingImpl;
import com.obnelia.study.databinding.ItemAnswerSituationBindingImpl;
import com.obnelia.study.databinding.ItemAnswerTBindingImpl;
import com.obnelia.study.databinding.ItemApplicationTBindingImpl;
import com.obnelia.study.databinding.ItemAppointStatusBindingImpl;
import com.obnelia.study.databinding.ItemAskQuestionReadingComprehensionBindingImpl;
import com.obnelia.study.databinding.ItemAttachmentListBindingImpl;
import com.obnelia.study.databinding.ItemAudioVisualQuestionsBindingImpl;
import com.obnelia.study.databinding.ItemBoardSelectBindingImpl;
import com.obnelia.study.databinding.ItemBookAllBindingImpl;
import com.obnelia.study.databinding.ItemBookBindingImpl;
import com.obnelia.study.databinding.ItemBookDirectoryBindingImpl;
import com.obnelia.study.databinding.ItemBrainStormReplyContentBindingImpl;
import com.obnelia.study.databinding.ItemBrainStormStudentScoringBindingImpl;
import com.obnelia.study.databinding.ItemChapterBindingImpl;
import com.obnelia.study.databinding.ItemChooseBookBindingImpl;
import com.obnelia.study.databinding.ItemChooseSchoolBindingImpl;
import com.obnelia.study.databinding.ItemChooseSpecialtyBindingImpl;
import com.obnelia.study.databinding.ItemClassInStudentBindingImpl;
import com.obnelia.study.databinding.ItemClassInStudentModifyBindingImpl;
import com.obnelia.study.databinding.ItemClassInTAnnexBindingImpl;
import com.obnelia.study.databinding.ItemClassNameBindingImpl;
import com.obnelia.study.databinding.ItemClassNameQuickBindingImpl;
import com.obnelia.study.databinding.ItemClassNameSelectQuickBindingImpl;
import com.obnelia.study.databinding.ItemClassRoomBindingImpl;
import com.obnelia.study.databinding.ItemClassRoomInfoLayoutBindingImpl;
import com.obnelia.study.databinding.ItemClassRoomTBindingImpl;
import com.obnelia.study.databinding.ItemClassRoomTQuickBindingImpl;
import com.obnelia.study.databinding.ItemClassRoomTSelectBindingImpl;
import com.obnelia.study.databinding.ItemClassgroupingStudentsInfoBindingImpl;
import com.obnelia.study.databinding.ItemClassificationBindingImpl;
import com.obnelia.study.databinding.ItemClassingCoursewareBindingImpl;
import com.obnelia.study.databinding.ItemClassmateStudentsInfoBindingImpl;

/**
 * Maps a layout id, with the tag found on that layout's root view, to the binding class generated
 * for that layout. Both the id and the tag must agree before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 551 to 600 to their generated bindings, validating each view tag on the way.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. Any id outside 551 to 600 falls through to the null at the end
    // instead of throwing, so callers must read null as "not this range" rather than as a bad tag.
    switch(internalId) {
      // The ids follow the layout names in character order, with '_' sorting before any lowercase
      // letter. This explains item_class_room_t_select at 596 coming before
      // item_classgrouping_students_info at 597. It also explains item_book at 577 coming before
      // item_book_all at 578, even though the imports list ItemBookAllBindingImpl first. Match a
      // case to its class by layout name, not by its position among the imports.
      case  551: {
        // The literal is the receiver of equals, so a view with no tag (null) does not raise a
        // NullPointerException. It fails the comparison and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null".
        if ("layout/item_achievements_tab_classroom_activity_0".equals(tag)) {
          return new ItemAchievementsTabClassroomActivityBindingImpl(component, view);
        }
        // Failing here stops the binding constructor from running against a view tree that did not
        // come from this layout. The message carries the received tag, so a mismatch can be traced
        // to the view that was passed in.
        throw new IllegalArgumentException("The tag for item_achievements_tab_classroom_activity is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/item_achievements_tab_classroom_learning_0".equals(tag)) {
          return new ItemAchievementsTabClassroomLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_tab_classroom_learning is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/item_achievements_tab_exam_0".equals(tag)) {
          return new ItemAchievementsTabExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_tab_exam is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/item_achievements_tab_new_0".equals(tag)) {
          return new ItemAchievementsTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_tab_new is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/item_achievements_tab_operation_0".equals(tag)) {
          return new ItemAchievementsTabOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_tab_operation is invalid. Received: " + tag);
      }
      // The tag string and the class name both keep the spelling quzi. Changing one without the
      // other makes every view of this layout fail the tag check.
      case  556: {
        if ("layout/item_achievements_tab_quzi_0".equals(tag)) {
          return new ItemAchievementsTabQuziBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_tab_quzi is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/item_action_type_0".equals(tag)) {
          return new ItemActionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_type is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/item_add_certificate_0".equals(tag)) {
          return new ItemAddCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_certificate is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/item_add_event_layout_0".equals(tag)) {
          return new ItemAddEventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_event_layout is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/item_add_option_0".equals(tag)) {
          return new ItemAddOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_option is invalid. Received: " + tag);
      }
      // The tag spelling infol must stay identical to the layout name the tag was taken from. A
      // corrected spelling in only this string would throw for every such view.
      case  561: {
        if ("layout/item_add_questions_t_infol_0".equals(tag)) {
          return new ItemAddQuestionsTInfolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_questions_t_infol is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/item_add_status_0".equals(tag)) {
          return new ItemAddStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_status is invalid. Received: " + tag);
      }
      // The longest tag in this range must still match character for character. A trailing _t that
      // is dropped here or in the layout name turns every inflation of this layout into an
      // exception.
      case  563: {
        if ("layout/item_add_student_into_small_group_info_t_0".equals(tag)) {
          return new ItemAddStudentIntoSmallGroupInfoTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_student_into_small_group_info_t is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/item_all_wrong_question_0".equals(tag)) {
          return new ItemAllWrongQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_wrong_question is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new ItemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/item_announcement_t_0".equals(tag)) {
          return new ItemAnnouncementTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_t is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/item_answer_options_0".equals(tag)) {
          return new ItemAnswerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_options is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/item_answer_record_0".equals(tag)) {
          return new ItemAnswerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_record is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/item_answer_situation_0".equals(tag)) {
          return new ItemAnswerSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_situation is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/item_answer_t_0".equals(tag)) {
          return new ItemAnswerTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_t is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/item_application_t_0".equals(tag)) {
          return new ItemApplicationTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_application_t is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/item_appoint_status_0".equals(tag)) {
          return new ItemAppointStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint_status is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/item_ask_question_reading_comprehension_0".equals(tag)) {
          return new ItemAskQuestionReadingComprehensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_question_reading_comprehension is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/item_attachment_list_0".equals(tag)) {
          return new ItemAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_list is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/item_audio_visual_questions_0".equals(tag)) {
          return new ItemAudioVisualQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_visual_questions is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/item_board_select_0".equals(tag)) {
          return new ItemBoardSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_select is invalid. Received: " + tag);
      }
      // item_book is a prefix of item_book_all, so only the full "_0" suffixed string tells them
      // apart. A prefix or startsWith test here would accept the item_book_all tag and build the
      // wrong binding.
      case  577: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      // This case and 577 must keep distinct tags. The equals check is the only thing that keeps
      // an item_book_all view from being bound as an item_book view or the other way round.
      case  578: {
        if ("layout/item_book_all_0".equals(tag)) {
          return new ItemBookAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_all is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/item_book_directory_0".equals(tag)) {
          return new ItemBookDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_directory is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/item_brain_storm_reply_content_0".equals(tag)) {
          return new ItemBrainStormReplyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brain_storm_reply_content is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/item_brain_storm_student_scoring_0".equals(tag)) {
          return new ItemBrainStormStudentScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brain_storm_student_scoring is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/item_choose_book_0".equals(tag)) {
          return new ItemChooseBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_book is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/item_choose_school_0".equals(tag)) {
          return new ItemChooseSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_school is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/item_choose_specialty_0".equals(tag)) {
          return new ItemChooseSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_specialty is invalid. Received: " + tag);
      }
      // item_class_in_student and item_class_in_student_modify share a prefix. As with the book
      // layouts, the exact tag comparison is what routes each view to its own binding class.
      case  586: {
        if ("layout/item_class_in_student_0".equals(tag)) {
          return new ItemClassInStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_in_student is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/item_class_in_student_modify_0".equals(tag)) {
          return new ItemClassInStudentModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_in_student_modify is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/item_class_in_t_annex_0".equals(tag)) {
          return new ItemClassInTAnnexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_in_t_annex is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/item_class_name_0".equals(tag)) {
          return new ItemClassNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_name is invalid. Received: " + tag);
      }
      // item_class_name, item_class_name_quick and item_class_name_select_quick each need their
      // own exact tag. Reordering these cases changes nothing, because selection is by id and then
      // by full tag equality.
      case  590: {
        if ("layout/item_class_name_quick_0".equals(tag)) {
          return new ItemClassNameQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_name_quick is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/item_class_name_select_quick_0".equals(tag)) {
          return new ItemClassNameSelectQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_name_select_quick is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/item_class_room_0".equals(tag)) {
          return new ItemClassRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/item_class_room_info_layout_0".equals(tag)) {
          return new ItemClassRoomInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room_info_layout is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/item_class_room_t_0".equals(tag)) {
          return new ItemClassRoomTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room_t is invalid. Received: " + tag);
      }
      // item_class_room_t, item_class_room_t_quick and item_class_room_t_select differ only by
      // suffix. The full tag string must be kept for each one, or two layouts would resolve to the
      // same class.
      case  595: {
        if ("layout/item_class_room_t_quick_0".equals(tag)) {
          return new ItemClassRoomTQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room_t_quick is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/item_class_room_t_select_0".equals(tag)) {
          return new ItemClassRoomTSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_room_t_select is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/item_classgrouping_students_info_0".equals(tag)) {
          return new ItemClassgroupingStudentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classgrouping_students_info is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/item_classification_0".equals(tag)) {
          return new ItemClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/item_classing_courseware_0".equals(tag)) {
          return new ItemClassingCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classing_courseware is invalid. Received: " + tag);
      }
      // This is the upper end of the range: 600 = 12 × 50, and the first case is 551 = 11 × 50 +
      // 1, giving fifty cases. A layout id added past 600 is not reached by this method and
      // returns null.
      case  600: {
        if ("layout/item_classmate_students_info_0".equals(tag)) {
          return new ItemClassmateStudentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classmate_students_info is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that no case above covers. Every id inside the range either returns a
    // binding or throws, so none of them ends up here.
    return null;
  }

}
