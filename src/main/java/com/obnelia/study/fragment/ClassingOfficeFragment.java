/*
 * Shows a courseware file as a series of page images fetched by URL, one page at a time. setUpData
 * reads the CoursewareBean from the arguments and parses its file-URL JSON into a FileUrlBean.
 * setUpView wires the previous and next buttons and asks the view model for the page list. Each
 * page change goes through loadImage, which updates the shared curPage, the counter text and the
 * picture, then reports the page to the view model. The image names, current page and both beans
 * live in the view model, so they are shared by every handler here.
 */
package com.obnelia.study.fragment;

import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.FragmentClassingImagBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.view.MyGlideUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClassingOfficeFragment extends BaseFragment<FragmentClassingImagBinding, ClassingOfficeFragmentModel> {
    @Override
    protected ClassingOfficeFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassingOfficeFragmentModel.class);
    }

    @Override
    protected FragmentClassingImagBinding setViewBinding() {
        return FragmentClassingImagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.last.setOnClickListener(v -> {
            // Stops on an empty list or the first page. Otherwise it loads the previous name, and
            // loadImage recomputes curPage from it: with curPage 2 it loads images.get(1), so
            // curPage becomes 1.
            if (mViewModel.images.size() == 0 || mViewModel.curPage == 0) {
                ToastUtils.show("当前已经是第一页了");
                return;
            }
            loadImage(mViewModel.images.get(mViewModel.curPage - 1));
        });
        mBinding.next.setOnClickListener(v -> {
            // The last valid index is size - 1, so with 5 pages a press on page index 4 only shows
            // the toast.
            if (mViewModel.images.size() == 0 || mViewModel.curPage == mViewModel.images.size() - 1) {
                ToastUtils.show("当前已经是最后一页了");
                return;
            }
            loadImage(mViewModel.images.get(mViewModel.curPage + 1));
        });
        initContent();
    }

    /**
     * Builds full URLs by joining the OSS base and each name with "/". For example, base "B" and
     * name "p1.png" give "B/p1.png".
     */
    public List<String> getImages() {
        List<String> list = new ArrayList<>();
        for (String imag : mViewModel.images) {
            list.add(mViewModel.fileUrlBean.getOssGenUrl() + "/" + imag);
        }
        return list;
    }

    private void initContent() {
        // Reads fileUrlBean, which only setUpData assigns, so that bean must already be set when
        // setUpView runs.
        mViewModel.requestFile2PreView(mViewModel.fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // A missing "data" array becomes an empty list, so the size checks in the button
                // handlers never meet null. The first page loads only when at least one name came
                // back.
                mViewModel.images = jsonObject.getJSONArray("data") == null ? new ArrayList<>() : jsonObject.getJSONArray("data").toJavaList(String.class);
                if (mViewModel.images.size() > 0)
                    loadImage(mViewModel.images.get(0));
            }
        });
    }

    private void loadImage(String url) {
        // The page index comes from the name's position in the list, so a name listed twice always
        // maps to its first index.
        mViewModel.curPage = mViewModel.images.indexOf(url);
        // The counter is 1-based: index 0 of 5 pages shows "1/5".
        mBinding.tvTotal.setText(String.format(Locale.CHINA, "%d/%d", mViewModel.curPage + 1, mViewModel.images.size()));
        MyGlideUrl glideUrl = new MyGlideUrl(mViewModel.fileUrlBean.getOssGenUrl() + "/" + url);
        // Clears the old page first so it is not shown while Glide fetches the new one.
        mBinding.content.setImageDrawable(null);
        Glide.with(mActivity).load(glideUrl).into(mBinding.content);
        WindowManager wm = getActivity().getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        // Reports the viewed page with the display size, passing width again in the fourth slot,
        // and the page number as 1-based.
        mViewModel.openResourceByCellId(mViewModel.coursewareBean.getId(), width, height, width, mViewModel.curPage + 1, false, false, false);
    }


    @Override
    protected void setUpData() {
        // Expects a Serializable CoursewareBean under "data"; any other type fails the cast.
        mViewModel.coursewareBean = (CoursewareBean) getArguments().getSerializable("data");
        mViewModel.fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        // A null parse result is replaced with an empty bean, so later getUrl and getOssGenUrl
        // calls still have an object to read.
        if (null == mViewModel.fileUrlBean) {
            mViewModel.fileUrlBean = new FileUrlBean();
        }
    }
}
