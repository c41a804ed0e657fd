// Stand-in for BGA-QRCode-Android's QRCodeView (cn.bingoogolapple:bga-qrcode-zxing, not served),
// with only the members the app calls. There is no camera here: the view is a plain FrameLayout,
// startCamera/startSpot only record the state, and a result comes from decodeQRCode(Bitmap),
// which reads the picture with ZXing core and hands the text to the delegate while spotting. Not
// part of the app.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void startSpot() {
        if (!cameraOpen) {
            startCamera();
        }
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The text of the code in bitmap, or null when it holds none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    /** Reads the code in bitmap; while spotting, the delegate gets the text (null when none) and spotting stops. */
    public void decodeQRCode(Bitmap bitmap) {
        String result = processBitmapData(bitmap);
        if (spotting && delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }
}
