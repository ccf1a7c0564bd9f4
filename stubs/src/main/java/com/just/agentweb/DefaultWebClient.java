// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry serves: only its
// choice of what to do with links that another app has to open.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never open another app. */
        DISALLOW
    }
}
