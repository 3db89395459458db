/*
 * Rebuilds objects from an Android Parcel. The int kind fixed at construction steers both newArray
 * and createFromParcel through parallel switches. Kinds 0 to 12 either hand the parcel to the
 * target type's own constructor or read a few raw values in a fixed order. Kinds 13 to 28 and the
 * default branch read a tagged layout: a leading header yields an end position, then each field
 * header picks which local to fill until that end is reached. Locals start with defaults, so
 * fields absent from the parcel keep them, and unrecognised ids are skipped. writeRequest emits
 * the tagged layout that kind 24 reads back as ConnectionParams.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.provider.ParcelFieldWriter;

import checks.NullChecks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import connection.ApiFeature;
import connection.ConnectionOutcome;

import fragments.EntryState;
import fragments.LaunchEntry;
import fragments.ManagerState;
import fragments.RecordState;
import fragments.StackState;

import items.ParcelItem;

import java.util.ArrayList;

import reader.ParcelFieldReader;

import service.AccountRequest;
import service.AccountResponse;
import service.ClientInfo;
import service.ConnectionDetails;
import service.ConnectionParams;
import service.FeatureParams;
import service.InvocationRecord;
import service.TelemetryBatch;
import service.TelemetryConfig;

import state.IntState;

import v4.ListenerUpdate;
import v4.LocationRequestWrapper;
import v4.LocationUpdateRequest;

import values.FloatValue;
import values.IntValue;
import values.LongValue;

/**
 * Creator shared by many parcelable types; {@link #kind} selects the type that is built.
 */
public final class MultiParcelCreator implements Parcelable.Creator {

    /**
     * Read on every call by both switches. Values 0 to 28 pick a type directly; any other value,
     * negative ones included, falls to the LocationUpdateRequest default branch in each method, so
     * the two methods always agree on the type for a given kind.
     */
    public final int kind;

