/*
 * A PopupWindow that offers two filter lists for an achievement view, pass states and score
 * segments, behind two header tabs that swap the visible panel. init inflates the layout, sizes
 * the popup to full width and content height, and wires both lists to the listener. The listener
 * gets code 1 with the tapped TypeBean for a pass state and code 2 for a score segment.
 * backgroundAlphaShow changes the host activity's window attributes, and backgroundAlphaHide puts
 * them back. Nothing here calls either method, so the caller must show the popup and apply both
 * around it.
 */
package com.obnelia.study.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.DefineTypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogSelectScoreAndPassStateBinding;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.AchievementTabAFragmentModel;
import com.obnelia.study.tools.DisplayUtils;

public class RequirementsCheckPop extends PopupWindow {


    /**
     * Private, so instances come from init or the three-argument constructor.
     */
    private RequirementsCheckPop() {
        super();
    }

    public RequirementsCheckPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static RequirementsCheckPop init(BaseActivity activity,
                                            String selectName,
                                            AchievementTabAFragmentModel model,
                                            ScoreSelectCheckListener scoreSelectCheckListener

    ) {
        DialogSelectScoreAndPassStateBinding popBinding = DialogSelectScoreAndPassStateBinding.inflate(activity.getLayoutInflater());
        DisplayUtils.getWindowsWidth(activity);
        // Full screen width, with height fitted to the inflated content.
        RequirementsCheckPop requirementsCheckPop = new RequirementsCheckPop(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requirementsCheckPop.setFocusable(true);
        // Together with focusable, touches outside the popup dismiss it and it receives key events
        // such as back.
        requirementsCheckPop.setOutsideTouchable(true);
        // Everything is wired before return, so the caller only has to show the returned popup.
        requirementsCheckPop.initView(activity, selectName, model, popBinding, scoreSelectCheckListener);
        return requirementsCheckPop;

    }

    /**
     * Restores the alpha, and puts the gravity, x and height set by backgroundAlphaShow back to
     * the window defaults.
     */
    public static void backgroundAlphaHide(BaseActivity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.gravity = Gravity.NO_GRAVITY;
        lp.x = 0;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    public void backgroundAlphaShow(BaseActivity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //屏幕黑暗部分设置透明度
        lp.gravity = Gravity.TOP | Gravity.LEFT;//    这句就是设置弹出坐标点为左上角
        lp.x = 0;//设置x坐标
        // Example: if getWindowsHeight returns 2000 and dip2px returns 300, the window height
        // becomes 1700.
        lp.height = DisplayUtils.getWindowsHeight(activity) - DisplayUtils.dip2px(activity, 100.0f);
        // Alpha applies to the whole activity window; for example, 0.5 leaves it half transparent
        // until backgroundAlphaHide sets 1.0.
        lp.alpha = bgAlpha;

        activity.getWindow().setAttributes(lp);
    }

    private void initView(BaseActivity activity,
                          String selectName,
                          AchievementTabAFragmentModel model,
                          DialogSelectScoreAndPassStateBinding popBinding,
                          ScoreSelectCheckListener requirementsCheckListener) {
        //1 时间
        popBinding.tvTime.setOnClickListener(v -> {
            //1更改点击后的事件的样式
            popBinding.tvTime.setTextColor(Color.parseColor("#03499F"));
            // Highlights the time tab in blue with the blue arrow and resets the plan tab to grey,
            // so exactly one tab looks active.
            popBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);

            popBinding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.arrow_down), null);
            popBinding.tvDropDown.setTextColor(Color.parseColor("#333333"));
            // The two tab handlers are the only code here that changes these panels, so until a
            // tab is tapped the layout's own visibility applies.
            popBinding.rvPlanList.setVisibility(View.GONE);
            popBinding.clSelectTime.setVisibility(View.VISIBLE);

        });
        //2方案
        popBinding.tvDropDown.setOnClickListener(v -> {
            //1更改点击后的事件的样式
            popBinding.tvDropDown.setTextColor(Color.parseColor("#03499F"));
            popBinding.tvTime.setTextColor(Color.parseColor("#333333"));

            popBinding.tvDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.arrow_down_blue_triangle), null);
            popBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.arrow_down), null);

            // Mirror of the time tab: the plan list becomes visible and the time panel is hidden.
            popBinding.rvPlanList.setVisibility(View.VISIBLE);
            popBinding.clSelectTime.setVisibility(View.GONE);

        });

        //初始化通过分段列表
        initPassStatesAdapter(selectName, model, popBinding, requirementsCheckListener);
        // Both adapters are built from the lists the model holds at this moment; a new list posted
        // to the LiveData later does not reach them.
        initScoreSegmentsAdapter(selectName, model, popBinding, requirementsCheckListener);

    }

    private void initScoreSegmentsAdapter(String selectName, AchievementTabAFragmentModel model, DialogSelectScoreAndPassStateBinding popBinding, ScoreSelectCheckListener requirementsCheckListener) {
        // The application context is used for the layout manager instead of the activity.
        popBinding.rvScoreSegmentsList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // Each adapter starts from the same selectName but keeps its own afterwards, so a pick in
        // one list leaves the other list's highlight unchanged.
        DefineTypeAdapter definePeriodTypeAdapter = new DefineTypeAdapter(model.scoreSegmentsListLiveData.value(), selectName);
        definePeriodTypeAdapter.setOnItemClickHasBeanListener((view, position, data) -> {
            TypeBean typeBean = (TypeBean) data;
            // The listener is told before the highlight moves, and the popup stays open after a
            // pick.
            requirementsCheckListener.select(2, typeBean);
            //1滑动界面：分数段
            definePeriodTypeAdapter.setSelectName((typeBean.getName()));
            // All rows are rebound, so the old highlight is cleared and only the row whose name
            // matches is marked.
            definePeriodTypeAdapter.notifyDataSetChanged();
        });
        popBinding.rvScoreSegmentsList.setAdapter(definePeriodTypeAdapter);
    }

    private void initPassStatesAdapter(String selectName, AchievementTabAFragmentModel model, DialogSelectScoreAndPassStateBinding popBinding, ScoreSelectCheckListener requirementsCheckListener) {
        popBinding.rvPlanList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        DefineTypeAdapter definePeriodTypeAdapter = new DefineTypeAdapter(model.passStatesListLivaData.value(), selectName);
        definePeriodTypeAdapter.setOnItemClickHasBeanListener((view, position, data) -> {
            TypeBean typeBean = (TypeBean) data;
            // Code 1 marks a pass-state pick, code 2 a score-segment pick.
            requirementsCheckListener.select(1, typeBean);
            definePeriodTypeAdapter.setSelectName((typeBean.getName()));
            definePeriodTypeAdapter.notifyDataSetChanged();
        });
        popBinding.rvPlanList.setAdapter(definePeriodTypeAdapter);
    }

}
