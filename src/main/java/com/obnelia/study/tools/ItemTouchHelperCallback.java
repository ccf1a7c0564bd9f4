/*
 * Drag-to-reorder for the teacher's classroom activity list: rows of a fixed type, and any
 * position the list cannot resolve, can neither be dragged nor dropped on, other rows swap step by
 * step in the view model's list, and the finished order is sent once when the drag ends.
 */
package com.obnelia.study.tools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.model.ClassBodyModelT;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag to reorder a classroom's activities (teacher). The after-class evaluation rows
 * (types 101 to 104) stay where they are. When a drag ends the new order is sent to the server.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ClassBodyModelT viewModel;
    private boolean moved;

    public ItemTouchHelperCallback(ClassBodyModelT viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Inclusive range: 101 and 104 are both fixed, 100 and 105 are not.
     */
    static boolean isFixedType(int activityTypeId) {
        return activityTypeId >= 101 && activityTypeId <= 104;
    }

    private boolean isFixed(int position) {
        List<ClassBodyBeanT> list = viewModel.classBodyBeans.value();
        // A missing list or an out-of-range position, such as -1 during layout, counts as fixed,
        // so nothing moves.
        return list == null || position < 0 || position >= list.size() || isFixedType(list.get(position).getActivityTypeId());
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixed(viewHolder.getAdapterPosition())) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Checking the target too keeps movable rows from passing over fixed ones: in [A(5),
        // B(101)], dragging A onto B is refused.
        if (isFixed(from) || isFixed(to)) {
            return false;
        }
        Collections.swap(viewModel.classBodyBeans.value(), from, to);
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
        // Only a drag that swapped at least once sends the new order, and only once.
        if (moved) {
            moved = false;
            viewModel.requestClassroomActivitiesSort();
        }
    }
}
