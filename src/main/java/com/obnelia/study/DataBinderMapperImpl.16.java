package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemClassroomDuplicationBindingImpl;
import com.obnelia.study.databinding.ItemClassroomEvaluationTInfolBindingImpl;
import com.obnelia.study.databinding.ItemCollectionCourseBindingImpl;
import com.obnelia.study.databinding.ItemCollectionResourcesBindingImpl;
import com.obnelia.study.databinding.ItemComplexFilesBindingImpl;
import com.obnelia.study.databinding.ItemCourseAddBindingImpl;
import com.obnelia.study.databinding.ItemCourseInfoLayoutBindingImpl;
import com.obnelia.study.databinding.ItemCourseMoocBindingImpl;
import com.obnelia.study.databinding.ItemCourseQuestionBankBindingImpl;
import com.obnelia.study.databinding.ItemCourseSpocBindingImpl;
import com.obnelia.study.databinding.ItemCourseSpocCommonlyUsedTextBookTBindingImpl;
import com.obnelia.study.databinding.ItemCourseSpocTBindingImpl;
import com.obnelia.study.databinding.ItemCoursewareBindingImpl;
import com.obnelia.study.databinding.ItemCoursewareReplyLevel2BindingImpl;
import com.obnelia.study.databinding.ItemCoursewareTBindingImpl;
import com.obnelia.study.databinding.ItemCreateRandomQuestionsBindingImpl;
import com.obnelia.study.databinding.ItemCreateRandomQuestionsCeyanBindingImpl;
import com.obnelia.study.databinding.ItemDayBindingImpl;
import com.obnelia.study.databinding.ItemDefaultCoverBindingImpl;
import com.obnelia.study.databinding.ItemDesignExamTBindingImpl;
import com.obnelia.study.databinding.ItemDesignReplyBindingImpl;
import com.obnelia.study.databinding.ItemDesignReplySpocBindingImpl;
import com.obnelia.study.databinding.ItemDifficultyBindingImpl;
import com.obnelia.study.databinding.ItemDigitalTextBooksBindingImpl;
import com.obnelia.study.databinding.ItemDigitalTextBooksInfoBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionDetailBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionReplyInClassBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionReplyItemBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionStudentJoinSituationInfoBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionTBindingImpl;
import com.obnelia.study.databinding.ItemDiscussionTeacherReplyInClassBindingImpl;
import com.obnelia.study.databinding.ItemDocumentJobFillInBlankAnswerBindingImpl;
import com.obnelia.study.databinding.ItemDocumentJobFillInBlankBindingImpl;
import com.obnelia.study.databinding.ItemDocumentJobMatchingQuestionsOptionBindingImpl;
import com.obnelia.study.databinding.ItemDocumentJobOptionBindingImpl;
import com.obnelia.study.databinding.ItemDocumentTaskDownloadRecordBindingImpl;
import com.obnelia.study.databinding.ItemEditorIntroduceActivitiesInfoListBindingImpl;
import com.obnelia.study.databinding.ItemErrorLoadBindingImpl;
import com.obnelia.study.databinding.ItemErrorLoadRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemExaminationBindingImpl;
import com.obnelia.study.databinding.ItemExaminationTBindingImpl;
import com.obnelia.study.databinding.ItemFailedReasooBindingImpl;
import com.obnelia.study.databinding.ItemFillInTheBlanksBindingImpl;
import com.obnelia.study.databinding.ItemGeneralStripBindingImpl;
import com.obnelia.study.databinding.ItemGenericStringListBindingImpl;
import com.obnelia.study.databinding.ItemGroupAttachmentJobCommentInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupAttachmentRecordInfoBindingImpl;
import com.obnelia.study.databinding.ItemGroupAttachmentRecordInfoHistoryBindingImpl;
import com.obnelia.study.databinding.ItemGroupCabeSelectStudentInfoTBindingImpl;

