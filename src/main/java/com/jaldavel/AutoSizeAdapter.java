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

import coil.memory.MemoryCache$Key;

import com.anim.SnapUpdateListener;
import com.app.main.R;
import com.audio.AudioListener;
import com.bits.BitGrid;
import com.cache.CacheCallback;
import com.cache.CacheEntry;
import com.codec.BarcodeFormat;
import com.codec.EncodeHintType;
import com.codec.KeyUpdater;
import com.datamatrix.ErrorCorrector;
import com.datamatrix.ModeEncoder;
import com.datamatrix.ModulePlacement;
import com.datamatrix.ShapeHint;
import com.solvefen.StateController;
import com.datamatrix.SymbolSpec;
import com.datamatrix.TextEncoder;
import com.display.LayoutUtil;
import com.zalrorix.LookupTask;
import com.encoding.EncodingRules;
import com.obvara.EventCallback;
import com.fensadex.InputReader;
import com.fensadex.SeekIndex;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.grid.ModuleGrid;
import com.http.ConnectionHandle;
import com.io.ByteSequence;
import com.io.DataBuffer;
import com.io.FilePath;
import com.listeners.SeekListener;
import com.memory.BitmapStore;
import com.modes.ByteModeEncoder;
import com.DRAVEVIO.Dns;
import com.output.MatrixWriter;
import com.output.OutputTarget;
import com.paths.PathParser;
import com.jalderen.PlaybackEvent;
import com.jalderen.PlaybackInfo;
import com.app.types.PopupPosition;
import com.seekmap.FixedSeekIndex;
import com.seeking.Seeker;
import com.dialog.util.UriSession;
import com.shimmer.ShimmerDefaults;
import com.skeleton.ShimmerColors;
import com.subtitle.CueParser;
import com.subtitle.ParserFactory;
import com.app.storage.AppUtils;
import com.video.MediaInitializer;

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

public final class AutoSizeAdapter implements Dns, Seeker, ModeEncoder, MediaInitializer, CacheCallback, SeekListener, AudioListener, EventCallback, KeyUpdater, BitmapStore, onAdaptListener, ParserFactory, MatrixWriter {
    public final int mode;

    public AutoSizeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public long readPosition(InputReader inputReader) {
        return -1L;
    }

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

    public AutoSizeAdapter(Context context) {
        this.mode = 25;
    }

