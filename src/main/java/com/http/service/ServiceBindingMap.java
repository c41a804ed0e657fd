/*
 * Multi-purpose holder: each constructor sets a tag and fills primary and secondary with objects
 * of particular kinds, and most methods cast those two fields to the kinds they expect. A method
 * therefore only works on an instance built by the matching constructor. The uses include failing
 * pending results and tasks, recording method signatures, hit-testing list items, seeking in a
 * program stream, delivering HTTP responses to a callback, parsing program tables and caption
 * headers, queueing DRM provisioning and loading an extractor. Only toString reads the tag, to
 * pick its output format.
 */
package com.http.service;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.apierrors.ApiException;
import com.availability.ApiAvailability;
import com.barcode.Codeword;
import com.bitstream.ParsableBitArray;
import com.bytes.ByteReader;
import com.collect.ImmutableSet;
import com.collections.JoinUtils;
import com.crypto.PatternHolders;
import com.drm.DrmRequestTask;
import com.drm.DrmSession;
import com.drm.ProvisionRequest;
import com.enhancement.FunctionBuilder;
import com.enhancement.FunctionEnhancementInfo;
import com.enhancement.TypeEnhancementInfo;
import com.extension.ExtensionLoader;
import com.fensadex.CaptionUtil;
import com.fensadex.Extractor;
import com.fensadex.ExtractorInput;
import com.fensadex.ExtractorOutput;
import com.fensadex.TimestampSearchResult;
import com.fensadex.TimestampSeeker;
import com.fensadex.TrackOutput;
import com.formats.FormatBuilder;
import com.formats.MimeTypes;
import kotlin.jvm.functions.Function1;
import com.geometry.BoundingBox;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.httpcall.NetCall;
import com.httpclient.NetResponse;
import com.httpclient.ResponseCallback;
import com.insets.InsetsValue;
import com.adapter.ItemAdapter;
import com.loading.LoadIds;
import com.media.Checks;
import com.media.MediaUtil;
import com.media.ParsableByteArray;
import com.media.TimestampAdjuster;
import com.pmt.PmtReader;
import com.preconditions.Preconditions;
import com.ranges.RangePoint;
import com.b.rv.itemtype.ItemHolder;
import com.runnables.CallbackRunnable;
import com.selection.ItemHit;
import com.selection.StringIdItem;
import com.signatures.EnhancementBuilder;
import com.calsato.CompletableTask;
import com.calsato.CompletionListener;
import com.calsato.CompletionSource;
import com.text.TextUtil;
import com.transforms.DescriptorTransform;
import com.ts.PsUtil;
import com.ts.SectionPayloadReader;
import com.ts.SectionReader;
import com.ts.TrackIdGenerator;
import com.ts.TsStreamExtractor;
import kotlin.Pair;

import java.util.Collections;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.exoplayer2.Format;

public class ServiceBindingMap implements BoolCallback, ResultHandler, ResponseCallback, CompletionListener, TimestampSeeker, SectionPayloadReader {
    /**
     * Set once by a constructor; read only by toString.
     */
    public final int tag;
    public final Object primary;
    /**
     * Not final because failAll and addSessionRequest reassign it to track the session being
     * provisioned.
     */
    public Object secondary;

