/*
 * View model for a courseware detail screen, shared by a list of posts and by the resource being
 * studied. The type field picks the endpoints: "5" uses the note paths and any other value uses
 * the course discussion paths. The type field decides the list query, posting, deleting and
 * liking. List pages fill discussionBeans, and likeMaps keeps the like ids needed for unliking.
 * Most requests read coursewareBean, so it must be set before they run. requestDesignDetail sets
 * it, and the requestCollection and requestCollectionNum pair tracks whether the resource is
 * collected through collectionResourcesBean and isCollection.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ImageAddAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class CoursewareDetailsMoocActivityModel extends BaseViewModel {
    /**
     * The current courseware for observers; requestDesignDetail sets it together with the
     * coursewareBean field, and requestCollection reads from this one.
     */
    public MutableLiveData<CoursewareBean> coursewareBeanLive = new MutableLiveData<>();
    /**
     * One post being edited: the form fills it, requestPost or postNote sends it, and it is
     * cleared only after a successful post so a failed send keeps the input.
     */
    public DiscussionPostBean discussionPostBean = new DiscussionPostBean();
    public MutableLiveData<List<DiscussionBean>> discussionBeans = new MutableLiveData<>();
    /**
     * Selects the list, post and delete endpoints: "5" means notes, and "1", "2" and "3" also pick
     * the label built in total().
     */
    public String type;
    public List<String> images = new ArrayList<>();
    /**
     * Maps a discussion id to its like id from the server; requestLike deletes by this value, not
     * by the bean's own likeId.
     */
    public Map<String, String> likeMaps = new HashMap<>();
    public MutableLiveData<String> totalText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShareNote = new MutableLiveData<>();
    public CoursewareBean coursewareBean;
    public MutableLiveData<CollectionResourcesBean> collectionResourcesBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCollection = new MutableLiveData<>();

    public CoursewareDetailSpocActivityModel.Type showType;
    /**
     * When false, requestList does nothing, so refresh and loadMore send no request.
     */
    public boolean record = true;
    /**
     * Time the model was built; requestRecord measures study time from here.
     */
    public long loadTime = System.currentTimeMillis();

    public ImageAddAdapter imageAddAdapter = new ImageAddAdapter(images);

    /**
     * Starting with an empty list lets the append branch of the list callbacks call addAll without
     * a null check.
     */
    public CoursewareDetailsMoocActivityModel() {
        this.discussionBeans.setValue(new ArrayList<DiscussionBean>());
        this.isShareNote.setValue(false);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum; the callback decides whether the result is
        // appended.
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Notes and discussions are deleted at different paths with the id appended, for example type
     * "5" and id "42" give "spoc/study/note/42"; the callback runs only on success.
     */
    public void requestDelete(String id, Callback callback) {
        delete(("5".equals(type) ? "spoc/study/note/" : "spoc/courseInfoDiscuss/") + id, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                ToastUtils.show("删除成功");
                callback.success();
            }
        });
    }

    /**
     * Adds whole seconds since loadTime to the study record and uploads it. For example, 125 s
     * gives time 125, and studyTime goes from 600 to 725. Stays under 3 seconds, or a record with
     * totalNum 0, is skipped.
     */
    public void requestRecord() {
        int time = (int) ((System.currentTimeMillis() - loadTime) / 1000);
        if (time < 3 || coursewareBean.getStudentStudyRecord().getTotalNum() == 0) {
            UiUtils.log("条件不满足，不提交");
            return;
        }

        coursewareBean.getStudentStudyRecord().setStudyTime(coursewareBean.getStudentStudyRecord().getStudyTime() + time);

        int lastNum = coursewareBean.getStudentStudyRecord().getLastNum();
        // actualNum only grows: with lastNum 8 and actualNum 5 it becomes 8, and with lastNum 3 it
        // stays 5.
        if (lastNum > coursewareBean.getStudentStudyRecord().getActualNum()) {
            coursewareBean.getStudentStudyRecord().setActualNum(lastNum);
        }

        coursewareBean.getStudentStudyRecord().setClassId(coursewareBean.getClassId());

        put("spoc/studyRecord", coursewareBean.getStudentStudyRecord(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // The event carries the UPDATE_DESIGN flag; the uploaded record is attached as its
                // data when getFlag is called.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        setData(coursewareBean.getStudentStudyRecord());
                        return EventContract.UPDATE_DESIGN;
                    }
                });
            }
        });
    }

    /**
     * Loads one page of up to 999 items for the current courseware, sending notes to noteList and
     * other types to the discussion list filtered by discussType.
     */
    public void requestList(int pageNum) {
        if (!record) return;
        if ("5".equals(type)) {
            noteList(pageNum);
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "999");
        httpParams.put("orderValue", "1");
        httpParams.put("courseInfoId", coursewareBean.getCourseInfoId());
        httpParams.put("courseId", coursewareBean.getCourseId());
        httpParams.put("courseDesignId", coursewareBean.getId());
        httpParams.put("discussType", type);
        get("spoc/courseInfoDiscuss/list",
                httpParams,
                new CustomCallBack<List<DiscussionBean>>() {
                    @Override
                    public void success(List<DiscussionBean> data) {
                        // When isItToLoadMore returns true the page is appended, and an empty page
                        // leaves the list and likeMaps unchanged; otherwise the list is replaced,
                        // even by an empty page.
                        if (isItToLoadMore(pageNum, data)) {
                            if (data.size() == 0) return;
                            List<DiscussionBean> value = discussionBeans.getValue();
                            value.addAll(data);
                            discussionBeans.setValue(value);
                        } else {
                            discussionBeans.setValue(data);
                        }
                        // Records each item's like id so a later unlike can find it; ids already
                        // present are overwritten.
                        for (DiscussionBean bean : data) {
                            likeMaps.put(bean.getId(), bean.getLikeId());
                        }

                    }

                    @Override
                    public void total(int total) {
                        super.total(total);
                        // Builds the header label from type, and any value other than "1", "2" or
                        // "3" falls to the note label; for example, type "2" and total 7 give
                        // "全部问答(7) ".
                        totalText.setValue("全部" + ("1".equals(type) ? "讨论(" : "2".equals(type) ? "问答(" : "3".equals(type) ? "纠错(" : "笔记(") + total + ") ");
                    }
                });
    }

    /**
     * Same paging as the discussion list, but with the note parameters (sort "2", designId). It
     * does not fill likeMaps, because note likes use the bean's isLike flag.
     */
    private void noteList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "999");
        httpParams.put("courseId", coursewareBean.getCourseId());
        httpParams.put("sort", "2");
        httpParams.put("courseInfoId", coursewareBean.getCourseInfoId());
        httpParams.put("designId", coursewareBean.getId());
        get("spoc/study/note/list",
                httpParams,
                new CustomCallBack<List<DiscussionBean>>() {
                    @Override
                    public void success(List<DiscussionBean> data) {
                        if (isItToLoadMore(pageNum, data)) {
                            if (data.size() == 0) return;
                            List<DiscussionBean> value = discussionBeans.getValue();
                            value.addAll(data);
                            discussionBeans.setValue(value);
                        } else {
                            discussionBeans.setValue(data);
                        }
                    }

                    @Override
                    public void total(int total) {
                        super.total(total);
                        totalText.setValue("全部" + ("1".equals(type) ? "讨论(" : "2".equals(type) ? "问答(" : "3".equals(type) ? "纠错(" : "笔记(") + total + ") ");
                    }
                });
    }

    /**
     * Checks the form, then posts a discussion. A rating is required only for type "1", and a
     * title and content are required for every type. Any failed check shows a toast and sends
     * nothing.
     */
    public void requestPost(List<String> images) {
        if ("5".equals(type)) {
            postNote();
            return;
        }
        this.discussionPostBean.setDiscussType(type);
        if (Objects.equals(discussionPostBean.getDiscussType(), "1") && discussionPostBean.getStar() == 0) {
            ToastUtils.show("请打分");
            return;
        }
        if (StringUtils.isEmpty(discussionPostBean.getTitle())) {
            ToastUtils.show("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(discussionPostBean.getContent())) {
            ToastUtils.show("请输入内容");
            return;
        }
        // One "img" entry is removed, and the rest is joined by stripping spaces and brackets from
        // toString. For example, ["a.png", "b.png", "img"] gives "a.png,b.png". A list holding
        // only "img" ends empty and sends a null path.
        if (images.size() > 0) {
            images.remove("img");
            discussionPostBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) discussionPostBean.setFilePath(null);
        }
        discussionPostBean.setTypeId(1);
        discussionPostBean.setCourseId(coursewareBean.getCourseId());
        discussionPostBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        discussionPostBean.setCourseDesignId(coursewareBean.getId());

        post("spoc/courseInfoDiscuss/",
                discussionPostBean,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject object) {
                        discussionPostBean.clear();
                        // After a successful post the cleared form is kept, and the list reloads
                        // so the new entry shows up.
                        refresh();
                        ToastUtils.show("提交成功");
                    }
                });

    }

    /**
     * Note version of requestPost. It has no rating check, takes file paths from the images field
     * shared with imageAddAdapter, and sets designId as well as courseDesignId.
     */
    private void postNote() {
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
            discussionPostBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) discussionPostBean.setFilePath(null);
        }

        discussionPostBean.setTypeId(1);
        discussionPostBean.setCourseId(coursewareBean.getCourseId());
        discussionPostBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        discussionPostBean.setCourseDesignId(coursewareBean.getId());

        discussionPostBean.setDesignId(coursewareBean.getId());

        post("spoc/study/note/",
                discussionPostBean,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject object) {
                        discussionPostBean.clear();
                        refresh();
                        ToastUtils.show("提交成功");
                    }
                });
    }

    /**
     * Toggles a like: notes go to noteLike, while discussions delete an existing like by the id in
     * likeMaps or post a new one.
     */
    public void requestLike(DiscussionBean bean, int position, String type) {
        if (Objects.equals(type, "5")) {
            noteLike(bean);
            return;
        }
        if (bean.getLikeId() != null) {
            delete("spoc/courseInfoLike/" + likeMaps.get(bean.getId()), null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject object) {
                    // Local state is changed only after the server confirms, so the count and the
                    // icon stay in step with the server on failure.
                    bean.setLikeId(null);
                    bean.setLikeNumber(bean.getLikeNumber() - 1);
                    ToastUtils.show("取消点赞成功");
                }
            });
            return;
        }
        post("spoc/courseInfoLike/",
                new JSONObject().fluentPut("likeId", bean.getId()),
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject object) {
                        // The new like id is unknown at this point, so requestDetail fetches the
                        // item again to fill likeMaps. The empty-string likeId only marks the bean
                        // as liked for the next toggle.
                        requestDetail(position, type);
                        bean.setLikeId("");
                        bean.setLikeNumber(bean.getLikeNumber() + 1);
                        ToastUtils.show("点赞成功");
                    }
                });
    }

    /**
     * Note likes are tracked by the bean's isLike flag and addressed by note id, so no like id
     * lookup is needed.
     */
    private void noteLike(DiscussionBean bean) {
        if (bean.isLike()) {
            delete("spoc/like/note/" + bean.getId(), null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject object) {
                    bean.setLike(false);
                    bean.setLikeNumber(bean.getLikeNumber() - 1);
                    ToastUtils.show("取消点赞成功");
                }
            });
            return;
        }
        post("spoc/like/note/",
                new JSONObject().fluentPut("noteId", bean.getId()),
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject object) {
                        bean.setLike(true);
                        bean.setLikeNumber(bean.getLikeNumber() + 1);
                        ToastUtils.show("点赞成功");
                    }
                });
    }

    /**
     * Fetches exactly the item at a list index by asking for page position + 1 with size 1. For
     * example, position 4 requests page 5, which is the fifth item under the same ordering as the
     * list. Only likeMaps is updated.
     */
    public void requestDetail(int position, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + (position + 1));
        httpParams.put("pageSize", "1");
        httpParams.put("orderValue", "1");
        httpParams.put("courseInfoId", coursewareBean.getCourseInfoId());
        httpParams.put("courseId", coursewareBean.getCourseId());
        httpParams.put("courseDesignId", coursewareBean.getId());
        httpParams.put("discussType", type);
        get("spoc/courseInfoDiscuss/list",
                httpParams,
                true,
                new CustomCallBack<List<DiscussionBean>>() {

                    @Override
                    public void success(List<DiscussionBean> data) {
                        for (DiscussionBean bean : data) {
                            likeMaps.put(bean.getId(), bean.getLikeId());
                        }
                    }
                });
    }

    /**
     * Builds a minimal courseware from a collected resource, filling only fileType, fileUrl and
     * id. The generated URL replaces every "_" with "_gen_", for example "a_b.pdf" gives
     * "a_gen_b.pdf". A null resource URL becomes the text "null".
     */
    public void requestDesignDetail(CollectionResourcesBean bean) {
        CoursewareBean courseware = new CoursewareBean();

        CoursewareBean.FileUrl fileUrl = new CoursewareBean.FileUrl();
        fileUrl.setOssGenUrl(("" + bean.getResourceUrl()).replaceAll("_", "_gen_"));
        fileUrl.setOssOriUrl(bean.getResourceUrl());
        fileUrl.setFileName(bean.getResourceName());
        fileUrl.setUrl(bean.getResourceDocUrl());

        courseware.setFileType(bean.getResourceType());
        courseware.setFileUrl(JSONObject.toJSONString(fileUrl));
        courseware.setId(bean.getDesignId());
        coursewareBeanLive.setValue(courseware);
        coursewareBean = courseware;
    }

    /**
     * Toggles collection. A null collectionResourcesBean means not collected, so a new record is
     * posted; otherwise the stored record is deleted by its id. Reads coursewareBeanLive, which
     * must hold a value.
     */
    public void requestCollection() {
        if (collectionResourcesBean.getValue() == null) {
            CollectionResourcesBean collectionResourcesBean = new CollectionResourcesBean();
            CoursewareBean courseware = coursewareBeanLive.getValue();
            collectionResourcesBean.setDesignId(courseware.getId());
            collectionResourcesBean.setUserId(SpUtils.SpUser.getUserInfo().getUserId());

            CoursewareBean.FileUrl fileUrl = JSONObject.parseObject(courseware.getFileUrl(), CoursewareBean.FileUrl.class);

            collectionResourcesBean.setResourceType(courseware.getFileType());
            collectionResourcesBean.setResourceName(courseware.getName());
            // A courseware whose fileUrl does not parse to an object cannot be collected, and
            // nothing is posted.
            if (fileUrl == null) {
                ToastUtils.show("该课件不支持收藏");
                return;
            }
            collectionResourcesBean.setResourceUrl(fileUrl.getOssOriUrl());
            collectionResourcesBean.setResourceDocUrl(fileUrl.getUrl());
            // The bean is stored only once the post succeeds, so a failed post leaves the resource
            // uncollected.
            post("spoc/resource/collection/",
                    collectionResourcesBean,
                    true, new CustomCallBack<JSONObject>() {
                        @Override
                        public void success(JSONObject object) {
                            CoursewareDetailsMoocActivityModel.this.collectionResourcesBean.setValue(collectionResourcesBean);
                            isCollection.setValue(true);
                            // Reloads the collection record from the server, so the stored bean is
                            // replaced by what the server returns for this design.
                            requestCollectionNum(coursewareBean.getId());
                            ToastUtils.show("收藏成功");
                        }
                    });
        } else {
            delete("spoc/resource/collection/" + collectionResourcesBean.getValue().getId(), null, true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject object) {
                    collectionResourcesBean.setValue(null);
                    isCollection.setValue(false);
                    ToastUtils.show("取消收藏成功");
                }
            });
        }
    }

    /**
     * Asks the server whether this design is collected in the current class. The key "desigenId"
     * is sent as written. A returned record with id 0 means not collected and clears the stored
     * bean.
     */
    public void requestCollectionNum(String designId) {
        HttpParams httpParams = new HttpParams("desigenId", designId);
        httpParams.put("classId", coursewareBean.getClassId());
        get("spoc/resource/collection/designId",
                httpParams,
                false,
                new CustomCallBack<CollectionResourcesBean>() {
                    @Override
                    public void success(CollectionResourcesBean data) {
                        collectionResourcesBean.setValue(data.getId() != 0 ? data : null);
                        isCollection.setValue(data.getId() != 0);
                    }
                });
    }
}
