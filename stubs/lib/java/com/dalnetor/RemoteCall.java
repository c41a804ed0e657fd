// Stand-in for Play services' RemoteCall: one call made on a connected client, completing the task it is handed.
package com.dalnetor;

public interface RemoteCall {
    void accept(Object client, Object task);
}
