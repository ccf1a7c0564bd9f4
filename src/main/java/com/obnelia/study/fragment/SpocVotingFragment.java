/*
 * Shows a class vote and sends the student's choice. setUpData fills the view model from the
 * fragment arguments: the class beans, the vote type, and the option list parsed from the vote's
 * JSON, with each option given its position. setUpView reads that state. Vote type 2 gets the
 * multi-choice list (includeTwo) and any other type gets generated radio buttons (includeOne).
 * When a participation count is already positive, the earlier answer is fetched first and the
 * layout is built read-only with a greyed submit button. Otherwise a successful submit sets result
 * code 11 on the host activity and finishes it.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SpocVotingAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.FragmentSpocVotingBinding;
import com.obnelia.study.model.SpocVotingFragmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票
 */
public class SpocVotingFragment extends BaseFragment<FragmentSpocVotingBinding, SpocVotingFragmentModel> {

	@Override
	protected SpocVotingFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
		return viewModelProvider.get(SpocVotingFragmentModel.class);
	}

	@Override
	protected FragmentSpocVotingBinding setViewBinding() {
		return FragmentSpocVotingBinding.inflate(getLayoutInflater());
	}

	/**
	 * Depends on voteType, classBodyBean and voteDataJsonInfos already being filled in the view
	 * model, as setUpData does.
	 */
	@Override
	protected void setUpView() {

		if (mViewModel.voteType == 2) {

			// A positive participation count is treated as a vote already cast. The earlier answer
			// is requested, and the list is built only in the callback, so the adapter can show
			// the stored selection.
			if (mViewModel.classBodyBean.getparticipationNum() > 0) {
				mViewModel.requestVoteContentEcho(() -> {

					//多选
					//显示第2个
					mBinding.includeTwo.clTwo.setVisibility(View.VISIBLE);
					//隐藏第1个
					mBinding.includeOne.clOne.setVisibility(View.GONE);
					mBinding.includeTwo.rvSelectVote.setLayoutManager(new LinearLayoutManager(mActivity));
					SpocVotingAdapter spocVotingAdapter = new SpocVotingAdapter(mViewModel);
					mBinding.includeTwo.rvSelectVote.setAdapter(spocVotingAdapter);
					//重新投票按钮
					mBinding.includeTwo.tvSubmittVoteMultipleChoice.setBackground(getResources().getDrawable(R.drawable.fillet_radis_4dp_disable_normal_e6e6e6));
					// The greyed button stays clickable but only shows a toast, so no second
					// submission can start from here.
					mBinding.includeTwo.tvSubmittVoteMultipleChoice.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ToastUtils.show("已投票过，无需重复投票");
						}
					});
				});
			} else {

				//多选
				//显示第2个
				mBinding.includeTwo.clTwo.setVisibility(View.VISIBLE);
				//隐藏第1个
				mBinding.includeOne.clOne.setVisibility(View.GONE);
				mBinding.includeTwo.rvSelectVote.setLayoutManager(new LinearLayoutManager(mActivity));
				SpocVotingAdapter spocVotingAdapter = new SpocVotingAdapter(mViewModel);
				mBinding.includeTwo.rvSelectVote.setAdapter(spocVotingAdapter);

				mBinding.includeTwo.tvSubmittVoteMultipleChoice.setBackground(getResources().getDrawable(R.drawable.fillet_4dp_app_main));
				mBinding.includeTwo.tvSubmittVoteMultipleChoice.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						List<String> datas = new ArrayList<>();
						// Collects the letter of every option flagged isCheckedView, in list
						// order. For example, with options 0 and 2 checked the result is ["A",
						// "C"].
						for (int i = 0; i < mViewModel.voteDataJsonInfos.value().size(); i++) {
							VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = mViewModel.voteDataJsonInfos.value().get(i);
							if (voteDataJsonInfo != null && voteDataJsonInfo.isCheckedView) {
								// Adding 65 maps position 0 to 'A', 1 to 'B' and so on. This
								// relies on setUpData having stored each option's list position as
								// its index.
								datas.add(String.valueOf((char) (voteDataJsonInfo.getIndex() + 65)));
							}
						}
						// An empty selection stops here, before any request is made.
						if (datas.size() == 0) {
							ToastUtils.show("请先选择投票选项");
							return;
						}
						mViewModel.requestSubmittVoteContent(datas, () -> {
							Intent intent = new Intent();
							// Result code 11 tells the host activity that a vote was submitted
							// before it closes.
							mActivity.setResult(11, intent);
							mActivity.finish();
						});
					}
				});
			}
		} else {//单选

			// Same already-voted check as the multi-choice branch: the stored answer must arrive
			// before the read-only radio buttons can be built.
			if (mViewModel.classBodyBean.getparticipationNum() > 0) {
				mViewModel.requestVoteContentEcho(() -> {
					initShowView();
				});
			} else {
				initView();
			}
		}
	}

	private void initShowView() {

		// The stored answer is a letter string. A button is pre-checked only when its letter
		// equals this whole string.
		String optionVal = mViewModel.studentVoteContenEchoBeanMyLiveData.value().getStuContent();
		//显示第一个
		mBinding.includeOne.clOne.setVisibility(View.VISIBLE);
		//隐藏第二个
		mBinding.includeTwo.clTwo.setVisibility(View.GONE);
		for (int i = 0; i < mViewModel.voteDataJsonInfos.value().size(); i++) {
			//创建单选按钮
			VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = mViewModel.voteDataJsonInfos.value().get(i);
			RadioButton menuButton = new RadioButton(mActivity);
			menuButton.setTag((char) (i + 65));
			if (optionVal.equals(String.valueOf((char) (i + 65)))) {
				menuButton.setChecked(true);
			}
			// Every button is disabled so the shown answer cannot be changed.
			menuButton.setEnabled(false);
			setRaidBtnAttribute(menuButton, voteDataJsonInfo.getContent());
			mBinding.includeOne.rgSelect.addView(menuButton);

			// The params are LinearLayout params set by setRaidBtnAttribute, which is why this
			// cast works. A new button has no params before that call, so the margin must be set
			// afterwards.
			LinearLayout.LayoutParams linearlayoutParams = (LinearLayout.LayoutParams) menuButton.getLayoutParams();
			linearlayoutParams.setMargins(0, 10, 0, 0);
			menuButton.setLayoutParams(linearlayoutParams);
		}
		mBinding.includeOne.rgSelect.setEnabled(false);
		//重新投票按钮
		mBinding.includeOne.tvSubmittVote.setBackground(getResources().getDrawable(R.drawable.fillet_radis_4dp_disable_normal_e6e6e6));
		mBinding.includeOne.tvSubmittVote.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtils.show("已投票过，无需重复投票");
			}
		});
	}

	private void initView() {

		//显示第一个
		mBinding.includeOne.clOne.setVisibility(View.VISIBLE);
		//隐藏第二个
		mBinding.includeTwo.clTwo.setVisibility(View.GONE);
		//单选
		for (int i = 0; i < mViewModel.voteDataJsonInfos.value().size(); i++) {
			//创建单选按钮
			VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = mViewModel.voteDataJsonInfos.value().get(i);
			RadioButton menuButton = new RadioButton(mActivity);
			// The tag holds the option letter as a boxed char, and the submit handler reads it
			// back from here.
			menuButton.setTag((char) (i + 65));
			setRaidBtnAttribute(menuButton, voteDataJsonInfo.getContent());
			mBinding.includeOne.rgSelect.addView(menuButton);
			//设置radiobutton间距
			LinearLayout.LayoutParams linearlayoutParams = (LinearLayout.LayoutParams) menuButton.getLayoutParams();
			// Uses the dimension resource for the spacing, while the read-only layout uses a fixed
			// 10 px.
			linearlayoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.qb_px_10), 0, 0);
			menuButton.setLayoutParams(linearlayoutParams);
		}
		mBinding.includeOne.tvSubmittVote.setBackground(getResources().getDrawable(R.drawable.fillet_4dp_app_main));
		//提交投票点击
		mBinding.includeOne.tvSubmittVote.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//选中的选项id
				int crbId = mBinding.includeOne.rgSelect.getCheckedRadioButtonId();
				// RadioGroup reports -1 when nothing is checked. The buttons get no explicit id
				// here, so the lookup depends on RadioGroup giving each added child one.
				if (crbId == -1) {
					ToastUtils.show("请选择投票内容");
					return;
				}
				RadioButton radioButton = mBinding.includeOne.rgSelect.findViewById(crbId);
				//答案 A,B...
				char optionVal = (char) radioButton.getTag();
				// Sends the single letter, such as 'B' for the second option. Closing the activity
				// waits for the request's callback.
				mViewModel.requestSubmittVoteContent(optionVal, () -> {
					Intent intent = new Intent();
					mActivity.setResult(11, intent);
					mActivity.finish();
				});
			}
		});

	}


	/**
	 * 属性设置
	 *
	 * @param menuButton 单选按钮
	 * @param voteTitle  选项内容
	 */
	private void setRaidBtnAttribute(RadioButton menuButton, String voteTitle) {
		// Reads the tag for the text, so the tag must be set before this call. For example, tag
		// 'A' and content "Yes" give "A.Yes".
		if (menuButton == null) {
			return;
		}
		menuButton.setText(menuButton.getTag() + "." + voteTitle);
		menuButton.setGravity(Gravity.CENTER);
		// Replaces any earlier layout params with a wrap-content width and the fixed qb_px_35
		// height.
		menuButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.qb_px_35)));
	}


	@Override
	protected void setUpData() {
		// The beans come from keys "data2", "data3" and "data". Only the "data" bean decides the
		// vote type and the options.
		mViewModel.classBodyBean = (ClassBodyBean) getArguments().getSerializable("data2");
		mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data3");
		mViewModel.studentVotingDetaileInfoBean = (StudentVotingDetaileInfoBean) getArguments().getSerializable("data");
		if (mViewModel.studentVotingDetaileInfoBean != null) {
			mViewModel.voteType = mViewModel.studentVotingDetaileInfoBean.getVoteType();
			// Parses the vote's JSON string into option objects with fastjson. This can give null,
			// which is checked below.
			List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> datas = JSONObject.parseArray(mViewModel.studentVotingDetaileInfoBean.getVoteDataJson(), VotingParticipationAndDetailTBean.VoteDataJsonInfo.class);
			if (datas != null) {
				for (int i = 0; i < datas.size(); i++) {
					VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = datas.get(i);
					// Stores each option's list position, which the multi-choice submit later
					// turns into its letter.
					voteDataJsonInfo.setIndex(i);
				}
			}
			// The parsed list, or null, is published even when numbering was skipped.
			mViewModel.voteDataJsonInfos.setValue(datas);
		}
	}
}
