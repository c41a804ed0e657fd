// Stand-in for Play services' RemoteCall as the remote-display calls name it: one call made on a connected client, completing the listener it is handed.
package com.functional;

public interface ClientCall {
    void accept(Object client, Object listener);
}
