/*
 * Wraps one callback target together with an integer tag, so one class can stand in for many
 * listener types. Each of the four methods switches on the tag, casts the target to the type that
 * tag selects, and then does the same thing in every branch: compare, hash, return or invoke. Its
 * 24 branches cover 23 distinct types, because kinds 16 and 17 share one. The tag is fixed at
 * construction and is never checked against the target. A mismatch therefore shows up only as a
 * ClassCastException the first time a method runs. Any tag outside 0 to 22 falls to the default
 * branch.
 */
package com.pridatec.ui;

import com.lanlarix.CommonAction;
import com.lanlarix.CommonConsumer;
import com.popup.PopupConsumer;
import com.ralnerio.ThreadConsumer;

/**
 * Implements both ValueListener and TargetHolder, which is exactly the pair of types equals
 * requires of the other object, so two instances of this class can compare equal to each other.
 */
public final class TaggedDelegate implements com.obvara.ValueListener, com.runtime.TargetHolder {
    /**
     * Selects the cast used in every method. Values 0 to 22 each have their own case, and every
     * other value, including negative ones, uses the CommentsActivityEventHandler branch.
     */
    public final int kind;
    /**
     * Holds the wrapped callback as the common Invokable type. It must also implement the type its
     * kind names, or the casts below throw. A null target passes every cast, but it makes equals,
     * hashCode and dispatch throw NullPointerException, while getTarget returns null.
     */
    public final com.functions.Invokable target;

