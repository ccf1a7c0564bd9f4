package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

/**
 * 单选题页面的ViewModel
 */
public class SingleTopicFragmentModel extends BaseViewModel {
}
