// Stand-in for the Play licensing library's AESObfuscator (no registry serves the library): takes
// the salt and ids the app passes; nothing is stored, since the stand-in checker never allows.
package com.google.android.vending.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
