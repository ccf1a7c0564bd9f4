/*
 * Shows a dialog for changing one student's sign-in type. The layout's child TextViews each get a
 * label from a fixed list of seven coded types, a tap highlights the chosen view, and the confirm
 * button passes the chosen TypeBean to the callback. The loop indexes the fixed list by child
 * position, so the layout may hold at most seven children or list.get throws. State lives in a
 * static index of the highlighted view and a one-element array holding the choice.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.obnelia.study.R;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogSignInEditBinding;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改签到类型 模态框
 */
public class SignInEditDialog {


    /**
     * Index of the last highlighted child, or -1 for none. Because it is static, it keeps its
     * value after the dialog closes, so the first tap in a later dialog repaints that index grey.
     */
    public static int oldView = -1;
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);


    public static void show(Activity activity, SignInStudentBean bean, CallbackByT<TypeBean> success) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogSignInEditBinding binding = DialogSignInEditBinding.inflate(activity.getLayoutInflater());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        initView(dialog.get(), bean, binding, success);
        dialog.get().show();


    }

    private static void initView(BaseDialog dialog, SignInStudentBean bean, DialogSignInEditBinding binding, CallbackByT<TypeBean> success) {


        // A one-element array, so the click lambdas can replace the chosen bean while the captured
        // local stays effectively final.
        TypeBean[] typeBean = {null};

        binding.tvUserName.setText(bean.getStudentName());

        List<TypeBean> list = new ArrayList<>();

        // Codes are strings and do not follow display order: 1 signed in, 0 absent, 2 late, 3
        // personal leave, 4 left early, 5 sick leave, 6 official leave.
        list.add(new TypeBean("1", "已签到"));
        list.add(new TypeBean("0", "缺勤"));
        list.add(new TypeBean("2", "迟到"));
        list.add(new TypeBean("3", "事假"));
        list.add(new TypeBean("4", "早退"));
        list.add(new TypeBean("5", "病假"));
        list.add(new TypeBean("6", "公假"));

        for (int i = 0; i < binding.list.getChildCount(); i++) {

            // A final copy of the counter, because the lambda cannot capture the changing loop
            // variable.
            int finalI = i;
            TypeBean typeBean2 = list.get(i);

            TextView childAt = (TextView) binding.list.getChildAt(i);
            childAt.setText(typeBean2.name);


            childAt.setOnClickListener(v -> {

                // Resets the previous child to dark grey text on the grey border, so only one view
                // looks selected; for example, tapping index 2 and then 4 resets 2 and highlights
                // 4.
                if (oldView != -1) {
                    ((TextView)binding.list.getChildAt(oldView)).setTextColor(Color.parseColor("#333333"));
                    ((TextView)binding.list.getChildAt(oldView)).setBackground(AppCompatResources.getDrawable(dialog.getContext(), R.drawable.bor_round_grey));
                }
                childAt.setBackground(AppCompatResources.getDrawable(dialog.getContext(), R.drawable.bor_round_app_main));
                childAt.setTextColor(Color.WHITE);

                oldView = finalI;
                typeBean[0] = typeBean2;
            });
        }


        // Dismisses in every case; if nothing was tapped, the dialog closes without calling
        // success.
        binding.btOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (typeBean[0] == null) return;
            success.success(typeBean[0]);
        });


        binding.btCancel.setOnClickListener(v -> dialog.dismiss());
        binding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


}