    @Override
    public void encode(StateController stateController) {
        switch (this.mode) {
            case 3: {
                // digit pairs are packed into a single codeword
                int pos = stateController.loadingImage;
                String str = (String) stateController.errorClickListener;
                int length = str.length();
                int digitCount;
                if (pos < length) {
                    char charAt = str.charAt(pos);
                    digitCount = 0;
                    while (EncodingRules.isDigit(charAt) && pos < length) {
                        digitCount++;
                        if (++pos < length) {
                            charAt = str.charAt(pos);
                        }
                    }
                } else {
                    digitCount = 0;
                }
                if (digitCount >= 2) {
                    char charAt2 = str.charAt(stateController.loadingImage);
                    char charAt3 = str.charAt(stateController.loadingImage + 1);
                    if (!EncodingRules.isDigit(charAt2) || !EncodingRules.isDigit(charAt3)) {
                        throw new IllegalArgumentException("not digits: " + charAt2 + charAt3);
                    }
                    stateController.appendChar((char) ((charAt3 - '0') + (charAt2 - '0') * 10 + 130));
                    stateController.loadingImage += 2;
                    return;
                }
                int readChar = stateController.readChar();
                int lookAhead = EncodingRules.lookAheadTest(str, stateController.loadingImage, 0);
                if (lookAhead == 0) {
                    if (EncodingRules.isExtendedAscii((char) readChar)) {
                        stateController.appendChar('\u00eb');
                        stateController.appendChar((char) (readChar - 127));
                        stateController.loadingImage++;
                    } else {
                        stateController.appendChar((char) (readChar + 1));
                        stateController.loadingImage++;
                    }
                } else if (lookAhead == 1) {
                    stateController.appendChar('\u00e6');
                    stateController.emptyImage = 1;
                } else if (lookAhead == 2) {
                    stateController.appendChar('\u00ef');
                    stateController.emptyImage = 2;
                } else if (lookAhead == 3) {
                    stateController.appendChar('\u00ee');
                    stateController.emptyImage = 3;
                } else if (lookAhead == 4) {
                    stateController.appendChar('\u00f0');
                    stateController.emptyImage = 4;
                } else if (lookAhead == 5) {
                    stateController.appendChar('\u00e7');
                    stateController.emptyImage = 5;
                } else {
                    throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(lookAhead)));
                }
                return;
            }
            default: {
                // characters 32..94 become 6-bit values, four of them packed into three codewords
                StringBuilder sb = new StringBuilder();
                String str;
                StringBuilder sb2;
                int restInAscii;
                while (true) {
                    boolean hasNextChar = stateController.hasNextChar();
                    str = (String) stateController.errorClickListener;
                    sb2 = (StringBuilder) stateController.emptyState;
                    restInAscii = 1;
                    if (!hasNextChar) {
                        break;
                    }
                    int readChar = stateController.readChar();
                    if (readChar >= 32 && readChar <= 63) {
                        sb.append((char) readChar);
                    } else {
                        if (readChar < 64 || readChar > 94) {
                            EncodingRules.illegalCharacter((char) readChar);
                            throw null;
                        }
                        sb.append((char) (readChar - 64));
                    }
                    stateController.loadingImage++;
                    if (sb.length() < 4) {
                        continue;
                    }
                    sb2.append(packTriplet(sb));
                    sb.delete(0, 4);
                    if (EncodingRules.lookAheadTest(str, stateController.loadingImage, 4) != 4) {
                        stateController.emptyImage = 0;
                        break;
                    }
                }
                sb.append('\u001f');
                try {
                    int length = sb.length();
                    if (length == 0) {
                        return;
                    }
                    if (length == 1) {
                        stateController.updateErrorState(sb2.length());
                        int available = ((SymbolSpec) stateController.errorState).dataCapacity - sb2.length();
                        int remaining = str.length() - stateController.errorImage - stateController.loadingImage;
                        if (remaining > available) {
                            stateController.updateErrorState(sb2.length() + 1);
                            available = ((SymbolSpec) stateController.errorState).dataCapacity - sb2.length();
                        }
                        if (remaining <= available && available <= 2) {
                            return;
                        }
                    }
                    if (length > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }
                    int restChars = length - 1;
                    String packed = packTriplet(sb);
                    if (stateController.hasNextChar() || restChars > 2) {
                        restInAscii = 0;
                    }
                    if (restChars <= 2) {
                        stateController.updateErrorState(sb2.length() + restChars);
                        if (((SymbolSpec) stateController.errorState).dataCapacity - sb2.length() >= 3) {
                            stateController.updateErrorState(sb2.length() + packed.length());
                            restInAscii = 0;
                        }
                    }
                    if (restInAscii != 0) {
                        stateController.errorState = null;
                        stateController.loadingImage -= restChars;
                    } else {
                        sb2.append(packed);
                    }
                    return;
                } finally {
                    stateController.emptyImage = 0;
                }
            }
        }
    }

    // packs up to four 6-bit values into up to three 8-bit chars
    public static String packTriplet(StringBuilder sb) {
        int length = sb.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        int charAt = (sb.charAt(0) << 18) + ((length >= 2 ? sb.charAt(1) : '\0') << 12) + ((length >= 3 ? sb.charAt(2) : '\0') << 6) + (length >= 4 ? sb.charAt(3) : '\0');
        char c = (char) ((charAt >> 16) & 0xff);
        char c2 = (char) ((charAt >> 8) & 0xff);
        char c3 = (char) (charAt & 0xff);
        StringBuilder sb2 = new StringBuilder(3);
        sb2.append(c);
        if (length >= 2) {
            sb2.append(c2);
        }
        if (length >= 3) {
            sb2.append(c3);
        }
        return sb2.toString();
    }

    public static FilePath parseString(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ByteSequence slash = PathParser.SLASH;
        DataBuffer buffer = new DataBuffer();
        buffer.writeString(str);
        return PathParser.toPath(buffer, false);
    }

    @Override
    public void onEventStarted(PlaybackEvent playbackEvent) {
    }

    @Override
    public void onEventEnded(PlaybackEvent playbackEvent) {
    }

    @Override
    public void onSizeChanged(int i, int i2) {
    }

    @Override
    public int getCueBehavior(androidx.media3.common.nkP nkp) {
        return 1;
    }

    @Override
    public boolean supports(androidx.media3.common.nkP nkp) {
        return false;
    }

    @Override
    public CueParser createParser(androidx.media3.common.nkP nkp) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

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

    public static ValueAnimator createSnapAnimator(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, PopupPosition popupPosition, boolean z) {
        Rect rect = new Rect();
        windowManager.getDefaultDisplay().getRectSize(rect);
        int x = layoutParams.x;
        int rightSpace = rect.right - (view.getRight() + x);
        int y = layoutParams.y;
        int bottomSpace = rect.bottom - (view.getBottom() + y);
        int min = Math.min(x, rightSpace);
        int min2 = Math.min(y, bottomSpace);
        boolean horizontal = false;
        int start;
        int end;
        // leaving the block with "break vertical" animates the y coordinate
        vertical:
        {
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
        Triple triple = new Triple(end, start, horizontal);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(((Number) (z ? triple.getSecond() : triple.getFirst())).intValue(), ((Number) (z ? triple.getFirst() : triple.getSecond())).intValue());
        valueAnimator.addUpdateListener(new SnapUpdateListener(triple, layoutParams, windowManager, view, valueAnimator, 1));
        return valueAnimator;
    }

    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    public static ShimmerColors getSkeletonColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object defaults = ShimmerColors.DEFAULT;
        ShimmerDefaults shimmerDefaults = SkeletonLayout.QEl;
        int maskColor = context.getColor(R.color.skeleton_mask);
        int shimmerColor = context.getColor(R.color.skeleton_shimmer);
        return new ShimmerColors(maskColor, shimmerColor);
    }

    public static ConnectionHandle openGetConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionHandle(httpURLConnection, 0);
    }

    public static FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return parseString(path);
    }

    @Override // me.jessyan.autosize.onAdaptListener
    public void onAdaptBefore(Object obj, Activity activity) {
        AppUtils.logError("autosize onAdaptBefore");
        if (activity == null) {
            return;
        }
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
        if (LayoutUtil.isWideScreen(activity)) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(540).setDesignHeightInDp(640);
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(640);
        }
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override // me.jessyan.autosize.onAdaptListener
    public void onAdaptAfter(Object obj, Activity activity) {
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void onOutputDetached(OutputTarget outputTarget) {
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public void put(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map, int i) {
    }

    @Override
    public void onOutputAttached(OutputTarget outputTarget) {
    }

    @Override
    public void onStateChanged(boolean z) {
    }

    @Override
    public void onFormatChanged(androidx.media3.common.nkP nkp, PlaybackInfo playbackInfo) {
    }

    @Override
    public SeekIndex createSeekMap() {
        return new FixedSeekIndex(-9223372036854775807L);
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void trim(int i) {
    }

    @Override
    public CacheEntry get(MemoryCache$Key memoryCache$Key) {
        return null;
    }

    @Override
    public BitGrid write(String str, BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("".concat(String.valueOf(barcodeFormat)));
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("" + width + "" + height);
        }
        ShapeHint shapeHint = ShapeHint.FORCE_NONE;
        if (enumMap != null) {
            ShapeHint requestedShape = (ShapeHint) enumMap.get(EncodeHintType.DATA_MATRIX_SHAPE);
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
        ModeEncoder[] encoders = {new AutoSizeAdapter(3), new UriSession(), new TextEncoder(0), new TextEncoder(1), new AutoSizeAdapter(4), new ByteModeEncoder(4)};
        StateController stateController = new StateController(0);
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int index = 0; index < bytes.length; index++) {
            char c = (char) (bytes[index] & 0xff);
            if (c == '?' && str.charAt(index) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        stateController.errorClickListener = sb.toString();
        stateController.loadingState = ShapeHint.FORCE_NONE;
        stateController.emptyState = new StringBuilder(str.length());
        stateController.emptyImage = -1;
        stateController.loadingState = shapeHint;
        if (str.startsWith("") && str.endsWith("")) {
            stateController.appendChar('\u00ec');
            stateController.errorImage = 2;
            stateController.loadingImage += 7;
        } else if (str.startsWith("") && str.endsWith("")) {
            stateController.appendChar('\u00ed');
            stateController.errorImage = 2;
            stateController.loadingImage += 7;
        }
        int encoding = 0;
        while (stateController.hasNextChar()) {
            encoders[encoding].encode(stateController);
            int newEncoding = stateController.emptyImage;
            if (newEncoding >= 0) {
                stateController.emptyImage = -1;
                encoding = newEncoding;
            }
        }
        StringBuilder codewords = (StringBuilder) stateController.emptyState;
        int length = codewords.length();
        stateController.updateErrorState(codewords.length());
        int capacity = ((SymbolSpec) stateController.errorState).dataCapacity;
        if (length < capacity && encoding != 0 && encoding != 5 && encoding != 4) {
            stateController.appendChar('\u00fe');
        }
        if (codewords.length() < capacity) {
            codewords.append('\u0081');
        }
        // pseudo-random padding up to the symbol capacity
        while (codewords.length() < capacity) {
            int randomized = (codewords.length() + 1) * 149 % 253;
            int padValue = randomized + 130;
            if (padValue > 254) {
                padValue = randomized - 124;
            }
            codewords.append((char) padValue);
        }
        String data = codewords.toString();
        SymbolSpec symbolSpec = SymbolSpec.lookup(data.length(), shapeHint);
        int[] factors = ErrorCorrector.FACTORS;
        int dataLength = data.length();
        int dataCapacity = symbolSpec.dataCapacity;
        if (dataLength != dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        int errorCodewords = symbolSpec.errorCodewords;
        StringBuilder sb2 = new StringBuilder(dataCapacity + errorCodewords);
        sb2.append(data);
        int blockCount = symbolSpec.blockCount();
        if (blockCount == 1) {
            sb2.append(ErrorCorrector.createCodewords(errorCodewords, data));
        } else {
            // interleaved blocks: every block gets its own error correction
            sb2.setLength(sb2.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            int[] startPositions = new int[blockCount];
            for (int block = 0; block < blockCount; block++) {
                dataSizes[block] = symbolSpec.blockDataLength(block + 1);
                errorSizes[block] = symbolSpec.blockErrorCodewords;
                startPositions[block] = 0;
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block];
                }
            }
            for (int block = 0; block < blockCount; block++) {
                StringBuilder blockData = new StringBuilder(dataSizes[block]);
                for (int index = block; index < dataCapacity; index += blockCount) {
                    blockData.append(data.charAt(index));
                }
                String ecc = ErrorCorrector.createCodewords(errorSizes[block], blockData.toString());
                int index = block;
                int eccIndex = 0;
                while (index < errorSizes[block] * blockCount) {
                    sb2.setCharAt(dataCapacity + index, ecc.charAt(eccIndex));
                    index += blockCount;
                    eccIndex++;
                }
            }
        }
        String placed = sb2.toString();
        int horizontalRegions = symbolSpec.horizontalRegions();
        int regionWidth = symbolSpec.regionWidth;
        int columns = horizontalRegions * regionWidth;
        int verticalRegions = symbolSpec.verticalRegions();
        int regionHeight = symbolSpec.regionHeight;
        int rows = verticalRegions * regionHeight;
        ModulePlacement placement = new ModulePlacement(0);
        placement.codewords = placed;
        placement.columns = columns;
        placement.rows = rows;
        byte[] bits = new byte[columns * rows];
        placement.bits = bits;
        Arrays.fill(bits, (byte) -1);
        // places the codewords diagonally, with the corner cases handled first
        int pos = 0;
        int col = 0;
        int row = 4;
        int numCols;
        int numRows;
        int rowsMinusTwo;
        byte[] placedBits;
        do {
            numCols = placement.columns;
            numRows = placement.rows;
            if (row == numRows && col == 0) {
                int lastRow = numRows - 1;
                placement.placeModule(lastRow, 0, pos, 1);
                placement.placeModule(lastRow, 1, pos, 2);
                placement.placeModule(lastRow, 2, pos, 3);
                placement.placeModule(0, numCols - 2, pos, 4);
                int lastCol = numCols - 1;
                placement.placeModule(0, lastCol, pos, 5);
                placement.placeModule(1, lastCol, pos, 6);
                placement.placeModule(2, lastCol, pos, 7);
                placement.placeModule(3, lastCol, pos, 8);
                pos++;
            }
            rowsMinusTwo = numRows - 2;
            if (row == rowsMinusTwo && col == 0 && numCols % 4 != 0) {
                placement.placeModule(numRows - 3, 0, pos, 1);
                placement.placeModule(rowsMinusTwo, 0, pos, 2);
                placement.placeModule(numRows - 1, 0, pos, 3);
                placement.placeModule(0, numCols - 4, pos, 4);
                placement.placeModule(0, numCols - 3, pos, 5);
                placement.placeModule(0, numCols - 2, pos, 6);
                int lastCol = numCols - 1;
                placement.placeModule(0, lastCol, pos, 7);
                placement.placeModule(1, lastCol, pos, 8);
                pos++;
            }
            if (row == rowsMinusTwo && col == 0 && numCols % 8 == 4) {
                placement.placeModule(numRows - 3, 0, pos, 1);
                placement.placeModule(rowsMinusTwo, 0, pos, 2);
                placement.placeModule(numRows - 1, 0, pos, 3);
                placement.placeModule(0, numCols - 2, pos, 4);
                int lastCol = numCols - 1;
                placement.placeModule(0, lastCol, pos, 5);
                placement.placeModule(1, lastCol, pos, 6);
                placement.placeModule(2, lastCol, pos, 7);
                placement.placeModule(3, lastCol, pos, 8);
                pos++;
            }
            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                int lastRow = numRows - 1;
                placement.placeModule(lastRow, 0, pos, 1);
                int lastCol = numCols - 1;
                placement.placeModule(lastRow, lastCol, pos, 2);
                int thirdLastCol = numCols - 3;
                placement.placeModule(0, thirdLastCol, pos, 3);
                int secondLastCol = numCols - 2;
                placement.placeModule(0, secondLastCol, pos, 4);
                placement.placeModule(0, lastCol, pos, 5);
                placement.placeModule(1, thirdLastCol, pos, 6);
                placement.placeModule(1, secondLastCol, pos, 7);
                placement.placeModule(1, lastCol, pos, 8);
                pos++;
            }
            while (true) {
                placedBits = (byte[]) placement.bits;
                if (row < numRows && col >= 0 && placedBits[row * numCols + col] < 0) {
                    placement.placeCodeword(row, col, pos);
                    pos++;
                }
                int nextRow = row - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= numCols) {
                    break;
                }
                col = nextCol;
                row = nextRow;
            }
            row--;
            col += 5;
            while (true) {
                if (row >= 0 && col < numCols && placedBits[row * numCols + col] < 0) {
                    placement.placeCodeword(row, col, pos);
                    pos++;
                }
                int nextRow = row + 2;
                int nextCol = col - 2;
                if (nextRow >= numRows || nextCol < 0) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            row += 5;
            col--;
        } while (row < numRows || col < numCols);
        int lastCol = numCols - 1;
        int lastRow = numRows - 1;
        if (placedBits[lastRow * numCols + lastCol] < 0) {
            byte b = (byte) 1;
            placedBits[lastRow * numCols + lastCol] = b;
            placedBits[rowsMinusTwo * numCols + (numCols - 2)] = b;
        }
        // adds the alignment patterns around every data region
        int dataWidth = symbolSpec.horizontalRegions() * regionWidth;
        int dataHeight = symbolSpec.verticalRegions() * regionHeight;
        int gridWidth = symbolSpec.horizontalRegions() * regionWidth + (symbolSpec.horizontalRegions() << 1);
        int gridHeight = symbolSpec.verticalRegions() * regionHeight + (symbolSpec.verticalRegions() << 1);
        ModuleGrid grid = new ModuleGrid(gridWidth, gridHeight, 4);
        int matrixY = 0;
        for (int dataY = 0; dataY < dataHeight; dataY++) {
            int regionRow = dataY % regionHeight;
            if (regionRow == 0) {
                int borderX = 0;
                for (int index = 0; index < symbolSpec.horizontalRegions() * regionWidth + (symbolSpec.horizontalRegions() << 1); index++) {
                    grid.set(borderX, matrixY, index % 2 == 0);
                    borderX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int dataX = 0; dataX < dataWidth; dataX++) {
                int regionCol = dataX % regionWidth;
                if (regionCol == 0) {
                    grid.set(matrixX, matrixY, true);
                    matrixX++;
                }
                grid.set(matrixX, matrixY, placedBits[dataY * numCols + dataX] == 1);
                int nextX = matrixX + 1;
                if (regionCol == regionWidth - 1) {
                    grid.set(nextX, matrixY, dataY % 2 == 0);
                    matrixX += 2;
                } else {
                    matrixX = nextX;
                }
            }
            int nextY = matrixY + 1;
            if (regionRow == regionHeight - 1) {
                int borderX = 0;
                for (int index = 0; index < symbolSpec.horizontalRegions() * regionWidth + (symbolSpec.horizontalRegions() << 1); index++) {
                    grid.set(borderX, nextY, true);
                    borderX++;
                }
                matrixY += 2;
            } else {
                matrixY = nextY;
            }
        }
        // scales the symbol into the requested size and centres it
        int symbolWidth = grid.width;
        int outputWidth = Math.max(width, symbolWidth);
        int symbolHeight = grid.height;
        int outputHeight = Math.max(height, symbolHeight);
        int scale = Math.min(outputWidth / symbolWidth, outputHeight / symbolHeight);
        int left = (outputWidth - symbolWidth * scale) / 2;
        int top = (outputHeight - symbolHeight * scale) / 2;
        BitGrid result;
        if (height >= symbolHeight && width >= symbolWidth) {
            result = new BitGrid(width, height);
        } else {
            result = new BitGrid(symbolWidth, symbolHeight);
            left = 0;
            top = 0;
        }
        int[] resultBits = result.bits;
        int resultLength = resultBits.length;
        for (int index = 0; index < resultLength; index++) {
            resultBits[index] = 0;
        }
        int gridY = 0;
        while (gridY < symbolHeight) {
            int outputX = left;
            int gridX = 0;
            while (gridX < symbolWidth) {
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

    @Override
    public void startSeek(long j) {
    }

    @Override
    public List lookup(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            FutureTask task = new FutureTask<>(new LookupTask(hostname, 1));
            ExecutorService executor = Executors.newFixedThreadPool(50);
            executor.execute(task);
            executor.shutdown();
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
        throw (T) thrown;
    }
}
