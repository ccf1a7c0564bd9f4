/*
 * Builds countdown streams that tick once per second, emit the given value down to zero and then
 * complete. Results are always delivered on the Android main thread; the thread variant only
 * changes the scheduler named in subscribeOn.
 */
package com.obnelia.study.tools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxCountDown {
    /**
     * 整型倒计时
     *
     * @param time 最大时间
     * @return subject
     */
    public static Observable<Integer> countdown(int time) {
        // A negative start is clamped, so countdown(-3) behaves like countdown(0): it emits a
        // single 0 and completes.
        if (time < 0) time = 0;
        final int countTime = time;
        // interval emits 0, 1, 2… with the first tick immediately. map turns each tick into the
        // remaining time, so countdown(3) emits 3, 2, 1, 0, and take(4) ends the stream on 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }

    /**
     * 长整型倒计时
     *
     * @param time 秒数
     * @return subject
     */
    public static Observable<Long> countdown(long time) {
        // Same sequence as the int variant, but with long values.
        if (time < 0) time = 0;
        final long countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }

    /**
     * 整型倒计时  线程计算
     *
     * @param time 最大时间
     * @return subject
     */
    public static Observable<Integer> countdownThread(int time) {
        // Same countdown and clamping as countdown(int); only the subscribeOn scheduler differs.
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}
