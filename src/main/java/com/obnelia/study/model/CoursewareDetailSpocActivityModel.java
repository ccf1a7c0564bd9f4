/*
 * Drives a courseware detail screen: it loads, posts, likes and deletes discussion, Q&A and
 * correction entries or study notes, toggles a resource collection, uploads encrypted study time,
 * and manages notes pinned to playback times. The field type picks the branch; "5" sends list,
 * post, like and delete calls to the note endpoints instead of the discussion ones. Callers must
 * set type, coursewareBean and courseBean (and classBodyBean for recordReadSZJC) before making
 * requests, because these are read without null checks. Form input is collected in
 * discussionPostBean and images, copied into discussionPostBean or commitNoteBean on submit, and
 * list results are published through LiveData fields.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.utils.Log;
import com.obnelia.study.adapter.ImageAddAdapter;
import com.obnelia.study.adapter.PopImageAddAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ActiveInsertNoteDetailInfo;
import com.obnelia.study.bean.ActiveInsertNoteInfoBean;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.bean.CommitNoteBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.AESUtil;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Paging comes from SelectAllViewModel: refresh and loadMore call back into requestList with
 * mCurrentPageNum, and isItToLoadMore decides whether a response is appended or replaces the list.
 */
public class CoursewareDetailSpocActivityModel extends SelectAllViewModel {
    // StartInsertNote-----------------------------------------------------------------
    public MyLiveData<List<InsertNoteInfoBean>> insertNoteInfoLiveData=new MyLiveData<>(new ArrayList<>());

    public boolean isCanInsertANote = false;
    /**
     * Scans the markers for one whose noteTime, parsed as a long, equals time; for example, time
     * 30 matches a bean whose noteTime is "30". A non-numeric noteTime throws
     * NumberFormatException out of this method.
     */
    public boolean isShowInsertNoteDialog(long time) {
        List<InsertNoteInfoBean> value = insertNoteInfoLiveData.value();
        if (value != null && value.size() > 0) {
            for (InsertNoteInfoBean bean : value) {
                long curTime = Long.parseLong(bean.getNoteTime());
                if (curTime == time) {
                    return true;
                }
            }
        }
        return false;
    }
//-----------------------------------------------------------------

    public ClassBodyBean classBodyBean;
    /**
     * Branch key for every request: the total label treats "1" as discussion, "2" as Q&A, "3" as
     * correction and anything else as notes, and "5" reroutes to the note endpoints.
     */
    public String type;
    /**
     * Published by requestDesignDetail; the plain coursewareBean field below is separate and is
     * not updated by that call.
     */
    public MutableLiveData<CoursewareBean> coursewareBeanLive = new MutableLiveData<>();
    public CoursewareBean coursewareBean;
    public CourseBean courseBean;
    public Type showType;
    public DiscussionPostBean discussionPostBean = new DiscussionPostBean();
    /**
     * Reused across all note submissions and not replaced by resetInsertNoteInfo, so a field set
     * by one submission (such as cellNoteId or time) stays on the object for later ones unless
     * overwritten.
     */
    public CommitNoteBean commitNoteBean = new CommitNoteBean();
    public MutableLiveData<List<DiscussionBean>> discussionBeans = new MutableLiveData<>();//讨论问答纠错列表
    /**
     * Backs imageAddAdapter; before a submission joins it into a file path, an entry equal to
     * "img" is removed.
     */
    public List<String> images = new ArrayList<>();//文件图片
    public List<String> popImages = new ArrayList<>();//文件图片
    /**
     * Discussion id to likeId as returned by the server, filled by requestList and requestDetail;
     * entries from earlier loads are kept.
     */
    public Map<String, String> likeMaps = new HashMap<>();
    public MutableLiveData<String> totalText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShareNote = new MutableLiveData<>();
    public MutableLiveData<CollectionResourcesBean> collectionResourcesBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCollection = new MutableLiveData<>();
    /**
     * Start of the current study-time window: requestRecord measures elapsed seconds from here and
     * resets it after a successful upload.
     */
    public long loadTime = System.currentTimeMillis();
    /**
     * Each adapter is built over the list instance held at construction, so replacing images also
     * needs a new adapter, as resetInsertNoteInfo does.
     */
    public ImageAddAdapter imageAddAdapter = new ImageAddAdapter(images);
    public PopImageAddAdapter popImageAddAdapter = new PopImageAddAdapter(popImages);

