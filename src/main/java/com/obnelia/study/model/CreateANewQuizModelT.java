/*
 * View model for creating or editing a quiz. It starts with a title built from the local time,
 * loads the course's knowledge points and the question difficulty dictionary, and keeps track of
 * selections through the isSelect flags on those beans. The knowledge points arrive as a flat list
 * and are linked into a tree by parentId, where "0" marks a root. The reset methods walk that tree
 * to clear the flags, and the getSelect methods join the chosen items into comma-separated
 * strings. classRoomBean must be set before requestKnowledgePointsList, and classBodyBeanT before
 * requestDetail, which loads an existing test for editing.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateANewQuizModelT extends SelectAllViewModel {
    /**
     * The default title is the local time from DateUtils followed by a fixed suffix, so each new
     * quiz gets a distinct name until the user edits it.
     */
    public MyLiveData<String> title = new MyLiveData<>(DateUtils.getLocalTime() + "的测验");

    /**
     * Supplies the courseInfoId for requestKnowledgePointsList; it is dereferenced without a null
     * check.
     */
    public ClassRoomBean classRoomBean;

    public MyLiveData<List<TaskInfoBean>> taskInfoBean = new MyLiveData<>(new ArrayList<>());

    public CreateNewQuizParamsBean createNewQuizParamsBean = new CreateNewQuizParamsBean();

    public MyLiveData<List<QuestionDifficultInfoBean>> questionDifficultInfoBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * Starts as an empty list so resetKnowledgeSelectData and reset can call value() and iterate
     * it before any response arrives.
     */
    public MyLiveData<List<KnowledgePointBean>> knowledgePointBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * These two selection holders start without a value, unlike the lists above; reset() clears
     * selectKnowledgePointBean's value in place when it has one.
     */
    public MyLiveData<List<KnowledgePointBean>> selectKnowledgePointBean = new MyLiveData<>();
    public MyLiveData<List<QuestionDifficultInfoBean>> selectDifficultyBeans = new MyLiveData<>();

    public String categoryId;
    public String originQuestionType;
    public List<KnowledgePointBean> originQuestionSelectKnowledgePointBean = new ArrayList<>();
    public List<QuestionDifficultInfoBean> originQuestionSelectDifficultyBeans = new ArrayList<>();
    /**
     * Set by requestDetail to the same object as createNewQuizParamsBean.
     */
    public CreateNewQuizParamsBean editNewQuizParamsBean;
    public ClassBodyBeanT classBodyBeanT;
    public String curType;
    public String workId;
    public String teachStatess;

    //查询知识点
    public void requestKnowledgePointsList() {
        //请求参数
        HttpParams params = new HttpParams();
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("categoryId", "3");

        get("spoc/courseInfoKnowledgePoints/list", params,false , new CustomCallBack<List<KnowledgePointBean>>() {
            @Override
            public void success(List<KnowledgePointBean> beans) {
                List<KnowledgePointBean> children = new ArrayList<>();
                List<KnowledgePointBean> parent = new ArrayList<>();
                // Roots (parentId "0") go to the result list. Every other node is appended to the
                // children of each bean whose id equals its parentId. Because all nodes are linked
                // inside the same list, deeper levels form too: for A (root), B (parent A) and C
                // (parent B), A.children is [B] and B.children is [C]. A node whose parent is not
                // in the response appears nowhere in the tree.
                for (KnowledgePointBean bean : beans) {
                    if (Objects.equals(bean.getParentId(), "0")) {
                        parent.add(bean);
                    } else {
                        for (KnowledgePointBean pointBean : beans) {
                            if (Objects.equals(bean.getParentId(), pointBean.getId())) {
                                pointBean.getChildren().add(bean);
                            }
                        }
                    }
                }
                knowledgePointBeans.setValue(parent);
                if (children.size() > 0) {
                    originQuestionSelectKnowledgePointBean = children;
                    selectKnowledgePointBean.setValue(children);
                }
            }
        });
    }

    public void requestQuestionsDifficultList() {
        get("system/dict/data/type/question_difficulty", null, false, new CustomCallBack<List<QuestionDifficultInfoBean>>() {

            @Override
            public void success(List<QuestionDifficultInfoBean> questionDifficultInfoBeans) {
                // The outer-class qualifier is needed because the callback parameter has the same
                // name as the field.
                CreateANewQuizModelT.this.questionDifficultInfoBeans.setValue(questionDifficultInfoBeans);
            }
        });
    }

    /**
     * Joins the dictSort of the selected difficulties with commas and no trailing comma; for
     * example, sorts 1 and 3 give "1,3". No selection, or a selection list that was never set,
     * gives "".
     */
    public String getSelectDifficultString() {
        List<QuestionDifficultInfoBean> value = selectDifficultyBeans.value();
        StringBuilder customerSb = new StringBuilder();
        if (value == null || value.size() == 0) {
            return "";
        }
        for (int i = 0; i < value.size(); i++) {
            QuestionDifficultInfoBean info = value.get(i);
            if (i == value.size() - 1) {
                customerSb.append(info.getDictSort());
            } else {
                customerSb.append(info.getDictSort()).append(",");
            }
        }
        return customerSb.toString();
    }

    /**
     * Same joining as for difficulties, but with knowledge point ids, so points "a" and "b" give
     * "a,b".
     */
    public String getSelectKnowledgeString() {
        List<KnowledgePointBean> value = selectKnowledgePointBean.value();
        StringBuilder customerSb = new StringBuilder();
        if (value == null || value.size() == 0) {
            return "";
        }
        for (int i = 0; i < value.size(); i++) {
            KnowledgePointBean info = value.get(i);
            if (i == value.size() - 1) {
                customerSb.append(info.getId());
            } else {
                customerSb.append(info.getId()).append(",");
            }
        }
        return customerSb.toString();
    }

    //更新其他选择
    public void resetKnowledgeData(KnowledgePointBean knowledgePointBean) {
        // Keeps one selection across the tree. Every root whose id differs from the chosen point
        // loses its flag, and any root with children is passed on so that other selections deeper
        // down are cleared. The chosen point's own flag is left as it is.
        List<KnowledgePointBean> value = knowledgePointBeans.value();
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                KnowledgePointBean childerBean = value.get(i);
                if (Objects.equals(childerBean.getId(), knowledgePointBean.getId())) {
                    if (childerBean.getChildren() != null && childerBean.getChildren().size() > 0) {
                        resetChildrenKnowledgeInfo(childerBean, knowledgePointBean);
                    }
                } else {
                    childerBean.isSelect = false;
                    if (childerBean.getChildren() != null && childerBean.getChildren().size() > 0) {
                        resetChildrenKnowledgeInfo(childerBean, knowledgePointBean);
                    }
                }
            }
        }

    }

    //重设其他选择 重复选择
    private void resetChildrenKnowledgeInfo(KnowledgePointBean childerBean, KnowledgePointBean knowledgePointBean) {
        // A root with children sends each child to travelMatching, and a root without children is
        // cleared unless it is the chosen point. A non-root node that is not the chosen point is
        // cleared and its children are visited; the chosen node keeps its flag and only its
        // children are visited.
        if (Objects.equals(childerBean.getParentId(), "0")) {
            List<KnowledgePointBean> children = childerBean.getChildren();
            if (children != null && children.size() > 0) {
                for (int j = 0; j < children.size(); j++) {
                    KnowledgePointBean bean = children.get(j);

                    travelMatching(knowledgePointBean, bean);
                }
            } else {
                if (!Objects.equals(childerBean.getId(), knowledgePointBean.getId())) {
                    childerBean.isSelect = false;
                }

            }
        } else {
            if (Objects.equals(childerBean.getId(), knowledgePointBean.getId())) {
                if (childerBean.getChildren() != null && childerBean.getChildren().size() > 0) {
                    for (int j = 0; j < childerBean.getChildren().size(); j++) {
                        KnowledgePointBean kBean = childerBean.getChildren().get(j);
                        resetChildrenKnowledgeInfo(kBean, knowledgePointBean);
                    }
                } else {
                    if (!Objects.equals(childerBean.getId(), knowledgePointBean.getId())) {
                        childerBean.isSelect = false;
                    }
                }
            } else {
                childerBean.isSelect = false;
                if (childerBean.getChildren() != null && childerBean.getChildren().size() > 0) {
                    for (int j = 0; j < childerBean.getChildren().size(); j++) {
                        KnowledgePointBean kBean = childerBean.getChildren().get(j);
                        resetChildrenKnowledgeInfo(kBean, knowledgePointBean);
                    }
                }
            }
        }
    }

    /**
     * Walks one child of a root: a node without children is cleared unless it is the chosen point,
     * and a node with children hands each child back to resetChildrenKnowledgeInfo, so the two
     * methods recurse into each other down the tree.
     */
    private void travelMatching(KnowledgePointBean knowledgePointBean, KnowledgePointBean bean) {
        if (Objects.equals(bean.getParentId(), "0")) {
            if (Objects.equals(bean.getId(), knowledgePointBean.getId())) {
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    for (int j = 0; j < bean.getChildren().size(); j++) {
                        KnowledgePointBean kBean = bean.getChildren().get(j);
                        resetChildrenKnowledgeInfo(kBean, knowledgePointBean);
                    }
                }
            } else {
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    for (int j = 0; j < bean.getChildren().size(); j++) {
                        KnowledgePointBean childrenBean = bean.getChildren().get(j);
                        resetChildrenKnowledgeInfo(childrenBean, knowledgePointBean);
                    }
                } else {
                    bean.isSelect = false;
                }
            }
        } else {
            if (Objects.equals(bean.getId(), knowledgePointBean.getId())) {
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    resetChildrenKnowledgeInfo(bean, knowledgePointBean);
                }
            } else {
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    for (int j = 0; j < bean.getChildren().size(); j++) {
                        KnowledgePointBean childrenBean = bean.getChildren().get(j);
                        resetChildrenKnowledgeInfo(childrenBean, knowledgePointBean);
                    }
                } else {
                    bean.isSelect = false;
                }
            }
        }
    }

    //重设子选择呢
    private void resetKnowledgeChildrenItemData(KnowledgePointBean knowledgePointBean) {
        // Clears the flag on a node, its children and its grandchildren only; nodes deeper than
        // that keep their flags, unlike clearList, which recurses to any depth.
        if (knowledgePointBean == null) {
            return;
        }
        knowledgePointBean.isSelect = false;
        List<KnowledgePointBean> children = knowledgePointBean.getChildren();
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                KnowledgePointBean child = children.get(i);//二级目录
                if (child != null) {
                    child.isSelect = false;
                    List<KnowledgePointBean> grandChildren = child.getChildren();
                    if (grandChildren != null && grandChildren.size() > 0) {
                        for (int j = 0; j < grandChildren.size(); j++) {
                            KnowledgePointBean grand = grandChildren.get(j);
                            if (grand != null) {
                                grand.isSelect = false;
                            }
                        }
                    }
                }
            }
        }
    }

    public void resetKnowledgeSelectData() {
        // Relies on knowledgePointBeans holding a list, which it does from construction and after
        // every successful load.
        List<KnowledgePointBean> value = knowledgePointBeans.value();
        for (int i = 0; i < value.size(); i++) {
            KnowledgePointBean bean = value.get(i);
            resetKnowledgeChildrenItemData(bean);
        }
    }

    //重置选中状态
    public void resetItemData(int position) {
        // Single selection for difficulties: every item except the one at position loses its flag,
        // and the item at position keeps its current value because it is not set to true here.
        List<QuestionDifficultInfoBean> value = questionDifficultInfoBeans.value();
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                QuestionDifficultInfoBean childerBean = value.get(i);
                if (position != i) {
                    childerBean.isSelect = false;
                }
            }
        }
    }

    //重置选中状态
    public void resetItemData() {
        // Clears every difficulty flag; an empty or unset list leaves nothing to do.
        List<QuestionDifficultInfoBean> value = questionDifficultInfoBeans.value();
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                QuestionDifficultInfoBean childerBean = value.get(i);
                childerBean.isSelect = false;
            }
        }
    }

    public void reset() {
        List<KnowledgePointBean> list = knowledgePointBeans.value();
        // Flags are cleared at every depth of the tree, the selected list is emptied in place, and
        // update() is then called on the tree holder after the changes.
        clearList(list);
        List<KnowledgePointBean> value = selectKnowledgePointBean.value();
        if (value != null) {
            value.clear();
        }
        knowledgePointBeans.update();
    }

    private void clearList(List<KnowledgePointBean> list) {
        // Recurses through children of any depth, and the list passed in must not be null.
        for (KnowledgePointBean bean : list) {
            bean.isSelect = false;
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                clearList(bean.getChildren());
            }
        }
    }

    public void requestDetail(Callback callback) {
        //请求参数
        HttpParams params = new HttpParams();
        // classBodyBeanT must be set before this call because its activity and exam ids identify
        // the test to load.
        params.put("activityId", classBodyBeanT.getActivityId());
        params.put("examId", classBodyBeanT.getExamId());
        get("spoc/exam/getTestInfo", params, new CustomCallBack<CreateNewQuizParamsBean>() {
            @Override
            public void success(CreateNewQuizParamsBean createNewQuizParamsBean) {
                // Both fields now point to one object, so changes made through
                // createNewQuizParamsBean are also seen through editNewQuizParamsBean before
                // callback.success() runs.
                editNewQuizParamsBean = createNewQuizParamsBean;
                CreateANewQuizModelT.this.createNewQuizParamsBean = createNewQuizParamsBean;
                callback.success();
            }
        });
    }
}
