/*
 * Builds a bottom popup that lists TypeBean entries in a vertical list. Tapping an entry passes
 * its name to the caller's callback and closes the popup, and the delete image just closes it. The
 * adapter is kept in a static field, so setNumberOfResponseAdapter works on the list from the
 * latest init call and needs init to have run first.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.NumberOfResponseAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.BottomNumberResponsePopViewBinding;

import java.util.List;

public class NumberOfResponsePop extends PopupWindow {
    /**
     * This field is static, so every instance shares it. Each init call replaces it, and older
     * popups can no longer reach their own list through setNumberOfResponseAdapter.
     */
    private static NumberOfResponseAdapter numberOfResponseAdapter;

    private NumberOfResponsePop() {
    }

    public NumberOfResponsePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static NumberOfResponsePop init(BaseActivity context, String title, List<TypeBean> dataList, CallBackClick callBackClick) {
        BottomNumberResponsePopViewBinding binding = BottomNumberResponsePopViewBinding.inflate(context.getLayoutInflater());
        NumberOfResponsePop popupWindow = new NumberOfResponsePop(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting it focusable and outside-touchable together lets a tap outside the content
        // dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        binding.rvNumberResponse.setLayoutManager(new LinearLayoutManager(context));
        numberOfResponseAdapter = new NumberOfResponseAdapter(dataList, title);
        numberOfResponseAdapter.setOnItemClickHasBeanListener(new BaseRecyclerViewAdapter.ItemHasDataListener() {
            @Override
            public void itemClick(View view, int position, Object data) {
                if (callBackClick != null) {
                    // The bean is read from dataList by position rather than from the data
                    // argument. If no callback is set, a tap neither reports anything nor
                    // dismisses the popup.
                    TypeBean bean = dataList.get(position);
                    callBackClick.selectQuestionTYpe(bean.name);
                    popupWindow.dismiss();
                }
            }
        });
        binding.rvNumberResponse.setAdapter(numberOfResponseAdapter);
        binding.imagDeleteDialog.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        return popupWindow;
    }

    public interface CallBackClick {
        void selectQuestionTYpe(String number);
    }

    public void setNumberOfResponseAdapter(String number) {
        // Forwards number to the adapter from the latest init. If init has never run, this throws
        // a NullPointerException.
        numberOfResponseAdapter.setSelectNumberOfResponse(number);

    }
}
