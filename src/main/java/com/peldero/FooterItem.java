/*
 * Model of the list's footer row, holding its current state code.
 */
package com.peldero;

public final class FooterItem {
    public int viewState;
}
