/*
 * Shows a dialog with one student's sign-in images. The header joins the student's name and
 * number, and a horizontal list shows images through StudentSignInImageShowAdapter. A static weak
 * reference keeps a second call from opening another dialog while one is visible.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.StudentSignInImageShowAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.databinding.DialogStudentSignInImageBinding;
import com.obnelia.study.model.SignInIngModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StudentSignInImageDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity activity, SignInIngModel model, SignInStudentBean bean) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogStudentSignInImageBinding binding = DialogStudentSignInImageBinding.inflate(activity.getLayoutInflater());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));

        // Builds "name-number" and skips empty parts. For example, name X and number 07 give
        // "X-07", a number alone gives "-07", and with both empty the header keeps its layout
        // text.
        StringBuilder studentNameStr = new StringBuilder();

        if (!TextUtils.isEmpty(bean.getStudentName())){
            studentNameStr.append(bean.getStudentName());
        }
        if (!TextUtils.isEmpty(bean.getStudentNo())){
            studentNameStr.append("-"+bean.getStudentNo());
        }
        if (!TextUtils.isEmpty(studentNameStr)) binding.tvStudentName.setText(studentNameStr.toString());

        // Both listeners read the field when clicked, after it was set above.
        binding.ivClose.setOnClickListener(view -> dialog.get().dismiss());
        binding.tvCancel.setOnClickListener(view -> dialog.get().dismiss());

        initView(activity, dialog.get(), model, binding);
        dialog.get().show();

    }

    private static void initView(BaseActivity activity, BaseDialog dialog, SignInIngModel model, DialogStudentSignInImageBinding binding) {

        // A horizontal layout keeps the images in one row that scrolls sideways.
        binding.rvImageList.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        // The list holds four entries of one fixed image address, so the row shows the same
        // picture four times whatever bean is passed.
        ArrayList<String> list = new ArrayList<>();
        list.add("https://files.example/file_doc/794/997/C6AF95FDE4C49BE17489191AC9129FDF.jpg");
        list.add("https://files.example/file_doc/794/997/C6AF95FDE4C49BE17489191AC9129FDF.jpg");
        list.add("https://files.example/file_doc/794/997/C6AF95FDE4C49BE17489191AC9129FDF.jpg");
        list.add("https://files.example/file_doc/794/997/C6AF95FDE4C49BE17489191AC9129FDF.jpg");
        StudentSignInImageShowAdapter adapter = new StudentSignInImageShowAdapter(list);
        binding.rvImageList.setAdapter(adapter);
    }


}
