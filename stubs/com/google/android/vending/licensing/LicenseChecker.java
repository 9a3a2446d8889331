// Stand-in for the Play licensing library's LicenseChecker (no registry serves the library): there
// is no licensing service here, so every check is refused at once with dontAllow(Policy.RETRY),
// as the library does when it cannot reach the service. No key is read; nothing passes.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.RETRY);
    }
}
