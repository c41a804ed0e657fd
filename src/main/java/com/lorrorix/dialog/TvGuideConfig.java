/*
 * Holds the tvGuideTime setting. The getter reads an Integer from BaseDialog.factory, which is
 * created with a default of 0, and passes this object and the property metadata that the static
 * block builds once.
 */
package com.lorrorix.dialog;

public final class TvGuideConfig {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(TvGuideConfig.class, "tvGuideTime", "getTvGuideTime()I", 0);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(property)};
    }

    public final int getTvGuideTime() {
        return ((Number) BaseDialog.factory.getValue(this, $$delegatedProperties[0])).intValue();
    }
}
