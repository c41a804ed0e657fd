// Stand-in for the Cast SDK's media channel state an com.gardelia.internal.EventForwarder works on: the request in flight, the local queue sequence number, its logger and its owner (whose config holds the queue operations).
package com.gardelia.internal;

public final class ChannelState {
    public Object pendingRequest;
    public Integer localSequenceNumber;
    public final Object logHelper = new CastLogger("MediaControlChannel");
    public final Owner actionCallback;

    public ChannelState(Owner actionCallback) {
        this.actionCallback = actionCallback;
    }

    /** The channel's owner; config is its com.registry.OperationRegistry. */
    public static final class Owner {
        public final Object config;

        public Owner(Object config) {
            this.config = config;
        }
    }
}
