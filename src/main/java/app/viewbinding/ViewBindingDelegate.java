package app.viewbinding;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.u62b;

import NullChecks.NullChecks;

import functions.PropertyHost;

import host.ViewHost;

import fragment.FragmentHost;

/**
 * Resolves the lifecycle owner for a binding delegate: kind 0 treats the reference as a view host,
 * and any other kind treats it as a fragment host.
 */
public final class ViewBindingDelegate extends u62b {
    public final int kind;
    
    public ViewBindingDelegate(int kind, PropertyHost host) {
        super(host);
        this.kind = kind;
    }
    
    @Override
    public final LifecycleOwner ԭ(Object ref) {
        switch (this.kind) {
            case 0: {
                ViewHost viewRef = (ViewHost)ref;
                NullChecks.checkNotNullParameter(viewRef, "thisRef");
                return viewRef;
            }
            default: {
                FragmentHost fragmentRef = (FragmentHost)ref;
                LifecycleOwner lifecycleOwner = (LifecycleOwner)fragmentRef;
                NullChecks.checkNotNullParameter(lifecycleOwner, "thisRef");
                // When the fragment's view owner is not ready, the view lifecycle owner is
                // requested instead; a missing view is rethrown with a clearer message.
                if (!fragmentRef.viewLifecycleOwnerReady) {
                    try {
                        lifecycleOwner = fragmentRef.requireViewLifecycleOwner();
                    } catch (IllegalStateException e) {
                        throw new IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed".toString());
                    }
                }
                // Returns the fragment itself when viewLifecycleOwnerReady is true.
                return lifecycleOwner;
            }
        }
    }
}
