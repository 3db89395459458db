/*
 * Two-slot holder whose kind tag and constructor decide what primary and secondary contain, and so
 * which of its many roles a given instance can serve. Methods cast the slots to the types their
 * role expects, so calling one on a holder built by another constructor throws ClassCastException.
 * Roles include a location request dispatcher, JSON instance factory and response converter, HTTP
 * callback relay, and a lock-guarded map of work tokens. Others are key-manager glue, an
 * availability cache, a toString builder and a state holder that completes a future.
 * BoundedLinkedCache also uses instances as plain linked nodes.
 */
package app.sync;

import android.app.AlertDialog;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.util.SparseIntArray;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.scan.ui.ComposerUtils;
import app.provider.ParcelFieldWriter;
import widget.SurfaceHelper;

public final class TaggedHolder implements work.TrackedOperation, tasks.CancelListener, api.ListenerHolderOwner, location.RemoteCall, json.internal.ObjectFactory, rest.ResponseConverter {
	/**
	 * Set by every constructor. accept branches on 14 and toString on 5 and 12; the other values
	 * only record which constructor made the holder.
	 */
	public int kind;
	public Object primary;
	public Object secondary;

	/**
	 * The second argument is ignored; this builds the same kind 22 byte-buffer holder as
	 * TaggedHolder(int).
	 */
	public TaggedHolder(int size, int ignored) {
		this(size);
	}

	/**
	 * The first argument goes into secondary and the second into primary, the reverse of the field
	 * order.
	 */
	public TaggedHolder(Object secondaryValue, Object primaryValue, int kind) {
		this.kind = kind;
		this.secondary = secondaryValue;
		this.primary = primaryValue;
	}

	@Override // api.ListenerHolderOwner
	public final api.ListenerHolder getListenerHolder() {
		// Valid for the kind 16 holder, which stores the ListenerHolder in primary.
		api.ListenerHolder holder = (api.ListenerHolder) this.primary;
		return holder;
	}

	@Override // api.ListenerHolderOwner
	public final void setListenerHolder(api.ListenerHolder holder) {
		// The holder is fixed at construction, so this always throws.
		throw new IllegalStateException();
	}

