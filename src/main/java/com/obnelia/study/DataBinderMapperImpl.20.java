package com.obnelia.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemSpocQuestionTBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionnairSurveyDetailBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveryDetailStyleTwoBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyDetailStyleOneBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyTBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuziBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuziRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocQuziTBindingImpl;
import com.obnelia.study.databinding.ItemSpocSelfSummaryBindingImpl;
import com.obnelia.study.databinding.ItemSpocSelfSummaryRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocSelfSummaryTBindingImpl;
import com.obnelia.study.databinding.ItemSpocSignInBindingImpl;
import com.obnelia.study.databinding.ItemSpocSignInRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocSignInTBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingDetailBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingDetailStyleOneBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingDetailStyleTwoBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingRapidLessonBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingStatisticsBindingImpl;
import com.obnelia.study.databinding.ItemSpocVotingTBindingImpl;
import com.obnelia.study.databinding.ItemStatusBindingImpl;
import com.obnelia.study.databinding.ItemStatusDefineBindingImpl;
import com.obnelia.study.databinding.ItemStudentLearnedDetaileInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentListBindingImpl;
import com.obnelia.study.databinding.ItemStudentNotApprovedInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentNotDoInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentNotInSmallGroupInfoTBindingImpl;
import com.obnelia.study.databinding.ItemStudentPerformanceDetaileInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentPerformanceOperationBindingImpl;
import com.obnelia.study.databinding.ItemStudentPerformanceTBindingImpl;
import com.obnelia.study.databinding.ItemStudentPerformanceTabABindingImpl;
import com.obnelia.study.databinding.ItemStudentReviewInfoTBindingImpl;
import com.obnelia.study.databinding.ItemStudentScoreInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentSignInImageShowBindingImpl;
import com.obnelia.study.databinding.ItemStudentSituationInfoTBindingImpl;
import com.obnelia.study.databinding.ItemStudentSmallGroupInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentSmallGroupInfoTBindingImpl;
import com.obnelia.study.databinding.ItemStudentUnlearnedDetaileInfoBindingImpl;
import com.obnelia.study.databinding.ItemStudentsCheckInTInfolBindingImpl;
import com.obnelia.study.databinding.ItemStudentsSummarizeTInfolBindingImpl;
import com.obnelia.study.databinding.ItemStudyClass2BindingImpl;
import com.obnelia.study.databinding.ItemStudyClassBatchFileTBindingImpl;
import com.obnelia.study.databinding.ItemStudyClassBindingImpl;
import com.obnelia.study.databinding.ItemStudyClassRapidCourseTBindingImpl;
import com.obnelia.study.databinding.ItemStudyClassStandardTBindingImpl;
import com.obnelia.study.databinding.ItemStudyClassTBindingImpl;
import com.obnelia.study.databinding.ItemTaskInfolBindingImpl;

