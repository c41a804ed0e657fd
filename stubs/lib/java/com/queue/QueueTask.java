// Stand-in for the Cast framework's MediaQueue as the media channel's event forwarder calls it: fetch the queue's item ids again.
package com.queue;

public interface QueueTask {
    void refetch();
}
