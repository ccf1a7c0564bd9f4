/*
 * Loads, filters, pages and deletes the user's collected resources, and supplies a fixed list of
 * resource types for filtering. requestList builds paged query parameters from typeId and
 * mKeyword, then either appends the response to collectionResourcesBeans or replaces it. The two
 * delete methods call refresh after a successful delete, which clears both filters and reloads the
 * list. Row selection is read from each bean's isCheckedView flag when a batch delete is built.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏资源ViewModel
 */
public class CollectedResourcesFragmentModel extends BaseViewModel {
    /**
     * 全选的相关逻辑处理ViewModel
     */
    public SelectAllViewModel selectAllViewModel = new SelectAllViewModel();
    /**
     * 分类
     */
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * 收藏资源列表
     */
    public MyLiveData<List<CollectionResourcesBean>> collectionResourcesBeans = new MyLiveData<>();
    /**
     * 筛选条件
     */
    public String typeId;
    /**
     * Keyword filter, sent as resourceName only when non-empty; refresh sets it back to null.
     */
    public String mKeyword;

    @Override
    public void refresh() {
        super.refresh();

        // Both filters are cleared before reloading, so a refresh always drops any type or keyword
        // filter; call requestList() to reload with the current filters kept.
        mKeyword = null;
        typeId = null;

        requestList();
    }


    @Override
    public void loadMore() {
        super.loadMore();

        // Asks for the page after mCurrentPageNum; the success callback then decides through
        // isItToLoadMore whether to append or replace.
        requestList(mCurrentPageNum + 1);
    }

    /**
     * Both lists start empty, not null, so the append path in requestList and the loop in
     * requestDeleteBatch can use the current value directly.
     */
    public CollectedResourcesFragmentModel() {
        statusBeans.setValue(new ArrayList<>());
        collectionResourcesBeans.setValue(new ArrayList<>());
    }

    /**
     * 获取收藏资源列表
     */
    public void requestList() {
        // Reloads the page held in mCurrentPageNum with the current filters.
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        // Page numbers go out as strings, so page 2 is sent as "2"; the page size is fixed at 10.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");

        // A null or empty filter is simply not sent; the "全部" type has a null id, so choosing it
        // means no resourceType filter.
        if (StringUtils.isNotEmpty(typeId)) {
            params.put("resourceType", typeId);
        }

        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("resourceName", mKeyword);
        }

        get("spoc/resource/collection/list", params, new CustomCallBack<List<CollectionResourcesBean>>() {
            @Override
            public void success(List<CollectionResourcesBean> data) {
                // When the page is appended, an empty page returns early and leaves the list and
                // its observers untouched; otherwise the current list is extended in place and set
                // again so observers are notified. A first page replaces the list.
                if (isItToLoadMore(pageNum, data)){
                    if (data.size() == 0){
                        return;
                    }
                    List<CollectionResourcesBean> collectionResourcesBeans1 = collectionResourcesBeans.getValue();
                    collectionResourcesBeans1.addAll(data);
                    collectionResourcesBeans.setValue(collectionResourcesBeans1);
                }else {
                    collectionResourcesBeans.setValue(data);
                }

            }
        });
    }

    /**
     * 批量删除选中的收藏资源
     */
    public void requestDeleteBatch() {
        // Only beans with isCheckedView set are deleted, and each id is parsed with
        // Integer.valueOf. For checked ids 3 and 7, the JSON "[3,7]" loses its brackets and the
        // request path becomes spoc/resource/collection/3,7; with nothing checked the segment
        // after the last slash is empty.
        List<Integer> ids = new ArrayList<>();

        List<CollectionResourcesBean> data = collectionResourcesBeans.value();
        for (CollectionResourcesBean bean : data) {
            if (bean.isCheckedView) {
                ids.add(Integer.valueOf(bean.getId()));
            }
        }

        // ids are joined as a comma separated path segment
        delete("spoc/resource/collection/" +
                        JSONObject.toJSONString(ids).replaceAll("[\\[\\]]", "").trim()
                , null,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject response) {
                        // A successful delete shows a toast, then refresh clears the filters and
                        // reloads the list.
                        ToastUtils.show("删除成功");
                        refresh();
                    }
                });
    }

    /**
     * Deletes one collected resource by id, with the same toast-and-refresh handling as the batch
     * delete.
     */
    public void requestDelete(int newsId) {
        delete("spoc/resource/collection/" + newsId,
                null,
                new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject response) {
                        ToastUtils.show("删除成功");
                        refresh();
                    }
                });
    }


    /**
     * 获取分类信息
     */
    public void requestType() {
        // The type list is built locally, not fetched; each entry uses the same string as id and
        // label, except the leading "全部" entry, whose null id means no type filter.
        ArrayList<TypeBean> typeBeans = new ArrayList<>();

        typeBeans.add(new TypeBean(null, "全部"));
        typeBeans.add(new TypeBean("video", "video"));
        typeBeans.add(new TypeBean("audio", "audio"));
        typeBeans.add(new TypeBean("doc", "doc"));
        typeBeans.add(new TypeBean("docx", "docx"));
        typeBeans.add(new TypeBean("pdf", "pdf"));
        typeBeans.add(new TypeBean("ppt", "ppt"));
        typeBeans.add(new TypeBean("pptx", "pptx"));
        typeBeans.add(new TypeBean("xlsx", "xlsx"));
        typeBeans.add(new TypeBean("xls", "xls"));
        typeBeans.add(new TypeBean("img", "img"));
        typeBeans.add(new TypeBean("jpeg", "jpeg"));
        typeBeans.add(new TypeBean("jpg", "jpg"));
        typeBeans.add(new TypeBean("png", "png"));
        typeBeans.add(new TypeBean("gif", "gif"));
        typeBeans.add(new TypeBean("图文", "图文"));
        statusBeans.setValue(typeBeans);
    }
}
