/*
 * Subclasses BaseViewModel; its constructor and requestLogin have empty bodies and add no state.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;

public class LoginDevActivityModel extends BaseViewModel {

    public LoginDevActivityModel() {

    }

    public void requestLogin() {
    }
}
