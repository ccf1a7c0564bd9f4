package com.obnelia.study.interfaces;

/**
 * The host implements this to get a height, passed as text, together with the dialog flag.
 */
public interface PostingSpocFragmentInterfaces {
    void updateHeight(boolean isShowDialog, String height);
}
