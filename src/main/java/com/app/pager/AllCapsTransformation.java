/*
 * Single-line text transformation that upper-cases the text produced by the single-line
 * transformation, using the configured locale.
 */
package com.app.pager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation extends SingleLineTransformationMethod {

    /**
     * Passed straight to String.toUpperCase, so it has to be set before any text is transformed.
     */
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence charSequence1 = super.getTransformation(charSequence, view);
        return charSequence1 != null ? charSequence1.toString().toUpperCase(locale) : null;
    }
}
