/*
 * Rebuilds one of 30 object classes from parcel bytes through a single Parcelable.Creator, and
 * writes one of those classes back out. The final type number is fixed at construction and picks
 * the class for every call. newArray and createFromParcel switch on the same numbering: 0 to 28,
 * plus a default branch for every other value, so the two must change together. Most read branches
 * use one pattern. FlowUtil.readHeader gives an end position, and a loop reads one int header per
 * field and dispatches on its low 16 bits. It reads the value with the matching FlowUtil helper or
 * sends the id to skipUnknownField, then calls finishRead and builds the object.
 * writeGetServiceRequest uses RequestExecutor to emit the field ids that the default read branch
 * consumes.
 */
package com.gardelia.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.parcelreader.FlowUtil;
import com.parcelwriter.RequestExecutor;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.util.ArrayList;

/**
 * Single creator shared by many parcelable classes; {@link #type} selects which one is built.
 */
public final class MultiParcelCreator implements android.os.Parcelable.Creator {

    /**
     * Picks the class that both creator methods build. It is final and set only in the
     * constructor, so one instance always yields the same class. Values 0 to 28 select a named
     * branch. Any other value, negative ones included, falls to the default branch and builds
     * GetServiceRequest.
     */
    public final int type;

    /**
     * No range check is done here, so an out-of-range number is accepted and behaves as the
     * GetServiceRequest creator.
     */
    public MultiParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Returns an empty array of length i whose element class matches type. The numbering must
     * match createFromParcel case for case. Java arrays check element types on store, so a
     * mismatch between the two switches would surface as ArrayStoreException when such an array is
     * filled.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case only allocates; no elements are created, so every slot of the returned array
        // starts as null.
        switch (this.type) {
            case 0: {
                return new zzab[i];
            }
            case 1: {
                return new zza[i];
            }
            case 2: {
                return new ParcelableSparseBooleanArray[i];
            }
            case 3: {
                return new ParcelableSparseIntArray[i];
            }
            case 4: {
                return new CastMediaOptions[i];
            }
            case 5: {
                return new NotificationOptions[i];
            }
            case 6: {
                return new ImageHints[i];
            }
            case 7: {
                return new NotificationAction[i];
            }
            case 8: {
                return new ConnectionResult[i];
            }
            case 9: {
                return new Feature[i];
            }
            case 10: {
                return new zzo[i];
            }
            case 11: {
                return new zzq[i];
            }
            case 12: {
                return new zzs[i];
            }
            case 13: {
                return new zam[i];
            }
            case 14: {
                return new zan[i];
            }
            case 15: {
                return new zal[i];
            }
            case 16: {
                return new SafeParcelResponse[i];
            }
            case 17: {
                return new GoogleSignInOptionsExtensionParcelable[i];
            }
            case 18: {
                return new ClientIdentity[i];
            }
            case 19: {
                return new TelemetryData[i];
            }
            case 20: {
                return new MethodInvocation[i];
            }
            case 21: {
                return new zat[i];
            }
            case 22: {
                return new zav[i];
            }
            case 23: {
                return new zax[i];
            }
            case 24: {
                return new RootTelemetryConfiguration[i];
            }
            case 25: {
                return new zzak[i];
            }
            case 26: {
                return new BinderWrapper[i];
            }
            case 27: {
                return new zzk[i];
            }
            case 28: {
                return new ConnectionTelemetryConfiguration[i];
            }
            // Any type outside 0 to 28 lands here, in step with the default branch of
            // createFromParcel, which reads a GetServiceRequest.
            default: {
                return new GetServiceRequest[i];
            }
        }
    }

    /**
     * Reads one object of the class picked by type, starting at the parcel's current position.
     * Header-based branches follow the pattern commented in case 0. Branches 2, 3 and 26 read
     * their own layouts with no object header. A field that never appears keeps the default its
     * branch gave the local: 0, false or null, or -1 where a branch sets that.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // readHeader must come before any field read so that end marks where this object's
                // bytes stop. The while loop compares the current position against end, so if the
                // position has already reached end, the loop runs zero times and the object is
                // built from defaults only.
                int end = FlowUtil.readHeader(parcel);
                // Each local keeps its default unless its id is seen. A repeated id simply
                // overwrites the earlier value, so the last occurrence wins.
                double doubleField2 = 0.0d;
                double doubleField8 = 0.0d;
                ApplicationMetadata applicationMetadata = null;
                zzav objectField7 = null;
                int intField4 = 0;
                int intField6 = 0;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    // Every field starts with one int header. That whole header, not just the id
                    // taken from it, is then passed to the read helper together with the parcel.
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits, which serve as the field id for
                    // dispatch. For example, a header of 0x00080005 casts to 5 and selects the
                    // ApplicationMetadata read; the high bits play no part in choosing the case.
                    switch ((char) header) {
                        // This branch has no case for id 1, so a field with that id is handled
                        // like any other unlisted id and skipped.
                        case 2:
                            doubleField2 = FlowUtil.readDouble(parcel, header);
                            break;
                        case 3:
                            boolField3 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            intField4 = FlowUtil.readInt(parcel, header);
                            break;
                        case 5:
                            // A nested parcelable is read with its own class's CREATOR, so that
                            // class's layout rules apply inside this field.
                            applicationMetadata = (ApplicationMetadata) FlowUtil.readParcelable(parcel, header, ApplicationMetadata.CREATOR);
                            break;
                        case 6:
                            intField6 = FlowUtil.readInt(parcel, header);
                            break;
                        case 7:
                            objectField7 = (zzav) FlowUtil.readParcelable(parcel, header, zzav.CREATOR);
                            break;
                        case 8:
                            doubleField8 = FlowUtil.readDouble(parcel, header);
                            break;
                        // Unlisted ids go to skipUnknownField. Without a read here, the position
                        // would stay at the value, and the next readInt would take value bytes as
                        // a header.
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // finishRead gets the same end bound once, after the loop has stopped. Keep it
                // after the loop and before the object is built, as every header-based branch
                // does.
                FlowUtil.finishRead(parcel, end);
                // zzab is built with a no-argument constructor and filled by field assignment in
                // id order, from id 2 into QtN through id 8 into QiR. A new field needs both a
                // case above and an assignment here.
                zzab result = new zzab();
                result.QtN = doubleField2;
                result.BGL = boolField3;
                result.kTP = intField4;
                result.gDT = applicationMetadata;
                result.QEl = intField6;
                result.h9M = objectField7;
                result.QiR = doubleField8;
                return result;
            }
            case 1: {
                // Only id 2 is recognised, so a single comparison replaces the switch. Every other
                // id is skipped, and an object without id 2 gives zza a null string.
                String str = null;
                int end = FlowUtil.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        FlowUtil.skipUnknownField(parcel, header);
                    } else {
                        str = FlowUtil.readString(parcel, header);
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zza(str);
            }
            case 2: {
                // This layout has no object header: an int count, then the keys array, then the
                // values array. The count must be read first because it sizes both arrays. A
                // negative count throws before any entry is read.
                int size = parcel.readInt();
                SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // Parcel.readIntArray and readBooleanArray fill the passed arrays in place, so the
                // order must match the writer: all keys first, then all values.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                for (int index = 0; index < size; index++) {
                    // Entries are paired by index. SparseBooleanArray.put replaces the value of an
                    // existing key, so duplicate keys collapse: keys [5, 5] with values [true,
                    // false] leave one entry, 5 mapped to false.
                    array.put(keys[index], values[index]);
                }
                // Returned through the SparseBooleanArray variable, but the object is the
                // ParcelableSparseBooleanArray created above, which matches newArray case 2.
                return array;
            }
            case 3: {
                // Same layout as case 2 but with int values. Keys [1, 2] with values [10, 20] map
                // 1 to 10 and 2 to 20, and a count of 0 yields an empty array.
                int size = parcel.readInt();
                SparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int index = 0; index < size; index++) {
                    array.put(keys[index], values[index]);
                }
                return array;
            }
            case 4: {
                // Ids 2 to 7 map one-to-one, in order, onto the CastMediaOptions constructor. Id 4
                // is kept as a raw IBinder, and id 5 is read with NotificationOptions.CREATOR.
                IBinder binder = null;
                NotificationOptions notificationOptions = null;
                String stringField2 = null;
                String stringField3 = null;
                int end = FlowUtil.readHeader(parcel);
                boolean boolField6 = false;
                boolean boolField7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = FlowUtil.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = FlowUtil.readString(parcel, header);
                            break;
                        case 4:
                            binder = FlowUtil.readIBinder(parcel, header);
                            break;
                        case 5:
                            notificationOptions = (NotificationOptions) FlowUtil.readParcelable(parcel, header, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            boolField6 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 7:
                            boolField7 = FlowUtil.readBoolean(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // Arguments follow id order 2 through 7, so absent strings arrive as null and
                // absent flags as false.
                return new CastMediaOptions(stringField2, stringField3, binder, notificationOptions, boolField6, boolField7);
            }
            case 5: {
                IBinder binder = null;
                // The largest branch reads ids 2 to 35. Ids 6 to 32 are plain ints, one per case,
                // and ids 33 to 35 are a binder and two flags. Every local defaults to 0, null or
                // false.
                boolean boolField34 = false;
                boolean boolField35 = false;
                int end = FlowUtil.readHeader(parcel);
                long longField4 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField8 = 0;
                int intField9 = 0;
                int intField10 = 0;
                int intField11 = 0;
                int intField12 = 0;
                int intField13 = 0;
                int intField14 = 0;
                int intField15 = 0;
                int intField16 = 0;
                int intField17 = 0;
                int intField18 = 0;
                int intField19 = 0;
                int intField20 = 0;
                int intField21 = 0;
                int intField22 = 0;
                int intField23 = 0;
                int intField24 = 0;
                int intField25 = 0;
                int intField26 = 0;
                int intField27 = 0;
                int intField28 = 0;
                int intField29 = 0;
                int intField30 = 0;
                int intField31 = 0;
                int intField32 = 0;
                String stringField5 = null;
                ArrayList listField2 = null;
                int[] intArrayField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            listField2 = FlowUtil.readArrayList(parcel, header);
                            break;
                        case 3:
                            intArrayField3 = FlowUtil.readIntArray(parcel, header);
                            break;
                        case 4:
                            longField4 = FlowUtil.readLong(parcel, header);
                            break;
                        case 5:
                            stringField5 = FlowUtil.readString(parcel, header);
                            break;
                        case 6:
                            intField6 = FlowUtil.readInt(parcel, header);
                            break;
                        case 7:
                            intField7 = FlowUtil.readInt(parcel, header);
                            break;
                        case 8:
                            intField8 = FlowUtil.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = FlowUtil.readInt(parcel, header);
                            break;
                        case 10:
                            intField10 = FlowUtil.readInt(parcel, header);
                            break;
                        case 11:
                            intField11 = FlowUtil.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = FlowUtil.readInt(parcel, header);
                            break;
                        case 13:
                            intField13 = FlowUtil.readInt(parcel, header);
                            break;
                        case 14:
                            intField14 = FlowUtil.readInt(parcel, header);
                            break;
                        case 15:
                            intField15 = FlowUtil.readInt(parcel, header);
                            break;
                        case 16:
                            intField16 = FlowUtil.readInt(parcel, header);
                            break;
                        case 17:
                            intField17 = FlowUtil.readInt(parcel, header);
                            break;
                        case 18:
                            intField18 = FlowUtil.readInt(parcel, header);
                            break;
                        case 19:
                            intField19 = FlowUtil.readInt(parcel, header);
                            break;
                        case 20:
                            intField20 = FlowUtil.readInt(parcel, header);
                            break;
                        case 21:
                            intField21 = FlowUtil.readInt(parcel, header);
                            break;
                        case 22:
                            intField22 = FlowUtil.readInt(parcel, header);
                            break;
                        case 23:
                            intField23 = FlowUtil.readInt(parcel, header);
                            break;
                        case 24:
                            intField24 = FlowUtil.readInt(parcel, header);
                            break;
                        case 25:
                            intField25 = FlowUtil.readInt(parcel, header);
                            break;
                        case 26:
                            intField26 = FlowUtil.readInt(parcel, header);
                            break;
                        case 27:
                            intField27 = FlowUtil.readInt(parcel, header);
                            break;
                        case 28:
                            intField28 = FlowUtil.readInt(parcel, header);
                            break;
                        case 29:
                            intField29 = FlowUtil.readInt(parcel, header);
                            break;
                        case 30:
                            intField30 = FlowUtil.readInt(parcel, header);
                            break;
                        case 31:
                            intField31 = FlowUtil.readInt(parcel, header);
                            break;
                        // Ids above 31 are written as char literals: ' ' is 32, '!' is 33, '\"' is
                        // 34 and '#' is 35. So this case reads id 32, and the next three read the
                        // binder and both flags.
                        case ' ':
                            intField32 = FlowUtil.readInt(parcel, header);
                            break;
                        case '!':
                            binder = FlowUtil.readIBinder(parcel, header);
                            break;
                        case '\"':
                            boolField34 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case '#':
                            boolField35 = FlowUtil.readBoolean(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // The constructor takes 34 arguments in id order from 2 to 35. Adding a field
                // means keeping this argument list and the case labels aligned position for
                // position.
                return new NotificationOptions(listField2, intArrayField3, longField4, stringField5, intField6, intField7, intField8, intField9, intField10, intField11, intField12, intField13, intField14, intField15, intField16, intField17, intField18, intField19, intField20, intField21, intField22, intField23, intField24, intField25, intField26, intField27, intField28, intField29, intField30, intField31, intField32, binder, boolField34, boolField35);
            }
            case 6: {
                int intField2 = 0;
                // Three ints at ids 2, 3 and 4 become the ImageHints arguments in that order, and
                // a missing one is passed as 0.
                int end = FlowUtil.readHeader(parcel);
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = FlowUtil.readInt(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new ImageHints(intField2, intField3, intField4);
            }
            case 7: {
                // Ids 2 to 4 are a string, an int and a string, passed in id order. For instance,
                // a parcel carrying only id 3 with value 7 builds NotificationAction(null, 7,
                // null).
                int end = FlowUtil.readHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = FlowUtil.readString(parcel, header);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            stringField4 = FlowUtil.readString(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new NotificationAction(stringField2, intField3, stringField4);
            }
            case 8: {
                // The locals are declared in another order, but ids 1 to 4 are passed to
                // ConnectionResult in id order. The PendingIntent at id 3 is read with
                // PendingIntent.CREATOR and stays null when absent.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                PendingIntent pendingIntent = null;
                String stringField4 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) FlowUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            stringField4 = FlowUtil.readString(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new ConnectionResult(intField1, intField2, pendingIntent, stringField4);
            }
            case 9: {
                int end = FlowUtil.readHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                // The long at id 3 starts at -1 rather than 0, so a Feature whose parcel omits id
                // 3 is built with -1 for that value.
                long longField3 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = FlowUtil.readString(parcel, header);
                            break;
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            longField3 = FlowUtil.readLong(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new Feature(stringField1, intField2, longField3);
            }
            case 10: {
                // Ids 1 to 6 map in order to the zzo constructor. Id 1 is a string, id 4 an
                // IBinder and the other four are booleans, each false unless present.
                String stringField1 = null;
                IBinder binder = null;
                int end = FlowUtil.readHeader(parcel);
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField5 = false;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = FlowUtil.readString(parcel, header);
                            break;
                        case 2:
                            boolField2 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 3:
                            boolField3 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = FlowUtil.readIBinder(parcel, header);
                            break;
                        case 5:
                            boolField5 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 6:
                            boolField6 = FlowUtil.readBoolean(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zzo(stringField1, boolField2, boolField3, binder, boolField5, boolField6);
            }
            case 11: {
                int end = FlowUtil.readHeader(parcel);
                int intField3 = 0;
                int intField4 = 0;
                String stringField2 = null;
                boolean boolField1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            boolField1 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 2:
                            stringField2 = FlowUtil.readString(parcel, header);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = FlowUtil.readInt(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // The constructor order differs from id order: zzq receives ids 3, 4, 2 and 1 in
                // that sequence. A parcel with id 1 true, id 2 "a", id 3 5 and id 4 6 builds
                // zzq(5, 6, "a", true).
                return new zzq(intField3, intField4, stringField2, boolField1);
            }
            case 12: {
                // Four fields in id order, a string, a binder and two flags, are handed to zzs
                // unchanged.
                int end = FlowUtil.readHeader(parcel);
                String stringField1 = null;
                IBinder binder = null;
                boolean boolField3 = false;
                boolean boolField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = FlowUtil.readString(parcel, header);
                            break;
                        case 2:
                            binder = FlowUtil.readIBinder(parcel, header);
                            break;
                        case 3:
                            boolField3 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            boolField4 = FlowUtil.readBoolean(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zzs(stringField1, binder, boolField3, boolField4);
            }
            case 13: {
                // zam holds an int, a string and a nested FastJsonResponse$Field read with that
                // class's CREATOR. zam is also the element type of the list read in case 15.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                FastJsonResponse$Field field = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = FlowUtil.readString(parcel, header);
                            break;
                        case 3:
                            field = (FastJsonResponse$Field) FlowUtil.readParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zam(intField1, stringField2, field);
            }
            case 14: {
                // Id 2 is a typed list of zal read with zal.CREATOR. zan is in turn read nested
                // inside the SafeParcelResponse of case 16, giving the chain SafeParcelResponse,
                // zan, zal, zam.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                String stringField3 = null;
                ArrayList listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            listField2 = FlowUtil.readTypedList(parcel, header, zal.CREATOR);
                            break;
                        case 3:
                            stringField3 = FlowUtil.readString(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // zan takes the string at id 3 before the list at id 2, so the arguments are not
                // in id order; keep that when editing.
                return new zan(intField1, stringField3, listField2);
            }
            case 15: {
                // Reads an int, a string and then a typed list of zam read with zam.CREATOR,
                // passed to zal in id order.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                ArrayList listField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = FlowUtil.readString(parcel, header);
                            break;
                        case 3:
                            listField3 = FlowUtil.readTypedList(parcel, header, zam.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zal(intField1, stringField2, listField3);
            }
            case 16: {
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                // Field 2 is not decoded into objects. Its bytes are kept as a separate Parcel and
                // handed to SafeParcelResponse together with the zan at id 3.
                Parcel parcelData = null;
                zan objectField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            // Copy the raw bytes of this field into a separate parcel
                            int size = FlowUtil.readSize(parcel, header);
                            // The start position is taken after readSize, so it is the point from
                            // which the size bytes below are copied.
                            int dataPosition = parcel.dataPosition();
                            // A zero size leaves parcelData null and the position unchanged, since
                            // there are no value bytes to step over.
                            if (size == 0) {
                                parcelData = null;
                                break;
                            } else {
                                // A fresh Parcel is obtained and filled with the field's bytes. It
                                // is then passed on to SafeParcelResponse, so this method keeps no
                                // reference to it after returning.
                                parcelData = Parcel.obtain();
                                parcelData.appendFrom(parcel, dataPosition, size);
                                // The source position is moved past the copied bytes so the loop
                                // resumes at the next header. For a value starting at 120 with
                                // size 48, bytes 120 to 167 are copied and reading resumes at 168.
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        case 3:
                            objectField3 = (zan) FlowUtil.readParcelable(parcel, header, zan.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // parcelData is null when id 2 is absent or has size 0; otherwise it holds the
                // copied bytes of the last id 2 seen.
                return new SafeParcelResponse(intField1, parcelData, objectField3);
            }
            case 17: {
                // Two ints and a Bundle at ids 1 to 3 are passed in id order, and the Bundle stays
                // null if id 3 never appears.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            bundle = FlowUtil.readBundle(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle);
            }
            case 18: {
                // An int at id 1 and a string at id 2 form the ClientIdentity; each keeps 0 or
                // null when absent.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = FlowUtil.readString(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new ClientIdentity(intField1, stringField2);
            }
            case 19: {
                // Id 2 is a typed list read with MethodInvocation.CREATOR, whose elements are the
                // class that case 20 builds.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                ArrayList listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            listField2 = FlowUtil.readTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new TelemetryData(intField1, listField2);
            }
            case 20: {
                // Nine fields in id order: three ints, two longs, two strings, then two more ints.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                // The int at id 9 starts at -1 while id 8 starts at 0, so an omitted id 9 reaches
                // MethodInvocation as -1.
                int intField9 = -1;
                long longField4 = 0;
                long longField5 = 0;
                String stringField6 = null;
                String stringField7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            longField4 = FlowUtil.readLong(parcel, header);
                            break;
                        case 5:
                            longField5 = FlowUtil.readLong(parcel, header);
                            break;
                        case 6:
                            stringField6 = FlowUtil.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = FlowUtil.readString(parcel, header);
                            break;
                        case 8:
                            intField8 = FlowUtil.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = FlowUtil.readInt(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 21: {
                // An int, an Account read with Account.CREATOR, another int and a
                // GoogleSignInAccount fill ids 1 to 4 and go to zat in that order.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                Account account = null;
                int intField3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            account = (Account) FlowUtil.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) FlowUtil.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zat(intField1, account, intField3, googleSignInAccount);
            }
            case 22: {
                // Ids 1 to 5 go to zav in order. The ConnectionResult at id 3 is the class case 8
                // builds, read here through ConnectionResult.CREATOR.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean boolField4 = false;
                boolean boolField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            binder = FlowUtil.readIBinder(parcel, header);
                            break;
                        case 3:
                            connectionResult = (ConnectionResult) FlowUtil.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            boolField4 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 5:
                            boolField5 = FlowUtil.readBoolean(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zav(intField1, binder, connectionResult, boolField4, boolField5);
            }
            case 23: {
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            // The array from readTypedArray is cast to Scope[], so a different
                            // runtime array type would throw ClassCastException here. scopes stays
                            // null if id 4 is absent.
                            scopes = (Scope[]) FlowUtil.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zax(intField1, intField2, intField3, scopes);
            }
            case 24: {
                // Fields arrive as int, boolean, boolean, int, int at ids 1 to 5.
                // RootTelemetryConfiguration takes the three ints first, as ids 1, 4, 5, then the
                // booleans at 2 and 3.
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            boolField2 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 3:
                            boolField3 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            intField4 = FlowUtil.readInt(parcel, header);
                            break;
                        case 5:
                            intField5 = FlowUtil.readInt(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // With id 1 = 1, id 2 = true, id 3 = false, id 4 = 8 and id 5 = 9, the call is
                // RootTelemetryConfiguration(1, 8, 9, true, false).
                return new RootTelemetryConfiguration(intField1, intField4, intField5, boolField2, boolField3);
            }
            case 25: {
                // Single-field object: only id 1 is read and every other id is skipped, so an
                // empty object gives zzak(0).
                int end = FlowUtil.readHeader(parcel);
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        FlowUtil.skipUnknownField(parcel, header);
                    } else {
                        intField1 = FlowUtil.readInt(parcel, header);
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new zzak(intField1);
            }
            // BinderWrapper reads itself from the parcel through its own constructor, with no
            // object header or field loop in this method.
            case 26:
                return new BinderWrapper(parcel);
            case 27: {
                // Reads a Bundle, a Feature array, an int and a ConnectionTelemetryConfiguration
                // at ids 1 to 4. The array elements and the last field are the classes produced by
                // cases 9 and 28.
                int end = FlowUtil.readHeader(parcel);
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int intField3 = 0;
                Bundle bundle = null;
                Feature[] features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = FlowUtil.readBundle(parcel, header);
                            break;
                        case 2:
                            features = (Feature[]) FlowUtil.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) FlowUtil.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // Like case 0, zzk is built empty and filled by assignment: id 1 into QtN, id 2
                // into BGL, id 3 into kTP and id 4 into gDT.
                zzk result = new zzk();
                result.QtN = bundle;
                result.BGL = features;
                result.kTP = intField3;
                result.gDT = connectionTelemetryConfiguration;
                return result;
            }
            case 28: {
                // Ids 1 to 6 go in order to ConnectionTelemetryConfiguration: a nested
                // RootTelemetryConfiguration, two flags, an int array, an int and a second int
                // array. Each array and the nested object stay null when absent.
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean boolField2 = false;
                boolean boolField3 = false;
                int end = FlowUtil.readHeader(parcel);
                int[] intArrayField4 = null;
                int intField5 = 0;
                int[] intArrayField6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) FlowUtil.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            boolField2 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 3:
                            boolField3 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            intArrayField4 = FlowUtil.readIntArray(parcel, header);
                            break;
                        case 5:
                            intField5 = FlowUtil.readInt(parcel, header);
                            break;
                        case 6:
                            intArrayField6 = FlowUtil.readIntArray(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, boolField2, boolField3, intArrayField4, intField5, intArrayField6);
            }
            // Builds a GetServiceRequest for every type value outside 0 to 28. Unlike the other
            // branches, several locals start with non-null defaults, so an omitted field of those
            // kinds does not reach the constructor as null.
            default: {
                IBinder binder = null;
                Account account = null;
                String stringField4 = null;
                // Ids 10 and 11 both start from the same GetServiceRequest.mMs array, so when
                // neither field is present the two arguments are one shared instance.
                Feature[] featuresField10 = GetServiceRequest.mMs;
                Feature[] featuresField11 = featuresField10;
                boolean boolField12 = false;
                int intField13 = 0;
                boolean boolField14 = false;
                String stringField15 = null;
                // A missing id 7 yields a new empty Bundle instead of null.
                Bundle bundle = new Bundle();
                // A missing id 6 leaves the static GetServiceRequest.htN array as the scopes
                // argument.
                Scope[] scopes = GetServiceRequest.htN;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                // readHeader comes after the defaults here, but setting defaults touches no parcel
                // data, so the read still starts at the object header.
                int end = FlowUtil.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = FlowUtil.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = FlowUtil.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = FlowUtil.readInt(parcel, header);
                            break;
                        case 4:
                            stringField4 = FlowUtil.readString(parcel, header);
                            break;
                        case 5:
                            binder = FlowUtil.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) FlowUtil.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = FlowUtil.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) FlowUtil.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // There is no case for id 9, so a field with that id goes to
                        // skipUnknownField; writeGetServiceRequest below does not write id 9
                        // either.
                        case 10:
                            featuresField10 = (Feature[]) FlowUtil.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            featuresField11 = (Feature[]) FlowUtil.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            boolField12 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 13:
                            intField13 = FlowUtil.readInt(parcel, header);
                            break;
                        case 14:
                            boolField14 = FlowUtil.readBoolean(parcel, header);
                            break;
                        case 15:
                            stringField15 = FlowUtil.readString(parcel, header);
                            break;
                        default:
                            FlowUtil.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowUtil.finishRead(parcel, end);
                // Fourteen arguments in id order, 1 to 8 and then 10 to 15, matching the ids that
                // writeGetServiceRequest emits.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, boolField12, intField13, boolField14, stringField15);
            }
        }
    }

    /**
     * Writes a GetServiceRequest in the layout read by the default branch of createFromParcel: an
     * object header, then fields 1 to 8 and 10 to 15 in ascending order, then finishObjectHeader.
     * The flags in i are passed on to the typed arrays and to the Account parcelable.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The value returned by beginObjectHeader must be kept and passed back to
        // finishObjectHeader after the last field.
        int beginObjectHeader = RequestExecutor.beginObjectHeader(parcel, 20293);
        // Each fixed-size int is written as a header with size 4 followed by the raw int. Ids 1,
        // 2, 3, 12, 13 and 14 are written this way.
        RequestExecutor.writeHeader(parcel, 1, 4);
        // QtN, BGL and kTP go out as ids 1, 2 and 3, the three ints the reader passes first to the
        // constructor.
        parcel.writeInt(getServiceRequest.QtN);
        RequestExecutor.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.BGL);
        RequestExecutor.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.kTP);
        // Strings, the binder, arrays, the Bundle and the Account go through RequestExecutor
        // helpers that take the field id along with the value.
        RequestExecutor.writeString(parcel, 4, getServiceRequest.gDT);
        RequestExecutor.writeIBinder(parcel, 5, getServiceRequest.QEl);
        // h9M is written as id 6, the Scope array the reader casts back to Scope[]. Erh and ZVk
        // below become ids 10 and 11.
        RequestExecutor.writeTypedArray(parcel, 6, getServiceRequest.h9M, i);
        RequestExecutor.writeBundle(parcel, 7, getServiceRequest.QiR);
        RequestExecutor.writeParcelable(parcel, 8, getServiceRequest.nTd, i);
        RequestExecutor.writeTypedArray(parcel, 10, getServiceRequest.Erh, i);
        RequestExecutor.writeTypedArray(parcel, 11, getServiceRequest.ZVk, i);
        RequestExecutor.writeHeader(parcel, 12, 4);
        // Booleans are written as the int 1 or 0 under a size-4 header, the same way as the plain
        // ints.
        parcel.writeInt(getServiceRequest.jIq ? 1 : 0);
        RequestExecutor.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.Afs);
        // jxg is copied to a local before its header is written; the bytes produced follow the
        // same pattern as id 12.
        boolean flag = getServiceRequest.jxg;
        RequestExecutor.writeHeader(parcel, 14, 4);
        parcel.writeInt(flag ? 1 : 0);
        RequestExecutor.writeString(parcel, 15, getServiceRequest.AD0);
        // Closes the object opened above using the saved value, so every field must be written
        // before this call.
        RequestExecutor.finishObjectHeader(parcel, beginObjectHeader);
    }
}
