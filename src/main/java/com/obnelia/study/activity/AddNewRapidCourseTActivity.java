/*
 * Screen for creating a quick course, or for editing one when the intent's eventType is 182,
 * backed by AddNewCourseTModel. setUpData reads the intent into the view model and starts the
 * requests, while setUpView wires the listeners, the default-cover strip and the certificate
 * popup. The cover URL, a single overview video and the course nature are written onto the value
 * of createCourseParamsBeanMyLiveData, and the chosen certificate goes into
 * courseOneCertificateListDTO. Save then sends the form through requestCreateQuickCourse. The
 * image and video buttons share one picker launcher and one result callback, so isClickView
 * records which button opened the picker and decides where an uploaded file goes.
 */
package com.obnelia.study.activity;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CourseDefaultCoverAdapter2;
import com.obnelia.study.adapter.TypeAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.MajorInfoBean;
import com.obnelia.study.bean.RapidCourseEditBean;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityAddNewRapidCourseTBinding;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddNewRapidCourseTActivity extends BaseActivity<ActivityAddNewRapidCourseTBinding, AddNewCourseTModel> implements View.OnClickListener {
    /**
     * Id of the view that last opened the file picker, either R.id.ivAdd or R.id.tvUploadVideo.
     * Upload success compares it only with R.id.ivAdd, so any other value is handled as a video.
     */
    private int isClickView;
    /**
     * Certificate chooser built once in initCertifiCatePopupWindow. An item click or the close
     * icon dismisses it, and dismissal clears the dimmed background on the root view.
     */
    private PopupWindow mCertificatePopupWindow;

    @Override
    protected AddNewCourseTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddNewCourseTModel.class);
    }

    @Override
    protected ActivityAddNewRapidCourseTBinding setViewBinding() {
        return ActivityAddNewRapidCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "新增课程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Edit mode is keyed on actionType 182, which setUpData reads from the intent extra
        // eventType. Only in that mode are the name, code and description filled from the loaded
        // edit bean.
        if(mViewModel.actionType == 182){
            mBinding.title.setTitle("编辑课程");
            mViewModel.rapidCourseEditBeanMyLiveData.observe(this, this::initData);
        }
        // Besides the two picker buttons, uploadFile installs the shared picker result callback.
        uploadFile();
        mBinding.tvUploadTips.setText(HtmlCompat.fromHtml(getString(R.string.res_upload_cover_tips_reset), HtmlCompat.FROM_HTML_MODE_COMPACT));
        initListener();
        initAdapter();
        initCertifiCatePopupWindow();
        mViewModel.addCertificateInfo();
    }

    /**
     * Copies only the name, code and description of the edit bean into the view model; no other
     * values of the bean are applied here.
     */
    private void initData(RapidCourseEditBean rapidCourseEditBean) {
        mViewModel.courseName.setValue(rapidCourseEditBean.getName());
        mViewModel.courseCode.setValue(rapidCourseEditBean.getCode());
        mViewModel.courseDescription.setValue(rapidCourseEditBean.getDescription());
    }

    private void initCertifiCatePopupWindow() {
        BottomTermPopViewBinding popBinding = BottomTermPopViewBinding.inflate(getLayoutInflater());
        popBinding.tvPopTitle.setText("选择证书");
        // Pull-to-refresh requests the certificate list again, and the refresh animation is
        // stopped only in the success callback.
        popBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestCertificatesInfoList(new Callback() {
                @Override
                public void success() {
                    popBinding.refresh.finishRefresh();
                }
            });
        });
        popBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with whatever list statusBeans holds at this point, and the observer
        // below replaces that list each time the view model publishes a new one.
        TypeAdapter typeAdapter = new TypeAdapter(mViewModel.statusBeans.getValue());
        popBinding.rvAddEvent.setAdapter(typeAdapter);
        // Picking a certificate closes the popup, shows the certificate's name in the view model's
        // selectCertificateTextview and stores its id as the certificate of
        // courseOneCertificateListDTO.
        typeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            mCertificatePopupWindow.dismiss();
            TypeBean typeBean = (TypeBean) bean;
            mViewModel.selectCertificateTextview.setText(typeBean.getName());
            mViewModel.courseOneCertificateListDTO.setCertificateId(typeBean.getId());
        });
        mViewModel.statusBeans.observe(this, list -> typeAdapter.setList(list));
        mCertificatePopupWindow = UiUtils.createPopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCertificatePopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
        popBinding.imagDeleteDialog.setOnClickListener(view -> mCertificatePopupWindow.dismiss());
        // The first load passes a null callback because there is no refresh animation to stop.
        mViewModel.requestCertificatesInfoList(null);
    }

    private void initAdapter() {
        // Horizontal strip of default covers. The adapter is given the whole view model rather
        // than a list.
        mBinding.rvCourseDefaultCover.setLayoutManager(new LinearLayoutManager(AddNewRapidCourseTActivity.this, RecyclerView.HORIZONTAL, false));
        mBinding.rvCourseDefaultCover.setAdapter(new CourseDefaultCoverAdapter2(mViewModel));
        mViewModel.selectDefaultCover.observe(this, selectUrl -> {
            // Empty or null URLs are ignored, so this observer only ever sets a cover. Removing a
            // cover is done by the confirmation dialog on ivBg.
            if (!TextUtils.isEmpty(selectUrl)) {
                mViewModel.createCourseParamsBeanMyLiveData.value().setImageUrl(selectUrl);
                mBinding.ivAdd.setVisibility(View.GONE);
                mBinding.ivSelectStatus.setVisibility(View.VISIBLE);
                // The preview uses 4 dp corners converted to pixels; the video preview uses 6 dp.
                Glide.with(this).load(selectUrl).apply(bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(this, 4))))
                        .into(mBinding.ivBg);
            }
        });
    }

    private void initListener() {
        initCourseCurriculumCheckChangeListener();
        mBinding.tvCancel.setOnClickListener(view -> finish());
        // On success, EVENT_UPDATE_RAPID_LIST is posted over EventBus before the screen finishes,
        // so subscribers to that flag can reload their quick-course list.
        mBinding.tvSave.setOnClickListener(view -> mViewModel.requestCreateQuickCourse(new CallbackByT() {
            @Override
            public void success(Object data) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    public EventContract getFlag() {
                        return EventContract.EVENT_UPDATE_RAPID_LIST;
                    }
                });
                finish();
            }
        }));
        initCourseCoverLongClick();
        initDeleteVideoListener();
    }

    /**
     * 课程性质切换事件，根据选中项设置课程性质
     */
    private void initCourseCurriculumCheckChangeListener() {
        mBinding.rgCurriculum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCurriculumYes:
                        // Yes maps to course nature "0" and No maps to "1"; any other id leaves
                        // the value unchanged.
                        mViewModel.createCourseParamsBeanMyLiveData.value().setCourseNature("0");
                        break;
                    case R.id.rbCurriculumNo:
                        mViewModel.createCourseParamsBeanMyLiveData.value().setCourseNature("1");
                        break;
                    default:
                        break;
                }
            }
        });
        // Checking Yes after the listener is attached fires the listener when Yes was not already
        // checked. A new course therefore starts with course nature "0" without any user input.
        mBinding.rgCurriculum.check(R.id.rbCurriculumYes);
    }

    /**
     * 课程封面点击事件，确认删除后重置封面信息
     */
    private void initCourseCoverLongClick() {
        // A plain click on the cover preview, not a long click, asks for confirmation before the
        // cover is removed.
        mBinding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showAckDialog(AddNewRapidCourseTActivity.this, "是否删除！"
                        , new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View view, LDialog dialog) {
                                // Removing the cover empties imageUrl and brings the add icon
                                // back. Loading an empty string clears the picture shown in ivBg.
                                mViewModel.createCourseParamsBeanMyLiveData.value().setImageUrl("");
                                //把默认样式类型恢复
                                mViewModel.resetSelectStates(null);
                                mBinding.ivAdd.setVisibility(View.VISIBLE);
                                mBinding.ivSelectStatus.setVisibility(View.GONE);
                                Glide.with(AddNewRapidCourseTActivity.this).load("").into(mBinding.ivBg);
                            }
                        }
                );
            }
        });

    }

    /**
     * 删除视频按钮点击事件
     */
    private void initDeleteVideoListener() {
        mBinding.tvDeleteVideo.setOnClickListener(view -> {
            UiUtils.showAckDialog(AddNewRapidCourseTActivity.this, "是否删除视频", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    // Deleting the video empties the uploaded-file list and overviewVideo. It also
                    // hides the preview, its frame and this delete button, which the next
                    // successful video upload shows again.
                    mViewModel.images.clear();
                    mBinding.ivSelectVideoBg.setVisibility(View.GONE);
                    mBinding.tvDeleteVideo.setVisibility(View.GONE);
                    mBinding.ivVideoBg.setVisibility(View.GONE);
                    Glide.with(AddNewRapidCourseTActivity.this).load("")
                            .apply(bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(AddNewRapidCourseTActivity.this, 6))))
                            .into(mBinding.ivVideoBg);
                    mViewModel.createCourseParamsBeanMyLiveData.value().setOverviewVideo("");
                }
            });
        });
    }

    private void uploadFile() {
        mBinding.ivAdd.setOnClickListener(view -> {
            // Marks the cover button so that the shared callback treats the uploaded file as the
            // cover image.
            isClickView = R.id.ivAdd;
            //打开相册选择照片
            String[] strArr = new String[]{"image/*"};
            UiUtils.showAckDialog(AddNewRapidCourseTActivity.this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    //进入相册
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(strArr));
                }
            });
        });
        mBinding.tvUploadVideo.setOnClickListener(view -> {
            // 选择视频文件
            isClickView = R.id.tvUploadVideo;
            // Only mp4 is offered here. This uses the same launcher and callback as the cover, and
            // isClickView, set just above, tells the two apart.
            String strArr[] = new String[]{"video/mp4"};
            UiUtils.showAckDialog(AddNewRapidCourseTActivity.this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(strArr));
                }
            });
        });
        // A result without a data intent does nothing. With no ClipData, or an empty one, the
        // single data URI is uploaded; otherwise each ClipData item starts its own upload, so
        // three picked files start three uploads.
        callback = result -> {
            if (result.getData() == null) return;
            ClipData clipData = result.getData().getClipData();
            //判断多选还是单选
            if (clipData == null || clipData.getItemCount() == 0) {
                //单项选择
                upload(mViewModel, result.getData().getData());
            } else {
                //多项选择
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    upload(mViewModel, item.getUri());
                }
            }
        };
    }

    /**
     * description 上传文件
     */
    private void upload(BaseViewModel model, Uri uri) {
        // Each upload gets its own ProgressDialog, and the success callback runs once for each
        // URI.
        model.requestUpload(new BaseViewModel.FileUpload(uri, 1048576000L),
                new ProgressDialog(this), new CustomCallBack<FileUrlBean>() {
                    @Override
                    public void success(FileUrlBean fileUrlBean) {
                        // The uploaded file is named after the picked document's display name.
                        // isClickView is read when the upload completes, not when it started.
                        DocumentFile fromSingleUri = DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri);
                        fileUrlBean.setFileName(fromSingleUri.getName());
                        // An upload result without ossOriUrl changes nothing on screen and stores
                        // nothing.
                        if (!TextUtils.isEmpty(fileUrlBean.getOssOriUrl())) {
                            if (isClickView == R.id.ivAdd) {
                                //显示上传的封面
                                mBinding.ivAdd.setVisibility(View.GONE);
                                mBinding.ivSelectStatus.setVisibility(View.VISIBLE);
                                Glide.with(AddNewRapidCourseTActivity.this).load(fileUrlBean.getOssOriUrl())
                                        .apply(bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(AddNewRapidCourseTActivity.this, 4))))
                                        .into(mBinding.ivBg);
                                // The uploaded original URL becomes the cover that gets saved,
                                // replacing any default cover chosen earlier.
                                mViewModel.createCourseParamsBeanMyLiveData.value().setImageUrl(fileUrlBean.getOssOriUrl());
                            } else {
                                // The list is cleared before each add, so it always holds one
                                // file. With a multi-select, the upload that finishes last is the
                                // one kept.
                                mViewModel.images.clear();
                                mViewModel.images.add(fileUrlBean);
                                mBinding.tvDeleteVideo.setVisibility(View.VISIBLE);
                                mBinding.ivSelectVideoBg.setVisibility(View.VISIBLE);
                                Glide.with(AddNewRapidCourseTActivity.this).load(fileUrlBean.getOssOriUrl())
                                        .apply(bitmapTransform(new RoundedCorners(DisplayUtils.dip2px(AddNewRapidCourseTActivity.this, 6))))
                                        .into(mBinding.ivVideoBg);
                                mBinding.ivVideoBg.setVisibility(View.VISIBLE);
                                //传视频名称和oss地址
                                mViewModel.createCourseParamsBeanMyLiveData.value().setOverviewVideo(JSONObject.toJSONString(mViewModel.images));
                            }
                        }
                    }
                });
    }

    /**
     * Empties the three major lists in place and sets each one back on its holder so the change is
     * published. It then resets the three selected ids to empty strings.
     */
    private void resetMajorStatus() {
        List<MajorInfoBean> professionalCategoryInfoList = mViewModel.professionalCategoryInfoListLiveData.value();
        professionalCategoryInfoList.clear();
        mViewModel.professionalCategoryInfoListLiveData.setValue(professionalCategoryInfoList);
        List<MajorInfoBean> professionalMajorInfoList = mViewModel.professionalMajorInfoListLiveData.value();
        professionalMajorInfoList.clear();
        mViewModel.professionalMajorInfoListLiveData.setValue(professionalMajorInfoList);
        List<MajorInfoBean> majorInfoList = mViewModel.majorInfoListLiveData.value();
        majorInfoList.clear();
        mViewModel.majorInfoListLiveData.setValue(majorInfoList);
        mViewModel.selectProfessionalMajorId = "";
        mViewModel.selectProfessionalCategoryId = "";
        mViewModel.selectMajorId = "";
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton placeholder built on viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Binding the model with this activity as the lifecycle owner lets the layout follow the
        // view model's LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.initStatus();
        //默认封面
        mViewModel.requestAllDefaultCoverList();
        // The quick course handed in as the intent extra data is stored before
        // requestEditQuickCourse can run.
        mViewModel.rapidCourseInfoBeanT = (RapidCourseInfoBeanT) getIntent().getSerializableExtra("data");
        mViewModel.actionType = getIntent().getIntExtra("eventType", 0);
        // Only eventType 182 loads the existing course for editing. Any other value, including a
        // missing extra that reads as 0, leaves a blank form.
        if (mViewModel.actionType == 182) {
            mViewModel.requestEditQuickCourse();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
