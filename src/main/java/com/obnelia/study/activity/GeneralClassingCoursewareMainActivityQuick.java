/*
 * Shows one courseware item of a classroom and lets the user switch to another item from the list.
 * The intent supplies the current item and the classroom, and the view model's detail request
 * hands the loaded CoursewareBean to loadContent. loadContent picks a viewer from the file type or
 * the URL type: a digital textbook opened through SZJCTools, or an image, media, office or PPT
 * fragment placed in flContent. The download, full-screen and note buttons read
 * mViewModel.curCoursewareBean, and finish releases the view model's resources.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassingCoursewareAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.ActivityGeneralClassingCoursewareMainBinding;
import com.obnelia.study.dialog.InsertNoteHistoryDialog;
import com.obnelia.study.fragment.ClassingImageFragment;
import com.obnelia.study.fragment.ClassingMediaFragment;
import com.obnelia.study.fragment.ClassingOfficeFragment;
import com.obnelia.study.fragment.PPTFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.ClassingViewCoursewareModelTQuick;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.Arrays;
import java.util.List;

/**
 * 课件查看
 */
public class GeneralClassingCoursewareMainActivityQuick extends BaseActivity<ActivityGeneralClassingCoursewareMainBinding, ClassingViewCoursewareModelTQuick> {

