/*
 * Lite message holding a request header, a microsecond timestamp, a state and four repeated lists,
 * with static helpers that change a given instance. The setters record presence in bitField0,
 * header as bit 1 and timestamp as bit 2. The addAll helpers make their list mutable before
 * appending. newBuilder and dispatchMethod code 5 both hand out a MessageBuilder over the shared
 * DEFAULT_INSTANCE.
 */
package com.gardelia.internal2;

import com.debug.DebugLogger;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class SessionMessage extends LiteMessage {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private int bitField0;
    private RequestHeader header;
    private ProtoList itemsA;
    private ProtoList itemsB;
    private ProtoList itemsC;
    private ProtoList itemsD;
    private int state;
    private long timestampMicros;

    static {
        LiteMessage.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * All four lists start as the shared EmptyProtoList, so each addAll helper checks isMutable
     * and swaps in a copy before appending rather than writing into shared storage.
     */
    public SessionMessage() {
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.itemsA = emptyProtoList;
        this.itemsB = emptyProtoList;
        this.itemsC = emptyProtoList;
        this.itemsD = emptyProtoList;
    }

    /**
     * Appends each element of list to itemsA in order. A null element makes the call remove what
     * it already added and throw NullPointerException, so itemsA returns to its earlier size.
     */
    public static void addAllItemsA(SessionMessage message, ArrayList list) {
        ProtoList protoList = message.itemsA;
        // The cast assumes itemsA is a MutableProtoList; when it is not mutable,
        // LiteMessage.mutableCopy replaces it before any write.
        if (!((MutableProtoList) protoList).isMutable) {
            message.itemsA = LiteMessage.mutableCopy(protoList);
        }
        List target = message.itemsA;
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        // Only an ArrayList target gets its capacity raised up front, to its current size plus the
        // incoming count, so it does not grow repeatedly during the loop.
        if (target instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) target;
            int currentSize = target.size();
            arrayList.ensureCapacity(list.size() + currentSize);
        }
        // size marks where this call's elements begin. For example, with 2 existing items and
        // input [x, null], x lands at index 2, the message reports index 1 (3 minus 2), and the
        // loop removes index 2, leaving 2 items.
        int size = target.size();
        for (Object o : list) {
            if (o == null) {
                String s = DebugLogger.format(target.size() - size, "Element at index ", " is null.");
                // Roll back the elements added before the null one.
                int index = target.size();
                while (--index >= size) {
                    target.remove(index);
                }
                throw new NullPointerException(s);
            }
            target.add(o);
        }
    }

    /**
     * Same append with null rollback as addAllItemsA, applied to itemsD.
     */
    public static void addAllItemsD(SessionMessage message, ArrayList list) {
        ProtoList protoList = message.itemsD;
        if (!((MutableProtoList) protoList).isMutable) {
            message.itemsD = LiteMessage.mutableCopy(protoList);
        }
        List target = message.itemsD;
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        if (target instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) target;
            int currentSize = target.size();
            arrayList.ensureCapacity(list.size() + currentSize);
        }
        int size = target.size();
        for (Object o : list) {
            if (o == null) {
                String s = DebugLogger.format(target.size() - size, "Element at index ", " is null.");
                // Roll back the elements added before the null one.
                int index = target.size();
                while (--index >= size) {
                    target.remove(index);
                }
                throw new NullPointerException(s);
            }
            target.add(o);
        }
    }

    /**
     * Same as addAllItemsA, applied to itemsC.
     */
    public static void addAllItemsC(SessionMessage message, ArrayList list) {
        ProtoList protoList = message.itemsC;
        if (!((MutableProtoList) protoList).isMutable) {
            message.itemsC = LiteMessage.mutableCopy(protoList);
        }
        List target = message.itemsC;
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        if (target instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) target;
            int currentSize = target.size();
            arrayList.ensureCapacity(list.size() + currentSize);
        }
        int size = target.size();
        for (Object o : list) {
            if (o == null) {
                String s = DebugLogger.format(target.size() - size, "Element at index ", " is null.");
                // Roll back the elements added before the null one.
                int index = target.size();
                while (--index >= size) {
                    target.remove(index);
                }
                throw new NullPointerException(s);
            }
            target.add(o);
        }
    }

    /**
     * Same as addAllItemsA, applied to itemsB.
     */
    public static void addAllItemsB(SessionMessage message, ArrayList list) {
        ProtoList protoList = message.itemsB;
        if (!((MutableProtoList) protoList).isMutable) {
            message.itemsB = LiteMessage.mutableCopy(protoList);
        }
        List target = message.itemsB;
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;
        if (target instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) target;
            int currentSize = target.size();
            arrayList.ensureCapacity(list.size() + currentSize);
        }
        int size = target.size();
        for (Object o : list) {
            if (o == null) {
                String s = DebugLogger.format(target.size() - size, "Element at index ", " is null.");
                // Roll back the elements added before the null one.
                int index = target.size();
                while (--index >= size) {
                    target.remove(index);
                }
                throw new NullPointerException(s);
            }
            target.add(o);
        }
    }

    /**
     * Sets bit 2 of bitField0 to mark the timestamp present; the value is stored as given,
     * including zero or negative values.
     */
    public static void setTimestampMicros(SessionMessage message, long j) {
        message.bitField0 |= 2;
        message.timestampMicros = j;
    }

    /**
     * Stores the header and sets bit 1 of bitField0; a null header is stored as well and still
     * marks the field present.
     */
    public static void setHeader(SessionMessage message, RequestHeader header) {
        message.header = header;
        message.bitField0 |= 1;
    }

    /**
     * Builders start from the shared DEFAULT_INSTANCE through createBuilder, and the cast assumes
     * it returns a MessageBuilder.
     */
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatchMethod(int i, LiteMessage arg) {
        // 1 gives 1, 3 the schema over DEFAULT_INSTANCE with four class entries, 4 a new message,
        // 5 a MessageBuilder like newBuilder's, 6 the default; any other code gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ProtoFieldKinds.SESSION_VERIFIER, "", ProtoMapEntry.class, "", ProtoEnumValue.class, "", ProtoRepeatedField.class, "", ProtoBytes.class};
            SessionMessage sessionMessage = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(sessionMessage, "", objArr);
        }
        if (i2 == 3) {
            return new SessionMessage();
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