/**
 * Resolves a layout id and the tag on that layout's root view into the matching binding object.
 * This class holds the mapping for ids 801 to 850, one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids 801 to 850 to their generated binding implementations, checking the
     * layout tag first; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding16(
            DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case ties together one id, one expected tag and one binding class, and the three
        // must stay paired. The ids rise in the alphabetical order of the layout names, from
        // item_spoc_question_t at 801 to item_task_infol at 850. For example,
        // item_student_unlearned_detaile_info (841) sorts before item_students_check_in_t_infol
        // (842) because "_" sorts before "s".
        switch(internalId) {
            case  801: {
                // The string literal is the receiver of equals, so a null tag fails the test and
                // reaches the throw below instead of raising a NullPointerException. The expected
                // tag is "layout/", then the layout name, then "_0", which is the form the data
                // binding library stores on the root view.
                if ("layout/item_spoc_question_t_0".equals(tag)) {
                    // Every matching call builds a new binding object for the given view. Nothing
                    // is cached or reused in this method.
                    return new ItemSpocQuestionTBindingImpl(component, view);
                }
                // A known id with a wrong tag throws rather than returning null, so a view
                // inflated from a different layout is never bound with this class. The message
                // gives the layout name without the "layout/" prefix or "_0" suffix and appends
                // the received tag. That tag prints as "null" when the view had none.
                throw new IllegalArgumentException("The tag for item_spoc_question_t is invalid. Received: " + tag);
            }
            case  802: {
                // The tag is compared character for character with the layout name as it stands.
                // For example, "questionnair" here and "questionnaire" in 804 are different names
                // and must not be unified in one place only.
                if ("layout/item_spoc_questionnair_survey_detail_0".equals(tag)) {
                    return new ItemSpocQuestionnairSurveyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_questionnair_survey_detail is invalid. Received: " + tag);
            }
            case  803: {
                // This tag keeps the layout name exactly as spelled, "survery" included, so the
                // check only passes for views inflated from that file.
                if ("layout/item_spoc_questionnaire_survery_detail_style_two_0".equals(tag)) {
                    return new ItemSpocQuestionnaireSurveryDetailStyleTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_questionnaire_survery_detail_style_two is invalid. Received: " + tag);
            }
            case  804: {
                if ("layout/item_spoc_questionnaire_survey_0".equals(tag)) {
                    return new ItemSpocQuestionnaireSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_questionnaire_survey is invalid. Received: " + tag);
            }
            case  805: {
                if ("layout/item_spoc_questionnaire_survey_detail_style_one_0".equals(tag)) {
                    return new ItemSpocQuestionnaireSurveyDetailStyleOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_questionnaire_survey_detail_style_one is invalid. Received: " + tag);
            }
            case  806: {
                if ("layout/item_spoc_questionnaire_survey_rapid_lesson_0".equals(tag)) {
                    return new ItemSpocQuestionnaireSurveyRapidLessonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_questionnaire_survey_rapid_lesson is invalid. Received: " + tag);
            }
            case  807: {
                if ("layout/item_spoc_questionnaire_survey_t_0".equals(tag)) {
                    return new ItemSpocQuestionnaireSurveyTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_questionnaire_survey_t is invalid. Received: " + tag);
            }
            case  808: {
                if ("layout/item_spoc_quzi_0".equals(tag)) {
                    return new ItemSpocQuziBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_quzi is invalid. Received: " + tag);
            }
            case  809: {
                if ("layout/item_spoc_quzi_rapid_lesson_0".equals(tag)) {
                    return new ItemSpocQuziRapidLessonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_quzi_rapid_lesson is invalid. Received: " + tag);
            }
            case  810: {
                if ("layout/item_spoc_quzi_t_0".equals(tag)) {
                    return new ItemSpocQuziTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_quzi_t is invalid. Received: " + tag);
            }
            case  811: {
                if ("layout/item_spoc_self_summary_0".equals(tag)) {
                    return new ItemSpocSelfSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_self_summary is invalid. Received: " + tag);
            }
            case  812: {
                if ("layout/item_spoc_self_summary_rapid_lesson_0".equals(tag)) {
                    return new ItemSpocSelfSummaryRapidLessonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_self_summary_rapid_lesson is invalid. Received: " + tag);
            }
            case  813: {
                if ("layout/item_spoc_self_summary_t_0".equals(tag)) {
                    return new ItemSpocSelfSummaryTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_self_summary_t is invalid. Received: " + tag);
            }
            case  814: {
                if ("layout/item_spoc_sign_in_0".equals(tag)) {
                    return new ItemSpocSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_sign_in is invalid. Received: " + tag);
            }
            case  815: {
                if ("layout/item_spoc_sign_in_rapid_lesson_0".equals(tag)) {
                    return new ItemSpocSignInRapidLessonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_sign_in_rapid_lesson is invalid. Received: " + tag);
            }
            case  816: {
                // Tags that share a prefix stay distinct because the match is exact. For example,
                // "layout/item_spoc_sign_in_0" at 814 never matches the view for
                // item_spoc_sign_in_t, whose tag is "layout/item_spoc_sign_in_t_0".
                if ("layout/item_spoc_sign_in_t_0".equals(tag)) {
                    return new ItemSpocSignInTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_sign_in_t is invalid. Received: " + tag);
            }
            case  817: {
                if ("layout/item_spoc_voting_0".equals(tag)) {
                    return new ItemSpocVotingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting is invalid. Received: " + tag);
            }
            case  818: {
                if ("layout/item_spoc_voting_detail_0".equals(tag)) {
                    return new ItemSpocVotingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting_detail is invalid. Received: " + tag);
            }
            case  819: {
                if ("layout/item_spoc_voting_detail_style_one_0".equals(tag)) {
                    return new ItemSpocVotingDetailStyleOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting_detail_style_one is invalid. Received: " + tag);
            }
            case  820: {
                if ("layout/item_spoc_voting_detail_style_two_0".equals(tag)) {
                    return new ItemSpocVotingDetailStyleTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting_detail_style_two is invalid. Received: " + tag);
            }
            case  821: {
                if ("layout/item_spoc_voting_rapid_lesson_0".equals(tag)) {
                    return new ItemSpocVotingRapidLessonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting_rapid_lesson is invalid. Received: " + tag);
            }
            case  822: {
                if ("layout/item_spoc_voting_statistics_0".equals(tag)) {
                    return new ItemSpocVotingStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting_statistics is invalid. Received: " + tag);
            }
            case  823: {
                if ("layout/item_spoc_voting_t_0".equals(tag)) {
                    return new ItemSpocVotingTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spoc_voting_t is invalid. Received: " + tag);
            }
            case  824: {
                if ("layout/item_status_0".equals(tag)) {
                    return new ItemStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
            }
            case  825: {
                if ("layout/item_status_define_0".equals(tag)) {
                    return new ItemStatusDefineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_status_define is invalid. Received: " + tag);
            }
            case  826: {
                if ("layout/item_student_learned_detaile_info_0".equals(tag)) {
                    return new ItemStudentLearnedDetaileInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_learned_detaile_info is invalid. Received: " + tag);
            }
            case  827: {
                if ("layout/item_student_list_0".equals(tag)) {
                    return new ItemStudentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_list is invalid. Received: " + tag);
            }
            case  828: {
                if ("layout/item_student_not_approved_info_0".equals(tag)) {
                    return new ItemStudentNotApprovedInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_not_approved_info is invalid. Received: " + tag);
            }
            case  829: {
                if ("layout/item_student_not_do_info_0".equals(tag)) {
                    return new ItemStudentNotDoInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_not_do_info is invalid. Received: " + tag);
            }
            case  830: {
                if ("layout/item_student_not_in_small_group_info_t_0".equals(tag)) {
                    return new ItemStudentNotInSmallGroupInfoTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_not_in_small_group_info_t is invalid. Received: " + tag);
            }
            case  831: {
                if ("layout/item_student_performance_detaile_info_0".equals(tag)) {
                    return new ItemStudentPerformanceDetaileInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_performance_detaile_info is invalid. Received: " + tag);
            }
            case  832: {
                if ("layout/item_student_performance_operation_0".equals(tag)) {
                    return new ItemStudentPerformanceOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_performance_operation is invalid. Received: " + tag);
            }
            case  833: {
                if ("layout/item_student_performance_t_0".equals(tag)) {
                    return new ItemStudentPerformanceTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_performance_t is invalid. Received: " + tag);
            }
            case  834: {
                // The layout name ends in "tab_a", so the class name ends in "TabA" and the tag is
                // "layout/item_student_performance_tab_a_0". All three must change together if the
                // layout is renamed.
                if ("layout/item_student_performance_tab_a_0".equals(tag)) {
                    return new ItemStudentPerformanceTabABindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_performance_tab_a is invalid. Received: " + tag);
            }
            case  835: {
                if ("layout/item_student_review_info_t_0".equals(tag)) {
                    return new ItemStudentReviewInfoTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_review_info_t is invalid. Received: " + tag);
            }
            case  836: {
                if ("layout/item_student_score_info_0".equals(tag)) {
                    return new ItemStudentScoreInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_score_info is invalid. Received: " + tag);
            }
            case  837: {
                if ("layout/item_student_sign_in_image_show_0".equals(tag)) {
                    return new ItemStudentSignInImageShowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_sign_in_image_show is invalid. Received: " + tag);
            }
            case  838: {
                if ("layout/item_student_situation_info_t_0".equals(tag)) {
                    return new ItemStudentSituationInfoTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_situation_info_t is invalid. Received: " + tag);
            }
            case  839: {
                if ("layout/item_student_small_group_info_0".equals(tag)) {
                    return new ItemStudentSmallGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_small_group_info is invalid. Received: " + tag);
            }
            case  840: {
                if ("layout/item_student_small_group_info_t_0".equals(tag)) {
                    return new ItemStudentSmallGroupInfoTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_small_group_info_t is invalid. Received: " + tag);
            }
            case  841: {
                if ("layout/item_student_unlearned_detaile_info_0".equals(tag)) {
                    return new ItemStudentUnlearnedDetaileInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_student_unlearned_detaile_info is invalid. Received: " + tag);
            }
            case  842: {
                // The trailing "infol" is part of the layout name and appears in the tag, the
                // error message and the class name alike. Matching depends on that exact spelling.
                if ("layout/item_students_check_in_t_infol_0".equals(tag)) {
                    return new ItemStudentsCheckInTInfolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_students_check_in_t_infol is invalid. Received: " + tag);
            }
            case  843: {
                if ("layout/item_students_summarize_t_infol_0".equals(tag)) {
                    return new ItemStudentsSummarizeTInfolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_students_summarize_t_infol is invalid. Received: " + tag);
            }
            case  844: {
                // The comparison has to stay exact. A prefix or contains test would let this case
                // accept "layout/item_study_class_2_0" or "layout/item_study_class_t_0", which
                // belong to 845 and 849.
                if ("layout/item_study_class_0".equals(tag)) {
                    return new ItemStudyClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_study_class is invalid. Received: " + tag);
            }
            case  845: {
                // The "_2" is part of the layout name, and the "_0" suffix still follows it,
                // giving "layout/item_study_class_2_0". The two trailing digits have different
                // roles, so dropping either one breaks the match.
                if ("layout/item_study_class_2_0".equals(tag)) {
                    return new ItemStudyClass2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_study_class_2 is invalid. Received: " + tag);
            }
            case  846: {
                if ("layout/item_study_class_batch_file_t_0".equals(tag)) {
                    return new ItemStudyClassBatchFileTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_study_class_batch_file_t is invalid. Received: " + tag);
            }
            case  847: {
                if ("layout/item_study_class_rapid_course_t_0".equals(tag)) {
                    return new ItemStudyClassRapidCourseTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_study_class_rapid_course_t is invalid. Received: " + tag);
            }
            case  848: {
                if ("layout/item_study_class_standard_t_0".equals(tag)) {
                    return new ItemStudyClassStandardTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_study_class_standard_t is invalid. Received: " + tag);
            }
            case  849: {
                if ("layout/item_study_class_t_0".equals(tag)) {
                    return new ItemStudyClassTBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_study_class_t is invalid. Received: " + tag);
            }
            case  850: {
                // The last id handled here is 850. Any larger id falls through the switch to the
                // null return.
                if ("layout/item_task_infol_0".equals(tag)) {
                    return new ItemTaskInfolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_infol is invalid. Received: " + tag);
            }
        }
        // This line is reached only when the id is outside 801 to 850, because every id inside
        // that range either returns a binding or throws. A null result therefore means the id is
        // not handled here, never that a tag was wrong.
        return null;
    }

}
