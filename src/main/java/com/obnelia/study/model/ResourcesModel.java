/*
 * Backs a paged, filterable list of the user's resources and a folder browser. refresh, search and
 * loadMore all lead into requestList, which builds query parameters from the current folder, type
 * filter and keyword, and writes the results into resourcesBeans. The folder in scope comes from
 * parentBean, but the last entry of resourcesBreadCrumbBeans replaces it when that list is
 * non-empty; the same rule picks the parent for batch adds. requestDirList fetches folders only,
 * either for a caller's callback or into resourcesDirBeans. Batch deletes and adds reload the list
 * on success, while single deletes edit it in place.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.bean.ResourcesBreadCrumbBean;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 资源ViewModel
 */
public class ResourcesModel extends SelectAllViewModel {
    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MyLiveData<List<ResourcesBeanT>> resourcesBeans = new MyLiveData<>();
    /**
     * Items the user has ticked; refresh clears them so a reload never carries selections for rows
     * that may no longer be listed.
     */
    public List<ResourcesBeanT> selectedItems = new ArrayList<>();
    /**
     * Server fileType filter; when it is null or empty no fileType is sent, so every type is
     * listed.
     */
    public String typeId;
    public MutableLiveData<Boolean> selectedAll = new MutableLiveData<>();
    /**
     * When true, requestList drops folder entries from every response so that only files are
     * offered.
     */
    public boolean isSelectAc;
    public MyLiveData<List<ResourcesBeanT>> resourcesDirBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Folder path from the root downwards; its last entry, when present, is the folder whose
     * contents are listed or added to.
     */
    public MyLiveData<List<ResourcesBreadCrumbBean>> resourcesBreadCrumbBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Parent folder used while the breadcrumb is empty; null means the root, which is sent as
     * parentId "0".
     */
    public ResourcesBeanT parentBean;

    public ResourcesModel() {
        statusBeans.setValue(new ArrayList<>());
        // Seeding an empty list lets requestList append a load-more page without first checking
        // for null.
        resourcesBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Selection state is reset before reloading; requestList then reads mCurrentPageNum after
        // super.refresh() has run.
        selectedAll.setValue(false);
        selectedItems.clear();
        requestList();
    }

