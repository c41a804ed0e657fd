/*
 * Abstract Item subclass that only passes its int argument up to Item's constructor.
 */
package com.base;

import com.item.Item;

public abstract class BaseItem extends Item {
    public BaseItem(int i) {
        super(i);
    }
}
