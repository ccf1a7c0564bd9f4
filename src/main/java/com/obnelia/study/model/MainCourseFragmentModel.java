/*
 * Subclasses BaseViewModel with only an empty no-argument constructor, adding no state.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class MainCourseFragmentModel extends BaseViewModel {

    public MainCourseFragmentModel() {

    }
}
