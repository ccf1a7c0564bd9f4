// Stand-in for PatternLocker's IHitCellView (com.github.ihsg.patternlocker), which no registry
// serves: draws one cell that is part of the pattern.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
