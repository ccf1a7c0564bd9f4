/*
 * A full-screen popup that asks whether to clear all painting; the view with id
 * ppw_course_add_tvCancel calls IClearAllPaint.clearAllPaintList and then closes the popup, and a
 * tap on the root layout only closes it.
 */
package com.obnelia.study.view.paint;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnelia.study.R;

public class PopupClearAllPaint extends PopupWindow implements View.OnClickListener {
    //全局布局
    private View mView;
    //全局要用到的对象
    private Context mContext; //上下文
    private RelativeLayout mRlRoot;

    /**
     * Receiver of the clear request, supplied by the creator; onClick calls it without a null
     * check, so it must be non-null.
     */
    private IClearAllPaint mInterfaces;

    //点击接口
    public interface IClearAllPaint {
        void clearAllPaintList();//清除所有
    }

    /**
     * 创建pop实例
     */
    public PopupClearAllPaint(Context context, IClearAllPaint iInterface) {
        mContext = context;
        mInterfaces = iInterface;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.ppw_clear_all, null);
        mRlRoot = mView.findViewById(R.id.rl_select_photo_ppwRoot);
        // The root fills the whole popup, so a tap anywhere outside the inner content lands here
        // and dismisses.
        mRlRoot.setOnClickListener(this);
        setContentView(mView);

        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        TextView tvCancel = mView.findViewById(R.id.ppw_course_add_tvCancel);

        tvCancel.setOnClickListener(this);

        // Both sizes are MATCH_PARENT so the transparent root covers the screen and catches
        // outside taps.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        //设定背景透明
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ppw_course_add_tvCancel) {//清空所有

            // The callback runs before dismiss, so the clearing happens while the popup is still
            // showing.
            mInterfaces.clearAllPaintList();
            dismiss();
        }else if (v.getId() == R.id.rl_select_photo_ppwRoot){
            dismiss();
        }
    }
}
