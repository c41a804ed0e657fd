/*
 * Runs one of many small callbacks, picked by QtN. Cases 0 through 28 each have their own body,
 * and every other value falls to the default, which treats the argument as a View. Each body casts
 * BGL to the one type it needs and casts the argument to its own input type, so pairing an index
 * with the wrong captured object or argument fails with a ClassCastException. The bodies build
 * kotlinx.serialization descriptors, forward items to stored callbacks, clear form fields,
 * validate trade-account forms, dismiss dialogs, open routes through RouteRegistry, or register
 * startup tasks. privateField supports the serialization bodies by reading library-private fields
 * through reflection.
 */
package com.BrileMex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.c.data.LineItem;
import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.app.start.App;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.widget.component.XuAdPauseView;
import com.solrenix.film.video.widget.component.XuVodCastView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

// Several one-argument lambdas merged into one class: QtN selects the body, BGL is the captured value.
public final class Hsu implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the body that invoke runs. It is fixed at construction, so one instance always runs
     * the same body.
     */
    public final int QtN;
    /**
     * The object the selected body acts on. Its required type depends on QtN, for example a
     * PolymorphicSerializer for 13 or a Dialog for 16.
     */
    public final Object BGL;

    /**
     * Takes the captured object first and the index second, which is the reverse of the field
     * order.
     */
    public Hsu(Object captured, int index) {
        QtN = index;
        BGL = captured;
    }

    /**
     * Returns Unit for the side-effect bodies and a String for the formatting bodies 1, 14 and 26.
     */
    @Override
    public final Object invoke(Object argument) {
        // Shared return value for every body that only has side effects.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = BGL;
        switch (QtN) {
            case 0:
                {
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Reads the serializer's private _annotations list and installs it on the
                    // builder, so the built descriptor carries the same annotations.
                    java.util.List annotations = (java.util.List) privateField((kotlinx.serialization.internal.ObjectSerializer) target, "_annotations");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                    builder.setAnnotations(annotations);
                    return unit;
                }
            case 1:
                {
                    int index = (Integer) argument;
                    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor) target;
                    // Formats one element as "name: serialName"; an element named "id" whose
                    // descriptor is "kotlin.Int" yields "id: kotlin.Int".
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            case 2:
                {
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                    kotlinx.serialization.internal.TripleSerializer serializer = (kotlinx.serialization.internal.TripleSerializer) target;
                    // Declares the three components in order as elements named first, second and
                    // third. Each uses its own serializer's descriptor and no annotations, and
                    // false marks each one as not optional.
                    builder.element("first", ((kotlinx.serialization.KSerializer) privateField(serializer, "aSerializer")).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                    builder.element("second", ((kotlinx.serialization.KSerializer) privateField(serializer, "bSerializer")).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                    builder.element("third", ((kotlinx.serialization.KSerializer) privateField(serializer, "cSerializer")).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                    return unit;
                }
            case 3:
                {
                    LineItem item = (LineItem) argument;
                    int stable = XuArchActivity.DEFAULT_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                    // A null callback means nobody is listening, so the item is dropped without
                    // error.
                    kotlin.jvm.functions.Function1 callback = ((XuArchActivity) target).lineCallback;
                    if (callback != null) {
                        callback.invoke(item);
                    }
                    return unit;
                }
            case 4:
                {
                    LineItem item = (LineItem) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                    // Same forwarding as case 3, but through the dialog fragment's pending
                    // callback.
                    kotlin.jvm.functions.Function1 callback = ((com.gallenia.BaseDialogFragment) target).pendingCallback;
                    if (callback != null) {
                        callback.invoke(item);
                    }
                    return unit;
                }
            case 5:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    SecuritySettingActivity activity = (SecuritySettingActivity) target;
                    // The text is trimmed before it is measured, so surrounding spaces don't count
                    // toward the length.
                    String code = kotlin.text.StringsKt.trim(String.valueOf(activity.getBinding().inputEdit.getText())).toString();
                    // Only exactly six characters proceed, since the length test already covers
                    // the empty case. For example, " 12345 " trims to five characters and shows
                    // the toast.
                    if (code.length() == 0 || code.length() != 6) {
                        com.toast.ToastUtils.showToast(activity, "\u5b89\u5168\u7801\u8bf7\u8bbe\u7f6e\u5b8c\u6574");
                    } else {
                        // The phone code and the typed code travel as query parameters of the
                        // route URI.
                        String url = "sb/security_confirm?phoneCode="
                                + activity.getPhoneCode() + "&code=" + code;
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(url);
                        com.quanerel.RouteRegistry.openExternalUri2(activity, uri, bundle, null, new com.dialog.util.UriSession());
                        // The activity finishes right after handing off to the route, so this
                        // entry screen leaves the back stack.
                        activity.finish();
                    }
                    return unit;
                }
            case 6:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    com.jalnenor.CardFormWithTipBinding binding = (com.jalnenor.CardFormWithTipBinding) target;
                    // Clears all three inputs of the form, as cases 7 and 11 do for their own
                    // bindings.
                    binding.phoneEdit.setText("");
                    binding.cardNameEdit.setText("");
                    binding.cardNumEdit.setText("");
                    return unit;
                }
            case 7:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    com.solrovan.BankFormBinding binding = (com.solrovan.BankFormBinding) target;
                    binding.cardNameEdit.setText("");
                    binding.cardNumEdit.setText("");
                    binding.phoneEdit.setText("");
                    return unit;
                }
            case 8:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    com.calrinia.TradeBankFragment fragment = (com.calrinia.TradeBankFragment) target;
                    fragment.getClass();
                    // Without a security code, the ConfirmDialog held by operationArg is shown and
                    // no field is checked.
                    if (!com.game.UserSession.isSecurityCodeSet()) {
                        ((com.brilaria.ConfirmDialog) fragment.operationArg.getValue()).show();
                    } else {
                        // In edit mode the existing account must be present and editable;
                        // otherwise a message is shown and the handler returns early.
                        if (!fragment.isAddMode) {
                            TradeAccount tradeAccount = fragment.tradeAccount;
                            if (tradeAccount == null || !tradeAccount.getCanEdit()) {
                                com.toast.ToastUtils.showMessage(fragment,
                                        "\u8d26\u53f7\u4fe1\u606f\u5f02\u5e38\u6216\u8005\u4e0d\u80fd\u4fee\u6539\uff01");
                                return unit;
                            }
                        }
                        // Fields are checked in the order bank name, card name, card number. The
                        // first blank one gets a message and the rest are not checked. Only when
                        // all three are filled does the security-code dialog open, with an empty
                        // link.
                        if (kotlin.text.StringsKt.isBlank(fragment.getBankName())) {
                            com.toast.ToastUtils.showMessage(fragment, "\u63d0\u73b0\u94f6\u884c\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
                        } else if (kotlin.text.StringsKt.isBlank(fragment.getCardName())) {
                            com.toast.ToastUtils.showMessage(fragment, "\u771f\u5b9e\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                        } else if (kotlin.text.StringsKt.isBlank(fragment.getCardNumber())) {
                            com.toast.ToastUtils.showMessage(fragment, "\u94f6\u884c\u5e10\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                        } else {
                            ((com.brilaria.SecurityCodeDialog) fragment.tradeAccountIdArg.getValue()).showWithLink("");
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    View view = (View) argument;
                    // Clears only the card number input.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    ((com.jalnenor.CardNumInputBinding) target).cardNumEdit.setText("");
                    return unit;
                }
            case 10:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    // Same flow as case 8, but it uses payTypePicker and accountPicker and checks
                    // a single address field read by getCardNumber.
                    com.calrinia.TradeUsdtFragment fragment = (com.calrinia.TradeUsdtFragment) target;
                    fragment.getClass();
                    if (!com.game.UserSession.isSecurityCodeSet()) {
                        ((com.brilaria.ConfirmDialog) fragment.payTypePicker.getValue()).show();
                    } else {
                        if (!fragment.isAddOperation) {
                            TradeAccount tradeAccount = fragment.tradeAccount;
                            if (tradeAccount == null || !tradeAccount.getCanEdit()) {
                                com.toast.ToastUtils.showMessage(fragment,
                                        "\u8d26\u53f7\u4fe1\u606f\u5f02\u5e38\u6216\u8005\u4e0d\u80fd\u4fee\u6539\uff01");
                                return unit;
                            }
                        }
                        if (kotlin.text.StringsKt.isBlank(fragment.getCardNumber())) {
                            com.toast.ToastUtils.showMessage(fragment, "USDT/TRX\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
                        } else {
                            ((com.brilaria.SecurityCodeDialog) fragment.accountPicker.getValue()).showWithLink("");
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    com.jalnenor.CardFormBinding binding = (com.jalnenor.CardFormBinding) target;
                    binding.phoneEdit.setText("");
                    binding.cardNameEdit.setText("");
                    binding.cardNumEdit.setText("");
                    return unit;
                }
            case 12:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    NestedScrollView scrollView = ((com.solrovan.ActivityThreadDetailBinding) target).scrollView;
                    // Scrolling by the negated current offsets brings the view back to the
                    // top-left with animation; for example, at scrollY 900 it scrolls by -900.
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                    // 8 is View.GONE, so the clicked back-to-top control disappears after use.
                    view.setVisibility(8);
                    return unit;
                }
            case 13:
                {
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Adds a required String-typed element named "type", with no annotations.
                    builder.element("type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                    kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) target;
                    // The "value" element is a contextual descriptor with no elements, named after
                    // the base class; a base class Animal gives
                    // "kotlinx.serialization.Polymorphic<Animal>".
                    builder.element("value",
                            kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                            kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], descriptorBuilder -> kotlin.Unit.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
                    // As in case 0, the serializer's private annotations are copied onto the built
                    // descriptor.
                    java.util.List annotations = (java.util.List) privateField(serializer, "_annotations");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                    builder.setAnnotations(annotations);
                    return unit;
                }
            case 14:
                {
                    int index = (Integer) argument;
                    kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor = (kotlinx.serialization.descriptors.SerialDescriptorImpl) target;
                    // Same "name: serialName" format as case 1, here for a SerialDescriptorImpl.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            // Runs the callback stored in tag before dismissing. tag must hold a kotlin.jvm.functions.Function0, or
            // the cast throws.
            case 15:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                    com.lorrorix.dialog.ImageDialog dialog = (com.lorrorix.dialog.ImageDialog) target;
                    ((kotlin.jvm.functions.Function0) dialog.tag).invoke();
                    dialog.dismiss();
                    return unit;
                }
            case 16:
                // Cases 16, 17, 20 and 25 share this body: any click just dismisses the captured
                // dialog.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                ((android.app.Dialog) target).dismiss();
                return unit;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                ((android.app.Dialog) target).dismiss();
                return unit;
            case 18:
                // Unlike case 15, this dismisses the image dialog without running its tag
                // callback.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                ((com.lorrorix.dialog.ImageDialog) target).dismiss();
                return unit;
            case 19:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                    com.lorrorix.dialog.RedeemCodeDialog dialog = (com.lorrorix.dialog.RedeemCodeDialog) target;
                    // ready is set before dismiss(), so it already reads true while the dismissal
                    // runs.
                    dialog.ready = true;
                    dialog.dismiss();
                    return unit;
                }
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                ((android.app.Dialog) target).dismiss();
                return unit;
            case 21:
                {
                    com.talviro.StartupParams params = (com.talviro.StartupParams) argument;
                    int stable = App.DEFAULT_FLAG;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "$this$launch");
                    App app;
                    // Registers each startup task under a name. app is assigned inline here and
                    // reused by the later tasks, and the trailing numbers are passed through
                    // unchanged.
                    com.talviro.StartupParams.addTask(params, "mmkv", null, new com.torvelia.StartupTask(app = (App) target, 4), 126);
                    com.talviro.StartupParams.addTask(params, "user", null, new com.app.init.InitTask(5), 126);
                    com.talviro.StartupParams.addTask(params, "env", null, new com.torvelia.StartupTask(app, 6), 126);
                    com.talviro.StartupParams.addTask(params, "http", null, new com.torvelia.StartupTask(app, 7), 126);
                    com.talviro.StartupParams.addTask(params, "device", null, new com.torvelia.StartupTask(app, 8), 126);
                    com.talviro.StartupParams.addTask(params, "network", null, new com.torvelia.StartupTask(app, 0), 118);
                    com.talviro.StartupParams.addTask(params, "base", null, new com.app.init.InitTask(1), 118);
                    com.talviro.StartupParams.addTask(params, "coil", null, new com.torvelia.StartupTask(app, 1), 118);
                    com.talviro.StartupParams.addTask(params, "video", null, new com.torvelia.StartupTask(app, 2), 118);
                    com.talviro.StartupParams.addTask(params, "router", null, new com.torvelia.StartupTask(app, 3), 118);
                    com.talviro.StartupParams.addTask(params, "view", null, new com.app.init.InitTask(app, 3), 118);
                    // The only task with declared prerequisites: "ad" lists "http", "device" and
                    // "user", while every other task passes null.
                    com.talviro.StartupParams.addTask(params, "ad", kotlin.collections.SetsKt.setOf(new String[]{"http", "device", "user"}),
                            new com.app.init.InitTask(app, 4), 54);
                    com.talviro.StartupParams.addTask(params, "hen", null, new com.torvelia.StartupTask(app, 5), 118);
                    return unit;
                }
            case 22:
                {
                    View view = (View) argument;
                    int stable = XuAdPauseView.DEFAULT_FLAG;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    XuAdPauseView pauseView = (XuAdPauseView) target;
                    // Hides the pause ad and, if a controller wrapper is attached, shows the
                    // player controls again; with a null wrapper the controls stay as they were.
                    pauseView.setVisibility(8);
                    ControlWrapper wrapper = pauseView.controlWrapper;
                    if (wrapper != null) {
                        wrapper.show();
                    }
                    return unit;
                }
            case 23:
                {
                    View view = (View) argument;
                    int stable = XuVodCastView.CAST_FLAG;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    ((com.gardelia.CastClickAction) target).invoke();
                    return unit;
                }
            case 24:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    ((com.solrovan.ActivityCinemaBinding) target).scroll.scrollTo(0, 0);
                    view.setVisibility(8);
                    return unit;
                }
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) argument, "it");
                ((android.app.Dialog) target).dismiss();
                return unit;
            case 26:
                // An element that is the collection itself prints as "(this Collection)", which
                // stops endless recursion when the collection is rendered as text. Any other
                // element, null included, goes through String.valueOf.
                return argument == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(argument);
            case 27:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    // Opens the security-phone route from the clicked view's context, then clears
                    // the dialog's currentLinkUrl before dismissing it.
                    Uri uri = Uri.parse("sb/security_phone");
                    com.quanerel.RouteRegistry.openExternalUri2(context, uri, bundle, null, new com.dialog.util.UriSession());
                    com.brilaria.SecurityCodeDialog dialog = (com.brilaria.SecurityCodeDialog) target;
                    dialog.currentLinkUrl = "";
                    dialog.dismiss();
                    return unit;
                }
            case 28:
                {
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    // Opens the play-log route before dismissing the dialog.
                    Uri uri = Uri.parse("sb/play_log");
                    com.quanerel.RouteRegistry.openExternalUri2(context, uri, bundle, null, new com.dialog.util.UriSession());
                    ((com.brilaria.ThemedDialog) target).dismiss();
                    return unit;
                }
            default:
                {
                    // Reached for 29 and any other unmatched QtN; it opens the trade-way route and
                    // dismisses the payment-way dialog.
                    View view = (View) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("sb/trade_way");
                    com.quanerel.RouteRegistry.openExternalUri2(context, uri, bundle, null, new com.dialog.util.UriSession());
                    ((com.brilaria.PaymentWayDialog) target).dismiss();
                    return unit;
                }
        }
    }

    // The library keeps these fields private; the merged lambdas read them directly.
    private static Object privateField(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself and not its superclasses, so
            // the field must be declared exactly there.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            // setAccessible lifts the private modifier so that get can read the value.
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field surfaces as an unchecked IllegalStateException that
            // wraps the reflection error.
            throw new IllegalStateException(e);
        }
    }
}
