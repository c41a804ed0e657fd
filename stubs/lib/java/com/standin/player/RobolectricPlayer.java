// Stand-in, not part of the app: a DKPlayer player for Robolectric, which has no video decoders.
// It plays nothing (it only fetches an http source once: one that can't be had fails, as on a
// device), but reports what a player reports: prepared (then rendering start, so the
// view turns to playing), playing and paused, a position that advances with the clock while
// playing (times the speed), seeks, and completion at the end of its duration.
package com.standin.player;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class RobolectricPlayer extends AbstractPlayer {

    /** Duration every source reports, in ms. */
    public static long durationMs = 60_000L;
    /** Size every source reports. */
    public static int videoWidth = 1280, videoHeight = 720;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String url;
    private boolean prepared, playing, looping;
    private long position, startedAt;
    private float speed = 1f;

    public String getUrl() {
        return url;
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        url = path;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        url = String.valueOf(fd);
    }

    @Override
    public void prepareAsync() {
        String source = url;
        // A source that isn't http, such as a file path or the descriptor's string, is never
        // opened and always prepares on the next main-loop turn, where a real player reads it, so
        // a missing file gives an error.
        if (source == null || !source.startsWith("http")) {
            handler.post(this::prepared);
            return;
        }
        // Like a player, it loads the source first: one that can't be had fails.
        new Thread(() -> {
            boolean loaded = load(source);
            handler.post(() -> {
                if (!source.equals(url)) return;
                if (loaded) prepared();
                else if (mPlayerEventListener != null) mPlayerEventListener.onError();
            });
        }).start();
    }

    private static boolean load(String source) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(source).openConnection();
            if (connection instanceof javax.net.ssl.HttpsURLConnection) {
                // The trust the run sets up (javax.net.ssl.trustStore), read now as the app's client reads it.
                javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(
                        javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
                trust.init((java.security.KeyStore) null);
                javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
                tls.init(null, trust.getTrustManagers(), null);
                ((javax.net.ssl.HttpsURLConnection) connection).setSSLSocketFactory(tls.getSocketFactory());
            }
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            connection.disconnect();
            // Only the response code is checked and no media is read, so any reachable URL
            // answering below 400 prepares, where a real player fails on content it can't decode.
            return code < 400;
        } catch (java.io.IOException | java.security.GeneralSecurityException e) {
            return false;
        }
    }

    private void prepared() {
        prepared = true;
        if (mPlayerEventListener == null) return;
        mPlayerEventListener.onPrepared();
        mPlayerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
        play();
        mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
    }

    @Override
    public void start() {
        if (prepared) play();
    }

    private void play() {
        if (playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void reset() {
        stop();
        position = 0;
        url = null;
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        position = Math.max(0, Math.min(time, durationMs));
        startedAt = SystemClock.uptimeMillis();
        if (playing) scheduleCompletion();
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        long now = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(now, durationMs);
    }

    @Override
    public long getDuration() {
        return prepared ? durationMs : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return prepared ? 100 : 0;
    }

    /**
     * Ignored here: no frame is ever drawn, while a real player renders into the surface it is
     * given.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * Ignored, as this player has no audio to set a volume on.
     */
    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        if (playing) scheduleCompletion();
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, (long) ((durationMs - position) / speed));
    }

    private void complete() {
        if (looping) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
            return;
        }
        position = durationMs;
        playing = false;
        if (mPlayerEventListener != null) mPlayerEventListener.onCompletion();
    }
}
