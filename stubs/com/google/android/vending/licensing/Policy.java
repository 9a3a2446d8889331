// Stand-in for the Play licensing library's Policy (no registry serves the library): the response
// code the app reads.
package com.google.android.vending.licensing;

public interface Policy {
    /** No definite answer was obtained (for one, the licensing service could not be reached). */
    int RETRY = 0x0123;
}
