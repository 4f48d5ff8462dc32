// Stand-in for com.github.ajalt.reprint.core.AuthenticationFailureReason (Reprint, not served
// here): why a fingerprint authentication failed.
package com.github.ajalt.reprint.core;

public enum AuthenticationFailureReason {
    /** The device has no usable fingerprint sensor. */
    NO_HARDWARE
}
