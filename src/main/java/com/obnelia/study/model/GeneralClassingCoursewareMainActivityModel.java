/*
 * Empty view model that adds nothing to its shared base class.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class GeneralClassingCoursewareMainActivityModel extends BaseViewModel
{
}
