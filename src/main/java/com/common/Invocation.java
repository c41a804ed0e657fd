package com.common;

import com.google.android.exoplayer2.util.ListenerSet;

/** An event a {@link ListenerSet} hands to each of its listeners. */
public interface Invocation extends ListenerSet.Event<Object> {
}