    /**
     * Stores the values as given, with no tag-specific setup.
     */
    public ServiceBindingMap(Object secondaryValue, int tagValue, Object primaryValue, boolean flag) {
        this.tag = tagValue;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Fails the results in the primary map and the tasks in the secondary map. Both maps map an
     * item to a Boolean flag.
     */
    public void failPendingResults(boolean includeAll, Status status) {
        HashMap pendingResults;
        // Each map is copied under its own lock. The failure calls below therefore run without
        // holding either lock, and changes made to the maps during those calls do not disturb the
        // loops.
        synchronized ((Map) this.primary) {
            pendingResults = new HashMap((Map) this.primary);
        }
        HashMap pendingTasks;
        synchronized ((Map) this.secondary) {
            pendingTasks = new HashMap((Map) this.secondary);
        }
        Iterator iterator = pendingResults.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Entries flagged true are always failed; entries flagged false are failed only when
            // includeAll is set.
            if (includeAll || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        iterator = pendingTasks.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Pending tasks fail with an ApiException that wraps the same status.
            if (includeAll || (Boolean) entry.getValue()) {
                ((CompletionSource) entry.getKey()).setFailure(new ApiException(status));
            }
        }
    }

    /**
     * Builds one JVM-style method signature plus its enhancement info and stores the pair in the
     * builder's signatures map. This call relies on primary holding the class name and secondary
     * holding the EnhancementBuilder.
     */
    public void addMethodDescriptor(String name, String ret, Function1 block) {
        Map methodMap = (LinkedHashMap) ((EnhancementBuilder) this.secondary).signatures;
        FunctionBuilder builder = new FunctionBuilder(this, name, ret);
        // The block fills the builder's parameters, return type and mode, so it must run before
        // any of them is read below.
        block.invoke(builder);

        ArrayList argTypes = builder.parameters;
        ArrayList argTypeDescriptors = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(argTypes, 10));
        for (Pair argType : (ArrayList<Pair>) argTypes) {
            argTypeDescriptors.add((String) argType.getFirst());
        }

        String returnDescriptor = (String) builder.returnType.getFirst();
        String functionName = builder.functionName;
        // Object return types are written as "L<name>;", primitives as their single letter.
        String jvmDescriptor = new StringBuilder().append(functionName).append('(')
                .append(JoinUtils.joinToString(argTypeDescriptors, "", null, null, DescriptorTransform.INSTANCE, 30)).append(')')
                .append(returnDescriptor.length() > 1 ? TextUtil.surround(';', "L", returnDescriptor) : returnDescriptor).toString();
        String className = (String) this.primary;
        // Example: class name "pkg/Foo" and descriptor "size()I" give the key "pkg/Foo.size()I".
        String signature = className + "." + jvmDescriptor;

        TypeEnhancementInfo returnInfo = (TypeEnhancementInfo) builder.returnType.getSecond();
        ArrayList argTypeInfos = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(argTypes, 10));
        for (Pair argType : (ArrayList<Pair>) argTypes) {
            argTypeInfos.add((TypeEnhancementInfo) argType.getSecond());
        }
        FunctionEnhancementInfo info = new FunctionEnhancementInfo(returnInfo, argTypeInfos, builder.enhancementMode);
        Pair methodEntry = new Pair(signature, info);

