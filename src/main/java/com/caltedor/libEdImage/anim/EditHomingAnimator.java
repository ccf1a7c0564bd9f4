/*
 * Animates between two EditHoming states with an accelerate-decelerate curve, using an
 * EditHomingEvaluator to produce each in-between value. setHomingValues also records whether the
 * pair involves rotation, which callers can read back through isRotate() while the animation runs.
 */
package com.caltedor.libEdImage.anim;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.caltedor.libEdImage.homing.EditHoming;
import com.caltedor.libEdImage.homing.EditHomingEvaluator;

public class EditHomingAnimator extends ValueAnimator {

    private EditHomingEvaluator mEvaluator;
    private boolean isRotate = false;

    public EditHomingAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void setObjectValues(Object... values) {
        super.setObjectValues(values);
        // The evaluator is created once and reused on later calls.
        if (mEvaluator == null) {
            mEvaluator = new EditHomingEvaluator();
        }
        // The evaluator is set after super.setObjectValues because ValueAnimator only applies an
        // evaluator to values that already exist; any call to setObjectValues therefore installs
        // this evaluator in place of the default.
        setEvaluator(mEvaluator);
    }

    public void setHomingValues(EditHoming startVal, EditHoming endVal) {
        setObjectValues(startVal, endVal);
        // This flag keeps the last pair's result until setHomingValues is called again.
        isRotate = EditHoming.isRotate(startVal, endVal);
    }

    public boolean isRotate() {
        return isRotate;
    }
}
