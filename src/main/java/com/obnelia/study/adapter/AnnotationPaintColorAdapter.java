/*
 * Supplies the paint-colour swatches of the annotation text popup, one cell per colour in the
 * given array. Each cell draws an icon-font glyph in its colour, showing the inner-ring glyph for
 * the current paint colour and the outer ring for the rest. Tapping a swatch reports the colour to
 * the popup's callback, saves it in preferences under "paintColor" and redraws the grid.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.dialog.InputAnnotationTextPop;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.paint.TextViewEx;

/**
 * description: 画笔颜色adapter
 */

public class AnnotationPaintColorAdapter extends BaseAdapter {


    private int[] listColor;
    private Context mContext;
    private InputAnnotationTextPop.IselectedPaintColorOrWidth mOpration;
    //记录当前画笔的颜色
    private int mPaintColor;

    public AnnotationPaintColorAdapter(int[] listColor, Context mContext, int paintColor, InputAnnotationTextPop.IselectedPaintColorOrWidth mOpration) {
        this.listColor = listColor;
        this.mContext = mContext;
        this.mOpration = mOpration;
        this.mPaintColor = paintColor;

    }

    /**
     * Leaves every field unset; getCount and getView dereference listColor and mContext, so only
     * the four-argument form can back a visible list.
     */
    public AnnotationPaintColorAdapter() {

    }

    @Override
    public int getCount() {

        return listColor.length;
    }

    @Override
    public Object getItem(int position) {

        return listColor[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ppw_paint_color, null);
        }
         TextView tvOuter = convertView.findViewById(R.id.itemPaintColorOut);
         TextView tvSelected = convertView.findViewById(R.id.itemPaintColorInner);
        final int color = (Integer) getItem(position);
        
        tvOuter.setTypeface(TextViewEx.font);
        tvSelected.setTypeface(TextViewEx.font);
        tvSelected.setTextColor(color);
        tvSelected.setText(mContext.getResources().getString(R.string.icon_inner_ring));
        tvOuter.setTextColor(color);
        tvOuter.setText(mContext.getResources().getString(R.string.icon_circle_ring));
        // Colours are compared as packed ARGB ints, so a cell is marked only when its array value
        // equals the stored colour exactly.
        if (mPaintColor == color) {
            tvSelected.setVisibility(View.VISIBLE);
            tvOuter.setVisibility(View.GONE);
        } else {
            tvSelected.setVisibility(View.GONE);
            tvOuter.setVisibility(View.VISIBLE);
        }
        tvOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelected.setVisibility(View.VISIBLE);
                tvOuter.setVisibility(View.GONE);
                mOpration.selectedPaintColor(color);
                SpUtils.SpUser.setInt("paintColor", color);

                // Updating mPaintColor before notifyDataSetChanged makes every cell rebind against
                // the new choice, which clears the mark on the previously selected swatch.
                mPaintColor = color;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
