/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class ReadingComprehensionFragmentModel extends BaseViewModel {
}
