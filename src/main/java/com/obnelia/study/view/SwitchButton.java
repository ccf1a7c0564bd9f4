/*
 * Two-state toggle inflated from the switch_button layout into this LinearLayout. A tap on the
 * container flips isOn, slides the thumb, swaps its text and which side label is visible, then
 * reports the new state to an optional listener; setOn changes the state from code and replays the
 * slide without notifying it.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnelia.study.R;

public class SwitchButton extends LinearLayout {

    /**
     * Parent width minus thumb width, recomputed on every toggle; for example a 200 px container
     * with an 80 px thumb gives 120 px of travel.
     */
    private int scrollDistance;
    private boolean isOn = false;
    private ConstraintLayout switchParent;
    private TextView switchButton;
    private TextView tvOneSelect;
    private TextView tvTwoSelect;


    private SwitchChangedListner listner;

    public SwitchButton(Context context) {
        super(context);
        initWedgits(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWedgits(context);
    }

    private void initWedgits(Context context) {
        try {
            // With this as root the layout is attached here, so the lookups below search the
            // inflated children.
            View v = LayoutInflater.from(context).inflate(
                    R.layout.switch_button, this);
            switchParent = v.findViewById(R.id.switch_parent);
            switchButton = v.findViewById(R.id.switch_button);
            tvOneSelect = v.findViewById(R.id.tvOneSelect);
            tvTwoSelect = v.findViewById(R.id.tvTwoSelect);
            addListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListeners() {
        try {
            switchParent.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    isOn = !isOn;
                    scrollSwitch();
                    if (listner != null) {
                        // The widget's own view id is sent so one listener can tell several
                        // switches apart.
                        listner.switchChanged(getId(), isOn);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollSwitch() {
        scrollDistance = switchParent.getWidth()-switchButton.getWidth();
        Animation ta;
        if (isOn) {
            ta = new TranslateAnimation(0, scrollDistance, 0, 0);
            switchButton.setText("答题数");
            tvTwoSelect.setVisibility(GONE);
            tvOneSelect.setVisibility(VISIBLE);

        } else {
            ta = new TranslateAnimation(scrollDistance, 0, 0, 0);
            switchButton.setText("正确率");
            tvOneSelect.setVisibility(GONE);
            tvTwoSelect.setVisibility(VISIBLE);
        }

        ta.setDuration(50);
        // setFillAfter keeps the thumb drawn at the animation's end point, since a
        // TranslateAnimation moves only the drawing, not the view's layout position.
        ta.setFillAfter(true);
        switchButton.startAnimation(ta);
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        // Returning on an unchanged state avoids replaying a slide from the wrong starting point.
        if (isOn == on) {
            return;
        }
        isOn = on;
        // Posted so the widths in scrollSwitch are read later; before layout both are 0, which
        // would give no travel.
        post(new Runnable() {

            @Override
            public void run() {
                scrollSwitch();
            }
        });
    }

    public interface SwitchChangedListner {
        public void switchChanged(Integer switchId, boolean isOn);
    }

    public void setOnSwitchListner(SwitchChangedListner listner) {
        this.listner = listner;
    }
}
