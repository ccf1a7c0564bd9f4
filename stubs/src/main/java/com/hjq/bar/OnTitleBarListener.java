// Stand-in for the com.hjq title bar library's OnTitleBarListener, which no registry serves: the
// clicks TitleBar reports for its left item, title and right item.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
