package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemGroupInfoLayoutBindingImpl;
import com.obnelia.study.databinding.ItemGroupLearnerBindingImpl;
import com.obnelia.study.databinding.ItemGroupPeerEvaluationBindingImpl;
import com.obnelia.study.databinding.ItemGroupPeerEvaluationStudentInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupPkGroupingInfoDetailBindingImpl;
import com.obnelia.study.databinding.ItemGroupPkInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupPkStudentInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupStudentInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupStudentInfolBindingImpl;
import com.obnelia.study.databinding.ItemGroupStudentNotApprovedInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupStudentScoreInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupingQuickLessonBuildingBindingImpl;
import com.obnelia.study.databinding.ItemGroupingQuickLessonBuildingTBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkAnswerBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkDownloadRecordBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkDownloadRecordResultBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkOrExamArchivingAlreadyBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkOrExamArchivingBindingImpl;
import com.obnelia.study.databinding.ItemHomeworkTBindingImpl;
import com.obnelia.study.databinding.ItemImageAddBindingImpl;
import com.obnelia.study.databinding.ItemImageAnnotationBindingImpl;
import com.obnelia.study.databinding.ItemImageBindingImpl;
import com.obnelia.study.databinding.ItemImageShowBindingImpl;
import com.obnelia.study.databinding.ItemImportFromEnterpriseBindingImpl;
import com.obnelia.study.databinding.ItemImportFromSchoolLibraryBindingImpl;
import com.obnelia.study.databinding.ItemImportFromTeachClassBindingImpl;
import com.obnelia.study.databinding.ItemImportMemberErrorRecordBindingImpl;
import com.obnelia.study.databinding.ItemImportMemberRecordBindingImpl;
import com.obnelia.study.databinding.ItemImportWithTeacherBindingImpl;
import com.obnelia.study.databinding.ItemInpregressTestStudentsDetaileTBindingImpl;
import com.obnelia.study.databinding.ItemInpregressTestUnsubmittedStudentsDetaileTBindingImpl;
import com.obnelia.study.databinding.ItemInprogressAchievementsTabQuziBindingImpl;
import com.obnelia.study.databinding.ItemInsertNoteTimeActiveTBindingImpl;
import com.obnelia.study.databinding.ItemInsertNoteTimeTBindingImpl;
import com.obnelia.study.databinding.ItemIntroduceActivitiesInfoListBindingImpl;
import com.obnelia.study.databinding.ItemIntroduceActivitiesInfolBindingImpl;
import com.obnelia.study.databinding.ItemIntroduceAnnouncementsTBindingImpl;
import com.obnelia.study.databinding.ItemJobToBeApprovedBindingImpl;
import com.obnelia.study.databinding.ItemJobToBeApprovedChildBindingImpl;
import com.obnelia.study.databinding.ItemJoinReviewInfoTBindingImpl;
import com.obnelia.study.databinding.ItemKnowledgePointsBindingImpl;
import com.obnelia.study.databinding.ItemLastWeelWrongQuestionBindingImpl;
import com.obnelia.study.databinding.ItemLearningProcessBindingImpl;
import com.obnelia.study.databinding.ItemListOfMakeUpStudentsAddBindingImpl;
import com.obnelia.study.databinding.ItemListOfMakeUpStudentsBindingImpl;
import com.obnelia.study.databinding.ItemMatchingQuestionContentBindingImpl;
import com.obnelia.study.databinding.ItemMatchingQuestionsBindingImpl;
import com.obnelia.study.databinding.ItemMeetRecordBindingImpl;
import com.obnelia.study.databinding.ItemMeetingBindingImpl;

