// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform SDK).
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
