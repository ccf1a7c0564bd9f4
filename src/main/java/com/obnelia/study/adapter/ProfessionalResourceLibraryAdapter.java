/*
 * Lists professional resource library projects from live data and opens a project's course page in
 * a web view when its row is tapped. Each row shows the project name, the level name and an image
 * loaded with Glide. The click handler builds HTTP parameters from the stored center token and the
 * bean, then appends them to the base course-page address.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewLiveAdapter;
import com.obnelia.study.bean.ProfessionalResourceLibraryBean;
import com.obnelia.study.databinding.ItemProfessionalResourceLibraryBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ProfessionalResourceLibraryAdapter extends BaseRecyclerViewLiveAdapter<ItemProfessionalResourceLibraryBinding, MyLiveData<List<ProfessionalResourceLibraryBean>>> {
    public ProfessionalResourceLibraryAdapter(MyLiveData<List<ProfessionalResourceLibraryBean>> listMyLiveData) {
        super(listMyLiveData);
    }

    @Override
    protected ViewHolder<ItemProfessionalResourceLibraryBinding> getItemView(Activity activity, ViewGroup group, int viewType) {
        return new ViewHolder<>(ItemProfessionalResourceLibraryBinding.inflate(activity.getLayoutInflater(), group, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemProfessionalResourceLibraryBinding> holder, int position) {
        // Rows are read from the current live data value at the position given to this bind.
        ProfessionalResourceLibraryBean bean = mList.value().get(position);
        holder.mBinding.tvName.setText(bean.getProjectName());
        holder.mBinding.tvLv.setText(bean.getName());
        GlideTools.load(bean.getProImg(), holder.mBinding.ivImage);
        holder.mBinding.getRoot().setOnClickListener(v -> {
            HttpParams params = new HttpParams();
            params.put("token", SpUtils.SpUser.getCenterToken());
            params.put("projectId", bean.getId());
            try {
                // The project name is URL-encoded as UTF-8 before going into the parameters. Java
                // guarantees UTF-8 support, so the fallback to an empty name is not expected to
                // run.
                params.put("projectGroupName", URLEncoder.encode(bean.getProjectName(),"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                params.put("projectGroupName","");
            }
            // The URL is the base page string followed by the string form of HttpParams, so that
            // form decides how the query is written; the call passes an empty first argument and
            // false as the third.
            WebTools.goWebView("", BaseApi.majorcoursepage + params, false);
        });
    }
}
