/*
 * Shows a courseware item's HTML content in an AgentWebView. setUpData takes the CoursewareBean
 * from the "data" argument. setUpView wraps its content in a small page whose CSS wraps long text
 * and shrinks images to fit the screen width.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.FragmentGraphicBinding;
import com.obnelia.study.model.ClassingOfficeFragmentModel;

public class GraphicFragment extends BaseFragment<FragmentGraphicBinding, ClassingOfficeFragmentModel> {
    @Override
    protected ClassingOfficeFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassingOfficeFragmentModel.class);
    }

    @Override
    protected FragmentGraphicBinding setViewBinding() {
        return FragmentGraphicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        AgentWebView webView = mBinding.webView;
        // The content is inserted into the body unchanged. "max-width: 100%" with "height: auto"
        // scales wide images down while keeping their proportions, and "break-word" wraps long
        // words that would otherwise overflow.
        String str = "<html>" +
                "<head>" +
                "<style>" +
                "    body { word-wrap: break-word; white-space: normal;" +
                "    }" +
                "    img {" +
                "        max-width: 100%;" +
                "        height: auto;" +
                "    }" +
                "</style>" +
                "</head>" +
                "<body>" + mViewModel.coursewareBean.getContent() + "</body>" +
                "</html>";
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, the WebView loads the page as about:blank, so relative links and
        // image paths in the content have no origin to resolve against.
        webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
    }

    @Override
    protected void setUpData() {
        // setUpView reads coursewareBean.getContent(), so this assignment has to happen before
        // that.
        mViewModel.coursewareBean = (CoursewareBean) getArguments().getSerializable("data");
    }
}
