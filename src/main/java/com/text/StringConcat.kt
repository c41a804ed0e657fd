package com.text

/** String building the callers share. */
object StringConcat {

    /** A builder holding [a], [b] and [c], for the caller to append to. */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)

    /** [prefix] followed by [count] (e.g. "xxx 3"). */
    @JvmStatic
    fun concat(count: Int, prefix: String): String = prefix + count

    /** [builder] with [a] and [b] appended, as text. */
    @JvmStatic
    fun concat(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()

    @JvmStatic
    fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

    /** [firstLabel] [first] [secondLabel] [second], e.g. "[Registry]: listener=1, devices=2". */
    @JvmStatic
    fun concatCounts(first: Int, second: Int, firstLabel: String, secondLabel: String): String =
        firstLabel + first + secondLabel + second

    /** The error for an element of a listener set whose type nothing implements. */
    @JvmStatic
    fun elementError(iterator: Iterator<*>): RuntimeException = ClassCastException(iterator.next()?.javaClass?.name)

    /** The mutable property [name] of [owner] (JVM [signature]) as the delegated-property tables hold it. */
    @JvmStatic
    fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: kotlin.jvm.internal.ReflectionFactory): kotlin.reflect.KMutableProperty1<*, *> =
        factory.mutableProperty1(kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags))

    /** [builder] with [value] and then [last] appended, as text (e.g. "..., toY=3}"). */
    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, value: Int, last: Char): String = builder.append(value).append(last).toString()
}
