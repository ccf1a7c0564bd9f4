/*
 * Renders a tree of courseware entries as nested lists, so the user can tick leaf entries to build
 * a shared selection. Each bind branches on whether the bean has children. A leaf row shows a
 * checkbox, a click handler and an icon chosen by its file type. A parent row hides the checkbox,
 * shows the folder icon and hosts a new instance of this adapter over its children. Every nested
 * adapter gets the same CoursewareModel, so ticks at any depth add to and remove from one
 * selectedCoursewareBeans list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemClassNameBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class ImportCoursewareClassNameAdapter extends BaseRecyclerViewAdapter<ItemClassNameBinding, List<CoursewareBean>> {

    /**
     * Shared with every nested adapter; only its selectedCoursewareBeans list is used here.
     */
    private CoursewareModel mViewModel;


    public ImportCoursewareClassNameAdapter(List<CoursewareBean> list, CoursewareModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemClassNameBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemClassNameBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassNameBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        // The fallback is written back into the bean, so a bean with a null name and course design
        // name "Unit 1" keeps "Unit 1" for the data-bound model and for every later bind.
        bean.setName(bean.getName() == null ? bean.getCourseDesignName() : bean.getName());
        holder.mBinding.setModel(bean);
        holder.mBinding.tvClassName.setText(bean.getName());
        // Both visibilities are reset on every bind because holders are recycled; the parent
        // branch and the folder case then hide the checkbox again.
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.cbSelect.setVisibility(View.VISIBLE);
        holder.mBinding.cbSelect.setChecked(bean.isChecked);
        // A non-empty teachDesignId marks an already chosen courseware, so the box is forced
        // checked whatever isChecked says.
        if (StringUtils.isNotEmpty(bean.teachDesignId))
            holder.mBinding.cbSelect.setChecked(true);
        if (bean.getChildren().size() == 0) {// 最后一层
            // Clears any nested list a recycled holder still carries from a parent row.
            holder.mBinding.rvListClassName.setAdapter(null);
            // Entries that already have a teach design only show a toast and cannot be toggled.
            holder.itemView.setOnClickListener(v -> {
                if (StringUtils.isNotEmpty(bean.teachDesignId)) {
                    ToastUtils.show("这个课件已经选择过了哦");
                } else {
                    // The box is drawn from isChecked, and a click toggles isChecked. The
                    // same bean object is then added to or removed from the shared selection.
                    bean.isChecked = !bean.isChecked;
                    holder.mBinding.cbSelect.setChecked(bean.isChecked);
                    if (bean.isChecked) {
                        mViewModel.selectedCoursewareBeans.add(bean);
                    } else {
                        mViewModel.selectedCoursewareBeans.remove(bean);
                    }
                }
            });
            final Drawable drawable;
            // Each file type maps to one icon, and unknown types get the generic icon; several
            // types share an icon, for example "pdf", "pps" and "odp" all get the ppt icon and
            // "xls" gets the picture icon.
            switch (bean.getFileType()) { // 按文件类型选择图标
                case "audio":
                    drawable = activity.getDrawableNew(R.mipmap.icon_audio);
                    break;
                case "docx":
                case "doc":
                    drawable = activity.getDrawableNew(R.mipmap.icon_word);
                    break;
                case "图片":
                case "img":
                    drawable = activity.getDrawableNew(R.mipmap.icon_pic);
                    break;
                case "文件夹":
                    drawable = activity.getDrawableNew(R.mipmap.icon_file); // 文件夹统一显示文件夹图标
                    holder.mBinding.cbSelect.setVisibility(View.GONE);
                    // Replaces the toggling listener set above, so a leaf folder only shows a
                    // toast and, with its checkbox hidden, never joins the selection.
                    holder.itemView.setOnClickListener(v -> {
                        ToastUtils.show("暂无数据");
                    });
                    break;
                case "图文":
                    drawable = activity.getDrawableNew(R.mipmap.icon_tuwen);
                    break;
                case "jpg":
                case "gif":
                case "jpeg":
                case "png":
                    drawable = activity.getDrawableNew(R.mipmap.icon_pic);
                    break;
                case "链接":
                case "url":
                    drawable = activity.getDrawableNew(R.mipmap.icon_link);
                    break;
                case "知识点讲解":
                    drawable = activity.getDrawableNew(R.mipmap.icon_knownode);
                    break;
                case "pdf":
                    drawable = activity.getDrawableNew(R.mipmap.icon_ppt);
                    break;
                case "video":
                    drawable = activity.getDrawableNew(R.mipmap.icon_vedio);
                    break;
                case "SZJC":
                    drawable = activity.getDrawableNew(R.mipmap.icon_ebook);
                    break;
                case "虚拟仿真":
                    drawable = activity.getDrawableNew(R.mipmap.icon_pic);
                    break;
                case "pps":
                case "ppt":
                case "pptx":
                    drawable = activity.getDrawableNew(R.mipmap.icon_ppt);
                    break;
                case "dps":
                case "odp":
                    drawable = activity.getDrawableNew(R.mipmap.icon_ppt);
                    break;
                case "txt":
                    drawable = activity.getDrawableNew(R.mipmap.icon_txt_s);
                    break;
                case "xls":
                case "xlsx":
                    drawable = activity.getDrawableNew(R.mipmap.icon_pic);
                    break;
                default: // 默认
                    drawable = activity.getDrawableNew(R.mipmap.icon_other);
                    break;
            }
            holder.mBinding.ivIcon.setImageDrawable(drawable);
        } else {// 有子级，展开子列表
            // Drops a toggling listener that a recycled holder may still carry from a leaf row, so
            // tapping a parent row selects nothing.
            holder.itemView.setOnClickListener(null);
            holder.mBinding.cbSelect.setVisibility(View.GONE);
            holder.mBinding.ivIcon.setImageDrawable(activity.getDrawableNew(R.mipmap.icon_file));
            holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
            // A fresh adapter is built on each bind over the children, so nesting goes one level
            // deeper per bind until rows have no children.
            holder.mBinding.rvListClassName.setAdapter(new ImportCoursewareClassNameAdapter(bean.getChildren(), mViewModel));
        }
    }
}
