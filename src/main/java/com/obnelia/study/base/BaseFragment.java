/*
 * Base fragment for screens. In onCreateView it pins the font scale, builds the view binding and
 * then the view model, wires the request-status observer, and runs setUpData and setUpView; if
 * either throws, it reports the error and finishes the host activity. The request status drives a
 * single loading indicator: the refresh layout's own header or footer while a pull or load-more is
 * running, otherwise a view with id load, otherwise the host activity's dialog. The fragment also
 * writes its class name to AntiShakeInterceptor.topClass while it is in front, limits activity
 * starts to one per second, and offers helpers for the title bar, status bar, EventBus and
 * activity-scoped view models.
 */
package com.obnelia.study.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.interfaces.ActivityResultCallback;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment implements OnTitleBarListener {
    protected BaseActivity mActivity;
    protected VB mBinding;
    protected VM mViewModel;
    /**
     * Method reference to this fragment's onActivityResult, so the fragment can be handed on
     * wherever an ActivityResultCallback is expected.
     */
    protected ActivityResultCallback onActivityResult = this::onActivityResult;


    /**
     * Looked up by id refresh in setDataListener; null when the layout has no such view, and every
     * use below checks that.
     */
    protected SmartRefreshLayout refreshLayout;
    /**
     * Scoped to the host activity and set in onCreateView, so getACModel works only after the view
     * has been created.
     */
    private ViewModelProvider providerAc;

    /**
     * Copied from the activity in setDataListener; the status observer reads mActivity.mDialog
     * directly rather than this field.
     */
    public BottomSheetDialog mDialog;
    public ViewSkeletonScreen mSkeletonScreen;
    /**
     * View with id load in this layout; when present, it replaces the activity dialog as the
     * loading indicator.
     */
    public View load;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, and again in onCreateView before inflation, so layouts are
        // measured with a font scale of 1.
        initFontScale();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initFontScale();
        // Also set in onResume and setUserVisibleHint, and cleared in onPause, so the field names
        // this fragment only while it is in front.
        AntiShakeInterceptor.topClass = getClass().getName();

        // Throws IllegalStateException if the fragment is not attached, and ClassCastException if
        // the host does not extend BaseActivity.
        mActivity = (BaseActivity) requireActivity();
        //生成VM
        mBinding = setViewBinding();
        // Models from this provider live as long as the fragment; providerAc hands out models
        // shared with the activity and its other fragments.
        ViewModelProvider provider = new ViewModelProvider(this);
        providerAc = new ViewModelProvider(mActivity);

        VM viewModel = setViewModel(provider);
        mViewModel = viewModel;

        // When setViewModel returns null, a plain BaseViewModel from the fragment scope is used,
        // so mViewModel is set before setDataListener observes it.
        mViewModel = viewModel == null ? (VM) provider.get(BaseViewModel.class) : viewModel;


        //设置接收数据监听
        setDataListener();
        // Set before setUpData so the observer can already hide the skeleton on the first
        // response; the default returns null.
        mSkeletonScreen = setSkeletonScreen();
        // Any exception from setup shows toasts, closes the host activity and sends the exception
        // to AliHaAdapter, yet the root view is still returned.
        try {
            setUpData();
            //设置界面
            setUpView();
        } catch (Exception e) {
            ToastUtils.debugShow("遇到了意料之外的错误");
            ToastUtils.show("系统未知错误，请联系管理员");
            mActivity.finish();
            e.printStackTrace();
            //调试阿里云抓取异常
            AliHaAdapter.getInstance().reportCustomError(e);

        }
        // setViewBinding must not return null, or this line throws.
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        AntiShakeInterceptor.topClass = getClass().getName();
        super.onResume();
    }

    @Override
    public void onPause() {
        AntiShakeInterceptor.topClass = "";
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            AntiShakeInterceptor.topClass = getClass().getName();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Forces the resources' fontScale to 1 so sp sizes ignore the system font setting; for
     * example, with the user's scale at 1.3, text still draws as it would at 1.0.
     */
    public void initFontScale() {
        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        float fontScale = configuration.fontScale;
        configuration.fontScale = 1;//设置字体倍数
        res.updateConfiguration(configuration, res.getDisplayMetrics());// 只针对本下 修改字体大小
        DisplayMetrics dm = res.getDisplayMetrics();
        Log.d("DisplayMetrics ", "======" + dm.toString() + "\t,fontScale:" + configuration.fontScale);
    }


    /**
     * @param viewModelProvider
     * @return 返回当前界面处理VM
     */
    protected abstract VM setViewModel(ViewModelProvider viewModelProvider);

    /**
     * @return 返回ViewBinding视图
     */
    protected abstract VB setViewBinding();

    /**
     * 数据变化监听回调
     * 设置监听mViewModel
     */
    protected void setDataListener() {
        mDialog = mActivity.mDialog;
        refreshLayout = mBinding.getRoot().findViewById(R.id.refresh);
        load = mBinding.getRoot().findViewById(R.id.load);
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again for a new view.
        mViewModel.mRequestStatus.observe(getViewLifecycleOwner(), retrofitStatusKey -> {
            // True when the refresh layout already shows its own pull or load-more animation;
            // START then adds nothing, and the end states finish that animation instead.
            boolean isRefresh = false;
            if (refreshLayout != null && (refreshLayout.isRefreshing() || refreshLayout.isLoading())) {
                isRefresh = true;
            }
            switch (retrofitStatusKey) {
                // Without a refresh in progress, shows the load view, made clickable and focusable
                // so it takes touches meant for the content beneath; if there is no load view, the
                // activity dialog is shown instead.
                case START:
                    if (!isRefresh) {
                        if (load == null) {
                            if (mActivity.mDialog != null) {
                                mActivity.mDialog.show();
                            }
                        } else {
                            load.setClickable(true);
                            load.setFocusable(true);
                            load.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // On success, when a skeleton exists, the view with id viewLoad is hidden rather
                // than the skeleton itself being hidden.
                case SUCCESS:
                    if (mActivity.mDialog != null) {
                        mActivity.mDialog.dismiss();
                    }
                    if (mSkeletonScreen != null) {
                        mBinding.getRoot().findViewById(R.id.viewLoad).setVisibility(View.GONE);
                    }

                    if (mActivity.mDialog != null) {
                        mActivity.mDialog.dismiss();
                    }
                    if (load != null) {
                        load.setVisibility(View.GONE);
                    }

                    if (isRefresh) {

                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                    }

                    // Re-enables load-more after a success; for example, pulling to refresh a list
                    // that earlier reached NO_MORE lets it page again.
                    if (refreshLayout != null) {
                        refreshLayout.resetNoMoreData();
                    }
                    break;
                // FAIL finishes the refresh or load as failed and hides the skeleton, but does not
                // mark no more data.
                case FAIL:
                    if (mActivity.mDialog != null) {
                        mActivity.mDialog.dismiss();
                    }
                    if (load != null) {
                        load.setVisibility(View.GONE);
                    }

                    if (mSkeletonScreen != null) {
                        mSkeletonScreen.hide();
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                    break;
                // Finishes as a success and marks that no more data exists; with no break,
                // execution then runs the default branch as well.
                case NO_MORE:
                    if (mActivity.mDialog != null) {
                        mActivity.mDialog.dismiss();
                    }
                    if (mSkeletonScreen != null) {
                        mSkeletonScreen.hide();
                    }
                    if (load == null) {
                        if (mActivity.mDialog != null) {
                            mActivity.mDialog.dismiss();
                        }
                    } else {
                        load.setVisibility(View.GONE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.setNoMoreData(true);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.setNoMoreData(true);
                    }

                // For any other status, finishes the refresh without a result flag, or otherwise
                // hides the load view or the dialog.
                default:
                    if (mSkeletonScreen != null) {
                        mSkeletonScreen.hide();
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    } else {
                        if (load == null) {
                            if (mActivity.mDialog != null) {
                                mActivity.mDialog.dismiss();
                            }
                        } else {
                            load.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        });
    }


    /**
     * 获取Token
     */
    public String getToken() {
        return SpUtils.SpUser.getToken();
    }

    /**
     * @return 是否登陆
     */
    public boolean isLogin() {
        // Only the empty string means logged out; any other value, null included, counts as logged
        // in.
        return !"".equals(getToken());
    }

    public boolean is2pLogin() {
        return isLogin();
    }

    public boolean isSsoLogin() {
        // Same rule as isLogin, applied to the SSO token.
        return !"".equals(SpUtils.SpUser.getSSOToken());
    }

    /**
     * 初始化一个骨架屏
     */
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Override to return a skeleton; with null, the observer skips every skeleton step.
        return null;
    }

    /**
     * 开始接到数据处理
     */
    protected abstract void setUpData();

    /**
     * 界面设置 设置界面
     */
    protected abstract void setUpView();

    /**
     * Refreshes the view model each time the host activity resumes, for as long as this
     * fragment's view lives; the observer is removed when the view is destroyed.
     */
    protected void refreshOnActivityResume() {
        DefaultLifecycleObserver resumeObserver = new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // A LifecycleRegistry brings a new observer up to the current state, so this also
                // runs once at once if the activity is already resumed.
                mViewModel.refresh();
            }
        };
        mActivity.getLifecycle().addObserver(resumeObserver);
        getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Removing it when the view is destroyed stops refresh calls from firing for a
                // fragment that has no view.
                mActivity.getLifecycle().removeObserver(resumeObserver);
            }
        });
    }


    /**
     * 设置状态栏颜色，白色时使用深色状态栏字体
     */
    protected void setStatusBar(int color) {

        // Compares the resource id, not a color value, so only R.color.white switches the status
        // bar to dark text; other colors leave the flags unchanged.
        if (color == R.color.white) {
            setStatusBarFontColor(true);
        }
        // Any exception from the library or from getColor, for example Resources.NotFoundException
        // for an unknown id, is ignored and the bar keeps its color.
        try {
            StatusBarUtil.setColorNoTranslucent(mActivity, mActivity.getColor(color));
        } catch (Exception ignored) {
        }
    }

    protected void setStatusBarTran() {
        try {
            StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
        } catch (Exception ignored) {
        }
    }

    protected void setStatusBarFontColor(Boolean isDark) {
        // setSystemUiVisibility replaces the whole flag set, so dark text sets only this flag, and
        // light mode sets only the light-navigation-bar flag on API 26 and up and leaves the flags
        // as they are below that.
        int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 0x00002000;
        if (isDark) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Main-colored bar with white text; with bindBack false the back icon is removed, and with
     * this as listener a left click runs onLeftClick.
     */
    public void setTitle(TitleBar bar, String title, boolean bindBack) {
        bar.setBackgroundColor(mActivity.getColor(R.color.res_app_main));
        bar.setLeftTint(mActivity.getColor(R.color.white));
        bar.setTitle(title);
        bar.setLineVisible(false);
        bar.getTitleView().setTextColor(mActivity.getColor(R.color.white));
        bar.getLeftView().setTextColor(mActivity.getColor(R.color.white));
        if (!bindBack) bar.setLeftIcon(null);
        bar.setOnTitleBarListener(this);
    }

    /**
     * White bar with black title, left and right text; otherwise the same as setTitle.
     */
    public void setZHJYSTitle(TitleBar bar, String title, boolean bindBack) {
        bar.setBackgroundColor(getResources().getColor(R.color.white));

        bar.setLeftTint(mActivity.getColor(R.color.black));
        bar.setTitle(title);
        bar.setLineVisible(false);
        bar.getTitleView().setTextColor(mActivity.getColor(R.color.black));
        bar.getLeftView().setTextColor(mActivity.getColor(R.color.black));
        bar.getRightView().setTextColor(mActivity.getColor(R.color.black));
        if (!bindBack) bar.setLeftIcon(null);
        bar.setOnTitleBarListener(this);
    }

    protected void startActivity(Class<?> cla) {
        startActivity(cla, null);
    }

    /**
     * Time of the last accepted start; 0 means none yet. Both startActivity overloads share it.
     */
    private long timeMillis = 0;

    /**
     * Starts at once the first time, then only when more than 1000 ms have passed since the last
     * accepted start; for example, calls at 0, 600 and 1200 ms start, are ignored, and start.
     */
    protected void startActivity(Class<?> cla, Bundle b) {
        if (timeMillis == 0) {
            timeMillis = System.currentTimeMillis();
            startActivityManger(b, cla);
        } else if (System.currentTimeMillis() - timeMillis > 1000) {
            UiUtils.log(System.currentTimeMillis() + "间隔大于1000启动" + timeMillis);
            timeMillis = System.currentTimeMillis();
            startActivityManger(b, cla);
        } else {
            UiUtils.log(System.currentTimeMillis() + "间隔小于1000不启动" + timeMillis);
        }
    }


    private void startActivityManger(Bundle b, Class<?> cla) {
        Intent intent = new Intent(mActivity, cla);
        // Extras are copied only when a bundle is given.
        if (b != null)
            intent.putExtras(b);
        startActivity(intent);
    }

    protected Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(mActivity, res);
    }

    public void registerEventBus() {
        // EventBus throws when a subscriber registers twice, so the check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Ends any registration made by a subclass once the fragment leaves its activity.
        unregisterEventBus();
    }

    public <T extends ViewModel> T getACModel(Class<T> clzz) {
        // Returns the instance stored in the activity's store, so the host and its other fragments
        // get the same object for the same class.
        return providerAc.get(clzz);
    }

    @Override
    public void onLeftClick(View v) {
        // Back arrow of titles set through setTitle or setZHJYSTitle.
        mActivity.onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }
}
