/*
 * Full-screen popup that shows the board types passed to the constructor as a grid of round
 * colored icons. Each passed type is looked up in typeList, and that index picks its name, icon
 * and color from the parallel arrays; grid position i stands for types[i]. Selecting an item
 * reports types[position] through ISelectWhiteBoard and then closes the popup, and tapping the
 * background closes it without a choice. Closing plays a 500 ms shrink before dismiss.
 */
package com.obnelia.study.view.paint;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemBoardSelectBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加白板PPw
 */
public class PopupAddWhiteBoard extends PopupWindow implements View.OnClickListener {
    private View mView;
    private Context mContext;
    private RecyclerView gview;
    /**
     * icon, color and iconName are parallel to typeList: entry i of each belongs to
     * typeList.get(i), not to the enum ordinal. Example: camera is at index 2, which gives
     * iconName[2], R.mipmap.camera and active_color3.
     */
    private int[] icon = {R.mipmap.whiteboard, R.mipmap.image, R.mipmap.camera};
    private int[] color = new int[]{R.color.active_color1, R.color.active_color2, R.color.active_color3, R.color.active_color4,R.color.active_color6,R.color.active_color5};
    private String[] iconName = {"空白板", "照片", "拍照"};
    private int numColumns = 4;
    /**
     * This list's order, not the enum's, sets the array indexes; it holds all six WhiteBoardType
     * values, so indexOf finds every type passed in.
     */
    private List<WhiteBoardType> typeList = Arrays.asList(WhiteBoardType.blank, WhiteBoardType.image, WhiteBoardType.camera, WhiteBoardType.video, WhiteBoardType.courseware, WhiteBoardType.connect);
    private WhiteBoardType[] types;
    private ISelectWhiteBoard mInterfaces;
    /**
     * Set by boardSelect before the callback and cleared after dismiss, so a second item tap
     * during the close animation is ignored.
     */
    private boolean mClosing;

    public PopupAddWhiteBoard(Context context, ISelectWhiteBoard isf, WhiteBoardType... types) {
        mContext = context;
        mInterfaces = isf;
        this.types = types;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.ppw_add_white_board, null);
        mLlRoot = mView.findViewById(R.id.rl_select_board_ppwRoot);
        mLlRoot.setOnClickListener(this);
        setContentView(mView);
        initView();
    }

    private void initView() {
        // Full-screen size with a fully transparent background (color 0); because the popup is
        // focusable, it takes key and touch input while shown.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        gview = mView.findViewById(R.id.gvAddBoard);
        initGridView();
    }

    private void initGridView() {
        gview.setLayoutManager(new GridLayoutManager(mContext, numColumns));
        List<ActiveItem> itemList = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            int index = typeList.indexOf(types[i]);
            int color = mContext.getResources().getColor(this.color[index]);
            itemList.add(new ActiveItem(iconName[index],icon[index],color ));
        }
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter<ItemBoardSelectBinding, List<ActiveItem>>(itemList) {

            @Override
            protected ViewHolder<ItemBoardSelectBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemBoardSelectBinding.inflate(activity.getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemBoardSelectBinding> holder, int position) {
                ActiveItem activeItem = mList.get(position);
                holder.mBinding.text.setText(activeItem.name);
                holder.mBinding.image.setImageResource(activeItem.icon);
                GradientDrawable drawable =new GradientDrawable();
                drawable.setColor(activeItem.color);
                drawable.setCornerRadius(10);
                drawable.setShape(GradientDrawable.OVAL);
                holder.mBinding.image.setBackground(drawable);
                // The position is captured at bind time and passed, with the view, to the
                // adapter's listener.
                holder.itemView.setOnClickListener(v -> mListener.itemClick(v, position));
            }
        };
        gview.setAdapter(adapter);
        // The grid grows from zero to full size around its own center (pivots at 0.5 of its width
        // and height) over 500 ms.
        Animation animation= new ScaleAnimation(0, 1 , 0 , 1, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(500);
        gview.startAnimation(animation);


        adapter.setOnItemClickListener((view, position) -> boardSelect(position));
    }

    private void boardSelect(int position) {
        if (mClosing) {
            return;
        }
        mClosing = true;
        // The bounds check keeps a position outside types from reaching the callback; the popup
        // still closes.
        if (position < types.length) {
            mInterfaces.selectBoardType(types[position]);
        }
        close();
    }


    private class GridViewItemListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            boardSelect(position);
        }
    }

    private View mLlRoot;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_select_board_ppwRoot) {
            // Removing the listener keeps repeated background taps from starting more close
            // animations.
            mLlRoot.setOnClickListener(null);
            close();
        }
    }

    private void close() {
        Animation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        gview.startAnimation(animation);
        // The no-argument Handler posts to the calling thread's Looper, so close must run on a
        // Looper thread such as the UI thread. The 500 ms delay equals the animation length, so
        // the shrink finishes before dismiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                mClosing = false;
            }
        }, 500);
    }


    /**
     * Array lookups go through typeList, so reordering these constants does not change any name,
     * icon or color.
     */
    public enum WhiteBoardType {
        blank, //空白板
        image, //照片
        camera, //拍照
        video,
        connect,
        courseware//课件
    }

    /**
     * Called once per accepted item tap, before the close animation starts.
     */
    public interface ISelectWhiteBoard {
        void selectBoardType(WhiteBoardType type);
    }

    private class ActiveItem {
        public ActiveItem(String name, int icon, int color) {
            this.name = name;
            this.icon = icon;
            this.color =color;
        }

        public String name;
        public int icon;
        public int  color;
    }
}
