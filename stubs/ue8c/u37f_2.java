package ue8c;

import dialog.DialogHost;

import u2bb.u528_2;
import ue89.u52a_2;
import ue89.u620_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): consumes a purchase; without a connected service it answers disconnected.
 */
public final class u37f_2 {
    public static u52a_2 Ϳ(DialogHost client, u528_2 params) {
        // When connected, this answers OK without consuming anything, where the library asks the
        // service to consume.
        return client.Ϳ() ? u620_2.Ϳ : u620_2.ԯ;
    }
}