	@Override // location.RemoteCall
	public final void accept(com.google.android.gms.common.internal.a_2 client, Object obj) {
		// Kind 14 tries three strategies in order: a callback-based update request, then a
		// current-location call, then a single-shot update request. The default branch registers
		// updates with primary as the callback holder, secondary as the request and obj as the
		// task source.
		switch (this.kind) {
			case 14: {
				tasks.TaskSource source = (tasks.TaskSource) obj;
				location.LocationClient locationClient = (location.LocationClient) client;
				request.SingleFixRequest fixRequest = (request.SingleFixRequest) this.primary;
				ComposerUtils.checkPresent(this.secondary);
				common.Feature[] features = locationClient.getAvailableFeatures();
				if (features != null) {
					int index = 0;
					common.Feature feature;
					// Linear search for the first feature named location_updates_with_callback;
					// feature is left null when none matches.
					while (true) {
						if (index >= features.length) {
							feature = null;
							break;
						}
						feature = features[index];
						if ("location_updates_with_callback".equals(feature.name)) {
							break;
						}
						index++;
					}
					// This path needs the feature at version 1 or higher, else control falls
					// through to the next strategy.
					if (feature != null && feature.getVersion() >= 1L) {
						binder.BaseProxy service = (location.LocationServiceProxy) locationClient.getService();
						location.ResultBinder resultBinder = new location.ResultBinder(source);
						location.UpdateRegistration registration = new location.UpdateRegistration(4, null, resultBinder, null, null);
						Parcel data = service.obtainRequest();
						location.ParcelHelper.writeParcelable(data, fixRequest);
						location.ParcelHelper.writeParcelable(data, registration);
						// The request and a registration wrapping resultBinder are sent in one
						// transaction, so source is handed to the service only inside that binder.
						Parcel reply = service.transact(data, 92);
						IBinder cancelBinder = reply.readStrongBinder();
						int stubId = cancel.CancelTokenStub.STUB_ID;
						if (cancelBinder != null) {
							IInterface localInterface = cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
							if (localInterface instanceof cancel.CancelToken) {
								cancel.CancelToken cancelToken = (cancel.CancelToken) localInterface;
							}
						}
						// The reply parcel is recycled before returning on this path and on the
						// next.
						reply.recycle();
						return;
					}
				}
				common.Feature[] currentFeatures = locationClient.getAvailableFeatures();
				if (currentFeatures != null) {
					common.Feature currentFeature = null;
					for (int index = 0; index < currentFeatures.length; index++) {
						common.Feature candidate = currentFeatures[index];
						if ("get_current_location".equals(candidate.name)) {
							currentFeature = candidate;
							break;
						}
					}
					// The current-location call needs its feature at version 2 or higher; a lower
					// version or absent feature falls through to the update-request fallback.
					if (currentFeature != null && currentFeature.getVersion() >= 2L) {
						binder.BaseProxy service = (location.LocationServiceProxy) locationClient.getService();
						location.ResultBinder resultBinder = new location.ResultBinder(source);
						Parcel data = service.obtainRequest();
						location.ParcelHelper.writeParcelable(data, fixRequest);
						data.writeStrongBinder(resultBinder);
						Parcel reply = service.transact(data, 87);
						IBinder cancelBinder = reply.readStrongBinder();
						int stubId = cancel.CancelTokenStub.STUB_ID;
						if (cancelBinder != null) {
							IInterface localInterface = cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
							if (localInterface instanceof cancel.CancelToken) {
								cancel.CancelToken cancelToken = (cancel.CancelToken) localInterface;
							}
						}
						reply.recycle();
						return;
					}
				}
				// Fallback: the request is rebuilt as a single-shot update request whose
				// completion is forwarded to source.
				location.UpdateListener updateListener = new location.UpdateListener(locationClient, source);
				api.ListenerHolder listenerHolder = new api.ListenerHolder(updateListener);
				Objects.requireNonNull(listenerHolder.listenerKey);
				// Builds a kind 16 holder, whose getListenerHolder returns listenerHolder to the
				// client during registration.
				TaggedHolder holder = new TaggedHolder(listenerHolder, source);
				tasks.TaskSource registrationSource = new tasks.TaskSource();
				// Interval and minimum update interval are both 0, so the one fix is delivered as
				// soon as one is available.
				request.RequestBuilder builder = new request.RequestBuilder(0L, fixRequest.priority);
				builder.setMinUpdateInterval(0L);
				long durationMillis = fixRequest.durationMillis;
				// A non-positive duration fails this check before anything is registered.
				util.Require.isTrue("durationMillis must be greater than 0", durationMillis > 0L);
				builder.durationMillis = durationMillis;
				builder.setMaxUpdateAge(fixRequest.maxUpdateAgeMillis);
				builder.setGranularity(fixRequest.granularity);
				builder.bypass = fixRequest.bypass;
				int throttle = fixRequest.throttleBehavior;
				// Only 0, 1 and 2 are accepted; for example 3 raises IllegalArgumentException with
				// message "throttle behavior 3 must be ...".
				boolean validThrottle = throttle == 0 || throttle == 1 || throttle == 2;
				Object[] args = {throttle};
				if (!validThrottle) {
					throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", args));
				}
				builder.throttleBehavior = throttle;
				builder.singleShot = true;
				builder.workSource = fixRequest.workSource;
				// Registration results arrive on registrationSource, which is separate from
				// source.
				locationClient.requestLocationUpdates(holder, builder.build(), registrationSource);
				tasks.Task task = registrationSource.task;
				location.CompletionForwarder forwarder = new location.CompletionForwarder(source);
				task.getClass();
				exec.TaskRunner executor = tasks.TaskExecutors.MAIN;
				tasks.CompletionEntry entry = new tasks.CompletionEntry(executor, forwarder);
				// The forwarder runs on the main executor; flushIfComplete is called after
				// enqueueing so a task that already finished still delivers to it.
				task.listeners.enqueue(entry);
				task.flushIfComplete();
				return;
			}
			default:
				((location.LocationClient) client).requestLocationUpdates((location.CallbackHolder) this.primary, (LocationRequest) this.secondary, (tasks.TaskSource) obj);
				return;
		}
	}

