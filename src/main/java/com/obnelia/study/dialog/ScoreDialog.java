/*
 * Shows a dialog with a 5-column grid of scores from 5 down to -5 and reports the tapped score
 * when OK is pressed. show() refuses to open a second dialog while one is visible, then initView()
 * fills the grid and wires the buttons. Selection lives in a one-element array shared by the item
 * click handler and the OK button. The adapter's oldView field lets the previously highlighted
 * cell be restored to grey.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogScoreBinding;
import com.obnelia.study.databinding.ItemSignInEditBinding;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 分数选择
 */
public class ScoreDialog {
    /**
     * Weak, static reference used only to detect a dialog that is already showing.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(Activity activity, TypeBean typeBean, CallbackByT<TypeBean> back) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogScoreBinding binding = DialogScoreBinding.inflate(activity.getLayoutInflater());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        initView(dialog.get(), typeBean, binding, back);
        dialog.get().show();
    }

    private static void initView(BaseDialog dialog, TypeBean typeBean, DialogScoreBinding binding, CallbackByT<TypeBean> back) {
        // A one-element array so the click lambdas can both change and read the chosen score.
        TypeBean[] type = {null};
        binding.list.setLayoutManager(new GridLayoutManager(dialog.getContext(),5));
        // Fifteen entries fill three rows of five: 5 to 1, then a row whose only visible cell is 0
        // at the middle position, then -5 to -1. Entries with null names are placeholders.
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("5","5"));
        typeBeans.add(new TypeBean("4","4"));
        typeBeans.add(new TypeBean("3","3"));
        typeBeans.add(new TypeBean("2","2"));
        typeBeans.add(new TypeBean("1","1"));
        typeBeans.add(new TypeBean(null,null));
        typeBeans.add(new TypeBean(null,null));
        typeBeans.add(new TypeBean("0","0"));
        typeBeans.add(new TypeBean(null,null));
        typeBeans.add(new TypeBean(null,null));
        typeBeans.add(new TypeBean("-5","-5"));
        typeBeans.add(new TypeBean("-4","-4"));
        typeBeans.add(new TypeBean("-3","-3"));
        typeBeans.add(new TypeBean("-2","-2"));
        typeBeans.add(new TypeBean("-1","-1"));
        binding.list.setAdapter(new BaseRecyclerViewAdapter<ItemSignInEditBinding, List<TypeBean>>(typeBeans) {
            public TextView oldView;

            @Override
            protected ViewHolder<ItemSignInEditBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemSignInEditBinding.inflate(activity.getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemSignInEditBinding> holder, int position) {
                // Placeholder entries are hidden.
                if (mList.get(position).name==null){
                    holder.itemView.setVisibility(View.GONE);
                }
                holder.mBinding.setModel(mList.get(position));
                // Tapping a cell turns the previous cell back to dark text on a grey border,
                // highlights this one in white on the main border, and records its bean.
                holder.itemView.setOnClickListener(v -> {
                    if (oldView != null) {
                        oldView.setTextColor(Color.parseColor("#333333"));
                        oldView.setBackground(activity.getDrawableNew(R.drawable.bor_round_grey));
                    }
                    holder.mBinding.tvName.setBackground(activity.getDrawableNew(R.drawable.bor_round_app_main));
                    holder.mBinding.tvName.setTextColor(Color.WHITE);
                    oldView = holder.mBinding.tvName;
                    type[0] = mList.get(position);
                });
            }
        });
        // Dismisses in every case, but calls back only if a score was tapped.
        binding.btOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (type[0]!=null)
                back.success(type[0]);
        });
        binding.btCancel.setOnClickListener(v -> dialog.dismiss());
        binding.close.setOnClickListener(v -> dialog.dismiss());
    }
}
