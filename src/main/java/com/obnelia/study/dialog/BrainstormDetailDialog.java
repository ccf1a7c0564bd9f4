/*
 * Shows a student's brainstorm answer in a single dialog and lets the teacher score it, keeping
 * the classroom channel in step through the model's mqttViewModel. show creates the dialog first
 * and passes it to initView, which lists attachments, wires scoring and closing, sends the detail
 * once and displays the dialog. Scoring opens ScoreDialog, submits one score, and at once closes
 * this dialog, which also ends the brainstorm activity.
 */
package com.obnelia.study.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.databinding.DialogBrainstormDetailBinding;
import com.obnelia.study.model.BrainStormingTModel;
import com.obnelia.study.view.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrainstormDetailDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    public static void show(FragmentActivity activity, BrainStormingTModel model, BrainStormDetailInfoBeanT.BrainStormStudentInfo bean) {
        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogBrainstormDetailBinding binding = DialogBrainstormDetailBinding.inflate(activity.getLayoutInflater());
        binding.setModel(bean);
        // Created before initView so the lifecycle observer and the close handler capture this
        // exact instance.
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        initView(activity, dialog.get(), model, binding, bean);

        dialog.get().show();
    }

    private static void initView(FragmentActivity activity, BaseDialog dialog, BrainStormingTModel model, DialogBrainstormDetailBinding binding, BrainStormDetailInfoBeanT.BrainStormStudentInfo bean) {
        // Each time the activity resumes while this dialog is showing, the detail is sent again.
        // The observer removes itself once a later opening has replaced this dialog.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                BaseDialog current = BrainstormDetailDialog.dialog.get();
                // A cleared weak reference gives null, which also differs from the captured
                // dialog, so the observer unregisters in that case too.
                if (current != dialog) {
                    owner.getLifecycle().removeObserver(this);
                    return;
                }
                if (current.isShowing()) {
                    stormDetail(model, bean);
                }
            }
        });

        binding.ivAnnex.setLayoutManager(new LinearLayoutManager(activity));
        List<FileUrlBean> annex = new ArrayList<>();
        try {
            // fileUrl is first read as a JSON array of attachment objects; any failure, including
            // a null parse result, drops to the single-URL fallback.
            annex = JSONObject.parseArray(bean.getFileUrl()).toJavaList(FileUrlBean.class);
        } catch (Exception e) {
            try {
                FileUrlBean fileUrlBean = new FileUrlBean();
                fileUrlBean.setOssOriUrl(bean.getFileUrl());
                fileUrlBean.setOssGenUrl(bean.getFileUrl());
                // The file name is the last path segment, e.g. a/b/report.pdf gives report.pdf; if
                // fileUrl is null the split throws and the adapter gets an empty list.
                String[] fileUrlStr = bean.getFileUrl().split("/");
                fileUrlBean.setFileName(fileUrlStr[fileUrlStr.length - 1]);
                annex.add(fileUrlBean);
            } catch (Exception d) {
                d.printStackTrace();
            }
        }
        GeneralStripAdapter FileAdapter = new GeneralStripAdapter(annex, false);
        FileAdapter.setViewModel(model);
        binding.ivAnnex.setAdapter(FileAdapter);

        binding.btOk.setOnClickListener(view -> {
            ScoreDialog.show(activity, null, value -> {
                List<SelectStudentInfoBean> list = Collections.singletonList(new SelectStudentInfoBean()
                        .setId(bean.getId()).setScore(Float.parseFloat(value.id)));
                model.requestScore(list, new Callback() {
                    @Override
                    public void success() {
                        /**
                         * 通知学生已经评分了？
                         */
                        model.mqttViewModel.markScore(bean.getStudentId(), value.id, bean.getStudentName());
                    }
                });
                // Runs right after the request is sent, without waiting for success, so the close
                // handler below dismisses and ends the activity.
                binding.close.performClick();
            });
        });

        binding.close.setOnClickListener(view -> {
            dialog.dismiss();
            // Closing by either button releases the resource and ends the brainstorm for the class
            // body's activity id.
            model.mqttViewModel.closeResource();
            model.mqttViewModel.brainStormEnd(model.classBodyBean.getActivityId());
        });


        stormDetail(model, bean);

        dialog.show();
    }

    /**
     * Publishes the student's content, name, id and score together with the activity and class
     * ids.
     */
    private static void stormDetail(BrainStormingTModel model, BrainStormDetailInfoBeanT.BrainStormStudentInfo bean) {
        model.mqttViewModel.stormDetail(bean.getContent(), model.classBodyBean.getActivityId(),
                bean.getStudentName(), bean.getStudentId(), model.classRoomBean.getClassId(), bean.getScore());
    }
}
