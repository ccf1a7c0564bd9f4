/*
 * Renders each sub-question of an exam paper as a list card: a numbered title with the question
 * type, then a body and an answer line chosen by the string typeId. myOnBindViewHolder builds the
 * title, clears what a recycled holder still shows, and hands off to one helper per type. Each
 * helper fills the holder's list, adds an inflated or web view to llContent, or only writes
 * tvAnswer. Reading-comprehension types wrap the question's own sub-list in a new instance of this
 * adapter, so nested questions render recursively. getTitleText strips HTML from text before it
 * goes into a plain TextView.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.MatchingQuestionsAnswerOptionInfoBean;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.bean.QuestionTopicStemBean;
import com.obnelia.study.databinding.ItemAskQuestionReadingComprehensionBinding;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is one sub-question. The same class serves both the top level and every nested
 * reading-comprehension level.
 */
public class AskQuestionReadingComprehensionAdapter extends BaseRecyclerViewAdapter<ItemAskQuestionReadingComprehensionBinding, List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO>> {

    /**
     * The list is passed to the base class, and binding reads items from mList by position.
     */
    public AskQuestionReadingComprehensionAdapter(List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> paperList) {
        super(paperList);

    }


    @Override
    protected ViewHolder<ItemAskQuestionReadingComprehensionBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Attaching here
        // would add the view to the parent twice.
        return new ViewHolder<>(ItemAskQuestionReadingComprehensionBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, int position) {
        // A null item leaves the holder as it was, so a recycled holder may still show an earlier
        // question.
        CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO object = mList.get(position);
        if (object != null) {
            // For example, position 2 gives "题目3: 【type】" followed by the stripped title for types
            // other than "1" and "2".
            StringBuilder titleSB = new StringBuilder();
            titleSB.append("题目").append(position + 1).append(": ");
            // Disabled so the inner option list does not take scroll gestures from the outer list.
            holder.mBinding.list.setNestedScrollingEnabled(false);
            titleSB.append("【").append(object.getQuestionTypeString()).append("】");
            // Types "1" and "2" leave the title out here because showRadioQuestion places it at
            // the top of the HTML it loads into the web view.
            if (!"1".equals(object.getTypeId()) && !"2".equals(object.getTypeId())) {
                if (!TextUtils.isEmpty(object.getTitle())) {
                    titleSB.append(getTitleText(object.getTitle()));
                }
            }
            if (!TextUtils.isEmpty(titleSB)) {
                holder.mBinding.tvTitle.setText(titleSB.toString());
            } else {
                holder.mBinding.tvTitle.setText("--");
            }


            // Views, list and answer from earlier bindings are cleared before new ones are added to
            // llContent with addView. A typeId outside "1" to "10" adds nothing.
            holder.mBinding.llContent.removeAllViews();
            holder.mBinding.list.setAdapter(null);
            holder.mBinding.tvAnswer.setVisibility(View.VISIBLE);
            holder.mBinding.tvAnswer.setText("");
            switch (object.getTypeId()) {
                case "1" -> showRadioQuestion(holder, object);
                case "2" -> showRadioQuestion(holder, object);
                case "3" -> showJudgeQuestion(holder, object);
                case "4" -> fillInTheBlankQuestionsObjective(holder, object);
                case "5" -> fillInTheBlankQuestionsSubjectivity(holder, object);
                case "6" -> essayQuestion(holder, object);
                case "7" -> matchingQuestion(holder, object);
                case "8" -> readingComprehension(holder, object);
                case "9" -> readingComprehension(holder, object);
                case "10" -> readingComprehension(holder, object);
            }
        }
    }

