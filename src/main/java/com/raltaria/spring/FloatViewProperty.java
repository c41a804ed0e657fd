/*
 * Maps a numeric id to one View transform so it can be read and written as a float: 0 alpha, 1
 * scale X, 2 scale Y, 3 rotation, 4 rotation X, and any other id rotation Y. The target is cast to
 * View, so it must be a View at run time.
 */
package com.raltaria.spring;

import android.view.View;

import com.property.AnimatableProperty;
import com.target.AnimationTarget;

public final class FloatViewProperty extends AnimatableProperty {
    public final int mPropertyId;

    /**
     * The static properties in SpringAnimation use ids 0 to 5.
     */
    public FloatViewProperty(int propertyId) {
        this.mPropertyId = propertyId;
    }

    @Override
    public final void setValue(AnimationTarget target, float f) {
        // The default branch covers id 5 and every unknown id alike; for example, id 9 also writes
        // rotation Y.
        switch (this.mPropertyId) {
            case 0:
                ((View) (Object) target).setAlpha(f);
                break;
            case 1:
                ((View) (Object) target).setScaleX(f);
                break;
            case 2:
                ((View) (Object) target).setScaleY(f);
                break;
            case 3:
                ((View) (Object) target).setRotation(f);
                break;
            case 4:
                ((View) (Object) target).setRotationX(f);
                break;
            default:
                ((View) (Object) target).setRotationY(f);
                break;
        }
    }

    @Override
    public final float getValue(AnimationTarget target) {
        switch (this.mPropertyId) {
            case 0:
                return ((View) (Object) target).getAlpha();
            case 1:
                return ((View) (Object) target).getScaleX();
            case 2:
                return ((View) (Object) target).getScaleY();
            case 3:
                return ((View) (Object) target).getRotation();
            case 4:
                return ((View) (Object) target).getRotationX();
            default:
                return ((View) (Object) target).getRotationY();
        }
    }
}
