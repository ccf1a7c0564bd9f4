/*
 * Builds the teacher-side home tab: it sets the title and status bar, ties pull-to-refresh to the
 * ViewModel, and binds several lists to adapters built over ViewModel fields (professional
 * resource libraries, resource library courses, MOOC picks, and a teaching-and-research section
 * shown only to teachers). The scan icon starts a QR scanner whose result goes to qrCodeRes. That
 * method first tries scanJYS, then parses the text as JSON and branches on its "type" to look up a
 * class, start screen projection or sign in to a class. The class-details dialog opens whenever
 * the ViewModel's spocClassBean gets a non-null value, and its OK button joins the class. Data for
 * other screens is handed over through sticky EventBus posts made just before the target activity
 * starts.
 */
package com.obnelia.study.fragment;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomDetailActivity;
import com.obnelia.study.activity.ResourceLibraryWebViewActivity;
import com.obnelia.study.activity.ScreenProjectionActivity;
import com.obnelia.study.adapter.MoocGoodLessonRecommendAdapter;
import com.obnelia.study.adapter.ProfessionalResourceLibraryAdapter;
import com.obnelia.study.adapter.ResourceLibraryCourseAdapter;
import com.obnelia.study.adapter.WisdomTeachingAndResearchSectionAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.DialogInputClassCodeBinding;
import com.obnelia.study.databinding.DialogSpocClassDetailsBinding;
import com.obnelia.study.databinding.FragmentMainBarHomeTBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.MainBarHomeModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.ScrollBarIndicator;
import com.obnelia.study.zhjys.repository.ZHJYSWeb;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainBarHomeFragmentT extends BaseFragment<FragmentMainBarHomeTBinding, MainBarHomeModelT> {

    private BaseDialog mClassDetailDialog;
    private BaseDialog mInputClassCodeDialog;
    private HomeClassFragmentT mClassFragment;
    private MainBarHomeSpocFragmentT mCourseFragment;
    private ArrayList<Fragment> fragments;
    private ActivityResultLauncher<ScanOptions> launcher;

    @Override
    protected MainBarHomeModelT setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(MainBarHomeModelT.class);
    }

    @Override
    protected FragmentMainBarHomeTBinding setViewBinding() {
        return FragmentMainBarHomeTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setTitle(mBinding.title, "智慧职教+", false);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false); // 白色字体

        initMore();
        initJoinDialog();
        initProfessionalResourceLibrary();
        initResourceLibraryCourse();
        initMooc();
        // Pull-to-refresh only asks the ViewModel to reload; the adapters were built over the
        // ViewModel's fields, so the lists show whatever the ViewModel loads into them.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
    }

    @Override
    protected void setUpData() {
        // The Activity Result API needs registerForActivityResult to run before the fragment is
        // started; the scan icon's listener reads launcher only when clicked, so it works whatever
        // order setUpView and setUpData run in.
        launcher = registerForActivityResult(new ScanContract(), result -> qrCodeRes(result));
        mViewModel.refresh();
    }


    @Override
    public void onResume() {
        // The scan button's listener is set again only when UiUtils.setNoLoginClick returns false;
        // otherwise the listener that call set stays in place.
        UiUtils.setNoLogin(mActivity, mBinding.tvWisdomTeachingAndResearchSectionAll, mBinding.tvMOOCAll);
        if (!UiUtils.setNoLoginClick(mActivity, mBinding.ivScan)) {
            initMore();
        }

        super.onResume();

        // The teacher check runs on every resume, so a role change made on another screen shows or
        // hides this section on return; a new adapter is attached each time the section is shown.
        if (SpUtils.SpUser.isTeacher()) {
            mBinding.tvWisdomTeachingAndResearchSectionLabel.setVisibility(View.VISIBLE);
            mBinding.tvWisdomTeachingAndResearchSectionAll.setVisibility(View.VISIBLE);
            mBinding.rvWisdomTeachingAndResearchSection.setVisibility(View.VISIBLE);

            initWisdomTeachingAndResearchSection();
        } else {
            mBinding.tvWisdomTeachingAndResearchSectionLabel.setVisibility(View.GONE);
            mBinding.tvWisdomTeachingAndResearchSectionAll.setVisibility(View.GONE);
            mBinding.rvWisdomTeachingAndResearchSection.setVisibility(View.GONE);
        }

    }

    /**
     * Scan text that scanJYS handles stops here; empty text does nothing. Anything else must be
     * JSON, and every failure, including a missing or unknown "type" that reaches the default
     * branch's RuntimeException, ends in the catch and a toast. For example,
     * {"type":"1","inviteCode":"ab"} calls requestClassInfoByCode("ab"). The result of that call
     * is not handled in this method.
     */
    private void qrCodeRes(ScanIntentResult result) {
        String contents = result.getContents();
        if (scanJYS(contents)) {
            return;
        }
        if (StringUtils.isNotEmpty(contents)) {
            mDialog.show();
            try {
                JSONObject jsonObject = JSONObject.parseObject(contents, JSONObject.class);
                String type = jsonObject.getString("type");
                // A missing "type" becomes an empty string because switching on a null String
                // throws a NullPointerException; the empty string then falls through to the
                // default branch.
                if (type == null) {
                    type = "";
                }
                switch (type) {
                    case "1":
                        mViewModel.requestClassInfoByCode(jsonObject.getString("inviteCode"));
                        break;
                    case "0":
                        UiUtils.isTeacher();
                        // The event is sticky, so EventBus keeps it and hands the raw scan result
                        // to a subscriber that registers later, such as the screen started next.
                        EventBus.getDefault().postSticky(new BaseEvent() {
                            @Override
                            protected EventContract getFlag() {
                                setData(result);
                                return EventContract.MQTT_CONNECTION_SEND;
                            }
                        });
                        startActivity(ScreenProjectionActivity.class);
                        break;
                    case "2":
                        ClassRoomBean bean = jsonObject.toJavaObject(ClassRoomBean.class);
                        // A scanned object with no title lacks the class details, so they are
                        // fetched with its id and qrCodeNumber first; a scan that has a title
                        // already carries them and is used as it is.
                        if (StringUtils.isEmpty(bean.getTitle())) {
                            mDialog.show();
                            // 签到
                            mViewModel.requestSignDetail(bean.getId(), jsonObject.getString("qrCodeNumber"), value -> {
                                mDialog.dismiss();
                                // 签到
                                EventBus.getDefault().postSticky(new BaseEvent() {
                                    @Override
                                    protected EventContract getFlag() {
                                        setData(value);
                                        return EventContract.SCAN_SIGN_QRCODE_RES;
                                    }
                                });
                                // The detail screen is opened with the id taken from the
                                // response's "teachId" field, not with the id that was scanned,
                                // and "data2" set to true.
                                ClassRoomBean classRoomBean = value.toJavaObject(ClassRoomBean.class);
                                classRoomBean.setId(value.getString("teachId"));
                                startActivity(ClassRoomDetailActivity.class
                                        , new BundleTool(classRoomBean)
                                                .put("data2", true)
                                                .build());
                            });
                        } else {
                            // 签到
                            EventBus.getDefault().postSticky(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    setData(jsonObject);
                                    return EventContract.SCAN_SIGN_QRCODE_RES;
                                }
                            });
                            bean.setId(jsonObject.getString("teachId"));
                            startActivity(ClassRoomDetailActivity.class
                                    , new BundleTool(bean)
                                            .put("data2", true)
                                            .build());
                        }
                        break;
                    default:
                        throw new RuntimeException();
                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("二维码不正确");
            }
            // The loading dialog is closed once parsing ends, whether or not it failed; for a
            // sign-in that needs a request, the request callback closes it again when the reply
            // arrives.
            mDialog.dismiss();
        }


    }

    public boolean scanJYS(String res) {
        if (StringUtils.isNotEmpty(res)) {
            try {
                Uri uri = Uri.parse(res);
                String host = uri.getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse("https://portal.example/h5/").getHost())) {
                    if (SpUtils.SpUser.isTeacher()) {
                        String jysId = uri.getQueryParameter("jysId");
                        if (StringUtils.isNotEmpty(jysId)) {
                            ZHJYSWeb.goJys(mActivity, jysId);
                            return true;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return false;
    }


    private void initWisdomTeachingAndResearchSection() {
        mBinding.tvWisdomTeachingAndResearchSectionAll.setOnClickListener(view -> {
            startActivity(ZHJYSMainActivity.class);
        });
        // A two-column grid; the adapter holds the ViewModel's list field directly.
        mBinding.rvWisdomTeachingAndResearchSection.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.rvWisdomTeachingAndResearchSection.setAdapter(new WisdomTeachingAndResearchSectionAdapter(mViewModel.wisdomTeachingAndResearchSectionBean));

    }

    private void initResourceLibraryCourse() {
        mBinding.tvResourceLibraryCourseAll.setOnClickListener(view -> {
            startActivity(ResourceLibraryWebViewActivity.class);
        });

        // The course list is made visible one second after setup, through a Handler bound to the
        // thread that runs this method.
        new Handler().postDelayed(() -> {
            mBinding.rvResourceLibraryCourse.setVisibility(View.VISIBLE);
        }, 1000);
        mBinding.rvResourceLibraryCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.rvResourceLibraryCourse.setAdapter(new ResourceLibraryCourseAdapter(mViewModel.resourceLibraryCourseBean));
    }

    private void initMooc() {
        mBinding.tvMOOCAll.setOnClickListener(view -> {
            // The SSO token and target are joined after "?" through the HttpParams string form and
            // passed to the MOOC web view with an empty title.
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", SpUtils.SpUser.getSSOToken());
            httpParams.put("target", "minHome");
            WebTools.goMoocWebView("", "https://courses.example/m/#/transferPage" + "?" + httpParams);
        });
        mBinding.rvMOOC.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvMOOC.setAdapter(new MoocGoodLessonRecommendAdapter(mViewModel.moocCourseBean));
    }

    private void initProfessionalResourceLibrary() {
        mBinding.tvProfessionalResourceLibraryAll.setOnClickListener(view -> {
            startActivity(ResourceLibraryWebViewActivity.class);
        });
        // A horizontal list; the ScrollBarIndicator decoration draws on it while it scrolls.
        mBinding.rvProfessionalResourceLibrary.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvProfessionalResourceLibrary.setAdapter(new ProfessionalResourceLibraryAdapter(mViewModel.professionalResourceLibraryBean));
        mBinding.rvProfessionalResourceLibrary.addItemDecoration(new ScrollBarIndicator());
    }

    private void initMore() {
        mBinding.ivScan.setOnClickListener(view -> {
            launcher.launch(UiUtils.getScanOptions());
        });
    }

    private void initJoinDialog() {
        // The binding starts from the ViewModel's current class value, which may still be empty;
        // the observer further down replaces it each time a class arrives.
        DialogSpocClassDetailsBinding bindingAdd = DialogSpocClassDetailsBinding.inflate(getLayoutInflater());
        bindingAdd.setModel(mViewModel.spocClassBean.getValue());
        //开启响应绑定
        bindingAdd.setLifecycleOwner(this);
        mClassDetailDialog = BaseDialog.newInstance(mActivity, bindingAdd.getRoot());
        mClassDetailDialog.setCancelBtn(bindingAdd.close.getId(), bindingAdd.btCancel.getId());
        // Joining refreshes the home data only through the success callback, while the dialog is
        // closed at once without waiting for the reply.
        bindingAdd.btOk.setOnClickListener(view -> {
            mViewModel.requestJoinClass(() -> {
                mViewModel.refresh();
            });
            mClassDetailDialog.dismiss();
        });
        // Each non-null value opens the dialog, so posting the same class again shows it again; a
        // null value is ignored and leaves the dialog as it is.
        mViewModel.spocClassBean.observe(this, bean -> {
            if (bean != null) {
                bindingAdd.setModel(bean);
                mClassDetailDialog.show();
            }
        });

        DialogInputClassCodeBinding bindingInput = DialogInputClassCodeBinding.inflate(getLayoutInflater());
        mInputClassCodeDialog = BaseDialog.newInstance(mActivity, bindingInput.getRoot());
        // Empty input shows a toast and keeps the dialog open; otherwise the loading dialog is
        // shown, the code is requested, and the field is cleared so the next opening starts blank.
        bindingInput.btOk.setOnClickListener(view -> {
            String value = bindingInput.etValue.getText().toString();
            if (StringUtils.isEmpty(value)) {
                ToastUtils.show("请输入班级邀请码");
                return;
            }
            mDialog.show();
            mViewModel.requestClassInfoByCode(value);
            bindingInput.etValue.setText("");
            mInputClassCodeDialog.dismiss();
        });
        mInputClassCodeDialog.setCancelBtn(bindingAdd.close.getId(), bindingAdd.btCancel.getId());
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is attached to the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
