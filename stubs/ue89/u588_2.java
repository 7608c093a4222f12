package ue89;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import dialog.DialogHost;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the connection to the store's billing service.
 */
public final class u588_2 implements ServiceConnection {
    public final DialogHost client;
    public final Object listener;

    public u588_2(DialogHost client, Object listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The listener is never told that setup finished or the service dropped, unlike in the
        // library.
        client.service = service;
        client.Ϳ = 2;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.Ϳ = 0;
    }
}
