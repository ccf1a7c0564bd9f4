/*
 * Empty view model that adds no fields or behavior to BaseViewModel.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class CollectionActivityModel extends BaseViewModel {
}
