/*
 * Binds a live list of resource-library courses into card rows: each row shows title, project,
 * teacher and a head count, loads the cover image with Glide, and opens the course web page on
 * tap. The list is read through mList.value() at bind time, so each row shows whatever the live
 * data holds when that row is bound.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obnelia.study.activity.ResourceLibraryWebViewActivity;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.ResourceLibraryCourseBean;
import com.obnelia.study.databinding.ItemResourceLibraryCourseBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.MyGlideUrl;
import com.obnelia.study.view.MyLiveData;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>
 * 功能描述 资源库课程列表适配器
 * </p>
 **/

public class ResourceLibraryCourseAdapter extends BaseRecyclerViewLiveAdapter<ItemResourceLibraryCourseBinding, MyLiveData<List<ResourceLibraryCourseBean>>> {


    public ResourceLibraryCourseAdapter(MyLiveData<List<ResourceLibraryCourseBean>> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemResourceLibraryCourseBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemResourceLibraryCourseBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemResourceLibraryCourseBinding> holder, int position) {
        // The position indexes the current live value directly, so the list must be non-null and
        // hold at least position+1 items when a row is bound.
        ResourceLibraryCourseBean bean = mList.value().get(position);
        holder.mBinding.tvTitle.setText(bean.getCourseName());
        holder.mBinding.tvType.setText(bean.getProjectName());
        holder.mBinding.tvTeacher.setText(bean.getUserName());
        // A null, empty or non-numeric head count shows 0.
        holder.mBinding.tvNum.setText(String.format(Locale.CHINA,"%d",parsePeopleNum(bean.getPeopleNum())));

        // Only the top corners are rounded, with a 15-pixel radius and zero margin, so the card's
        // lower edge stays square.
        Glide.with(this.activity)
                .load(new MyGlideUrl(bean.getImgUrl()))
                .transform(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP))
                .centerCrop()
                .into(holder.mBinding.ivHeader);
        // The course id travels in the bundle built by BundleTool and is handed to
        // ResourceLibraryWebViewActivity when it starts.
        holder.mBinding.getRoot().setOnClickListener(v->
                activity.startActivity(ResourceLibraryWebViewActivity.class,new BundleTool(bean.getId()).build()));
    }

    /**
     * Turns the raw count text into an int: for example "42" gives 42, while "4 2" makes parseInt
     * throw, which is caught and gives 0.
     */
    private static int parsePeopleNum(String peopleNum) {
        if (peopleNum == null) {
            return 0;
        }
        try {
            return Integer.parseInt(peopleNum);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
