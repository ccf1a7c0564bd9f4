// Stand-in of the androidx.databinding runtime, written from its callers: RatingBarBindingAdapter.
package androidx.databinding.adapters;

import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;

import androidx.databinding.InverseBindingListener;

/**
 * Sets a RatingBar's rating from a binding and reports its changes back (two-way android:rating).
 */
public class RatingBarBindingAdapter {
    private RatingBarBindingAdapter() {
    }

    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /**
     * Sets the view's one rating-change listener: it calls listener, then ratingAttrChanged so the
     * binding reads the rating back.
     */
    public static void setListeners(RatingBar view, final OnRatingBarChangeListener listener,
            final InverseBindingListener ratingAttrChanged) {
        if (ratingAttrChanged == null) {
            view.setOnRatingBarChangeListener(listener);
            return;
        }
        view.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (listener != null) {
                    listener.onRatingChanged(ratingBar, rating, fromUser);
                }
                ratingAttrChanged.onChange();
            }
        });
    }
}