    /**
     * Takes target first and kind second, the reverse of the field order, and nothing here ties
     * the two together.
     */
    public TaggedDelegate(com.functions.Invokable target, int kind) {
        // Stores kind as given with no range check, so an out-of-range value quietly selects the
        // default branch.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true when the other object is both a ValueListener and a TargetHolder and this
     * target's equals accepts the other's getTarget result. Kind only picks a cast, so two
     * delegates with different kinds but the same target compare equal, and so does any other
     * TargetHolder that exposes that target.
     */
    @Override
    public final boolean equals(Object obj) {
        // Each branch casts before calling equals, so a target that does not implement the
        // selected type throws ClassCastException here instead of returning false.
        switch (kind) {
            case 0:
                // Both type checks are needed: getTarget can only be reached through TargetHolder,
                // and ValueListener keeps out holders that are not listeners. A null obj fails
                // instanceof and reaches the false return.
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    // Calls the target's equals with the other holder's target as its argument, so
                    // the result follows whatever rule the target's class defines.
                    return ((CommentDetailCallbacks) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                // Reached when obj is null or lacks either interface.
                return false;
            case 1:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((ReplyHintHandler) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 2:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((CommentConsumer) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 3:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.calrinia.TradeFragmentAction) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 4:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.app.mainthread.ActionDispatcher) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 5:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.lanlarix.CommonCallback) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 6:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.lanlarix.CommonObserver) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 7:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((CommonConsumer) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 8:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((CommonAction) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 9:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.ralnerio.ThreadCallback) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 10:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.ralnerio.ThreadObserver) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 11:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((ThreadConsumer) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 12:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.jalbelia.ConfigCallbacks) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 13:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.popup.PopupCallback) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 14:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((PopupConsumer) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 15:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.prinolix.popup.ViewClickHandler) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 16:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.dortara.ActionLambda) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            // Kinds 16 and 17 cast to the same ActionLambda type, so they behave identically in
            // all four methods.
            case 17:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.dortara.ActionLambda) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 18:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.selvirix.ArticleCallback) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 19:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.selvirix.ArticleObserver) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 20:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.selvirix.ArticleConsumer) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 21:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.home.vod.VodHomeCallback) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            case 22:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.pridatec.callbacks.CommentDetailHandler) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
            // Covers kind 23 and every value outside 0 to 22; for example, kind 40 and kind -1
            // both compare through CommentsActivityEventHandler.
            default:
                if (obj instanceof com.obvara.ValueListener && obj instanceof com.runtime.TargetHolder) {
                    return ((com.pridatec.callbacks.CommentsActivityEventHandler) target).equals(((com.runtime.TargetHolder) obj).getTarget());
                }
                return false;
        }
    }

    /**
     * Returns the target's own hash, which matches equals because that also defers to the target.
     * Two delegates that are equal because they share a target therefore hash alike, whatever
     * their kinds.
     */
    @Override
    public final int hashCode() {
        // The switch only chooses a cast; every branch ends in the same hashCode call on the same
        // object, so the value does not depend on kind unless the cast fails.
        switch (kind) {
            case 0:
                return ((CommentDetailCallbacks) target).hashCode();
            case 1:
                return ((ReplyHintHandler) target).hashCode();
            case 2:
                return ((CommentConsumer) target).hashCode();
            case 3:
                return ((com.calrinia.TradeFragmentAction) target).hashCode();
            case 4:
                return ((com.app.mainthread.ActionDispatcher) target).hashCode();
            case 5:
                return ((com.lanlarix.CommonCallback) target).hashCode();
            case 6:
                return ((com.lanlarix.CommonObserver) target).hashCode();
            case 7:
                return ((CommonConsumer) target).hashCode();
            case 8:
                return ((CommonAction) target).hashCode();
            case 9:
                return ((com.ralnerio.ThreadCallback) target).hashCode();
            case 10:
                return ((com.ralnerio.ThreadObserver) target).hashCode();
            case 11:
                return ((ThreadConsumer) target).hashCode();
            case 12:
                return ((com.jalbelia.ConfigCallbacks) target).hashCode();
            case 13:
                return ((com.popup.PopupCallback) target).hashCode();
            case 14:
                return ((PopupConsumer) target).hashCode();
            case 15:
                return ((com.prinolix.popup.ViewClickHandler) target).hashCode();
            case 16:
                return ((com.dortara.ActionLambda) target).hashCode();
            case 17:
                return ((com.dortara.ActionLambda) target).hashCode();
            case 18:
                return ((com.selvirix.ArticleCallback) target).hashCode();
            case 19:
                return ((com.selvirix.ArticleObserver) target).hashCode();
            case 20:
                return ((com.selvirix.ArticleConsumer) target).hashCode();
            case 21:
                return ((com.home.vod.VodHomeCallback) target).hashCode();
            case 22:
                return ((com.pridatec.callbacks.CommentDetailHandler) target).hashCode();
            // Mirrors the default of the other methods, so a kind outside 0 to 22 must still be
            // paired with a CommentsActivityEventHandler target.
            default:
                return ((com.pridatec.callbacks.CommentsActivityEventHandler) target).hashCode();
        }
    }

    /**
     * Returns the wrapped target itself after the kind-selected cast. Other delegates' equals
     * compares against this value, so returning anything else would change equality for every
     * delegate compared with this one.
     */
    @Override
    public final com.functions.Invokable getTarget() {
        // Casting here makes a mismatched kind fail when the target is read rather than later when
        // a caller uses it; a null target comes back as null, since casting null never throws.
        switch (kind) {
            case 0:
                return (CommentDetailCallbacks) target;
            case 1:
                return (ReplyHintHandler) target;
            case 2:
                return (CommentConsumer) target;
            case 3:
                return (com.calrinia.TradeFragmentAction) target;
            case 4:
                return (com.app.mainthread.ActionDispatcher) target;
            case 5:
                return (com.lanlarix.CommonCallback) target;
            case 6:
                return (com.lanlarix.CommonObserver) target;
            case 7:
                return (CommonConsumer) target;
            case 8:
                return (CommonAction) target;
            case 9:
                return (com.ralnerio.ThreadCallback) target;
            case 10:
                return (com.ralnerio.ThreadObserver) target;
            case 11:
                return (ThreadConsumer) target;
            case 12:
                return (com.jalbelia.ConfigCallbacks) target;
            case 13:
                return (com.popup.PopupCallback) target;
            case 14:
                return (PopupConsumer) target;
            case 15:
                return (com.prinolix.popup.ViewClickHandler) target;
            case 16:
                return (com.dortara.ActionLambda) target;
            case 17:
                return (com.dortara.ActionLambda) target;
            case 18:
                return (com.selvirix.ArticleCallback) target;
            case 19:
                return (com.selvirix.ArticleObserver) target;
            case 20:
                return (com.selvirix.ArticleConsumer) target;
            case 21:
                return (com.home.vod.VodHomeCallback) target;
            case 22:
                return (com.pridatec.callbacks.CommentDetailHandler) target;
            default:
                return (com.pridatec.callbacks.CommentsActivityEventHandler) target;
        }
    }

    /**
     * Passes the received value unchanged to the target's invoke; the target alone decides what
     * happens, and any exception it throws reaches the caller. No branch falls through, because
     * each invoke is followed by its own return.
     */
    @Override
    public final void dispatch(Object obj) {
        // The chosen cast is the only difference between branches, and a null obj is passed along
        // as is.
        switch (kind) {
            case 0:
                ((CommentDetailCallbacks) target).invoke(obj);
                return;
            case 1:
                ((ReplyHintHandler) target).invoke(obj);
                return;
            case 2:
                ((CommentConsumer) target).invoke(obj);
                return;
            case 3:
                ((com.calrinia.TradeFragmentAction) target).invoke(obj);
                return;
            case 4:
                ((com.app.mainthread.ActionDispatcher) target).invoke(obj);
                return;
            case 5:
                ((com.lanlarix.CommonCallback) target).invoke(obj);
                return;
            case 6:
                ((com.lanlarix.CommonObserver) target).invoke(obj);
                return;
            case 7:
                ((CommonConsumer) target).invoke(obj);
                return;
            case 8:
                ((CommonAction) target).invoke(obj);
                return;
            case 9:
                ((com.ralnerio.ThreadCallback) target).invoke(obj);
                return;
            case 10:
                ((com.ralnerio.ThreadObserver) target).invoke(obj);
                return;
            case 11:
                ((ThreadConsumer) target).invoke(obj);
                return;
            case 12:
                ((com.jalbelia.ConfigCallbacks) target).invoke(obj);
                return;
            case 13:
                ((com.popup.PopupCallback) target).invoke(obj);
                return;
            case 14:
                ((PopupConsumer) target).invoke(obj);
                return;
            case 15:
                ((com.prinolix.popup.ViewClickHandler) target).invoke(obj);
                return;
            case 16:
                ((com.dortara.ActionLambda) target).invoke(obj);
                return;
            case 17:
                ((com.dortara.ActionLambda) target).invoke(obj);
                return;
            case 18:
                ((com.selvirix.ArticleCallback) target).invoke(obj);
                return;
            case 19:
                ((com.selvirix.ArticleObserver) target).invoke(obj);
                return;
            case 20:
                ((com.selvirix.ArticleConsumer) target).invoke(obj);
                return;
            case 21:
                ((com.home.vod.VodHomeCallback) target).invoke(obj);
                return;
            case 22:
                ((com.pridatec.callbacks.CommentDetailHandler) target).invoke(obj);
                return;
            // Any kind not matched above, such as 23, dispatches through
            // CommentsActivityEventHandler.
            default:
                ((com.pridatec.callbacks.CommentsActivityEventHandler) target).invoke(obj);
                return;
        }
    }
}
