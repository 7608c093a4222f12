package u971;

import android.content.Context;

import adstatus.AdResult;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): the ads start (one per app), whose listeners learn when it is done. The billing flow
 * also builds its purchase parameters in this shape, through the same fields.
 */
public final class u8ae_2 {
    private static final u8ae_2 settings = new u8ae_2();
    public Object Ϳ = new Object();
    public boolean Ԩ;
    public boolean ԩ;
    public Object Ԫ = new Object();
    public ArrayList ԫ = new ArrayList();
    public Object Ԭ = new u7a5_2();
    public Object ԭ;

    public static u8ae_2 Ԭ() {
        return settings;
    }

    public AdResult Ԫ() {
        return new AdResult();
    }

    public void Ϳ(Context context) {
    }

    // Ends the start: every waiting listener hears the status.
    public void ށ(Context context) {
        ArrayList listeners;
        synchronized (Ϳ) {
            Ԩ = false;
            ԩ = true;
            listeners = new ArrayList(ԫ);
            ԫ.clear();
        }
        for (Object listener : listeners) {
            ((Listener) listener).Ϳ(Ԫ());
        }
    }

    /** Hears that the ads start is done. */
    public interface Listener {
        void Ϳ(AdResult status);
    }
}
