// Stand-in for PatternLocker's OnPatternChangeListener (com.github.ihsg.patternlocker), which no
// registry serves: the stages of drawing a pattern on a PatternLockerView.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
