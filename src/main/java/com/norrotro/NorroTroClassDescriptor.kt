/*
 * Describes a Java class, read through reflection, as a class descriptor for the resolver. Kind,
 * modality, visibility and inner-ness are computed once from the java.lang.Class modifiers during
 * construction, and the matching overrides just return those fields. Scopes, annotations and the
 * supertype value are built against innerContext, a child context for this class. Supertypes and
 * type parameters are computed only on first access through NorroTroClassFunctions, and sealed
 * subclasses are resolved again on every call.
 */
package com.norrotro

import com.annotationresolve.AnnotationResolver
import com.annotations.Annotations
import com.contexts.ContextFactory
import com.descriptorimpl.ClassConstructorDescriptorImpl
import com.descriptorimpl.ClassDescriptorBase
import com.descriptors.ClassDescriptor
import com.descriptors.ClassKind
import com.descriptors.DeclarationDescriptor
import com.descriptors.DescriptorVisibilities
import com.descriptors.DescriptorVisibility
import com.descriptors.Modality
import com.descriptors.PrivateVisibility
import com.descriptors.PublicVisibility
import com.descriptors.ScopesHolderForClass
import com.descriptors.ValueClassRepresentation
import com.descriptors.Visibility
import com.descriptorutil.DescriptorUtils
import com.javadescriptors.JavaClassDescriptor
import com.javaresolve.JavaResolverComponents
import com.javaresolve.NorroTroAnnotations
import com.javavisibility.JavaVisibilities
import com.refinement.TypeRefiner
import com.reflectjava.ReflectJavaClass
import com.reflectjava.ReflectJavaClassType
import com.resolvecontext.LazyResolverContext
import com.resolveutil.ResolveUtils
import com.scopes.InnerClassesScope
import com.scopes.MemberScope
import com.storage.LockBasedLazyValue
import com.typeresolve.JavaTypeResolver
import com.types.TypeConstructor
import com.types.TypeFunctions
import com.types.TypeUsage
import com.visibilities.PackageVisibility
import com.visibilities.ProtectedAndPackageVisibility
import com.visibilities.ProtectedStaticVisibility

import java.lang.reflect.Method
import java.lang.reflect.Modifier

