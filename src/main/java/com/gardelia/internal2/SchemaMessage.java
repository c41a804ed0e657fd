/*
 * Lite message with two repeated lists, two bit fields and a stage value, whose dispatchMethod
 * answers requests by numeric code.
 */
package com.gardelia.internal2;

public final class SchemaMessage extends LiteMessage {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();
    private ProtoList alphaList;
    private ProtoList betaList;
    private int bitField0;
    private int bitField1;
    private int stage;

    static {
        LiteMessage.registerDefaultInstance(SchemaMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Both lists start out pointing at the one shared EmptyProtoList instance instead of new
     * lists.
     */
    public SchemaMessage() {
        EmptyProtoList emptyProtoList = EmptyProtoList.INSTANCE;
        this.alphaList = emptyProtoList;
        this.betaList = emptyProtoList;
    }

    @Override
    public final Object dispatchMethod(int i, LiteMessage arg) {
        // Same mapping as ConfigMessage: 1 gives 1, 3 the schema over DEFAULT_INSTANCE with two
        // ProtoNestedMessage entries, 4 a new message, 5 an ImmutableMessageB, 6 the default; any
        // other code gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ProtoFieldKinds.SCHEMA_VERIFIER, "", ProtoNestedMessage.class, "", ProtoNestedMessage.class, ""};
            SchemaMessage schemaMessage = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(schemaMessage, "", objArr);
        }
        if (i2 == 3) {
            return new SchemaMessage();
        }
        if (i2 == 4) {
            return new ImmutableMessageB(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