    /**
     * Any int is accepted here; values outside 0 to 28 are not rejected but routed to the default
     * branches described on kind.
     */
    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates an array whose runtime element type matches the object createFromParcel builds for
     * the same kind, so elements it returns can be stored in the array. Example: kind 14 with size
     * 3 yields a Scope[3] whose three slots start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0 : return new ParcelledResult[size];
            case 1 : return new IntentSenderParams[size];
            case 2 : return new IntState[size];
            case 3 : return new FloatValue[size];
            case 4 : return new IntValue[size];
            case 5 : return new LongValue[size];
            case 6 : return new RecordState[size];
            case 7 : return new StackState[size];
            case 8 : return new LaunchEntry[size];
            case 9 : return new ManagerState[size];
            case 10 : return new EntryState[size];
            case 11 : return new ParcelItem[size];
            case 12 : return new ParcelImpl[size];
            case 13 : return new GoogleSignInAccount[size];
            case 14 : return new Scope[size];
            case 15 : return new Status[size];
            case 16 : return new ClientInfo[size];
            case 17 : return new TelemetryBatch[size];
            case 18 : return new InvocationRecord[size];
            case 19 : return new AccountRequest[size];
            case 20 : return new AccountResponse[size];
            case 21 : return new TelemetryConfig[size];
            case 22 : return new ConnectionDetails[size];
            case 23 : return new FeatureParams[size];
            case 24 : return new ConnectionParams[size];
            case 25 : return new ConnectionOutcome[size];
            case 26 : return new ApiFeature[size];
            case 27 : return new ListenerUpdate[size];
            case 28 : return new LocationRequestWrapper[size];
            // Reached for kind 29 and every other value outside 0 to 28, matching the default
            // branch of createFromParcel.
            default : return new LocationUpdateRequest[size];
        }
    }

    /**
     * Reads exactly one object from the parcel's current position and leaves the position after
     * it. Each case must consume the bytes in the same order and layout the writer used, or every
     * later read from the same parcel is misaligned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared scratch int for the kinds that keep their leading int field here (17, 19, 21, 22
        // and 26). Only one case runs per call, so the value never carries over between kinds, and
        // it stays 0 when that field is absent.
        int i = 0;
        switch (kind) {
            case 0: {
                // Kinds 0, 6, 7, 10 and 12 delegate all reading to the target type's parcel
                // constructor, so their layout lives in those classes, not here.
                return new ParcelledResult(parcel);
            }
            case 1: {
                // Raw positional layout: a sender, an intent, then two ints, with no tags or
                // length prefix, so the read order below is the whole format.
                NullChecks.checkParameter("inParcel", parcel);
                // The class loader passed in is the one that loaded IntentSender, given to
                // readParcelable to resolve the stored class.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Only the sender goes through NullChecks.checkValue before its cast; the intent
                // on the next read is cast directly and may be null.
                NullChecks.checkValue(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two ints are passed to the IntentSenderParams constructor in the order read,
                // so swapping these reads swaps the constructor arguments.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                return new IntentSenderParams(intentSender, intent, readInt, readInt2);
            }
            case 2: {
                // Kinds 2 to 5 each hold a single primitive, written with no header, so one read
                // is the entire object.
                int readInt3 = parcel.readInt();
                return new IntState(readInt3);
            }
            case 3: {
                float readFloat = parcel.readFloat();
                return new FloatValue(readFloat);
            }
            case 4: {
                int readInt4 = parcel.readInt();
                return new IntValue(readInt4);
            }
            case 5: {
                long readLong = parcel.readLong();
                return new LongValue(readLong);
            }
            case 6: {
                return new RecordState(parcel);
            }
            case 7: {
                return new StackState(parcel);
            }
            case 8: {
                // The name string comes before the code int; reading them the other way round
                // would misinterpret the bytes.
                LaunchEntry launchEntry = new LaunchEntry();
                launchEntry.name = parcel.readString();
                launchEntry.code = parcel.readInt();
                return launchEntry;
            }
            case 9: {
                ManagerState managerState = new ManagerState();
                managerState.primaryName = null;
                managerState.stateKeys = new ArrayList();
                managerState.stackStates = new ArrayList();
                // The field order fixed here is active list, added list, typed record array,
                // index, primary name, state keys, stack states, launches; each read depends on
                // the previous ones having consumed exactly their bytes.
                managerState.active = parcel.createStringArrayList();
                managerState.added = parcel.createStringArrayList();
                // Records come back as an array via createTypedArray, while stack states and
                // launches come back as ArrayLists via createTypedArrayList, so the two read
                // styles must match how each was written.
                managerState.records = parcel.createTypedArray(RecordState.CREATOR);
                managerState.index = parcel.readInt();
                managerState.primaryName = parcel.readString();
                managerState.stateKeys = parcel.createStringArrayList();
                managerState.stackStates = parcel.createTypedArrayList(StackState.CREATOR);
                managerState.launches = parcel.createTypedArrayList(LaunchEntry.CREATOR);
                return managerState;
            }
            case 10: {
                return new EntryState(parcel);
            }
            case 11: {
                // The parcel argument is passed through NullChecks.checkParameter before the
                // ParcelItem constructor reads from it.
                NullChecks.checkParameter("inParcel", parcel);
                return new ParcelItem(parcel);
            }
            case 12: {
                return new ParcelImpl(parcel);
            }
            case 13: {
                // readHeader consumes the object header and returns the parcel position where this
                // object's fields end; that value bounds the field loop below and is checked again
                // afterwards.
                int end = ParcelFieldReader.readHeader(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList<Scope> scopes = null;
                String givenName = null;
                String familyName = null;
                // Twelve locals start at null or zero, and each stays at its default when the
                // parcel has no field with the matching id.
                long expiration = 0;
                int version = 0;
                // Loops over fields until the position reaches end; each branch must leave the
                // position after its own field, or the loop would reread data or overrun into the
                // next object.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header and only those bits choose
                    // the field id, while the full header is still passed to each reader call.
                    // Example: a header of 0x00040001 casts to 1 and is read as the version.
                    switch ((char) header) {
                        case 1: {
                            version = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            id = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            idToken = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            email = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            displayName = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            photoUrl = (Uri) ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            serverAuthCode = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            expiration = ParcelFieldReader.readLong(parcel, header);
                            break;
                        }
                        case 9: {
                            obfuscatedId = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 10: {
                            scopes = (ArrayList<Scope>) ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 11: {
                            givenName = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 12: {
                            familyName = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        // Ids with no case here are stepped over with skipField, so a parcel
                        // carrying extra fields still parses.
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                        }
                    }
                }
                // checkEnd is given the end position from readHeader after the last field has been
                // consumed.
                ParcelFieldReader.checkEnd(parcel, end);
                return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode,
                        expiration, obfuscatedId, scopes, givenName, familyName);
            }
            case 14: {
                // Two known fields: id 1 is a version int and id 2 the scope string; anything else
                // is skipped.
                int end = ParcelFieldReader.readHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    // The nested if chain does the same job as a switch: it tests the field id
                    // against 1, then 2, and skips anything else.
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        }
                        else {
                            scopeUri = ParcelFieldReader.readString(parcel, header);
                        }
                    }
                    else {
                        version = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new Scope(version, scopeUri);
            }
            case 15: {
                // Status reads its status code from id 1, message from id 2, pending intent from
                // id 3, outcome from id 4 and its version from id 1000.
                int end = ParcelFieldReader.readHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionOutcome outcome = null;
                int statusCode = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    // The version lives at id 1000, not 1. Example: a header whose
                                    // low 16 bits are 1000 fills version, while one with low bits
                                    // 1 fills statusCode.
                                    if (field != 1000) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    }
                                    else {
                                        version = ParcelFieldReader.readInt(parcel, header);
                                    }
                                }
                                else {
                                    // The nested outcome is read through
                                    // ConnectionOutcome.CREATOR, so it parses with its own tagged
                                    // layout inside this field.
                                    outcome = (ConnectionOutcome) ParcelFieldReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                                }
                            }
                            else {
                                pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        }
                        else {
                            message = ParcelFieldReader.readString(parcel, header);
                        }
                    }
                    else {
                        statusCode = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new Status(version, statusCode, message, pendingIntent, outcome);
            }
            case 16: {
                // Two fields only: id 1 is an int id and id 2 a name string; both default to 0 and
                // null.
                int end = ParcelFieldReader.readHeader(parcel);
                int id = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        }
                        else {
                            name = ParcelFieldReader.readString(parcel, header);
                        }
                    }
                    else {
                        id = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ClientInfo(id, name);
            }
            case 17: {
                // TelemetryBatch stores its id 1 int in the shared i and its id 2 list of
                // InvocationRecord in records; both keep 0 and null when absent.
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList<InvocationRecord> records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipField(parcel, header);
                        }
                        else {
                            // Each list element is rebuilt through InvocationRecord.CREATOR, which
                            // the kind 18 branch reads field by field.
                            records = (ArrayList<InvocationRecord>) ParcelFieldReader.readTypedList(parcel, header, InvocationRecord.CREATOR);
                        }
                    }
                    else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new TelemetryBatch(i, records);
            }
            case 18: {
                int end = ParcelFieldReader.readHeader(parcel);
                // latency alone starts at -1, so a record lacking field 9 reports -1 rather than
                // 0; the other numbers start at 0.
                int latency = -1;
                long endTime = 0L;
                long startTime = 0L;
                int methodKey = 0;
                int resultCode = 0;
                int connectionCode = 0;
                int serviceId = 0;
                String moduleId = null;
                String entryPoint = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            methodKey = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            resultCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            connectionCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            startTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            endTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            moduleId = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 7: {
                            entryPoint = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            serviceId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 9: {
                            latency = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // The constructor takes fields in id order 1 to 7 followed by serviceId (id 8) and
                // latency (id 9).
                return new InvocationRecord(methodKey, resultCode, connectionCode, startTime, endTime, moduleId, entryPoint, serviceId, latency);
            }
            case 19: {
                // AccountRequest keeps its id 1 int in the shared i, the account at id 2, the
                // session id int at id 3 and a sign-in account at id 4.
                int end = ParcelFieldReader.readHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelFieldReader.skipField(parcel, header);
                                }
                                else {
                                    // The sign-in account is read through
                                    // GoogleSignInAccount.CREATOR as a nested parcelable field.
                                    googleSignInAccount = (GoogleSignInAccount) ParcelFieldReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            }
                            else {
                                sessionId = ParcelFieldReader.readInt(parcel, header);
                            }
                        }
                        else {
                            account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    }
                    else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new AccountRequest(i, account, sessionId, googleSignInAccount);
            }
            case 20: {
                // AccountResponse reads version (id 1), a binder (id 2), an outcome (id 3) and two
                // booleans at ids 4 and 5, with both booleans defaulting to false.
                int end = ParcelFieldReader.readHeader(parcel);
                int version = 0;
                boolean saveDefault = false;
                boolean fromCrossClient = false;
                IBinder accountAccessor = null;
                ConnectionOutcome outcome = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    }
                                    else {
                                        fromCrossClient = ParcelFieldReader.readBoolean(parcel, header);
                                    }
                                }
                                else {
                                    saveDefault = ParcelFieldReader.readBoolean(parcel, header);
                                }
                            }
                            else {
                                outcome = (ConnectionOutcome) ParcelFieldReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                            }
                        }
                        else {
                            // readBinder returns the IBinder stored in the field, passed to the
                            // constructor as accountAccessor.
                            accountAccessor = ParcelFieldReader.readBinder(parcel, header);
                        }
                    }
                    else {
                        version = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new AccountResponse(version, accountAccessor, outcome, saveDefault, fromCrossClient);
            }
            case 21: {
                // TelemetryConfig keeps id 1 in the shared i, two booleans at ids 2 and 3, then
                // two ints at ids 4 and 5; the constructor takes invocationsEnabled before
                // timingEnabled, matching ids 2 then 3.
                int end = ParcelFieldReader.readHeader(parcel);
                boolean timingEnabled = false;
                boolean invocationsEnabled = false;
                int batchPeriod = 0;
                int maxInvocations = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    }
                                    else {
                                        maxInvocations = ParcelFieldReader.readInt(parcel, header);
                                    }
                                }
                                else {
                                    batchPeriod = ParcelFieldReader.readInt(parcel, header);
                                }
                            }
                            else {
                                timingEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        }
                        else {
                            invocationsEnabled = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    }
                    else {
                        i = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new TelemetryConfig(i, invocationsEnabled, timingEnabled, batchPeriod, maxInvocations);
            }
            case 22: {
                // ConnectionDetails keeps its extras bundle at id 1, a feature array at id 2, its
                // flags int at id 3 in the shared i, and nested feature params at id 4.
                int end = ParcelFieldReader.readHeader(parcel);
                Bundle extras = null;
                ApiFeature[] features = null;
                FeatureParams featureParams = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelFieldReader.skipField(parcel, header);
                                }
                                else {
                                    featureParams = (FeatureParams) ParcelFieldReader.readParcelable(parcel, header, FeatureParams.CREATOR);
                                }
                            }
                            else {
                                i = ParcelFieldReader.readInt(parcel, header);
                            }
                        }
                        else {
                            features = (ApiFeature[]) ParcelFieldReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                        }
                    }
                    else {
                        // readSize returns the byte length of this field's payload. The start
                        // position is saved so that after readBundle the position can be moved to
                        // start plus size, landing on the next field. Example: start 100 and size
                        // 40 place the next read at 140.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A zero-length payload means no bundle was written, so extras is set to
                        // null and no bytes are read.
                        if (size == 0) {
                            extras = null;
                        }
                        else {
                            extras = parcel.readBundle();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // ConnectionDetails is filled by field assignment instead of a constructor, and
                // flags takes the value read into i from id 3.
                ConnectionDetails details = new ConnectionDetails();
                details.extras = extras;
                details.features = features;
                details.flags = i;
                details.featureParams = featureParams;
                return details;
            }
            case 23: {
                // FeatureParams reads a nested TelemetryConfig, two booleans, two int arrays and
                // an int; the arrays at ids 4 and 6 use the same size-and-seek pattern as the
                // bundle in kind 22.
                int end = ParcelFieldReader.readHeader(parcel);
                TelemetryConfig config = null;
                boolean invocationsEnabled = false;
                boolean timingEnabled = false;
                int[] allowedKeys = null;
                int maxLogged = 0;
                int[] blockedKeys = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            config = (TelemetryConfig) ParcelFieldReader.readParcelable(parcel, header, TelemetryConfig.CREATOR);
                            break;
                        }
                        case 2: {
                            invocationsEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 3: {
                            timingEnabled = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 4: {
                            // After createIntArray the position is moved to the saved start plus
                            // size, so the next field is read from the payload's end. A zero size
                            // yields null and reads nothing.
                            int size = ParcelFieldReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                allowedKeys = null;
                                break;
                            }
                            allowedKeys = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 5: {
                            maxLogged = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 6: {
                            // Same pattern as id 4: zero size gives null, otherwise the array is
                            // read and the position set to start plus size.
                            int size = ParcelFieldReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                blockedKeys = null;
                                break;
                            }
                            blockedKeys = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new FeatureParams(config, invocationsEnabled, timingEnabled, allowedKeys, maxLogged, blockedKeys);
            }
            case 24: {
                int end = ParcelFieldReader.readHeader(parcel);
                // Defaults differ from other kinds: scopes and both feature arrays start as
                // ConnectionParams.EMPTY_SCOPES and EMPTY_FEATURES instead of null, and extras
                // starts as a new empty Bundle.
                Scope[] scopes = ConnectionParams.EMPTY_SCOPES;
                Bundle extras = new Bundle();
                ApiFeature[] defaultFeatures = ConnectionParams.EMPTY_FEATURES;
                // apiFeatures starts as the same array object as defaultFeatures; if field 10 is
                // read, defaultFeatures is rebound but apiFeatures keeps EMPTY_FEATURES until
                // field 11 fills it.
                ApiFeature[] apiFeatures = defaultFeatures;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean requiresSignIn = false;
                int requestId = 0;
                boolean usesAttribution = false;
                String callingPackage = null;
                IBinder serviceBinder = null;
                Account account = null;
                String attributionTag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            serviceId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            clientVersion = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            callingPackage = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            serviceBinder = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        }
                        case 6: {
                            scopes = (Scope[]) ParcelFieldReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 7: {
                            // A present field of size 0 turns extras into null, while an absent
                            // field keeps the new empty Bundle, so these two cases give different
                            // results.
                            int size = ParcelFieldReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                extras = null;
                                break;
                            }
                            extras = parcel.readBundle();
                            // Seeking to start plus size makes the next field read from the
                            // payload's end, whatever readBundle consumed.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 8: {
                            account = (Account) ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        // There is no case 9, so a field with id 9 goes to the default branch and
                        // is skipped.
                        case 10: {
                            defaultFeatures = (ApiFeature[]) ParcelFieldReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        }
                        case 11: {
                            apiFeatures = (ApiFeature[]) ParcelFieldReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                            break;
                        }
                        case 12: {
                            requiresSignIn = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 13: {
                            requestId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 14: {
                            usesAttribution = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 15: {
                            attributionTag = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Constructor arguments follow ids 1 to 8 and then 10 to 15 in order.
                return new ConnectionParams(version, serviceId, clientVersion, callingPackage, serviceBinder, scopes, extras, account, defaultFeatures, apiFeatures, requiresSignIn, requestId, usesAttribution, attributionTag);
            }
            case 25: {
                final int end = ParcelFieldReader.readHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int errorCode;
                // The chained assignment starts both version and errorCode at 0.
                int version = errorCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char) header;
                    // ConnectionOutcome puts version at id 1, error code at id 2, pending intent
                    // at id 3 and message at id 4.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelFieldReader.skipField(parcel, header);
                                }
                                else {
                                    message = ParcelFieldReader.readString(parcel, header);
                                }
                            }
                            else {
                                pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        }
                        else {
                            errorCode = ParcelFieldReader.readInt(parcel, header);
                        }
                    }
                    else {
                        version = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ConnectionOutcome(version, errorCode, pendingIntent, message);
            }
            case 26: {
                int end = ParcelFieldReader.readHeader(parcel);
                String name = null;
                // featureVersion starts at -1, so a feature missing field 3 reports -1 rather than
                // 0.
                long featureVersion = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelFieldReader.skipField(parcel, header);
                            }
                            else {
                                featureVersion = ParcelFieldReader.readLong(parcel, header);
                            }
                        }
                        else {
                            // The id 2 int goes into the shared i and is passed first to the
                            // ApiFeature constructor, while the name at id 1 is passed last.
                            i = ParcelFieldReader.readInt(parcel, header);
                        }
                    }
                    else {
                        name = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ApiFeature(i, featureVersion, name);
            }
            case 27: {
                int end = ParcelFieldReader.readHeader(parcel);
                // ListenerUpdate reads version at id 1, two binders at ids 2 and 3, a pending
                // intent at id 4 and a listener id string at id 6.
                PendingIntent pendingIntent = null;
                IBinder listenerBinder = null;
                IBinder callbackBinder = null;
                int version = 0;
                String listenerId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field;
                    if ((field = (char) header) != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    // Id 5 has no branch here and falls through to skipField like
                                    // any other unknown id.
                                    if (field != 6) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    }
                                    else {
                                        listenerId = ParcelFieldReader.readString(parcel, header);
                                    }
                                }
                                else {
                                    pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                                }
                            }
                            else {
                                callbackBinder = ParcelFieldReader.readBinder(parcel, header);
                            }
                        }
                        else {
                            listenerBinder = ParcelFieldReader.readBinder(parcel, header);
                        }
                    }
                    else {
                        version = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ListenerUpdate(version, listenerBinder, callbackBinder, pendingIntent, listenerId);
            }
            case 28: {
                int end = ParcelFieldReader.readHeader(parcel);
                // maxAge defaults to Long.MAX_VALUE, so a wrapper lacking field 14 carries the
                // largest long value.
                long maxAge = Long.MAX_VALUE;
                boolean hideFromAppOps = false;
                boolean forceCoarse = false;
                boolean exemptFromThrottle = false;
                boolean bypass = false;
                LocationRequest locationRequest = null;
                ArrayList<ClientInfo> clients = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only ids 1, 5, 8, 9, 11, 12, 13 and 14 are recognised; fields with ids 2, 3,
                    // 4, 6, 7 or 10 go to the default branch and are skipped.
                    switch ((char) header) {
                        case 1: {
                            locationRequest = (LocationRequest) ParcelFieldReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                            break;
                        }
                        case 5: {
                            // Each list element is rebuilt through ClientInfo.CREATOR, which kind
                            // 16 reads as an id and a name.
                            clients = (ArrayList<ClientInfo>) ParcelFieldReader.readTypedList(parcel, header, ClientInfo.CREATOR);
                            break;
                        }
                        case 8: {
                            hideFromAppOps = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 9: {
                            forceCoarse = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            exemptFromThrottle = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 12: {
                            bypass = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        }
                        case 13: {
                            // read to move past the field; the value is not kept
                            ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        case 14: {
                            maxAge = ParcelFieldReader.readLong(parcel, header);
                            break;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new LocationRequestWrapper(locationRequest, clients, hideFromAppOps, forceCoarse, exemptFromThrottle, bypass, maxAge);
            }
            default: {
                int end = ParcelFieldReader.readHeader(parcel);
                // version starts at 1 rather than 0, so a request without field 1 reports 1.
                int version = 1;
                IBinder locationListener = null;
                IBinder locationCallback = null;
                PendingIntent pendingIntent = null;
                IBinder fusedCallback = null;
                String listenerId = null;
                LocationRequestWrapper request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = ParcelFieldReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            // The nested request is read through LocationRequestWrapper.CREATOR as
                            // a parcelable field.
                            request = (LocationRequestWrapper) ParcelFieldReader.readParcelable(parcel, header, LocationRequestWrapper.CREATOR);
                            break;
                        }
                        case 3: {
                            locationListener = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 5: {
                            locationCallback = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        }
                        case 6: {
                            fusedCallback = ParcelFieldReader.readBinder(parcel, header);
                            break;
                        }
                        case 8: {
                            listenerId = ParcelFieldReader.readString(parcel, header);
                            break;
                        }
                        // Id 7 and every other unlisted id land here and are skipped.
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new LocationUpdateRequest(version, request, locationListener, locationCallback, pendingIntent, fusedCallback, listenerId);
            }
        }
    }

    /**
     * Writes ConnectionParams in the tagged layout that createFromParcel kind 24 reads back, with
     * the same field ids. The whole object sits between beginField and finishField on start, and
     * each field is written with its own header in ascending id order.
     */
    public static void writeRequest(final ConnectionParams connectionParams, final Parcel parcel, final int flags) {
        // 20293 is the header id that marks a whole object
        final int start = ParcelFieldWriter.beginField(parcel, 20293);
        // Holds 1, the int written for a true usesAttribution further down.
        final int trueValue = 1;
        // Plain int fields are written as a header with id and 4, then the int; 4 matches the four
        // bytes writeInt appends.
        ParcelFieldWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(connectionParams.version);
        ParcelFieldWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(connectionParams.serviceId);
        ParcelFieldWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(connectionParams.clientVersion);
        ParcelFieldWriter.writeString(parcel, 4, connectionParams.callingPackage);
        ParcelFieldWriter.writeBinder(parcel, 5, connectionParams.serviceBinder);
        // Scopes and, later, both feature arrays are written through writeTypedArray, which kind
        // 24 reads back with readTypedArray and the matching CREATOR.
        ParcelFieldWriter.writeTypedArray(parcel, 6, connectionParams.scopes, flags);
        final Bundle extras = connectionParams.extras;
        // When extras is null, field 7 is left out entirely, so the kind 24 reader keeps its new
        // empty Bundle default for it.
        if (extras != null) {
            // beginField starts field 7 and returns its position, and finishField on that position
            // closes it once the bundle is written, giving the reader the payload size that lets
            // it seek to the field's end.
            final int bundleStart = ParcelFieldWriter.beginField(parcel, 7);
            parcel.writeBundle(extras);
            ParcelFieldWriter.finishField(parcel, bundleStart);
        }
        ParcelFieldWriter.writeParcelable(parcel, 8, connectionParams.account, flags);
        // Ids jump from 8 to 10, matching the reader, which has no case 9.
        ParcelFieldWriter.writeTypedArray(parcel, 10, connectionParams.defaultFeatures, flags);
        ParcelFieldWriter.writeTypedArray(parcel, 11, connectionParams.apiFeatures, flags);
        ParcelFieldWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as int fields holding 1 or 0, read back by readBoolean in the reader.
        parcel.writeInt(connectionParams.requiresSignIn ? 1 : 0);
        ParcelFieldWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(connectionParams.requestId);
        ParcelFieldWriter.writeHeader(parcel, 14, 4);
        int attributionValue;
        if (connectionParams.usesAttribution) {
            attributionValue = trueValue;
        }
        else {
            attributionValue = 0;
        }
        parcel.writeInt(attributionValue);
        ParcelFieldWriter.writeString(parcel, 15, connectionParams.attributionTag);
        // Closes the object opened at start.
        ParcelFieldWriter.finishField(parcel, start);
    }
}
