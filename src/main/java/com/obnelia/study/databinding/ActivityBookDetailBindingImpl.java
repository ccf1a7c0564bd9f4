/*
 * Binds a DigitalModel to the book-detail screen: it keeps the model, watches the LiveData held in
 * model.book, and copies nine values of the current BookDetailBean into TextViews. Each bit of
 * mDirtyFlags records one kind of change: 0x1 for the watched book value, 0x2 for a new model and
 * 0x4 for a full invalidation. setModel, onFieldChange and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the bits under the same lock and rewrites the
 * views. The constructor maps the inflated layout into a 29-slot array, and the slot order decides
 * which view each superclass field receives.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.DigitalModel;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 10–28 of the bindings array. Slots 0–9 do not appear
        // here; mapBindings fills them from the views' layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.ivCover, 12);
        sViewsWithIds.put(R.id.tvAuthor, 13);
        sViewsWithIds.put(R.id.tvAuthor2, 14);
        sViewsWithIds.put(R.id.tvTimeOfPublication, 15);
        sViewsWithIds.put(R.id.tvISBN, 16);
        sViewsWithIds.put(R.id.tvPricing, 17);
        sViewsWithIds.put(R.id.tvTryReading, 18);
        sViewsWithIds.put(R.id.tvDetail, 19);
        sViewsWithIds.put(R.id.tvChoose, 20);
        sViewsWithIds.put(R.id.clInfo, 21);
        sViewsWithIds.put(R.id.tvWordCount, 22);
        sViewsWithIds.put(R.id.tvPictureCount, 23);
        sViewsWithIds.put(R.id.tvAudioCount, 24);
        sViewsWithIds.put(R.id.tvVideoCount, 25);
        sViewsWithIds.put(R.id.tab, 26);
        sViewsWithIds.put(R.id.vp2, 27);
        sViewsWithIds.put(R.id.viewLoad, 28);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one slot for each mapped view (indices 0–28).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the superclass reserve one observed field, local field 0, which
        // executeBindings uses for model.book. Each cast must match the type of the view stored in
        // that slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Clears the tags that mapBindings read to find these ten views, so the tags are not left
        // on the live views.
        this.main.setTag(null);
        this.tvAudioCountValue.setTag(null);
        this.tvAuthorValue.setTag(null);
        this.tvISBNValue.setTag(null);
        this.tvPictureCountValue.setTag(null);
        this.tvPricingValue.setTag(null);
        this.tvTimeOfPublicationValue.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVideoCountValue.setTag(null);
        this.tvWordCountValue.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Schedules a first pass so the text views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone already passes the 0x7 test in
                // executeBindings, so the other bits add nothing to a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all (0x1, 0x2 or 0x4) means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable id that setModel announces. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DigitalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DigitalModel Model) {
        // The model is stored before the flag is raised, so the rebind that follows always reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners watching this binding's variable 16, separately from scheduling the
        // view update below.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot executeBindings registers model.book in. The cast
                // relies on that slot only ever holding that LiveData.
                return onChangeModelBook((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.BookDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBook(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.BookDetailBean> ModelBook, int fieldId) {
        // fieldId 0 reports that the whole LiveData value changed. Returning true after setting
        // bit 0x1 asks the superclass to rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object modelBookWords = null;
        java.lang.String modelBookIsbn = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.BookDetailBean> modelBook = null;
        com.obnelia.study.model.DigitalModel model = mModel;
        java.lang.String modelBookPrice = null;
        com.obnelia.study.bean.BookDetailBean modelBookGetValue = null;
        java.lang.Integer modelBookVideo = null;
        java.lang.String modelBookBookName = null;
        java.lang.Integer modelBookAudio = null;
        java.lang.String modelBookChiefEditor = null;
        java.lang.String modelBookPublishDateStr = null;
        java.lang.String modelBookWordsJavaLangObjectNull = null;
        java.lang.String modelBookPriceJavaLangObjectNull = null;
        java.lang.String modelBookVideoJavaLangObjectNull = null;
        java.lang.String modelBookAudioJavaLangObjectNull = null;
        java.lang.String modelBookImgJavaLangObjectNull = null;
        java.lang.Integer modelBookImg = null;

        // 0x7 covers all three bits. A new model, a new book value and a full invalidation each
        // recompute every bound view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.book
                    modelBook = model.book;
                }
                // Runs even when modelBook is null, which drops the observer of a previous model's
                // book. A different LiveData moves the observer to that one.
                updateLiveDataRegistration(0, modelBook);


                if (modelBook != null) {
                    // read model.book.getValue()
                    modelBookGetValue = modelBook.getValue();
                }

                // With no model, no book or no current value, every field local stays null.
                if (modelBookGetValue != null) {
                    // read model.book.getValue().words
                    modelBookWords = modelBookGetValue.getWords();
                    // read model.book.getValue().isbn
                    modelBookIsbn = modelBookGetValue.getIsbn();
                    // read model.book.getValue().price
                    modelBookPrice = modelBookGetValue.getPrice();
                    // read model.book.getValue().video
                    modelBookVideo = modelBookGetValue.getVideo();
                    // read model.book.getValue().bookName
                    modelBookBookName = modelBookGetValue.getBookName();
                    // read model.book.getValue().audio
                    modelBookAudio = modelBookGetValue.getAudio();
                    // read model.book.getValue().chiefEditor
                    modelBookChiefEditor = modelBookGetValue.getChiefEditor();
                    // read model.book.getValue().publishDateStr
                    modelBookPublishDateStr = modelBookGetValue.getPublishDateStr();
                    // read model.book.getValue().img
                    modelBookImg = modelBookGetValue.getImg();
                }
                // Java concatenation turns a null into the text "null". For example, a price of
                // "39.8" gives "￥39.8", a null price gives "￥null", and a video count of 3 gives
                // "3个".
                if((dirtyFlags & 0x7L) != 0) {
                        // read ("")+(model.book.getValue().words)
                        modelBookWordsJavaLangObjectNull = ("") + (modelBookWords);
                        // read ("￥")+(model.book.getValue().price)
                        modelBookPriceJavaLangObjectNull = (("￥") + (modelBookPrice));
                        // read (("")+(model.book.getValue().video))+("个")
                        modelBookVideoJavaLangObjectNull = (("")+(modelBookVideo))+("个");
                        // read (("")+(model.book.getValue().audio))+("个")
                        modelBookAudioJavaLangObjectNull = (("")+(modelBookAudio))+("个");
                        // read (("")+(model.book.getValue().img))+("张")
                        modelBookImgJavaLangObjectNull = (("")+(modelBookImg))+("张");
                }
        }
        // The same mask as above, so the views are written whenever the values were just
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so rewriting all nine views costs little when only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioCountValue, modelBookAudioJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorValue, modelBookChiefEditor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvISBNValue, modelBookIsbn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPictureCountValue, modelBookImgJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPricingValue, modelBookPriceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOfPublicationValue, modelBookPublishDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelBookBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCountValue, modelBookVideoJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordCountValue, modelBookWordsJavaLangObjectNull);
        }
    }
}
