// Stand-in for the Play licensing library's ServerManagedPolicy (no registry serves the library):
// keeps no licence state, since the stand-in checker never allows.
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
