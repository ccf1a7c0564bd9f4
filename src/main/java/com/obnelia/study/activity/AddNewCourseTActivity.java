/*
 * Collects the fields for a new course and submits them through the view model, which owns the
 * course parameter bean that the radio groups, dropdowns, cover picker and upload callbacks all
 * write into. Majors are chosen as a cascade: the level radio group, then the major group, the
 * category and the major. Each tap checks that the stage before it has an id, and changing the
 * level clears every stage below it. Both file pickers share one launcher and one result callback,
 * and isClickView tells the upload result whether it is the cover or the video. Certificate rows
 * share a single bottom popup, and the popup writes its choice into whichever row opened it last.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.core.text.HtmlCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddCertificateAdapter;
import com.obnelia.study.adapter.CourseDefaultCoverAdapter2;
import com.obnelia.study.adapter.TypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.MajorInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityAddNewCourseTBinding;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.List;

public class AddNewCourseTActivity extends BaseActivity<ActivityAddNewCourseTBinding, AddNewCourseTModel> implements View.OnClickListener {
    private PopupWindow mCertificatePopupWindow;
    /**
     * Set just before the permission dialog opens; upload() compares it only with R.id.ivAdd, so
     * any other value is treated as the video upload.
     */
    private int isClickView;//触发文件选择的控件id

    @Override
    protected AddNewCourseTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddNewCourseTModel.class);
    }

    @Override
    protected ActivityAddNewCourseTBinding setViewBinding() {
        return ActivityAddNewCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "新增课程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Only registers the click handlers and the result callback here; nothing is picked or
        // uploaded during setup.
        uploadFile();

        // The tip resource is parsed as HTML in compact mode, so markup inside the string is shown
        // as styling rather than as literal tags.
        mBinding.tvUploadTips.setText(HtmlCompat.fromHtml(getString(R.string.res_upload_cover_tips_reset), HtmlCompat.FROM_HTML_MODE_COMPACT));

        initListener();

        initAdapter();

        initCertifiCatePopupWindow();

        // Makes the same call as the add-certificate button, once during setup.
        mViewModel.addCertificateInfo();
    }

    /**
     * Builds one popup for the whole screen; every certificate row reuses it. The row that opened
     * it is remembered on the view model (see initAdapter), and the chosen item is written back
     * there.
     */
    private void initCertifiCatePopupWindow() {
        BottomTermPopViewBinding popViewBinding  = BottomTermPopViewBinding.inflate(getLayoutInflater());

        popViewBinding.tvPopTitle.setText("选择证书");
        // Pull-to-refresh requests the list again and stops the refresh indicator only from the
        // success callback.
        popViewBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestCertificatesInfoList(new Callback() {
            @Override
            public void success() {
                popViewBinding.refresh.finishRefresh();
            }
        }));

        popViewBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        // Seeded with the current statusBeans value; the observer below replaces the list whenever
        // the LiveData changes.
        TypeAdapter adapter = new TypeAdapter(mViewModel.statusBeans.getValue());
        popViewBinding.rvAddEvent.setAdapter(adapter);
        adapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            // The target TextView and DTO were stored by the row callback in initAdapter just
            // before the popup was shown, so the selection lands in the row the user tapped.
            mCertificatePopupWindow.dismiss();
            TypeBean typeBean = (TypeBean) bean;
            mViewModel.selectCertificateTextview.setText(typeBean.getName());
            mViewModel.courseOneCertificateListDTO.setCertificateId(typeBean.getId());
        });
        mViewModel.statusBeans.observe(this, typeBeans -> adapter.setList(typeBeans));

        // Full width and content height, so it can be shown as a bottom sheet.
        mCertificatePopupWindow = UiUtils.createPopupWindow(popViewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Removes the dimming from the activity root when the popup closes, by any route.
        mCertificatePopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
        popViewBinding.imagDeleteDialog.setOnClickListener(v -> mCertificatePopupWindow.dismiss());

        // The first load passes no callback, because there is no refresh indicator to stop.
        mViewModel.requestCertificatesInfoList(null);
    }

    private void initAdapter() {
        mBinding.rvCertificate.setLayoutManager(new LinearLayoutManager(this));
        // The row callback hands over that row's label view and DTO, stores both on the view model
        // for the popup's item click, then shows the shared popup at the bottom of the root.
        AddCertificateAdapter addHomeworkReleaseResourceAdapter = new AddCertificateAdapter(mViewModel.certificateListLiveData.value(), (selectCertificateTextview, courseOneCertificateListDTO) -> {
            mViewModel.selectCertificateTextview = selectCertificateTextview;
            mViewModel.courseOneCertificateListDTO = courseOneCertificateListDTO;
            UiUtils.showPopByBottom(mCertificatePopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
        });
        mBinding.rvCertificate.setAdapter(addHomeworkReleaseResourceAdapter);
        mViewModel.certificateListLiveData.observe(this, addHomeworkReleaseResourceBeans -> {
            addHomeworkReleaseResourceAdapter.setList(addHomeworkReleaseResourceBeans);
        });

        mBinding.rvCourseDefaultCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This adapter takes the whole view model rather than a listener; the selectDefaultCover
        // observer below applies the chosen cover.
        mBinding.rvCourseDefaultCover.setAdapter(new CourseDefaultCoverAdapter2(mViewModel));

        mViewModel.selectDefaultCover.observe(this, defaultCoverUrl -> {
            // An empty or null URL is skipped, so the bean's imageUrl and the shown cover stay as
            // they were.
            if (!TextUtils.isEmpty(defaultCoverUrl)) {
                mViewModel.createCourseParamsBeanMyLiveData.value().setImageUrl(defaultCoverUrl);

                mBinding.ivAdd.setVisibility(View.GONE);
                mBinding.ivSelectStatus.setVisibility(View.VISIBLE);

                // Uses the same 4dp rounded-corner transform as an uploaded cover in upload(), so
                // both sources look alike.
                Glide.with(AddNewCourseTActivity.this).load(defaultCoverUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(this, 4)))).into(mBinding.ivBg);
            }
        });
    }

    private void initListener() {
        initRgProfessionaLevelListener();

        mBinding.tvMajorCategories.setOnClickListener(this);
        mBinding.tvMajorCategory.setOnClickListener(this);
        mBinding.tvMajor.setOnClickListener(this);

        initCertificateCheckChangeListener();

        initCourseCurriculumCheckChangeListener();

        mBinding.tvCourseProperties.setOnClickListener((view) -> {
            // When the label still shows the placeholder "按状态", "全部" is passed as the current
            // choice instead of the label text. The picked item's name becomes the label, and its
            // numeric id is stored as a string in courseProperty.
            UiUtils.showShape(mBinding.tvCourseProperties, getLayoutInflater(), mViewModel.courseAttributeBeans.getValue(),
                    mBinding.tvCourseProperties.getText().toString().equals("按状态") ? "全部" : mBinding.tvCourseProperties.getText().toString(),
                    bean -> {
                        mBinding.tvCourseProperties.setText(bean.getName());
                        mViewModel.createCourseParamsBeanMyLiveData.value().setCourseProperty(String.valueOf(bean.id));
                    });
        });

        mBinding.tvAddCertificate.setOnClickListener((view) -> mViewModel.addCertificateInfo());

        mBinding.tvDeleteCertificate.setOnClickListener((view) -> mViewModel.deleteLastCertificateInfo());

        // The screen closes only from the success callback; otherwise it stays open with the
        // entered data.
        mBinding.tvSave.setOnClickListener((view) -> {
            mViewModel.requestCreateCourse(new CallbackByT() {
                @Override
                public void success(Object object) {
                    finish();
                }
            });
        });

        mBinding.tvSaveAndAddClass.setOnClickListener((view) -> {
            mViewModel.requestCreateCourse(new CallbackByT() {
                @Override
                public void success(Object object) {
                    // The callback object's string form is parsed as JSON, and courseInfoId and
                    // courseId are read from its "data" object. Both go to AddNewGradesTActivity
                    // as extras before this screen closes.
                    JSONObject jsonObject = JSONObject.parseObject(object.toString()).getJSONObject("data");
                    String courseInfoId = jsonObject.getString("courseInfoId");
                    String courseId = jsonObject.getString("courseId");
                    startActivity(AddNewGradesTActivity.class,
                            new BundleTool("courseInfoId", courseInfoId).
                            put("courseId", courseId).build());
                    finish();
                }
            });
        });

        initCourseCoverLongClick();

        initDeleteVideoListener();
    }

    /**
     * "Yes" stores courseNature "0" and "No" stores "1".
     */
    private void initCourseCurriculumCheckChangeListener() {
        mBinding.rgCurriculum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbCurriculumYes:
                        mViewModel.createCourseParamsBeanMyLiveData.value().setCourseNature("0");
                        break;
                    case R.id.rbCurriculumNo:
                        mViewModel.createCourseParamsBeanMyLiveData.value().setCourseNature("1");
                        break;
                }
            }
        });

        // Checking after the listener is attached runs it, so courseNature is already "0" before
        // the user touches the group.
        mBinding.rgCurriculum.check(R.id.rbCurriculumYes);

    }

    /**
     * The isExistCertificate value comes from each radio button's tag, not its label. "Yes" also
     * shows the certificate list and its add and delete buttons.
     */
    private void initCertificateCheckChangeListener() {
        mBinding.rgCertificateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbCertificateYes:
                        mBinding.rvCertificate.setVisibility(View.VISIBLE);
                        mBinding.tvAddCertificate.setVisibility(View.VISIBLE);
                        mBinding.tvDeleteCertificate.setVisibility(View.VISIBLE);
                        mViewModel.createCourseParamsBeanMyLiveData.value().setIsExistCertificate(mBinding.rbCertificateYes.getTag().toString());
                        break;
                    case R.id.rbCertificateNo:
                        mBinding.rvCertificate.setVisibility(View.GONE);
                        mBinding.tvAddCertificate.setVisibility(View.GONE);
                        mBinding.tvDeleteCertificate.setVisibility(View.GONE);
                        mViewModel.createCourseParamsBeanMyLiveData.value().setIsExistCertificate(mBinding.rbCertificateNo.getTag().toString());
                        break;
                }
            }
        });

        // Defaulting to "No" runs the listener at setup, which hides the certificate controls and
        // writes the "No" tag into the bean.
        mBinding.rgCertificateType.check(R.id.rbCertificateNo);
    }

    /**
     * A long press on the cover asks for confirmation. It then clears imageUrl, resets the
     * default-cover selection and shows the add icon again.
     */
    private void initCourseCoverLongClick() {
        mBinding.ivBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                UiUtils.showAckDialog(AddNewCourseTActivity.this, "是否删除！", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        mViewModel.createCourseParamsBeanMyLiveData.value().setImageUrl("");
                        mViewModel.resetSelectStates(null);
                        mBinding.ivAdd.setVisibility(View.VISIBLE);
                        mBinding.ivSelectStatus.setVisibility(View.GONE);
                        // Loading an empty string clears the previously shown cover from the view.
                        Glide.with(AddNewCourseTActivity.this).load("").into(mBinding.ivBg);
                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * Deleting the video empties the images list that upload() serialises, hides the three video
     * views and writes an empty overviewVideo. The bean and the UI then match the state before any
     * upload.
     */
    private void initDeleteVideoListener() {
        mBinding.tvDeleteVideo.setOnClickListener(view -> {
            UiUtils.showAckDialog(AddNewCourseTActivity.this, "是否删除视频", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog lDialog) {
                    mViewModel.images.clear();
                    mBinding.ivSelectVideoBg.setVisibility(View.GONE);
                    mBinding.tvDeleteVideo.setVisibility(View.GONE);
                    mBinding.ivVideoBg.setVisibility(View.GONE);
                    Glide.with(AddNewCourseTActivity.this).load("").apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(AddNewCourseTActivity.this, 6)))).into(mBinding.ivVideoBg);
                    mViewModel.createCourseParamsBeanMyLiveData.value().setOverviewVideo("");
                }
            });
        });
    }

    /**
     * Each level button stores its tag as selectProfessionalLevelId and then clears the stages
     * below it.
     */
    private void initRgProfessionaLevelListener() {
        mBinding.rgProfessionalLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbSecondaryPost:
                        mViewModel.selectProfessionalLevelId = mBinding.rbSecondaryPost.getTag().toString();
                        resetMajorStatus();
                        break;
                    case R.id.rbVocationalCollege:
                        mViewModel.selectProfessionalLevelId = mBinding.rbVocationalCollege.getTag().toString();
                        resetMajorStatus();
                        break;
                    case R.id.rbVocationalEducationUndergraduate:
                        mViewModel.selectProfessionalLevelId = mBinding.rbVocationalEducationUndergraduate.getTag().toString();
                        resetMajorStatus();
                        break;
                }
                // Runs for every check change, including ids outside the three cases, and loads
                // the major list for the level just stored.
                mViewModel.requestProfessionalMajorList();
            }
        });
    }


    private void uploadFile() {
        mBinding.ivAdd.setOnClickListener((view) -> {
            isClickView = R.id.ivAdd;
            final String[] types = {"image/*"};
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View dialogView, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(types));
                }
            });
        });

        mBinding.tvUploadVideo.setOnClickListener((view) -> {
            isClickView = R.id.tvUploadVideo;
            final String[] types = {"video/mp4"};
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View dialogView, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(types));
                }
            });
        });

        // If the picker returns no data, nothing happens. Multiple picks come back as ClipData,
        // and each item is uploaded separately. Two video items therefore start two uploads, and
        // because each success clears images first, only the one that finishes last remains.
        callback = result -> {
            if (result.getData() == null) {
                return;
            }
            ClipData clipData = result.getData().getClipData();
            if (clipData != null && clipData.getItemCount() != 0) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    upload(mViewModel, item.getUri());
                }
                return;
            }
            // When there is no ClipData, a single pick arrives as the intent's data URI.
            upload(mViewModel, result.getData().getData());//单选
        };
    }

    /**
     * The size limit passed is 1024 × 1024 × 1000 = 1,048,576,000 bytes. On success the display
     * name from the URI is put on the bean. A result without an original URL is then dropped,
     * before any UI or bean change.
     */
    private void upload(BaseViewModel viewModel, Uri uri) {
        viewModel.requestUpload(new BaseViewModel.FileUpload(uri, 1024L * 1024 * 1000), new ProgressDialog(this),
                new CustomCallBack<FileUrlBean>() {
                    @Override
                    public void success(FileUrlBean fileUrlBean) {
                        DocumentFile documentFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri);
                        String fileName = documentFile.getName();
                        fileUrlBean.setFileName(fileName);
                        if (TextUtils.isEmpty(fileUrlBean.getOssOriUrl())){
                            return;
                        }
                        // The cover path shows the uploaded image with 4dp corners and stores its
                        // URL as imageUrl.
                        if (isClickView == R.id.ivAdd) {
                            mBinding.ivAdd.setVisibility(View.GONE);
                            mBinding.ivSelectStatus.setVisibility(View.VISIBLE);
                            Glide.with(AddNewCourseTActivity.this).load(fileUrlBean.getOssOriUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(AddNewCourseTActivity.this, 4)))).into(mBinding.ivBg);
                            mViewModel.createCourseParamsBeanMyLiveData.value().setImageUrl(fileUrlBean.getOssOriUrl());
                        } else {
                            // The video path keeps exactly one entry: images is cleared, the new
                            // bean is added, and the list is stored in overviewVideo as a JSON
                            // array string. The returned URL is also loaded into ivVideoBg with
                            // 6dp corners.
                            mViewModel.images.clear();
                            mViewModel.images.add(fileUrlBean);
                            mBinding.tvDeleteVideo.setVisibility(View.VISIBLE);
                            mBinding.ivSelectVideoBg.setVisibility(View.VISIBLE);
                            Glide.with(AddNewCourseTActivity.this).load(fileUrlBean.getOssOriUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(AddNewCourseTActivity.this, 6)))).into(mBinding.ivVideoBg);
                            mBinding.ivVideoBg.setVisibility(View.VISIBLE);
                            mViewModel.createCourseParamsBeanMyLiveData.value().setOverviewVideo(JSONObject.toJSONString(mViewModel.images));
                        }
                    }
                });
    }

    /**
     * Clears the three labels, the three option lists and their three selected ids. The onClick
     * guards then demand a fresh choice at each stage. selectProfessionalLevelId is left alone
     * because the caller has just set it.
     */
    private void resetMajorStatus() {
        mBinding.tvMajorCategories.setText("");
        mBinding.tvMajorCategory.setText("");
        mBinding.tvMajor.setText("");

        List<MajorInfoBean> professionalCategoryInfoBeanList = mViewModel.professionalCategoryInfoListLiveData.value();
        // Each list is cleared in place and then set back into its LiveData, so observers are
        // notified even though the list object is the same.
        professionalCategoryInfoBeanList.clear();
        mViewModel.professionalCategoryInfoListLiveData.setValue(professionalCategoryInfoBeanList);

        List<MajorInfoBean> professionalMajorInfoBeanList = mViewModel.professionalMajorInfoListLiveData.value();
        professionalMajorInfoBeanList.clear();
        mViewModel.professionalMajorInfoListLiveData.setValue(professionalMajorInfoBeanList);

        List<MajorInfoBean> majorInfoBeanList = mViewModel.majorInfoListLiveData.value();
        majorInfoBeanList.clear();
        mViewModel.majorInfoListLiveData.setValue(majorInfoBeanList);

        mViewModel.selectProfessionalMajorId = "";
        mViewModel.selectProfessionalCategoryId = "";
        mViewModel.selectMajorId = "";
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // The binding gets the view model and this lifecycle owner, so LiveData bound in the
        // layout updates while the screen is active.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.initStatus();

        //请求默认封面列表数据
        mViewModel.requestAllDefaultCoverList();

        // Read from the "data3" extra; getSerializableExtra returns null when the extra is absent,
        // so this field can be null.
        mViewModel.spocCourseBean = ((SpocCourseBeanT) getIntent().getSerializableExtra("data3"));
    }

    /**
     * The three dropdowns form a chain. tvMajorCategories (depth 1) needs a level id,
     * tvMajorCategory (depth 2) needs selectProfessionalMajorId, and tvMajor (depth 3) needs
     * selectProfessionalCategoryId. Each one also refuses an empty list with a toast. A tapped row
     * is passed to itemCLickSelectData with the dropdown's id and the binding.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMajor:
                if (TextUtils.isEmpty(mViewModel.selectProfessionalCategoryId)) {
                    ToastUtils.show("请先选择所属专业类");
                    return;
                }
                if (mViewModel.majorInfoListLiveData.value().size() == 0){
                    ToastUtils.show("暂无数据");
                    return;
                }
                UiUtils.showCourseMajorListShape(mBinding.tvMajor, getLayoutInflater(), mViewModel.majorInfoListLiveData.value(), mViewModel, 3, this, new BaseRecyclerViewAdapter.ItemListener() {
                    @Override
                    public void itemClick(View view, int position) {
                        mViewModel.itemCLickSelectData(R.id.tvMajor, position, mBinding);
                    }
                });
                break;
            case R.id.tvMajorCategories:
                if (TextUtils.isEmpty(mViewModel.selectProfessionalLevelId)) {
                    ToastUtils.show("请先选择专业层次");
                    return;
                }
                if (mViewModel.professionalMajorInfoListLiveData.value().size() == 0){
                    ToastUtils.show("暂无数据");
                    return;
                }
                UiUtils.showCourseMajorListShape(mBinding.tvMajorCategories, getLayoutInflater(), mViewModel.professionalMajorInfoListLiveData.value(), mViewModel, 1, this, new BaseRecyclerViewAdapter.ItemListener() {
                    @Override
                    public void itemClick(View view, int position) {
                        mViewModel.itemCLickSelectData(R.id.tvMajorCategories, position, mBinding);
                    }
                });
                break;
            case R.id.tvMajorCategory:
                if (TextUtils.isEmpty(mViewModel.selectProfessionalMajorId)) {
                    ToastUtils.show("请先选择专业大类");
                    return;
                }
                if (mViewModel.professionalCategoryInfoListLiveData.value().size() == 0){

                    ToastUtils.show("暂无数据");
                    return;
                }
                UiUtils.showCourseMajorListShape(mBinding.tvMajorCategory, getLayoutInflater(), mViewModel.professionalCategoryInfoListLiveData.value(), mViewModel, 2, this, new BaseRecyclerViewAdapter.ItemListener() {
                    @Override
                    public void itemClick(View view, int position) {
                        mViewModel.itemCLickSelectData(R.id.tvMajorCategory, position, mBinding);
                    }
                });
                break;
        }
    }
}
