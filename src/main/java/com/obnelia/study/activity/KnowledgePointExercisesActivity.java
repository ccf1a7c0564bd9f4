/*
 * Lets the user pick knowledge points in a popup, totals the questions those points hold, caps the
 * requested question count at that total, and then opens a web training page. The popup and this
 * activity share the ViewModel: selections arrive through selectKnowledgePointBean, and the
 * observer here recomputes selectKnowledgePointNum, the label and the quantity field. The quantity
 * watcher reads the same total to clamp input. Start sends the count through requestDetail and, on
 * success, opens the web view with the returned record id and closes this screen.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityKnowledgePointExercisesBinding;
import com.obnelia.study.dialog.KnowledgePointsPop;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.KnowledgePointExercisesModel;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.Locale;

public class KnowledgePointExercisesActivity extends BaseActivity<ActivityKnowledgePointExercisesBinding, KnowledgePointExercisesModel> {
    private KnowledgePointsPop mKnowledgePointsPop;

    @Override
    protected KnowledgePointExercisesModel setViewModel(ViewModelProvider provider) {
        return provider.get(KnowledgePointExercisesModel.class);
    }

    @Override
    protected ActivityKnowledgePointExercisesBinding setViewBinding() {
        return ActivityKnowledgePointExercisesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "知识点练习", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mKnowledgePointsPop = KnowledgePointsPop.init(this, mViewModel);
        mBinding.ivKnowledgePointsBg.setOnClickListener(v -> {
            UiUtils.showAsDownPopup(mBinding.title, mKnowledgePointsPop);
            // The page is dimmed to 0.2 while the popup is open, and the dismiss listener below
            // removes the dim, so the two must stay paired.
            UiUtils.setBlackAlpha((ViewGroup) mBinding.getRoot(), 0.2F);
        });
        mKnowledgePointsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot());
            }
        });
        mViewModel.selectKnowledgePointBean.observe(this, knowledgePointBeans -> {
            StringBuilder builder = new StringBuilder();
            // The total is rebuilt from zero on every emission, so counts from an earlier
            // selection never accumulate.
            mViewModel.selectKnowledgePointNum = 0;
            if (knowledgePointBeans.size() > 0) {
                mBinding.tvTips.setVisibility(View.VISIBLE);
                for (KnowledgePointBean bean : knowledgePointBeans) {
                    // A bean's num is skipped when selectUpParentHasSelect returns true for its
                    // parent id; with nums 10 and 5 and the second skipped, the total is 10.
                    if (!mViewModel.selectUpParentHasSelect(bean.getParentId())) {
                        mViewModel.selectKnowledgePointNum += bean.getNum();
                    }
                    builder.append(bean.getName());
                    builder.append(",");
                }
                // Drops the trailing comma left by the loop, so names A and B read "A,B" rather
                // than "A,B,".
                builder.delete(builder.length() - 1, builder.length());
            } else {
                mBinding.tvTips.setVisibility(View.GONE);
                builder.append("请选择知识点");
            }
            mBinding.tvTips.setText(String.format(Locale.getDefault(), "题库总数量%d", mViewModel.selectKnowledgePointNum));
            // Writing the total into the quantity field fires the watcher below, which empties the
            // field when the total is 0.
            mBinding.etQuantity.setText(String.valueOf(mViewModel.selectKnowledgePointNum));
            mBinding.tvKnowledgePointsLabel.setText(String.format("选择知识点：%s", builder));
        });
        mBinding.tvStart.setOnClickListener(v -> {
            Editable editable = mBinding.etQuantity.getText();
            if ("0".equals(editable.toString()) ||
                    StringUtils.isEmpty(editable.toString())) {
                ToastUtils.show("请输入数量");
                return;
            }
            mViewModel.requestDetail(editable.toString(), new CallbackByT<String>() {
                @Override
                public void success(String s) {
                    // The query carries type, the record id returned by requestDetail, the title
                    // and the stored user token, appended to the training URL; finish() then
                    // closes this screen.
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("type", "1");
                    httpParams.put("recordId", s);
                    httpParams.put("title", "知识点练习");
                    httpParams.put("token", SpUtils.SpUser.getToken());
                    WebTools.goWebView("知识点练习", BaseApi.QuestionBankTraining + httpParams.toString(), true, true);
                    finish();
                }
            });
        });
        mBinding.etQuantity.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!HttpUtils.FormUtils.isNumeric(editable.toString())) {
                    return;
                }
                int quantity = Integer.parseInt(editable.toString());
                // Replacing the text re-enters this watcher with the capped value, which then
                // passes; with a total of 30, typing 45 shows the toast and leaves "30".
                if (quantity > mViewModel.selectKnowledgePointNum) {
                    ToastUtils.show("超过已选择题库最大数量");
                    editable.clear();
                    editable.append(String.valueOf(mViewModel.selectKnowledgePointNum));
                }
                // A zero entry is emptied; with a total of 0, an entry of 5 is replaced by "0"
                // above, and the nested call triggered by that edit empties it.
                if (quantity == 0) {
                    editable.clear();
                }
            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // The course passed under the "data" extra is stored on the ViewModel before the parent
        // knowledge points are requested.
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        mViewModel.requestKnowledgePointsParent();
    }
}
