/*
 * Shows a popup where the user checks knowledge points in a three-column grid. Confirming asks the
 * model how many questions of one type fall under those points and writes the answer into the
 * model's question type list. The knowledge list lives in model.selectKnowledgePointsLiveData, and
 * the select-all box, the adapter and the observer all read and write it. setQuestionType should
 * run before confirming, because the request sends typeId.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.SelectQuestionTypeWithKnowledgePointsPopBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.RandomForQuestionModel;
import com.obnelia.study.zhjys.ui.QuestionTypeWithKnowledgeAdapter2;

import java.util.List;

public class QuestionTypeWithKnowledgePop extends PopupWindow {

    /**
     * Also receives the select-all checkbox, which it is given alongside the list.
     */
    private QuestionTypeWithKnowledgeAdapter2 questionTypeWithKnowledgeAdapter;
    /**
     * Null until setQuestionType is called.
     */
    private String typeId;
    private String questionType;

    private QuestionTypeWithKnowledgePop() {

    }

    public QuestionTypeWithKnowledgePop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static QuestionTypeWithKnowledgePop init(BaseActivity context, RandomForQuestionModel model) {
        SelectQuestionTypeWithKnowledgePointsPopBinding binding = SelectQuestionTypeWithKnowledgePointsPopBinding.inflate(context.getLayoutInflater());
        // Both sizes wrap content, and an outside touch closes the popup.
        QuestionTypeWithKnowledgePop popupWindow = new QuestionTypeWithKnowledgePop(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.initView(context, model, binding);
        return popupWindow;
    }

    private void initView(BaseActivity context, RandomForQuestionModel model, SelectQuestionTypeWithKnowledgePointsPopBinding binding) {
        binding.rvList.setLayoutManager(new GridLayoutManager(context, 3));
        this.questionTypeWithKnowledgeAdapter = new QuestionTypeWithKnowledgeAdapter2(model.selectKnowledgePointsLiveData.value(), model, binding.checkboxAll);
        binding.rvList.setAdapter(questionTypeWithKnowledgeAdapter);
        binding.checkboxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a user tap counts; the observer's own setChecked calls also fire this
                // listener and must not rewrite every item.
                if (compoundButton.isPressed()) {
                    List<KnowledgePointBean> knowledgePointBeans = model.selectKnowledgePointsLiveData.value();
                    for (int i = 0; i < knowledgePointBeans.size(); i++) {
                        knowledgePointBeans.get(i).isCheckedView = b;
                    }
                    // Posting the same list again triggers the observer, which redraws the grid
                    // with the new check state.
                    model.selectKnowledgePointsLiveData.setValue(knowledgePointBeans);
                }
            }
        });
        binding.tvSure.setOnClickListener(view -> {
            selectKnowledgeSure(model, binding.checkboxAll.isChecked());
            // The popup closes at once; the model update below arrives later through the callback.
            dismiss();
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // An empty list shows the no-data image and hides both buttons. The select-all box mirrors
        // model.isCheckAll() each time the list changes.
        model.selectKnowledgePointsLiveData.observe(context, knowledgePointBeans -> {
            binding.ivNoData.setVisibility((knowledgePointBeans.size() == 0 ? View.VISIBLE : View.GONE));
            if (knowledgePointBeans.size() == 0) {
                binding.tvSure.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.GONE);
            } else {
                binding.tvSure.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            }
            if (model.isCheckAll()) {
                binding.checkboxAll.setChecked(true);
            } else {
                binding.checkboxAll.setChecked(false);
            }
            questionTypeWithKnowledgeAdapter.setList(knowledgePointBeans);
        });
    }


    /**
     * Builds two comma-joined id strings in one pass and sends the checked ids, or all ids when
     * none are checked. For ids 7, 8 and 9 with only 8 checked, the strings are "7,8,9" and "8",
     * and "8" is sent.
     */
    private void selectKnowledgeSure(RandomForQuestionModel model, boolean isCheckAll) {
        List<KnowledgePointBean> knowledgePointBeans = model.selectKnowledgePointsLiveData.value();
        StringBuilder checkedKnowledgeId = new StringBuilder();
        StringBuilder allKnowledgeId = new StringBuilder();
        for (int i = 0; i < knowledgePointBeans.size(); i++) {
            KnowledgePointBean knowledgePointBean = knowledgePointBeans.get(i);
            // The last id gets no trailing comma.
            if (i == knowledgePointBeans.size() - 1) {
                allKnowledgeId.append(knowledgePointBean.getId());
            } else {
                allKnowledgeId.append(knowledgePointBean.getId());
                allKnowledgeId.append(",");
            }
            if (knowledgePointBean.isCheckedView) {
                // Puts a comma before every checked id except the first.
                if (checkedKnowledgeId.length() > 0) {
                    checkedKnowledgeId.append(",");
                }
                checkedKnowledgeId.append(knowledgePointBean.getId());
            }
        }
        model.requestGetTypeQuestionCountWithKnowledgePoints(
                ((checkedKnowledgeId.toString().equals("") ? allKnowledgeId.toString() : checkedKnowledgeId.toString())),
                typeId, true, new CustomCallBack() {
                    @Override
                    public void success(Object obj) {
                        List<CreateNewExamParamsBean.PaperSettingListDTO> paperSettingListDTOS = (List<CreateNewExamParamsBean.PaperSettingListDTO>) obj;
                        // An empty result means no question of this type exists under the chosen
                        // points.
                        if (paperSettingListDTOS == null || paperSettingListDTOS.size() == 0) {
                            ToastUtils.show("所选择得知识点下无此题型");
                        } else {
                            List<CreateNewExamParamsBean.PaperSettingListDTO> galleries = model.questionTypeList.value();
                            for (int i = 0; i < galleries.size(); i++) {
                                CreateNewExamParamsBean.PaperSettingListDTO gallery = galleries.get(i);
                                // Only the first returned entry is matched. Its type gets the new
                                // total and the checked ids, which are empty when none were
                                // checked even though the request used all ids, and is recorded in
                                // the per-type id map. Every other type is marked to be cleared.
                                if (gallery.getTypeId().equals(paperSettingListDTOS.get(0).getTypeId())) {
                                    gallery.setTotalCount(paperSettingListDTOS.get(0).getTotalCount());
                                    gallery.setKnowledgePointsIds(checkedKnowledgeId.toString());
                                    gallery.setClear(false);
                                    model.singleQuestionTypeSelectKnowledgePointsIdStr.put(gallery.getTypeId(), checkedKnowledgeId.toString());
                                } else {
                                    gallery.setClear(true);
                                }
                            }
                            // Posting the changed list notifies the model's observers of the new
                            // counts and clear flags.
                            model.questionTypeList.setValue(galleries);
                        }
                    }
                });

    }

    /**
     * Stores the type id that the confirm request sends, along with the question type.
     */
    public void setQuestionType(CreateNewExamParamsBean.PaperSettingListDTO paperSettingListDTO) {
        this.typeId = paperSettingListDTO.getTypeId();
        this.questionType = paperSettingListDTO.getQuesType();
    }


}
