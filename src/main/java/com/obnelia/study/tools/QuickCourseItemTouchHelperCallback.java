/*
 * Drives ItemTouchHelper for vertical drag reordering of the list in
 * viewModel.classBodyModel.classBodyBeans. Rows are swapped in that list as the dragged row passes
 * others. A moved flag set in onMove is read in clearView, so the sort request goes out once per
 * finished drag rather than once per swap. Rows that ItemTouchHelperCallback.isFixedType accepts
 * can neither be picked up nor displaced.
 */
package com.obnelia.study.tools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.model.ClassBodyModelStudentQuickForCommon;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag to reorder the activities of a quick-course classroom, on the list the adapter
 * shows (classBodyModel's). Rows of types 101 to 104 stay where they are. When a drag ends the
 * new order is sent to the server.
 */
public class QuickCourseItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ClassBodyModelStudentQuickForCommon viewModel;
    private boolean moved;

    public QuickCourseItemTouchHelperCallback(ClassBodyModelStudentQuickForCommon viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A missing list or an out-of-range position, such as -1 while the adapter is relaying out,
     * counts as fixed, so that row is neither dragged nor swapped.
     */
    private boolean isFixed(int position) {
        List<ClassBodyBean> list = viewModel.classBodyModel.classBodyBeans.value();
        return list == null || position < 0 || position >= list.size()
                || ItemTouchHelperCallback.isFixedType(list.get(position).getActivityTypeId());
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixed(viewHolder.getAdapterPosition())) {
            return 0;
        }
        // Up and down drag only; the swipe flags are 0, so swiping is disabled and onSwiped does
        // nothing.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (isFixed(from) || isFixed(to)) {
            return false;
        }
        // Each step swaps the dragged row with the row it reached, so a drag from 2 to 4 becomes
        // the swaps 2↔3 and then 3↔4 in the shared list.
        Collections.swap(viewModel.classBodyModel.classBodyBeans.value(), from, to);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemMoved(from, to);
        }
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The flag is cleared before the request, so a drag that ends without any swap sends
        // nothing.
        if (moved) {
            moved = false;
            viewModel.requestClassroomActivitiesSort();
        }
    }
}
