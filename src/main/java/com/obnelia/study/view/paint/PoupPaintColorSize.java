/*
 * A full-screen popup with one grid of ten pen colours and one of five pen widths. The constructor
 * stores the current colour and width, inflates the layout, and initView resolves the colour
 * resources and attaches both adapters. Each adapter marks the entry equal to the current value by
 * showing an inner-ring glyph instead of the outer ring. Tapping an outer ring closes the popup,
 * reports the choice through IselectedPaintColorOrWidth, saves it in SpUtils.SpUser under
 * "paintColor" or "paintWidth", and updates the field. The glyphs use TextViewEx.font, which is
 * loaded only once a TextViewEx has been constructed.
 */
package com.obnelia.study.view.paint;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.tools.SpUtils;

public class PoupPaintColorSize extends PopupWindow implements View.OnClickListener {
    //全局布局
    private View mView;
    //全局要用到的对象
    private Context mContext; //上下文
    /**
     * Gets each colour or width the user picks; it is called without a null check.
     */
    private IselectedPaintColorOrWidth mOpration;
    private GridView gvPaintColor;
    private GridView gvPaintSize;
    private Resources mRes;//资源对象
    private PaintColorAdapter mColorAdapter;//画笔颜色适配器
    private PaintSizeAdapter mSizeAdapter;//画笔大小适配器
    /**
     * The current colour as a resolved ARGB int; it must equal a palette entry exactly for that
     * entry to be marked, and it also tints the width glyphs.
     */
    private int mPaintColor;//笔的颜色
    /**
     * The current width; only a value in paintSize gets a marked entry, so for example a width of
     * 4 leaves every width unmarked.
     */
    private int mPaintWidth;//笔的宽度
    /**
     * Ten colour resource ids, resolved in order into mPaintColorArr by initView.
     */
    private int[] mColorRes = {R.color.paint_01, R.color.paint_02, R.color.paint_03, R.color.paint_04, R.color.paint_05, R.color.paint_06, R.color.paint_07, R.color.paint_08, R.color.paint_09, R.color.paint_10,};//颜色资源
    /**
     * Sized to match mColorRes; if an eleventh resource is added without enlarging this array, the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] mPaintColorArr = new int[10];//选择的颜色
    /**
     * The selectable widths, position-aligned with paintSizeFontIconArr.
     */
    private int[] paintSize = {1, 2, 3, 5, 9};//画笔大小
    /**
     * The text size of the ring glyph for each width position; for example, position 3 (width 5)
     * is drawn at 25, so this array must be at least as long as paintSize.
     */
    private int[] paintSizeFontIconArr = {8, 12, 18, 25, 30};//画笔大小字体图

