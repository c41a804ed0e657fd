/*
 * Lite message with three int values and a presence bit field, whose dispatchMethod hands out a
 * shared default instance, its schema, new instances and read-only wrappers by numeric code.
 */
package com.gardelia.internal2;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i, LiteMessage arg) {
        // Codes shift down by one: 1 gives 1, 3 the schema info over DEFAULT_INSTANCE, 4 a new
        // message, 5 an ImmutableMessage over the default, 6 the default itself; 2 and any other
        // code give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ProtoFieldTypes.CONFIG_VERIFIER, "", ""};
            ConfigMessage configMessage = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(configMessage, "", objArr);
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 == 4) {
            return new ImmutableMessage(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
