/*
 * Gathers unrelated helper and callback roles in one class: an OkHttp DNS resolver with a time
 * limit, no-op ExoPlayer audio and subtitle hooks, an AutoSize adapt listener, an empty bitmap
 * memory cache, and static helpers for floating-window snap animations, Data Matrix encoding,
 * 6-bit packing, okio paths and Lottie HTTP fetches. Most instance callbacks do nothing, so the
 * class mainly stands in where a listener object is required. Shared state lives outside the
 * class: onAdaptBefore rewrites the global AutoSizeConfig singleton, and the snap animator mutates
 * the caller's WindowManager.LayoutParams on every frame. The static helpers are independent of
 * each other and of the mode field.
 */
package com.jaldavel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.WindowManager;

import coil.memory.MemoryCache;

import com.display.LayoutUtil;
import com.faltenreich.skeletonlayout.SkeletonConfig;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.bumptech.glide.load.Option;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import org.xbill.DNS.Address;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import okhttp3.Dns;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.listeners.SeekListener;
import com.app.types.PopupPosition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.dialog.util.UriSession;
import com.app.storage.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class AutoSizeAdapter implements Dns, AudioRendererEventListener, Option.CacheKeyUpdater, onAdaptListener {
    /**
     * Set once by either constructor and never read by the code shown here.
     */
    public final int mode;

    public AutoSizeAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Returning -1 reports that no input position is known.
     */
    public long readPosition(ExtractorInput inputReader) {
        return -1L;
    }

    /**
     * The audio renderer callbacks are intentionally empty, so audio events are accepted and
     * dropped without side effects.
     */
    @Override
    public void onAudioCodecError(Exception exc) {
    }

    @Override
    public void onAudioDecoderInitialized(String str, long j, long j2) {
    }

    @Override
    public void onAudioDecoderReleased(String str) {
    }

    @Override
    public void onAudioPositionAdvancing(long j) {
    }

    @Override
    public void onAudioSinkError(Exception exc) {
    }

    @Override
    public void onAudioUnderrun(int i, long j, long j2) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    /**
     * The context argument is ignored; this constructor always sets mode to 25.
     */
    public AutoSizeAdapter(Context context) {
        this.mode = 25;
    }

    // packs up to four 6-bit values into up to three 8-bit chars
    public static String packTriplet(StringBuilder sb) {
        // An empty builder is rejected because the first char is always written to the output.
        int length = sb.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Missing positions count as zero. For example, chars 1, 2, 3, 4 give
        // (1<<18)+(2<<12)+(3<<6)+4 = 270532. Each char must be below 64, or its bits spill into
        // the neighbouring field, and chars after the fourth are ignored.
        int charAt = (sb.charAt(0) << 18) + ((length >= 2 ? sb.charAt(1) : '\0') << 12) + ((length >= 3 ? sb.charAt(2) : '\0') << 6) + (length >= 4 ? sb.charAt(3) : '\0');
        // Continuing the example, 270532 splits into the bytes 4, 32 and 196.
        char c = (char) ((charAt >> 16) & 0xff);
        char c2 = (char) ((charAt >> 8) & 0xff);
        char c3 = (char) (charAt & 0xff);
        StringBuilder sb2 = new StringBuilder(3);
        sb2.append(c);
        // The output length tracks the input: one input char gives one output char, two give two,
        // and three or more give three.
        if (length >= 2) {
            sb2.append(c2);
        }
        if (length >= 3) {
            sb2.append(c3);
        }
        return sb2.toString();
    }

    /**
     * Throws if str is null; passing false leaves the path unnormalized, so segments such as ".."
     * are kept as written.
     */
    public static okio.Path parseString(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return okio.Path.get(str, false);
    }

    @Override
    public void onAudioEnabled(DecoderCounters playbackEvent) {
    }

    @Override
    public void onAudioDisabled(DecoderCounters playbackEvent) {
    }

    public void onSizeChanged(int i, int i2) {
    }

    /**
     * Reports the same cue behaviour constant for every format, since no format is ever parsed.
     */
    public int getCueBehavior(Format nkp) {
        return 1;
    }

    /**
     * No format is supported, which is why createParser can only throw.
     */
    public boolean supports(Format nkp) {
        return false;
    }

    public SubtitleDecoder createParser(Format nkp) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Status bar height is added only when the view's on-screen top equals layoutParams.y, which
     * means the window was not shifted below the bar. It returns 0 otherwise, or when the platform
     * dimension resource cannot be found.
     */
    public static int getStatusBarHeight(View view, WindowManager.LayoutParams layoutParams) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (location[1] == layoutParams.y) {
            Context applicationContext = view.getContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "view.context.applicationContext");
            Resources resources = applicationContext.getResources();
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier);
            }
        }
        return 0;
    }

    /**
     * Builds an animator that slides a floating window off the nearest or requested screen edge,
     * or back in from it. z true animates from the current position to off-screen, and false
     * animates the reverse.
     */
    public static ValueAnimator createSnapAnimator(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, PopupPosition popupPosition, boolean z) {
        Rect rect = new Rect();
        windowManager.getDefaultDisplay().getRectSize(rect);
        int x = layoutParams.x;
        int rightSpace = rect.right - (view.getRight() + x);
        int y = layoutParams.y;
        int bottomSpace = rect.bottom - (view.getBottom() + y);
        // min and min2 are the distances to the closest horizontal and vertical edges, used only
        // by the default case to pick an axis.
        int min = Math.min(x, rightSpace);
        int min2 = Math.min(y, bottomSpace);
        boolean horizontal = false;
        int start;
        int end;
        // leaving the block with "break vertical" animates the y coordinate
        vertical:
        {
            // A plain break leaves only the switch, reaching the line that sets horizontal to
            // true.
            switch (popupPosition) {
                case LEFT:
                case RESULT_LEFT:
                    start = layoutParams.x;
                    end = -view.getRight();
                    break;
                case RIGHT:
                case RESULT_RIGHT:
                    start = layoutParams.x;
                    end = rect.right;
                    break;
                case TOP:
                case RESULT_TOP:
                    start = layoutParams.y;
                    end = -view.getBottom();
                    break vertical;
                case BOTTOM:
                case RESULT_BOTTOM:
                    start = layoutParams.y;
                    // The bottom target is pushed further down by the status bar height whenever
                    // getStatusBarHeight returns a nonzero value.
                    end = rect.bottom + getStatusBarHeight(view, layoutParams);
                    break vertical;
                case DEFAULT:
                case AUTO_HORIZONTAL:
                case RESULT_HORIZONTAL:
                    start = layoutParams.x;
                    if (x < rightSpace) {
                        end = -view.getRight();
                        break;
                    }
                    end = rect.right;
                    break;
                case AUTO_VERTICAL:
                case RESULT_VERTICAL:
                    start = layoutParams.y;
                    if (y < bottomSpace) {
                        end = -view.getBottom();
                        break vertical;
                    }
                    end = rect.bottom + getStatusBarHeight(view, layoutParams);
                    break vertical;
                default:
                    // Picks the axis with the smaller gap. For example, with x=20, rightSpace=300,
                    // y=100 and bottomSpace=50, min=20 is at most min2=50, so the window slides
                    // horizontally; since 20<300, it moves to the left edge at -view.getRight().
                    if (min <= min2) {
                        start = layoutParams.x;
                        if (x < rightSpace) {
                            end = -view.getRight();
                            break;
                        }
                        end = rect.right;
                        break;
                    }
                    start = layoutParams.y;
                    if (y < bottomSpace) {
                        end = -view.getBottom();
                        break vertical;
                    }
                    end = rect.bottom + getStatusBarHeight(view, layoutParams);
                    break vertical;
            }
            horizontal = true;
        }
        // The Triple stores end first and start second, so the reads below swap them depending on
        // z.
        Triple triple = new Triple(end, start, horizontal);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(((Number) (z ? triple.getSecond() : triple.getFirst())).intValue(), ((Number) (z ? triple.getFirst() : triple.getSecond())).intValue());
        // Writes each frame into the caller's layoutParams object and pushes it to the window
        // manager, so the caller's x or y reflects the final animated value.
        valueAnimator.addUpdateListener(animation -> {
            try {
                int value = (Integer) animation.getAnimatedValue();
                if ((Boolean) triple.getThird()) {
                    layoutParams.x = value;
                } else {
                    layoutParams.y = value;
                }
                windowManager.updateViewLayout(view, layoutParams);
            } catch (Exception e) {
                valueAnimator.cancel();
            }
        });
        return valueAnimator;
    }

    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Resolves the library's default mask and shimmer colour resources through this context. All
     * other settings use the library defaults.
     */
    public static SkeletonConfig getSkeletonColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SkeletonLayout.Companion shimmerDefaults = SkeletonLayout.Companion;
        int maskColor = context.getColor(shimmerDefaults.getDEFAULT_MASK_COLOR());
        int shimmerColor = context.getColor(shimmerDefaults.getDEFAULT_SHIMMER_COLOR());
        return new SkeletonConfig(maskColor, SkeletonLayout.DEFAULT_MASK_CORNER_RADIUS, SkeletonLayout.DEFAULT_SHIMMER_SHOW, shimmerColor, SkeletonLayout.DEFAULT_SHIMMER_DURATION_IN_MILLIS, shimmerDefaults.getDEFAULT_SHIMMER_DIRECTION(), SkeletonLayout.DEFAULT_SHIMMER_ANGLE);
    }

    /**
     * Connects right away, so network failures surface here as IOException rather than later when
     * the result is read.
     */
    public static DefaultLottieFetchResult openGetConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new DefaultLottieFetchResult(httpURLConnection);
    }

    /**
     * Goes through the file's string form and the unnormalized parse in parseString.
     */
    public static okio.Path fromFile(File file) {
        String separator = okio.Path.DIRECTORY_SEPARATOR;
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return parseString(path);
    }

    /**
     * Runs before each adaptation: it refreshes the screen size from the activity, picks a design
     * width, and applies density globally.
     */
    @Override // me.jessyan.autosize.onAdaptListener
    public void onAdaptBefore(Object obj, Activity activity) {
        AppUtils.logError("autosize onAdaptBefore");
        // The log line is written even for a null activity, but nothing is configured in that
        // case.
        if (activity == null) {
            return;
        }
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        // Wide screens use a 540dp design width and others use 375dp; the 640dp design height is
        // the same for both.
        if (LayoutUtil.isWideScreen(activity)) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(540).setDesignHeightInDp(640);
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(640);
        }
        // Must come after the config updates above, because the conversion reads the screen size
        // and design dimensions just set.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override // me.jessyan.autosize.onAdaptListener
    public void onAdaptAfter(Object obj, Activity activity) {
    }

    /**
     * obj must be an AssetFileDescriptor, or the cast throws ClassCastException. The offset and
     * length restrict reading to that asset's slice of the underlying file.
     */
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void onOutputDetached(Object outputTarget) {
    }

    public void accept(Object obj) {
    }

    /**
     * The memory cache methods store nothing: put and trim do nothing, and get always returns
     * null, so every lookup is a miss.
     */
    public void put(MemoryCache.Key memoryCache$Key, Bitmap bitmap, Map map, int i) {
    }

    public void onOutputAttached(Object outputTarget) {
    }

    public void onStateChanged(boolean z) {
    }

    @Override
    public void onAudioInputFormatChanged(Format nkp, DecoderReuseEvaluation playbackInfo) {
    }

    /**
     * Reports an unseekable stream whose duration is unknown.
     */
    public SeekMap createSeekMap() {
        return new SeekMap.Unseekable(C.TIME_UNSET);
    }

    /**
     * Adds nothing to the digest, so this option never changes a cache key.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    public void trim(int i) {
    }

    public MemoryCache.Value get(MemoryCache.Key memoryCache$Key) {
        return null;
    }

    /**
     * Encodes str as a Data Matrix symbol and scales it into a BitMatrix of the requested size.
     * Empty contents, any other format, or a negative size throw IllegalArgumentException; a width
     * or height of 0 yields the bare symbol at scale 1.
     */
    public BitMatrix write(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("".concat(String.valueOf(barcodeFormat)));
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("" + width + "" + height);
        }
        // Without a shape hint, the symbol may be square or rectangular.
        SymbolShapeHint shapeHint = SymbolShapeHint.FORCE_NONE;
        if (enumMap != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) enumMap.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shapeHint = requestedShape;
            }
            if (enumMap.get(EncodeHintType.MIN_SIZE) != null) {
                throw new ClassCastException();
            }
            if (enumMap.get(EncodeHintType.MAX_SIZE) != null) {
                throw new ClassCastException();
            }
        }
        // Turns the text into codewords, picks the smallest symbol that holds them for the shape,
        // appends error correction, and lays the bits out over the data area only.
        String data = HighLevelEncoder.encodeHighLevel(str, shapeHint, null, null);
        SymbolInfo symbolSpec = SymbolInfo.lookup(data.length(), shapeHint);
        String placed = ErrorCorrection.encodeECC200(data, symbolSpec);
        int regionWidth = symbolSpec.matrixWidth;
        int regionHeight = symbolSpec.matrixHeight;
        DefaultPlacement placement = new DefaultPlacement(placed, symbolSpec.getSymbolDataWidth(), symbolSpec.getSymbolDataHeight());
        placement.place();
        // adds the alignment patterns around every data region
        int dataWidth = symbolSpec.getSymbolDataWidth();
        int dataHeight = symbolSpec.getSymbolDataHeight();
        int gridWidth = symbolSpec.getSymbolWidth();
        int gridHeight = symbolSpec.getSymbolHeight();
        // For example, a 10x10 symbol with one 8x8 region gets an alternating top row, a solid
        // left column, eight data bits and an alternating right column on each row, and a solid
        // bottom row, for 10 rows in total.
        ByteMatrix grid = new ByteMatrix(gridWidth, gridHeight);
        int matrixY = 0;
        for (int dataY = 0; dataY < dataHeight; dataY++) {
            int regionRow = dataY % regionHeight;
            // The first data row of each region is preceded by an alternating clock row across the
            // full symbol width.
            if (regionRow == 0) {
                int borderX = 0;
                for (int index = 0; index < symbolSpec.getSymbolWidth(); index++) {
                    grid.set(borderX, matrixY, index % 2 == 0);
                    borderX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int dataX = 0; dataX < dataWidth; dataX++) {
                int regionCol = dataX % regionWidth;
                // Each region row starts with a solid column and ends with a column that
                // alternates with dataY.
                if (regionCol == 0) {
                    grid.set(matrixX, matrixY, true);
                    matrixX++;
                }
                grid.set(matrixX, matrixY, placement.getBit(dataX, dataY));
                int nextX = matrixX + 1;
                if (regionCol == regionWidth - 1) {
                    grid.set(nextX, matrixY, dataY % 2 == 0);
                    matrixX += 2;
                } else {
                    matrixX = nextX;
                }
            }
            int nextY = matrixY + 1;
            // A solid row closes each region, so matrixY advances by two.
            if (regionRow == regionHeight - 1) {
                int borderX = 0;
                for (int index = 0; index < symbolSpec.getSymbolWidth(); index++) {
                    grid.set(borderX, nextY, true);
                    borderX++;
                }
                matrixY += 2;
            } else {
                matrixY = nextY;
            }
        }
        // scales the symbol into the requested size and centres it
        int symbolWidth = grid.getWidth();
        int outputWidth = Math.max(width, symbolWidth);
        int symbolHeight = grid.getHeight();
        int outputHeight = Math.max(height, symbolHeight);
        // Scale is the largest whole factor that fits both dimensions. For a 10x10 symbol in
        // 45x30, scale is min(4,3)=3, left is (45-30)/2=7 and top is 0.
        int scale = Math.min(outputWidth / symbolWidth, outputHeight / symbolHeight);
        int left = (outputWidth - symbolWidth * scale) / 2;
        int top = (outputHeight - symbolHeight * scale) / 2;
        BitMatrix result;
        // If either requested dimension is smaller than the symbol, that ratio is 1, so scale is 1
        // and the output is exactly symbol-sized with no margin.
        if (height >= symbolHeight && width >= symbolWidth) {
            result = new BitMatrix(width, height);
        } else {
            result = new BitMatrix(symbolWidth, symbolHeight);
            left = 0;
            top = 0;
        }
        result.clear();
        int gridY = 0;
        while (gridY < symbolHeight) {
            int outputX = left;
            int gridX = 0;
            while (gridX < symbolWidth) {
                // Each dark module becomes a scale-by-scale block; light modules stay clear.
                if (grid.get(gridX, gridY) == 1) {
                    result.setRegion(outputX, top, scale, scale);
                }
                gridX++;
                outputX += scale;
            }
            gridY++;
            top += scale;
        }
        return result;
    }

    public void startSeek(long j) {
    }

    @Override
    public List lookup(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            // Resolves all addresses for the host on a worker thread so the wait below can be
            // bounded.
            FutureTask task = new FutureTask<>(() -> Arrays.asList(Address.getAllByName(hostname)));
            // A new pool is created on each call; shutdown right after execute lets the one queued
            // task finish and then stops the threads.
            ExecutorService executor = Executors.newFixedThreadPool(50);
            executor.execute(task);
            executor.shutdown();
            // Waits at most 15 seconds. A timeout, interruption or resolution failure all land in
            // the catch block.
            Object result = task.get(15000L, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNullExpressionValue(result, "get(...)");
            return (List) result;
        } catch (Exception e) {
            UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            exception.initCause(e);
            throw sneakyThrow(exception);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast lets a checked
        // exception escape undeclared. The method never returns normally, and its return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
