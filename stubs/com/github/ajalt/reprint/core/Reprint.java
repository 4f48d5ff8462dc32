// Stand-in for com.github.ajalt.reprint.core.Reprint (Reprint fingerprint library, not served
// here). No fingerprint module is available, so the device reports no sensor and an
// authentication request fails at once; it never succeeds.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {

    private Reprint() {
    }

    /** Nothing to set up: no fingerprint module can be registered here. */
    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return false;
    }

    public static boolean hasFingerprintRegistered() {
        return false;
    }

    /** Reports a fatal NO_HARDWARE failure to the listener. */
    public static void authenticate(AuthenticationListener listener) {
        listener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true,
                "Fingerprint hardware not available", 0, 0);
    }
}
