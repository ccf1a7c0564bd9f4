/*
 * Shows a full-screen popup in which the user types annotation text and picks its colour from a
 * fixed palette. When the user taps complete, an AnnotationTextInfoBean with the text and chosen
 * colour goes to the callback. The binding, the resources and the colour adapter live in static
 * fields, so each init call replaces them. The dismiss listener clears them only when they still
 * belong to the popup being dismissed. The colour starts as white in both the bean and the edit
 * text until the user picks another.
 */
package com.obnelia.study.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.obnelia.study.R;
import com.obnelia.study.adapter.AnnotationPaintColorAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AnnotationTextInfoBean;
import com.obnelia.study.databinding.DialogAnnotationInputTextBinding;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.paint.PoupPaintColorSize;

public class InputAnnotationTextPop extends PopupWindow {
    /**
     * This is static, so each init call replaces it; it is cleared when its popup is dismissed.
     */
    public static DialogAnnotationInputTextBinding mBinding;

    /**
     * There are ten palette colour resources. Each init resolves them into colour ints in
     * mPaintColorArr, using mRes.
     */
    private static int[] mColorRes = {
            R.color.paint_01,
            R.color.paint_02,
            R.color.paint_03,
            R.color.paint_04,
            R.color.paint_05,
            R.color.paint_06,
            R.color.paint_07,
            R.color.paint_08,
            R.color.paint_09,
            R.color.paint_10
    };

    /**
     * The array is shared by all popups and overwritten in place on every init.
     */
    private static int[] mPaintColorArr = new int[mColorRes.length];
    private static Resources mRes;
    private static AnnotationPaintColorAdapter mColorAdapter;
    private PoupPaintColorSize.IselectedPaintColorOrWidth mOpration;

    private InputAnnotationTextPop() {
    }

    public InputAnnotationTextPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }


    public static InputAnnotationTextPop init(BaseActivity activity, CallbackByT<AnnotationTextInfoBean> callbackByT) {
        AnnotationTextInfoBean answerBean = new AnnotationTextInfoBean();
        answerBean.setColor(Color.WHITE);
        mRes = activity.getResources();


        mBinding = DialogAnnotationInputTextBinding.inflate(activity.getLayoutInflater());
        // This local copy keeps every listener bound to this popup's views even after a later init
        // replaces mBinding.
        final DialogAnnotationInputTextBinding binding = mBinding;
        mBinding.etContent.setSelection(mBinding.etContent.getText().length());
        //设置编辑框颜色
        mBinding.etContent.setTextColor(Color.WHITE);
        //设置编辑框获取焦点
        mBinding.etContent.requestFocus();

        // With MATCH_PARENT for both sizes the popup covers the whole screen, so a tap anywhere on the root
        // dismisses it.
        InputAnnotationTextPop pop = new InputAnnotationTextPop(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.getRoot().setOnClickListener(v -> pop.dismiss());
        // Tapping complete hides the keyboard, reports the text only when it is non-empty, and
        // always dismisses the popup. Empty input closes it without a callback.
        mBinding.tvComplete.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromInputMethod(v.getWindowToken(), 0);
            if (!TextUtils.isEmpty(binding.etContent.getText())) {
                answerBean.setValue(binding.etContent.getText().toString());
                callbackByT.success(answerBean);

            }
            pop.dismiss();
        });
        pop.setOnDismissListener(() -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
            // The static fields are cleared only if no newer init has replaced mBinding.
            // Dismissing an older popup therefore leaves the current one's state alone.
            if (mBinding == binding) {
                mBinding = null;
                mColorAdapter = null;
                mRes = null;
            }
        });
        //设置编辑框获取焦点
        mBinding.etContent.setFocusable(true);
        mBinding.etContent.setFocusableInTouchMode(true);
        mBinding.etContent.requestFocus();

        //显示颜色列表
        for (int i = 0; i < mColorRes.length; i++) {
            mPaintColorArr[i] = mRes.getColor(mColorRes[i]);

        }

        mColorAdapter = new AnnotationPaintColorAdapter(mPaintColorArr, activity, Color.RED,
                new IselectedPaintColorOrWidth() {
                    @Override
                    public void selectedPaintColor(int color) {
                        // A chosen colour updates both the result bean and the live text colour.
                        // Width selections are ignored here.
                        answerBean.setColor(color);
                        binding.etContent.setTextColor(color);

                    }

                    @Override
                    public void selectedPaintWidth(int width) {

                    }
                });


        mBinding.gvPaintColor.setAdapter(mColorAdapter);


        pop.setFocusable(true);
        pop.setOutsideTouchable(true);


        return pop;
    }


    /**
     * 暴露给activity选择笔的颜色及粗细的回调接口
     */
    static public interface IselectedPaintColorOrWidth {
        void selectedPaintColor(int color);

        void selectedPaintWidth(int width);

    }

}
