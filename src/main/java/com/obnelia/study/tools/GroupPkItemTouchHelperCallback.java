/*
 * Lets users drag the rows of a group PK list into a new order: each move swaps entries in the
 * view model's list and moves the row, and releasing the drag sends one sort request.
 */
package com.obnelia.study.tools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.model.GroupPKModelT;

import java.util.Collections;

/**
 * Long-press drag to reorder the groups of a group PK. When a drag ends the new order is sent to
 * the server.
 */
public class GroupPkItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final GroupPKModelT viewModel;
    private boolean moved;

    public GroupPkItemTouchHelperCallback(GroupPKModelT viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Vertical drags only; the swipe directions are 0, so onSwiped is never triggered.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        int size = viewModel.groupDetaileInfoList.value().size();
        // Positions are -1 while a row is laid out or removed; such moves, and any beyond the
        // list, are refused.
        if (from < 0 || to < 0 || from >= size || to >= size) {
            return false;
        }
        // A drag across several rows arrives as single swaps, e.g. row 0 to 2 as 0 with 1, then 1
        // with 2.
        Collections.swap(viewModel.groupDetaileInfoList.value(), from, to);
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
        // clearView runs at the end of every drag, so the flag limits the request to drags that
        // changed the order, once each.
        if (moved) {
            moved = false;
            viewModel.requestGroupPKSort();
        }
    }
}
