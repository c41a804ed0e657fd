/*
 * Turns Parcel data back into one of a fixed set of Parcelable types, and makes typed arrays of
 * them, with the type chosen by the int passed at construction. createFromParcel and newArray both
 * switch on that same kind, so each kind maps to one element type in both methods. Two wire
 * layouts are read. Tagged-field records are bounded by an end position and decoded field by field
 * through FlowUtil helpers. Plain records are read as a fixed sequence of primitives or nested
 * parcelables. The only state is the final kind, so one instance can serve any number of reads.
 */
package com.selvato.creators;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;

import com.util.FlowUtil;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.ArrayList;
import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * A single creator class covers many types, one per kind value, instead of one creator class per
 * type; the caller picks the type by choosing which instance it hands to the Parcel machinery.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which type this creator reads and allocates.
    public final int kind;

    /**
     * Any int is accepted; values 0 to 28 select a named type, and every other value, negative
     * ones included, falls to the default branch in both methods.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads exactly the bytes one object of the selected type takes and leaves the parcel
     * positioned after it, so a following value can be read next.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read fields in the same order and width the matching writer used, because
        // a Parcel carries no type information for these primitive reads.
        switch (this.kind) {
            case 0:
                // The returned value is used as the absolute data position where this record ends;
                // the loop below reads field headers until the position reaches it.
                int end = FlowUtil.validateObjectHeader(parcel);
                int i = 0;
                StringToIntConverter stringToIntConverter = null;
                // Fields may arrive in any order and any may be absent; each local keeps its
                // initial value, 0 or null, when its field never appears.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting the header int to char keeps only its low 16 bits, which serve as
                    // the field id; the full header int is still passed to each reader.
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            // Unknown field ids are passed on to be skipped rather than rejected,
                            // so records carrying extra fields still decode.
                            FlowUtil.skipUnknownField(parcel, readInt);
                        } else {
                            stringToIntConverter = (StringToIntConverter) FlowUtil.createParcelable(parcel, readInt, StringToIntConverter.CREATOR);
                        }
                    } else {
                        i = FlowUtil.readInt(parcel, readInt);
                    }
                }
                // Checked only after the loop, so a record whose last field runs past the recorded
                // end is caught here and not by a later read.
                FlowUtil.ensureAtEnd(parcel, end);
                // Field 1 becomes the int argument and field 2 the nested converter; a record with
                // neither yields (0, null).
                return new zaa(i, stringToIntConverter);
            case 1:
                int end1 = FlowUtil.validateObjectHeader(parcel);
                int i2 = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end1) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            FlowUtil.skipUnknownField(parcel, readInt2);
                        } else {
                            // Field 2 is a list whose elements are decoded by zac.CREATOR, the
                            // reader also used by case 2 of this same class through its public
                            // creator.
                            arrayList = FlowUtil.createTypedList(parcel, readInt2, zac.CREATOR);
                        }
                    } else {
                        i2 = FlowUtil.readInt(parcel, readInt2);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end1);
                // Field 1 gives the int, field 2 the list; when field 2 is absent the list
                // argument is null rather than an empty list.
                return new StringToIntConverter(i2, arrayList);
            case 2:
                int end2 = FlowUtil.validateObjectHeader(parcel);
                int i3 = 0;
                String str = null;
                int i4 = 0;
                while (parcel.dataPosition() < end2) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                FlowUtil.skipUnknownField(parcel, readInt3);
                            } else {
                                i4 = FlowUtil.readInt(parcel, readInt3);
                            }
                        } else {
                            // Field 2 holds a string; the int from field 3 is passed second to the
                            // constructor and the string last, so argument order differs from
                            // field order.
                            str = FlowUtil.createString(parcel, readInt3);
                        }
                    } else {
                        i3 = FlowUtil.readInt(parcel, readInt3);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end2);
                return new zac(i3, i4, str);
            // Here and in case 6 the type's own Parcel constructor does all the reading, so the
            // layout is defined by that type.
            case 3:
                return new MediaSessionCompat$QueueItem(parcel);
            case 4:
                // A null class loader is passed, so the nested parcelable is resolved with the
                // default loader.
                Parcelable readParcelable = parcel.readParcelable(null);
                // The nested parcelable is wrapped with a null second argument; nothing else is
                // read for this kind.
                return new MediaSessionCompat$Token(readParcelable, null);
            case 5:
                // Five ints are read in a fixed order straight into the object's fields; swapping
                // any two lines would assign values to the wrong fields.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.QtN = parcel.readInt();
                parcelableVolumeInfo.kTP = parcel.readInt();
                parcelableVolumeInfo.gDT = parcel.readInt();
                parcelableVolumeInfo.QEl = parcel.readInt();
                parcelableVolumeInfo.BGL = parcel.readInt();
                return parcelableVolumeInfo;
            case 6:
                return new PlaybackStateCompat(parcel);
            case 7:
                // Field 1 is a boolean and field 2 an int; with an empty record the result is
                // built from (false, 0).
                int end3 = FlowUtil.validateObjectHeader(parcel);
                boolean z = false;
                int i5 = 0;
                while (parcel.dataPosition() < end3) {
                    int readInt4 = parcel.readInt();
                    char c4 = (char) readInt4;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            FlowUtil.skipUnknownField(parcel, readInt4);
                        } else {
                            i5 = FlowUtil.readInt(parcel, readInt4);
                        }
                    } else {
                        z = FlowUtil.readBoolean(parcel, readInt4);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end3);
                return new ModuleAvailabilityResponse(z, i5);
            case 8:
                int end4 = FlowUtil.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end4) {
                    int readInt5 = parcel.readInt();
                    // The one known field id is 1; every other id is skipped, so an empty record
                    // yields a response holding a null PendingIntent.
                    if (((char) readInt5) != 1) {
                        FlowUtil.skipUnknownField(parcel, readInt5);
                    } else {
                        // The nested PendingIntent is decoded through its standard CREATOR.
                        pendingIntent = (PendingIntent) FlowUtil.createParcelable(parcel, readInt5, PendingIntent.CREATOR);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end4);
                return new ModuleInstallIntentResponse(pendingIntent);
            case 9:
                // Field 1 is the int and field 2 the boolean, the reverse of case 7.
                int end5 = FlowUtil.validateObjectHeader(parcel);
                int i6 = 0;
                boolean z2 = false;
                while (parcel.dataPosition() < end5) {
                    int readInt6 = parcel.readInt();
                    char c5 = (char) readInt6;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            FlowUtil.skipUnknownField(parcel, readInt6);
                        } else {
                            z2 = FlowUtil.readBoolean(parcel, readInt6);
                        }
                    } else {
                        i6 = FlowUtil.readInt(parcel, readInt6);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end5);
                return new ModuleInstallResponse(i6, z2);
            case 10:
                // Two int fields plus two optional Long fields, with a fifth int in field 5.
                int end6 = FlowUtil.validateObjectHeader(parcel);
                int i7 = 0;
                int i8 = 0;
                int i9 = 0;
                Long l = null;
                Long l2 = null;
                while (parcel.dataPosition() < end6) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                if (c6 != 4) {
                                    if (c6 != 5) {
                                        FlowUtil.skipUnknownField(parcel, readInt7);
                                    } else {
                                        i9 = FlowUtil.readInt(parcel, readInt7);
                                    }
                                } else {
                                    // A size of 0 marks an absent value, which yields null; any
                                    // other size must equal 8, the width of one long, before the
                                    // long is read.
                                    int size = FlowUtil.readSize(parcel, readInt7);
                                    if (size != 0) {
                                        FlowUtil.checkSize(parcel, size, 8);
                                        l2 = Long.valueOf(parcel.readLong());
                                    } else {
                                        l2 = null;
                                    }
                                }
                            } else {
                                // Field 3 follows the same nullable-long rule as field 4: size 0
                                // gives null, otherwise checkSize with 8 guards the readLong.
                                int size2 = FlowUtil.readSize(parcel, readInt7);
                                if (size2 != 0) {
                                    FlowUtil.checkSize(parcel, size2, 8);
                                    l = Long.valueOf(parcel.readLong());
                                } else {
                                    l = null;
                                }
                            }
                        } else {
                            i8 = FlowUtil.readInt(parcel, readInt7);
                        }
                    } else {
                        i7 = FlowUtil.readInt(parcel, readInt7);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end6);
                // Arguments follow field ids 1 to 5 in order, with fields 3 and 4 as possibly null
                // Longs.
                return new ModuleInstallStatusUpdate(i7, i8, l, l2, i9);
            case 11:
                // A single int is the whole record for this kind.
                int readInt8 = parcel.readInt();
                Requirements requirements = new Requirements(readInt8);
                return requirements;
            case 12:
                // The name check throws when the parcel is null, before any read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first int must be read before the presence flag, because Java evaluates the
                // constructor arguments after this statement and the flag comes next in the
                // stream.
                int readInt9 = parcel.readInt();
                // A flag of 0 means no Intent was written and gives null; any other value decodes
                // an Intent right after the flag. For example, bytes [5, 0] yield a result with
                // int 5 and a null Intent.
                return new ActivityResult(parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel), readInt9);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is read with its own class loader and must be present;
                // checkNotNull throws when it is null.
                Parcelable readParcelable2 = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable2);
                // Java evaluates arguments left to right, so the optional Intent is read before
                // the two trailing ints, matching the stream order.
                return new IntentSenderRequest((IntentSender) readParcelable2, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 14:
                // Only an int equal to 1 gives true; 0, 2 or any other value gives false.
                boolean z3 = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean(z3);
                return observableBoolean;
            case 15:
                // A single byte is read, not an int, so the writer must have used a one-byte
                // write.
                byte readByte = parcel.readByte();
                ObservableByte observableByte = new ObservableByte(readByte);
                return observableByte;
            case 16:
                // The char comes from an int, keeping its low 16 bits; 0x10041 becomes 0x0041.
                char charValue = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar(charValue);
                return observableChar;
            case 17:
                // Cases 17 to 20 each read one primitive of the matching width and wrap it.
                double readDouble = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble(readDouble);
                return observableDouble;
            case 18:
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat(readFloat);
                return observableFloat;
            case 19:
                int readInt11 = parcel.readInt();
                ObservableInt observableInt = new ObservableInt(readInt11);
                return observableInt;
            case 20:
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong(readLong);
                return observableLong;
            case 21:
                // The short is narrowed from an int, keeping its low 16 bits; 0x12345 becomes
                // 0x2345.
                short shortValue = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort(shortValue);
                return observableShort;
            case 22:
                // Field 1 and fields 3 and 4 are ints, field 2 a Uri decoded through Uri.CREATOR.
                int end7 = FlowUtil.validateObjectHeader(parcel);
                int i10 = 0;
                int i11 = 0;
                Uri uri = null;
                int i12 = 0;
                while (parcel.dataPosition() < end7) {
                    int readInt13 = parcel.readInt();
                    char c7 = (char) readInt13;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            if (c7 != 3) {
                                if (c7 != 4) {
                                    FlowUtil.skipUnknownField(parcel, readInt13);
                                } else {
                                    i11 = FlowUtil.readInt(parcel, readInt13);
                                }
                            } else {
                                i12 = FlowUtil.readInt(parcel, readInt13);
                            }
                        } else {
                            uri = (Uri) FlowUtil.createParcelable(parcel, readInt13, Uri.CREATOR);
                        }
                    } else {
                        i10 = FlowUtil.readInt(parcel, readInt13);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end7);
                // Field 3 is passed third and field 4 fourth, so the names i12 and i11 run in
                // reverse of their declaration order.
                return new WebImage(i10, uri, i12, i11);
            case 23:
                // Cases 23 and 24 each read one long that becomes the validator's single point
                // value.
                long readLong2 = parcel.readLong();
                DateValidatorPointBackward dateValidatorPointBackward = new DateValidatorPointBackward(readLong2);
                return dateValidatorPointBackward;
            case 24:
                long readLong3 = parcel.readLong();
                DateValidatorPointForward dateValidatorPointForward = new DateValidatorPointForward(readLong3);
                return dateValidatorPointForward;
            case 25:
                // All four fields start null, and only the first two are then filled from the
                // parcel, so the other two stay null after reading.
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.BGL = null;
                rangeDateSelector.kTP = null;
                rangeDateSelector.gDT = null;
                rangeDateSelector.QEl = null;
                // readValue carries its own type marker, so each Long may come back null when a
                // null was written.
                rangeDateSelector.BGL = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.kTP = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            case 26:
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // One nullable Long is read, the same way as the range selector's values.
                singleDateSelector.QtN = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            case 27:
                // Field 1 is an int and field 2 a string; an absent string stays null.
                int end8 = FlowUtil.validateObjectHeader(parcel);
                int i13 = 0;
                String str2 = null;
                while (parcel.dataPosition() < end8) {
                    int readInt14 = parcel.readInt();
                    char c8 = (char) readInt14;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            FlowUtil.skipUnknownField(parcel, readInt14);
                        } else {
                            str2 = FlowUtil.createString(parcel, readInt14);
                        }
                    } else {
                        i13 = FlowUtil.readInt(parcel, readInt14);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end8);
                return new Scope(i13, str2);
            case 28:
                // Fields 1 to 4 are an int, a string, a PendingIntent and a ConnectionResult, and
                // the constructor takes them in that field order.
                int end9 = FlowUtil.validateObjectHeader(parcel);
                String str3 = null;
                ConnectionResult connectionResult = null;
                int i14 = 0;
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < end9) {
                    int readInt15 = parcel.readInt();
                    char c9 = (char) readInt15;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                if (c9 != 4) {
                                    FlowUtil.skipUnknownField(parcel, readInt15);
                                } else {
                                    connectionResult = (ConnectionResult) FlowUtil.createParcelable(parcel, readInt15, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent2 = (PendingIntent) FlowUtil.createParcelable(parcel, readInt15, PendingIntent.CREATOR);
                            }
                        } else {
                            str3 = FlowUtil.createString(parcel, readInt15);
                        }
                    } else {
                        i14 = FlowUtil.readInt(parcel, readInt15);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end9);
                return new Status(i14, str3, pendingIntent2, connectionResult);
            // Every kind not matched above lands here; this layout starts at field 2, so a field 1
            // is skipped like any unknown id.
            default:
                int end10 = FlowUtil.validateObjectHeader(parcel);
                int i15 = 0;
                boolean z4 = false;
                boolean z5 = false;
                while (parcel.dataPosition() < end10) {
                    int readInt16 = parcel.readInt();
                    char c10 = (char) readInt16;
                    // Field 2 is an int, and fields 3 and 4 are booleans passed in field order.
                    if (c10 != 2) {
                        if (c10 != 3) {
                            if (c10 != 4) {
                                FlowUtil.skipUnknownField(parcel, readInt16);
                            } else {
                                z5 = FlowUtil.readBoolean(parcel, readInt16);
                            }
                        } else {
                            z4 = FlowUtil.readBoolean(parcel, readInt16);
                        }
                    } else {
                        i15 = FlowUtil.readInt(parcel, readInt16);
                    }
                }
                FlowUtil.ensureAtEnd(parcel, end10);
                return new zzz(i15, z4, z5);
        }
    }

    /**
     * Gives an array of size i whose element type matches what createFromParcel returns for the
     * same kind, as the Parcel machinery needs for typed array reads.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case list must stay in step with createFromParcel; a kind mapped to different types
        // in the two methods would give arrays that cannot hold the created objects.
        switch (this.kind) {
            case 0:
                return new zaa[i];
            case 1:
                return new StringToIntConverter[i];
            case 2:
                return new zac[i];
            case 3:
                return new MediaSessionCompat$QueueItem[i];
            case 4:
                return new MediaSessionCompat$Token[i];
            case 5:
                return new ParcelableVolumeInfo[i];
            case 6:
                return new PlaybackStateCompat[i];
            case 7:
                return new ModuleAvailabilityResponse[i];
            case 8:
                return new ModuleInstallIntentResponse[i];
            case 9:
                return new ModuleInstallResponse[i];
            case 10:
                return new ModuleInstallStatusUpdate[i];
            case 11:
                return new Requirements[i];
            case 12:
                return new ActivityResult[i];
            case 13:
                return new IntentSenderRequest[i];
            case 14:
                return new ObservableBoolean[i];
            case 15:
                return new ObservableByte[i];
            case 16:
                return new ObservableChar[i];
            case 17:
                return new ObservableDouble[i];
            case 18:
                return new ObservableFloat[i];
            case 19:
                return new ObservableInt[i];
            case 20:
                return new ObservableLong[i];
            case 21:
                return new ObservableShort[i];
            case 22:
                return new WebImage[i];
            case 23:
                return new DateValidatorPointBackward[i];
            case 24:
                return new DateValidatorPointForward[i];
            case 25:
                return new RangeDateSelector[i];
            case 26:
                return new SingleDateSelector[i];
            case 27:
                return new Scope[i];
            case 28:
                return new Status[i];
            // Like createFromParcel, any kind outside 0 to 28 produces the zzz type.
            default:
                return new zzz[i];
        }
    }
}