    // 匹配题
    private void matchingQuestion(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO questionBeanSubList) {
        // Inflated without a parent and added to llContent only at the end, after both inner lists
        // are set up.
        View view = activity.getLayoutInflater().inflate(R.layout.matching_question_type, null);
        RecyclerView optionInfoList = view.findViewById(R.id.rvFiles);
        RecyclerView answerInfoList = view.findViewById(R.id.rvQuestionOptions);
        String dataJson = questionBeanSubList.getDataJson();
        String answer = questionBeanSubList.getAnswer();
        // 正确答案
        StringBuilder rightSB = new StringBuilder();

        // 选项数据
        if (!TextUtils.isEmpty(dataJson)) {
            // Each option bean carries its display text and the index of the answer it matches.
            // That index feeds the correct-answer string.
            List<MatchingQuestionsOptionInfoBean> matchingQuestionsOptionInfoBeans = JSONTools.parseArray(dataJson, MatchingQuestionsOptionInfoBean.class);
            if (matchingQuestionsOptionInfoBeans != null && matchingQuestionsOptionInfoBeans.size() > 0) {
                // With two options whose optionSelectContent are 0 and 2, rightSB becomes "1:" +
                // index2letters(0) + ";2:" + index2letters(2). A null bean adds nothing but still
                // uses up its number.
                for (int i = 0; i < matchingQuestionsOptionInfoBeans.size(); i++) {
                    MatchingQuestionsOptionInfoBean matchingQuestionsOptionInfoBean = matchingQuestionsOptionInfoBeans.get(i);
                    if (matchingQuestionsOptionInfoBean != null) {
                        Integer optionSelectContent = matchingQuestionsOptionInfoBean.getOptionSelectContent();
                        // 拼接正确答案
                        if (i == (matchingQuestionsOptionInfoBeans.size() - 1)) {
                            rightSB.append(i + 1).append(":").append(StringUtils.index2letters(optionSelectContent));
                        } else {
                            rightSB.append(i + 1).append(":").append(StringUtils.index2letters(optionSelectContent)).append(";");
                        }
                        String optionContent = matchingQuestionsOptionInfoBean.getOptionContent();
                        if (!TextUtils.isEmpty(optionContent)) {
                            String parseHtmlText = getTitleText(optionContent);
                            parseHtmlText = (i + 1) + "：" + parseHtmlText;
                            // The parsed bean is changed in place, so
                            // MatchingQuestionOptionsAdapter shows "1：text" without knowing about
                            // the numbering.
                            matchingQuestionsOptionInfoBeans.get(i).setOptionContent(parseHtmlText);
                        }
                    }
                }
                // 列表的选项
                optionInfoList.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter is set only when parsing gives a non-empty list. Otherwise rvFiles
                // stays without an adapter.
                optionInfoList.setAdapter(new MatchingQuestionOptionsAdapter(matchingQuestionsOptionInfoBeans));
            }

        }
        // 答案 开始展示
        if (!TextUtils.isEmpty(rightSB)) {
            String parseHtmlText = "正确答案：" + rightSB.toString();
            holder.mBinding.tvAnswer.setText(parseHtmlText);
        } else {
            holder.mBinding.tvAnswer.setText("正确答案：暂无");
        }
        if (!TextUtils.isEmpty(answer)) {
            // Answer options are labelled with index2letters(i) from zero. Question options above
            // are numbered from 1, so the two columns use different keys.
            List<MatchingQuestionsAnswerOptionInfoBean> matchingQuestionsAnswerOptionInfoBeans = JSONTools.parseArray(answer, MatchingQuestionsAnswerOptionInfoBean.class);
            if (matchingQuestionsAnswerOptionInfoBeans != null && matchingQuestionsAnswerOptionInfoBeans.size() > 0) {
                for (int i = 0; i < matchingQuestionsAnswerOptionInfoBeans.size(); i++) {
                    MatchingQuestionsAnswerOptionInfoBean matchingQuestionsAnswerOptionInfoBean = matchingQuestionsAnswerOptionInfoBeans.get(i);
                    if (matchingQuestionsAnswerOptionInfoBean != null) {
                        String optionAnswerContent = matchingQuestionsAnswerOptionInfoBean.getOptionAnswerContent();
                        if (!TextUtils.isEmpty(optionAnswerContent)) {
                            String parseHtmlText = getTitleText(optionAnswerContent);
                            parseHtmlText = StringUtils.index2letters(i) + "：" + parseHtmlText;
                            matchingQuestionsAnswerOptionInfoBeans.get(i).setOptionAnswerContent(parseHtmlText);
                        }
                    }
                }
                // 列表的选项
                answerInfoList.setLayoutManager(new LinearLayoutManager(activity));
                answerInfoList.setAdapter(new MatchingQuestionAnswerAdapter(matchingQuestionsAnswerOptionInfoBeans));
            }
        }


        // The view is added even when neither list got data, so the card still shows the empty
        // layout.
        holder.mBinding.llContent.addView(view);
    }

    // 阅读理解
    private void readingComprehension(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO questionBeanList) {
        // The radio-question layout is reused only for its RecyclerView, which here holds the
        // nested sub-questions.
        View view = activity.getLayoutInflater().inflate(R.layout.radio_question_type, null);
        RecyclerView rvQuestionOptions = view.findViewById(R.id.rvQuestionOptions);
        List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> items = questionBeanList.getQuestionSubList();
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items != null && items.size() > 0) {
            rvQuestionOptions.setLayoutManager(new LinearLayoutManager(activity));
            // Each nested item is numbered again from 1 by the new adapter. The nesting goes as
            // deep as the data's sub-lists go.
            rvQuestionOptions.setAdapter(new AskQuestionReadingComprehensionAdapter(items));

        }

