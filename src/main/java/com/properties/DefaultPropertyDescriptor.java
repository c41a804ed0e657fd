/*
 * A final subclass of JavaPropertyDescriptorImpl that adds no behaviour and only forwards its
 * eleven constructor arguments unchanged.
 */
package com.properties;

import com.annotations.AnnotationSet;
import com.declarations.AccessVisibility;
import com.declarations.Declaration;
import com.declarations.ItemHolderInfo;
import com.declarations.MemberKind;
import com.declarations.ModalityKind;
import com.declarations.SourceInfo;
import com.names.BoolCallback;
import com.util.Pair2;

public final class DefaultPropertyDescriptor extends JavaPropertyDescriptorImpl {
    public DefaultPropertyDescriptor(
            Declaration containingDeclaration,
            AnnotationSet annotations,
            ModalityKind modality,
            AccessVisibility visibility,
            boolean isVar,
            BoolCallback name,
            SourceInfo source,
            ItemHolderInfo original,
            MemberKind kind,
            boolean enhancedNullability,
            Pair2 userDataPair) {
        // Passes the arguments in the order the parent constructor declares them, so the parent's
        // null checks report violations under its own indices 0 to 6.
        super(containingDeclaration, annotations, modality, visibility, isVar, name, source, original, kind, enhancedNullability, userDataPair);
    }
}