        // put replaces the info for a signature that is already present; the LinkedHashMap keeps
        // the position of the key's first insertion.
        methodMap.put(methodEntry.getFirst(), methodEntry.getSecond());
    }

    /**
     * Maps a touch point to the adapter position and string id of the item under it. It returns
     * ItemHit.NONE when the list is empty, no child lies under the point, the holder is not an
     * ItemHolder or the holder has no adapter position.
     */
    public ItemHit findItemAt(MotionEvent e) {
        ItemAdapter adapter = (ItemAdapter) this.secondary;

        if (adapter.items.isEmpty()) {
            return ItemHit.NONE;
        }
        float x = e.getX();
        float y = e.getY();
        RecyclerView recyclerView = (RecyclerView) this.primary;
        View child = recyclerView.findChildViewUnder(x, y);
        if (child == null) {
            return ItemHit.NONE;
        }
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
        RecyclerView.ViewHolder holder;
        if (childViewHolder instanceof ItemHolder) {
            holder = (ItemHolder) childViewHolder;
        } else {
            holder = null;
        }
        if (holder == null) {
            return ItemHit.NONE;
        }
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return ItemHit.NONE;
        }
        // pos indexes adapter.items directly, so the item at that index must be a StringIdItem.
        return new ItemHit(pos, ((StringIdItem) adapter.items.get(pos)).getStringId());
    }

    public boolean hasItemAt(MotionEvent e) {
        ItemHit hit = this.findItemAt(e);
        // A null hit counts as position -1, the same as no item.
        return (hit != null ? hit.position : -1) != -1;
    }

    @Override
    public TimestampSearchResult readSeekPosition(ExtractorInput input, long targetTimeUs) {
        // Peeks a window from the current input position and walks its packs, comparing each
        // adjusted clock value with the target. It returns type -1 when the first value found is
        // already past the target. It returns type 0 with a byte position when a close enough pack
        // is found, and type -2 when every value found lies well before the target.
        long rangeStart = input.position;
        // Reads at most 20000 bytes, fewer near the end: with 7000 bytes left it reads 7000.
        // Buffer offsets are added to rangeStart to give input positions.
        int sniffLength = (int) Math.min(20000L, input.length - rangeStart);
        ParsableByteArray scratchBuffer = (ParsableByteArray) this.secondary;
        scratchBuffer.resetToSize(sniffLength);
        input.peekFully(scratchBuffer.data, 0, sniffLength, false);
        int lastPackEndPosition = -1;
        int lastPackHeaderPosition = -1;
        // The unset sentinel marks that no pack clock value has been seen yet.
        long startTimeUs = -9223372036854775807L;

        // Four bytes are needed for a start code; any word other than 442 is stepped over one byte
        // at a time.
        while (scratchBuffer.bytesLeft() >= 4) {
            if (ByteReader.readIntAt(scratchBuffer.data, scratchBuffer.position) != 442) {
                scratchBuffer.skipBytes(1);
                continue;
            }
            scratchBuffer.skipBytes(4);
            long scrValueUs = PsUtil.readScrValue(scratchBuffer);

            // The sentinel from readScrValue means this pack gives no usable value, so only its
            // payload is skipped.
            if (scrValueUs != -9223372036854775807L) {
                long scrTimeUs = ((TimestampAdjuster) this.primary).adjustTimestamp(scrValueUs);

                // If the very first value already overshoots, the value and rangeStart are
                // returned; otherwise reading falls back to the last pack that came before the
                // target.
                if (scrTimeUs > targetTimeUs) {
                    if (startTimeUs == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, scrTimeUs, rangeStart);
                    }
                    return new TimestampSearchResult(0, -9223372036854775807L, rangeStart + (long) lastPackHeaderPosition);
                }

                // Example: target 5000000 and a pack at 4950000. Then 4950000 + 100000 exceeds the
                // target, so the position just after this pack's clock field is returned.
                if (scrTimeUs + 100000L > targetTimeUs) {
                    long packPosition = rangeStart + scratchBuffer.position;
                    return new TimestampSearchResult(0, -9223372036854775807L, packPosition);
                }

                // Remembered so that a later overshoot can fall back to this pack.
                lastPackHeaderPosition = scratchBuffer.position;
                startTimeUs = scrTimeUs;
            }

            int limit = scratchBuffer.limit;

            // Skips the rest of the pack: header stuffing, an optional system header and its PES packets.
            skipPackPayload:
            {
                // Each truncated field moves the position to limit, which leaves no bytes and ends
                // the outer loop.
                if (scratchBuffer.bytesLeft() < 10) {
                    scratchBuffer.setPosition(limit);
                } else {
                    scratchBuffer.skipBytes(9);
                    // Only the low three bits count, so the stuffing is 0 to 7 bytes long.
                    int stuffingLength = scratchBuffer.readUnsignedByte() & 7;
                    if (scratchBuffer.bytesLeft() < stuffingLength) {
                        scratchBuffer.setPosition(limit);
                    } else {
                        scratchBuffer.skipBytes(stuffingLength);
                        if (scratchBuffer.bytesLeft() >= 4) {
                            // An optional header with start code 443 is skipped using its two-byte
                            // length.
                            if (ByteReader.readIntAt(scratchBuffer.data, scratchBuffer.position) == 443) {
                                scratchBuffer.skipBytes(4);
                                int systemHeaderLength = scratchBuffer.readUnsignedShort();
                                if (scratchBuffer.bytesLeft() < systemHeaderLength) {
                                    scratchBuffer.setPosition(limit);
                                    break skipPackPayload;
                                }

                                scratchBuffer.skipBytes(systemHeaderLength);
                            }

                            while (scratchBuffer.bytesLeft() >= 4) {
                                int nextStartCode = ByteReader.readIntAt(scratchBuffer.data, scratchBuffer.position);
                                // Stops at the next pack (442), at 441, or at any word whose top
                                // three bytes are not the value 1. For example, 0x000001E0 >>> 8
                                // is 1, so that word is skipped as a packet.
                                if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
                                    break;
                                }

                                scratchBuffer.skipBytes(4);
                                if (scratchBuffer.bytesLeft() < 2) {
                                    scratchBuffer.setPosition(limit);
                                    break;
                                }

                                int packetLength = scratchBuffer.readUnsignedShort();
                                // Clamped so that a length running past the buffer stops at limit.
                                scratchBuffer.setPosition(Math.min(scratchBuffer.limit, scratchBuffer.position + packetLength));
                            }
                        } else {
                            scratchBuffer.setPosition(limit);
                        }
                    }
                }
            }
            // The end of the last walked pack, used only by the -2 result.
            lastPackEndPosition = scratchBuffer.position;
        }

        // Reached when every value seen was at least 100000 below the target. The last value and
        // the end of the last pack are returned.
        if (startTimeUs != -9223372036854775807L) {
            return new TimestampSearchResult(-2, startTimeUs, rangeStart + lastPackEndPosition);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE;
    }

    @Override
    public Object wrapCallback(RequestTask task) {
        Executor executor = (Executor) this.secondary;
        return executor == null ? task : new ExecutorCall(executor, task);
    }

    @Override
    public void deliverResponse(NetCall call, NetResponse originalResponse) {
        ResultHandler callback = (ResultHandler) this.primary;
        RequestTask requestTask = (RequestTask) this.secondary;
        Result result;
        try {
            result = requestTask.parseResponse(originalResponse);
        } catch (Throwable parseError) {
            // After the parse error passes throwIfFatal, it is handed to onFailure.
            Utils.throwIfFatal(parseError);

            try {
                callback.onFailure(requestTask, parseError);
            } catch (Throwable callbackError) {
                Utils.throwIfFatal(callbackError);
                // A callback error that passes throwIfFatal is printed and not propagated, so it
                // never reaches the HTTP client.
                callbackError.printStackTrace();
            }

            // Returning here keeps onSuccess from running without a parsed result.
            return;
        }

        try {
            callback.onSuccess(requestTask, result);
        } catch (Throwable callbackError) {
            Utils.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Needs nine bytes: two ints and one byte. When fewer remain, nothing is read. All three
     * values must equal the expected constants before the rest is passed to CaptionUtil.consume
     * with the caption outputs in secondary.
     */
    public void parseSystemHeader(long peesDurationUs, ParsableByteArray data) {
        if (data.bytesLeft() >= 9) {
            int version = data.readInt();

            int dataSize = data.readInt();
            int userDataType = data.readUnsignedByte();
            if (version == 434 && dataSize == 1195456820 && userDataType == 3) {
                CaptionUtil.consume(peesDurationUs, data, (TrackOutput[]) this.secondary);
            }
        }
    }

    /**
     * Posts the failure to the callback executor of the ExecutorCall in secondary, so primary's
     * callback runs there rather than on the calling thread.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        ((ExecutorCall) this.secondary).callbackExecutor.execute(new CallbackRunnable(this, 16, (ResultHandler) this.primary, t));
    }

    /**
     * Clears the session being provisioned and reports the error to every session that was
     * waiting. Internal sessions get error kind 1, others kind 3.
     */
    public void failAll(Exception reason, boolean internalSession) {
        this.secondary = null;
        HashSet pendingSessions = (HashSet) this.primary;
        // The set is copied and then cleared, and sessions are notified from the copy. onError may
        // therefore change the set while the loop runs, and sessions added during the loop stay in
        // it.
        ImmutableSet pendingSessionsCopy = ImmutableSet.copyOf(pendingSessions);

        pendingSessions.clear();
        Iterator iterator = pendingSessionsCopy.iterator();

        while (iterator.hasNext()) {
            DrmSession session = (DrmSession) iterator.next();
            session.onError(reason, internalSession ? 1 : 3);
        }
    }

    @Override
    public void createTracks(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
    }

    /**
     * A load error goes straight to the callback's onFailure with the request in secondary; no
     * response parsing is attempted.
     */
    @Override
    public void onLoadError(NetCall loadEventInfo, IOException error) {
        ResultHandler callback = (ResultHandler) this.primary;
        RequestTask requestTask = (RequestTask) this.secondary;
        try {
            callback.onFailure(requestTask, error);
        } catch (Throwable callbackError) {
            Utils.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Maps a key in the box's range to an array slot: with minY 3, key 5 gives slot 2. A key below
     * minY gives a negative slot.
     */
    public int toIndex(int key) {
        return key - ((BoundingBox) this.primary).minY;
    }

    /**
     * True only when hasItemAt finds a position and the hit also has a non-null string id. The
     * touch is looked up twice, once inside hasItemAt.
     */
    public boolean isItemClickable(MotionEvent ev) {
        if (this.hasItemAt(ev)) {
            ItemHit hit = this.findItemAt(ev);
            if (hit != null && hit.stringId != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates one caption output per slot in secondary and describes it from the format at the
     * same index in primary. The constructor sizes the slot array from that list, so the two
     * match.
     */
    public void createCaptionTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        int i = 0;
        for (int count = ((TrackOutput[]) this.secondary).length; i < count; ++i) {
            trackIdGenerator.generateNewId();
            trackIdGenerator.checkInitialized();
            // Each output gets a fresh id and track type 3; trackId and formatId are read only
            // after checkInitialized.
            TrackOutput output = extractorOutput.track(trackIdGenerator.trackId, 3);
            Format closedCaptionFormat = (Format) ((List) this.primary).get(i);
            String mimeType = closedCaptionFormat.sampleMimeType;
            // Despite its name, the flag accepts both CEA-608 and CEA-708; any other MIME type
            // fails the argument check.
            boolean isCea708 = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);

            Checks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isCea708);
            FormatBuilder formatBuilder = new FormatBuilder();

            trackIdGenerator.checkInitialized();
            formatBuilder.id = trackIdGenerator.formatId;
            // The container type is fixed. Selection flags, language, accessibility channel and
            // initialization data come from the supplied format.
            formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2t");
            formatBuilder.sampleMimeType = MimeTypes.normalize(mimeType);
            formatBuilder.selectionFlags = closedCaptionFormat.selectionFlags;
            formatBuilder.language = closedCaptionFormat.language;
            formatBuilder.accessibilityChannel = closedCaptionFormat.accessibilityChannel;
            formatBuilder.initializationData = closedCaptionFormat.initializationData;

            // The built format is applied to the output before the output is stored in slot i.
            SupportHelpers.applyFormat(formatBuilder, output);

            ((TrackOutput[]) this.secondary)[i] = output;
        }
    }

    /**
     * Example: name "page" and value 2 append "page=2". A null value becomes "null" through
     * String.valueOf. toString with tag 15 prints this list.
     */
    public void addQueryParam(Object value, String name) {
        String entry = SupportHelpers.concat(name, "=", String.valueOf(value));

        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Returns a new extractor built with args through the loader's constructor, or null once the
     * loader's class has been found missing.
     */
    public Extractor createExtractor(Object... args) {
        AtomicBoolean loadFailed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        // The lookup and the flag update happen under the flag object's lock, so a missing class
        // is recorded by one thread at a time.
        synchronized (loadFailed) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    // A missing class sets the flag permanently, so later calls skip the lookup
                    // and return null. Any other lookup error is wrapped and thrown.
                    constructor = ((ExtensionLoader) this.primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        if (constructor == null) {
            return null;
        }
        try {
            // Errors from the constructor are wrapped in an IllegalStateException.
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public Codeword findNearestTrack(int trackType) {
        // The key must map inside the array; otherwise this first access throws.
        Codeword codeword = ((Codeword[]) this.secondary)[this.toIndex(trackType)];
        if (codeword != null) {
            return codeword;
        } else {
            // Looks below and then above at distances 1 to 4. With slot 6 empty it tries 5, 7, 4,
            // 8, 3, 9, 2 and 10. Indexes outside the array are skipped, and null is returned if
            // all are empty.
            for (int i = 1; i < 5; ++i) {
                int j = this.toIndex(trackType) - i;
                if (j >= 0) {
                    codeword = ((Codeword[]) this.secondary)[j];
                    if (codeword != null) {
                        return codeword;
                    }
                }

                j = this.toIndex(trackType) + i;
                if (j < ((Codeword[]) this.secondary).length) {
                    codeword = ((Codeword[]) this.secondary)[j];
                    if (codeword != null) {
                        return codeword;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Reads a program table section and registers a PmtReader for each new table PID it lists. A
     * section whose first byte is not 0 is ignored.
     */
    @Override
    public void parsePesHeader(ParsableByteArray sectionData) {
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }

        // Only the top bit of this byte is kept; when it is clear, the section is ignored.
        int sectionLength = sectionData.readUnsignedByte() & 0x80;
        if (sectionLength != 0) {
            sectionData.skipBytes(6);
            // The rest is read as 4-byte entries and any remainder is dropped: 14 bytes left give
            // 3 entries.
            int programCount = sectionData.bytesLeft() / 4;
            TsStreamExtractor pesPayloadReader = (TsStreamExtractor) this.secondary;
            int i = 0;
            while (i < programCount) {
                ParsableBitArray programInfoBitArray = (ParsableBitArray) this.primary;

                sectionData.readBytes(programInfoBitArray.data, 0, 4);
                programInfoBitArray.setPosition(0);
                // Each entry holds a 16-bit program number, 3 skipped bits and a 13-bit PID.
                int programNumber = programInfoBitArray.readBits(16);
                programInfoBitArray.skipBits(3);
                // Entries with program number 0 are passed over without registering a reader.
                if (programNumber == 0) {
                    programInfoBitArray.skipBits(13);
                } else {
                    int pid = programInfoBitArray.readBits(13);

                    // A PID that already has a reader is not registered again, so
                    // remainingPmtCount grows once per new PID.
                    if (pesPayloadReader.readers.get(pid) == null) {
                        PmtReader pmtReader = new PmtReader(pesPayloadReader, pid);
                        pesPayloadReader.readers.put(pid, new SectionReader(pmtReader));
                        ++pesPayloadReader.remainingPmtCount;
                    }
                }
                i++;
            }

            // Unless mode is 2, the reader keyed 0 is removed after this section.
            if (pesPayloadReader.mode != 2) {
                pesPayloadReader.readers.remove(0);
            }
        }
    }

    /**
     * Removes this instance's CompletionSource from the map held in the secondary field of the
     * instance stored in secondary.
     */
    @Override
    public void removeListener(CompletableTask listener) {
        ((Map) ((ServiceBindingMap) this.secondary).secondary).remove((CompletionSource) this.primary);
    }

    @Override
    public Type responseType() {
        return (Type) this.primary;
    }

    /**
     * Posts the result to the same callback executor as onFailure, for the callback in primary.
     */
    @Override
    public void onSuccess(Call call, Result result) {
        ((ExecutorCall) this.secondary).callbackExecutor.execute(new CallbackRunnable(this, 15, (ResultHandler) this.primary, result));
    }

    /**
     * Replaces the scan buffer's data with an empty array of length 0; readSeekPosition calls
     * resetToSize before it peeks again.
     */
    @Override
    public void onSeekFinished() {
        byte[] data = MediaUtil.EMPTY_BYTE_ARRAY;
        ((ParsableByteArray) this.secondary).resetData(data, data.length);
    }

    /**
     * Tag 14 prints a row table, tag 15 a class-name list and tag 17 the lower and upper bounds;
     * any other tag falls back to Object.toString.
     */
    @Override
    public String toString() {
        int tagValue = this.tag;
        if (tagValue != 14) {
            if (tagValue != 15) {
                if (tagValue == 17) {
                    return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
                } else {
                    return super.toString();
                }
            } else {
                StringBuilder sb = new StringBuilder(100);

                // Example: secondary of class Foo with entries "a=1" and "b=2" gives "Foo{a=1,
                // b=2}".
                sb.append(this.secondary.getClass().getSimpleName()).append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();

                for (int i = 0; i < size; ++i) {
                    sb.append((String) entries.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }

                sb.append('}');
                return sb.toString();
            }
        } else {
            Formatter formatter = new Formatter();
            String outputsString;
            try {
                Codeword[] trackOutputs = (Codeword[]) this.secondary;
                int row = 0;

                for (int l = trackOutputs.length; row < l; ++row) {
                    int col = row;

                    Codeword output = trackOutputs[row];

                    if (output == null) {
                        // An empty slot prints its index and blank columns.
                        formatter.format("%3d:    |   %n", col);
                    } else {
                        // Example: slot 3 with row 7 and value 12 prints "  3:   7| 12".
                        formatter.format("%3d: %3d|%3d%n", col, output.rowNumber, output.value);
                    }
                }

                outputsString = formatter.toString();
            } catch (Throwable error) {
                // On failure the formatter is closed, and any close error is attached to the
                // original error as suppressed before that error propagates.
                try {
                    throw error;
                } finally {
                    try {
                        formatter.close();
                    } catch (Throwable throwable) {
                        error.addSuppressed(throwable);
                    }
                }
            }
            formatter.close();
            return outputsString;
        }
    }

    /**
     * Queues a session for provisioning and starts a provisioning request if no session is being
     * provisioned. Adding the same session again leaves the set unchanged.
     */
    public void addSessionRequest(DrmSession sessionKey) {
        ((HashSet) this.primary).add(sessionKey);
        // Only one session provisions at a time; any other session is only added to the set.
        if ((DrmSession) this.secondary != null) {
            return;
        }

        this.secondary = sessionKey;
        ProvisionRequest request = sessionKey.mediaDrm.getProvisionRequest();
        sessionKey.currentProvisionRequest = request;
        Handler handler = sessionKey.requestHandler;
        int sdkInt = MediaUtil.SDK_INT;
        DrmRequestTask msg = new DrmRequestTask(LoadIds.counter.getAndIncrement(), true, SystemClock.elapsedRealtime(), request);

        // Message 1 delivers the request task to the session's handler, tagged with a fresh load
        // id and the current elapsed time.
        handler.obtainMessage(1, msg).sendToTarget();
    }

    public ServiceBindingMap(Object primaryValue, Object secondaryValue, int tagValue) {
        this.tag = tagValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Tag 15 keeps the value in secondary and starts an empty entry list for addQueryParam and
     * toString.
     */
    public ServiceBindingMap(Object value, int tagValue) {
        this.tag = tagValue;
        switch (tagValue) {
            case 15:
                this.secondary = value;
                this.primary = new ArrayList<>();
                return;
            default:
                this.primary = value;
                // Any other tag stores the creating thread in secondary.
                this.secondary = Thread.currentThread();
                return;
        }
    }

    public ServiceBindingMap(BoundingBox rangeSet) {
        // One slot per key from minY to maxY: minY 3 and maxY 7 give 5 slots.
        this(new BoundingBox(rangeSet), new Codeword[rangeSet.maxY - rangeSet.minY + 1], 14);
    }

    public ServiceBindingMap(List closedCaptionFormats) {
        // One output slot per caption format, filled by createCaptionTracks.
        this((Object) closedCaptionFormats, new TrackOutput[closedCaptionFormats.size()], 22);
    }

    public ServiceBindingMap(RecyclerView recyclerView, ItemAdapter adapter) {
        this((Object) recyclerView, (Object) adapter, 12);
    }

    public ServiceBindingMap(TimestampAdjuster timestampAdjuster) {
        // The scan buffer for readSeekPosition, resized on each call.
        this((Object) timestampAdjuster, new ParsableByteArray(), 20);
    }

    public ServiceBindingMap(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this((Object) frameworkCryptoInfo, PatternHolders.create(), 13);
    }

    public ServiceBindingMap(WindowInsetsAnimation.Bounds bounds) {
        this((Object) InsetsValue.fromPlatform(bounds.getLowerBound()), (Object) InsetsValue.fromPlatform(bounds.getUpperBound()), 17);
    }

    public ServiceBindingMap(EnhancementBuilder clz, String className) {
        this((Object) className, (Object) clz, 18);
    }

    public ServiceBindingMap(TsStreamExtractor pesReader) {
        // A 4-byte bit array reused for each program entry in parsePesHeader.
        this(new ParsableBitArray(new byte[4], 4), (Object) pesReader, 21);
    }

    public ServiceBindingMap(ExtensionLoader constructor) {
        // The flag starts false, so the first createExtractor call attempts the lookup.
        this((Object) constructor, (Object) (new AtomicBoolean(false)), 4);
    }

    /**
     * Tag 9 creates the two synchronized weak maps that failPendingResults locks on. Tag 16 pairs
     * a SparseIntArray with the shared availability instance. Any other tag gets an empty HashSet
     * and leaves secondary null, which addSessionRequest reads as no session provisioning.
     */
    public ServiceBindingMap(int tagValue) {
        this.tag = tagValue;
        switch (tagValue) {
            case 9:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 16:
                {
                    ApiAvailability availability = ApiAvailability.INSTANCE;
                    this.primary = new SparseIntArray();
                    this.secondary = availability;
                    return;
                }
            default:
                this.primary = new HashSet<>();
                return;
        }
    }

    public ServiceBindingMap(RangePoint lower, RangePoint upper) {
        this((Object) lower, (Object) upper, 19);
        boolean ordered = true;
        if (lower.value > upper.value) {
            ordered = false;
        }

        // The check runs after both fields are set: equal values pass, and a lower value above the
        // upper value fails Preconditions.checkArgument.
        Preconditions.checkArgument(ordered);
    }
}