public class NorroTroClassDescriptor(
    @JvmField public val outerContext: LazyResolverContext,
    containingDeclaration: DeclarationDescriptor,
    @JvmField public val jClass: ReflectJavaClass,
    @JvmField public val outerDescriptor: ClassDescriptor?,
) : ClassDescriptorBase(
    (outerContext.components as JavaResolverComponents).storageManager,
    containingDeclaration,
    jClass.name(),
    (outerContext.components as JavaResolverComponents).sourceElementFactory.source(jClass),
), JavaClassDescriptor {
    /**
     * Kotlin initializes properties in declaration order, so this context must stay above
     * memberScope, scopesHolder, staticScope, annotations and lazySupertypes, which all read it
     * during construction.
     */
    @JvmField
    public val innerContext: LazyResolverContext =
        ContextFactory.childForClass(outerContext, this, jClass, 4)

    /**
     * Not computed during construction; the second argument of NorroTroClassFunctions is 0 here
     * and 1 for lazySupertypes.
     */
    @JvmField
    public val lazyTypeParameters: Lazy<Any?> =
        lazy(NorroTroClassFunctions(this, 0))

    @JvmField
    public val classKind: ClassKind =
        if (jClass.klass.isAnnotation) {
            ClassKind.ANNOTATION_CLASS
        } else if (jClass.klass.isInterface) {
            ClassKind.INTERFACE
        } else if (jClass.klass.isEnum) {
            ClassKind.ENUM_CLASS
        } else {
            ClassKind.CLASS
        }

    /**
     * Annotation and enum classes are always FINAL. Otherwise sealed wins over abstract, and
     * interfaces count as abstract, so a plain Java interface gives ABSTRACT, a concrete class
     * without the final modifier gives OPEN, and only a declared final class gives FINAL.
     */
    @JvmField
    public val modality: Modality =
        if (jClass.klass.isAnnotation.not() && jClass.klass.isEnum.not()) {
            val isSealed = jClass.isSealed()
            val isAbstract = jClass.isSealed() ||
                Modifier.isAbstract(jClass.klass.modifiers) ||
                jClass.klass.isInterface
            val isFinal = Modifier.isFinal(jClass.klass.modifiers)

            if (isSealed) {
                Modality.SEALED
            } else if (isAbstract) {
                Modality.ABSTRACT
            } else if (isFinal.not()) {
                Modality.OPEN
            } else {
                Modality.FINAL
            }
        } else {
            Modality.FINAL
        }

    /**
     * Protected splits on static: a protected static nested class gets ProtectedStaticVisibility,
     * a protected inner class ProtectedAndPackageVisibility, and a class with no access modifier
     * falls through to PackageVisibility.
     */
    @JvmField
    public val visibility: Visibility =
        if (Modifier.isPublic(jClass.klass.modifiers)) {
            PublicVisibility
        } else if (Modifier.isPrivate(jClass.klass.modifiers)) {
            PrivateVisibility
        } else if (Modifier.isProtected(jClass.klass.modifiers)) {
            if (Modifier.isStatic(jClass.klass.modifiers)) {
                ProtectedStaticVisibility
            } else {
                ProtectedAndPackageVisibility
            }
        } else {
            PackageVisibility
        }

    /**
     * True only for a member class that is not static; a top-level class has no declaring class
     * and a static nested class fails the second test, so both give false.
     */
    @JvmField
    public val isInner: Boolean =
        (jClass.klass.declaringClass?.let(::ReflectJavaClass) != null)
            .and(
                Modifier.isStatic(jClass.klass.modifiers).not(),
            )

    @JvmField
    public val typeConstructor: NorroTroClassTypeConstructor = NorroTroClassTypeConstructor(this)

    /**
     * Declarations.
     */
    @JvmField
    public val memberScope: NorroTroClassMemberScope =
        NorroTroClassMemberScope(innerContext, this, jClass, outerDescriptor != null, null)

    @JvmField
    public val scopesHolder: ScopesHolderForClass<NorroTroClassMemberScope> =
        ScopesHolderForClass(this, (innerContext.components as JavaResolverComponents).storageManager, TypeFunctions(this, 10))

    @JvmField
    public val nestedClassIndex: InnerClassesScope =
        InnerClassesScope(memberScope)

    @JvmField
    public val staticScope: NorroTroStaticClassScope =
        NorroTroStaticClassScope(innerContext, jClass, this)

    /**
     * Annotations.
     */
    @JvmField
    public val annotations: NorroTroAnnotations =
        AnnotationResolver.resolveAnnotations(innerContext, jClass)

    /**
     * Tied to the inner context's storage manager, so the supertype list is built on the first
     * getDeclaredSupertypes call rather than in the constructor.
     */
    @JvmField
    public val lazySupertypes: LockBasedLazyValue<List<*>> =
        LockBasedLazyValue(
            (innerContext.components as JavaResolverComponents).storageManager,
            NorroTroClassFunctions(this, 1),
        )

    override fun isCompanionObject(): Boolean =
        false

    /**
     * The cast throws ClassCastException if the base class supplies a scope of another type;
     * classMemberScope relies on the same cast.
     */
    override fun unsubstitutedMemberScope(): MemberScope =
        super.unsubstitutedMemberScope() as NorroTroClassMemberScope

    override fun isData(): Boolean =
        false

    override fun getDeclaredSupertypes(): List<*> =
        lazySupertypes()

    override fun getUnsubstitutedPrimaryConstructor(): ClassConstructorDescriptorImpl? =
        null

    override fun getTypeConstructor(): TypeConstructor =
        typeConstructor

    override fun isExpect(): Boolean =
        false

    override fun isInner(): Boolean =
        isInner

    override fun getKind(): ClassKind =
        classKind

    override fun getValueClassRepresentation(): ValueClassRepresentation? =
        null

    override fun getModality(): Modality =
        modality

    override fun getStaticScope(): MemberScope =
        staticScope

    override fun getAnnotations(): Annotations =
        annotations

    // A private class without a declaring class is reported with package visibility.
    override fun getVisibility(): DescriptorVisibility =
        if (visibility == PrivateVisibility &&
            jClass.klass.declaringClass?.let(::ReflectJavaClass) == null
        ) {
            JavaVisibilities.PACKAGE_VISIBILITY
        } else {
            ResolveUtils.toDescriptorVisibility(visibility)
        }

    override fun isActual(): Boolean =
        false

    override fun isFun(): Boolean =
        false

    override fun isInline(): Boolean =
        false

    override fun getUnsubstitutedInnerClassesScope(): MemberScope =
        nestedClassIndex

    /**
     * Anything not sealed gets an empty list. For a sealed class, each permitted Java subclass is
     * wrapped as a type and resolved through the inner context's type resolver. Only results whose
     * descriptor is a class are kept, and they are ordered with SealedSubclassComparator rather
     * than left in reflection order.
     */
    override fun getSealedSubclasses(): Collection<ClassDescriptor> =
        if (modality == Modality.SEALED) {
            val attributes = ResolveUtils.toAttributes(TypeUsage.COMMON, false, null, 7)
            // Permitted subclasses come from a reflectively cached method; null when it is unavailable.
            val sealedClasses = (ResolveUtils.permittedSubclassesCache().permittedSubclasses as Method?)
                ?.let { it.invoke(jClass.klass) as Array<Class<*>> }
            (sealedClasses?.map(::ReflectJavaClassType)?.asSequence() ?: emptySequence())
                .mapNotNull { javaClass ->
                    (innerContext.typeResolver as JavaTypeResolver)
                        .transformJavaType(javaClass, attributes)
                        .typeConstructor()
                        .declarationDescriptor() as? ClassDescriptor
                }
                .toList()
                .sortedWith(SealedSubclassComparator())
        } else {
            emptyList()
        }

    override fun getConstructors(): Collection<*> =
        memberScope.constructors()

    /**
     * The refiner is not consulted; every call returns the owner-module scope held in
     * scopesHolder.
     */
    override fun memberScopeFor(refiner: TypeRefiner): MemberScope {
        val scopes = scopesHolder
        DescriptorUtils.moduleOf(scopes.classDescriptor)
        return scopes.scopeForOwnerModule
    }

    override fun toString(): String =
        "Lazy Java class " + DescriptorUtils.fqNameOf(this)

    override fun isValue(): Boolean =
        false

    public fun classMemberScope(): NorroTroClassMemberScope =
        super.unsubstitutedMemberScope() as NorroTroClassMemberScope

    private companion object {
        // Names of the methods declared by java.lang.Object.
        private val objectMethodNames =
            setOf("equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString")
    }
}
