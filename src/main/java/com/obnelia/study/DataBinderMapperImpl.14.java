package com.obnelia.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.FragmentRapidCourseMemberManagementBindingImpl;
import com.obnelia.study.databinding.FragmentRapidCourseStatisticalAnalysisTBindingImpl;
import com.obnelia.study.databinding.FragmentRapidCoursesGroupingQuickBuildingSpocBindingImpl;
import com.obnelia.study.databinding.FragmentRapidCoursesGroupingQuickBuildingSpocTBindingImpl;
import com.obnelia.study.databinding.FragmentRapidCoursesSetUpTachingSpocBindingImpl;
import com.obnelia.study.databinding.FragmentRapidSetUpCourseBindingImpl;
import com.obnelia.study.databinding.FragmentReadingComprehensionQuestionsBindingImpl;
import com.obnelia.study.databinding.FragmentReceivingBindingImpl;
import com.obnelia.study.databinding.FragmentResourcePoolTBindingImpl;
import com.obnelia.study.databinding.FragmentResourcesBindingImpl;
import com.obnelia.study.databinding.FragmentRollCallBindingImpl;
import com.obnelia.study.databinding.FragmentSearchListBindingImpl;
import com.obnelia.study.databinding.FragmentSendBindingImpl;
import com.obnelia.study.databinding.FragmentShareNotesBindingImpl;
import com.obnelia.study.databinding.FragmentSignInListBindingImpl;
import com.obnelia.study.databinding.FragmentSingleTopicBindingImpl;
import com.obnelia.study.databinding.FragmentSingleTopicResBindingImpl;
import com.obnelia.study.databinding.FragmentSpocAchievementBindingImpl;
import com.obnelia.study.databinding.FragmentSpocVotingBindingImpl;
import com.obnelia.study.databinding.FragmentSpocVotingStatisticsBindingImpl;
import com.obnelia.study.databinding.FragmentStandardCourseBindingImpl;
import com.obnelia.study.databinding.FragmentStandardSpocCoursesBindingImpl;
import com.obnelia.study.databinding.FragmentStudentNotDoTBindingImpl;
import com.obnelia.study.databinding.FragmentSubmittedStudentsListTBindingImpl;
import com.obnelia.study.databinding.FragmentTeachingAndResearchResourcesBindingImpl;
import com.obnelia.study.databinding.FragmentTeachingCalendarBindingImpl;
import com.obnelia.study.databinding.FragmentTeachingProcessNewTBindingImpl;
import com.obnelia.study.databinding.FragmentTeachingProcessTBindingImpl;
import com.obnelia.study.databinding.FragmentTestApprovedStudentsListBindingImpl;
import com.obnelia.study.databinding.FragmentTestStatisticalAnalysisBindingImpl;
import com.obnelia.study.databinding.FragmentTestStudentsSituationBindingImpl;
import com.obnelia.study.databinding.FragmentTestUnapprovedStudentsListBindingImpl;
import com.obnelia.study.databinding.FragmentThematicDiscussionTBindingImpl;
import com.obnelia.study.databinding.FragmentTodayWrongQuestionBindingImpl;
import com.obnelia.study.databinding.FragmentTopicDiscussionBindingImpl;
import com.obnelia.study.databinding.FragmentTrueOrFalseBindingImpl;
import com.obnelia.study.databinding.FragmentTrueOrFalseResBindingImpl;
import com.obnelia.study.databinding.FragmentUnsubmittedStudentsListTBindingImpl;
import com.obnelia.study.databinding.FragmentVocationalEducationCloudTBindingImpl;
import com.obnelia.study.databinding.FragmentVocationalEducationCloudTTBindingImpl;
import com.obnelia.study.databinding.FragmentVotingEndDetailTBindingImpl;
import com.obnelia.study.databinding.FragmentVotingEndVpTBindingImpl;
import com.obnelia.study.databinding.FragmentVotingIngTBindingImpl;
import com.obnelia.study.databinding.FragmentVotingStudentsJoinSituationTBindingImpl;
import com.obnelia.study.databinding.FragmentZhjysMainBindingImpl;
import com.obnelia.study.databinding.FragmentZhjysMeetingsBindingImpl;
import com.obnelia.study.databinding.IncludeUploadBindingImpl;
import com.obnelia.study.databinding.IncludeUploadTwoBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsOperationBindingImpl;
import com.obnelia.study.databinding.ItemAchievementsTabABindingImpl;

