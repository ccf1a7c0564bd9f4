// Stand-in for libPAG's PAGView (org.libpag): the view that plays a PAG composition. libPAG's
// renderer is not served: the view draws nothing, but plays the composition's timeline (start,
// repeat, end events and progress) with an animator.
package org.libpag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a composition's timeline by setting its time from a ValueAnimator's fraction, with the
 * duration converted from microseconds to milliseconds, and passes the animator's events on to the
 * listeners. The sync flag is only stored and affects nothing here, whereas libPAG's view uses it
 * to choose synchronous rendering.
 */
public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private PAGComposition composition;
    private boolean sync;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.addUpdateListener(a -> {
            if (composition != null) {
                composition.time = (long) (a.getAnimatedFraction() * composition.duration());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(PAGView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(PAGView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(PAGView.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(PAGView.this);
            }
        });
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        animator.setDuration(composition == null ? 0 : composition.duration() / 1000);
    }

    /** 0 plays forever; n plays n times. */
    public void setRepeatCount(int count) {
        animator.setRepeatCount(count <= 0 ? ValueAnimator.INFINITE : count - 1);
    }

    public boolean isPlaying() {
        return animator.isRunning();
    }

    public void play() {
        animator.start();
    }

    public void setProgress(double progress) {
        animator.setCurrentFraction((float) progress);
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }
}
