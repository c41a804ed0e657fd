// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): only the
// members the app calls. Not part of the app. A plain View: danmakus added to it scroll right to
// left (or stay at the top/bottom) on a track clock that runs while started and not paused.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A plain View that times danmakus against its own uptime clock and draws them on the UI thread.
 * Unlike the library, prepare only asks the parser for its danmakus and then drops them, so only
 * danmakus passed to addDanmaku are ever shown, and the drawing-cache flag is only stored. Layout
 * is simplified: each danmaku goes on one of three lines chosen by its index, and the context's
 * maximum lines, overlap prevention and text style are ignored, although the library applies them.
 */
public class DanmakuView extends View {
    private static final long SCROLL_DURATION = 3800L;
    private static final long FIXED_DURATION = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean visible = true;
    private boolean drawingCache;
    private long baseTime;
    private long pausedAt;

    public DanmakuView(Context context) {
        this(context, null, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    public boolean isDanmakuDrawingCacheEnabled() {
        return drawingCache;
    }

    public DanmakuContext getConfig() {
        return config;
    }

    /** Takes the parser's danmakus and the settings, then reports prepared to the callback. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        if (parser != null) parser.getDanmakus();
        prepared = true;
        handler.post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        start(0L);
    }

    public void start(long position) {
        started = true;
        paused = false;
        baseTime = SystemClock.uptimeMillis() - position;
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            baseTime = SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        } else if (!started && prepared) {
            start();
        }
    }

    public boolean isPaused() {
        return !started || paused;
    }

    public void seekTo(Long ms) {
        long position = ms == null ? 0L : ms;
        baseTime = SystemClock.uptimeMillis() - position;
        pausedAt = position;
        invalidate();
    }

    public void show() {
        visible = true;
        invalidate();
    }

    public void hide() {
        visible = false;
        invalidate();
    }

    public void addDanmaku(BaseDanmaku item) {
        synchronized (danmakus) {
            danmakus.add(item);
        }
        postInvalidate();
    }

    /** Clears what is drawn now; the danmakus still to come stay. */
    public void clear() {
        invalidate();
    }

    /** Drops the danmakus already on screen. */
    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        synchronized (danmakus) {
            Iterator<BaseDanmaku> it = danmakus.iterator();
            while (it.hasNext()) {
                if (it.next().getTime() <= now) it.remove();
            }
        }
        invalidate();
    }

    public void stop() {
        started = false;
        paused = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        synchronized (danmakus) {
            danmakus.clear();
        }
    }

    /** The danmakus on screen now (none while hidden or not started). */
    public IDanmakus getCurrentVisibleDanmakus() {
        Danmakus shown = new Danmakus();
        if (!started || !visible) return shown;
        long now = getCurrentTime();
        synchronized (danmakus) {
            for (BaseDanmaku d : danmakus) {
                long age = now - d.getTime();
                if (age >= 0 && age <= duration(d) && d.text != null) shown.addItem(d);
            }
        }
        return shown;
    }

    private long duration(BaseDanmaku d) {
        boolean scroll = d.getType() == BaseDanmaku.TYPE_SCROLL_RL || d.getType() == BaseDanmaku.TYPE_SCROLL_LR;
        return scroll ? (long) (SCROLL_DURATION * (config == null ? 1f : config.scrollSpeedFactor)) : FIXED_DURATION;
    }

    public long getCurrentTime() {
        if (!started) return 0L;
        return paused ? pausedAt : SystemClock.uptimeMillis() - baseTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || !visible) return;
        long now = getCurrentTime();
        float scale = config == null ? 1f : config.scaleTextSize;
        int margin = config == null ? 0 : config.margin;
        synchronized (danmakus) {
            for (BaseDanmaku d : danmakus) {
                boolean scroll = d.getType() == BaseDanmaku.TYPE_SCROLL_RL || d.getType() == BaseDanmaku.TYPE_SCROLL_LR;
                long duration = duration(d);
                long age = now - d.getTime();
                if (age < 0 || age > duration || d.text == null) continue;
                paint.setColor(d.textColor);
                paint.setTextSize((d.textSize > 0 ? d.textSize : 25f) * scale);
                float textWidth = paint.measureText(d.text.toString());
                float line = paint.getTextSize() + margin;
                float y = line * (1 + Math.max(d.index, 0) % 3);
                float x;
                if (scroll) {
                    float travelled = (getWidth() + textWidth) * age / (float) duration;
                    x = d.getType() == BaseDanmaku.TYPE_SCROLL_RL ? getWidth() - travelled : travelled - textWidth;
                } else {
                    x = (getWidth() - textWidth) / 2f;
                    if (d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) y = getHeight() - line;
                }
                canvas.drawText(d.text.toString(), x, y, paint);
            }
        }
        // Redraws on the next frame only while a danmaku shows or is still to come.
        if (!paused && hasComing(now)) postInvalidateOnAnimation();
    }

    private boolean hasComing(long now) {
        synchronized (danmakus) {
            for (BaseDanmaku d : danmakus) if (d.getTime() + duration(d) >= now) return true;
        }
        return false;
    }
}
