/*
 * Shows one in-class question activity for a teacher: the question stem and its attachments, plus
 * a fragment for the ask mode. setUpData reads the class and classroom beans from the intent and
 * asks the view model for the detail, so setUpView needs it to run first, since it reads
 * classBodyBean right away. Each QuestionBean emitted by the view model is rendered into the web
 * view by initQuestion. initFragment then picks the fragment. A title-bar button exports scores as
 * an Excel file. It is shown when the class is finished or when an event on the bus asks for it.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.AgentWeb;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.QuestionBean;
import com.obnelia.study.bean.QuestionTopicStemBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityQuestionTBinding;
import com.obnelia.study.fragment.QuestionRollCallFragment;
import com.obnelia.study.fragment.QuickAnswerFragment;
import com.obnelia.study.fragment.RandomQuestionFragment;
import com.obnelia.study.model.QuestionActivityModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionActivityT extends BaseActivity<ActivityQuestionTBinding, QuestionActivityModelT> {

    @Override
    protected QuestionActivityModelT setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(QuestionActivityModelT.class);
    }

    @Override
    protected ActivityQuestionTBinding setViewBinding() {
        return ActivityQuestionTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "提问", true);
        mBinding.title.getRightView().setText("导出分数");
        mBinding.title.getRightView().setTextColor(getResources().getColor(R.color.white, null));
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.tvTitle.setText(mViewModel.classBodyBean.getTitle());
        // The arrow collapses the stem only when both the web view and the attachment list are
        // visible; any other mix of visibility expands both, so the two always end up in the same
        // state.
        mBinding.btnArrow.setOnClickListener(v -> {
            if (mBinding.webView.getVisibility() == View.VISIBLE && mBinding.rvAnnexList.getVisibility() == View.VISIBLE) {
                mBinding.webView.setVisibility(View.GONE);
                mBinding.rvAnnexList.setVisibility(View.GONE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_down_gray_class);
            } else {
                mBinding.webView.setVisibility(View.VISIBLE);
                mBinding.rvAnnexList.setVisibility(View.VISIBLE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_up_gray);
            }
        });

        // The export button starts hidden for classes still running; onMessageEvent can reveal it
        // later without reopening the screen.
        if (mViewModel.classBodyBean.isFinish()) {
            mBinding.title.getRightView().setVisibility(View.VISIBLE);
        } else {
            mBinding.title.getRightView().setVisibility(View.GONE);
        }

        mBinding.title.getRightView().setOnClickListener(v -> {
            // The export is a form POST keyed by the activity id; the file is named after the
            // class title, for example a title "Unit 3" saves as "Unit 3_学生提问成绩.xls".
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("id", mViewModel.classBodyBean.getActivityId());
            String name = mViewModel.classBodyBean.getTitle() + "_学生提问成绩.xls";
            mViewModel.download(BaseApi.JAVA_DOMAIN + "spoc/courseFaceTeachQuestion/student/export/excel",
                    name, null, "POST", "excel", builder.build(), new ProgressDialog(this));
        });

        // Each emitted value runs both steps again. initFragment adds a fragment only while fl
        // holds none.
        mViewModel.questionBean.observe(this, questionBean -> {
            initQuestion(questionBean);
            initFragment(questionBean);
        });
    }

    /**
     * Picks the fragment for the question's ask type and passes it the class bean plus the
     * classroom bean under "data2".
     */
    private void initFragment(QuestionBean questionBean) {
        // Returning when fl already holds a fragment keeps repeated emissions from stacking a
        // second fragment on top of the first.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Ask types 1, 2 and 3 map to random question, roll call and quick answer. Any other value
        // adds nothing, and the empty transaction is still committed.
        switch (questionBean.getAskType()) {
            case 1:
                fragmentTransaction.add(R.id.fl, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).bindBundle(new RandomQuestionFragment()));
                break;
            case 2:
                fragmentTransaction.add(R.id.fl, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).bindBundle(new QuestionRollCallFragment()));
                break;
            case 3:
                fragmentTransaction.add(R.id.fl, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).bindBundle(new QuickAnswerFragment()));
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Renders the question content, which may be a JSON array of topic stems or plain HTML; empty
     * content leaves the web view untouched.
     */
    private void initQuestion(QuestionBean questionBean) {
        if (StringUtils.isEmpty(questionBean.getContent())) {
            return;
        }

        //初始化webview
        Object object = null;
        // A parse failure leaves object null, so the content falls through to the plain-HTML
        // branch below instead of aborting.
        try {
            object = JSONObject.parse(questionBean.getContent());
        } catch (Exception e) {
        }
        // Only a non-empty JSON array is treated as structured; only its first stem is shown. An
        // empty array or a JSON object is shown as raw HTML.
        if (object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            if (jsonArray.size() != 0) {
                List<QuestionTopicStemBean> topicStemBeans = jsonArray.toJavaList(QuestionTopicStemBean.class);
                initWebView(questionBean, topicStemBeans.get(0));
            } else {
                AgentWeb agentWeb = WebTools.getWebView(this, mBinding.webView, -1).createAgentWeb().get();
                // The shared CSS header and a device-width viewport are appended after the content
                // so the markup fits the screen.
                agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, questionBean.getContent() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
            }
        } else {
            AgentWeb agentWeb = WebTools.getWebView(this, mBinding.webView, -1).createAgentWeb().get();
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, questionBean.getContent() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
        }
    }

    private void checkType(QuestionTopicStemBean questionTopicStemBean) {
    }

    /**
     * Builds one HTML page from the stem title and lettered options, then each sub-question's
     * title and options in list order. After the page loads it sets up the attachment grid.
     */
    private void initWebView(QuestionBean questionBean, QuestionTopicStemBean questionTopicStemBean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(questionTopicStemBean.getTitle());
        appendDataJson(questionTopicStemBean.getDataJson(), stringBuilder);
        if (questionTopicStemBean.getQuestionSubList() != null) {
            for (QuestionTopicStemBean questionTopicStemBean1 :
                    questionTopicStemBean.getQuestionSubList()) {
                stringBuilder.append(questionTopicStemBean1.getTitle());
                appendDataJson(questionTopicStemBean1.getDataJson(), stringBuilder);
            }
        }
        AgentWeb agentWeb = WebTools.getWebView(this, mBinding.webView, -1).createAgentWeb().get();
        stringBuilder.append(WebTools.getCssHeadHasLabel());
        stringBuilder.append("");
        UiUtils.log(stringBuilder);
        agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);

        //附件
        if (StringUtils.isNotEmpty(questionTopicStemBean.getFileUrl())) {
            mViewModel.annexList.setValue(JSONArray.parseArray(questionTopicStemBean.getFileUrl(), FileUrlBean.class));
        }
        // Four attachments per row.
        mBinding.rvAnnexList.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvAnnexList.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));
    }

    /**
     * Appends each option as its own paragraph, labelled from 'A' by index. Inner <p> tags are
     * stripped so the label stays on the same line: index 1 with content "<p>42</p>" becomes
     * "<p>B、42</p>".
     */
    private void appendDataJson(List<QuestionTopicStemBean.DataJsonDo> dataJson, StringBuilder stringBuilder) {
        for (int i = 0; i < dataJson.size(); i++) {
            String option = "<p>" + (char) (i + 'A') + "、" + dataJson.get(i).getContent().replaceAll("<p>", "").replaceAll("</p>", "") + "</p>";
            stringBuilder.append(option);
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestDetail();
        registerEventBus();
    }

    /**
     * Closes the view model's MQTT resources after the base finish runs, so the connection ends
     * whenever this screen is finished.
     */
    @Override
    public void finish() {
        super.finish();
        mViewModel.mqttViewModel.closeResource();
    }

    /**
     * Receives every BaseEvent on the main thread and reacts only to the flag that reveals the
     * export button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event.flag == EventContract.SHOW_DOWNLOAD_EXCEL_BUTTON) {
            mBinding.title.getRightView().setVisibility(View.VISIBLE);
        }
    }
}