/**
 * This class extends the library's DataBinderMapper. The method below handles one band of fifty
 * ids, 601 to 650, and maps each id to exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps the internal layout indices 601 to 650 to their binding implementations,
  // after checking that the view's tag matches the expected layout.
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case ties one id to one tag string, one binding class and the layout name in its error
    // text. If a layout is renamed or an id moves, all four must change together. Case labels must
    // stay unique within the switch, and their order has no effect on which binding is returned.
    switch(internalId) {
      // Every case follows the same pattern: match the tag, construct the binding, otherwise
      // throw. The layout name in each message is the tag with the "layout/" prefix and the "_0"
      // suffix removed. For example, "layout/item_day_0" gives item_day.
      case 601: {
        // The literal is the receiver of equals, so a null or non-String tag just fails the match
        // and reaches the throw below; no NullPointerException is raised here. The comparison is
        // exact and case-sensitive. "layout/item_classroom_duplication_0" matches, but the same
        // text without the "_0" suffix, or with any other suffix, does not.
        if ("layout/item_classroom_duplication_0".equals(tag)) {
          // A new binding object is built on every successful match. Nothing in this method caches
          // or reuses a binding for a view it has seen before.
          return new ItemClassroomDuplicationBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a view inflated from some other layout
        // from being wrapped in the wrong binding class. The tag is concatenated directly, so a
        // null tag reads "Received: null" and any other object shows its toString text.
        throw new IllegalArgumentException("The tag for item_classroom_duplication is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/item_classroom_evaluation_t_infol_0".equals(tag)) {
          return new ItemClassroomEvaluationTInfolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classroom_evaluation_t_infol is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/item_collection_course_0".equals(tag)) {
          return new ItemCollectionCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_course is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/item_collection_resources_0".equals(tag)) {
          return new ItemCollectionResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_resources is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/item_complex_files_0".equals(tag)) {
          return new ItemComplexFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complex_files is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/item_course_add_0".equals(tag)) {
          return new ItemCourseAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_add is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/item_course_info_layout_0".equals(tag)) {
          return new ItemCourseInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_info_layout is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/item_course_mooc_0".equals(tag)) {
          return new ItemCourseMoocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_mooc is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/item_course_question_bank_0".equals(tag)) {
          return new ItemCourseQuestionBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_question_bank is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/item_course_spoc_0".equals(tag)) {
          return new ItemCourseSpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_spoc is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/item_course_spoc_commonly_used_text_book_t_0".equals(tag)) {
          return new ItemCourseSpocCommonlyUsedTextBookTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_spoc_commonly_used_text_book_t is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/item_course_spoc_t_0".equals(tag)) {
          return new ItemCourseSpocTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_spoc_t is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/item_courseware_0".equals(tag)) {
          return new ItemCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_courseware is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/item_courseware_reply_level_2_0".equals(tag)) {
          return new ItemCoursewareReplyLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_courseware_reply_level_2 is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/item_courseware_t_0".equals(tag)) {
          return new ItemCoursewareTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_courseware_t is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/item_create_random_questions_0".equals(tag)) {
          return new ItemCreateRandomQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_random_questions is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/item_create_random_questions_ceyan_0".equals(tag)) {
          return new ItemCreateRandomQuestionsCeyanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_random_questions_ceyan is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/item_day_0".equals(tag)) {
          return new ItemDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/item_default_cover_0".equals(tag)) {
          return new ItemDefaultCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_cover is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/item_design_exam_t_0".equals(tag)) {
          return new ItemDesignExamTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_exam_t is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/item_design_reply_0".equals(tag)) {
          return new ItemDesignReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_reply is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/item_design_reply_spoc_0".equals(tag)) {
          return new ItemDesignReplySpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design_reply_spoc is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/item_difficulty_0".equals(tag)) {
          return new ItemDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_difficulty is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/item_digital_text_books_0".equals(tag)) {
          return new ItemDigitalTextBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_text_books is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/item_digital_text_books_info_0".equals(tag)) {
          return new ItemDigitalTextBooksInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_text_books_info is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/item_discussion_0".equals(tag)) {
          return new ItemDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/item_discussion_detail_0".equals(tag)) {
          return new ItemDiscussionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_detail is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/item_discussion_reply_in_class_0".equals(tag)) {
          return new ItemDiscussionReplyInClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_reply_in_class is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/item_discussion_reply_item_0".equals(tag)) {
          return new ItemDiscussionReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_reply_item is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/item_discussion_student_join_situation_info_0".equals(tag)) {
          return new ItemDiscussionStudentJoinSituationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_student_join_situation_info is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/item_discussion_t_0".equals(tag)) {
          return new ItemDiscussionTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_t is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/item_discussion_teacher_reply_in_class_0".equals(tag)) {
          return new ItemDiscussionTeacherReplyInClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discussion_teacher_reply_in_class is invalid. Received: " + tag);
      }
      case 633: {
        // This layout name itself ends in an underscore, so the tag has two underscores before the
        // 0, while the error text keeps only the name's single trailing underscore. Dropping
        // either underscore from the tag makes every view of this layout fail the check and throw.
        if ("layout/item_document_job_fill_in_blank__0".equals(tag)) {
          return new ItemDocumentJobFillInBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_job_fill_in_blank_ is invalid. Received: " + tag);
      }
      case 634: {
        // This is the same double-underscore pattern as case 633: a layout name ending in "_"
        // followed by the "_0" suffix.
        if ("layout/item_document_job_fill_in_blank_answer__0".equals(tag)) {
          return new ItemDocumentJobFillInBlankAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_job_fill_in_blank_answer_ is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/item_document_job_matching_questions_option_0".equals(tag)) {
          return new ItemDocumentJobMatchingQuestionsOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_job_matching_questions_option is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/item_document_job_option_0".equals(tag)) {
          return new ItemDocumentJobOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_job_option is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/item_document_task_download_record_0".equals(tag)) {
          return new ItemDocumentTaskDownloadRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_task_download_record is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/item_editor_introduce_activities_info_list_0".equals(tag)) {
          return new ItemEditorIntroduceActivitiesInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_introduce_activities_info_list is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/item_error_load_0".equals(tag)) {
          return new ItemErrorLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_load is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/item_error_load_rapid_lesson_0".equals(tag)) {
          return new ItemErrorLoadRapidLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_load_rapid_lesson is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/item_examination_0".equals(tag)) {
          return new ItemExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/item_examination_t_0".equals(tag)) {
          return new ItemExaminationTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_t is invalid. Received: " + tag);
      }
      case 643: {
        // The tag, the binding class name and the error text all use this same spelling. Changing
        // it in only one of them makes the match fail for every view of this layout.
        if ("layout/item_failed_reasoo_0".equals(tag)) {
          return new ItemFailedReasooBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_failed_reasoo is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/item_fill_in_the_blanks_0".equals(tag)) {
          return new ItemFillInTheBlanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_in_the_blanks is invalid. Received: " + tag);
      }
      case 645: {
        if ("layout/item_general_strip_0".equals(tag)) {
          return new ItemGeneralStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_strip is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/item_generic_string_list_0".equals(tag)) {
          return new ItemGenericStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_string_list is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/item_group_attachment_job_comment_info_0".equals(tag)) {
          return new ItemGroupAttachmentJobCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_attachment_job_comment_info is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/item_group_attachment_record_info_0".equals(tag)) {
          return new ItemGroupAttachmentRecordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_attachment_record_info is invalid. Received: " + tag);
      }
      case 649: {
        if ("layout/item_group_attachment_record_info_history_0".equals(tag)) {
          return new ItemGroupAttachmentRecordInfoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_attachment_record_info_history is invalid. Received: " + tag);
      }
      case 650: {
        // 650 is the last id handled in this method. An id of 651 or above gets null from the
        // return at the end.
        if ("layout/item_group_cabe_select_student_info_t_0".equals(tag)) {
          return new ItemGroupCabeSelectStudentInfoTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_cabe_select_student_info_t is invalid. Received: " + tag);
      }
    }
    // Only ids 601 to 650 reach a case. Every other id falls through to here and yields null. A
    // null therefore means the id is outside this band, never that a tag was wrong, because a
    // wrong tag for an id inside the band always throws instead.
    return null;
  }

}