    /**
     * The instance comes from the provider, so it is retained by the provider's store rather than
     * built fresh here.
     */
    @Override
    protected ClassingViewCoursewareModelTQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassingViewCoursewareModelTQuick.class);
    }

    @Override
    protected ActivityGeneralClassingCoursewareMainBinding setViewBinding() {
        return ActivityGeneralClassingCoursewareMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the title and status bar, then wires the item list, the download button and the add
     * button; content-specific buttons are wired later in loadContent.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "查看课件", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the list's current value; the observer below replaces it
        // whenever a new list arrives.
        ClassingCoursewareAdapter adapter = new ClassingCoursewareAdapter(mViewModel.classBodyBeans.value());
        adapter.setOnItemClickListener((view, i) -> {
            // Items are matched by activity id. Tapping the item already shown only shows a toast;
            // any other item becomes current and its detail is requested, with the result passed
            // to loadContent.
            if (mViewModel.curClassBodyBean.getActivityId().equals(mViewModel.classBodyBeans.value().get(i).getActivityId())) {
                ToastUtils.show("已为当前课件");
                return;
            }
            mViewModel.curClassBodyBean = mViewModel.classBodyBeans.value().get(i);
            mViewModel.requestDesignDetail(this::loadContent);
        });
        mBinding.list.rvList.setAdapter(adapter);

        mViewModel.classBodyBeans.observe(this, new Observer<List<ClassBodyBeanT>>() {
            @Override
            public void onChanged(List<ClassBodyBeanT> classRoomBeans) {
                // An empty list shows the no-data image; any other size hides it.
                mBinding.list.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setList(classRoomBeans);
            }
        });

        mBinding.tvDownload.setOnClickListener(view -> {
            // The file URL is stored as JSON; if parsing yields null, a toast is shown and nothing
            // is downloaded.
            FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.curCoursewareBean.getFileUrl(), FileUrlBean.class);
            if (fileUrlBean == null) {
                ToastUtils.show("暂不支持此类型，请前往pc端查看");
                return;
            }

            // Dots are removed from the item name before it is used for the download, e.g.
            // "unit.1.pdf" becomes "unit1pdf".
            mViewModel.download(fileUrlBean.getOssOriUrl(), mViewModel.curCoursewareBean.getName().replaceAll("\\.", ""), new ProgressDialog(this));

        });

        // Opens the import screen with the classroom and the current item's curType under "data2".
        mBinding.cvAdd.setOnClickListener(view -> startActivity(ImportCoursewareActivity.class, new BundleTool(mViewModel.classRoomBean).put("data2", mViewModel.curClassBodyBean.curType).build()));
    }

    @Override
    protected void setUpData() {
        // Both objects are read back from the serialized "data" and "data2" extras and must be set
        // before the first detail request below.
        mViewModel.curClassBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");

        mViewModel.requestDesignDetail(this::loadContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested again on every resume, for example after returning from the import
        // screen.
        mViewModel.requestList();
    }

    /**
     * Picks the viewer for the loaded item. Digital textbooks leave this screen's fragments alone;
     * every other type replaces the fragment in flContent.
     */
    private void loadContent(CoursewareBean courseware) {
        if ("SZJC".equals(courseware.getFileType())) {
            try {
                //加载数字教材
                JSONObject json = JSONObject.parseObject(courseware.getContent());
                String bookID = json.getString("bookId");
                String bookName = json.getString("bookName");
                String designId = courseware.getCourseDesignId();
                // An empty design id falls back to the courseware id, e.g. designId "" with id
                // "42" gives activityId "42".
                String activityId = StringUtils.isEmpty(designId) ? courseware.getId() : designId;

                UiUtils.setViewLoading(mBinding.viewLoad2).show();
                // finish is passed as the callback, so the textbook tool can close this screen.
                SZJCTools.goSZJC(bookID, bookName, activityId, new SZJCRepository(mViewModel), this::finish);
            } catch (Exception e) {
                ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                e.printStackTrace();
                // The original exception is attached as suppressed, so the report carries both the
                // fixed message and the real cause.
                RuntimeException he = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                he.addSuppressed(e);
                AliHaAdapter.getInstance().reportCustomError(he);
            }

        } else {
            // One transaction first removes every fragment already added, so switching items does
            // not stack viewers; the branches below add the new fragment to this same transaction
            // and commit it.
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            //移除之前已经加入的Fragment
            for (Fragment fragment : fragmentManager.getFragments()) {
                transaction.remove(fragment);
            }


            String type = courseware.getFileType();
            try {
                // The viewer type is taken from the original OSS URL. A parse failure or a null
                // bean ends here with a toast.
                mViewModel.showType = AnnexModel.getUrlType(JSONObject.parseObject(courseware.getFileUrl(), FileUrlBean.class).getOssOriUrl());
            } catch (Exception e) {
                ToastUtils.show("暂不支持此类型，请前往pc端查看");
                return;
            }
            // The note bar is hidden by default; only a video with a course design id shows it
            // again.
            mBinding.clInsertNote.setVisibility(View.GONE);
            if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.IMAGE) {
                // Image viewer: download is hidden, and full screen opens BlackboardActivity with
                // a one-element list holding the original URL.
                transaction.add(R.id.flContent, new BundleTool(courseware).bindBundle(new ClassingImageFragment())).commit();
                mBinding.tvDownload.setVisibility(View.GONE);
                mBinding.tvFull.setVisibility(View.VISIBLE);
                mBinding.tvFull.setOnClickListener(view -> {
                    mViewModel.closeResource();
                    FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.curCoursewareBean.getFileUrl(), FileUrlBean.class);
                    if (fileUrlBean == null) {
                        ToastUtils.show("暂不支持此类型，请前往pc端查看");
                        return;
                    }
                    startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(fileUrlBean.getOssOriUrl())).build());
                });

            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Media) {
                ClassingMediaFragment classingMediaFragment = new ClassingMediaFragment();
                // Every media case passes isQuick and shows download, but note insertion is
                // enabled only for a "video" file type with a non-empty course design id.
                if ("video".equals(mViewModel.curCoursewareBean.getFileType())) {
                    if (!TextUtils.isEmpty(mViewModel.curCoursewareBean.getCourseDesignId())) {
                        transaction.add(R.id.flContent, new BundleTool(courseware).put("isCanInsertANote", true).put("isQuick", true).bindBundle(classingMediaFragment)).commit();
                        mBinding.tvDownload.setVisibility(View.VISIBLE);
                        mBinding.clInsertNote.setVisibility(View.VISIBLE);
                        mBinding.tvFull.setVisibility(View.GONE);
                    } else {
                        transaction.add(R.id.flContent, new BundleTool(courseware).put("isCanInsertANote", false).put("isQuick", true).bindBundle(classingMediaFragment)).commit();
                        mBinding.tvDownload.setVisibility(View.VISIBLE);
                        mBinding.clInsertNote.setVisibility(View.GONE);
                        mBinding.tvFull.setVisibility(View.GONE);
                    }
                } else {
                    transaction.add(R.id.flContent, new BundleTool(courseware).put("isCanInsertANote", false).put("isQuick", true).bindBundle(classingMediaFragment)).commit();
                    mBinding.tvDownload.setVisibility(View.VISIBLE);
                    mBinding.clInsertNote.setVisibility(View.GONE);
                    mBinding.tvFull.setVisibility(View.GONE);
                }
                mBinding.tvInsertANote.setOnClickListener(v -> {
                    // -1 from the fragment means no progress is available, so the tap does
                    // nothing.
                    long proc = classingMediaFragment.getVideoProgress();
                    if (proc != -1) {
                        // Progress is in milliseconds and notes are kept in whole seconds, e.g.
                        // 999 ms gives 0 and is rejected, while 12500 ms gives 12.
                        if (proc / 1000 == 0) {
                            ToastUtils.show("视频未开始请勿插入笔记");
                            return;
                        }
                        // Existing notes are fetched first; a null or empty list goes straight to
                        // insertion.
                        mViewModel.getNoteHistory(courseware.getCourseDesignId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                            @Override
                            public void success(List<InsertNoteInfoBean> data) {
                                if (data != null && data.size() > 0) {
                                    for (InsertNoteInfoBean bean : data) {
                                        // noteTime is parsed as a long number of seconds, so a
                                        // note at "12" blocks another insert at 12500 ms.
                                        if (Long.parseLong(bean.getNoteTime()) == (proc / 1000)) {
                                            ToastUtils.show("该时间点已插入笔记，无需重复操作");
                                            return;
                                        }
                                    }
                                    insertNoteRequest(classingMediaFragment, proc);
                                } else {
                                    insertNoteRequest(classingMediaFragment, proc);
                                }
                            }
                        });
                    }
                });
                mBinding.tvInsertANoteHistory.setOnClickListener(v -> {
                    // The video is paused before the history dialog opens; the dialog gets the
                    // shared view model and the value 2.
                    classingMediaFragment.pauseVideo();
                    mViewModel.getNoteHistory(mViewModel.curCoursewareBean.getCourseDesignId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                        @Override
                        public void success(List<InsertNoteInfoBean> data) {
                            InsertNoteHistoryDialog.show(GeneralClassingCoursewareMainActivityQuick.this, mViewModel, 2);
                        }
                    });
                });
            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.OFFICE) {
                initOffice(courseware, transaction);
            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.PPT) {

                // The page check uses the plain URL, not the OSS original. On success the page
                // count sets up PPTFragment; on failure the same transaction falls back to the
                // office viewer.
                FileUrlBean fileUrlBean = JSONObject.parseObject(courseware.getFileUrl(), FileUrlBean.class);
                PPTUtils.checkPPT(mViewModel, fileUrlBean.getUrl(), new CallbackByT<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        mViewModel.closeResource();
                        mBinding.tvDownload.setVisibility(View.GONE);
                        mBinding.tvFull.setVisibility(View.GONE);

                        PPTFragment pptFragment = new PPTFragment();
                        pptFragment.setTotal(integer);
                        transaction.add(R.id.flContent, new BundleTool(fileUrlBean).bindBundle(pptFragment)).commit();
                    }

                    @Override
                    public void fail() {
                        initOffice(courseware, transaction);
                    }

                });
            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.WEB) {
                // Only the fragment removals are committed, so the content area stays empty, with
                // download and full screen hidden.
                transaction.commit();
                mBinding.tvDownload.setVisibility(View.GONE);
                mBinding.tvFull.setVisibility(View.GONE);

            } else {
                // Unsupported types commit the removals and show a dialog whose confirm button
                // closes the screen.
                transaction.commit();
                mBinding.tvDownload.setVisibility(View.GONE);
                mBinding.tvFull.setVisibility(View.GONE);
                UiUtils.showAckDialog(this, "暂不支持此类型，请前往pc端查看", (view, dialog) -> finish());
            }

        }

    }

    /**
     * Adds the office viewer to the given transaction and commits it. Full screen passes the
     * fragment's page images to BlackboardActivity, but while that list is empty it only shows a
     * loading toast.
     */
    private void initOffice(CoursewareBean courseware, FragmentTransaction transaction) {
        mViewModel.closeResource();
        mBinding.tvDownload.setVisibility(View.GONE);
        mBinding.tvFull.setVisibility(View.VISIBLE);

        ClassingOfficeFragment officeFragment = new ClassingOfficeFragment();
        transaction.add(R.id.flContent, new BundleTool(courseware).bindBundle(officeFragment)).commit();
        mBinding.tvFull.setOnClickListener(view -> {
            if (officeFragment.getImages().size() == 0) {
                ToastUtils.show("正在加载请稍后");
                return;
            }
            startActivity(BlackboardActivity.class, new BundleTool(officeFragment.getImages()).build());
        });
    }

    /**
     * Resources are released whenever the screen closes through finish, including the
     * unsupported-type dialog and the textbook callback.
     */
    @Override
    public void finish() {
        super.finish();
        mViewModel.closeResource();
    }

    /**
     * Pauses playback, saves the note at the current second (proc / 1000, e.g. 12500 gives 12),
     * and resumes playback once the request succeeds.
     */
    private void insertNoteRequest(ClassingMediaFragment classingMediaFragment, long proc) {
        classingMediaFragment.pauseVideo();
        mViewModel.insertANote(Long.parseLong(String.valueOf(proc / 1000)), mViewModel.curCoursewareBean.getCourseDesignId(), new Callback() {
            @Override
            public void success() {
                classingMediaFragment.playVideo();
            }
        });
    }

}