    /**
     * The constants are enum singletons, so a value set through setValue is shared by every use of
     * that constant in the process.
     */
    public enum Type {
        Media,//媒体
        IMAGE,//图片
        OFFICE,//docxlsxpptpdf
        WEB,//富文本
        Examination,//考试
        Homework,//作业
        Quiz,//测验
        Discussion,//讨论
        GRAPHIC, //3DSzjc
        PPT, //3DSzjc
        Other;
        String value;

        /**
         * Every declared constant uses this constructor, so value starts null and getValue reports
         * "" until setValue is called.
         */
        Type() {
        }

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        /**
         * Mutates the shared constant and returns it for chaining.
         */
        public Type setValue(String value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Seeds discussionBeans with a mutable empty list so the load-more path in requestList has a
     * list to addAll into.
     */
    public CoursewareDetailSpocActivityModel() {
        discussionBeans.setValue(new ArrayList<>());
        isShareNote.setValue(false);
    }

    /**
     * Clears form state for a new entry: it replaces images and imageAddAdapter together so they
     * stay linked, but leaves popImages, commitNoteBean and the note marker lists alone.
     */
    public void resetInsertNoteInfo() {
        images = new ArrayList<>();
        imageAddAdapter = new ImageAddAdapter(images);
        discussionBeans.setValue(new ArrayList<>());//讨论问答纠错列表
        isShareNote.setValue(false);
        discussionPostBean = new DiscussionPostBean();
    }

    @Override
    public void refresh() {
        // The base refresh runs first, so requestList uses mCurrentPageNum as it leaves it.
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum; whether the response appends is decided by
        // isItToLoadMore in the success handler.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Type "5" deletes a note and any other type deletes a discussion entry. Only success is
     * handled here, so callback is never notified of a failure, and it must be non-null.
     */
    public void requestDelete(String id, Callback callback) {
        delete(("5".equals(type) ? "spoc/study/note/" : "spoc/courseInfoDiscuss/") + id, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                ToastUtils.show("删除成功");
                callback.success();
            }
        });
    }

    // 上报SZJC活动的访问记录
     public void recordReadSZJC(){
        JSONObject data = new JSONObject();
         data.put("courseId",courseBean.getCourseId());
         data.put("courseInfoId",courseBean.getCourseInfoId());
         data.put("classId",courseBean.getClassId());
         data.put("teachId",classBodyBean.getTeachId());
         data.put("activityId",classBodyBean.getActivityId());
         data.put("device","2");
         post("spoc/fast/course/study/activity/record", data, new CustomCallBack<JSONObject>() {
             @Override
             public void success(JSONObject s) {

             }
         });

    }
    public void requestRecord() {
        requestRecord(null);
    }

