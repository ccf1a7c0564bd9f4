/*
 * Builds a bottom popup that lists schools from AddNewGradesTModel, with pull-to-refresh, paging,
 * search and an empty-state image. initPopupWindow() must run first: it stores the popup and
 * binding in static fields, wires the listeners, observes the school list and requests page 1.
 * isEnterpriseUsers() and showAllClassPopupWindow() use those stored fields and do nothing before
 * that. Picking a school records its id on the model and passes the bean to the listener, unless
 * it is the user's own school.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.adapter.SchoolInfoAdapter;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.databinding.BottomSchoolPopViewBinding;
import com.obnelia.study.model.AddNewGradesTModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

/**@description :  学校列表*/
public class SelectSchoolBottomDialog {

    /**
     * Static, so only the popup from the latest initPopupWindow() call is shown or adjusted.
     */
    private static PopupWindow mPopupWindow;
    private static BottomSchoolPopViewBinding mBinding;

    public static SchoolInfoAdapter initPopupWindow(AddNewGradesTActivity activity, String title, ViewGroup container, LifecycleOwner owner, AddNewGradesTModel addNewGradesTModel, SelectClassListener listener) {
        mBinding = BottomSchoolPopViewBinding.inflate(activity.getLayoutInflater());
        mBinding.setModel(addNewGradesTModel);
        mBinding.setLifecycleOwner(activity);
        mBinding.tvPopTitle.setText(title);
        // Hands the refresh layout to the activity so it can end refresh and load-more states
        // itself.
        activity.refreshLayout = mBinding.refresh;
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh clears the search text before the model reloads.
            addNewGradesTModel.inputSchoolName.setValue("");
            addNewGradesTModel.refresh();
        });
        // For class type "4" load-more is ended at once without asking the model for another page.
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            //企业用户不加载更多
            if (Objects.equals(addNewGradesTModel.addClassParamBeanMyLiveData.value().getClassType(), "4")) {
                mBinding.refresh.finishLoadMore();
                return;
            }
            addNewGradesTModel.loadMore();
        });
        mBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(activity));
        SchoolInfoAdapter adapter = new SchoolInfoAdapter(addNewGradesTModel.schoolInfoBeanListLivaData.value());
        mBinding.rvAddEvent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View view, int position) {
                SchoolInfoBean schoolInfoBean = addNewGradesTModel.schoolInfoBeanListLivaData.value().get(position);

                // Selecting the school already in the stored user info is rejected with a toast
                // and leaves the popup open.
                if ( SpUtils.SpUser.getUserInfo().getSchoolId().equals(schoolInfoBean.getId())) {
                    ToastUtils.show("该学校已存在");
                    return;
                }
                // The id is stored on the model only when a listener is supplied.
                mPopupWindow.dismiss();
                if (listener != null) {
                    addNewGradesTModel.selectSchoolId = schoolInfoBean.getId();
                    listener.selectSchool(addNewGradesTModel.schoolInfoBeanListLivaData.value().get(position));
                }
            }
        });

        mBinding.search.setOnClickListener(v -> {
            addNewGradesTModel.requestSchoolInfoList(1, null);
        });
        mBinding.imagDeleteDialog.setOnClickListener(view -> {
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
            }
        });
        addNewGradesTModel.schoolInfoBeanListLivaData.observe(owner, new Observer<List<SchoolInfoBean>>() {
            @Override
            public void onChanged(List<SchoolInfoBean> classInfoList) {
                // Each new list shows the no-data image when empty and replaces the adapter's
                // items.
                mBinding.ivNoData.setVisibility(classInfoList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setList(classInfoList);
            }
        });
        // Dismissing the popup calls UiUtils.clearBlackAlpha on the container passed in.
        mPopupWindow = UiUtils.createPopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(container);
        });
        // Replaces the close-icon listener set earlier; both dismiss the popup.
        mBinding.imagDeleteDialog.setOnClickListener(v -> mPopupWindow.dismiss());
        // The first page is requested with no extra argument, as the search button also does.
        addNewGradesTModel.requestSchoolInfoList(1, null);
        return adapter;
    }

    /**
     * Hides the search bar for class type "4" and shows it otherwise.
     */
    public static void isEnterpriseUsers(AddNewGradesTModel model) {
        if (mPopupWindow == null) {
            return;
        }
        //企业用户隐藏搜索栏
        if (Objects.equals(model.addClassParamBeanMyLiveData.value().getClassType(), "4")) {
            mBinding.clSearch.setVisibility(View.GONE);
        } else {
            mBinding.clSearch.setVisibility(View.VISIBLE);
        }
    }

    public static void showAllClassPopupWindow(ViewBinding binding) {
        if (null == mPopupWindow) {
            return;
        }
        // The binding's root serves as both the anchor and the ViewGroup given to
        // UiUtils.showPopByBottom.
        UiUtils.showPopByBottom(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }

    /**
     * Receives the school the user picked from the list.
     */
    public interface SelectClassListener {
        void selectSchool(SchoolInfoBean schoolInfoBean);
    }
}