        holder.mBinding.llContent.addView(view);
    }

    // 判断题
    private void showJudgeQuestion(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO questionBean) {
        // Judge questions have no option data. The two fixed choices are built here and shown in
        // the holder's own list instead of llContent.
        List<QuestionTopicStemBean.DataJsonDo> items = new ArrayList<>();
        QuestionTopicStemBean.DataJsonDo dataJsonDo = new QuestionTopicStemBean.DataJsonDo();
        dataJsonDo.setContent(StringUtils.index2letters(0) + ". " + "正确");
        items.add(dataJsonDo);
        QuestionTopicStemBean.DataJsonDo dataJsonDo2 = new QuestionTopicStemBean.DataJsonDo();
        dataJsonDo2.setContent(StringUtils.index2letters(1) + ". " + "错误");
        items.add(dataJsonDo2);

        holder.mBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        holder.mBinding.list.setAdapter(new RadioQuestionAnswerAdapter(items));

        if (!TextUtils.isEmpty(questionBean.getAnswer())) {
            String answerString = questionBean.getAnswer();
            String answer = "正确答案：";
            // 解析答案 = 1 就是正确,2就是错误
            if ("1".equals(answerString)) {
                answer += "A";
            } else {
                answer += "B";
            }
            holder.mBinding.tvAnswer.setText(answer);
        } else {
            // Hidden rather than left blank. The next bind makes it visible again before the type
            // is checked.
            holder.mBinding.tvAnswer.setVisibility(View.GONE);
        }
    }


    // 论述题
    private void essayQuestion(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO questionBean) {
        String answer = questionBean.getAnswer();
        if (!TextUtils.isEmpty(answer)) {
            // Tags and named entities are stripped. The answer starts on the line after the label.
            answer = getTitleText(answer);
            answer = "参考答案：" + "\n" + answer;
            holder.mBinding.tvAnswer.setText(answer);
        } else {
            holder.mBinding.tvAnswer.setText("参考答案：暂无答案");
        }
    }


    // 主观填空题
    private void fillInTheBlankQuestionsSubjectivity(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO questionBean) {

        // Each dataJson entry is one blank's reference answer.
        String dataJson = questionBean.getDataJson();
        // When dataJson is empty or parses to nothing, tvAnswer shows the no-answer text.
        holder.mBinding.tvAnswer.setText("参考答案：暂无答案");
        if (!TextUtils.isEmpty(dataJson)) {
            List<QuestionTopicStemBean.DataJsonDo> dataJsonDos = JSONTools.parseArray(dataJson, QuestionTopicStemBean.DataJsonDo.class);
            if (dataJsonDos != null && dataJsonDos.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // The builder counts as empty while it holds only the leading newline. The list of
                // answers starts on the line after the label.
                stringBuilder.append("\n");
                for (int i = 0; i < dataJsonDos.size(); i++) {
                    QuestionTopicStemBean.DataJsonDo object = dataJsonDos.get(i);
                    if (object != null) {
                        String content = object.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            String parseHtmlContent = getTitleText(content);
                            // Numbering uses the list index, so an empty or null entry leaves a
                            // gap. For example, ["<b>cat</b>", null, "dog"] gives "\n1. cat\n3.
                            // dog".
                            parseHtmlContent = (i + 1) + ". " + parseHtmlContent;

                            if (i == dataJsonDos.size() - 1) {
                                stringBuilder.append(parseHtmlContent);
                            } else {
                                stringBuilder.append(parseHtmlContent).append("\n");
                            }
                        }
                    }
                }

                // 正确答案
                if (stringBuilder.length() > 1) {
                    String parseHtmlText = "参考答案：" + stringBuilder.toString();
                    holder.mBinding.tvAnswer.setText(parseHtmlText);
                } else {
                    String parseHtmlText = "参考答案：暂无答案";
                    holder.mBinding.tvAnswer.setText(parseHtmlText);
                }
            }
        }
    }

    /**
     * Works like the subjective version, but each answer carries a note that letter case must
     * match. When dataJson is empty, tvAnswer keeps the empty text set during bind.
     */
    private void fillInTheBlankQuestionsObjective(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO object) {
        String dataJson = object.getDataJson();
        if (!TextUtils.isEmpty(dataJson)) {
            List<QuestionTopicStemBean.DataJsonDo> dataJsonDos = JSONTools.parseArray(dataJson, QuestionTopicStemBean.DataJsonDo.class);
            if (dataJsonDos != null && dataJsonDos.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\n");
                for (int i = 0; i < dataJsonDos.size(); i++) {
                    QuestionTopicStemBean.DataJsonDo dataJsonDo = dataJsonDos.get(i);
                    if (dataJsonDo != null) {
                        String content = dataJsonDo.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            String parseHtmlContent = getTitleText(content);
                            parseHtmlContent = (i + 1) + ". " + parseHtmlContent;
                            if (i == dataJsonDos.size() - 1) {
                                stringBuilder.append(parseHtmlContent).append(" (严格区分字母大小写)");
                            } else {
                                stringBuilder.append(parseHtmlContent).append(" (严格区分字母大小写)").append("\n");
                            }
                        }
                    }
                }
                // 正确答案
                if (stringBuilder.length() > 1) {
                    String parseHtmlText = "正确答案：" + stringBuilder.toString();
                    holder.mBinding.tvAnswer.setText(parseHtmlText);
                } else {
                    String parseHtmlText = "正确答案：暂无";
                    holder.mBinding.tvAnswer.setText(parseHtmlText);
                }
            }
        }
    }

    private void showRadioQuestion(ViewHolder<ItemAskQuestionReadingComprehensionBinding> holder, CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO questionBean) {
        String dataJson = questionBean.getDataJson();
        // The fastjson parse picks the branch. A JSON array is treated as option data, and
        // anything else, including a parse failure left as null, loads the raw dataJson as HTML.
        Object result = null;
        if (!StringUtils.isEmpty(dataJson)) {
            try {
                result = JSONObject.parse(dataJson);
            } catch (Exception ignored) {
            }

            if (result instanceof JSONArray) {
                // The HTML is the question title, then one paragraph per option, then the CSS head
                // from WebTools.
                List<QuestionTopicStemBean.DataJsonDo> dataJsonDos = ((JSONArray) result).toJavaList(QuestionTopicStemBean.DataJsonDo.class);
                StringBuilder sb = new StringBuilder();
                sb.append(questionBean.getTitle());
                // 选项合并
                appendDataJson(dataJsonDos, sb);

                // A web view is made for every bind with llContent passed as its container. The
                // removeAllViews call in bind is what drops the one from the last use.
                AgentWeb agentWeb = WebTools.getWebView(activity, holder.mBinding.llContent, -1).createAgentWeb().get();

                String html = WebTools.getCssHeadHasLabel();

                sb.append(html).append("");

                UiUtils.log(sb);
                // No base URL and no history URL are given, so the page is loaded from the string
                // alone.
                agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
            } else {
                AgentWeb agentWeb = WebTools.getWebView(activity, holder.mBinding.llContent, -1).createAgentWeb().get();
                String html = WebTools.getCssHeadHasLabel();

                agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, dataJson + html + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
            }
        } else {
            // With no dataJson, the method returns before the answer step, so tvAnswer stays
            // visible with the empty text set in bind.
            return;
        }
        if (!TextUtils.isEmpty(questionBean.getAnswer())) {
            String answerString = questionBean.getAnswer();
            // The answer is a comma-separated list of option indexes. For example, "0,2" becomes
            // index2letters(0) + "," + index2letters(2).
            String[] answerStrings = answerString.split(",");
            String answer = "正确答案：";
            //  定义一个新的字符串,保存下结果
            StringBuilder titleSB = new StringBuilder();
            for (int i = 0; i < answerStrings.length; i++) {
                String optionIndexText = answerStrings[i];
                // Pieces that are not numeric are skipped. If the last piece is skipped, the text
                // ends with the comma added before it.
                boolean number = UiUtils.isNumber(optionIndexText);
                if (number) {
                    int optionIndex = Integer.parseInt(optionIndexText);
                    // 获取到是第几项
                    String index2letters = StringUtils.index2letters(optionIndex);
                    if (i == answerStrings.length - 1) {
                        titleSB.append(index2letters.replaceAll("<p>", ""));
                    } else {
                        titleSB.append(index2letters.replaceAll("<p>", "")).append(",");
                    }
                }
            }
            answer += titleSB.toString();
            holder.mBinding.tvAnswer.setText(answer);
        } else {
            holder.mBinding.tvAnswer.setVisibility(View.GONE);
        }

    }

    private String getTitleText(String questionBean) {

        // Tags are stripped first, then named entities of 1 to 10 letters such as "&nbsp;" are
        // removed. Numeric entities and the text between tags are kept.
        return !TextUtils.isEmpty(questionBean) ? questionBean.replaceAll("<[^>]+>", "").replaceAll("\\&[a-zA-Z]{1,10};", "") : questionBean;
    }

    /**
     * Option letters come from 'A' + i here, not from index2letters as in the answer line.
     */
    private void appendDataJson(List<QuestionTopicStemBean.DataJsonDo> dataJsonDos, StringBuilder sb) {

        for (int i = 0; i < dataJsonDos.size(); i++) {

            // Any <p> and </p> already in the content are removed before it is wrapped, so
            // paragraphs are not nested. For example, i=1 with "<p>x</p>" gives "<p>B：x</p>".
            sb.append("<p>").append((char) ('A' + i)).append("：").append(dataJsonDos.get(i).getContent().replaceAll("<p>", "").replaceAll("</p>", "")).append("</p>");
        }

    }
}
