/*
 * Mutable pair of a float position and velocity; SpringForce reuses one instance as the result it
 * returns.
 */
package com.raltaria.spring;

public final class MotionState {
    public float position;
    public float velocity;

    public MotionState(float position, float velocity) {
        this.position = position;
        this.velocity = velocity;
    }

    public MotionState() {
    }
}
