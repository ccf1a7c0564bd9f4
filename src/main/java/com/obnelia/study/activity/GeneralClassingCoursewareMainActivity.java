/*
 * Shows a list of class entries and, for the chosen entry, asks the view model for its courseware
 * detail, then renders that detail in the content frame. setUpData seeds the view model from two
 * serialized intent extras and makes the first request, and each list tap repeats the request with
 * the tapped entry. loadContent picks one of three routes from the file type and the URL kind: it
 * opens another screen, starts the digital textbook flow, or replaces every fragment in the frame
 * with a viewer. Media content also gets buttons to insert a note at the current video position
 * and to view past notes. The download, full-screen and note handlers read
 * mViewModel.curCoursewareBean, which this class reads but never assigns.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obnelia.study.fragment.GraphicFragment;
import com.obnelia.study.fragment.PPTFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.ClassingViewCoursewareModelT;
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
import java.util.Objects;

public class GeneralClassingCoursewareMainActivity extends BaseActivity<ActivityGeneralClassingCoursewareMainBinding, ClassingViewCoursewareModelT> {

    /**
     * Assigned on each Media load and read only when a note button is clicked, so both note
     * buttons act on the most recently created media fragment.
     */
    private ClassingMediaFragment classingMediaFragment;

    @Override
    protected ClassingViewCoursewareModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassingViewCoursewareModelT.class);
    }

    @Override
    protected ActivityGeneralClassingCoursewareMainBinding setViewBinding() {
        return ActivityGeneralClassingCoursewareMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setTitle(mBinding.title, "查看课件", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the list's current value, and the observer below pushes later
        // updates through setList.
        ClassingCoursewareAdapter adapter = new ClassingCoursewareAdapter(mViewModel.classBodyBeans.value());
        adapter.setOnItemClickListener((view, i) -> {
            // The tapped row becomes curClassBodyBean, which the add button also reads, and the
            // detail request reruns with loadContent as its callback.
            mViewModel.curClassBodyBean = mViewModel.classBodyBeans.value().get(i);
            mViewModel.requestDesignDetail(this::loadContent);
        });
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.classBodyBeans.observe(this, new Observer<List<ClassBodyBeanT>>() {
            @Override
            public void onChanged(List<ClassBodyBeanT> classBodyBeans) {
                // An empty list shows the no-data image instead of rows.
                mBinding.list.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setList(classBodyBeans);
            }
        });
        mBinding.tvDownload.setOnClickListener((v) -> {
            // fileUrl holds JSON, and a null parse result is treated as an unsupported type.
            FileUrlBean urlBean = JSONObject.parseObject(mViewModel.curCoursewareBean.getFileUrl(), FileUrlBean.class);
            if (urlBean == null) {
                ToastUtils.show("暂不支持此类型，请前往pc端查看");
                return;
            }

            // Every dot is stripped from the display name before it is used, so "lesson.v2.mp4"
            // becomes "lessonv2mp4".
            mViewModel.download(urlBean.getOssOriUrl(), mViewModel.curCoursewareBean.getName().replaceAll("\\.", ""), new ProgressDialog(this));
        });
        mBinding.cvAdd.setOnClickListener((v)->{
            // Passes the classroom bean along with the current entry's curType under the key
            // "data2".
            startActivity(ImportCoursewareActivity.class, new BundleTool(mViewModel.classRoomBean).put("data2", mViewModel.curClassBodyBean.curType).build());
        });

    }

    /**
     * Receives each detail result and sends it to a separate screen, to the textbook flow, or to
     * exactly one viewer fragment in flContent.
     */
    private void loadContent(CoursewareBean data) {
        // Knowledge-point content is not shown in the frame: the frame is hidden, classId is
        // cleared, and a separate detail screen opens.
        if ("知识点讲解".equals(data.getFileType())) {
            mBinding.flContent.setVisibility(View.GONE);
            data.setClassId("");
            startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(data).build());
            return;
        }

        mBinding.flContent.setVisibility(View.VISIBLE);
        // For textbook content, the content field is JSON with bookId and bookName. The course
        // design id is preferred, and the item's own id is used only when the design id is empty.
        // Any exception, such as malformed JSON or a null parse result, shows a toast and reports
        // a wrapped error instead of crashing.
        if ("SZJC".equals(data.getFileType())) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(data.getContent());
                String bookId = jsonObject.getString("bookId");
                String bookName = jsonObject.getString("bookName");
                String designid = data.getCourseDesignId();
                String id = StringUtils.isEmpty(designid) ? data.getId() : designid;
                UiUtils.setViewLoading(mBinding.viewLoad2).show();
                SZJCTools.goSZJC(bookId, bookName, id, new SZJCRepository(mViewModel), this::finish);
            } catch (Exception e){
                ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                e.printStackTrace();
                RuntimeException runtimeException = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                runtimeException.addSuppressed(e);
                AliHaAdapter.getInstance().reportCustomError(runtimeException);
            }
            return;
        }

        // Every existing fragment is removed in the same transaction that adds the new one, so old
        // content never stays beside new content. Each branch below commits this transaction once,
        // either directly, through initOffice, or later in the PPT callback.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            fragmentTransaction.remove(fragment);
        }
        // The note bar is hidden by default, and only the video branch with a non-empty id shows
        // it again.
        mBinding.clInsertNote.setVisibility(View.GONE);
        String fileType = data.getFileType();

        // The viewer type comes from the original OSS URL. With no fileUrl, showType is null,
        // which reaches the unsupported branch at the end unless the type is 图文.
        if (!TextUtils.isEmpty(data.getFileUrl())){
            FileUrlBean urlBean = JSONObject.parseObject(data.getFileUrl(), FileUrlBean.class);
            mViewModel.showType = AnnexModel.getUrlType(urlBean.getOssOriUrl());
        } else {
            mViewModel.showType = null;
        }
        // The 图文 file type overrides whatever type the URL suggested.
        if (Objects.equals(fileType, "图文")) {
            mViewModel.showType = CoursewareDetailSpocActivityModel.Type.GRAPHIC;
        }

        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.IMAGE) {
            Fragment fragment = new BundleTool(data).bindBundle(new ClassingImageFragment());
            fragmentTransaction.add(R.id.flContent, fragment).commit();
            mBinding.tvDownload.setVisibility(View.GONE);
            mBinding.tvFull.setVisibility(View.VISIBLE);

            // The full-screen click reads curCoursewareBean rather than the data passed in here,
            // and releases resources before opening the blackboard view.
            mBinding.tvFull.setOnClickListener((v) -> {
                mViewModel.closeResource();
                FileUrlBean urlBean = JSONObject.parseObject(mViewModel.curCoursewareBean.getFileUrl(), FileUrlBean.class);
                if (urlBean == null) {
                    ToastUtils.show("暂不支持此类型，请前往pc端查看");
                    return;
                }

                startActivity(BlackboardActivity.class, new BundleTool(Arrays.asList(urlBean.getOssOriUrl())).build());
            });

            return;
        }

        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Media) {
             classingMediaFragment = new ClassingMediaFragment();



            // Notes are enabled only when the current courseware is a video with a non-empty id,
            // because both note requests below are keyed by that id.
            if ("video".equals(mViewModel.curCoursewareBean.getFileType())) {
                if (!TextUtils.isEmpty(mViewModel.curCoursewareBean.getId())) {
                    fragmentTransaction.add(R.id.flContent, new BundleTool(data).put("isCanInsertANote",true).bindBundle(classingMediaFragment)).commit();
                    mBinding.tvDownload.setVisibility(View.VISIBLE);
                    mBinding.clInsertNote.setVisibility(View.VISIBLE);
                    mBinding.tvFull.setVisibility(View.GONE);
                } else {

                    fragmentTransaction.add(R.id.flContent, new BundleTool(data).put("isCanInsertANote",false).bindBundle(classingMediaFragment)).commit();
                    mBinding.tvDownload.setVisibility(View.VISIBLE);
                    mBinding.clInsertNote.setVisibility(View.GONE);
                    mBinding.tvFull.setVisibility(View.GONE);

                }
            } else {
                mBinding.tvDownload.setVisibility(View.VISIBLE);
                mBinding.clInsertNote.setVisibility(View.GONE);
                mBinding.tvFull.setVisibility(View.GONE);
                fragmentTransaction.add(R.id.flContent, new BundleTool(data).put("isCanInsertANote",false).bindBundle(classingMediaFragment)).commit();
            }

            // A progress of -1 does nothing. Progress is divided by 1000 before use: 850 gives 0
            // and is rejected with a toast, while 12400 gives 12.
            mBinding.tvInsertANote.setOnClickListener(v -> {
                long videoProgress = classingMediaFragment.getVideoProgress();
                if (videoProgress!=-1){
                    if (videoProgress/1000==0){

                        ToastUtils.show("视频未开始请勿插入笔记");
                        return;
                    }

                    mViewModel.getNoteHistory(mViewModel.curCoursewareBean.getId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                        @Override
                        public void success(List<InsertNoteInfoBean> data) {
                            // The whole note history is fetched and each noteTime is parsed as a
                            // long and compared with progress/1000. A match stops with a toast,
                            // and any other outcome, including an empty or null history, inserts
                            // the note.
                            if (data!=null&&data.size()>0){

                                for (InsertNoteInfoBean insertNoteInfoBean : data) {
                                    if (Long.parseLong(insertNoteInfoBean.getNoteTime()) ==videoProgress/1000){
                                        ToastUtils.show("该时间点已插入笔记，无需重复操作");
                                        return;
                                    }
                                }

                                insertNoteRequest(classingMediaFragment, videoProgress);
                                return;
                            }
                            insertNoteRequest(classingMediaFragment, videoProgress);
                        }
                    });


                }
            });
            // The video is paused before the history is fetched. The dialog is then shown with the
            // view model and the value 3, and the fetched list is not passed to it directly.
            mBinding.tvInsertANoteHistory.setOnClickListener(v -> {
                classingMediaFragment.pauseVideo();
                mViewModel.getNoteHistory(mViewModel.curCoursewareBean.getId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                    @Override
                    public void success(List<InsertNoteInfoBean> data) {
                        // 启动 对话框弹窗
                        InsertNoteHistoryDialog.show(GeneralClassingCoursewareMainActivity.this, mViewModel, 3);
                    }
                });

            });

            return;
        }

        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.OFFICE) {
           initOffice(data, fragmentTransaction);
            return;
        }

        // Web content commits only the removal, so the frame is left empty and both action buttons
        // are hidden.
        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.WEB) {
            fragmentTransaction.commit();
            mBinding.tvDownload.setVisibility(View.GONE);
            mBinding.tvFull.setVisibility(View.GONE);

            return;
        }

        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.GRAPHIC) {
            GraphicFragment graphicFragment = new GraphicFragment();
            mBinding.tvFull.setVisibility(View.GONE);

            fragmentTransaction.add(R.id.flContent, new BundleTool(data).bindBundle(graphicFragment)).commit();

            return;
        }


        // Whether the file is a real PPT is checked asynchronously against urlBean.getUrl(), not
        // the OSS original URL. On success, the returned page total is handed to a PPTFragment. On
        // failure, the same uncommitted transaction goes to the office viewer, so it is still
        // committed exactly once in either case.
        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.PPT) {
            FileUrlBean urlBean = JSONObject.parseObject(data.getFileUrl(), FileUrlBean.class);
            PPTUtils.checkPPT(mViewModel, urlBean.getUrl(), new CallbackByT<Integer>() {
                @Override
                public void success(Integer total) {
                    // 真PPT
                    mViewModel.closeResource();

                    mBinding.tvDownload.setVisibility(View.GONE);
                    mBinding.tvFull.setVisibility(View.GONE);
                    PPTFragment pptFragment = new PPTFragment();
                    pptFragment.setTotal(total);
                    fragmentTransaction.add(R.id.flContent, new BundleTool(urlBean).bindBundle(pptFragment)).commit();
                }

                @Override
                public void fail() {
                    // 假PPT
                    initOffice(data, fragmentTransaction);
                }
            });



            return;
        }

        // Unsupported types commit the removal, hide both buttons, and show a dialog whose
        // acknowledgement finishes the activity.
        fragmentTransaction.commit();
        mBinding.tvDownload.setVisibility(View.GONE);
        mBinding.tvFull.setVisibility(View.GONE);
        UiUtils.showAckDialog(this, "暂不支持此类型，请前往pc端查看", (v, dialog) ->finish());
    }

    /**
     * Releases resources, then shows the document through ClassingOfficeFragment with the
     * full-screen button visible. Full screen is refused with a "loading" toast until the
     * fragment's image list is non-empty, and then that list is passed to the blackboard view.
     */
    private void initOffice(CoursewareBean data, FragmentTransaction fragmentTransaction) {
        mViewModel.closeResource();
        mBinding.tvDownload.setVisibility(View.GONE);
        mBinding.tvFull.setVisibility(View.VISIBLE);
        ClassingOfficeFragment classingOfficeFragment = new ClassingOfficeFragment();
        fragmentTransaction.add(R.id.flContent, new BundleTool(data).bindBundle(classingOfficeFragment)).commit();

        mBinding.tvFull.setOnClickListener((v) -> {
            if (classingOfficeFragment.getImages().size() == 0) {
                ToastUtils.show("正在加载请稍后");
                return;
            }
            startActivity(BlackboardActivity.class, new BundleTool(classingOfficeFragment.getImages()).build());
        });
    }

    @Override
    protected void setUpData() {

        // Expects "data" to be a serialized ClassBodyBeanT and "data2" a ClassRoomBean, and both
        // must be set before the first detail request that follows.
        mViewModel.curClassBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestDesignDetail(this::loadContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and returns from screens started here,
        // such as the import screen.
        mViewModel.requestPreClassRequirementActivities();
    }

    @Override
    public void finish() {
        super.finish();
        // Resources are released whenever the activity finishes, including finishes triggered by
        // the textbook callback and the unsupported-type dialog.
        mViewModel.closeResource();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Pauses playback and submits the note at progress/1000 for the current courseware id, then
     * resumes playback only when the request succeeds. For example, 12400 is sent as 12.
     */
    private void insertNoteRequest(ClassingMediaFragment classingMediaFragment, long finalVideoProgress) {

            //提交服务器
         classingMediaFragment.pauseVideo();
            mViewModel.insertANote(Long.parseLong(String.valueOf(finalVideoProgress /1000)), mViewModel.curCoursewareBean.getId(), new Callback() {
                @Override
                public void success() {
                    classingMediaFragment.playVideo();
                }

            });
        }
}
