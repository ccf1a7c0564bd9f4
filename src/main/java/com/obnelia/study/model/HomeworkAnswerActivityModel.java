/*
 * View model whose class body is empty, adding nothing to the base view model.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class HomeworkAnswerActivityModel extends BaseViewModel {
}
