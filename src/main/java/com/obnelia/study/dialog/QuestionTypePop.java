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
        BottomQuestionTypePopViewBinding inflate = BottomQuestionTypePopViewBinding.inflate(context.getLayoutInflater());
        QuestionTypePop popupWindow = new QuestionTypePop(inflate.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (homeworkType == 97) {
            inflate.tvPopTitle.setText("考试类型");
            inflate.rbFirstType.setText("题库考试");
            inflate.rbTwoType.setText("附件考试");
            inflate.rbThreeType.setText("登分考试");
        } else {
            inflate.tvPopTitle.setText("作业类型");
            inflate.rbTwoType.setVisibility(View.VISIBLE);
            inflate.viewTwo.setVisibility(View.VISIBLE);
            inflate.rbFirstType.setText("题库作业");
            inflate.rbTwoType.setText("附件作业");
            inflate.rbThreeType.setText("登分作业");
        }
        inflate.imagDeleteDialog.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        inflate.rgQuestionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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


    public interface CallBackClick {
        void selectQuestionTYpe(String mType);
    }

}
