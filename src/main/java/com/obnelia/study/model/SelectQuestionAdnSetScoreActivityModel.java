/*
 * Backs a screen where knowledge points and question difficulties are chosen, starting from the
 * ids and levels already stored in createNewExamParamsBean. The two request methods load the
 * course's knowledge-point tree into the shared knowledgePointExercisesModel and the difficulty
 * dictionary into questionDifficultInfoBeans. Both pre-mark the stored choices through each bean's
 * isSelect flag. The remaining methods change those flags and the model's removed-points map
 * recursively over the tree, and the getters turn the current selections back into comma-joined
 * strings. spocCourseBean and createNewExamParamsBean must be set before the requests, since both
 * are dereferenced.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SelectQuestionAdnSetScoreActivityModel extends BaseViewModel {
    // 接收课程数据 并获取课程目录
    public SpocCourseBeanT spocCourseBean;
    public CreateNewExamParamsBean createNewExamParamsBean;
    // 题目难度
    public MyLiveData<List<QuestionDifficultInfoBean>> questionDifficultInfoBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Shared holder for the knowledge-point tree, the selected points and the maps of selected and
     * removed points keyed by id. The tree helpers below read and write its state.
     */
    public KnowledgePointExercisesModel knowledgePointExercisesModel = new KnowledgePointExercisesModel();
    /**
     * Starts with no value, so value() can be null until a difficulty is preselected;
     * getSelectDifficultString checks for that.
     */
    public MyLiveData<List<QuestionDifficultInfoBean>> selectDifficultyBeans = new MyLiveData<>();
    public int actionType;
    public int actionType2;
    public boolean isQuick = false;

    public void requestKnowledgePointsList() {
        HttpParams params = new HttpParams();
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        get("spoc/courseInfoKnowledgePoints/list", params, false, new CustomCallBack<List<KnowledgePointBean>>() {
            @Override
            public void success(List<KnowledgePointBean> list) {
                // 格式化数据并标记已选中的知识点
                String selectKnowledgeIds = createNewExamParamsBean.getKnowledgePointsIds();
                // A null or empty stored string becomes "" so that split() below always has a
                // non-null receiver.
                if (TextUtils.isEmpty(selectKnowledgeIds)) {
                    selectKnowledgeIds = "";
                }
                List<KnowledgePointBean> realList = new ArrayList<>();
                List<KnowledgePointBean> selectList = new ArrayList<>();
                for (KnowledgePointBean o1 : list) {
                    // Matching is by whole comma-separated token, e.g. "a,bc" selects id "bc" but
                    // not "b". A selected node is recorded at any depth, before the root check.
                    if (Arrays.asList(selectKnowledgeIds.split(",")).contains(o1.getId())) {
                        o1.isSelect = true;
                        selectList.add(o1);
                    }
                    // Tree rule: parentId "0" marks a root, and every other node is appended to
                    // each node whose id equals its parentId.
                    if (Objects.equals(o1.getParentId(), "0")) {
                        realList.add(o1);
                        continue;
                    }
                    for (KnowledgePointBean o2 : list) {
                        if (Objects.equals(o1.getParentId(), o2.getId())) {
                            o2.getChildren().add(o1);
                        }
                    }
                }
                knowledgePointExercisesModel.knowledgePointBeans.setValue(realList);
                // When nothing matched, any earlier selection value stays in place.
                if (!selectList.isEmpty()) {
                    knowledgePointExercisesModel.selectKnowledgePointBean.setValue(selectList);
                }
            }
        });
    }

    public void requestQuestionsDifficultList() {
        get("system/dict/data/type/question_difficulty", null, false, new CustomCallBack<List<QuestionDifficultInfoBean>>() {
            @Override
            public void success(List<QuestionDifficultInfoBean> list) {
                if (!TextUtils.isEmpty(createNewExamParamsBean.getDifficultlyLevels())) {
                    String selectDiffIds = createNewExamParamsBean.getDifficultlyLevels();
                    List<QuestionDifficultInfoBean> realList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        QuestionDifficultInfoBean bean = list.get(i);
                        // A level counts as selected when the text of its dictSort occurs anywhere
                        // in the stored string, e.g. "1,3" selects sorts 1 and 3.
                        if (selectDiffIds.contains(String.valueOf(bean.getDictSort()))) {
                            bean.isSelect = true;
                            realList.add(bean);
                        }
                    }
                    if (realList.size() > 0) {
                        selectDifficultyBeans.setValue(realList);
                    }
                }
                // The full list is published after the flags are set, so its observers receive
                // beans that are already marked.
                questionDifficultInfoBeans.setValue(list);
            }
        });
    }

    /**
     * 获取选中的题目难度
     */
    public String getSelectDifficultString() {
        // Joins the dictSort values in selection order, e.g. sorts 1 and 3 give "1,3". A null or
        // empty selection gives "".
        List<QuestionDifficultInfoBean> selectDiffList = selectDifficultyBeans.value();
        if (selectDiffList != null && selectDiffList.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectDiffList.size(); i++) {
                QuestionDifficultInfoBean bean = selectDiffList.get(i);
                if (i == selectDiffList.size() - 1) {
                    sb.append(bean.getDictSort());
                } else {
                    sb.append(bean.getDictSort()).append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 获取选中的知识点数据 字符串
     */
    public String getSelectKnowledgeString() {
        // Joins the ids of the shared selection the same way, e.g. "k1,k2". A null or empty
        // selection gives "".
        List<KnowledgePointBean> selectKnowledgePointList = knowledgePointExercisesModel.selectKnowledgePointBean.value();
        if (selectKnowledgePointList != null && selectKnowledgePointList.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectKnowledgePointList.size(); i++) {
                KnowledgePointBean bean = selectKnowledgePointList.get(i);
                if (i == selectKnowledgePointList.size() - 1) {
                    sb.append(bean.getId());
                } else {
                    sb.append(bean.getId()).append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 同级别只允许有一个处于选中状态
     *
     * @param index 除去某个位置选中状态
     */
    public void resetKnowledgeItemData(int index) {
        // Clears isSelect on every root except the one at index, and on the children and
        // grandchildren of those roots. Nodes deeper than three levels keep their flags, and so
        // does the whole branch at index. Null entries at any of the three levels are skipped.
        // Example: index 1 with roots R0, R1 and R2 clears only the R0 and R2 branches.
        List<KnowledgePointBean> items = knowledgePointExercisesModel.knowledgePointBeans.value();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                KnowledgePointBean item2 = items.get(i);
                if (index != i) {
                    if (item2 == null) {
                        continue;
                    }
                    item2.isSelect = false;
                    List<KnowledgePointBean> sub = item2.getChildren();
                    if (sub != null && sub.size() > 0) {
                        for (int j = 0; j < sub.size(); j++) {
                            KnowledgePointBean item3 = sub.get(j);
                            if (item3 == null) {
                                continue;
                            }
                            item3.isSelect = false;
                            List<KnowledgePointBean> sub2 = item3.getChildren();
                            if (sub2 != null && sub2.size() > 0) {
                                for (int x = 0; x < sub2.size(); x++) {
                                    KnowledgePointBean item4 = sub2.get(x);
                                    if (item4 == null) {
                                        continue;
                                    }
                                    item4.isSelect = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 同级别只允许有一个处于选中状态
     *
     * @param index 除去某个位置选中状态
     */
    public void resetItemData(int index) {
        // Single-choice helper: clears every difficulty except the one at index, whose flag is
        // left as it is. selectDifficultyBeans is not touched.
        List<QuestionDifficultInfoBean> items = questionDifficultInfoBeans.value();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                QuestionDifficultInfoBean item = items.get(i);
                if (index != i) {
                    item.isSelect = false;
                }
            }
        }
    }

    /**
     * 清空全部选中状态
     */
    public void resetItemData() {
        // Clears the flag of every difficulty; the list in selectDifficultyBeans keeps its
        // contents.
        List<QuestionDifficultInfoBean> items = questionDifficultInfoBeans.value();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                QuestionDifficultInfoBean item = items.get(i);
                item.isSelect = false;
            }
        }
    }

    /**
     * 设置已经选中的知识点
     *
     * @param s     已经选中的知识点
     * @param value 源数据
     */
    public void modifyKnowledgePointsStates(String s, List<KnowledgePointBean> value) {
        // An empty s clears isSelect across the whole subtree of value, recursing through every
        // level.
        if (TextUtils.isEmpty(s)) {
            for (int i = 0; i < value.size(); i++) {
                KnowledgePointBean allBean = value.get(i);
                allBean.isSelect = false;
                if (allBean.getChildren().size() > 0) {
                    modifyKnowledgePointsStates(s, allBean.getChildren());
                }
            }
        } else {
            // Otherwise flags are only set, never cleared. A node listed in s is marked and its
            // children are examined, while an unlisted node and everything below it are skipped.
            // Example: s "a,c" with the chain a→b→c marks a but not c, because b is unlisted.
            for (int i = 0; i < value.size(); i++) {
                KnowledgePointBean allBean = value.get(i);
                if (Arrays.asList(s.split(",")).contains(allBean.getId())) {
                    allBean.isSelect = true;
                    if (allBean.getChildren().size() > 0) {
                        modifyKnowledgePointsStates(s, allBean.getChildren());
                    }
                }
            }
        }
    }

    /**
     * 取消某个节点以及其子节点的选中状态
     *
     * @param s     取消的知识点
     * @param value 源数据
     */
    public void modifyKnowledgePointsCancelStates(String s, List<KnowledgePointBean> value) {
        // s must be non-null. A listed node is unmarked and only its children are searched
        // further, so a listed node under an unlisted parent is never reached.
        for (int i = 0; i < value.size(); i++) {
            KnowledgePointBean allBean = value.get(i);
            if (Arrays.asList(s.split(",")).contains(allBean.getId())) {
                allBean.isSelect = false;
                if (allBean.getChildren().size() > 0) {
                    modifyKnowledgePointsCancelStates(s, allBean.getChildren());
                }
            }
        }
    }

    /**
     * 取消选中节点 记录该节点及其子节点的id
     *
     * @param data   取消选中的数据对象
     * @param sb     保存取消id
     * @param isLoop 是否需要处理
     */
    public String cancelParentKnowledgePoint(KnowledgePointBean data, StringBuilder sb, boolean isLoop) {
        // Appends the id of the node and of every descendant, depth-first, each followed by a
        // comma. It returns the builder's whole contents, including anything already in it.
        // Example: A with children B and C gives "A,B,C,". A null node or a false isLoop returns
        // sb unchanged.
        if (data != null && isLoop) {
            sb.append(data.getId());
            sb.append(",");
            if (data.getChildren().size() > 0) {
                for (int i = 0; i < data.getChildren().size(); i++) {
                    cancelParentKnowledgePoint(data.getChildren().get(i), sb, true);
                }

            }
        }
        return sb.toString();
    }

    /**
     * 从移除记录中移除该节点及其子节点
     *
     * @param data   重新添加的数据对象
     * @param isLoop 是否需要处理
     */
    public void addParentKnowledgePoint(KnowledgePointBean data, boolean isLoop) {
        // Removes the node and all its descendants from the removed-points map. A null node or a
        // false isLoop does nothing.
        if (data != null && isLoop) {
            knowledgePointExercisesModel.removeKnowledgePointMap.remove(data.getId());
            if (data.getChildren().size() > 0) {
                for (int i = 0; i < data.getChildren().size(); i++) {
                    addParentKnowledgePoint(data.getChildren().get(i), true);
                }
            }
        }
    }

    /**
     * 判断知识点以及子节点是否都删除了
     *
     * @param value 已选节点
     * @return 剩余需要选则的节点
     */
    public List<KnowledgePointBean> getKnowledgePointsWithSubNodeKnowledgePoints(List<KnowledgePointBean> value) {
        // Collects in depth-first order the nodes of value that remain once the removals recorded
        // in removeKnowledgePointMap are applied.
        List<KnowledgePointBean> list = new ArrayList<>();
        circulateGetKnowledgePoints(value, list);
        return list;
    }

    /**
     * 循环
     */
    private void circulateGetKnowledgePoints(List<KnowledgePointBean> value, List<KnowledgePointBean> list) {
        // Recursive calls are made only with non-empty children lists, so both maps are cleared
        // only when the top-level list is null or empty.
        if (value == null || value.size() <= 0) {
            knowledgePointExercisesModel.selectKnowledgePointMap.clear();
            knowledgePointExercisesModel.removeKnowledgePointMap.clear();
        } else {
            for (int i = 0; i < value.size(); i++) {
                // 每一个节点去对比
                KnowledgePointBean nodeBean = value.get(i);
                KnowledgePointBean bean = knowledgePointExercisesModel.removeKnowledgePointMap.get(nodeBean.getId());
                if (bean != null) {
                    // A removed root, or a removed node without children, is skipped entirely. A
                    // removed node with children is not added, but its children are still examined
                    // so that descendants not removed are still collected.
                    if (Objects.equals(bean.getId(), nodeBean.getId())) {
                        if ("0".equals(bean.getParentId()) || nodeBean.getChildren().size() == 0) {
                            continue;
                        } else {
                            circulateGetKnowledgePoints(nodeBean.getChildren(), list);
                        }
                    } else {
                        // Reached when the map holds a different bean under this id. The node is
                        // kept and its children are examined as if it had not been removed.
                        if (nodeBean.getChildren().size() == 0) {
                            list.add(nodeBean);
                        } else {
                            list.add(nodeBean);
                            circulateGetKnowledgePoints(nodeBean.getChildren(), list);
                        }
                    }
                } else {
                    // The node was not removed, so it is kept and any children it has are examined
                    // too.
                    if (nodeBean.getChildren().size() != 0) {
                        list.add(nodeBean);
                        circulateGetKnowledgePoints(nodeBean.getChildren(), list);
                    } else {
                        list.add(nodeBean);
                    }
                }
            }
        }
    }

    /**
     * 从移除记录中清除该节点及其所有子节点
     */
    private void clearCancelData(KnowledgePointBean data) {
        // Does the same removal as addParentKnowledgePoint but without the null and isLoop guards,
        // so data must be non-null.
        knowledgePointExercisesModel.removeKnowledgePointMap.remove(data.getId());
        List<KnowledgePointBean> childrenList = data.getChildren();
        if (childrenList.size() > 0) {
            for (int i = 0; i < childrenList.size(); i++) {
                clearCancelData(childrenList.get(i));
            }
        }
    }

}
