/*
 * Declares a view model with no members; everything it does is inherited from BaseViewModel.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class HomeMoocFragmentModel extends BaseViewModel {

}
