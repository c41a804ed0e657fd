/*
 * Creates one shared LazyViewModel when the class loads, passing five
 * CapacityUtils.defaultCapacity() values and then 1.
 */
package com.zallavik;

import com.brinolia.LazyViewModel;

public abstract class ParcelDefaults {
    public static final LazyViewModel defaults = new LazyViewModel(CapacityUtils.defaultCapacity(), CapacityUtils.defaultCapacity(), CapacityUtils.defaultCapacity(), CapacityUtils.defaultCapacity(), CapacityUtils.defaultCapacity(), 1);
}
