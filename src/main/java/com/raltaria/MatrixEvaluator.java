/*
 * Animates between two Matrix values by blending their nine entries, and each evaluate call writes
 * the animation fraction into the shared AnimationTarget.
 */
package com.raltaria;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import com.mathutil.Interpolation;

public final class MatrixEvaluator
implements TypeEvaluator {
    public final AnimationTarget holder;
    /**
     * This one Matrix is reused and returned by every call, so a caller must copy the result
     * before the next evaluate overwrites it.
     */
    public final Matrix resultMatrix;
    public final float[] resultValues;
    public final float[] startValues;

    public MatrixEvaluator(AnimationTarget animationTarget) {
        this.holder = animationTarget;
        this.startValues = new float[9];
        this.resultValues = new float[9];
        this.resultMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float f, Object object, Object object2) {
        Matrix startMatrix = (Matrix)object;
        Matrix endMatrix = (Matrix)object2;
        // The fraction is stored in the holder before the matrices are blended.
        this.holder.fraction = f;
        float[] startValues = this.startValues;
        startMatrix.getValues(startValues);
        float[] resultValues = this.resultValues;
        endMatrix.getValues(resultValues);
        // Interpolate each of the nine matrix entries separately.
        for (int i = 0; i < 9; i++) {
            float f2 = resultValues[i];
            float f3 = startValues[i];
            // The end entry, the start entry, the fraction and the start entry again go to
            // Interpolation.lerp, and its result replaces the end entry, so resultValues ends up
            // holding the blended matrix.
            resultValues[i] = Interpolation.lerp(f2, f3, f, f3);
        }
        Matrix matrix = this.resultMatrix;
        matrix.setValues(resultValues);
        return matrix;
    }
}
