/*
 * Computes a damped spring's closed-form position and velocity after a time step toward
 * finalPosition. The stiffness field holds the square root of the given constant, the undamped
 * angular frequency, so the default is sqrt(1500), about 38.73, with a damping ratio of 0.5. The
 * roots for the chosen damping case are cached on the first updateValues call and reused until
 * setStiffness clears initialized.
 */
package com.raltaria.spring;

public final class SpringForce {
    public boolean initialized;
    public final MotionState mState;
    public double finalPosition;
    public double stiffness;
    public double dampingRatio;
    public double rootNegative;
    public double dampedFrequency;
    public double rootPositive;
    public double ratioCache;
    public double frequencyCache;

    public SpringForce() {
        double sqrt = Math.sqrt(1500.0d);
        this.stiffness = sqrt;
        this.dampingRatio = 0.5d;
        this.initialized = false;
        // Double.MAX_VALUE marks an unset target; updateValues refuses to run until it is
        // replaced, as the float constructor does.
        this.finalPosition = Double.MAX_VALUE;
        this.mState = new MotionState();
    }

    public final void setStiffness(float f) {
        if (f <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // For example, setStiffness(400) stores 20; with ratio 0.5 the next update derives a
        // damped frequency of sqrt(0.75) x 20, about 17.32.
        this.stiffness = (double) Math.sqrt(f);
        this.initialized = false;
    }

    /**
     * Returns the shared mState, so a caller must read or copy it before the next call overwrites
     * it. A direct change to dampingRatio does not clear initialized, so the cached roots stay
     * those of the previous ratio.
     */
    public final MotionState updateValues(double value, double velocity, long deltaTimeMs) {
        double newVelocity;
        double displacement;
        if (!this.initialized) {
            if (this.finalPosition != Double.MAX_VALUE) {
                // Compute the characteristic roots once for the current damping ratio.
                double initRatio = this.dampingRatio;
                // A ratio of exactly 1 computes nothing here, because that case uses stiffness
                // directly.
                if (initRatio > 1.0d) {
                    double initFrequency = this.stiffness;
                    this.rootPositive = ((-initRatio) * initFrequency) + (Math.sqrt((initRatio * initRatio) - 1.0d) * initFrequency);
                    this.rootNegative = ((-this.dampingRatio) * initFrequency) - (initFrequency * Math.sqrt((initRatio * initRatio) - 1.0d));
                } else if (initRatio >= 0.0d && initRatio < 1.0d) {
                    this.dampedFrequency = Math.sqrt(1.0d - (initRatio * initRatio)) * this.stiffness;
                }
                this.initialized = true;
            } else {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
        }
        // Time is converted from milliseconds to seconds, and the motion is solved for the offset
        // from finalPosition.
        double seconds = ((double) deltaTimeMs) / 1000.0d;
        double offset = value - this.finalPosition;
        double ratio = this.dampingRatio;
        if (ratio > 1.0d) {
            // Overdamped
            double negativeRoot = this.rootNegative;
            // coeffA plus coeffB equals the offset, and the root-weighted coefficients sum to the
            // velocity, so position and velocity match at time zero.
            double coeffB = ((negativeRoot * offset) - velocity) / (negativeRoot - this.rootPositive);
            double coeffA = offset - coeffB;
            double position = (Math.pow(2.718281828459045d, negativeRoot * seconds) * coeffA) + (coeffB * Math.pow(2.718281828459045d, this.rootPositive * seconds));
            double negativeRootAgain = this.rootNegative;
            newVelocity = (Math.pow(2.718281828459045d, this.rootPositive * seconds) * (this.rootPositive * coeffB)) + (Math.pow(2.718281828459045d, negativeRootAgain * seconds) * (negativeRootAgain * coeffA));
            displacement = position;
        } else if (ratio == 1.0d) {
            // Critically damped
            double coeffB = (this.stiffness * offset) + velocity;
            // Example: stiffness 20, offset 10, velocity 0 and 16 ms give coeffB 200, sum 13.2,
            // and a displacement of 13.2 x e^-0.32, about 9.59.
            double sum = (coeffB * seconds) + offset;
            double decayed = Math.pow(2.718281828459045d, (-seconds) * this.stiffness) * sum;
            double decayedAgain = Math.pow(2.718281828459045d, this.stiffness * (-seconds)) * sum;
            double negativeStiffness = -this.stiffness;
            displacement = decayed;
            newVelocity = (Math.pow(2.718281828459045d, negativeStiffness * seconds) * coeffB) + (negativeStiffness * decayedAgain);
        } else {
            // Underdamped
            double inverseFrequency = 1.0d / this.dampedFrequency;
            double frequency = this.stiffness;
            // The sine weight, (ratio x frequency x offset + velocity) / dampedFrequency, makes
            // the starting velocity match, while the cosine term starts at the offset.
            double sinCoeff = ((ratio * frequency * offset) + velocity) * inverseFrequency;
            double decay = Math.pow(2.718281828459045d, -ratio * frequency * seconds);
            double angle = (this.dampedFrequency * seconds);
            double oscillation = (Math.sin(angle) * sinCoeff) + (Math.cos(angle) * offset);
            double currentRatio = this.dampingRatio;
            double position = decay * oscillation;
            // The velocity is the time derivative of the position: the decay rate times the
            // position, plus the decayed derivative of the oscillation.
            double velocityNow = -(frequency * position * currentRatio) + (Math.pow(2.718281828459045d, (-currentRatio) * frequency * seconds) * ((Math.sin(this.dampedFrequency * seconds) * (-(this.dampedFrequency * offset))) + (Math.cos(this.dampedFrequency * seconds) * (this.dampedFrequency * sinCoeff))));
            displacement = position;
            newVelocity = velocityNow;
        }
        // The displacement is added back to finalPosition, and both values are narrowed to float.
        float f = (float) (this.finalPosition + displacement);
        MotionState motionState = this.mState;
        motionState.position = f;
        motionState.velocity = (float) newVelocity;
        return motionState;
    }

    public SpringForce(float f) {
        this();
        this.finalPosition = (double) f;
    }
}
