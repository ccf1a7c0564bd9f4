/*
 * Builds the image lists and holds the fixed introduction and feature texts for a guide screen
 * that covers question-bank training and teaching diagnosis. Both init methods publish their
 * images through the one imgList holder, each replacing its value with a freshly built list, so
 * whichever runs last decides what observers see. roleType must be assigned before initImg runs,
 * because it selects which image set is used.
 */
package com.obnelia.study.model;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class PreClassDiagnosisAndCorrectionGuideActivityModel extends BaseViewModel {
    /**
     * Created with an empty list, and the init methods replace this value instead of adding to it.
     */
    public MyLiveData<List<Integer>> imgList=new MyLiveData<>(new ArrayList<>());
    public int roleType;

    /**
     * The leading spaces indent the first line of the paragraph when it is shown.
     */
    public String trainQuestionBankIntroduce="        训练题库为学生提供课程试题模拟训练，以满足职业教育技能与证书习题练习等需求。教师可在课程中抽选可供练习的题目，学生根据知识点、题型、随机、错题进行智能化练习，每次练习都有对应练结果分析，学生可根据练习情况查漏补缺，教师可查看学生练习的统计数据。";
    public String trainQuestionBankProduct="1.丰富的题库内容:为学生提供海量课程题目与多样练习题型。 \n2.多维度练习方式:知识点练习、题型练习、随机练习、错题重练四种练习方式，满足学生全方位、多角度的练习需求。 \n3.智能化练习统计分析:学生每次练习都自动生成练习结果，学生可根据结果及时查漏补缺，教师可按照课程知识点分析学生的整体训练情况。";

    public String studentTeachingCorrectIntroduce="        教学诊改是指对教学内容、方法和评价体系进行整体评价、改进和优化的过程，旨在提高教学质量与效果，促进学生的全面发展。教学诊改功能是可以通过系统性的分析和评估来发现教学中存在的问题，并提出相应的解决方案，教师可根据教学诊改分析报告反思和调整教学策略，来满足学生的学习需求。";
    public String studentTeachingCorrectProduct="1.可量化的教学目标:教师可对课程教学目标进行评估，学生可对教学目标的掌握进行评价，可量化评估目标的设定是否与学生的知识背景和学习能力相适应以及教学目标是否有效实现。 \n2.过程性的评价机制:教师可以使用多种评价方式，如作业、考试、小组讨论等来全面评价学生的学习情况，及时反馈学生的学习成果和表现，帮助学生发现自己的不足之处，并提出改进建议。 \n3.科学性的诊断结果:根据教师设置的教学目标，期末自动生成科学的诊断报告，帮助学校掌握不断完善内部教学质量保证体系建设。";

    /**
     * roleType 1 yields two student-sized images. Any other value yields three images, including
     * the default 0 when roleType was never set.
     */
    public void initImg() {
        ArrayList<Integer> tempImgList = new ArrayList<>();
        if (roleType == 1) {
            tempImgList.add(R.mipmap.img_target1_student_big);
            tempImgList.add(R.mipmap.img_target2_student_big);
        } else {
            tempImgList.add(R.mipmap.img_target1);
            tempImgList.add(R.mipmap.img_target2);
            tempImgList.add(R.mipmap.img_target3);
        }
        imgList.setValue(tempImgList);
    }

    /**
     * Ignores roleType and always publishes the same six question images in this order.
     */
    public void initTrainQuestionBankImg() {
        ArrayList<Integer> tempImgList = new ArrayList<>();
        tempImgList.add(R.mipmap.img_question1);
        tempImgList.add(R.mipmap.img_question2);
        tempImgList.add(R.mipmap.img_question5);
        tempImgList.add(R.mipmap.img_question6);
        tempImgList.add(R.mipmap.img_question7);
        tempImgList.add(R.mipmap.img_question8);
        imgList.setValue(tempImgList);
    }
}
