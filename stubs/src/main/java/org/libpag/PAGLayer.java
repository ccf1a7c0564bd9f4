// Stand-in for libPAG's PAGLayer (org.libpag): a timed layer of a PAG animation. libPAG's renderer
// is not served; layers keep their timing only (times in microseconds).
package org.libpag;

public class PAGLayer {
    private long startTime;
    long duration;
    /** Playing position of a top composition, set by the view that plays it. */
    long time;
    PAGComposition parent;

    public long startTime() {
        return startTime;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public long duration() {
        return duration;
    }

    /** A layer's time is its parent's time since the layer's start. */
    public long currentTime() {
        return parent != null ? parent.currentTime() - startTime : time;
    }
}
