package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the teacher draws the gesture of a gesture sign-in: the 3x3 pattern lock, remembering the
 * last completed pattern as cell indices (0 to 8, row by row), the form students draw it in.
 */
public class LocusPassWordView extends PatternLockerView {
    private final List<Integer> selectPointList = new ArrayList<>();

    public LocusPassWordView(Context context) {
        this(context, null);
    }

    public LocusPassWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocusPassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                selectPointList.clear();
                if (hitIndexList != null) {
                    selectPointList.addAll(hitIndexList);
                }
            }

            @Override
            public void onClear(PatternLockerView view) {
            }
        });
    }

    /**
     * The cells of the last completed gesture, in drawing order; empty before one was drawn.
     */
    public List<Integer> getSelectPointList() {
        return new ArrayList<>(selectPointList);
    }
}