/**
 * Resolves a layout id and the tag found on a view into the binding class built for that layout.
 * Each case pairs one id with one exact tag string, and the two must stay in step. If an id is
 * attached to the wrong tag, every inflation of that layout fails the check below, even though the
 * view itself is correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 501 to 550 to their generated binding implementations,
   * checking that the view tag matches the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls into the next one. A new
    // case must keep that shape, or it would drop into the following id's tag check and fail with
    // a message naming the wrong layout.
    switch(layoutId)  {
      // Each match builds a fresh binding object from the given component and view. Nothing is
      // cached, so two calls with the same view return two separate bindings.
      case  501: {
        // The literal is the receiver of equals, so a view with no tag yields false and reaches
        // the exception rather than a NullPointerException. Matching is exact and case-sensitive.
        // Only the "layout/" prefix with this name and the "_0" suffix passes, and any other
        // prefix or suffix for the same name is rejected.
        if ("layout/fragment_rapid_course_member_management_0".equals(tag)) {
          return new FragmentRapidCourseMemberManagementBindingImpl(component, view);
        }
        // An id that is in range but paired with a wrong tag throws instead of returning null. A
        // view that claims this layout but carries another layout's tag is a hard error, not a
        // miss that the caller should keep searching past. A null tag also reaches this throw, and
        // the message then reads "Received: null".
        throw new IllegalArgumentException("The tag for fragment_rapid_course_member_management is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/fragment_rapid_course_statistical_analysis_t_0".equals(tag)) {
          return new FragmentRapidCourseStatisticalAnalysisTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_course_statistical_analysis_t is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/fragment_rapid_courses_grouping_quick_building_spoc_0".equals(tag)) {
          return new FragmentRapidCoursesGroupingQuickBuildingSpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_courses_grouping_quick_building_spoc is invalid. Received: " + tag);
      }
      // This tag differs from the one for 503 only by the trailing "_t". Because equals compares
      // the whole string, neither id accepts the other's tag. The same holds for the pairs
      // 516/517, 536/537 and 539/540.
      case  504: {
        if ("layout/fragment_rapid_courses_grouping_quick_building_spoc_t_0".equals(tag)) {
          return new FragmentRapidCoursesGroupingQuickBuildingSpocTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_courses_grouping_quick_building_spoc_t is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/fragment_rapid_courses_set_up_taching_spoc_0".equals(tag)) {
          return new FragmentRapidCoursesSetUpTachingSpocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_courses_set_up_taching_spoc is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/fragment_rapid_set_up_course_0".equals(tag)) {
          return new FragmentRapidSetUpCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_set_up_course is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/fragment_reading_comprehension_questions_0".equals(tag)) {
          return new FragmentReadingComprehensionQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reading_comprehension_questions is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/fragment_receiving_0".equals(tag)) {
          return new FragmentReceivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiving is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/fragment_resource_pool_t_0".equals(tag)) {
          return new FragmentResourcePoolTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resource_pool_t is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/fragment_resources_0".equals(tag)) {
          return new FragmentResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resources is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/fragment_roll_call_0".equals(tag)) {
          return new FragmentRollCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roll_call is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/fragment_send_0".equals(tag)) {
          return new FragmentSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/fragment_share_notes_0".equals(tag)) {
          return new FragmentShareNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_notes is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/fragment_sign_in_list_0".equals(tag)) {
          return new FragmentSignInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_list is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/fragment_single_topic_0".equals(tag)) {
          return new FragmentSingleTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_topic is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/fragment_single_topic_res_0".equals(tag)) {
          return new FragmentSingleTopicResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_topic_res is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/fragment_spoc_achievement_0".equals(tag)) {
          return new FragmentSpocAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spoc_achievement is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/fragment_spoc_voting_0".equals(tag)) {
          return new FragmentSpocVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spoc_voting is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/fragment_spoc_voting_statistics_0".equals(tag)) {
          return new FragmentSpocVotingStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spoc_voting_statistics is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/fragment_standard_course_0".equals(tag)) {
          return new FragmentStandardCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_course is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/fragment_standard_spoc_courses_0".equals(tag)) {
          return new FragmentStandardSpocCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_spoc_courses is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/fragment_student_not_do_t_0".equals(tag)) {
          return new FragmentStudentNotDoTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_not_do_t is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/fragment_submitted_students_list_t_0".equals(tag)) {
          return new FragmentSubmittedStudentsListTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submitted_students_list_t is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/fragment_teaching_and_research_resources_0".equals(tag)) {
          return new FragmentTeachingAndResearchResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_and_research_resources is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/fragment_teaching_calendar_0".equals(tag)) {
          return new FragmentTeachingCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_calendar is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/fragment_teaching_process_new_t_0".equals(tag)) {
          return new FragmentTeachingProcessNewTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_process_new_t is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/fragment_teaching_process_t_0".equals(tag)) {
          return new FragmentTeachingProcessTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_process_t is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/fragment_test_approved_students_list_0".equals(tag)) {
          return new FragmentTestApprovedStudentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_approved_students_list is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/fragment_test_statistical_analysis_0".equals(tag)) {
          return new FragmentTestStatisticalAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_statistical_analysis is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/fragment_test_students_situation_0".equals(tag)) {
          return new FragmentTestStudentsSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_students_situation is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/fragment_test_unapproved_students_list_0".equals(tag)) {
          return new FragmentTestUnapprovedStudentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_unapproved_students_list is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/fragment_thematic_discussion_t_0".equals(tag)) {
          return new FragmentThematicDiscussionTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thematic_discussion_t is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/fragment_today_wrong_question_0".equals(tag)) {
          return new FragmentTodayWrongQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_wrong_question is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/fragment_topic_discussion_0".equals(tag)) {
          return new FragmentTopicDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_discussion is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/fragment_true_or_false_0".equals(tag)) {
          return new FragmentTrueOrFalseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_true_or_false is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/fragment_true_or_false_res_0".equals(tag)) {
          return new FragmentTrueOrFalseResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_true_or_false_res is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/fragment_unsubmitted_students_list_t_0".equals(tag)) {
          return new FragmentUnsubmittedStudentsListTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unsubmitted_students_list_t is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/fragment_vocational_education_cloud_t_0".equals(tag)) {
          return new FragmentVocationalEducationCloudTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocational_education_cloud_t is invalid. Received: " + tag);
      }
      // This tag extends the tag for 539 by one more "_t". A view tagged for 539 that is looked up
      // under 540 is rejected here and does not get the 540 binding.
      case  540: {
        if ("layout/fragment_vocational_education_cloud_t_t_0".equals(tag)) {
          return new FragmentVocationalEducationCloudTTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocational_education_cloud_t_t is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/fragment_voting_end_detail_t_0".equals(tag)) {
          return new FragmentVotingEndDetailTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting_end_detail_t is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/fragment_voting_end_vp_t_0".equals(tag)) {
          return new FragmentVotingEndVpTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting_end_vp_t is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/fragment_voting_ing_t_0".equals(tag)) {
          return new FragmentVotingIngTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting_ing_t is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/fragment_voting_students_join_situation_t_0".equals(tag)) {
          return new FragmentVotingStudentsJoinSituationTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting_students_join_situation_t is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/fragment_zhjys_main_0".equals(tag)) {
          return new FragmentZhjysMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhjys_main is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/fragment_zhjys_meetings_0".equals(tag)) {
          return new FragmentZhjysMeetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhjys_meetings is invalid. Received: " + tag);
      }
      case  547: {
        // Layouts that are included in others use the same id-and-tag check as fragment layouts.
        // The tag on the included root view must equal this string exactly, or the lookup throws.
        if ("layout/include_upload_0".equals(tag)) {
          return new IncludeUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_upload is invalid. Received: " + tag);
      }
      // From here on the tags start with "item_" instead of "fragment_" or "include_". The prefix
      // is part of the compared string, so renaming the layout file means changing this literal
      // and the message below together.
      case  548: {
        if ("layout/include_upload_two_0".equals(tag)) {
          return new IncludeUploadTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_upload_two is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/item_achievements_operation_0".equals(tag)) {
          return new ItemAchievementsOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_operation is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/item_achievements_tab_a_0".equals(tag)) {
          return new ItemAchievementsTabABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_tab_a is invalid. Received: " + tag);
      }
    }
    // Ids outside 501 to 550 fall through the switch to here, so null means "not in this range"
    // rather than "invalid". The caller can then try another lookup. Throwing here instead would
    // break every layout id handled outside this method.
    return null;
  }

}
