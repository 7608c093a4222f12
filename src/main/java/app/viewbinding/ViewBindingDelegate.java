/*
 * Supplies the LifecycleOwner that a LifecycleViewBindingProperty ties its binding to, for one of
 * two host types chosen by kind. Kind 0 treats the reference as a ComponentActivity and uses it
 * directly. Any other kind treats it as a Fragment and uses that fragment's view lifecycle owner.
 * The host function is passed to the superclass unchanged.
 */
package app.viewbinding;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import jo.aec.ba.ext.LifecycleViewBindingProperty;

public final class ViewBindingDelegate extends LifecycleViewBindingProperty {
    /**
     * Must match the type of the reference passed to getLifecycleOwner, or the cast fails.
     */
    public final int kind;
    
    public ViewBindingDelegate(int kind, Function1 host) {
        super(host);
        this.kind = kind;
    }
    
    @Override
    public final LifecycleOwner getLifecycleOwner(Object ref) {
        switch (this.kind) {
            case 0: {
                ComponentActivity viewRef = (ComponentActivity)ref;
                Intrinsics.checkNotNullParameter(viewRef, "thisRef");
                return viewRef;
            }
            default: {
                Fragment fragmentRef = (Fragment)ref;
                // The fragment itself is only a starting value; it is either replaced by the view
                // lifecycle owner or an exception is thrown.
                LifecycleOwner lifecycleOwner = (LifecycleOwner)fragmentRef;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "thisRef");
                // The binding lives as long as the fragment's view; a missing view is rethrown with
                // a clearer message.
                try {
                    lifecycleOwner = fragmentRef.getViewLifecycleOwner();
                } catch (IllegalStateException e) {
                    throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString());
                }
                return lifecycleOwner;
            }
        }
    }
}
