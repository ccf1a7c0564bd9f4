/*
 * Shows application entries from the view model's live list and launches one according to its type
 * when its get button is tapped. setDataListener subscribes to the list so that each new value is
 * diffed by id against the old one, and binding reads items by layout position from the same list.
 * Type 1 opens the URL through a browser chooser and type 2 fires a plain view intent. Type 3
 * treats the URL as a package name to launch, and falls back to the download address when
 * launching fails.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ApplicationBeanT;
import com.obnelia.study.databinding.ItemApplicationTBinding;
import com.obnelia.study.model.ApplicationModelT;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class ApplicationAdapterT extends BaseRecyclerViewAdapter2<ApplicationModelT> {

    public ApplicationAdapterT(ApplicationModelT mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Every list value the view model publishes is handed to initDiff.
        mViewModel.listMyLiveData.observeForever(list -> initDiff(list));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ApplicationBeanT oldItem1 = (ApplicationBeanT) oldItem;
        ApplicationBeanT newItem1 = (ApplicationBeanT) newItem;
        // Rows count as the same item when their ids match; two null ids also match, since
        // Objects.equals treats them as equal.
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup viewGroup, BaseActivity<ViewBinding, ApplicationModelT> activity, int viewType) {
        return ItemApplicationTBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemApplicationTBinding mBinding = (ItemApplicationTBinding) holder.mBinding;
        ApplicationBeanT applicationBeanT = mViewModel.listMyLiveData.value().get(holder.getLayoutPosition());
        mBinding.setModel(applicationBeanT);
        // Cover and name are only set when non-empty; empty values leave those views as they were.
        if (applicationBeanT != null) {
            if (!StringUtils.isEmpty(applicationBeanT.getCoverPicture())) {
                Glide.with(mActivity).load(applicationBeanT.getCoverPicture()).into(mBinding.ivAppPic);
            }
            if (!StringUtils.isEmpty(applicationBeanT.getName())) {
                mBinding.tvAppName.setText(applicationBeanT.getName());
            }
        }
        initListener(mBinding, applicationBeanT);
    }

    private void initListener(ItemApplicationTBinding mBinding, ApplicationBeanT applicationBean) {
        mBinding.tvGet.setOnClickListener(v1 -> {
            // Types other than 1, 2 and 3 make the button do nothing.
            switch (applicationBean.getType()) {
                case 1:
                    openBrowser(applicationBean.getUrl());
                    break;
                case 2:
                    // A failure to start the activity, such as no app able to handle the URI, is
                    // reported to the user as a malformed link.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(applicationBean.getUrl()));
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show("该应用的链接地址格式错误");
                    }
                    break;
                case 3:
                    // For type 3 the URL field holds a package name rather than an address.
                    if (StringUtils.isEmpty(applicationBean.getUrl())) {
                        ToastUtils.show("未找到此应用");
                    } else {
                        // The package "com.obnelia.zhjy" is refused for users who are neither
                        // teachers nor enterprise users.
                        if(!SpUtils.SpUser.isTeacher() && !SpUtils.SpUser.isEnterpriseUsers() && applicationBean.getUrl().equals("com.obnelia.zhjy")){
                            ToastUtils.show("智慧教研室只支持教师身份");
                        }else{
                            // The class to launch is the package name plus
                            // ".activity.AdvertisingActivity". For example, "com.obnelia.zhjy"
                            // becomes "com.obnelia.zhjy.activity.AdvertisingActivity".
                            UiUtils.jumpThirdApp(mActivity, applicationBean.getUrl(), applicationBean.getUrl() + ".activity.AdvertisingActivity",new UiUtils.ErrorListener() {
                                @Override
                                public void exceptionListener() {

                                    // Runs when the app cannot be launched: opens the download
                                    // address if one is given, and otherwise tells the user it is
                                    // missing.
                                    if (StringUtils.isNotEmpty(applicationBean.getDownloadUrl())) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(applicationBean.getDownloadUrl()));
                                        mActivity.startActivity(intent);
                                    } else {
                                        ToastUtils.show("下载地址不存在");
                                    }
                                }
                            });
                        }

                    }
                    break;
            }

        });
    }

    /**
     * Scans every installed package and returns true on the first exact package name match, or
     * false if none matches.
     */
    private boolean isAvilible(String packageName) {
        final PackageManager packageManager = mActivity.getPackageManager();
        //获取手机安装的所有包名
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            //遍历这些apk的包名，对比传入的包名
            String pName = pinfo.get(i).packageName;
            String clsName = pinfo.get(i).applicationInfo.className;
            if (packageName.equals(pName)) {
                return true;
            }
        }
        return false;
    }


    //打开应用市场中此应用
    private void launchAppDetail(Context context, String appPkg, String marketPkg) {

        try {
            if (StringUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!StringUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the view intent in a chooser titled for browser selection, so the user picks the
     * browser each time, unlike the type 2 path.
     */
    public void openBrowser(String url) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        mActivity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    @Override
    public int getItemCount() {
        return mViewModel.listMyLiveData.value().size();
    }
}
