// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served): the side-snapping modes
// the app names. Not part of the app.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    RESULT_HORIZONTAL
}
