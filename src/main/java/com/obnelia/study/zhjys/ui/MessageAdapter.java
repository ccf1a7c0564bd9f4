/*
 * Shows message rows from the model's messageBeans list and reacts to taps on each row. The list
 * observer passes every new list to initDiff, and areItemsTheSame matches old and new entries by
 * id. Binding, item count and the delete lookup all read messageBeans.value(), so the list must
 * never be null. Meeting messages, those with source type "1", open the meeting screen and cannot
 * be deleted. Other messages open the message detail screen and can be deleted through a confirm
 * dialog and the model.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemZhjysMessageBinding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.HtmlTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.ZHJYSMessageBean;
import com.obnelia.study.zhjys.model.ZHJYSMessageModel;

import java.util.Objects;

public class MessageAdapter extends BaseRecyclerViewAdapter2<ZHJYSMessageModel> {
    public MessageAdapter(ZHJYSMessageModel zhjysMessageModel) {
        super(zhjysMessageModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.messageBeans.observeForever(this::initDiff);
    }

    /**
     * Rows match by id through Objects.equals, so two messages that both have a null id also count
     * as the same item.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ZHJYSMessageBean oldItem1 = (ZHJYSMessageBean) oldItem;
        ZHJYSMessageBean newItem1 = (ZHJYSMessageBean) newItem;
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ZHJYSMessageModel> activity, int viewType) {
        return ItemZhjysMessageBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The bean is read at the holder's current adapter position, and the click handlers below
        // capture it.
        ZHJYSMessageBean bean = mViewModel.messageBeans.value().get(holder.getAdapterPosition());
        ItemZhjysMessageBinding binding = (ItemZhjysMessageBinding) holder.mBinding;

        //设置数据透传
        binding.setModel(bean);
        // A lifecycle owner is needed for the item layout's bound expressions to follow LiveData
        // changes.
        binding.setLifecycleOwner(mActivity);
        //解析文本
        HtmlTools.loadHtml(binding.tvBody, bean.getContent());
        //已读未读逻辑
        binding.viewUnread.setVisibility(bean.getUnread() ? View.VISIBLE : View.GONE);
        //删除逻辑
        binding.tvDelete.setVisibility("1".equals(bean.getSourceType()) ? View.GONE : View.VISIBLE);
        //点开
        binding.tvDetail.setOnClickListener(view -> {
            // The message is marked read 200 ms after the tap, on the captured bean and its dot.
            // This happens even if the meeting branch below returns early.
            view.postDelayed(() -> {
                //设置已读
                bean.setUnread(false);
                binding.viewUnread.setVisibility(View.GONE);
            }, 200);
            //回去加载列表
            mActivity.setResult(Activity.RESULT_OK);
            //会议消息
            if ("1".equals(bean.getSourceType())) {
                // The result is already set to OK at this point, so the calling screen reloads
                // even when no meeting id is present and nothing opens.
                if (StringUtils.isEmpty(bean.getSourceId())) {
                    ToastUtils.show("获取会议信息失败");
                    return;
                }
                //跳转会议详情
                mActivity.startActivity(MeetDetailActivity.class, new BundleTool(bean.getSourceId()).build());
                return;
            }
            //跳转到详情
            mActivity.startActivity(ZHJYSMessageDetailActivity.class, new BundleTool(bean).build());
        });
        //删除
        binding.tvDelete.setOnClickListener(view -> {
            if ("1".equals(bean.getSourceType())) {
                ToastUtils.show("会议消息不可删除");
                return;
            }
            // The confirm callback looks the bean up again at the holder's adapter position at
            // that moment, so a row that moved while the dialog was open still deletes the right
            // entry. Loading is shown and load is cleared before the model's delete request runs.
            UiUtils.showAckDialog(mActivity, "确定要删除吗", (MyDialogListener) (dialogView, dialog) -> mViewModel.messageBeans.getBean(holder.getAdapterPosition(), ZHJYSMessageBean.class, messageBean -> {
                mActivity.mDialog.show();
                mActivity.load = null;
                mViewModel.requestDeleteMessage(messageBean.getId());
            }));
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.messageBeans.value().size();
    }

}
