/*
 * Declares a view model with no members of its own, so everything it does comes from
 * BaseViewModel.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class DefineImageAnnotationActivityModel extends BaseViewModel {
}
