// Stand-in for PatternLocker's IIndicatorLinkedLineView (com.github.ihsg.patternlocker), which no
// registry serves: draws the line through the hit cells of an indicator.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

import java.util.List;

public interface IIndicatorLinkedLineView {
    void draw(Canvas canvas, List<Integer> hitIndexList, List<CellBean> cellBeanList, boolean isError);
}
