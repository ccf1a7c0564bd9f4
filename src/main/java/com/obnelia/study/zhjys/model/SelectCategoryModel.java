/*
 * Supplies the list of professional categories for selection, with a local keyword search over it.
 * refresh fetches the whole list and puts a synthetic "全部大类" entry first. It marks as checked
 * either that entry or the one whose id matches oldCheckedType. Both professionalTypeBeans (the
 * displayed list) and professionalTypeBeansBack (the full list) receive the result. search filters
 * from the full list into the displayed one, so each new keyword starts over from every category.
 */
package com.obnelia.study.zhjys.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectCategoryModel extends ZHJYSViewModel {

    public MyLiveData<List<ProfessionalTypeBean>> professionalTypeBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ProfessionalTypeBean>> professionalTypeBeansBack = new MyLiveData<>();
    public ProfessionalTypeBean oldCheckedType;
    public MyLiveData<ProfessionalTypeBean> checkedType = new MyLiveData<>();

    @Override
    public void refresh() {
        super.refresh();
        requestTypeList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The listAll endpoint returns every category in one response, so a load-more request
        // reports no more data straight away.
        mRequestStatus.setValue(BaseViewModel.RequestStatus.NO_MORE);
    }

    @Override
    public void search() {
        super.search();
        searchImpl();
    }

    public void requestTypeList() {
        // The request does not use the page number, because the same listAll call is always made.
        requestTypeList(mCurrentPageNum);
    }

    /**
     * 获取专业大类列表
     */
    public void requestTypeList(int pageNum) {
        get("classification/classificationGroupClass/listAll", null, new CustomCallBack<List<ProfessionalTypeBean>>() {
            @Override
            public void success(List<ProfessionalTypeBean> data) {
                // The added entry has only a name and no id, so it can never match
                // oldCheckedType's id in the loop below.
                ProfessionalTypeBean all = new ProfessionalTypeBean();
                all.setName("全部大类");
                data.add(0, all);

                // With no previous choice, or one without an id, the "全部大类" entry is checked.
                // Otherwise the entry whose id equals the old id is checked: for example, an old
                // id of 5 checks the entry with id 5, and if no entry matches, nothing is checked.
                if (oldCheckedType == null || oldCheckedType.getId() == null) {
                    all.isCheckedView = true;
                } else {
                    for (ProfessionalTypeBean professionalTypeBean : data) {
                        if (Objects.equals(professionalTypeBean.getId(), oldCheckedType.getId())) {
                            professionalTypeBean.isCheckedView = true;
                        }
                    }
                }
                professionalTypeBeans.setValue(data);
                // The full list is kept separately so that searchImpl always filters from every
                // category, not from the results of the last search.
                professionalTypeBeansBack.setValue(data);
            }
        });
    }

    /**
     * 搜索实现
     */
    private void searchImpl() {
        // If search runs before the full list has been stored, the displayed list is used as the
        // source.
        if (professionalTypeBeansBack.value() == null) {
            professionalTypeBeansBack.setValue(professionalTypeBeans.value());
        }
        List<ProfessionalTypeBean> searchList = new ArrayList<>();
        for (ProfessionalTypeBean courseBean : professionalTypeBeansBack.value()) {
            // This is a case-sensitive substring match. An empty keyword matches every name, which
            // restores the full list, including the "全部大类" entry.
            if (courseBean.getName().contains(mKeyWord.value())) {
                searchList.add(courseBean);
            }
        }
        professionalTypeBeans.setValue(searchList);
    }
}