    /**
     * Each guard that skips the upload still calls callback.success, so a caller waiting on the
     * callback continues whether or not anything was sent; callback may be null.
     */
    public void requestRecord(Callback callback) {
        String fileType = coursewareBean.getFileType();
        // Folders, homework, exams, archives, "other" (both spellings), source files and
        // discussions carry no study time and are never reported.
        if (StringUtils.isEmpty(fileType)
                || "文件夹".equals(fileType)
                || "作业".equals(fileType)
                || "考试".equals(fileType)
                || "压缩包".equals(fileType)
                || "其它".equals(fileType)
                || "其他".equals(fileType)
                || "源文件".equals(fileType)
                || "讨论".equals(fileType)
        ) {
            UiUtils.log(fileType + "类型不上传");
            if (callback != null)
                callback.success();
            return;
        }
        if (coursewareBean.isEnd) {
            UiUtils.log("课程已结束不上传");
            if (callback != null)
                callback.success();
            return;
        }
        // A record with no total, a total of 0 or an actualNum of 0 is not uploaded.
        if (coursewareBean.getStudentStudyRecord() == null
                || coursewareBean.getStudentStudyRecord().getTotalNum() == null
                || coursewareBean.getStudentStudyRecord().getTotalNum() == 0
                || coursewareBean.getStudentStudyRecord().getActualNum() == 0) {
            UiUtils.log("参数有误或者总时长为0不上传");
            if (callback != null)
                callback.success();
            return;
        }
        //SZJC（3dSzjc）图文（phone）
        int time = (int) Math.round(BigDecimal.valueOf(System.currentTimeMillis() - loadTime).doubleValue() / 1000);

        // The log and callback run only when a callback was given, but the upload is skipped
        // either way.
        if (time == 0) {
            if (callback != null) {
                UiUtils.log("学习时长为0不上传");
                callback.success();
            }
            return;
        }
        // For these two file types the reported time is forced to 1, however long the page was
        // open, but only after the zero check has passed.
        if(  "SZJC".equals(fileType)
                || "图文".equals(fileType)){
            time = 1;
        }
        coursewareBean.getStudentStudyRecord().setStudyTime(time);
        // actualNum only moves up: lastNum 120 against actualNum 90 sends 120, while lastNum 60
        // leaves 90.
        int lastNum = coursewareBean.getStudentStudyRecord().getLastNum();
        if (lastNum > coursewareBean.getStudentStudyRecord().getActualNum()) {
            coursewareBean.getStudentStudyRecord().setActualNum(lastNum);
        }
        // Context ids are stamped onto the record just before it is serialised, so the encrypted
        // payload always carries the current class, course info and source.
        coursewareBean.getStudentStudyRecord().setClassId(courseBean.getClassId());
        coursewareBean.getStudentStudyRecord().setCourseInfoId(courseBean.getCourseInfoId());
        coursewareBean.getStudentStudyRecord().setSourceId(coursewareBean.getId());
        String param = null;
        try {
            String json = JSONObject.toJSONString(coursewareBean.getStudentStudyRecord());
            UiUtils.log("提交学习记录");
            UiUtils.log(json);
            param = AESUtil.encrypt(json);
        } catch (Exception ignored) {
        }
        // If serialising or encrypting throws, param stays null and nothing is posted. The
        // callback hears about the failure.
        if (StringUtils.isEmpty(param)) {
            ToastUtils.show("提交学习记录失败，请更换正常设备作答");
            if (callback != null)
                callback.fail();
            return;
        }
        JSONObject data = new JSONObject();
        data.put("param", param);
        // The server receives only the AES-encrypted JSON under "param".
        post("spoc/studyRecord/update", data, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                // Resetting loadTime makes the next upload count only the time since this one.
                loadTime = System.currentTimeMillis();
                // The record is attached inside getFlag, so the event carries the record's state
                // at the time getFlag is called, not at the time of posting.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        setData(coursewareBean.getStudentStudyRecord());
                        return EventContract.UPDATE_DESIGN;
                    }
                });
                if (callback != null)
                    callback.success();
            }

            // The caller is told of the failure before the default failure handling runs.
            @Override
            public void fail(Exception e) {
                if (callback != null)
                    callback.fail();
                super.fail(e);
            }
        });
    }

    /**
     * Type "5" goes to noteList; any other type fetches discussion entries filtered by discussType
     * with state "1", and pageSize 999 lets one page hold them all.
     */
    public void requestList(int page) {
        if ("5".equals(type)) {
            noteList(page);
            return;
        }
        HttpParams params = new HttpParams();
        params.put("pageNum", page + "");
        params.put("pageSize", "999");
        params.put("state", "1");
        params.put("courseInfoId", coursewareBean.getCourseInfoId());
        params.put("courseId", coursewareBean.getCourseId());
        params.put("courseDesignId", coursewareBean.getId());
        params.put("discussType", type);
        params.put("classId", coursewareBean.getClassId());
        get("spoc/courseInfoDiscuss/list", params, new CustomCallBack<List<DiscussionBean>>() {
            @Override
            public void success(List<DiscussionBean> list) {
                // On a load-more response the items are appended to the existing list, which is
                // then set again so observers fire; an empty page returns early, before the
                // likeMaps loop. Otherwise the list is replaced.
                if (isItToLoadMore(page, list)) {
                    if (list.size() == 0) return;
                    List<DiscussionBean> value = discussionBeans.getValue();
                    value.addAll(list);
                    discussionBeans.setValue(value);
                } else {
                    discussionBeans.setValue(list);
                }
                for (DiscussionBean bean : list) {
                    likeMaps.put(bean.getId(), bean.getLikeId());
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // Builds labels such as "全部讨论(12) " for type "1" and a total of 12; types other
                // than "1", "2" and "3" get the notes label.
                totalText.setValue("全部" +
                        ("1".equals(type) ? "讨论(" :
                                "2".equals(type) ? "问答(" :
                                        "3".equals(type) ? "纠错(" : "笔记(") + total + ") "
                );
            }
        });
    }

    /**
     * Note variant of the list request: it sends designId instead of courseDesignId and sort "2",
     * and does not fill likeMaps, because note likes are tracked by setLike in noteLike.
     */
    private void noteList(int page) {
        HttpParams params = new HttpParams();
        params.put("pageNum", page + "");
        params.put("pageSize", "999");
        params.put("courseId", coursewareBean.getCourseId());
        params.put("sort", "2");
        params.put("courseInfoId", coursewareBean.getCourseInfoId());
        params.put("classId", coursewareBean.getClassId());
        params.put("designId", coursewareBean.getId());
        get("spoc/study/note/list", params, new CustomCallBack<List<DiscussionBean>>() {
            @Override
            public void success(List<DiscussionBean> list) {
                if (isItToLoadMore(page, list)) {
                    if (list.size() == 0) return;
                    List<DiscussionBean> value = discussionBeans.getValue();
                    value.addAll(list);
                    discussionBeans.setValue(value);
                } else {
                    discussionBeans.setValue(list);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // This handler is reached through requestList only when type is "5", so the label
                // normally falls to the notes branch.
                totalText.setValue("全部" +
                        ("1".equals(type) ? "讨论(" :
                                "2".equals(type) ? "问答(" :
                                        "3".equals(type) ? "纠错(" : "笔记(") + total + ") "
                );
            }
        });
    }

    /**
     * Validation runs in order (a star rating for type "1" only, then title, then content); each
     * failure shows a toast and returns before any network call. The list passed in is modified in
     * place.
     */
    public void requestPost(List<String> list) {
        if ("5".equals(type)) {
            postNote();
            return;
        }
        discussionPostBean.setDiscussType(type);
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
        // The first "img" entry is removed, then toString gives "[a.jpg, b.jpg]" and the regex
        // strips spaces and brackets to "a.jpg,b.jpg". A list holding only "img" becomes empty and
        // the path is set to null, while a list that was empty to begin with leaves the previous
        // filePath untouched.
        if (list.size() > 0) {
            list.remove("img");
            discussionPostBean.setFilePath(list.toString().replaceAll("[ \\[\\]]", ""));
            if (list.size() == 0) {
                discussionPostBean.setFilePath(null);
            }
        }
        discussionPostBean.setTypeId(1);
        discussionPostBean.setClassId(coursewareBean.getClassId());
        discussionPostBean.setCourseId(coursewareBean.getCourseId());
        discussionPostBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        discussionPostBean.setCourseDesignId(coursewareBean.getId());
        // On success the form is cleared and the list is refreshed so the new entry appears.
        post("spoc/courseInfoDiscuss/", discussionPostBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                discussionPostBean.clear();
                refresh();
                ToastUtils.show("提交成功");
            }
        });
    }

    /**
     * Same checks as requestPost but without the rating, and it joins the images field rather than
     * a parameter; content is copied into both content and context, and the isOpen flag becomes
     * "1" or "0".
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
            commitNoteBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) {
                commitNoteBean.setFilePath(null);
            }
        }
        commitNoteBean.setTitleText(discussionPostBean.getTitle());
        commitNoteBean.setContent(discussionPostBean.getContent());
        commitNoteBean.setContext(discussionPostBean.getContent());
        commitNoteBean.setIsOpen(discussionPostBean.getIsOpen() ? "1" : "0");
        commitNoteBean.setCourseId(coursewareBean.getCourseId());
        commitNoteBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        commitNoteBean.setClassId(coursewareBean.getClassId());
        commitNoteBean.setDesignId(coursewareBean.getId());
        post("spoc/study/note/", commitNoteBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                discussionPostBean.clear();
                refresh();
                ToastUtils.show("提交成功");
            }
        });
    }

    /**
     * The type parameter shadows the field, so the route depends on what the caller passes. On
     * success the like count is bumped locally, likeId is cleared, and requestDetail refetches
     * that row only to refresh likeMaps.
     */
    public void requestLike(DiscussionBean discussionBean, int position, String type) {
        if (Objects.equals(type, "5")) {
            noteLike(discussionBean);
            return;
        }
        JSONObject data = new JSONObject();
        data.fluentPut("likeId", discussionBean.getId());
        post("spoc/courseInfoLike/", data, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                requestDetail(position, type);
                discussionBean.setLikeId("");
                discussionBean.setLikeNumber(discussionBean.getLikeNumber() + 1);
                ToastUtils.show("点赞成功");
            }
        });
    }

    /**
     * Marks the note as liked and increments its count locally; nothing is refetched.
     */
    private void noteLike(DiscussionBean discussionBean) {
        JSONObject data = new JSONObject();
        data.fluentPut("noteId", discussionBean.getId());
        post("spoc/like/note/", data, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                discussionBean.setLike(true);
                discussionBean.setLikeNumber(discussionBean.getLikeNumber() + 1);
                ToastUtils.show("点赞成功");
            }
        });
    }

    /**
     * A page size of 1 with pageNum position + 1 returns the single item at zero-based index
     * position in the server's orderValue "1" order; for example, position 3 fetches page 4, which
     * is the fourth item. Only likeMaps is updated, and discussionBeans is left unchanged.
     */
    public void requestDetail(int position, String type) {
        HttpParams params = new HttpParams();
        params.put("pageNum", (position + 1) + "");
        params.put("pageSize", "1");
        params.put("orderValue", "1");
        params.put("courseInfoId", coursewareBean.getCourseInfoId());
        params.put("courseId", coursewareBean.getCourseId());
        params.put("courseDesignId", coursewareBean.getId());
        params.put("discussType", type);
        params.put("classId", coursewareBean.getClassId());
        get("spoc/courseInfoDiscuss/list", params, true, new CustomCallBack<List<DiscussionBean>>() {
            @Override
            public void success(List<DiscussionBean> list) {
                for (DiscussionBean bean : list) {
                    likeMaps.put(bean.getId(), bean.getLikeId());
                }
            }
        });
    }

    /**
     * The response's class, course and course-info ids are overwritten with courseBean's, and so
     * are those of its next and last neighbours, so navigating to them keeps the same context;
     * courseBean must be set.
     */
    public void requestDesignDetail(String id, String classId) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("classId", classId);
        get("spoc/courseDesign/getStudyCellInfo", params, false, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean s) {
                s.setClassId(courseBean.getClassId());
                s.setCourseId(courseBean.getCourseId());
                s.setCourseInfoId(courseBean.getCourseInfoId());
                CoursewareBean next = s.getNext();
                CoursewareBean last = s.getLast();
                if (next != null) {
                    next.setClassId(courseBean.getClassId());
                    next.setCourseId(courseBean.getCourseId());
                    next.setCourseInfoId(courseBean.getCourseInfoId());
                }
                if (last != null) {
                    last.setClassId(courseBean.getClassId());
                    last.setCourseId(courseBean.getCourseId());
                    last.setCourseInfoId(courseBean.getCourseInfoId());
                }
                coursewareBeanLive.setValue(s);
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }

    /**
     * Toggles the collection: a null value means not collected, so a new record is posted;
     * otherwise the current record is deleted by its id.
     */
    public void requestCollection() {
        if (collectionResourcesBean.getValue() == null) {
            CollectionResourcesBean resourcesBean = new CollectionResourcesBean();
            resourcesBean.setDesignId(coursewareBean.getId());
            resourcesBean.setUserId(SpUtils.SpUser.getUserInfo().getUserId());
            CoursewareBean.FileUrl fileUrl = JSONObject.parseObject(coursewareBean.getFileUrl(), CoursewareBean.FileUrl.class);
            resourcesBean.setResourceType(coursewareBean.getFileType());
            resourcesBean.setResourceName(coursewareBean.getName());
            // If the file URL text parses to null the call returns before the LiveData is set, so
            // the toggle state does not change.
            if (fileUrl == null) {
                ToastUtils.show("该课件不支持收藏");
                return;
            }
            resourcesBean.setResourceUrl(fileUrl.getOssOriUrl());
            resourcesBean.setResourceDocUrl(fileUrl.getUrl());
            // The value is set before the post, so while the request is in flight the state reads
            // as collected; on failure it is reset to null so the next tap tries collecting again.
            collectionResourcesBean.setValue(resourcesBean);
            post("spoc/resource/collection/", collectionResourcesBean.getValue(), true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject s) {
                    isCollection.setValue(true);
                    // Refetching replaces the locally built bean with the server's copy, whose id
                    // the delete branch uses.
                    requestCollectionNum(coursewareBean.getId());
                    ToastUtils.show("收藏成功");
                }

                @Override
                public void fail(Exception e) {
                    collectionResourcesBean.setValue(null);
                    super.fail(e);
                }
            });
        } else {
            delete("spoc/resource/collection/" + collectionResourcesBean.getValue().getId(), null, true, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject s) {
                    collectionResourcesBean.setValue(null);
                    isCollection.setValue(false);
                    ToastUtils.show("取消收藏成功");
                }
            });
        }
    }

    public void requestCollectionNum(String id) {
        HttpParams params = new HttpParams("desigenId", id);
        params.put("classId", coursewareBean.getClassId());
        get("spoc/resource/collection/designId", params, false, new CustomCallBack<CollectionResourcesBean>() {
            @Override
            public void success(CollectionResourcesBean s) {
                // An id of 0 in the response means not collected, which clears the bean and sets
                // isCollection to false.
                collectionResourcesBean.setValue(s.getId() != 0 ? s : null);
                isCollection.setValue(s.getId() != 0);
            }
        });
    }

    /**
     * StartInsertNote
     */
    public void getNoteHistory(String id, CustomCallBack<List<InsertNoteInfoBean>> callBack) {
        HttpParams params = new HttpParams();
        params.put("resourceId", id);
        get("spoc/cell/note/time/list", params, true, new CustomCallBack<List<InsertNoteInfoBean>>() {
            @Override
            public void success(List<InsertNoteInfoBean> list) {
                insertNoteInfoLiveData.setValue(list);
                Log.d("YYDS","历史记录="+ JSONObject.toJSONString(list));
                if(callBack!=null)
                    callBack.success(list);

            }
        });
    }

    /**
     * StartInsertNote
     */
    public void requestNoteTime(String id, CustomCallBack<Object> callBack) {
        HttpParams params = new HttpParams();
        params.put("cellNoteId", id);
        params.put("pageNum", 1 + "");
        params.put("pageSize", 0x7fffffff + "");
        get("spoc/cell/note/time/record", params, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object s) {
                callBack.success(s);
            }

        });
    }
    /**
     * Returns the id of the first marker whose parsed noteTime equals time, or "" when the list is
     * empty, null or has no match.
     */
    public String getCellNoteId(long time){
        List<InsertNoteInfoBean> value = insertNoteInfoLiveData.value();
        if(value==null||value.size()==0)
            return "";
        for(int i=0;i<value.size();i++){
            InsertNoteInfoBean insertNoteInfoBean = value.get(i);
            if(Objects.equals(time,Long.parseLong(insertNoteInfoBean.getNoteTime())))
                return insertNoteInfoBean.getId();
        }
        return "";
    }
    /**
     * Same match as getCellNoteId but returns the bean, or null when nothing matches.
     */
    public InsertNoteInfoBean getCellNoteInfo(long time){
        List<InsertNoteInfoBean> value = insertNoteInfoLiveData.value();
        for(int i=0;i<value.size();i++){
            InsertNoteInfoBean insertNoteInfoBean = value.get(i);
            if(Objects.equals(time,Long.parseLong(insertNoteInfoBean.getNoteTime())))
                return insertNoteInfoBean;
        }
        return null;
    }

    /**
     * Same title and content checks and image path joining as postNote, and it also stamps the
     * cell note id and the logged-in user's id and name from SpUtils; callback may be null.
     */
    public void requestNote(String noteId,Callback callback){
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
            commitNoteBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) {
                commitNoteBean.setFilePath(null);
            }
        }
        commitNoteBean.setCellNoteId(noteId);
        commitNoteBean.setTitleText(discussionPostBean.getTitle());
        commitNoteBean.setContent(discussionPostBean.getContent());
        commitNoteBean.setContext(discussionPostBean.getContent());
        commitNoteBean.setIsOpen(discussionPostBean.getIsOpen() ? "1" : "0");
        commitNoteBean.setCourseId(coursewareBean.getCourseId());
        commitNoteBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        commitNoteBean.setClassId(coursewareBean.getClassId());
        commitNoteBean.setDesignId(coursewareBean.getId());
        commitNoteBean.setStudentId(SpUtils.SpUser.getUserInfo().getUserId());
        commitNoteBean.setStudentName(SpUtils.SpUser.getUserInfo().getUserName());
        post("spoc/study/note/cell/time/add", commitNoteBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                ToastUtils.show("提交成功");
                if(callback!=null)
                    callback.success();
            }
        });
    }
    /**
     * The noteId argument is stored through setTime, and userType is fixed at "1"; apart from that
     * the assembly matches requestNote.
     */
    public void requestStudentActiveInsertNote(String noteId,Callback callback){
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
            commitNoteBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) {
                commitNoteBean.setFilePath(null);
            }
        }
        commitNoteBean.setTime(noteId);
        commitNoteBean.setTitleText(discussionPostBean.getTitle());
        commitNoteBean.setContent(discussionPostBean.getContent());
        commitNoteBean.setContext(discussionPostBean.getContent());
        commitNoteBean.setIsOpen(discussionPostBean.getIsOpen() ? "1" : "0");
        commitNoteBean.setCourseId(coursewareBean.getCourseId());
        commitNoteBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        commitNoteBean.setClassId(coursewareBean.getClassId());
        commitNoteBean.setDesignId(coursewareBean.getId());
        commitNoteBean.setStudentId(SpUtils.SpUser.getUserInfo().getUserId());
        commitNoteBean.setStudentName(SpUtils.SpUser.getUserInfo().getUserName());
        commitNoteBean.setUserType("1");
        post("spoc/study/note/record", commitNoteBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject s) {
                ToastUtils.show("提交成功");
                if(callback!=null)
                    callback.success();
            }
        });
    }

    /**
     * The student's own timed notes, filled by getStudentActiveInsertNote; it starts as an empty
     * list.
     */
    public MyLiveData<List<ActiveInsertNoteInfoBean>> studentActiveInsertNoteInfoLiveData=new  MyLiveData<>(new ArrayList<>());
    public void getStudentActiveInsertNote(String id, CustomCallBack<List<ActiveInsertNoteInfoBean>> callBack){
        HttpParams httpParams=new HttpParams();
        httpParams.put("resourceId",id);
        httpParams.put("pageNum",1+"");
        httpParams.put("pageSize",""+Integer.MAX_VALUE);
        get("spoc/student/cell/note/list",httpParams,true,new CustomCallBack<List<ActiveInsertNoteInfoBean>>() {
            @Override
            public void success(List<ActiveInsertNoteInfoBean> list) {
                studentActiveInsertNoteInfoLiveData.setValue(list);
                if(callBack!=null)
                    callBack.success(list);
            }
        });
    }
    public void getStudentActiveInsertNoteDetail(String id,CustomCallBack<ActiveInsertNoteDetailInfo> callBack){
        get("spoc/study/note/"+id,null,true,new CustomCallBack<ActiveInsertNoteDetailInfo> (){
            @Override
            public void success(ActiveInsertNoteDetailInfo s) {
                if(callBack!=null)
                    callBack.success(s);
            }
        });
    }
    /**
     * Sends a PUT with the same assembled fields plus updateTime from the device clock in
     * "yyyy-MM-dd HH:mm:ss"; the note id is whatever reViewInsertNoteInfo last put on
     * commitNoteBean, so that call must come first.
     */
    public void editStudentActiveInsertNote(String id,Callback callBack){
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
            commitNoteBean.setFilePath(images.toString().replaceAll("[ \\[\\]]", ""));
            if (images.size() == 0) {
                commitNoteBean.setFilePath(null);
            }
        }
        commitNoteBean.setTime(id);
        commitNoteBean.setTitleText(discussionPostBean.getTitle());
        commitNoteBean.setContent(discussionPostBean.getContent());
        commitNoteBean.setContext(discussionPostBean.getContent());
        commitNoteBean.setIsOpen(discussionPostBean.getIsOpen() ? "1" : "0");
        commitNoteBean.setCourseId(coursewareBean.getCourseId());
        commitNoteBean.setCourseInfoId(coursewareBean.getCourseInfoId());
        commitNoteBean.setClassId(coursewareBean.getClassId());
        commitNoteBean.setDesignId(coursewareBean.getId());
        commitNoteBean.setStudentId(SpUtils.SpUser.getUserInfo().getUserId());
        commitNoteBean.setStudentName(SpUtils.SpUser.getUserInfo().getUserName());
        commitNoteBean.setUserType("1");
        commitNoteBean.setUpdateTime(DateUtils.parseDateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
        put("spoc/study/note", commitNoteBean, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object s) {
                ToastUtils.show("编辑成功");
                if(callBack!=null)
                    callBack.success();
            }
        });
    }
    /**
     * Loads a fetched note back into the form. Paths split on commas are appended to images
     * without clearing it first, so resetInsertNoteInfo should run before to avoid duplicates.
     */
    public void reViewInsertNoteInfo(ActiveInsertNoteDetailInfo bean,String id){
        if (bean != null) {
            if(!TextUtils.isEmpty(bean.getFilePath())){
                String[] split = bean.getFilePath().split(",");
                for(int k=0;k<split.length;k++)
                    images.add(split[k]);
            }
            // The whole list is reversed, including any earlier entries; for example, "a,b,c"
            // loaded into an empty list gives [c, b, a].
            Collections.reverse(images);
            if (imageAddAdapter != null) {
                imageAddAdapter.setList(images);
            }
            commitNoteBean.setId(id);
            discussionPostBean.setClassId(bean.getClassId());
            discussionPostBean.setContext(bean.getContext());
            discussionPostBean.setContent(bean.getContext());
            discussionPostBean.setIsOpen(bean.getIsOpen().equals("1"));
            discussionPostBean.setTitle(bean.getTitleText());
            // Overwriting coursewareBean's ids with the note's makes a later edit target the
            // note's own course and design rather than the page's.
            coursewareBean.setClassId(bean.getClassId());
            coursewareBean.setCourseId(bean.getCourseId());
            coursewareBean.setCourseInfoId(bean.getCourseInfoId());
            coursewareBean.setId(bean.getDesignId());
        }
    }
    /**
     * The list of ids is posted as the request body; callback may be null and is told only of
     * success.
     */
    public void batchDeleteNoteTime(List<String> ids,Callback callBack){
        post("spoc/student/cell/note/delete", ids, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object s) {
                ToastUtils.show("删除成功");
                if(callBack!=null)
                    callBack.success();
            }
        });
    }

}
