/*
 * Shows a guide dialog for the new SPOC platform, one at a time, with buttons that open a preview
 * page, the manual, a research room screen and customer support. Each button dismisses the dialog
 * first, and any dismissal makes the given entry view visible again. The static weak reference
 * lets a second call return early while a guide is still showing.
 */
package com.obnelia.study.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogApplySpocBeginnersGuideBinding;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;
import com.zhouyou.http.model.HttpParams;

import java.lang.ref.WeakReference;

public class ApplySpocBeginnerSGuideDialog {
    /**
     * The reference is weak, so the static field never keeps a dialog alive, and get() returns
     * null once the dialog is collected.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(BaseActivity context, CourseModel model, ConstraintLayout llApplySpocNew) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogApplySpocBeginnersGuideBinding binding = DialogApplySpocBeginnersGuideBinding.inflate(context.getLayoutInflater());
        StringBuilder tvGuideFlagStr = new StringBuilder();
        // Leading spaces indent the first line, and the second paragraph starts after the newline.
        tvGuideFlagStr.append("      ").append("欢迎来到新版SPOC教学平台开启全新教学之旅~，我们为您提供了平台的介绍视频、操作手册，帮助您快速了解平台功能及使用方法。")
                .append("\n").append("  ").append("   如有更多使用问题，欢迎您加入教研室或者通过专属客服联系我们~");
        binding.tvGuideFlag.setText(tvGuideFlagStr.toString());

        String tvGuideThreeStr = "3. 加入“新版资源库SPOC平台应用研讨交流”智慧教研室，共同研讨新版资源库SPOC平台在教学中的前沿应用，分享宝贵的教学心得与经验。";
        SpannableString spannableString = new SpannableString(tvGuideThreeStr);
        // The end index is exclusive, so characters 5 through 29 take the highlight color,
        // starting at the opening quote after the step number.
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_FFFE00)), 5, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvGuideThree.setText(spannableString);

        binding.ivClose.setOnClickListener(v -> {
            // The listeners read the static field at click time, and by then it holds the dialog
            // created below.
            dialog.get().dismiss();
        });
        binding.tvPreviewNow.setOnClickListener(v -> {
            dialog.get().dismiss();
            HttpParams params = new HttpParams();
            // The params object is joined onto the URL after the question mark through its string
            // form.
            params.put("token", SpUtils.SpUser.getSSOToken());
            params.put("target", "courseDetail");
            params.put("classCode", "zhzgdj999sjy312");
            WebTools.goMoocWebView("", "https://mooc.example/mobile/#/transferPage?" + params);
        });
        binding.tvDownLoadNow.setOnClickListener(v -> {
            dialog.get().dismiss();
            WebTools.goWebView("", "https://help.example/help-doc/%E6%93%8D%E4%BD%9C%E6%89%8B%E5%86%8C/%E6%93%8D%E4%BD%9C%E6%89%8B%E5%86%8C.html", false);
        });
        binding.tvJoinNow.setOnClickListener(v -> {
            dialog.get().dismiss();
            context.startActivity(ZHJYSMainActivity.class, new BundleTool("a21bc286a0204b1d8996e64fa92816ca").build());
        });
        binding.tvGetInTouchNow.setOnClickListener(v -> {
            dialog.get().dismiss();
            WebTools.goWebView("联系客服", "https://support.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID", true);
        });

        // The dialog is assigned before setOnDismissListener and show, which both use the local
        // reference held below.
        BaseDialog newDialog = new BaseDialog(context, binding.getRoot());
        dialog = new WeakReference<>(newDialog);
        // Dismissing by any route, through a button or otherwise, shows the entry view again.
        newDialog.setOnDismissListener(dialog1 -> {
            llApplySpocNew.setVisibility(View.VISIBLE);
        });
        newDialog.show();
    }
}
