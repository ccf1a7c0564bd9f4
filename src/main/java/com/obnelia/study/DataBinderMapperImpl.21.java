package com.obnelia.study;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnelia.study.databinding.ItemTeachingAndResearchResourcesBindingImpl;
import com.obnelia.study.databinding.ItemTeachingDayBindingImpl;
import com.obnelia.study.databinding.ItemTeachingProcessDetaileTBindingImpl;
import com.obnelia.study.databinding.ItemTeachingProcessTwotypeDetaileTBindingImpl;
import com.obnelia.study.databinding.ItemTeachingTeacherInfoTBindingImpl;
import com.obnelia.study.databinding.ItemTermInfoLayoutBindingImpl;
import com.obnelia.study.databinding.ItemTestApprovedStudentInfoBindingImpl;
import com.obnelia.study.databinding.ItemTestDetaileTBindingImpl;
import com.obnelia.study.databinding.ItemTestStatisticalAnalysisQuestionInfoBindingImpl;
import com.obnelia.study.databinding.ItemTestUnapprovedStudentInfoBindingImpl;
import com.obnelia.study.databinding.ItemVideoBindingImpl;
import com.obnelia.study.databinding.ItemVotingStatisticsDetailBindingImpl;
import com.obnelia.study.databinding.ItemWisdomTeachingAndResearchSectionBindingImpl;
import com.obnelia.study.databinding.ItemZhjysClassroomBindingImpl;
import com.obnelia.study.databinding.ItemZhjysMessageBindingImpl;
import com.obnelia.study.databinding.ItemZhjysProfessionalTypeBindingImpl;
import com.obnelia.study.databinding.ItemZhjysSelectHostBindingImpl;
import com.obnelia.study.databinding.ItemZhjysTopicDiscussionBindingImpl;
import com.obnelia.study.databinding.ItemZhjysUserBindingImpl;
import com.obnelia.study.databinding.LayoutListLoadNodataBindingImpl;
import com.obnelia.study.databinding.LayoutZhjyNavigationBindingImpl;
import com.obnelia.study.databinding.MatchingQuestionTypeBindingImpl;
import com.obnelia.study.databinding.MoocWebviewActivityBindingImpl;
import com.obnelia.study.databinding.MytoastBindingImpl;
import com.obnelia.study.databinding.PopAnswerCardBindingImpl;
import com.obnelia.study.databinding.PopCourseIntroductionBindingImpl;
import com.obnelia.study.databinding.PopMoreTabBindingImpl;
import com.obnelia.study.databinding.RadioQuestionTypeBindingImpl;
import com.obnelia.study.databinding.SelectQuestionTypeWithKnowledgePointsPopBindingImpl;
import com.obnelia.study.databinding.TipDialogBindingImpl;
import com.obnelia.study.databinding.ViewLoadBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. Each layout gets an internal id from
 * 1 to 881, and views are dispatched to helpers in blocks of 50 of those ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are internal ids. A missing key reads as 0, so 0 means
   * the layout does not belong to this mapper. The capacity of 881 equals the highest internal id
   * handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(881);

  /**
   * Handles the last block, internal ids 851 to 881. It is only 31 ids long because 881 is the top
   * id. Any other id falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding17(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  851: {
        // The view's tag must be exactly "layout/<name>_0" for the layout chosen by the id.
        // Calling equals on the literal also keeps a null tag from throwing here.
        if ("layout/item_teaching_and_research_resources_0".equals(tag)) {
          return new ItemTeachingAndResearchResourcesBindingImpl(component, view);
        }
        // A wrong tag for a known id throws instead of returning null, so a mismatched view and
        // layout id is never silently bound by another mapper.
        throw new IllegalArgumentException("The tag for item_teaching_and_research_resources is invalid. Received: " + tag);
      }
      case  852: {
        if ("layout/item_teaching_day_0".equals(tag)) {
          return new ItemTeachingDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_day is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/item_teaching_process_detaile_t_0".equals(tag)) {
          return new ItemTeachingProcessDetaileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_process_detaile_t is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/item_teaching_process_twotype_detaile_t_0".equals(tag)) {
          return new ItemTeachingProcessTwotypeDetaileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_process_twotype_detaile_t is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/item_teaching_teacher_info_t_0".equals(tag)) {
          return new ItemTeachingTeacherInfoTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaching_teacher_info_t is invalid. Received: " + tag);
      }
      case  856: {
        if ("layout/item_term_info_layout_0".equals(tag)) {
          return new ItemTermInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_term_info_layout is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/item_test_approved_student_info_0".equals(tag)) {
          return new ItemTestApprovedStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_approved_student_info is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/item_test_detaile_t_0".equals(tag)) {
          return new ItemTestDetaileTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_detaile_t is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/item_test_statistical_analysis_question_info_0".equals(tag)) {
          return new ItemTestStatisticalAnalysisQuestionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_statistical_analysis_question_info is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/item_test_unapproved_student_info_0".equals(tag)) {
          return new ItemTestUnapprovedStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_unapproved_student_info is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/item_voting_statistics_detail_0".equals(tag)) {
          return new ItemVotingStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voting_statistics_detail is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/item_wisdom_teaching_and_research_section_0".equals(tag)) {
          return new ItemWisdomTeachingAndResearchSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wisdom_teaching_and_research_section is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/item_zhjys_classroom_0".equals(tag)) {
          return new ItemZhjysClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhjys_classroom is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/item_zhjys_message_0".equals(tag)) {
          return new ItemZhjysMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhjys_message is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/item_zhjys_professional_type_0".equals(tag)) {
          return new ItemZhjysProfessionalTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhjys_professional_type is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/item_zhjys_select_host_0".equals(tag)) {
          return new ItemZhjysSelectHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhjys_select_host is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/item_zhjys_topic_discussion_0".equals(tag)) {
          return new ItemZhjysTopicDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhjys_topic_discussion is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/item_zhjys_user_0".equals(tag)) {
          return new ItemZhjysUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhjys_user is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/layout_list_load_nodata_0".equals(tag)) {
          return new LayoutListLoadNodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_load_nodata is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/layout_zhjy_navigation_0".equals(tag)) {
          return new LayoutZhjyNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zhjy_navigation is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/matching_question_type_0".equals(tag)) {
          return new MatchingQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_question_type is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/mooc_webview_activity_0".equals(tag)) {
          return new MoocWebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mooc_webview_activity is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/mytoast_0".equals(tag)) {
          return new MytoastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mytoast is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/pop_answer_card_0".equals(tag)) {
          return new PopAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_answer_card is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/pop_course_introduction_0".equals(tag)) {
          return new PopCourseIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_course_introduction is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/pop_more_tab_0".equals(tag)) {
          return new PopMoreTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_more_tab is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/radio_question_type_0".equals(tag)) {
          return new RadioQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_question_type is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/select_question_type_with_knowledge_points_pop_0".equals(tag)) {
          return new SelectQuestionTypeWithKnowledgePointsPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_question_type_with_knowledge_points_pop is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/tip_dialog_0".equals(tag)) {
          return new TipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/view_load_0".equals(tag)) {
          return new ViewLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 851 to 881.
    return null;
  }

  /**
   * Returns null for layouts this mapper does not own, which lets the dependency mappers try them.
   * It throws if an owned layout's view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked once here so every helper can rely on it being non-null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block number is (id - 1) / 50. Ids 1 to 50 give 0, id 51 gives 1, and id 881 gives 880 /
        // 50 = 17. Adding layouts past 900 needs a case 18 and a new helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return internalGetViewDataBinding16(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return internalGetViewDataBinding17(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unowned layouts. It is also reached for an internal id above 900, which no case
    // covers.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout id. Both a null tag and an unknown tag give 0, the
   * same "not owned" value the layout id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed until it is null-checked, because unboxing a missing entry would
    // throw NullPointerException.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id back into its name. Whatever the lookup returns is passed through, with no
   * default substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers consulted for layouts and BR ids this one does not own. The initial capacity of 2
   * matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltedor.libEdImage.DataBinderMapperImpl());
    return result;
  }
}
