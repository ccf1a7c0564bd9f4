/*
 * Hosts the four-tab teaching and research screen and owns the shared classroom selection that the
 * tab fragments observe. setUpData stores the "data" extra as jysId, requests login and registers
 * for events. Each token emission requests the classroom list. Only after that request succeeds is
 * the loading view hidden, the navigation built and the selection popup created, and a failure
 * offers a retry dialog that reuses the same callback or closes the screen. Choosing a classroom
 * from the popup or a switch event saves it and sets curClassRoomBean. Tabs after the first are
 * blocked until that value exists, and finish resets the HTTP base URL.
 */
package com.obnelia.study.zhjys.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.next.easynavigation.view.EasyNavigationBar;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityZhjysMainBinding;
import com.obnelia.study.databinding.BottomClassRoomPopZhjysViewBinding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.model.ZHJYSMainModel;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZHJYSMainActivity
        extends BaseActivity<ActivityZhjysMainBinding, ZHJYSMainModel> {

    /**
     * Created only in initSelectPop after a successful list load, so code that can run earlier
     * checks it for null first.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected ZHJYSMainModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(ZHJYSMainModel.class);
    }

    @Override
    protected ActivityZhjysMainBinding setViewBinding() {
        return ActivityZhjysMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarTran();
        // Tabs are configured here, but nav.build runs only in the success callback, so no tab
        // fragment appears before the classroom list is loaded.
        EasyNavigationBar nav = preNavBuild();
        UiUtils.setViewLoading(mBinding.viewLoad1);
        // This runs again on every token emission, and each successful request builds the
        // navigation and creates a new popup again.
        mViewModel.token.observe(this, token ->
                mViewModel.requestClassRoomList(new Callback() {
                    @Override
                    public void success() {
                        mBinding.getRoot().findViewById(R.id.viewLoad1)
                                .setVisibility(View.GONE);
                        nav.build();
                        initSelectPop();
                    }

                    @Override
                    public void fail() {
                        // Passing this same callback means a successful retry runs the identical
                        // success steps.
                        failedToAcquireTeachingAndResearchSection(this);
                    }
                }));
    }

    private void initSelectPop() {
        BottomClassRoomPopZhjysViewBinding binding = BottomClassRoomPopZhjysViewBinding.inflate(getLayoutInflater());
        binding.close.setOnClickListener(v -> mPopupWindow.dismiss());
        binding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the list value current at build time, and later refreshes swap
        // in fresh data through setList.
        SelectTeachingAndResearchSectionAdapter adapter = new SelectTeachingAndResearchSectionAdapter
                (mViewModel.classRoomBeans.value());
        adapter.setOnItemClickHasBeanListener((view, position, item) -> selectJys(item));
        binding.list.rvList.setAdapter(adapter);
        // Pull-to-refresh inside the popup requests the list again, and on success it ends the
        // refresh, then rebuilds the empty image and the rows from the model's new value.
        binding.refresh.setOnRefreshListener(refreshLayout ->
                mViewModel.requestClassRoomList(() -> {
                    binding.refresh.finishRefresh(true);
                    List<ClassroomZHJYSBean> classRoomBeans = mViewModel.classRoomBeans.value();
                    binding.list.ivNoData.setVisibility(classRoomBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.setList(classRoomBeans);
                }));
        mPopupWindow = UiUtils.createPopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both branches run only while the popup is not showing: true opens it from the bottom
        // with the latest list, and a value that arrives while it is visible is ignored.
        mViewModel.openSelectClassRoomBean.observe(this, aBoolean -> {
            if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                if (aBoolean) {
                    UiUtils.showPopByBottom(mPopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
                    // The list is already in the model, so the popup's own loading indicator is
                    // hidden before the rows are set.
                    binding.list.load.load.setVisibility(View.GONE);
                    binding.list.ivNoData.setVisibility(mViewModel.classRoomBeans.value().isEmpty()
                            ? View.VISIBLE : View.GONE);
                    adapter.setList(mViewModel.classRoomBeans.value());
                } else {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Every dismissal ends here, whether by the close button, a selection or a false flag, so
        // the root's alpha is cleared in one place.
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
    }

    /**
     * Confirming retries with the caller's callback, and cancelling finishes the activity, which
     * also runs the base URL reset in finish.
     */
    private void failedToAcquireTeachingAndResearchSection(Callback callback) {
        UiUtils.showAckDialog(this, "获取教研室列表失败，是否重试?", new MyDialogListener() {
            @Override
            public void onClick(View view, LDialog lDialog) {
                mViewModel.requestClassRoomList(callback);
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    private EasyNavigationBar preNavBuild() {
        // The titles, fragments and both icon arrays are matched by index, so each index i
        // describes the same tab and all four must stay in the same order.
        String[] tabText = {"教研室", "教研会议", "话题讨论", "教研资源"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ZHJYSMainFragment());
        fragments.add(new MeetsFragment());
        fragments.add(new TopicDiscussionFragment());
        fragments.add(new TeachingAndResearchResourceFragment());
        //normal状态的图标
        int[] normalIcon = {R.mipmap.zhjys_home, R.mipmap.zhjys_home2, R.mipmap.zhjys_home3,
                R.mipmap.zhjys_home4};
        //select状态的图标
        int[] selectIcon = {R.mipmap.zhjys_home_cur, R.mipmap.zhjys_home2_cur,
                R.mipmap.zhjys_home3_cur, R.mipmap.zhjys_home4_cur};

        EasyNavigationBar nav = mBinding.nav;
        nav.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .selectTextColor(Color.parseColor("#2C75F2"))
                .normalTextColor(Color.parseColor("#777777"))
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager());
        nav.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabSelectEvent(View view, int position) {
                // Returning true consumes the tap. For example, tapping tab 2 with no classroom
                // chosen shows the toast and the current tab stays selected.
                if (position != 0
                        && mViewModel.curClassRoomBean.value() == null) {
                    ToastUtils.show("请先选择教研室");
                    return true;
                } else {
                    // Tabs 0 and 1 use the transparent status bar, while tabs 2 and 3 switch the
                    // status bar font color instead.
                    if (position == 0 || position == 1) {
                        setStatusBarTran();
                    } else if (position == 2 || position == 3) {
                        setStatusBarFontColor(true);
                    }
                }
                return false;
            }

            @Override
            public boolean onTabReSelectEvent(View view, int position) {
                return false;
            }
        });
        return nav;
    }

    @Override
    protected void setUpData() {
        // jysId is stored before login is requested, so it is in the model for the requests that
        // follow.
        mViewModel.jysId = getIntent().getStringExtra("data");
        mViewModel.requestLogin();
        // Registration is what lets event below receive classroom switch events on the main
        // thread.
        registerEventBus();
    }

    @Override
    public void finish() {
        // The HTTP base URL goes back to JAVA_DOMAIN on every exit path, including the retry
        // dialog's cancel.
        EasyHttp.getInstance().setBaseUrl(BaseApi.JAVA_DOMAIN);
        super.finish();
    }

    private void selectJys(Object item) {
        ToastUtils.show("切换教研室成功");
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        // Both callers, the popup adapter and the switch event, pass a classroom bean, so the cast
        // relies on that.
        ClassroomZHJYSBean o = (ClassroomZHJYSBean) item;
        // The choice is saved before the model value is set, so observers that react to the change
        // already see it persisted.
        SpUtils.SpUser.setZHJYSCurClassRoom(o);
        mViewModel.curClassRoomBean.setValue(o);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Events with any other flag are ignored here.
        if (event.flag == EventContract.SWITCHING_TEACHING_AND_RESEARCH_SECTION) {
            selectJys(event.data);
        }
    }
}
