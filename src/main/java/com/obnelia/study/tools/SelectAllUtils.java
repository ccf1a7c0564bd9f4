/*
 * Keeps a select-all checkbox, a view model's selected count and a list of Diff items in step.
 * init wires three links: pressing the checkbox marks every item and sets the count, each list
 * update recounts the marked items, and each count change checks the box only when the count
 * equals the size of a non-empty list. changeSelect and changeRadioSelect apply one row's press to
 * its item and push a list update.
 */
package com.obnelia.study.tools;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.obnelia.study.base.Diff;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.view.MyLiveData;

import java.util.List;

public class SelectAllUtils {
    /**
     * 全选/反选
     */
    public static <T extends Diff> void init(CheckBox cb, SelectAllViewModel viewModel, MyLiveData<List<T>> data1) {
        if (cb != null) {
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only user presses act. The count observer's own setChecked calls are ignored, so
                // deselecting one row unticks the box without clearing every item.
                if (buttonView.isPressed()) {
                    for (T s : data1.value()) {
                        s.isCheckedView = isChecked;
                    }
                    data1.update();
                    viewModel.selectedNumber.setValue(isChecked ? data1.value().size() : 0);
                }
            });
        }

        viewModel.selectedNumber.observeForever(i -> {
            if (data1.value().size() != 0) {
                if (cb != null) {
                    // With 3 items, a count of 3 checks the box and a count of 2 unchecks it.
                    cb.setChecked(i == data1.value().size());
                }
            } else {
                // An empty list always leaves the box unchecked, even when the count is 0.
                if (cb != null) {
                    cb.setChecked(false);
                }
            }
        });

        data1.observeForever(list -> {
            int i = 0;
            // The count is derived from the items' flags rather than from the number of presses.
            for (Diff s : list) {
                if (s.isCheckedView) {
                    i++;
                }
            }
            viewModel.selectedNumber.setValue(i);
        });
    }

    /**
     * Rv checked watcher
     */
    public static <T extends Diff> void changeSelect(CompoundButton childLayout, MyLiveData<List<T>> dataLiveData, Diff diff) {
        if (childLayout.isPressed()) {
            // If the item already matches the button, no update is pushed.
            if (diff.isCheckedView == childLayout.isChecked()) {
                return;
            }
            diff.isCheckedView = childLayout.isChecked();
            dataLiveData.update();
        }
    }

    public static <T extends Diff> void changeRadioSelect(CompoundButton childLayout, MyLiveData<List<T>> dataLiveData, Diff diff) {
        if (childLayout.isPressed()) {
            // Radio behaviour: every other item is cleared. othersCleared records whether that
            // changed anything, so an update is still pushed when only the other items changed.
            boolean othersCleared = false;
            for (Diff s : dataLiveData.value()) {
                if (s != diff) {
                    if (s.isCheckedView) {
                        othersCleared = true;
                    }
                    s.isCheckedView = false;
                }
            }
            if (diff.isCheckedView == childLayout.isChecked()) {
                if (othersCleared) {
                    dataLiveData.update();
                }
                return;
            }
            diff.isCheckedView = childLayout.isChecked();
            dataLiveData.update();
        }
    }
}
