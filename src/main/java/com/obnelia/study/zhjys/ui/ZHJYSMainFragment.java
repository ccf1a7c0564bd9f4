package com.obnelia.study.zhjys.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.databinding.FragmentZhjysMainBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;
import com.obnelia.study.zhjys.model.ZHJYSMainFragmentModel;
import com.obnelia.study.zhjys.model.ZHJYSMainModel;
import com.obnelia.study.zhjys.repository.ZHJYSWeb;

/**
 * Main screen of the ZHJYS section: shows the current classroom and its version badge, the
 * classroom list, the unread-message icon and the category filter.
 */
public class ZHJYSMainFragment extends BaseFragment<FragmentZhjysMainBinding, ZHJYSMainFragmentModel> {

    @Override
    protected ZHJYSMainFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        ZHJYSMainFragmentModel zhjysMainFragmentModel = viewModelProvider.get(ZHJYSMainFragmentModel.class);
        // Shares the activity's model so the classroom chosen or opened elsewhere in the activity
        // is seen here too.
        zhjysMainFragmentModel.activityModel = getACModel(ZHJYSMainModel.class);
        return zhjysMainFragmentModel;
    }

    @Override
    protected FragmentZhjysMainBinding setViewBinding() {
        return FragmentZhjysMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.ivPhoto.setOnClickListener(v -> startActivity(CompletePersonalInformationActivity.class));
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvList.setAdapter(new ClassroomAdapter(mViewModel));
        mBinding.ivSearch.setOnClickListener(v -> mViewModel.search());
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.ivBack.setOnClickListener(v -> requireActivity().finish());
        // The observer below only fires once a value is set, so the "not joined" placeholder has
        // to be applied here by hand.
        ClassroomZHJYSBean classroomBean = mViewModel.activityModel.curClassRoomBean.value();
        if (classroomBean != null) {
            mBinding.tvClassroomName.setText(classroomBean.getTitle());
        } else {
            mBinding.tvClassroomName.setText("未加入教研室");
            mBinding.tvVersion.setText("暂无版本");
            mBinding.tvVersion.setTextColor(Color.parseColor("#989898"));
            mBinding.ivVersion.setImageResource(R.mipmap.zhjys_mianfei);
        }
        // Any version other than 1 or 2 falls back to the free badge, the same grey one shown when
        // no classroom is set.
        mViewModel.activityModel.curClassRoomBean.observe(this, curClassroomBean -> {
            mBinding.tvClassroomName.setText(curClassroomBean.getTitle());
            String tvVersionLabel;
            int ivVersionRes;
            int tvVersionColor;
            switch (curClassroomBean.getVersion()) {
                case 1:
                    tvVersionLabel = "体验版";
                    ivVersionRes = R.mipmap.zhjys_tiyan;
                    tvVersionColor = Color.parseColor("#4B7AEB");
                    break;
                case 2:
                    tvVersionLabel = "正式版";
                    ivVersionRes = R.mipmap.zhjys_zhengshi;
                    tvVersionColor = Color.parseColor("#fbb42a");
                    break;
                default:
                    tvVersionLabel = "免费版";
                    ivVersionRes = R.mipmap.zhjys_mianfei;
                    tvVersionColor = Color.parseColor("#989898");
                    break;
            }
            mBinding.tvVersion.setText(tvVersionLabel);
            mBinding.tvVersion.setTextColor(tvVersionColor);
            mBinding.ivVersion.setImageResource(ivVersionRes);
        });

        // Only raises the flag on the shared model; whoever observes it in the activity opens the
        // picker.
        mBinding.tvClassroomName.setOnClickListener(v -> mViewModel.activityModel.openSelectClassRoomBean.setValue(true));

        // The scan button is hidden, so the click handler below is reached only if something makes
        // it visible again.
        mBinding.ivScan.setVisibility(View.GONE);
        mBinding.ivScan.setOnClickListener(v -> {
            ResultManager.startActivity(requireActivity(), UiUtils.getScanOptions().createScanIntent(requireActivity())).observe(this, result -> {
                ScanIntentResult scanIntentResult = ScanIntentResult.parseActivityResult(result.getResultCode(), result.getData());
                String contents = scanIntentResult.getContents();
                if (StringUtils.isNotEmpty(contents)) {
                    Uri uri = Uri.parse(contents);
                    // This test is a substring check of the host inside a fixed string, not an
                    // equality test, and a parsed URI with no host goes to the error toast.
                    if (uri.getHost() != null && "https://scan.example/h5/".contains(uri.getHost())) {
                        String jysId = uri.getQueryParameter("jysId");
                        ToastUtils.show("id前往h5");
                    } else {
                        ToastUtils.show("二维码不正确");
                    }
                }
            });
        });
        mBinding.ivMsg.setOnClickListener(v -> {
            // Refreshes the unread count whenever the message page returns, whatever its result,
            // because "mark all read" may have changed it.
            ResultManager.startActivity(mActivity, ZHJYSMessageActivity.class).observe(this, result -> mViewModel.requestUnreadCount());
        });
        // Sends the current category so the picker can preselect it; on return the list is
        // reloaded with the new filter.
        mBinding.tvTypeName.setOnClickListener(v -> ResultManager.startActivity(requireActivity(), SelectCategoryActivity.class, new BundleTool(mViewModel.checkedType.value()).build()).observe(this, activityResult -> {
            Intent intent = activityResult.getData();
            // A null extra is stored as the checked type as given.
            ProfessionalTypeBean professionalTypeBean = (ProfessionalTypeBean) intent.getSerializableExtra("data");
            mViewModel.checkedType.setValue(professionalTypeBean);
            mViewModel.refresh();
        }));
        GlideTools.loadPhoto(SpUtils.SpUser.getUserInfo().getAvatar(), mBinding.ivPhoto);
        Glide.with(this).load(getDrawable(R.mipmap.zhjys_main_bg)).centerCrop().into(mBinding.ivBg);

        mViewModel.classroomBeans.observe(this, classroomBeans -> {
            // The background is shorter (190dp against 250dp) when the list is empty, and the
            // no-data image shows only then.
            UiUtils.changeHeight(mBinding.ivBg, DisplayUtils.dp2px(requireActivity(), classroomBeans.size() == 0 ? 190: 250));
            mBinding.ivNoData.setVisibility(classroomBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // A non-empty id on the activity model opens that classroom's web page straight away.
        if (StringUtils.isNotEmpty(mViewModel.activityModel.jysId)) {
            ZHJYSWeb.goJys2(mActivity, mViewModel.activityModel.jysId);
        }
        // Users with no extended profile get a prompt whose confirm button opens the profile form.
        if (SpUtils.SpUser.getZHJYSUserInfo().getUserExpand() == null) {
            UiUtils.showAckDialog(mActivity, "请尽快完善个人信息", (view, dialog) -> startActivity(CompletePersonalInformationActivity.class));
        }
        mViewModel.unreadCount.observe(this, integer -> {
            // The icon is highlighted for any count other than zero.
            if (integer == 0) {
                mBinding.ivMsg.setImageResource(R.mipmap.zhjys_msg);
            } else {
                mBinding.ivMsg.setImageResource(R.mipmap.zhjys_messsage_on);
            }
        });
    }

    /**
     * The model can still be null if this is called before the view is set up, so the count
     * request is skipped then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //请求未读数量
        if (isVisibleToUser && mViewModel != null) {
            mViewModel.requestUnreadCount();
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both the first page and the unread count are loaded when data setup runs.
        mViewModel.refresh();
        mViewModel.requestUnreadCount();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
