/*
 * Blurs an image in two steps. It first draws the image onto a bitmap one tenth its size, then
 * runs the RenderScript intrinsic blur with radius 10 over that small bitmap. The blurred bitmap
 * is returned still at the reduced size. Radius and sampling are fixed at 10, and equality and
 * hashing combine the context with those constants. getKey returns the string built once in the
 * constructor.
 */
package com.app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;
import com.size.TargetSize;
import com.transform.ImageTransformation;

public final class BlurTransformation implements ImageTransformation {
    public final Context context;
    public final String key;

    public BlurTransformation(Context context) {
        this.context = context;
        if (0.0f <= 10.0f && 10.0f <= 25.0f) {
            this.key = BlurTransformation.class.getName() + -10.0f + -10.0f;
            return;
        }
        throw new IllegalArgumentException("radius must be in [0, 25].");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BlurTransformation) && this.context.equals(((BlurTransformation) obj).context);
    }

    @Override
    public int hashCode() {
        // Mixes the context hash with the bits of the two fixed 10.0f values, matching equals,
        // which compares only the context.
        return (((this.context.hashCode() * 31) + Float.floatToIntBits(10.0f)) * 31) + Float.floatToIntBits(10.0f);
    }

    @Override
    public Bitmap transform(Bitmap bitmap, TargetSize size) {
        Bitmap source = bitmap;
        // Flags 3 combine anti-aliasing and bitmap filtering so the downscale is smoothed.
        Paint paint = new Paint(3);
        // Each side is divided by 10 and truncated, so 1080x720 becomes 108x72. A side under 10
        // pixels gives 0, and createBitmap then throws.
        Bitmap createBitmap = Bitmap.createBitmap((int) (((float) bitmap.getWidth()) / 10.0f), (int) (((float) bitmap.getHeight()) / 10.0f), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        float f = 1 / 10.0f;
        // Scaling the canvas by 1/10 lets the full-size source, drawn at the origin, fill the
        // small bitmap.
        canvas.scale(f, f);
        Canvas drawCanvas = canvas;
        drawCanvas.drawBitmap(source, 0.0f, 0.0f, paint);
        RenderScript renderScript = null;
        Allocation createFromBitmap = null;
        Allocation createTyped = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(this.context);
            // Usage flag 1 is USAGE_SCRIPT. The blur writes into a separate output allocation of
            // the same type, which is copied back over the small bitmap.
            createFromBitmap = Allocation.createFromBitmap(renderScript, createBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // ScriptIntrinsicBlur accepts radii up to 25.
            scriptIntrinsicBlur.setRadius(10.0f);
            scriptIntrinsicBlur.setInput(createFromBitmap);
            scriptIntrinsicBlur.forEach(createTyped);
            createTyped.copyTo(createBitmap);
        } catch (Throwable th) {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (createFromBitmap != null) {
                createFromBitmap.destroy();
            }
            if (createTyped != null) {
                createTyped.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            throw sneakyThrow(th);
        }
        if (renderScript != null) {
            renderScript.destroy();
        }
        createFromBitmap.destroy();
        createTyped.destroy();
        scriptIntrinsicBlur.destroy();
        return createBitmap;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String toString() {
        Context currentContext = this.context;
        return "BlurTransformation(context=" + currentContext + ", radius=" + 10.0f + ", sampling=" + 10.0f + ")";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
