package com.tencent.wemeet.sdk.base.widget.actionsheet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView;
import com.tencent.wemeet.sdk.util.DensityUtil;
import com.tencent.wemeet.sdk.webview.NavItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Share sheet: rows of share targets, each row scrolling sideways, shown in the activity's
 * ActionSheet (see ActionSheetProvider). A tap on a target reaches the item click listener with the
 * row as parent, the target's view (its tag is a ShareSheetItem) and its position in the row.
 */
public class ShareSheet {

    /**
     * Tag of a target's view; every getter returns the same target.
     */
    public static class ShareSheetItem {
        private final NavItem navItem;

        public ShareSheetItem(NavItem navItem) {
            this.navItem = navItem;
        }

        public NavItem getNavItem() {
            return navItem;
        }

        public NavItem navItem() {
            return navItem;
        }

        public NavItem getItem() {
            return navItem;
        }

        public NavItem getItem2() {
            return navItem;
        }
    }

    private final Activity activity;
    private final MVVMView<?> view;
    private final boolean center;
    private final boolean land;
    private final View viewExt;
    private Context context;
    private IActionSheet sheet;
    private View contentView;
    private CharSequence title;
    @SuppressWarnings("unchecked")
    private List<NavItem>[] itemRows = new List[0];
    private AdapterView.OnItemClickListener onItemClickListener;
    private Function0<Unit> onDialogDismissListener;

    public ShareSheet(Activity activity) {
        this(activity, null, false, false, null);
    }

    public ShareSheet(MVVMView<?> view, boolean center, boolean land) {
        this(null, view, center, land, null);
    }

    /**
     * viewExt is shown above the rows.
     */
    public ShareSheet(MVVMView<?> view, boolean center, boolean land, View viewExt) {
        this(null, view, center, land, viewExt);
    }

    private ShareSheet(Activity activity, MVVMView<?> view, boolean center, boolean land, View viewExt) {
        this.activity = activity;
        this.view = view;
        this.center = center;
        this.land = land;
        this.viewExt = viewExt;
        this.context = activity != null ? activity : view instanceof View ? ((View) view).getContext() : null;
    }

    /**
     * The sheet's content: title, viewExt and rows, as last built.
     */
    public View getContentView() {
        if (contentView == null) {
            initView();
        }
        return contentView;
    }

    public List<NavItem>[] getItemRows() {
        return itemRows;
    }

    /**
     * A sheet on screen shows the new rows at once.
     */
    public void setItemRows(List<NavItem>[] rows) {
        itemRows = rows;
        if (isShowing()) {
            initView();
            sheet.setActionContentView(contentView, center, land);
        }
    }

    public List<NavItem>[] getChannels() {
        return itemRows;
    }

    public void setChannels(List<NavItem>[] rows) {
        setItemRows(rows);
    }

    public void setGroups(List<NavItem>[] rows) {
        setItemRows(rows);
    }

    public void setMenuGroups(List<NavItem>[] rows) {
        setItemRows(rows);
    }

    public void setItems(List<NavItem>[] rows) {
        setItemRows(rows);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public Function0<Unit> getOnDialogDismissListener() {
        return onDialogDismissListener;
    }

    /**
     * Called on every dismissal of the sheet.
     */
    public void setOnDialogDismissListener(Function0<Unit> listener) {
        onDialogDismissListener = listener;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setCustomMsgTitle(CharSequence title) {
        setTitle(title);
    }

    /**
     * The context the sheet builds its views with until it is shown (then the sheet's activity's).
     */
    public void setPageContext(Context context) {
        this.context = context;
    }

    public void bindContext(Context context) {
        setPageContext(context);
    }

    public void showWithTitle(CharSequence title) {
        setTitle(title);
        show();
    }

    public boolean isShowing() {
        return sheet != null && sheet.isShowing();
    }

    /**
     * Does nothing while the activity's action sheet shows something else, or when the view's
     * view model is gone.
     */
    public void show() {
        IActionSheet actionSheet;
        if (view == null) {
            actionSheet = ActionSheetProvider.showInActivity(activity);
        } else if (center) {
            actionSheet = ActionSheetProvider.showInViewWithCenter(view, land);
        } else {
            actionSheet = ActionSheetProvider.showInView(view);
        }
        if (actionSheet == null) {
            return;
        }
        sheet = actionSheet;
        context = actionSheet.getActivity();
        initView();
        actionSheet.setActionContentView(contentView, center, land);
        actionSheet.setOnDialogDismissListener(() -> {
            sheet = null;
            onSheetDismissed();
            return Unit.INSTANCE;
        });
        actionSheet.showAnimated();
    }

    public void dismiss() {
        if (sheet != null) {
            sheet.cancel();
        }
    }

    protected void onSheetDismissed() {
        if (onDialogDismissListener != null) {
            onDialogDismissListener.invoke();
        }
    }

    /**
     * Builds the title, viewExt and one row per non-empty target list. Needs a context: the
     * activity given, or the one of the sheet once shown.
     */
    protected void initView() {
        if (context == null) {
            return;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.wm_actionsheet_bottom_bg_normal);
        // Swallows taps between the targets so they do not close the sheet.
        root.setOnClickListener(v -> { });
        if (!TextUtils.isEmpty(title)) {
            View titleView = LayoutInflater.from(context).inflate(R.layout.wm_action_sheet_title, root, false);
            TextView titleText = titleView.findViewById(R.id.actionSheetTitle);
            titleText.setText(title);
            titleText.setContentDescription(title);
            root.addView(titleView);
        }
        if (viewExt != null) {
            if (viewExt.getParent() instanceof ViewGroup) {
                ((ViewGroup) viewExt.getParent()).removeView(viewExt);
            }
            root.addView(viewExt);
        }
        for (List<NavItem> row : itemRows) {
            if (row != null && !row.isEmpty()) {
                root.addView(createRow(row));
            }
        }
        contentView = root;
    }

    private View createRow(List<NavItem> row) {
        int cellWidth = DensityUtil.dpToPx(72f);
        GridView grid = new GridView(context);
        grid.setNumColumns(row.size());
        grid.setColumnWidth(cellWidth);
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setAdapter(new RowAdapter(row));
        grid.setOnItemClickListener((parent, v, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, v, position, id);
            }
        });
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        // A scroll view measures its child's width unbounded whatever its layout params say, and a grid so measured is
        // one column wide, its other cells out of its bounds and out of a finger's reach; a line holds it at the cells' width.
        LinearLayout line = new LinearLayout(context);
        line.addView(grid, new LinearLayout.LayoutParams(cellWidth * row.size(), ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.addView(line);
        return scroll;
    }

    /**
     * One cell per target: icon over label. A disabled target is dimmed and not clickable.
     */
    private final class RowAdapter extends BaseAdapter {
        private final List<NavItem> items;

        RowAdapter(List<NavItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public NavItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getId();
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position).isEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NavItem item = items.get(position);
            int padding = DensityUtil.dpToPx(8f);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getDrawable(context.getResources()));
            int iconSize = DensityUtil.dpToPx(48f);
            cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView label = new TextView(context);
            label.setText(item.getLabel());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setMaxLines(2);
            cell.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setContentDescription(item.getLabel());
            cell.setAlpha(item.isEnabled() ? 1f : 0.4f);
            cell.setTag(new ShareSheetItem(item));
            return cell;
        }
    }
}
