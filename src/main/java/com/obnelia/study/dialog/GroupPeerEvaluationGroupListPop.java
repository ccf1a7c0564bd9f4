/*
 * A `PopupWindow` listing the groups of a peer evaluation, backed by the view model's group
 * LiveData. The static `init` inflates the layout, builds the popup at full width and content
 * height, and lets it take focus and close on outside touches. It then has `initView` attach an
 * adapter to the list. The adapter starts from the current group list and is replaced with each
 * new value the activity observes. `notifyAdapter` lets callers redraw the rows after changing the
 * groups in place without posting a new list.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.GroupPeerEvaluationGroupItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogDifficultyBinding;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;

public class GroupPeerEvaluationGroupListPop extends PopupWindow {

    private GroupPeerEvaluationGroupItemAdapter groupPeerEvaluationItemAdapter;

    /**
     * Private, so outside code builds this popup either through `init` or through the public
     * three-argument constructor.
     */
    private GroupPeerEvaluationGroupListPop() {}

    public static GroupPeerEvaluationGroupListPop init(
            BaseActivity activity,
            GroupPeerEvaluationActivityModel model
    ) {
        DialogDifficultyBinding binding = DialogDifficultyBinding.inflate(activity.getLayoutInflater());
        GroupPeerEvaluationGroupListPop pop = new GroupPeerEvaluationGroupListPop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable makes the popup take input and close when the
        // user taps outside it.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.initView(activity, model, binding);
        return pop;
    }

    public void notifyAdapter() {
        // The adapter exists only after `initView`, so a popup built directly with the public
        // constructor ignores this call.
        if (groupPeerEvaluationItemAdapter != null) {
            groupPeerEvaluationItemAdapter.notifyDataSetChanged();
        }
    }

    public GroupPeerEvaluationGroupListPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    private void initView(BaseActivity activity,
                          GroupPeerEvaluationActivityModel model,
                          DialogDifficultyBinding binding) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // Passes the model to the adapter along with the current group list.
        groupPeerEvaluationItemAdapter = new GroupPeerEvaluationGroupItemAdapter(model, model.groupLiveData.value());
        binding.rvList.setAdapter(groupPeerEvaluationItemAdapter);

        // The observer is tied to the activity's lifecycle, so updates stop when the activity is
        // destroyed.
        model.groupLiveData.observe(activity, groupPeerEvaluationItemAdapter::setList);
    }

    public void setQuestionTypeMethod(int type) {

    }
}
