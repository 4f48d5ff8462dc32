// Stand-in for com.github.ajalt.reprint.core.AuthenticationListener (Reprint, not served here):
// receives the outcome of Reprint.authenticate.
package com.github.ajalt.reprint.core;

public interface AuthenticationListener {

    void onSuccess(int moduleTag);

    void onFailure(AuthenticationFailureReason failureReason, boolean fatal,
            CharSequence errorMessage, int moduleTag, int errorCode);
}
