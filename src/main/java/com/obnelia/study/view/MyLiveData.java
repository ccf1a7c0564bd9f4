/*
 * Keeps a list of Diff items in a MutableLiveData. The helpers change that list in place, then set
 * the same list again so observers are notified. Errors such as a non-list value or a bad index
 * are caught, not thrown.
 */
package com.obnelia.study.view;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.Diff;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MyLiveData<T> extends MutableLiveData<T> {

    public MyLiveData(T value) {
        super(value);
    }

    public MyLiveData() {

    }

    public T value() {
        return super.getValue();
    }

    /**
     * Setting the same reference again is what notifies observers after an in-place change. Like
     * setValue, it must run on the main thread.
     */
    public void update(){
        ((MyLiveData) this).setValue(value());
    }

    public void remove(int position) {
        try {
            ((List) value()).remove(position);
            update();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public <DIff extends Diff> void remove(DIff diff) {
        try {
            // Removes every item whose diffValue equals the argument's, null included. Any
            // exception is dropped silently and skips update.
            for (Iterator iterator = ((List) value()).iterator(); iterator.hasNext(); ) {
                Object item = iterator.next();
                if (Objects.equals(((Diff) item).diffValue(), diff.diffValue()))
                    iterator.remove();
            }
            update();
        } catch (Exception e) {

        }
    }


    public <DIff extends Diff> void getBean(int position, CallbackByT<DIff> call){
        getBean(position, null,call);
    }

    @SuppressWarnings("all")
    public <DIff extends Diff> void getBean(int position, Class<DIff> clazz, CallbackByT<DIff> call) {
        // -1 means no position, so the callback is not called.
        if (position == -1) {
            return;
        }
        try {
            List list = ((List) value());
            DIff d = (DIff) list.get(position);
                call.success(d);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
