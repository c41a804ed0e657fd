/*
 * A user's gender, with Unknown as the first value, so the ordinals run 0, 1, 2 in the declared
 * order.
 */
package com.c.data

enum class Gender {
    Unknown,
    Male,
    Female
}
