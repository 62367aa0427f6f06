/*
 * Ties the feedback screen's layout to a FeedBackViewModel. It exposes the text fields and toolbar
 * as views and sends clicks on four views to the view model: back, question, confirm and QR-code.
 * The constructor finds all views in a single mapBindings call and queues a full bind. Changes to
 * the view model mark dirty bits and request a rebind. executeBindings clears those bits under the
 * lock, points four lazily created listener objects at the view model, and installs them on their
 * views. The listeners are removed when the view model is null.
 */
package com.joe.sangaria.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;

public class ActivityFeedBackBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 8 hold views found only by id. Slots 0 to 4 are the root plus the four
        // clickable views that carry binding expressions.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.residue, 7);
        sViewsWithIds.put(R.id.phone, 8);
    }
    // views
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @NonNull
    private final android.widget.LinearLayout questionLayout;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.TextView qrCodeText;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.TextView residue;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    // variables
    @Nullable
    private com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 backClickListener;
    private OnClickListenerImpl questionClickListener;
    private OnClickListenerImpl2 confirmClickListener;
    /**
     * Each of the four listener fields is created on the first pass with a non-null view model and
     * then reused.
     */
    private OnClickListenerImpl3 qrCodeClickListener;

    public ActivityFeedBackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The nine slots span indices 0 to 8, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view with a binding expression has its tag cleared after mapBindings has used it to
        // find that view.
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.questionLayout = (android.widget.LinearLayout) bindings[2];
        this.questionLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.qrCodeText = (android.widget.TextView) bindings[4];
        this.qrCodeText.setTag(null);
        this.phone = (android.widget.EditText) bindings[8];
        this.residue = (android.widget.TextView) bindings[7];
        this.toolbar = (android.widget.RelativeLayout) bindings[5];
        // Saves this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        // Queues an initial pass so all four click listeners are set up after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces any bits already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value the field starts with, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the only one this binding knows. Others return false, and a wrong
            // type fails the cast.
            if (2 == variableId) {
                setViewModel((com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model and is OR-ed in so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to variable 2 to any property listeners before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock ensures that updates arriving mid-pass
            // set fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel viewModel = mViewModel;
            android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener viewModelQRCodeAndroidViewViewOnClickListener1 = null;
            android.view.View.OnClickListener viewModelQuestionAndroidViewViewOnClickListener2 = null;
            android.view.View.OnClickListener viewModelConfirmAndroidViewViewOnClickListener3 = null;

            // A new view model (0x1) or a full refresh (0x2) both match the 0x3 mask.
            if ((dirtyFlags & 0x3L) != 0) {

                    // All four listeners are prepared only for a non-null view model. Otherwise
                    // their locals remain null and the four views are cleared below.
                    if (viewModel != null) {
                        // read viewModel::back
                        if (backClickListener == null) backClickListener = new OnClickListenerImpl1();
                        viewModelBackAndroidViewViewOnClickListener = backClickListener.setValue(viewModel);
                        // read viewModel::qRCode
                        if (qrCodeClickListener == null) qrCodeClickListener = new OnClickListenerImpl3();
                        // The numeric suffixes on the locals do not follow click order. The
                        // QR-code listener lands in local 1 and goes to qrCodeText.
                        viewModelQRCodeAndroidViewViewOnClickListener1 = qrCodeClickListener.setValue(viewModel);
                        // read viewModel::question
                        if (questionClickListener == null) questionClickListener = new OnClickListenerImpl();
                        viewModelQuestionAndroidViewViewOnClickListener2 = questionClickListener.setValue(viewModel);
                        // read viewModel::confirm
                        if (confirmClickListener == null) confirmClickListener = new OnClickListenerImpl2();
                        viewModelConfirmAndroidViewViewOnClickListener3 = confirmClickListener.setValue(viewModel);
                    }
            }
        // For example, after setViewModel(vm), 0x1 passes the mask and each view gets a listener
        // bound to vm. After setViewModel(null), each view gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backLayout.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.questionLayout.setOnClickListener(viewModelQuestionAndroidViewViewOnClickListener2);
            this.confirmButton.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener3);
            // Each view receives its own listener: backLayout goes to back, questionLayout to
            // question, confirmButton to confirm, and qrCodeText to qRCode.
            this.qrCodeText.setOnClickListener(viewModelQRCodeAndroidViewViewOnClickListener1);
        }
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only if the binding registered for R.layout.activity_feed_back is this
        // class.
        return (ActivityFeedBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding is refused with RuntimeException unless the view carries this layout's root tag.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedBackBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The feedback view model that this listener forwards to, reassigned on each pass with a
         * non-null view model.
         */
        private com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value;
        public OnClickListenerImpl3 setValue(com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value) {
            this.value = value;
            // Null in, null out, so the caller can remove the listener by passing the result
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the view model's qRCode method.
            this.value.qRCode(view); 
        }
    }
    /**
     * Forwards clicks to the view model's confirm method; it is installed on confirmButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value;
        public OnClickListenerImpl2 setValue(com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.confirm(view); 
        }
    }
    /**
     * Forwards clicks to the view model's back method and is used for backLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value;
        public OnClickListenerImpl1 setValue(com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /**
     * Forwards clicks on questionLayout to the view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value;
        public OnClickListenerImpl setValue(com.joe.sangaria.mvvm.main.mine.feedback.FeedBackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model's question method with the clicked view.
            this.value.question(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
