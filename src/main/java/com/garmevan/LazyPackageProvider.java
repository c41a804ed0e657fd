/*
 * Supplies package fragments for names under the built-ins package by opening a resource stream
 * for the name and building a fragment from it. Results are memoized in classesCache, which is
 * created from the storage manager at construction. collectPackageFragments always reads through
 * that cache, while hasNoClasses uses it only once an entry for the name is finished.
 */
package com.garmevan;

import com.descriptors.FragmentDescriptor;
import com.descriptors.FragmentProvider;
import com.packages.ClassFinder;
import com.ixleza.BoolCallback;
import com.components.Components;
import com.modules.ModuleInfo;
import com.storage.CacheFunction;
import com.storage.ComputationState;
import com.storage.StorageManager;
import com.names.QualifiedName;
import com.naming.BuiltInNames;
import com.builtins.BuiltInPaths;
import com.builtins.PackageFragment;
import com.builtins.ResourceLoader;
import com.fragments.PackageFragments;
import com.utils.CollectionUtils;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.EmptySet;

public final class LazyPackageProvider implements FragmentProvider {
   public Components components;
   public final ClassFinder classFinder;
   public final CacheFunction classesCache;
   public final StorageManager storageManager;

   public LazyPackageProvider(StorageManager storageManager, ModuleInfo module, ClassFinder classFinder) {
      this.storageManager = storageManager;
      this.classFinder = classFinder;
      // The cache is keyed by QualifiedName; hasNoClasses reads its backing map directly, so the
      // COMPUTING marker stored there decides which path it takes.
      this.classesCache = storageManager.createCache(new BoolCallback(this, 4));
   }

   public final PackageFragment createPackageFragment(QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // There are two ways to return null. A name outside the built-ins package never opens a
      // stream, and a null from loadResource leaves the stream unset.
      InputStream stream = null;
      if (fqName.startsWith(BuiltInNames.BUILT_INS_PACKAGE_NAME)) {
         String resourcePath = BuiltInPaths.getResourcePath(fqName);
         stream = ResourceLoader.loadResource(resourcePath);
      }

      if (stream != null) {
         return PackageFragments.create(fqName, this.storageManager, this.classFinder, stream);
      }

      return null;
   }

   @Override // com.descriptors.FragmentProvider
   public final Collection getSubPackagesOf(QualifiedName fqName, Function1 nameFilter) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Returns EmptySet.INSTANCE for every name. nameFilter is not consulted.
      return EmptySet.INSTANCE;
   }

   @Override // com.descriptors.FragmentProvider
   public final boolean hasNoClasses(QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Use the cache only when a value has already been computed for this name.
      Object cached = this.classesCache.cache.get(fqName);
      // An absent entry, or one still marked COMPUTING, falls through to building a fresh
      // fragment, and that fragment is not stored in the cache.
      if (cached != null && cached != ComputationState.COMPUTING) {
         return (FragmentDescriptor)this.classesCache.invoke(fqName) == null;
      }

      return this.createPackageFragment(fqName) == null;
   }

   @Override // com.descriptors.FragmentProvider
   public final void collectPackageFragments(QualifiedName fqName, ArrayList list) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // A null from the cache adds nothing to the list, so callers can pass any name without a
      // null check.
      CollectionUtils.addIfNotNull(list, this.classesCache.invoke(fqName));
   }
}
