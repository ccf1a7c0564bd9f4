/*
 * Builds a full-width popup for filtering by paper type, labels its three radio options for exams
 * or for homework, and reports each selection through CallBackClick as a code string. The popup
 * stays open after a selection and closes through its delete icon or an outside touch.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.BottomQuestionTypePopViewBinding;

/**
 * 筛选题型
 */
public class QuestionTypePop extends PopupWindow {

    private QuestionTypePop() {
    }

    public QuestionTypePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * homeworkType :   类型  97-考试 其他-作业
     */
    public static QuestionTypePop init(BaseActivity context, int topMagin, int homeworkType, CallBackClick callBackClick) {
        BottomQuestionTypePopViewBinding binding = BottomQuestionTypePopViewBinding.inflate(context.getLayoutInflater());
        QuestionTypePop popupWindow = new QuestionTypePop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 97 selects exam labels; any other value selects homework labels and also forces the
        // second option and its divider visible.
        if (homeworkType == 97) {
            binding.tvPopTitle.setText("考试类型");
            binding.rbFirstType.setText("题库考试");
            binding.rbTwoType.setText("附件考试");
            binding.rbThreeType.setText("登分考试");
        } else {
            binding.tvPopTitle.setText("作业类型");
            binding.rbTwoType.setVisibility(View.VISIBLE);
            binding.viewTwo.setVisibility(View.VISIBLE);
            binding.rbFirstType.setText("题库作业");
            binding.rbTwoType.setText("附件作业");
            binding.rbThreeType.setText("登分作业");
        }
        binding.imagDeleteDialog.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        binding.rgQuestionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The codes do not follow the on-screen order: the first option sends "1", the
                // third sends "2", and the second (attachment) option sends "3".
                switch (i) {
                    case R.id.rbFirstType:
                        callBackClick.selectQuestionTYpe("1");
                        break;
                    case R.id.rbThreeType:
                        callBackClick.selectQuestionTYpe("2");
                        break;
                    case R.id.rbTwoType:
                        callBackClick.selectQuestionTYpe("3");
                        break;
                }
            }
        });
        return popupWindow;
    }


    /**
     * Receives the code for the chosen option each time the checked radio button changes.
     */
    public interface CallBackClick {
        void selectQuestionTYpe(String mType);
    }

}
