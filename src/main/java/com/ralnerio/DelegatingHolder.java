/*
 * Lets a one-argument Kotlin function serve as a lifecycle Observer: onChanged hands each observed
 * value straight to the wrapped function, and getFunctionDelegate exposes that function so other
 * adapters can be compared with it. equals and hashCode both come from the wrapped function alone,
 * so two holders around the same function compare equal and hash alike whatever their kind values.
 * Every method switches on kind, yet each branch, default included, does the same work, so no
 * result in this class depends on kind. Both fields are final, so a holder never changes after
 * construction and its methods can be called in any order.
 */
package com.ralnerio;

// Adapts a one-argument function to a ValueObserver; equality and hash follow the wrapped function.
public final class DelegatingHolder implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Branch selector read by each switch below. Any int is accepted: values outside 0 to 20 reach
     * the default branch, which behaves like the numbered ones, and kind is never part of equality
     * or hashing.
     */
    public final int kind;
    /**
     * The wrapped function; it receives every value passed to onChanged and is the only input to
     * equals and hashCode.
     */
    public final kotlin.jvm.functions.Function1 delegate;


    /**
     * Arguments come function first, then kind, the reverse of the field order. Neither is
     * checked: with a null delegate, hashCode and onChanged throw NullPointerException, as does
     * equals once its argument passes the type test.
     */
    public DelegatingHolder(kotlin.jvm.functions.Function1 delegate, int kind) {
        this.kind  = kind;
        this.delegate = delegate;
    }

    /**
     * Identity and kind play no part here. Example: with one function f, new DelegatingHolder(f,
     * 0).equals(new DelegatingHolder(f, 5)) is true, because the argument's getFunctionDelegate
     * returns f and f.equals(f) holds.
     */
    @Override
    public final boolean equals(Object o) {
        // All twenty-two branches run the same test, so the answer is identical for every kind
        // value.
        switch (kind) {
            case 0:
                // Both interfaces are required, so an object implementing only one of them is
                // never equal. A null argument fails instanceof and yields false without touching
                // delegate.
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    // The decision is made by the wrapped function's own equals, applied to
                    // whatever function the other adapter exposes; that adapter's kind, or any
                    // other state it has, is not consulted.
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                // Reached for null and for any object lacking either interface.
                return false;
            case 1:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 2:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 3:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 4:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 5:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 6:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 7:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 8:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 9:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 10:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 11:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 12:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 13:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 14:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 15:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 16:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 17:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 18:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 19:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            case 20:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
            // Negative kinds and kinds above 20 land here and get the same test as the numbered
            // cases, so equals gives a normal answer for any kind.
            default:
                if (o instanceof androidx.lifecycle.Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return delegate.equals(((kotlin.jvm.internal.FunctionAdapter)o).getFunctionDelegate());

                }
                return false;
        }
    }

    /**
     * Returns the wrapped function's hash in every branch, which keeps it consistent with equals:
     * holders that compare equal through the same function share a hash, as hash-based sets and
     * maps need. A null delegate makes this throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            case 4:
                return delegate.hashCode();
            case 5:
                return delegate.hashCode();
            case 6:
                return delegate.hashCode();
            case 7:
                return delegate.hashCode();
            case 8:
                return delegate.hashCode();
            case 9:
                return delegate.hashCode();
            case 10:
                return delegate.hashCode();
            case 11:
                return delegate.hashCode();
            case 12:
                return delegate.hashCode();
            case 13:
                return delegate.hashCode();
            case 14:
                return delegate.hashCode();
            case 15:
                return delegate.hashCode();
            case 16:
                return delegate.hashCode();
            case 17:
                return delegate.hashCode();
            case 18:
                return delegate.hashCode();
            case 19:
                return delegate.hashCode();
            case 20:
                return delegate.hashCode();
            // Kinds outside 0 to 20 still hash by the wrapped function, keeping equal holders in
            // the same bucket.
            default:
                return delegate.hashCode();
        }
    }

    /**
     * Supplies the wrapped function to code that works through FunctionAdapter, including equals
     * on another holder, which reads this value from its argument. Every call returns the same
     * reference.
     */
    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        // The switch changes nothing here: every branch returns delegate.
        switch (kind) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            case 6:
                return delegate;
            case 7:
                return delegate;
            case 8:
                return delegate;
            case 9:
                return delegate;
            case 10:
                return delegate;
            case 11:
                return delegate;
            case 12:
                return delegate;
            case 13:
                return delegate;
            case 14:
                return delegate;
            case 15:
                return delegate;
            case 16:
                return delegate;
            case 17:
                return delegate;
            case 18:
                return delegate;
            case 19:
                return delegate;
            case 20:
                return delegate;
            default:
                return delegate;
        }
    }

    /**
     * Forwards each observed value unchanged, null included, to delegate.invoke and discards
     * whatever the function returns. Anything the function throws propagates to the caller of
     * onChanged; no branch catches it.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                delegate.invoke(obj);
                break;
            case 1:
                delegate.invoke(obj);
                break;
            case 2:
                delegate.invoke(obj);
                break;
            case 3:
                delegate.invoke(obj);
                break;
            case 4:
                delegate.invoke(obj);
                break;
            case 5:
                delegate.invoke(obj);
                break;
            case 6:
                delegate.invoke(obj);
                break;
            case 7:
                delegate.invoke(obj);
                break;
            case 8:
                delegate.invoke(obj);
                break;
            case 9:
                delegate.invoke(obj);
                break;
            case 10:
                delegate.invoke(obj);
                break;
            case 11:
                delegate.invoke(obj);
                break;
            case 12:
                delegate.invoke(obj);
                break;
            case 13:
                delegate.invoke(obj);
                break;
            case 14:
                delegate.invoke(obj);
                break;
            case 15:
                delegate.invoke(obj);
                break;
            case 16:
                delegate.invoke(obj);
                break;
            case 17:
                delegate.invoke(obj);
                break;
            case 18:
                delegate.invoke(obj);
                break;
            case 19:
                delegate.invoke(obj);
                break;
            case 20:
                delegate.invoke(obj);
                break;
            // Kinds outside 0 to 20 still deliver the value, so no update is dropped for an
            // unexpected kind.
            default:
                delegate.invoke(obj);
                break;
        }
    }
}
