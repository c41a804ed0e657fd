/*
 * Builds a new SimpleStateView each time it is invoked, using the wrapped StateLayout's context.
 * The view is made through reflection on the public constructor that takes a Context. Nothing is
 * cached, and the view is returned without being attached to the layout. Failures from the
 * reflective lookup or construction reach the caller unwrapped, through sneakyThrow.
 */
package com.lanvotro;

import android.content.Context;
import android.view.View;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;

public final class StateViewFactory implements kotlin.jvm.functions.Function0<View> {
    /**
     * Chooses a switch case in invoke; every value, including negatives and values above 28, ends
     * with the same constructor.
     */
    public final int index;
    /**
     * Only its context is used; the new view is not added to it here.
     */
    public final StateLayout layout;

    public StateViewFactory(StateLayout stateLayout, int index){
        this.index = index;
        this.layout = stateLayout;
    }

    @Override
    public final View invoke() {
        try {
            // Every case assigns ct, so it is non-null by the time newInstance runs.
            java.lang.reflect.Constructor ct = null;
            switch(this.index) {
                case 0:
                    // getConstructor finds only a public constructor and throws
                    // NoSuchMethodException if SimpleStateView has no public constructor taking a
                    // Context.
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 1:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 2:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 3:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 4:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 5:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 6:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 7:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 8:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 9:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 10:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 11:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 12:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 13:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 14:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 15:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 16:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 17:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 18:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 19:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 20:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 21:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 22:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 23:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 24:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 25:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 26:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 27:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                case 28:
                    ct = SimpleStateView.class.getConstructor(Context.class);
                    break;
                default:
                    ct = SimpleStateView.class.getConstructor(Context.class);
            }
            View view = this.layout;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, and that wrapper, not its cause, is what gets rethrown.
            Object instance = ct.newInstance(view.getContext());
            return (View)instance;
        } catch (Exception e) {
            // sneakyThrow never returns; the throw in front of it lets the compiler treat this
            // path as ending, so invoke needs no return after the catch.
            throw sneakyThrow(e);
        }
    }

    // 不包装直接抛出反射过程中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