	@Override // json.internal.ObjectFactory
	public final Object construct() {
		try {
			return json.internal.ReflectiveAllocator.INSTANCE.newInstance((Class) this.primary);
		} catch (Exception e) {
			throw new RuntimeException("Unable to create instance of " + ((Class) this.primary) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
		}
	}

	@Override // rest.ResponseConverter
	public final Object convert(Object obj) {
		net.ResponseBody body = (net.ResponseBody) obj;
		json.JsonMapper mapper = (json.JsonMapper) this.primary;
		net.CharsetReader reader = body.reader;
		// The reader is created once per body and cached on it. Its charset comes from the content
		// type, or the default charset when there is none.
		if (reader == null) {
			io.ByteSource byteSource = body.source();
			net.MediaType contentType = body.contentType();
			Charset charset = contentType == null ? null : contentType.charset(encoding.Charsets.DEFAULT);
			if (charset == null) {
				charset = encoding.Charsets.DEFAULT;
			}
			reader = new net.CharsetReader(byteSource, charset);
			body.reader = reader;
		}
		// Throws NullPointerException when primary holds no mapper.
		mapper.getClass();
		json.stream.JsonTokenReader jsonReader = new json.stream.JsonTokenReader(reader);
		// Non-lenient parsing makes malformed JSON fail instead of being tolerated.
		jsonReader.lenient = false;
		try {
			Object result = ((json.ValueAdapter) this.secondary).read(jsonReader);
			// The value read by the adapter in secondary is returned only when peek reports 10.
			// Anything else means input remains and raises JsonFormatException.
			if (jsonReader.peek() == 10) {
				return result;
			}
			throw new json.JsonFormatException("JSON document was not fully consumed.");
		} finally {
			// The body is closed whether reading succeeds or throws.
			body.close();
		}
	}

	@Override
	public final void onComplete(tasks.Task task) {
		((tracking.RequestTracker) this.secondary).pendingSources.remove((tasks.TaskSource) this.primary);
	}

	@Override // tasks.CancelListener
	public final void onCanceled() {
		((tasks.TaskSource) this.secondary).setResult(null);
	}

	public final void add(String str, Object obj) {
		// Kind 12 helper: for example add("id", 5) stores "id=5", which toString later joins into
		// "Owner{id=5}".
		List list = (List) this.primary;
		list.add(str + "=" + obj);
	}

	public final keyparams.KeySizeParameters build() throws GeneralSecurityException {
		// Both the key size in primary and the variant in secondary must be set. The kind 19
		// holder starts with a DEFAULT variant but no size, so the size must be filled in first.
		Integer num = (Integer) this.primary;
		if (num == null) {
			throw new GeneralSecurityException("Key size is not set");
		}
		if (((keyparams.Variant) this.secondary) == null) {
			throw new GeneralSecurityException("Variant is not set");
		}
		return new keyparams.KeySizeParameters(num, (keyparams.Variant) this.secondary);
	}

	public final void notifyFailure(Throwable error) {
		// Exceptions from the callback are not propagated; throwIfFatal gets the first look and
		// the rest are only printed.
		try {
			((rest.ResultCallback) this.primary).onFailure((rest.HttpCall) this.secondary, error);
		} catch (Throwable callbackError) {
			rest.Throwables.throwIfFatal(callbackError);
			callbackError.printStackTrace();
		}
	}

	public final boolean contains(model.WorkKey key) {
		boolean containsKey;
		// contains, remove, getOrCreate and removeForWorkSpec all synchronize on primary, the lock
		// object from the kind 7 constructor, so every map access is serialized.
		synchronized (this.primary) {
			containsKey = ((Map) this.secondary).containsKey(key);
		}
		return containsKey;
	}

	public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.l_2 serialized) throws GeneralSecurityException {
		try {
			// The result of primary's h(serialized) goes to createPrimitive. An h0_2 failure
			// becomes a GeneralSecurityException naming the class held in the manager's a field.
			return createPrimitive(((androidx.room.i0_2) this.primary).h(serialized));
		} catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
			throw new GeneralSecurityException("Failures parsing proto of type ".concat(((Class) ((androidx.room.i0_2) this.primary).a).getName()), e);
		}
	}

	public final void setState(ParcelFieldWriter state) {
		androidx.lifecycle.f0_2 liveState = (androidx.lifecycle.f0_2) this.primary;
		boolean wasUnset;
		// The state is stored under liveState.a. The post to the main thread happens outside the
		// lock, and only when the previous value was the i marker.
		synchronized (liveState.a) {
			if (liveState.d == androidx.lifecycle.f0_2.i) {
				wasUnset = true;
			} else {
				wasUnset = false;
			}
			liveState.d = state;
		}
		if (wasUnset) {
			arch.TaskExecutor.getInstance().postToMainThread(liveState.h);
		}
		// Success and failure states complete the future in secondary; other states, such as
		// IN_PROGRESS from the constructor, leave it pending.
		if (state instanceof work.SuccessState) {
			((concurrent.ResultFuture) this.secondary).set((work.SuccessState) state);
		} else if (state instanceof work.FailureState) {
			work.FailureState failure = (work.FailureState) state;
			((concurrent.ResultFuture) this.secondary).setException(failure.cause);
		}
	}

	public final keydata.KeyRecord newKeyData(com.google.crypto.tink.shaded.protobuf.l_2 serialized) throws GeneralSecurityException {
		try {
			// Builds a key record from primary's type URL, the message's serialized bytes and
			// primary's material type.
			com.google.crypto.tink.shaded.protobuf.b0_2 message = new proto.MessageParser(23, ((androidx.room.i0_2) this.primary).f()).parse(serialized);
			com.google.crypto.tink.shaded.protobuf.z_2 recordBuilder = keydata.KeyRecord.newBuilder();
			String typeUrl = ((androidx.room.i0_2) this.primary).d();
			recordBuilder.f();
			keydata.KeyRecord.setTypeUrl((keydata.KeyRecord) recordBuilder.m, typeUrl);
			com.google.crypto.tink.shaded.protobuf.k_2 value;
			try {
				if (false) {
					throw (IOException) null;
				}
				// The buffer is sized exactly to the reported size using a kind 22 holder; if the
				// stream's h and i differ after writing, the output is rejected as short.
				int size = message.b(null);
				TaggedHolder output = new TaggedHolder(size, 0);
				message.f((com.google.crypto.tink.shaded.protobuf.p_2) output.primary);
				com.google.crypto.tink.shaded.protobuf.p_2 stream = (com.google.crypto.tink.shaded.protobuf.p_2) output.primary;
				if (stream.h - stream.i != 0) {
					throw new IllegalStateException("Did not write as much data as expected.");
				}
				value = new com.google.crypto.tink.shaded.protobuf.k_2((byte[]) output.secondary);
			} catch (IOException e) {
				throw new RuntimeException(message.c("ByteString"), e);
			}
			recordBuilder.f();
			keydata.KeyRecord.setValue((keydata.KeyRecord) recordBuilder.m, value);
			keydata.MaterialType materialType = ((androidx.room.i0_2) this.primary).g();
			recordBuilder.f();
			keydata.KeyRecord.setMaterialType((keydata.KeyRecord) recordBuilder.m, materialType);
			return (keydata.KeyRecord) recordBuilder.c();
		} catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
			throw new GeneralSecurityException("Unexpected proto", e);
		}
	}

	public final void onResponse(net.RawResponse rawResponse) {
		rest.ParsedResponse response;
		try {
			// A parse failure is routed to notifyFailure, but an exception thrown by the
			// callback's onResponse is only printed and never reaches onFailure.
			response = ((rest.HttpCall) this.secondary).parseResponse(rawResponse);
		} catch (Throwable e) {
			rest.Throwables.throwIfFatal(e);
			notifyFailure(e);
			return;
		}
		try {
			((rest.ResultCallback) this.primary).onResponse((rest.HttpCall) this.secondary, response);
		} catch (Throwable e) {
			rest.Throwables.throwIfFatal(e);
			e.printStackTrace();
		}
	}

	public final List removeForWorkSpec(String workSpecId) {
		lang.NullChecks.requireParameter("workSpecId", workSpecId);
		List list;
		synchronized (this.primary) {
			Map tokens = (Map) this.secondary;
			LinkedHashMap matching = new LinkedHashMap();
			// Matching entries are copied first and removed afterwards, so the map is never
			// modified while its entry set is being iterated.
			for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
				if (lang.NullChecks.areEqual(((model.WorkKey) entry.getKey()).workSpecId, workSpecId)) {
					matching.put(entry.getKey(), entry.getValue());
				}
			}
			for (model.WorkKey key : (Set<model.WorkKey>) matching.keySet()) {
				((Map) this.secondary).remove(key);
			}
			// Tokens come back in the map's insertion order, and the list is empty when no key has
			// that workSpecId.
			list = collections.CollectionUtils.toList((Iterable) matching.values());
		}
		return list;
	}

	public final core.StartToken remove(model.WorkKey id) {
		lang.NullChecks.requireParameter("id", id);
		core.StartToken token;
		synchronized (this.primary) {
			// Returns null when the key has no token.
			token = (core.StartToken) ((Map) this.secondary).remove(id);
		}
		return token;
	}

	public final core.StartToken getOrCreate(model.WorkKey id) {
		core.StartToken token;
		synchronized (this.primary) {
			Map tokens = (Map) this.secondary;
			// Check and insert happen under one lock, so concurrent callers get the same single
			// token per key.
			Object existing = tokens.get(id);
			if (existing == null) {
				existing = new core.StartToken(id);
				tokens.put(id, existing);
			}
			token = (core.StartToken) existing;
		}
		return token;
	}

	public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 message) throws GeneralSecurityException {
		// Void is rejected here even though the key-manager constructor accepts it. Otherwise j is
		// called on message before e is called with it and the primitive class.
		if (Void.class.equals((Class) this.secondary)) {
			throw new GeneralSecurityException("Cannot create a primitive for Void");
		}
		((androidx.room.i0_2) this.primary).j(message);
		return ((androidx.room.i0_2) this.primary).e(message, (Class) this.secondary);
	}

	public final void notifyDialogCallback() {
		((api.ConnectionCallback) ((ui.DialogController) this.secondary).callback).getClass();
		throw null;
	}

	public final int getAvailability(Context context, com.google.android.gms.common.internal.a_2 client) {
		util.Require.notNull(context);
		util.Require.notNull(client);
		int minVersion = client.h();
		// Results are cached per minVersion, with -1 marking a miss. For example, with {5:0}
		// cached, minVersion 3 returns 0 without calling the checker, because any higher version
		// with status 0 satisfies a lower one.
		int status = ((SparseIntArray) this.primary).get(minVersion, -1);
		if (status == -1) {
			int index = 0;
			while (true) {
				if (index >= ((SparseIntArray) this.primary).size()) {
					status = -1;
					break;
				}
				int keyAt = ((SparseIntArray) this.primary).keyAt(index);
				if (keyAt > minVersion && ((SparseIntArray) this.primary).get(keyAt) == 0) {
					status = 0;
					break;
				}
				index++;
			}
			if (status == -1) {
				// Only when no cached entry qualifies is the checker in secondary consulted;
				// either way the status is cached for minVersion.
				status = ((common.AvailabilityChecker) this.secondary).checkAvailability(context, minVersion);
			}
			((SparseIntArray) this.primary).put(minVersion, status);
		}
		return status;
	}

	@Override
	public final String toString() {
		boolean keyStoreBacked;
		switch (this.kind) {
			// Kind 5 checks the Android keystore on every call; any keystore failure is reported
			// as isKeyStoreBacked=false.
			case 5:
				StringBuilder builder = new StringBuilder("MasterKey{keyAlias=");
				builder.append((String) this.primary);
				builder.append(", isKeyStoreBacked=");
				try {
					KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
					instance.load(null);
					keyStoreBacked = instance.containsAlias((String) this.primary);
				} catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException unused) {
					keyStoreBacked = false;
				}
				builder.append(keyStoreBacked);
				builder.append("}");
				return builder.toString();
			case 12:
				// Kind 12 renders the owner's simple class name and the add entries, for example
				// "Owner{a=1, b=2}".
				StringBuilder text = new StringBuilder(100);
				text.append(this.secondary.getClass().getSimpleName());
				text.append('{');
				int size = ((List) this.primary).size();
				for (int index = 0; index < size; index++) {
					text.append((String) ((List) this.primary).get(index));
					if (index < size - 1) {
						text.append(", ");
					}
				}
				text.append('}');
				return text.toString();
			default:
				return super.toString();
		}
	}

	public TaggedHolder() {
		// Kind 13 availability holder: an empty per-version cache in primary and the shared
		// ServiceAvailability checker in secondary.
		common.ServiceAvailability availability = common.ServiceAvailability.INSTANCE;
		this.kind = 13;
		this.primary = new SparseIntArray();
		this.secondary = availability;
	}

	/**
	 * Kind 22 output buffer: secondary holds a byte array of exactly size bytes and primary a
	 * stream over it, read back by newKeyData.
	 */
	public TaggedHolder(int size) {
		this.kind = 22;
		byte[] buffer = new byte[size];
		this.secondary = buffer;
		this.primary = new com.google.crypto.tink.shaded.protobuf.p_2(buffer, size);
	}

	/**
	 * Kind 25 holder; secondary stays null.
	 */
	public TaggedHolder(async.TaskScope scope) {
		this(scope, 25);
	}

	/**
	 * Kind 12 string builder: owner must be non-null and supplies the class name, and primary
	 * collects the add entries.
	 */
	public TaggedHolder(Object owner) {
		this.kind = 12;
		util.Require.notNull(owner);
		this.secondary = owner;
		this.primary = new ArrayList();
	}

	/**
	 * General constructor; BoundedLinkedCache uses it with ordinal 0 to link history nodes.
	 */
	public TaggedHolder(Object primaryValue, int ordinal, Object secondaryValue) {
		this.kind = ordinal;
		this.primary = primaryValue;
		this.secondary = secondaryValue;
	}

	public TaggedHolder(androidx.room.i0_2 keyManager, Class primitiveClass) {
		this.kind = 18;
		// The primitive class must be a key of the manager's b map or be Void, otherwise
		// IllegalArgumentException names both.
		if (((Map) keyManager.b).keySet().contains(primitiveClass) || Void.class.equals(primitiveClass)) {
			this.primary = keyManager;
			this.secondary = primitiveClass;
			return;
		}
		throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), primitiveClass.getName()));
	}

	/**
	 * Kind 21: the keyset name is required. A null file name uses the default shared preferences
	 * editor, otherwise the named file opened with mode 0, on the application context.
	 */
	public TaggedHolder(Context context, String str, String str2) {
		this.kind = 21;
		if (str != null) {
			this.secondary = str;
			Context applicationContext = context.getApplicationContext();
			if (str2 == null) {
				this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
				return;
			}
			this.primary = applicationContext.getSharedPreferences(str2, 0).edit();
			return;
		}
		throw new IllegalArgumentException("keysetName cannot be null");
	}

	/**
	 * Kind 5 master key: the alias in primary is what toString checks in the keystore.
	 */
	public TaggedHolder(String str, KeyGenParameterSpec keyGenParameterSpec) {
		this.kind = 5;
		this.primary = str;
		this.secondary = keyGenParameterSpec;
	}

	/**
	 * Kind 3: a copy-on-write list in primary, so iteration works over a snapshot while entries
	 * are added or removed.
	 */
	public TaggedHolder(ui.ObserverHub hub) {
		this.kind = 3;
		this.primary = new CopyOnWriteArrayList();
		this.secondary = hub;
	}

	/**
	 * Kind 4: the set compares elements by identity, not equals, so two equal but distinct objects
	 * are both kept.
	 */
	public TaggedHolder(androidx.room.d0_2 database) {
		this.kind = 4;
		lang.NullChecks.requireParameter("database", database);
		this.primary = database;
		Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
		lang.NullChecks.requireValue("newSetFromMap(IdentityHashMap())", newSetFromMap);
		this.secondary = newSetFromMap;
	}

	public TaggedHolder(SurfaceHelper surfaceHelper) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		// Builds the kind 19 key-size holder with DEFAULT variant and no key size.
		this(19, (Object) null);
	}

	public TaggedHolder(api.RegistrationBundle bundle, api.RegisterMethod registerMethod) {
		this.kind = 10;
		this.secondary = bundle;
		this.primary = registerMethod;
	}

	/**
	 * Kind 16 location callback holder, created by accept's fallback path.
	 */
	public TaggedHolder(api.ListenerHolder holder, tasks.TaskSource source) {
		this.kind = 16;
		this.primary = holder;
		this.secondary = source;
	}

	public TaggedHolder(ui.DialogController controller, AlertDialog alertDialog) {
		this.kind = 11;
		this.secondary = controller;
		this.primary = alertDialog;
	}

	public TaggedHolder(async.TaskScope scope, Object extra) {
		// The extra argument is ignored; this makes a kind 26 holder with secondary null.
		this(scope, 26);
	}

	public TaggedHolder(async.TaskScope scope, int kind) {
		this.kind = kind;
		this.primary = scope;
	}

	public TaggedHolder(int kind, Object arg) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		this.kind = kind;
		// Kinds 7, 8, 19 and 20 have dedicated setups; any other kind builds a state holder whose
		// future starts pending with IN_PROGRESS.
		if (kind != 7) {
			if (kind != 8) {
				if (kind != 19) {
					if (kind != 20) {
						this.primary = new androidx.lifecycle.f0_2();
						this.secondary = new concurrent.ResultFuture();
						setState(work.TrackedOperation.IN_PROGRESS);
						return;
					}
					// Kind 20 loads the Android keystore into secondary; any load failure is
					// rethrown as IllegalStateException.
					this.primary = null;
					this.secondary = null;
					Object keystoreSupport = keystore.KeystoreSupport.INSTANCE;
					try {
						KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
						this.secondary = instance;
						instance.load(null);
						return;
					} catch (GeneralSecurityException | IOException e) {
						throw new IllegalStateException(e);
					}
				}
				this.primary = null;
				this.secondary = keyparams.Variant.DEFAULT;
				return;
			}
			// Kind 8 leaves both slots null.
			return;
		}
		// Kind 7: a private lock object plus an insertion-ordered token map, used by the
		// synchronized map methods.
		this.primary = new Object();
		this.secondary = new LinkedHashMap();
	}
}
