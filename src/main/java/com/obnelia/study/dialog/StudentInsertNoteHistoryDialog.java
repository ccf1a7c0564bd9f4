/*
 * Shows a dialog listing the student's inserted notes for the current courseware, with select-all
 * and batch delete, backed by the model's studentActiveInsertNoteInfoLiveData. show starts the
 * fetch, binds the select-all box and the list, and then creates and shows the dialog. The fetch
 * callback is empty because the rows and the empty-state image follow the LiveData. A static weak
 * reference allows one dialog at a time, and a second one holds the empty-state observer so the
 * next open can remove the old observer before adding its own.
 */
package com.obnelia.study.dialog;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.InsertNoteHistoryAdapterStudent;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ActiveInsertNoteInfoBean;
import com.obnelia.study.databinding.DialogInsertNoteHistoryBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.SelectAllUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StudentInsertNoteHistoryDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);

    /**
     * Weak holder for the no-data observer of the last opened dialog, replaced on each open.
     */
    private static WeakReference<Observer<List<ActiveInsertNoteInfoBean>>> noDataObserver = new WeakReference<>(null);





    public static void show(BaseActivity activity, CoursewareDetailSpocActivityModel model, int pageViewType) {

        if (dialog.get() != null && dialog.get().isShowing()) {
            return;
        }
        DialogInsertNoteHistoryBinding binding = DialogInsertNoteHistoryBinding.inflate(activity.getLayoutInflater());
        // Lets data-bound expressions in the layout follow LiveData updates while the activity is
        // alive.
        binding.setLifecycleOwner(activity);
        // These listeners read the field when clicked, and it is assigned further down in this
        // method before the dialog is shown.
        binding.tvClose.setOnClickListener(view -> dialog.get().dismiss());
        binding.close.setOnClickListener(view -> dialog.get().dismiss());

        model.getStudentActiveInsertNote(model.coursewareBean.getId(),new CustomCallBack<List<ActiveInsertNoteInfoBean>>(){
            @Override
            public void success(List<ActiveInsertNoteInfoBean> o) {}
        });

        SelectAllUtils.init(binding.ckAll,model,model.studentActiveInsertNoteInfoLiveData);
        initViews(activity, binding,model);

        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        dialog.get().show();
    }

    private static void initViews(BaseActivity activity, DialogInsertNoteHistoryBinding binding,CoursewareDetailSpocActivityModel model) {

        binding.rvInsertNotes.setLayoutManager(new LinearLayoutManager(activity));
        InsertNoteHistoryAdapterStudent insertNoteHistoryAdapter = new InsertNoteHistoryAdapterStudent(model);
        binding.rvInsertNotes.setAdapter(insertNoteHistoryAdapter);

        binding.tvBatchDelete.setOnClickListener(v -> {

            // A zero count from model.selectedNumber stops here with a prompt and sends no
            // request.
            if (model.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择");
                return;
            }

            // Collects the ids of rows whose isCheckedView is set; for example, three rows with
            // the first and third checked give two ids.
            List<String> idS = new ArrayList<>();
            List<ActiveInsertNoteInfoBean> list = model.studentActiveInsertNoteInfoLiveData.value();
            for (int i = 0; i <list.size() ; i++) {
                ActiveInsertNoteInfoBean activeInsertNoteInfoBean = list.get(i);
                if (activeInsertNoteInfoBean.isCheckedView){
                    idS.add(activeInsertNoteInfoBean.getId());
                }
            }

            // After a successful delete, the list is fetched again with a null callback, and the
            // LiveData update redraws the rows and the empty-state image.
            model.batchDeleteNoteTime(idS, () -> {
                model.getStudentActiveInsertNote(model.coursewareBean.getId(),null);
            });

        });

        // Removes the observer left by the previous open, so it stops updating that dialog's
        // image. On the first open get() returns null and nothing is removed.
        Observer<List<ActiveInsertNoteInfoBean>> previous = noDataObserver.get();
        if (previous != null) {
            model.studentActiveInsertNoteInfoLiveData.removeObserver(previous);
        }
        Observer<List<ActiveInsertNoteInfoBean>> observer = dataBeans -> {
            // An empty list shows the no-data image, and any other list hides it.
            binding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
        };
        noDataObserver = new WeakReference<>(observer);
        // Bound to the activity's lifecycle, so the observer is also dropped when the activity is
        // destroyed.
        model.studentActiveInsertNoteInfoLiveData.observe(activity, observer);
    }


}
