/*
 * A modal dialog that lists note-insert history for one of four view models. The model's runtime
 * class together with the type code (1 to 4) picks the branch. Each branch connects a select-all
 * checkbox through SelectAllUtils, a model-specific list adapter, a batch-delete button that
 * reloads the history once deletion finishes, and an empty-list image. A static WeakReference
 * holds the current dialog, so a second show while it is visible does nothing. If no branch
 * matches, the dialog still appears, with only the close button wired.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.InsertNoteHistoryAdapterFourT2;
import com.obnelia.study.adapter.InsertNoteHistoryAdapterT2;
import com.obnelia.study.adapter.InsertNoteHistoryAdapterThreeT2;
import com.obnelia.study.adapter.InsertNoteHistoryAdapterTwoT2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.DialogInsertNoteHistoryBinding;
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.model.ClassingViewCoursewareModelT;
import com.obnelia.study.model.ClassingViewCoursewareModelTQuick;
import com.obnelia.study.model.MqttViewModel;
import com.obnelia.study.tools.SelectAllUtils;

import java.lang.ref.WeakReference;

public class InsertNoteHistoryDialog {

    /**
     * The weak reference keeps this static field from holding the dialog, and through it the
     * activity, alive after it closes. If the dialog is collected, get() returns null and the next
     * show builds a new one.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);
    
    public static void show(BaseActivity activity, BaseViewModel baseViewModel, int type) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }

        DialogInsertNoteHistoryBinding viewBinding = DialogInsertNoteHistoryBinding.inflate(activity.getLayoutInflater());
        // Setting the lifecycle owner lets any LiveData bound in the layout refresh those views
        // while the activity is active.
        viewBinding.setLifecycleOwner(activity);


        // dialog is read when the click happens, not now. By then it has been reassigned below, so
        // the click dismisses the dialog built in this call.
        viewBinding.tvClose.setOnClickListener(v -> dialog.get().dismiss());

        // Both tests must pass. For example, a ClassingOfficeFragmentModel passed with type 2
        // matches no branch and gets an empty, inert list.
        if (baseViewModel instanceof ClassingOfficeFragmentModel && type == 1) {
            CheckBox ckAll = viewBinding.ckAll;
            ClassingOfficeFragmentModel classingOfficeFragmentModel = (ClassingOfficeFragmentModel) baseViewModel;
            SelectAllUtils.init(ckAll, classingOfficeFragmentModel, classingOfficeFragmentModel.insertNoteInfoLiveData);
            initViews(activity, viewBinding, classingOfficeFragmentModel);
        } else if (baseViewModel instanceof ClassingViewCoursewareModelTQuick && type == 2) {
            CheckBox ckAll = viewBinding.ckAll;
            ClassingViewCoursewareModelTQuick classingViewCoursewareModelTQuick = (ClassingViewCoursewareModelTQuick) baseViewModel;
            SelectAllUtils.init(ckAll, classingViewCoursewareModelTQuick, classingViewCoursewareModelTQuick.insertNoteInfoLiveData);
            initViews(activity, viewBinding, classingViewCoursewareModelTQuick);
        } else if (baseViewModel instanceof ClassingViewCoursewareModelT && type == 3) {
            CheckBox ckAll = viewBinding.ckAll;
            ClassingViewCoursewareModelT classingViewCoursewareModelT = (ClassingViewCoursewareModelT) baseViewModel;
            SelectAllUtils.init(ckAll, classingViewCoursewareModelT, classingViewCoursewareModelT.insertNoteInfoLiveData);
            initViews(activity, viewBinding, classingViewCoursewareModelT);
        } else if (baseViewModel instanceof MqttViewModel && type == 4) {
            CheckBox ckAll = viewBinding.ckAll;
            MqttViewModel mqttViewModel = (MqttViewModel) baseViewModel;
            SelectAllUtils.init(ckAll, mqttViewModel, mqttViewModel.insertNoteInfoLiveData);
            initViews(activity, viewBinding, mqttViewModel);
        }
        // The dialog is built only after its views are wired, because BaseDialog takes the
        // finished root view.
        dialog = new WeakReference<>(new BaseDialog(activity, viewBinding.getRoot()));
        dialog.get().show();
    }

    /**
     * Used for type 4. Two initViews overloads read courseDesignId from coursewareBean
     * (MqttViewModel and ClassingOfficeFragmentModel) and the other two from curCoursewareBean, so
     * the reload source depends on the model.
     */
    private static void initViews(BaseActivity activity, DialogInsertNoteHistoryBinding viewBinding, MqttViewModel mqttViewModel) {

        viewBinding.rvInsertNotes.setLayoutManager(new LinearLayoutManager(activity));
        InsertNoteHistoryAdapterT2 adapterT = new InsertNoteHistoryAdapterT2(mqttViewModel);
        viewBinding.rvInsertNotes.setAdapter(adapterT);

        // A count of 0 stops the delete with a toast. Otherwise the model deletes the selected
        // notes and, through the runnable it is given, fetches the history again, which pushes a
        // new list into insertNoteInfoLiveData.
        viewBinding.tvBatchDelete.setOnClickListener(v -> {
            if (mqttViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择");
                return;
            }
            mqttViewModel.batchDeleteNoteTime(() -> mqttViewModel.getNoteHistory(mqttViewModel.coursewareBean.getCourseDesignId(), null));
        });
        // The no-data image shows only for an empty list. This observer follows the activity's
        // lifecycle and is removed once the dialog's views are detached.
        observeWhileShown(activity, viewBinding.getRoot(), mqttViewModel.insertNoteInfoLiveData, list ->
                viewBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * Used for type 1. This is the same wiring as the other overloads, with
     * InsertNoteHistoryAdapterTwoT2.
     */
    private static void initViews(BaseActivity activity, DialogInsertNoteHistoryBinding viewBinding, ClassingOfficeFragmentModel classingOfficeFragmentModel) {

        viewBinding.rvInsertNotes.setLayoutManager(new LinearLayoutManager(activity));
        InsertNoteHistoryAdapterTwoT2 adapterT = new InsertNoteHistoryAdapterTwoT2(classingOfficeFragmentModel);
        viewBinding.rvInsertNotes.setAdapter(adapterT);

        viewBinding.tvBatchDelete.setOnClickListener(v -> {
            if (classingOfficeFragmentModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择");
                return;
            }
            classingOfficeFragmentModel.batchDeleteNoteTime(() -> classingOfficeFragmentModel.getNoteHistory(classingOfficeFragmentModel.coursewareBean.getCourseDesignId(), null));
        });
        observeWhileShown(activity, viewBinding.getRoot(), classingOfficeFragmentModel.insertNoteInfoLiveData, list ->
                viewBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
    }


    /**
     * Used for type 3, with InsertNoteHistoryAdapterThreeT2; the reload reads curCoursewareBean.
     */
    private static void initViews(BaseActivity activity, DialogInsertNoteHistoryBinding viewBinding, ClassingViewCoursewareModelT classingViewCoursewareModelT) {

        viewBinding.rvInsertNotes.setLayoutManager(new LinearLayoutManager(activity));
        InsertNoteHistoryAdapterThreeT2 adapterThreeT = new InsertNoteHistoryAdapterThreeT2(classingViewCoursewareModelT);
        viewBinding.rvInsertNotes.setAdapter(adapterThreeT);

        viewBinding.tvBatchDelete.setOnClickListener(v -> {
            if (classingViewCoursewareModelT.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择");
                return;
            }
            classingViewCoursewareModelT.batchDeleteNoteTime(() -> classingViewCoursewareModelT.getNoteHistory(classingViewCoursewareModelT.curCoursewareBean.getCourseDesignId(), null));
        });
        observeWhileShown(activity, viewBinding.getRoot(), classingViewCoursewareModelT.insertNoteInfoLiveData, list ->
                viewBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * Used for type 2, with InsertNoteHistoryAdapterFourT2; the reload reads curCoursewareBean.
     */
    private static void initViews(BaseActivity activity, DialogInsertNoteHistoryBinding viewBinding, ClassingViewCoursewareModelTQuick classingViewCoursewareModelTQuick) {

        viewBinding.rvInsertNotes.setLayoutManager(new LinearLayoutManager(activity));
        InsertNoteHistoryAdapterFourT2 adapterFourT = new InsertNoteHistoryAdapterFourT2(classingViewCoursewareModelTQuick);
        viewBinding.rvInsertNotes.setAdapter(adapterFourT);

        viewBinding.tvBatchDelete.setOnClickListener(v -> {
            if (classingViewCoursewareModelTQuick.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择");
                return;
            }
            classingViewCoursewareModelTQuick.batchDeleteNoteTime(() -> classingViewCoursewareModelTQuick.getNoteHistory(classingViewCoursewareModelTQuick.curCoursewareBean.getCourseDesignId(), null));
        });
        observeWhileShown(activity, viewBinding.getRoot(), classingViewCoursewareModelTQuick.insertNoteInfoLiveData, list ->
                viewBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * The activity owns the observation, which outlives any single dialog. Without removal on
     * detach, each show would add another observer that keeps updating the views of dialogs
     * already closed.
     */
    private static <T> void observeWhileShown(BaseActivity activity, View root, LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(activity, observer);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                liveData.removeObserver(observer);
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
