/*
 * Declares one method, kMR, that returns a Set.
 */
package com.BrileMex;

import java.util.Set;

public interface JZD {
    Set kMR();
}