/**
 * Maps a layout id plus the tag found on a layout's root view to the binding class for that
 * layout. Each id here has exactly one accepted tag string and one binding class. A mismatch
 * between the two is treated as an error, not as a miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only internal ids 651 through 700, fifty consecutive values, one per layout. Any id
   * outside that range falls through the switch and yields null. The component is passed unchanged
   * to each binding constructor, and the view is the root whose tag was read. The tag is typed as
   * Object, so it is compared with equals and never cast.
   */
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run in the same order as the layout names sort, from item_group_info_layout at 651
    // to item_meeting at 700. Keeping that order makes a given id easy to find. Each id must stay
    // paired with its own tag string and binding class, or a view would be bound with the wrong
    // class.
    switch(internalId) {
      // Every case has the same shape: an exact tag match returns a new binding, and anything else
      // throws. No case falls through to the next one, because each branch either returns or
      // throws.
      case  651: {
        // The literal is the receiver of equals, so a null tag compares as false rather than
        // raising a NullPointerException. It then reaches the throw below with "Received: null" in
        // the message. The comparison is exact and case-sensitive, and the trailing "_0" is part
        // of the required value. Any other suffix is rejected.
        if ("layout/item_group_info_layout_0".equals(tag)) {
          return new ItemGroupInfoLayoutBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is a hard failure. Unlike an unknown id, it does
        // not return null. The message names the layout and echoes the tag actually received,
        // which shows which side of the pairing is off.
        throw new IllegalArgumentException("The tag for item_group_info_layout is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/item_group_learner_0".equals(tag)) {
          return new ItemGroupLearnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_learner is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/item_group_peer_evaluation_0".equals(tag)) {
          return new ItemGroupPeerEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_peer_evaluation is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/item_group_peer_evaluation_student_info_0".equals(tag)) {
          return new ItemGroupPeerEvaluationStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_peer_evaluation_student_info is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/item_group_pk_grouping_info_detail_0".equals(tag)) {
          return new ItemGroupPkGroupingInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_pk_grouping_info_detail is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/item_group_pk_info_0".equals(tag)) {
          return new ItemGroupPkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_pk_info is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/item_group_pk_student_info_0".equals(tag)) {
          return new ItemGroupPkStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_pk_student_info is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/item_group_student_info_0".equals(tag)) {
          return new ItemGroupStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_student_info is invalid. Received: " + tag);
      }
      // item_group_student_info at 658 and item_group_student_infol at 659 differ only by the
      // final "l". They are separate layouts with separate ids and binding classes. A view
      // carrying one tag but looked up under the other id throws here and is not bound.
      case  659: {
        if ("layout/item_group_student_infol_0".equals(tag)) {
          return new ItemGroupStudentInfolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_student_infol is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/item_group_student_not_approved_info_0".equals(tag)) {
          return new ItemGroupStudentNotApprovedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_student_not_approved_info is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/item_group_student_score_info_0".equals(tag)) {
          return new ItemGroupStudentScoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_student_score_info is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/item_grouping_quick_lesson_building_0".equals(tag)) {
          return new ItemGroupingQuickLessonBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouping_quick_lesson_building is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/item_grouping_quick_lesson_building_t_0".equals(tag)) {
          return new ItemGroupingQuickLessonBuildingTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouping_quick_lesson_building_t is invalid. Received: " + tag);
      }
      // item_homework at 664 and item_homework_t at 670 are distinct entries. A tag for one is
      // never accepted under the other's id, even though the names share a prefix.
      case  664: {
        if ("layout/item_homework_0".equals(tag)) {
          return new ItemHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/item_homework_answer_0".equals(tag)) {
          return new ItemHomeworkAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_answer is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_homework_download_record_0".equals(tag)) {
          return new ItemHomeworkDownloadRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_download_record is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/item_homework_download_record_result_0".equals(tag)) {
          return new ItemHomeworkDownloadRecordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_download_record_result is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_homework_or_exam_archiving_0".equals(tag)) {
          return new ItemHomeworkOrExamArchivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_or_exam_archiving is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_homework_or_exam_archiving_already_0".equals(tag)) {
          return new ItemHomeworkOrExamArchivingAlreadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_or_exam_archiving_already is invalid. Received: " + tag);
      }
      // This is the "_t" variant of item_homework. Its tag must include "_t" before "_0", so
      // "layout/item_homework_0" is rejected here.
      case  670: {
        if ("layout/item_homework_t_0".equals(tag)) {
          return new ItemHomeworkTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_t is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/item_image_add_0".equals(tag)) {
          return new ItemImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/item_image_annotation_0".equals(tag)) {
          return new ItemImageAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_annotation is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/item_image_show_0".equals(tag)) {
          return new ItemImageShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_show is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_import_from_enterprise_0".equals(tag)) {
          return new ItemImportFromEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_from_enterprise is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_import_from_school_library_0".equals(tag)) {
          return new ItemImportFromSchoolLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_from_school_library is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_import_from_teach_class_0".equals(tag)) {
          return new ItemImportFromTeachClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_from_teach_class is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/item_import_member_error_record_0".equals(tag)) {
          return new ItemImportMemberErrorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_member_error_record is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/item_import_member_record_0".equals(tag)) {
          return new ItemImportMemberRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_member_record is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/item_import_with_teacher_0".equals(tag)) {
          return new ItemImportWithTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_with_teacher is invalid. Received: " + tag);
      }
      // The layout names in these two cases are used exactly as spelled. Both the tag literal and
      // the binding class name carry that spelling, so changing the spelling in only one place
      // would stop the tag from matching.
      case  681: {
        if ("layout/item_inpregress_test_students_detaile_t_0".equals(tag)) {
          return new ItemInpregressTestStudentsDetaileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpregress_test_students_detaile_t is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/item_inpregress_test_unsubmitted_students_detaile_t_0".equals(tag)) {
          return new ItemInpregressTestUnsubmittedStudentsDetaileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inpregress_test_unsubmitted_students_detaile_t is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/item_inprogress_achievements_tab_quzi_0".equals(tag)) {
          return new ItemInprogressAchievementsTabQuziBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inprogress_achievements_tab_quzi is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/item_insert_note_time_active_t_0".equals(tag)) {
          return new ItemInsertNoteTimeActiveTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insert_note_time_active_t is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/item_insert_note_time_t_0".equals(tag)) {
          return new ItemInsertNoteTimeTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insert_note_time_t is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/item_introduce_activities_info_list_0".equals(tag)) {
          return new ItemIntroduceActivitiesInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_activities_info_list is invalid. Received: " + tag);
      }
      // item_introduce_activities_infol at 687 sits next to item_introduce_activities_info_list at
      // 686. The two must not be swapped, since each tag is checked only under its own id.
      case  687: {
        if ("layout/item_introduce_activities_infol_0".equals(tag)) {
          return new ItemIntroduceActivitiesInfolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_activities_infol is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/item_introduce_announcements_t_0".equals(tag)) {
          return new ItemIntroduceAnnouncementsTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_announcements_t is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/item_job_to_be_approved_0".equals(tag)) {
          return new ItemJobToBeApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_to_be_approved is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/item_job_to_be_approved_child_0".equals(tag)) {
          return new ItemJobToBeApprovedChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_to_be_approved_child is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/item_join_review_info_t_0".equals(tag)) {
          return new ItemJoinReviewInfoTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_review_info_t is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/item_knowledge_points_0".equals(tag)) {
          return new ItemKnowledgePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_points is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/item_last_weel_wrong_question_0".equals(tag)) {
          return new ItemLastWeelWrongQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_weel_wrong_question is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/item_learning_process_0".equals(tag)) {
          return new ItemLearningProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_process is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/item_list_of_make_up_students_0".equals(tag)) {
          return new ItemListOfMakeUpStudentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_of_make_up_students is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/item_list_of_make_up_students_add_0".equals(tag)) {
          return new ItemListOfMakeUpStudentsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_of_make_up_students_add is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/item_matching_question_content_0".equals(tag)) {
          return new ItemMatchingQuestionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_question_content is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/item_matching_questions_0".equals(tag)) {
          return new ItemMatchingQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matching_questions is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/item_meet_record_0".equals(tag)) {
          return new ItemMeetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_record is invalid. Received: " + tag);
      }
      // This is the last id this method accepts. A layout id of 701 or above, or below 651, is not
      // handled here and leads to the null return.
      case  700: {
        if ("layout/item_meeting_0".equals(tag)) {
          return new ItemMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting is invalid. Received: " + tag);
      }
    }
    // Null is reached only for an id with no case in this switch. It signals that this method does
    // not handle the id. Callers must treat it as "not handled here" and not as a valid binding. A
    // known id with a bad tag never gets here, because its case always throws.
    return null;
  }

}