    /**
     * 创建pop实例
     */
    public PoupPaintColorSize(Context context, int paintColor, int paintWidth, IselectedPaintColorOrWidth iselectedPaintColorOrWidth) {
        mContext = context;
        mPaintColor = paintColor;//画笔颜色
        mOpration = iselectedPaintColorOrWidth;
        mPaintWidth = paintWidth;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.ppw_paint_color_size, null);
        setContentView(mView);
        // The root covers the whole popup; its click goes to onClick below and dismisses.
        RelativeLayout mPpwRoot = mView.findViewById(R.id.rl_select_photo_ppwRoot);
        mPpwRoot.setOnClickListener(this);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        gvPaintColor = mView.findViewById(R.id.gvPaintColor);
        gvPaintSize = mView.findViewById(R.id.gvPaintSize);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        //设定背景透明
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        /*资源颜色转化*/
        mRes = mContext.getResources();
        for (int i = 0; i < mColorRes.length; i++) {
            // Converts each colour resource id into the int colour that callbacks, storage and
            // comparisons use.
            mPaintColorArr[i] = mRes.getColor(mColorRes[i]);
        }
        /*创建画笔颜色适配器*/
        if (mColorAdapter == null) {
            mColorAdapter = new PaintColorAdapter(mPaintColorArr);
        }
        gvPaintColor.setAdapter(mColorAdapter);
        /*创建画笔大小选择器*/
        if (mSizeAdapter == null) {
            mSizeAdapter = new PaintSizeAdapter();
        }
        gvPaintSize.setAdapter(mSizeAdapter);



    }

    /*回调选择颜色或者宽度*/
    public static void getLastColor(int paintColor, int paintWidth, IselectedPaintColorOrWidth iselectedPaintColorOrWidth) {
        // A stored 0 counts as "nothing saved", so a saved colour of 0 (fully transparent) or a
        // saved width of 0 falls back to the passed value.
        int paintColor_SharPler = SpUtils.SpUser.getInt("paintColor");
        if (paintColor_SharPler == 0) {
            paintColor_SharPler = paintColor;
        }

        int paintWidth_SharPler = SpUtils.SpUser.getInt("paintWidth");
        if (paintWidth_SharPler == 0) {
            paintWidth_SharPler = paintWidth;
        }
        // A callback fires only for a stored value that differs; for example, a stored width of 5
        // against a passed 3 calls selectedPaintWidth(5), while an equal colour triggers nothing.
        if (paintColor_SharPler != paintColor) {
            iselectedPaintColorOrWidth.selectedPaintColor(paintColor_SharPler);
        }
        if (paintWidth_SharPler != paintWidth) {
            iselectedPaintColorOrWidth.selectedPaintWidth(paintWidth_SharPler);
        }
    }


    //点击接口
    public interface IselectedPaintColorOrWidth {
        //选择画笔颜色
        void selectedPaintColor(int color);

        //选择画笔宽度
        void selectedPaintWidth(int width);
    }

    //画笔颜色适配器
    public class PaintColorAdapter extends BaseAdapter {
        private int[] listColor;

        /**
         * Keeps the array passed in; it does not copy it.
         */
        public PaintColorAdapter(int[] listColor) {
            this.listColor = listColor;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows keep their old visibility and listener, so every one of those is reset
            // below for the new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ppw_paint_color, null);
            }
            TextView tvOuter = convertView.findViewById(R.id.itemPaintColorOut);
            TextView tvSelected = convertView.findViewById(R.id.itemPaintColorInner);
            int color = (int) getItem(position);
            tvOuter.setTypeface(TextViewEx.font);
            tvSelected.setTypeface(TextViewEx.font);
            tvSelected.setTextColor(color);
            tvSelected.setText(mContext.getResources().getString(R.string.icon_inner_ring));
            tvOuter.setTextColor(color);
            tvOuter.setText(mContext.getResources().getString(R.string.icon_circle_ring));
            // The marked colour shows only the inner ring and the others show only the outer ring.
            if (mPaintColor == color) {
                tvSelected.setVisibility(View.VISIBLE);
                tvOuter.setVisibility(View.GONE);
            } else {
                tvSelected.setVisibility(View.GONE);
                tvOuter.setVisibility(View.VISIBLE);
            }

            // Only the outer ring listens for taps, so the already-marked colour, whose outer ring
            // is GONE, has nothing to tap here.
            tvOuter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvSelected.setVisibility(View.VISIBLE);
                    tvOuter.setVisibility(View.GONE);
                    dismiss();
                    mOpration.selectedPaintColor(color);
                    SpUtils.SpUser.setInt("paintColor", color);
                    mPaintColor = color;
                    // The width glyphs are tinted with mPaintColor, so the size grid is redrawn to
                    // take the new colour.
                    if (mSizeAdapter != null) {
                        mSizeAdapter.notifyDataSetChanged();
                    }

                }
            });


            return convertView;
        }
    }

    //画笔大小适配器
    private class PaintSizeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paintSize.length;
        }

        @Override
        public Object getItem(int position) {
            return paintSize[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ppw_paint_size, null);
            }
            TextView tvWidth = convertView.findViewById(R.id.item_ppw_paint_size_paintWidth);
            TextView tvSelected = convertView.findViewById(R.id.item_ppw_paint_size_selected);
            TextView tvNumber = convertView.findViewById(R.id.item_ppw_paint_size_paintWidthTv);
            // Prefixes a zero, so width 5 shows as "05" and width 9 as "09".
            tvNumber.setText("0" + paintSize[position]);
            tvWidth.setTypeface(TextViewEx.font);
            tvSelected.setTypeface(TextViewEx.font);
            tvWidth.setTextColor(mPaintColor);
            tvSelected.setTextColor(mPaintColor);
            tvWidth.setText(mContext.getResources().getString(R.string.icon_circle_ring));
            tvSelected.setText(mContext.getResources().getString(R.string.icon_inner_ring));

            final int width = (int) getItem(position);
            // The glyph grows with the width position, so the ring size previews the pen width.
            tvWidth.setTextSize(paintSizeFontIconArr[position]);
            if (mPaintWidth == width) {
                tvWidth.setVisibility(View.GONE);
                tvSelected.setVisibility(View.VISIBLE);
            } else {
                tvWidth.setVisibility(View.VISIBLE);
                tvSelected.setVisibility(View.GONE);
            }

            tvWidth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is re-marked directly before dismissing; notifyDataSetChanged below
                    // then redraws all rows from mPaintWidth, which also clears the previously
                    // marked one.
                    tvWidth.setVisibility(View.GONE);
                    tvSelected.setVisibility(View.VISIBLE);
                    dismiss();
                    //传递画笔宽度
                    mOpration.selectedPaintWidth(width);
                    SpUtils.SpUser.setInt("paintWidth", width);
                    mPaintWidth = width;

                    if (mSizeAdapter != null) {
                        mSizeAdapter.notifyDataSetChanged();
                    }

                }
            });


            return convertView;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the full-screen root is routed here; the grid items have their own listeners.
        if (v.getId() == R.id.rl_select_photo_ppwRoot) {//隐藏
            dismiss();
        }
    }
}