    @Override
    public void search() {
        super.search();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; requestList decides through isItToLoadMore
        // whether that page is appended.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        // pageNum and pageSize are sent as strings, and pageSize is fixed at 10 per request.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", 10 + "");
        params.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        if (parentBean != null) {
            params.put("parentId", parentBean.getId());
        } else {
            params.put("parentId", "0");
        }
        if (StringUtils.isNotEmpty(typeId)) {
            params.put("fileType", typeId);
        }
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("name", mKeyWord.getValue());
        }
        // A non-empty breadcrumb overrides the parentId set above: for a breadcrumb [A, B], B's id
        // is sent even if parentBean is set.
        if (!resourcesBreadCrumbBeans.value().isEmpty()) {
            params.put("parentId", resourcesBreadCrumbBeans.value().get(resourcesBreadCrumbBeans.value().size() - 1).id);
        }
        get("spoc/resources/list", params, true, new CustomCallBack<List<ResourcesBeanT>>() {
            @Override
            public void success(List<ResourcesBeanT> resourcesDetailBeans) {
                // Folders are filtered out before isItToLoadMore runs, so that check and the
                // appended page see only the remaining files; iterator.remove() edits the response
                // list in place.
                if (isSelectAc) {
                    Iterator<ResourcesBeanT> iterator = resourcesDetailBeans.iterator();
                    while (iterator.hasNext()) {
                        ResourcesBeanT next = iterator.next();
                        if ("文件夹".equals(next.getFileType())) {
                            iterator.remove();
                        }
                    }
                }
                // A load-more page is appended to the list already held in resourcesBeans, and
                // that same list is set again to notify observers. An empty extra page leaves the
                // list untouched, and any other page replaces the list.
                if (isItToLoadMore(pageNum, resourcesDetailBeans)) {
                    if (resourcesDetailBeans.isEmpty()) return;
                    List<ResourcesBeanT> beans = resourcesBeans.getValue();
                    beans.addAll(resourcesDetailBeans);
                    resourcesBeans.setValue(beans);
                } else {
                    resourcesBeans.setValue(resourcesDetailBeans);
                }
            }
        });
    }

    /**
     * 浏览目录
     *
     * @param parentId 父目录id
     * @param callback 回调
     */
    public void requestDirList(String parentId, CallbackByT<List<ResourcesBeanT>> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", SpUtils.SpUser.getUserInfo().getUserId());
        params.put("parentId", parentId);
        // Restricts the listing to folders, and no paging parameters are sent.
        params.put("fileType", "文件夹");
        get("spoc/resources/list", params, true, new CustomCallBack<List<ResourcesBeanT>>() {
            @Override
            public void success(List<ResourcesBeanT> resourcesDetailBeans) {
                // If a callback is supplied, it receives the folders and resourcesDirBeans is left
                // unchanged; without one, the result goes into resourcesDirBeans.
                if (callback != null) {
                    callback.success(resourcesDetailBeans);
                } else {
                    resourcesDirBeans.setValue(resourcesDetailBeans);
                }
            }
        });
    }

    public void requestDelete(String[] ids) {
        // All ids are joined into one path segment: Arrays.toString(["a","b"]) gives "[a, b]", and
        // the regex strips the brackets, leaving "a, b".
        delete("spoc/resource/collection/" + Arrays.toString(ids).replaceAll("[\\[\\]]", "").trim(), null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject response) {
                ToastUtils.show("删除成功");
                refresh();
            }
        });
    }

    public void requestDelete(ResourcesBeanT resourcesBean, Callback callback) {
        String URL = "spoc/resources/" + resourcesBean.getId();
        delete(URL, null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject response) {
                // The deleted item is removed from the live list without a reload, and refresh
                // fetches again only when that empties the list. callback is invoked
                // unconditionally, so it must not be null.
                resourcesBeans.remove(resourcesBean);
                if (resourcesBeans.value().size() == 0) {
                    refresh();
                }
                callback.success();
            }
        });
    }

    public void requestType() {
        ArrayList<TypeBean> typeBeans = new ArrayList<>();
        // These are the filter options shown to the user; the first one has a null id, which makes
        // requestList send no fileType.
        typeBeans.add(new TypeBean(null, "全部资源"));
        typeBeans.add(new TypeBean("文件夹", "文件夹"));
        typeBeans.add(new TypeBean("img", "图片"));
        typeBeans.add(new TypeBean("ppt", "PPT"));
        typeBeans.add(new TypeBean("audio", "音频"));
        typeBeans.add(new TypeBean("video", "视频"));
        typeBeans.add(new TypeBean("doc", "Word"));
        typeBeans.add(new TypeBean("pdf", "PDF"));
        typeBeans.add(new TypeBean("xls", "Excel"));
        typeBeans.add(new TypeBean("txt", "txt"));
        typeBeans.add(new TypeBean("压缩包", "压缩包"));
        typeBeans.add(new TypeBean("源文件", "源文件"));
        typeBeans.add(new TypeBean("虚拟仿真", "虚拟仿真"));
        typeBeans.add(new TypeBean("其他", "其他"));
        statusBeans.setValue(typeBeans);
    }

    /**
     * 添加资源
     */
    public void requestAdd(List<ResourcesSSODirBean.ListDTO> resourcesSSODirBeans) {
        // Builds one JSON object per picked file, copying its url, name, creator, time, type and
        // user into the fields the addBatch request carries.
        JSONArray jsonArray = new JSONArray();
        for (ResourcesSSODirBean.ListDTO listDTO : resourcesSSODirBeans) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fileUrl", listDTO.getUrl());
            jsonObject.put("name", listDTO.getFileName());
            jsonObject.put("createBy", listDTO.getCreateBy());
            jsonObject.put("createTime", listDTO.getCreateTime());
            jsonObject.put("fileType", listDTO.getFileType());
            jsonObject.put("userId", listDTO.getUserId());
            // The parent comes from parentBean, or "0" at root. When a breadcrumb exists, the id
            // of its last (deepest) entry is used instead.
            if (parentBean != null) {
                jsonObject.put("parentId", parentBean.getId());
            } else {
                jsonObject.put("parentId", "0");
            }
            if (!resourcesBreadCrumbBeans.value().isEmpty()) {
                jsonObject.put("parentId", resourcesBreadCrumbBeans.value().get(resourcesBreadCrumbBeans.value().size() - 1).id);
            }
            jsonArray.add(jsonObject);
        }
        // The whole array is posted as one JSON string, and on success refresh reloads the list
        // with the new entries.
        post("spoc/resources/addBatch", jsonArray.toJSONString(), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("添加成功");
                refresh();
            }
        });
    }
}
