/*
 * Extends BaseViewModel with only an empty public no-argument constructor.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class MessageActivityModel extends BaseViewModel {
    public MessageActivityModel() {
    }
}
