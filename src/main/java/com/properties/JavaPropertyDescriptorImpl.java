/*
 * Describes a property read from Java, adding two things to the base property descriptor: an
 * enhanced-nullability flag and an optional single key–value pair of user data. Instances come
 * from create, from createSubstitutedCopy, which drops the source, and from enhance, which
 * rebuilds the property with new types and gives it fresh accessors. Each entry point checks its
 * required arguments and reports a null through throwNullabilityError, whose index picks the
 * parameter and method named in the message. The flag governs isConst, and the pair is the only
 * data getUserDataFor returns.
 */
package com.properties;

import com.annotations.ActionCallback;
import com.annotations.AnnotationEntry;
import com.annotations.AnnotationSet;
import com.declarations.AccessVisibility;
import com.declarations.DataKey;
import com.declarations.Declaration;
import com.declarations.EmptySourceInfo;
import com.declarations.ItemHolderInfo;
import com.declarations.MemberKind;
import com.declarations.ModalityKind;
import com.declarations.SourceInfo;
import com.declarations.ValueParameterInfo;
import com.descriptorutil.ReceiverFactory;
import com.javaannotations.JavaAnnotationSet;
import com.lanbelor.JavaElementHolder;
import com.jvmnames.AnnotationNames;
import com.garnovo.TypeChecks;
import com.garnovo.TypeRef;
import com.lists.BlankList;
import com.names.BoolCallback;
import com.names.QualifiedName;
import com.nullability.DefaultAnnotations;
import com.propertyimpl.BasePropertyDescriptor;
import com.propertyimpl.PropertyGetter;
import com.propertyimpl.PropertySetter;
import com.typeannotations.TypeAnnotations;
import com.typeutil.StringTypes;
import com.typeutil.TypeKinds;
import com.util.Pair2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class JavaPropertyDescriptorImpl extends BasePropertyDescriptor implements EnhanceableDescriptor {
    /**
     * Copied into every descriptor that enhance and createSubstitutedCopy build; when it is false,
     * isConst always returns false.
     */
    public final boolean enhancedNullability;
    /**
     * Holds at most one user-data entry, key first and value second; null means there is no user
     * data at all.
     */
    public final Pair2 userDataPair;

    public JavaPropertyDescriptorImpl(Declaration containingDeclaration, AnnotationSet annotations, ModalityKind modality, AccessVisibility visibility, boolean isVar, BoolCallback name, SourceInfo source, ItemHolderInfo original, MemberKind kind, boolean enhancedNullability, Pair2 userDataPair) {
        // Java requires the super call first, so the base descriptor receives the arguments before
        // the null checks below run. The five trailing booleans are always false from this
        // constructor.
        super(containingDeclaration, original, annotations, modality, visibility, isVar, name, kind, source, false, false, false, false, false);
        // Indices 0 to 6 name parameters of <init>. The checks run in declaration order, so the
        // first null argument is the one reported.
        if (containingDeclaration == null) {
            throwNullabilityError(0);
            // Never reached, because throwNullabilityError always throws; it only lets the branch
            // end in a throw under Java's flow rules.
            throw null;
        }
        if (annotations == null) {
            throwNullabilityError(1);
            throw null;
        }
        if (modality == null) {
            throwNullabilityError(2);
            throw null;
        }
        if (visibility == null) {
            throwNullabilityError(3);
            throw null;
        }
        if (name == null) {
            throwNullabilityError(4);
            throw null;
        }
        if (source == null) {
            throwNullabilityError(5);
            throw null;
        }
        if (kind == null) {
            throwNullabilityError(6);
            throw null;
        }
        this.enhancedNullability = enhancedNullability;
        this.userDataPair = userDataPair;
    }

    /**
     * Builds a declaration-kind descriptor with no original and no user data, using the Java
     * element as its source. Its own checks use indices 7, 9 and 11. A null annotations,
     * visibility or element is still caught by the constructor, but it is reported as an <init>
     * argument under index 1, 3 or 5.
     */
    public static JavaPropertyDescriptorImpl create(Declaration containingDeclaration, JavaAnnotationSet annotations, ModalityKind modality, AccessVisibility visibility, boolean isVar, BoolCallback name, JavaElementHolder javaElement, boolean enhancedNullability) {
        if (containingDeclaration == null) {
            throwNullabilityError(7);
            throw null;
        }
        if (modality == null) {
            throwNullabilityError(9);
            throw null;
        }
        if (name == null) {
            throwNullabilityError(11);
            throw null;
        }
        return new JavaPropertyDescriptorImpl(containingDeclaration, annotations, modality, visibility, isVar, name, javaElement, null, MemberKind.DECLARATION, enhancedNullability, null);
    }

    // Index 21 reports a null return value; every other index names the null parameter and its method.
    public static void throwNullabilityError(int i) {
        String format = i != 21 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[i != 21 ? 3 : 2];
        // Indices that name the same parameter in different methods share a case; for example, 4
        // and 11 both give 'name'. Index 0, index 7 and any unlisted index fall to
        // containingDeclaration.
        switch (i) {
            case 1:
            case 8:
                args[0] = "annotations";
                break;
            case 2:
            case 9:
                args[0] = "modality";
                break;
            case 3:
            case 10:
                args[0] = "visibility";
                break;
            case 4:
            case 11:
                args[0] = "name";
                break;
            case 5:
            case 12:
            case 18:
                args[0] = "source";
                break;
            case 6:
            case 16:
                args[0] = "kind";
                break;
            case 13:
                args[0] = "newOwner";
                break;
            case 14:
                args[0] = "newModality";
                break;
            case 15:
                args[0] = "newVisibility";
                break;
            case 17:
                args[0] = "newName";
                break;
            case 19:
                args[0] = "enhancedValueParameterTypes";
                break;
            case 20:
                args[0] = "enhancedReturnType";
                break;
            case 21:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
                break;
            case 22:
                args[0] = "inType";
                break;
            default:
                args[0] = "containingDeclaration";
                break;
        }
        if (i != 21) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
        } else {
            args[1] = "enhance";
        }
        // Picks the method by index range: 7–12 give create, 13–18 createSubstitutedCopy, 19–20
        // enhance, and 22 setInType. Index 0–6 or any unlisted index gives <init>, and 21 already
        // holds its method in args[1].
        switch (i) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                args[2] = "create";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                args[2] = "createSubstitutedCopy";
                break;
            case 19:
            case 20:
                args[2] = "enhance";
                break;
            case 21:
                break;
            case 22:
                args[2] = "setInType";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String message = String.format(format, args);
        // A null argument becomes IllegalArgumentException and a null return becomes
        // IllegalStateException; no path returns normally.
        throw i != 21 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Builds a new descriptor that shares this one's attributes but carries the given user-data
     * pair, return type and receiver type, then rebuilds the accessors so that they belong to the
     * copy.
     */
    @Override
    public final EnhanceableDescriptor enhance(TypeRef receiverType, ArrayList valueParameterTypes, TypeRef returnType, Pair2 pair) {
        // A descriptor that is its own original passes null, so the copy does not point back at
        // it. Otherwise the copy shares this descriptor's original, and the new accessors take
        // that original's getter and setter as theirs.
        ItemHolderInfo original = getOriginal() == this ? null : getOriginal();
        JavaPropertyDescriptorImpl copy = new JavaPropertyDescriptorImpl(getContainingDeclaration(), getAnnotations(), getModality(), getVisibility(), isVar, getName(), getSource(), original, getKind(), this.enhancedNullability, pair);
        PropertyGetter getter = this.getter;
        PropertyGetter newGetter = null;
        if (getter != null) {
            newGetter = new PropertyGetter(copy, getter.getAnnotations(), getter.getModality(), getter.getVisibility(), getter.isDefault, getter.isExternal, getter.isInline, getKind(), original == null ? null : original.getGetter(), getter.getSource());
            newGetter.initialSignature = getter.initialSignature;
            newGetter.returnType = returnType;
        }
        PropertySetter setter = this.setter;
        PropertySetter newSetter = null;
        if (setter != null) {
            newSetter = new PropertySetter(copy, setter.getAnnotations(), setter.getModality(), setter.getVisibility(), setter.isDefault, setter.isExternal, setter.isInline, getKind(), original == null ? null : original.getSetter(), setter.getSource());
            newSetter.initialSignature = setter.initialSignature;
            // Only the setter's first value parameter is carried over; a null there is reported
            // through PropertySetter's own index 6.
            ValueParameterInfo parameter = (ValueParameterInfo) setter.getValueParameters().get(0);
            if (parameter == null) {
                PropertySetter.throwNullabilityError(6);
                throw null;
            }
            newSetter.parameter = parameter;
        }
        copy.initialize(newGetter, newSetter, backingField, delegateField);
        Function0 initializerFactory = compileTimeInitializerFactory;
        if (initializerFactory != null) {
            copy.setCompileTimeInitializer(compileTimeInitializer, initializerFactory);
        }
        copy.setOverriddenDescriptors(getOverriddenDescriptors());
        // A non-null receiverType becomes an extension receiver, created with this descriptor as
        // its owner argument. The dispatch receiver and type parameters are kept, and context
        // receivers are set to an empty list.
        copy.setSignature(returnType, getTypeParameters(), dispatchReceiver, receiverType != null ? ReceiverFactory.createExtensionReceiver(this, receiverType, ActionCallback.NONE) : null, BlankList.INSTANCE);
        return copy;
    }

    /**
     * Gives the copy an empty source whatever this descriptor had, while annotations, isVar, the
     * nullability flag and the user-data pair carry over unchanged; its checks use indices 13 to
     * 17.
     */
    @Override
    public final BasePropertyDescriptor createSubstitutedCopy(Declaration newOwner, ModalityKind newModality, AccessVisibility newVisibility, ItemHolderInfo original, MemberKind kind, BoolCallback newName) {
        EmptySourceInfo noSource = SourceInfo.EMPTY;
        if (newOwner == null) {
            throwNullabilityError(13);
            throw null;
        }
        if (newModality == null) {
            throwNullabilityError(14);
            throw null;
        }
        if (newVisibility == null) {
            throwNullabilityError(15);
            throw null;
        }
        if (kind == null) {
            throwNullabilityError(16);
            throw null;
        }
        if (newName == null) {
            throwNullabilityError(17);
            throw null;
        }
        return new JavaPropertyDescriptorImpl(newOwner, getAnnotations(), newModality, newVisibility, isVar, newName, noSource, original, kind, this.enhancedNullability, this.userDataPair);
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    /**
     * Acts as a one-entry map: returns the pair's value only when its key equals the given key,
     * and null when there is no pair or the keys differ.
     */
    @Override
    public final Object getUserDataFor(DataKey key) {
        Pair2 pair = this.userDataPair;
        if (pair != null && pair.getFirst().equals(key)) {
            return pair.getSecond();
        }
        return null;
    }

    /**
     * Returns true only when enhanced nullability is on. Because && binds tighter than ||, the
     * outer test passes for a non-nullable primitive or String, or for any enum. The inner test
     * then rejects types carrying the enhanced-nullability annotation, except enums. For example,
     * a non-null int without the annotation gives true, an annotated non-null String gives false,
     * and a nullable enum gives true.
     */
    @Override
    public final boolean isConst() {
        TypeRef type = getType();
        if (this.enhancedNullability) {
            if ((TypeKinds.isPrimitive(type) || StringTypes.isString(type)) && !TypeChecks.isNullableType(type) || TypeKinds.isEnum(type)) {
                AnnotationEntry defaultEntry = DefaultAnnotations.DEFAULT_ENTRY;
                QualifiedName annotationName = AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
                if (!TypeAnnotations.hasAnnotation(type, annotationName) || TypeKinds.isEnum(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setType(TypeRef type) {
    }
}
