/*
 * Keeps five text fields of the add-classroom screen in step with five MyLiveData<String> fields
 * of an AddNewClassRoomTModel, in both directions. From model to view, setModel or a LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads those bits,
 * re-registers the affected LiveData and pushes their values into the views. From view to model,
 * each inverse listener is installed as a text watcher on a full rebind and copies edited text
 * back into the matching LiveData. The dirty-flag word is the shared state, and every read or
 * write of it after construction holds the lock on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityAddNewClassroomBindingImpl extends ActivityAddNewClassroomBinding {

    /**
     * mapBindings is given no included sub-layouts, so every bound view comes from this one
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slots 0 to 5 have no entry
        // because those views are found by their binding tags instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.nsl, 7);
        sViewsWithIds.put(R.id.tvRTCourse, 8);
        sViewsWithIds.put(R.id.etCourse, 9);
        sViewsWithIds.put(R.id.ivCourseNameArrow, 10);
        sViewsWithIds.put(R.id.tvRTClass, 11);
        sViewsWithIds.put(R.id.etClass, 12);
        sViewsWithIds.put(R.id.ivClassNameArrow, 13);
        sViewsWithIds.put(R.id.tvRTDate, 14);
        sViewsWithIds.put(R.id.tvRTTitle, 15);
        sViewsWithIds.put(R.id.tvSection, 16);
        sViewsWithIds.put(R.id.tvLocation, 17);
        sViewsWithIds.put(R.id.tvNotes, 18);
        sViewsWithIds.put(R.id.tvNum, 19);
        sViewsWithIds.put(R.id.viewLoad, 20);
        sViewsWithIds.put(R.id.tvCancle, 21);
        sViewsWithIds.put(R.id.tvSave, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the date field's text changes, since executeBindings attaches this
        // listener as that view's text watcher.
        @Override
        public void onChange() {
            // Inverse of model.dateString.getValue()
            //         is model.dateString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDate);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.AddNewClassRoomTModel model = mModel;
            // model.dateString
            com.obnelia.study.view.MyLiveData<java.lang.String> modelDateString = null;
            // model.dateString != null
            boolean modelDateStringJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // With no model set, or a null dateString, the typed text is dropped and the model
            // never sees it, though the view still shows it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDateString = model.dateString;

                modelDateStringJavaLangObjectNull = (modelDateString) != (null);
                if (modelDateStringJavaLangObjectNull) {




                    // Once this write reaches the observer registered in executeBindings, bit 0x1
                    // is set and a rebind writes the same text back into etDate;
                    // TextViewBindingAdapter.setText leaves a view alone when its text is
                    // unchanged, so the round trip stops there.
                    modelDateString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same copy-back as the date listener, from etLocation into model.location, and equally silent
     * when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener etLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.location.getValue()
            //         is model.location.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLocation);
            // localize variables for thread safety
            // model.location
            com.obnelia.study.view.MyLiveData<java.lang.String> modelLocation = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.location != null
            boolean modelLocationJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNewClassRoomTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelLocation = model.location;

                modelLocationJavaLangObjectNull = (modelLocation) != (null);
                if (modelLocationJavaLangObjectNull) {




                    modelLocation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etNotes into model.notes under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener etNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes.getValue()
            //         is model.notes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.AddNewClassRoomTModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.notes != null
            boolean modelNotesJavaLangObjectNull = false;
            // model.notes
            com.obnelia.study.view.MyLiveData<java.lang.String> modelNotes = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotes = model.notes;

                modelNotesJavaLangObjectNull = (modelNotes) != (null);
                if (modelNotesJavaLangObjectNull) {




                    modelNotes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etSection into model.sections; the view name is singular but the model field is
     * plural.
     */
    private androidx.databinding.InverseBindingListener etSectionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.sections.getValue()
            //         is model.sections.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSection);
            // localize variables for thread safety
            // model.sections
            com.obnelia.study.view.MyLiveData<java.lang.String> modelSections = null;
            // model.sections != null
            boolean modelSectionsJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNewClassRoomTModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSections = model.sections;

                modelSectionsJavaLangObjectNull = (modelSections) != (null);
                if (modelSectionsJavaLangObjectNull) {




                    modelSections.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etTitle into model.title under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            //         is model.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // model.title
            com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
            // model
            com.obnelia.study.model.AddNewClassRoomTModel model = mModel;
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTitle = model.title;

                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {




                    modelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, one slot per bound view from
     * 0 to 22, using sViewsWithIds for views that have ids.
     */
    public ActivityAddNewClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching localFieldId 0 to 4 in onFieldChange and
        // updateLiveDataRegistration; the slot casts fix which superclass view field gets which
        // view, so they must agree with sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.RequireTextView) bindings[11]
            , (com.obnelia.study.view.RequireTextView) bindings[8]
            , (com.obnelia.study.view.RequireTextView) bindings[14]
            , (com.obnelia.study.view.RequireTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.widget.Space) bindings[20]
            );
        // The binding tags have served their purpose once the views sit in fields, so they are
        // cleared; setRootTag then ties the root back to this binding.
        this.etDate.setTag(null);
        this.etLocation.setTag(null);
        this.etNotes.setTag(null);
        this.etSection.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x40 and requests the first pass, which
        // attaches the watchers and reads whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 alone forces a full rebind because every mask in executeBindings (0x61, 0x62,
        // 0x64, 0x68, 0x70 and the watcher check) contains it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setModel, invalidateAll or LiveData change until the next executeBindings
        // resets the word to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the model variable id, the same one passed to notifyPropertyChanged in setModel;
        // other ids are ignored and reported as false, while a wrong object type for id 16 fails
        // the cast with ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNewClassRoomTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddNewClassRoomTModel Model) {
        // The model is stored before bit 0x20 is set, so the scheduled pass reads the new
        // instance; 0x20 is in all five field masks, so each LiveData is re-registered and
        // re-read, and a null model leads to null being written into all five views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 dateString, 1 sections,
        // 2 title, 3 location, 4 notes. Returning true tells the base class to rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDateString((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSections((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLocation((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelNotes((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDateString(com.obnelia.study.view.MyLiveData<java.lang.String> ModelDateString, int fieldId) {
        // Only fieldId 0 marks the date dirty; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSections(com.obnelia.study.view.MyLiveData<java.lang.String> ModelSections, int fieldId) {
        // Same rule as the date handler, using bit 0x2 for sections.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Same rule, bit 0x4 for title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocation(com.obnelia.study.view.MyLiveData<java.lang.String> ModelLocation, int fieldId) {
        // Same rule, bit 0x8 for location.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotes(com.obnelia.study.view.MyLiveData<java.lang.String> ModelNotes, int fieldId) {
        // Same rule, bit 0x10 for notes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view work, so a change that lands
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.dateString.getValue()
        java.lang.String modelDateStringGetValue = null;
        // model.sections.getValue()
        java.lang.String modelSectionsGetValue = null;
        // model.title.getValue()
        java.lang.String modelTitleGetValue = null;
        // model.location.getValue()
        java.lang.String modelLocationGetValue = null;
        // model.notes.getValue()
        java.lang.String modelNotesGetValue = null;
        // model
        com.obnelia.study.model.AddNewClassRoomTModel model = mModel;
        // model.dateString
        com.obnelia.study.view.MyLiveData<java.lang.String> modelDateString = null;
        // model.sections
        com.obnelia.study.view.MyLiveData<java.lang.String> modelSections = null;
        // model.title
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
        // model.location
        com.obnelia.study.view.MyLiveData<java.lang.String> modelLocation = null;
        // model.notes
        com.obnelia.study.view.MyLiveData<java.lang.String> modelNotes = null;

        // 0x7f is the union of all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full rebind), 0x20 (model replaced) and 0x1 (dateString changed). If
            // only sections fires, dirtyFlags is 0x2: 0x2 & 0x61 is 0, so the date is skipped,
            // while 0x2 & 0x62 selects sections.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read model.dateString
                    modelDateString = (model != null) ? model.dateString : null;
                    // Re-registering slot 0 moves the observer to the current LiveData; if the
                    // model or its field is null, null is registered, the earlier observer is
                    // dropped and the value read stays null.
                    updateLiveDataRegistration(0, modelDateString);
                    // read model.dateString != null
                    // read model.dateString.getValue()
                    modelDateStringGetValue = (modelDateString) != null ? modelDateString.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read model.sections
                    modelSections = (model != null) ? model.sections : null;
                    updateLiveDataRegistration(1, modelSections);
                    // read model.sections != null
                    // read model.sections.getValue()
                    modelSectionsGetValue = (modelSections) != null ? modelSections.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read model.title
                    modelTitle = (model != null) ? model.title : null;
                    updateLiveDataRegistration(2, modelTitle);
                    // read model.title != null
                    // read model.title.getValue()
                    modelTitleGetValue = (modelTitle) != null ? modelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read model.location
                    modelLocation = (model != null) ? model.location : null;
                    updateLiveDataRegistration(3, modelLocation);
                    // read model.location != null
                    // read model.location.getValue()
                    modelLocationGetValue = (modelLocation) != null ? modelLocation.getValue() : null;
            }
            // Each read block pairs its own field bit with 0x60, so any field change, model swap
            // or full rebind reaches it.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read model.notes
                    modelNotes = (model != null) ? model.notes : null;
                    updateLiveDataRegistration(4, modelNotes);
                    // read model.notes != null
                    // read model.notes.getValue()
                    modelNotesGetValue = (modelNotes) != null ? modelNotes.getValue() : null;
            }
        }
        // A view is written under the same mask that read its value, so a local that stayed null
        // because its block was skipped is never pushed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, modelDateStringGetValue);
        }
        // Watchers are attached only on a full rebind, not on a model swap, because each listener
        // reads mModel when the text changes and needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSection, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSectionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // etDate gets its text before its watcher is attached, but on the first pass location,
        // notes, section and title get theirs after, so those first writes go through the new
        // watchers and copy the same string back into the model.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, modelLocationGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, modelNotesGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSection, modelSectionsGetValue);
        }
        // As with the other fields, a null title from a missing model or field is passed on as
        // null rather than skipped.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dateString
        flag 1 (0x2L): model.sections
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.location
        flag 4 (0x10L): model.notes
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
