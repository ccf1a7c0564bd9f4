/*
 * Shows a full-width bottom popup offering three scoring methods as radio buttons and passes the
 * chosen one to the caller as "1", "2" or "3". init inflates the layout into a static binding,
 * wires the close icon and the radio listener, and returns the popup.
 * setSelectMultipleChoiceMethod checks a button through that binding, so init must run first.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.BottomMultipleChoicePopViewBinding;

public class MultipleChoiceQuestionScoringMethodPop extends PopupWindow {
    /**
     * Static, so each init call replaces it, and setSelectMultipleChoiceMethod always acts on the
     * most recently inflated layout.
     */
    private static BottomMultipleChoicePopViewBinding mBinding;

    private MultipleChoiceQuestionScoringMethodPop() {
    }

    public MultipleChoiceQuestionScoringMethodPop(View view, int width, int height) {
        super(view, width, height);
    }

    public static MultipleChoiceQuestionScoringMethodPop init(BaseActivity activity, CallBackClick callBackClick) {
        mBinding = BottomMultipleChoicePopViewBinding.inflate(activity.getLayoutInflater());

        MultipleChoiceQuestionScoringMethodPop pop = new MultipleChoiceQuestionScoringMethodPop(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setFocusable(true);
        pop.setOutsideTouchable(true);

        mBinding.imagDeleteDialog.setOnClickListener(v -> pop.dismiss());
        mBinding.rgQuestionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //按选中项回传计分方式
                if (checkedId == R.id.rbFirstType) {
                    callBackClick.selectQuestionTYpe("1");
                } else if (checkedId == R.id.rbThreeType) {
                    callBackClick.selectQuestionTYpe("3");
                } else if (checkedId == R.id.rbTwoType) {
                    callBackClick.selectQuestionTYpe("2");
                }

            }
        });


        return pop;
    }

    /**
     * Checking a button that is not already checked also fires the group listener set in init, so
     * the callback receives the same code. An unrecognized code leaves the selection as it is.
     */
    public void setSelectMultipleChoiceMethod(String type) {
        switch (type){
            case "1":
                mBinding.rbFirstType.setChecked(true);
                break;
            case "2":
                mBinding.rbTwoType.setChecked(true);
                break;
            case "3":
                mBinding.rbThreeType.setChecked(true);
                break;
        }
    }

    public interface CallBackClick {
        void selectQuestionTYpe(String type);
    }

}
