/*
 * Backs a course discussion list. It pages discussions for the course held in mCourseBean,
 * filtered by type and title keyword, offers the fixed type choices, posts a new discussion with
 * images and likes discussions. mCourseBean must hold a course before any list, detail or post
 * request, because each of them reads its ids. refresh clears both filters before reloading. After
 * a like, requestDetail queries the single item at that position with the same filters, to record
 * its like id in likeMaps.
 */
package com.obnelia.study.model;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DiscussionFragmentModel extends BaseViewModel {

    public String mKeyword;

    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MutableLiveData<List<DiscussionBean>> discussionBeans = new MutableLiveData<>();
    public MutableLiveData<CourseBean> mCourseBean = new MutableLiveData<>();
    public DiscussionPostBean discussionPostBean = new DiscussionPostBean();
    public String typeId;
    public List<String> images = new ArrayList<>();
    public Map<String, String> likeMaps = new HashMap<>();

    public DiscussionFragmentModel() {
        // Both lists start empty, so requestList can append to discussionBeans.getValue() without
        // a null check.
        statusBeans.setValue(new ArrayList<>());
        discussionBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clearing mKeyword and typeId before requestList drops the title and discussType filters
        // from the reload.
        mKeyword = null;
        typeId = null;
        requestList();
        requestType(true);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("orderValue", "1");
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("courseId", mCourseBean.getValue().getCourseId());
        params.put("classId", mCourseBean.getValue().getClassId());
        // Filters are sent only when non-empty, so a null typeId or keyword lists every
        // discussion.
        if (StringUtils.isNotEmpty(typeId)) {
            params.put("discussType", typeId);
        }
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("title", mKeyword);
        }
        get("spoc/courseInfoDiscuss/list", params, true, new CustomCallBack<List<DiscussionBean>>() {

            @Override
            public void success(List<DiscussionBean> beans) {
                if (isItToLoadMore(pageNum, beans)) {
                    // An empty load-more page returns early, which leaves both the list and
                    // likeMaps as they were.
                    if (beans.size() == 0) {
                        return;
                    }
                    List<DiscussionBean> value = discussionBeans.getValue();
                    value.addAll(beans);
                    discussionBeans.setValue(value);
                } else {
                    discussionBeans.setValue(beans);
                }
                for (DiscussionBean bean : beans) {
                    // Records each discussion's like id under its id, and a null likeId is stored
                    // as null.
                    likeMaps.put(bean.getId(), bean.getLikeId());
                }

            }

        });
    }

    public void requestType(boolean full) {
        List<TypeBean> beans = new ArrayList<>();
        if (full) {
            // The "全部" entry has a null id, so if that id is stored as typeId no discussType
            // filter is sent.
            beans.add(new TypeBean(null, "全部"));
        }
        beans.add(new TypeBean("1", "评价"));
        beans.add(new TypeBean("2", "问答"));
        beans.add(new TypeBean("3", "纠错"));
        statusBeans.setValue(beans);
    }

    public void requestPost(Dialog dialog) {
        // The checks run in this order: type, star rating (only for type "1"), title, content. The
        // first one that fails shows its toast, and nothing is posted.
        if (StringUtils.isEmpty(discussionPostBean.getDiscussType())) {
            ToastUtils.show("请选择类型");
            return;
        }
        if (Objects.equals(discussionPostBean.getDiscussType(), "1")) {
            if (discussionPostBean.getStar() == 0) {
                ToastUtils.show("请打分");
                return;
            }
        }
        if (StringUtils.isEmpty(discussionPostBean.getTitle())) {
            ToastUtils.show("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(discussionPostBean.getContent())) {
            ToastUtils.show("请输入内容");
            return;
        }
        if (images.size() > 0) {
            images.remove("img");
            // List.toString output such as [a.png, b.png] is stripped of spaces and brackets to
            // give a.png,b.png. A list holding only "img" is left empty after the removal, so
            // filePath becomes null.
            discussionPostBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) {
                discussionPostBean.setFilePath(null);
            }
        }
        // The course, course-info and class ids are copied from mCourseBean just before posting,
        // so they match the course being listed.
        discussionPostBean.setTypeId(1);
        discussionPostBean.setCourseId(mCourseBean.getValue().getCourseId());
        discussionPostBean.setCourseInfoId(mCourseBean.getValue().getCourseInfoId());
        discussionPostBean.setClassId(mCourseBean.getValue().getClassId());
        post("spoc/courseInfoDiscuss/", discussionPostBean, true, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                // On success the form is cleared and the dialog closed, and refresh drops any
                // filter before reloading.
                discussionPostBean.clear();
                dialog.dismiss();
                refresh();
                ToastUtils.show("提交成功");
            }

        });
    }

    public void requestLike(DiscussionBean bean, int position) {
        JSONObject json = new JSONObject();
        json.put("likeId", bean.getId());
        // Posts a like for the discussion's id. On success, the item at position is fetched again
        // so its like id goes into likeMaps, and the bean is marked liked locally with an empty
        // likeId and one more like.
        post("spoc/courseInfoLike/", json, new CustomCallBack<JSONObject>() {

            @Override
            public void success(JSONObject result) {
                requestDetail(position);
                bean.setLikeId("");
                bean.setLikeNumber(bean.getLikeNumber() + 1);
                ToastUtils.show("点赞成功");
            }

        });
    }

    public void requestDetail(int pageNum) {
        HttpParams params = new HttpParams();
        // Uses the same filters and order as requestList but a page size of 1, so page position+1
        // is the item at that 0-based position; position 0 fetches page 1. Only likeMaps changes.
        params.put("pageNum", (pageNum + 1) + "");
        params.put("pageSize", "1");
        params.put("orderValue", "1");
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("courseId", mCourseBean.getValue().getCourseId());
        params.put("classId", mCourseBean.getValue().getClassId());
        if (StringUtils.isNotEmpty(typeId)) {
            params.put("discussType", typeId);
        }
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("title", mKeyword);
        }
        get("spoc/courseInfoDiscuss/list", params, new CustomCallBack<List<DiscussionBean>>() {

            @Override
            public void success(List<DiscussionBean> beans) {
                for (DiscussionBean bean : beans) {
                    likeMaps.put(bean.getId(), bean.getLikeId());
                }
            }

        });
    }

}
