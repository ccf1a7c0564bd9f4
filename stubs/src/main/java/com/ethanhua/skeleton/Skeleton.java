// Stand-in for the skeleton screen library (com.ethanhua.skeleton), which no registry serves:
// Skeleton.bind(view) starts a builder for a ViewSkeletonScreen over that view.
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
