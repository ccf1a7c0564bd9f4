/*
 * A popup that lists knowledge points from the model's knowledgePointBeans and closes when tvLabel
 * is tapped. Each time that LiveData emits, the popup can first pre-select points saved in the
 * quiz being edited and publish them to selectKnowledgePointBean, and then hands the list to
 * KnowledgePointAdapter3. The adapter triggers a full redraw through RefreshDataListener. The
 * public helpers forward to the adapter and do nothing before initView has created it.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.KnowledgePointAdapter3;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.DialogKnowledgePointsBinding;
import com.obnelia.study.model.CreateANewQuizModelT;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KnowledgePointsPop3 extends PopupWindow {

    public static KnowledgePointsPop3 init(BaseActivity activity, CreateANewQuizModelT baseViewModel) {
        DialogKnowledgePointsBinding viewBinding = DialogKnowledgePointsBinding.inflate(activity.getLayoutInflater());
        KnowledgePointsPop3 pop = new KnowledgePointsPop3(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);// 添加外部触摸事件
        pop.initView(activity, baseViewModel, viewBinding);

        viewBinding.tvLabel.setOnClickListener(view -> {
            pop.dismiss();
        });
        return pop;
    }

    private KnowledgePointAdapter3 adapter;

    private void initView(BaseActivity activity, CreateANewQuizModelT baseViewModel, DialogKnowledgePointsBinding viewBinding) {
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The starting list is read once to seed the adapter. The observer below supplies every
        // later list.
        List<KnowledgePointBean> list = baseViewModel.knowledgePointBeans.value();
        // The anonymous listener reads the adapter field when it is called, not when it is
        // created, so the adapter already exists by the time it calls back.
        adapter = new KnowledgePointAdapter3(list, baseViewModel, new RefreshDataListener() {
            @Override
            public void refreshData() {
                adapter.notifyDataSetChanged();
            }
        });

        viewBinding.rvList.setAdapter(adapter);

        // LiveData also delivers its current value to a new observer once the activity is active.
        // Because of that, the pre-selection below runs at least once for an edit, and again on
        // each new list.
        baseViewModel.knowledgePointBeans.observe(activity, knowledgePointBeans -> {
            // Pre-selection runs only when all four hold: edit parameters exist, they carry at
            // least one id, the new list is not empty, and the setting method is "2". Otherwise
            // the list is shown without its selection flags being touched.
            if (baseViewModel.editNewQuizParamsBean != null && StringUtils.isNotEmpty(baseViewModel.editNewQuizParamsBean.getKnowledgePointsIds())
                    && !knowledgePointBeans.isEmpty()
                    && "2".equals(baseViewModel.createNewQuizParamsBean.getQuestionSettingMethod())) {
                ArrayList<KnowledgePointBean> datas = new ArrayList<>();
                listHasAny(knowledgePointBeans, datas, baseViewModel.editNewQuizParamsBean.getKnowledgePointsIds());
                // datas is rebuilt from scratch on each emission, so selectKnowledgePointBean
                // holds only the matches from the latest list.
                baseViewModel.selectKnowledgePointBean.setValue(datas);
            }
            adapter.setList(knowledgePointBeans);
        });
    }

    /**
     * Depth-first walk that sets isCheckedView and isSelect on every bean and collects selected
     * ones parent before children. Matching compares whole ids from the comma-joined id string.
     * Null or empty children lists are skipped.
     */
    public void listHasAny(List<KnowledgePointBean> knowledgePointBeans, ArrayList<KnowledgePointBean> datas, String editNewQuizParamsBean) {
        for (KnowledgePointBean bean : knowledgePointBeans) {
            // split(",") keeps spaces. With "3, 12" the token " 12" does not equal the id "12",
            // while "3,12" marks ids 3 and 12 and leaves 1 unmarked.
            bean.isCheckedView = Arrays.asList(editNewQuizParamsBean.split(",")).contains(bean.getId());
            bean.isSelect = bean.isCheckedView;
            if (bean.isSelect) {
                datas.add(bean);
            }
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                listHasAny(bean.getChildren(), datas, editNewQuizParamsBean);
            }
        }
    }

    public interface RefreshDataListener {
        void refreshData();
    }

    private KnowledgePointsPop3() {
    }

    public KnowledgePointsPop3(View contentView, int width, int height) {
        super(contentView, width, height);
    }


    /**
     * Passes the type to the adapter without redrawing. Call notifyAdapter afterwards if the rows
     * depend on it.
     */
    public void setQuestionTypeMethod(int type) {
        if (adapter != null) {
            adapter.setType(type);
        }
    }

    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void resetKnowledgeData() {
        if (adapter != null) {
            adapter.resetData();
        }
    }
}
