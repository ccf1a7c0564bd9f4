/*
 * Subclass of the SPOC courseware detail screen that disables the parent's bottom tabs and pages
 * and routes finish() to recordCallback.success() instead of super.finish(). setUpData turns the
 * intent's "data" extra into the view model's coursewareBean: a CoursewareBean is published
 * directly or after a detail request, a CollectionResourcesBean is mapped field by field, and a
 * FileUrlBean goes straight to loadPPT. realInit then picks showType from the original OSS url
 * inside the fileUrl JSON, falling back to Other for links and 知识点讲解. Collection clicks go to the
 * view model, and its isCollection LiveData drives the icon.
 */
package com.obnelia.study.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityCoursewareDetailsSpocBinding;
import com.obnelia.study.fragment.PostingSpocFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.PostingSpocFragmentInterfaces;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Spoc课件详情
 */
public class CoursewareDetailSpocActivityT extends CoursewareDetailSpocActivity implements PostingSpocFragmentInterfaces {

    private ArrayList<PostingSpocFragment> fragments;


    @Override
    protected CoursewareDetailSpocActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        // Reuses the parent's view model type and lookup unchanged.
        return super.setViewModel(viewModelProvider);
    }

    @Override
    protected ActivityCoursewareDetailsSpocBinding setViewBinding() {
        return ActivityCoursewareDetailsSpocBinding.inflate(getLayoutInflater());
    }


    /**
     * 控件点击 回调事件监听
     */
    @Override
    protected void initUiControl() {
        // finish() is overridden below, so closing calls recordCallback.success().
        mBinding.ivClose.setOnClickListener(v -> finish());
        // Completes the pull at once as successful; nothing is reloaded.
        mBinding.refresh.setOnRefreshListener(mRefreshLayout -> mRefreshLayout.finishRefresh(true));
        mBinding.tvCollection.setOnClickListener(v -> {
            // Courseware with no id, such as one built from a FileUrlBean in setUpData, is refused
            // with a toast instead of a request.
            if (mViewModel.coursewareBean.getId() == null) {
                ToastUtils.show("该课件不支持收藏");
                return;
            }
            mViewModel.requestCollection();
        });
        // true shows the red icon, false the white one.
        mViewModel.isCollection.observe(this,
                aBoolean -> mBinding.ivCollection.setImageDrawable(getDrawableNew(aBoolean ? R.mipmap.icon_collect_red : R.mipmap.icon_collect_white_2)));
    }

    /**
     * 初始化完成界面
     */
    @Override
    public void realInit() {
        mBinding.setModel(mViewModel);
        try {
            // The fileUrl string is JSON, so it is parsed to FileUrlBean and its ossOriUrl
            // classified; any exception in parsing or classifying lands in the catch.
            mViewModel.showType = AnnexModel.getUrlType(JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class).getOssOriUrl());
        } catch (Exception e) {
            // The loading view is hidden on every failure, whether or not a fallback type is
            // found.
            mBinding.loadDetail.setVisibility(View.GONE);
            // Link courseware or 知识点讲解 still displays as Other; anything else gets a toast and
            // showType is left unchanged.
            if (mViewModel.coursewareBean.getLinkUrl() != null || Objects.equals(mViewModel.coursewareBean.getFileType(), "知识点讲解")) {
                mViewModel.showType = CoursewareDetailSpocActivityModel.Type.Other;
            } else {
                e.printStackTrace();
                ToastUtils.show("格式不支持预览,请前往pc端查看");
            }
        }
    }

    @Override
    public void finish() {
        // Does not call super.finish().
        recordCallback.success();
    }

    @Override
    protected void initBottomTab() {

    }

    @Override
    protected void initPage() {

    }


    /**
     * 界面的数据初始化
     */
    @Override
    protected void setUpData() {
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof CoursewareBean) {
            CoursewareBean coursewareBean = (CoursewareBean) data;
            mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data2");
            mViewModel.coursewareBean = coursewareBean;
            // With no id there is nothing to query, so the bean is published as received and no
            // request is made.
            if (StringUtils.isEmpty(mViewModel.coursewareBean.getId())) {
                mViewModel.coursewareBeanLive.setValue(coursewareBean);
                return;
            }
            // A class id selects requestDesignDetail; without it the design cell is fetched by id
            // alone.
            if (StringUtils.isNotEmpty(mViewModel.coursewareBean.getClassId())) {
                mViewModel.requestDesignDetail(coursewareBean.getId(), coursewareBean.getClassId());
            } else {
                mViewModel.get("spoc/courseDesignCell/query",
                        new HttpParams("id", coursewareBean.getId()), new CustomCallBack<JSONObject>() {
                            @Override
                            public void success(JSONObject response) {
                                // The response's data.resources array becomes the
                                // knowledge-explanation list before the bean is published.
                                List<CoursewareBean.Know> knows = response
                                        .getJSONObject("data")
                                        .getJSONArray("resources")
                                        .toJavaList(CoursewareBean.Know.class);
                                coursewareBean.setKnowledgeExplainStudyDetails(knows);
                                mViewModel.coursewareBeanLive.setValue(coursewareBean);
                            }
                        });
            }
        } else if (data instanceof CollectionResourcesBean) {
            // Maps ossGenUrl, resourceUrl to ossOriUrl, resourceName to fileName and
            // resourceDocUrl to url; the result is stored as a JSON string that realInit later
            // parses.
            CollectionResourcesBean collectionResourcesBean = (CollectionResourcesBean) data;
            CoursewareBean coursewareBean = new CoursewareBean();
            CoursewareBean.FileUrl fileUrl = new CoursewareBean.FileUrl();
            fileUrl.setOssGenUrl(collectionResourcesBean.getOssGenUrl());
            fileUrl.setOssOriUrl(collectionResourcesBean.getResourceUrl());
            fileUrl.setFileName(collectionResourcesBean.getResourceName());
            fileUrl.setUrl(collectionResourcesBean.getResourceDocUrl());
            coursewareBean.setFileType(collectionResourcesBean.getResourceType());
            coursewareBean.setFileUrl(JSONObject.toJSONString(fileUrl));
            coursewareBean.setId(collectionResourcesBean.getDesignId());
            mViewModel.coursewareBeanLive.setValue(coursewareBean);
            mViewModel.coursewareBean = coursewareBean;
        } else if (data instanceof FileUrlBean) {
            CoursewareBean coursewareBean = new CoursewareBean();
            // The FileUrlBean is serialized back into fileUrl; no id is set, and loadPPT is called
            // directly instead of going through coursewareBeanLive.
            coursewareBean.setFileUrl(JSONObject.toJSONString(data));
            mViewModel.coursewareBean = coursewareBean;
            loadPPT(coursewareBean);
        }
    }

    private float bitmapHeight;
    private float bitmapWidth;
    private float picHeight;
    private float picWidth;

    @Override
    public void submit() {

    }
}
