/*
 * Routes many unrelated callback and helper calls through one class, using the int kind to choose
 * the behaviour and the untyped target as the object that behaviour works on. Constructors fill
 * kind and target; each method then casts target to the one type it needs, so a method only works
 * on an instance built for it. The accept method sends Binder transactions for three service
 * paths. The Retrofit callbacks update fragment UI for kinds 4, 7 and 13. Other methods forward to
 * a canvas transform, a cache, a measurement service or a date picker state.
 */
package app.dispatch;

import app.callbacks.Callback;
import app.client.ServiceClient;
import app.content.PlatformContentInfo;
import app.dialog.MessageDialogFragment;
import app.diskcache.Cache;
import app.doctor.AppointmentFragment;
import app.doctor.DoctorNoteFragment;
import app.doctor.WorkTimeViewModel;
import app.events.MeasurementEventListener;
import app.feedback.ui.ReferenceDetailFragment;
import app.fido.FidoCallbackStub;
import app.fragment.DatePickerState;
import app.fragment.FragmentCallbacks;
import app.fragment.PendingAction;
import app.geometry.Offset;
import app.geometry.Size;
import app.graphics.HandlerHolder;
import app.imagecache.CacheKey;
import app.imagecache.CacheLoader;
import app.imagecache.CacheValue;
import app.ipc.CallbackStubB;
import app.ipc.DataService;
import app.ipc.ParcelUtils;
import app.ipc.ProviderService;
import app.ipc.Request;
import app.ipc.ResponseStub;
import app.ipc.ServiceProxy;
import app.ipc.ServiceProxyB;
import app.ipc.ServiceProxyC;
import app.itservice.ItRequestFragment;
import app.locale.LocaleUtils;
import app.measurement.ConsentCodes;
import app.measurement.Dispatch;
import app.measurement.DispatcherHolder;
import app.measurement.EventHost;
import app.measurement.LogChannel;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.PlayerCommands;
import app.options.ClientOptions;
import app.remote.Clearable;
import app.request.DataRequest;
import app.schedule.binding.DoctorNoteEditBindingImpl;
import app.scope.Cipher;
import app.scope.ScopeBinding;
import app.subtitle.Resettable;
import app.suggest.SuggestionAdapter;
import app.target.Target;
import app.task.Helper;
import app.trips.ui.TicketEditFragment;
import app.util.Check;
import app.widget.TextViewHelper;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.graphics.v_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import coil3.k;

import com.alveno.portal.R;
import com.alveno.portal.api.APIService;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.doctor.ResponseApi;
import com.alveno.portal.models.doctor.WorkTime;
import com.alveno.portal.models.itsm.ItDefaultInfo;
import com.alveno.portal.models.reference.ReferenceForSave;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.CommonUtils;
import com.facebook.android.crypto.keychain.FixedSecureRandom;
import com.google.android.gms.internal.fido.D_2;
import com.google.android.gms.internal.fido.E_2;
import com.google.android.gms.internal.measurement.b0;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.zzjb;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Response;

public final class CallbackDispatcher implements Clearable, retrofit2.Callback, Resettable, g_2, CacheLoader, PlayerCommands, Dispatch, ScopeBinding {
    public static CallbackDispatcher instance;
    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;
    /**
     * Shared by every method and cast to a different type in each, so calling a method on an
     * instance built for another purpose fails with ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, which suits only methods that never read it, such as the cache stubs or
     * isTargetNull.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The api argument is not stored; only the options become the target.
     */
    public CallbackDispatcher(com.google.android.gms.common.api.e_2 api, ClientOptions options, int kind) {
        this.kind = kind;
        target = options;
    }

    public CallbackDispatcher(Object obj, int b) {
        kind = b;
        target = obj;
    }

    /**
     * Uses kind 0 and keeps the crypto config object as target, with a set to true, b to false and
     * c to null.
     */
    public CallbackDispatcher() {
        kind = 0;
        com.facebook.crypto.util.a_2 config = new com.facebook.crypto.util.a_2();
        config.a = true;
        config.b = false;
        config.c = null;
        new FixedSecureRandom();
        target = config;
    }

    /**
     * Uses kind 22 and wraps the view in a TextViewHelper.
     */
    public CallbackDispatcher(TextView view) {
        kind = 22;
        target = new TextViewHelper(view);
    }

    /**
     * On API level 25 and up the platform-backed content info is built; below that a HandlerHolder
     * carries the same Uris and description, with the extra argument 1.
     */
    public CallbackDispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 2;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new PlatformContentInfo(contentUri, description, linkUri);
        } else {
            target = new HandlerHolder(contentUri, 1, description, linkUri);
        }
    }

    /**
     * Uses kind 6 and keeps only the UUID as target; the version, data and key ids are not stored.
     */
    public CallbackDispatcher(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        kind = 6;
        this.target = uuid;
    }

    // Picks the log channel for the given level ordinal and forwards the message with its arguments.
    public void dispatchLogEvent(zzs level, String str, List list, boolean monitored, boolean persisted) {
        int ordinal = level.ordinal();
        EventHost host = (MeasurementService) this.target;
        // Mapping by ordinal: 0 to debug, 1 to the error family, 3 to verbose, 4 to the warning
        // family, and 2 or 5 and above to info. Inside a family monitored wins first, then not
        // persisted, else the plain channel; for example ordinal 1 with monitored false and
        // persisted false gives errorNotPersisted.
        LogChannel channel = ordinal != 0 ? ordinal != 1 ? ordinal != 3 ? ordinal != 4 ? host.logs().info : monitored ? host.logs().warningMonitored : !persisted ? host.logs().warningNotPersisted : host.logs().warning : host.logs().verbose : monitored ? host.logs().errorMonitored : !persisted ? host.logs().errorNotPersisted : host.logs().error : host.logs().debug;
        // Only one to three arguments are passed on; an empty list or one with four or more
        // arguments logs the message alone and drops them.
        int size = list.size();
        if (size == 1) {
            // The single-argument form takes the argument before the message, unlike the two- and
            // three-argument forms.
            channel.logWithArg(list.get(0), str);
            return;
        }
        if (size == 2) {
            channel.logWithTwoArgs(str, list.get(0), list.get(1));
        } else if (size != 3) {
            channel.log(str);
        } else {
            channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    public boolean isTargetNull() {
        // Casting null succeeds in Java, so this only tests whether target is unset.
        return ((Target) this.target) == null;
    }

    public static CallbackDispatcher ofSingleChar(String s) {
        // Only a string of exactly one character is decoded with ConsentCodes.fromChar; null,
        // empty or longer input such as "ab" becomes zzjb.UNINITIALIZED. The result is wrapped
        // with kind 25.
        return new CallbackDispatcher((!TextUtils.isEmpty(s) && s.length() <= 1) ? ConsentCodes.fromChar(s.charAt(0)) : zzjb.UNINITIALIZED, 25);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // Kind 3 uses the FIDO proxy and kind 8 the data service; any other kind, including 0,
            // falls to the provider path, so target must match the chosen path.
            switch (this.kind) {
                case 3: {
                    ServiceClient client = (D_2) obj;
                    Helper helper = (Helper) obj2;
                    // The stub wraps the helper and is written into the parcel as a strong binder,
                    // so the remote side can call back with the result.
                    FidoCallbackStub callbackStub = new FidoCallbackStub(helper);
                    E_2 proxy = (E_2) client.getService();
                    Parcel data = Parcel.obtain();
                    // The interface token must go first so the remote side can check the
                    // descriptor before it reads the rest.
                    data.writeInterfaceToken(proxy.g);
                    int marker = com.google.android.gms.internal.fido.g_2.a;
                    data.writeStrongBinder(callbackStub);
                    com.google.android.gms.fido.fido2.api.common.c_2 options = (com.google.android.gms.fido.fido2.api.common.c_2) this.target;
                    // The 1 before the options tells the reader that a non-null parcelable
                    // follows, as in standard AIDL marshalling.
                    data.writeInt(1);
                    options.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        // Transaction code 1 with flags 0 is a blocking call, and readException
                        // rethrows any exception the remote side reported.
                        proxy.f.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                case 8: {
                    ServiceClient client = (DataService) obj;
                    Helper helper = (Helper) obj2;
                    CallbackStubB callbackStub = new CallbackStubB(helper, 0);
                    ServiceProxy serviceProxy = (ServiceProxyB) client.getService();
                    DataRequest request = (DataRequest) this.target;
                    // The proxy supplies a parcel that already holds its interface token, and
                    // transact with code 2 sends it.
                    Parcel data = serviceProxy.obtainParcel();
                    int marker = ParcelUtils.INIT_FLAG;
                    data.writeStrongBinder(callbackStub);
                    ParcelUtils.writeParcelable(data, request);
                    serviceProxy.transact(data, 2);
                    return;
                }
                default: {
                    ServiceClient client = (ProviderService) obj;
                    Helper helper = (Helper) obj2;
                    Request request = (Request) this.target;
                    ResponseStub responseStub = new ResponseStub(helper);
                    ServiceProxy serviceProxy = (ServiceProxyC) client.getService();
                    Parcel data = serviceProxy.obtainParcel();
                    int marker = ParcelUtils.INIT_FLAG;
                    data.writeStrongBinder(responseStub);
                    // Only the request's name goes over the wire, after the response stub binder.
                    data.writeString(request.name);
                    serviceProxy.transact(data, 2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves accept unchanged; sneakyThrow never
            // returns, and the throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        ((HandlerHolder) this.target).getTransform().m(left, top, right, bottom, clipOp);
    }

    public void applyPadding(float left, float top, float right, float bottom) {
        HandlerHolder holder = (HandlerHolder) this.target;
        v_2 transform = holder.getTransform();
        // New size is the current width minus left plus right and the current height minus top
        // plus bottom; for example 100 by 50 with 10 on every side gives 80 by 30.
        long size = LocaleUtils.packSize(Size.getWidth(holder.getSize()) - (right + left), Size.getHeight(holder.getSize()) - (bottom + top));
        // Written as not greater-or-equal so a NaN dimension is rejected too; the check runs
        // before setSize, so bad padding leaves the holder unchanged.
        if (!(Size.getWidth(size) >= 0.0f) || !(Size.getHeight(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        holder.setSize(size);
        // After shrinking, the origin moves by the left and top padding, so later drawing starts
        // inside the padded area.
        transform.n(left, top);
    }

    @Override
    public boolean containsKey(CacheKey key) {
        // This loader never reports a hit, so every lookup falls through to a load.
        return false;
    }

    @Override
    public CacheValue getCached(CacheKey key) {
        return null;
    }

    @Override
    public Object getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((Cipher) this.target).create(str, null);
    }

    @Override
    public final int getType() {
        // Together with the next methods this describes one fixed entry of zero length whose
        // content is the target list.
        return 1;
    }

    @Override
    public final long length() {
        return 0L;
    }

    @Override
    public final List listFor(long j) {
        // A non-negative time returns the target list itself; any negative time gets the shared
        // immutable empty list.
        return j >= 0 ? (List) this.target : Collections.EMPTY_LIST;
    }

    @Override
    public final long offsetAt(int i) {
        // Only index 0 exists; any other index fails the argument check.
        Check.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public final int indexOf(long j) {
        // A negative time maps to index 0 and any time of zero or more gives -1; for example -5
        // gives 0 and 0 gives -1.
        return j < 0 ? 0 : -1;
    }

    @Override
    public void clear() {
    }

    public final void moveBy(float f, float f2) {
        ((HandlerHolder) this.target).getTransform().n(f, f2);
    }

    /**
     * Forwards the network result unchanged to the measurement object held as target.
     */
    @Override
    public final void onDone(String packageName, int status, IOException error, byte[] body, Map headers) {
        ((com.google.android.gms.measurement.internal.b_2) this.target).M(packageName, status, error, body, headers);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // Only kinds 4, 7 and 13 react to a failed call; any other kind ignores it.
        switch (this.kind) {
            case 4:
                TicketEditFragment ticketEditFragment = (TicketEditFragment) this.target;
                // The loading state is reset only while the fragment is resumed and call.o()
                // returns false.
                if (ticketEditFragment.isResumed() && !call.o()) {
                    TicketEditFragment.setLoading(Boolean.FALSE, ticketEditFragment.loadingView, ticketEditFragment.contentView);
                }
                break;
            case 7:
                DoctorNoteFragment doctorNoteFragment = (DoctorNoteFragment) this.target;
                if (doctorNoteFragment.isResumed()) {
                    // Shows the failure dialog before dismissing the progress dialog, and only
                    // while resumed, because a paused fragment may have no activity or manager.
                    CommonUtils.showFailureDialog(error, doctorNoteFragment.getActivity().getSupportFragmentManager(), doctorNoteFragment.getContext());
                    doctorNoteFragment.progressDialog.dismiss();
                }
                break;
            case 13:
                ReferenceDetailFragment referenceDetailFragment = (ReferenceDetailFragment) this.target;
                if (referenceDetailFragment.isResumed()) {
                    referenceDetailFragment.progressDialog.dismiss();
                    // Dismisses progress first, then shows the request_fail text under the tag
                    // fragmentDialog.
                    new MessageDialogFragment(referenceDetailFragment.getContext().getString(R.string.request_fail), referenceDetailFragment.getContext(), 1).showDialog(referenceDetailFragment.requireFragmentManager(), "fragmentDialog");
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 4: {
                RestManager.printResponseLog(response);
                okhttp3.Response rawResponse = response.a;
                TicketEditFragment ticketEditFragment = (TicketEditFragment) this.target;
                // Only 200 and 400 are handled; any other code skips straight to clearing the
                // loading state.
                int code = rawResponse.d;
                if (code != 200) {
                    if (code == 400) {
                        ((MainActivity) ticketEditFragment.requireContext()).onSessionExpired();
                    }
                } else if (rawResponse.a()) {
                    Object body = response.b;
                    if (body != null) {
                        List list = (List) body;
                        ticketEditFragment.suggestions = list;
                        SuggestionAdapter suggestionAdapter = new SuggestionAdapter(ticketEditFragment.context, list);
                        // A threshold of 1 makes the field suggest after one typed character, and
                        // showDropDown opens the list at once.
                        ticketEditFragment.searchField.setThreshold(1);
                        ticketEditFragment.searchField.setAdapter(suggestionAdapter);
                        ticketEditFragment.searchField.showDropDown();
                    }
                }
                // Reached on every path of this case, so the loading indicator is cleared however
                // the response turned out.
                TicketEditFragment.setLoading(Boolean.FALSE, ticketEditFragment.loadingView, ticketEditFragment.contentView);
                break;
            }
            case 7: {
                DoctorNoteFragment doctorNoteFragment = (DoctorNoteFragment) this.target;
                if (doctorNoteFragment.isResumed()) {
                    okhttp3.Response rawResponse = response.a;
                    Object body;
                    // A failed response and a missing body both end in the error dialog built from
                    // rawResponse.c.
                    if (rawResponse.a() && (body = response.b) != null) {
                        ResponseApi responseApi = (ResponseApi) body;
                        // A true status opens the appointment screen with true as the second
                        // argument; false shows the API's own message.
                        if (responseApi.getStatus()) {
                            ((MainActivity) doctorNoteFragment.requireContext()).openFragment(AppointmentFragment.newInstance(), true);
                        } else {
                            new MessageDialogFragment(responseApi.getMessage(), doctorNoteFragment.getContext(), 1).showDialog(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                        }
                    } else {
                        CommonUtils.showErrorDialog(rawResponse.c, doctorNoteFragment.getActivity().getSupportFragmentManager(), doctorNoteFragment.getContext());
                    }
                    // The progress dialog is dismissed on all three paths of this branch.
                    doctorNoteFragment.progressDialog.dismiss();
                }
                break;
            }
            case 13: {
                ReferenceDetailFragment referenceDetailFragment = (ReferenceDetailFragment) this.target;
                boolean resumed = referenceDetailFragment.isResumed();
                okhttp3.Response rawResponse = response.a;
                // Status codes are handled only while resumed: 400 dismisses progress and expires
                // the session, 502 dismisses progress and reports the API unavailable, and other
                // codes do nothing here.
                if (resumed) {
                    RestManager.printResponseLog(response);
                    int code = rawResponse.d;
                    if (code != 400) {
                        if (code == 502) {
                            referenceDetailFragment.progressDialog.dismiss();
                            new MessageDialogFragment(referenceDetailFragment.getString(R.string.api_not_available), referenceDetailFragment.getContext(), 1).showDialog(referenceDetailFragment.requireFragmentManager(), "fragmentDialog");
                        }
                    } else {
                        referenceDetailFragment.progressDialog.dismiss();
                        ((MainActivity) referenceDetailFragment.requireActivity()).onSessionExpired();
                    }
                }
                // This check runs whether or not the fragment is resumed, and it starts a second
                // request when the first succeeded with a body.
                if (rawResponse.a()) {
                    Object body = response.b;
                    if (body != null) {
                        // The body is read as a JSON string and stored on the fragment, because
                        // the fields below are read from defaultInfo.
                        referenceDetailFragment.defaultInfo = (ItDefaultInfo) new Gson().fromJson((String) body, ItDefaultInfo.class);
                        referenceDetailFragment.progressDialog.show();
                        // Fixed values passed along with the createReference call.
                        HashMap map = new HashMap();
                        map.put("ItsmUrl", "meaweb/services/SRSPRAVNEW");
                        map.put("XsltFileNameRequest", "CreateSRSprav");
                        map.put("XsltFileNameResponse", "CreateSRSpravResponse");
                        map.put("ItsmContentType", "application/soap+xml; charset=UTF-8; action=\"urn:processDocument\"");
                        APIService apiService = referenceDetailFragment.apiService;
                        ReferenceForSave referenceForSave = new ReferenceForSave();
                        ReferenceForSave.Root root = new ReferenceForSave.Root();
                        root.setAddress(referenceDetailFragment.defaultInfo.getRoot().getAddresscode());
                        root.setRoom(referenceDetailFragment.defaultInfo.getRoot().getRoom());
                        // Urgency and subject are fixed values rather than user input.
                        root.setUrgency("3");
                        root.setSubject("-");
                        String string = referenceDetailFragment.detailsInput.getText().toString();
                        // An empty details field is sent as "-" instead of an empty string.
                        if (string.isEmpty()) {
                            string = "-";
                        }
                        root.setDetails(string);
                        root.setPersonId(referenceDetailFragment.defaultInfo.getRoot().getPersonid());
                        root.setClassNumber(String.valueOf(referenceDetailFragment.requestType.getId()));
                        // The affected person is set to the same person id as the requester.
                        root.setAffectedid(referenceDetailFragment.defaultInfo.getRoot().getPersonid());
                        root.setAffectedPhone(referenceDetailFragment.defaultInfo.getRoot().getPhoneNumber());
                        referenceForSave.setRoot(root);
                        root.setParams(referenceDetailFragment.requestType.getParamList());
                        // The second call reports back through a Callback with kind 14 bound to
                        // the same fragment.
                        apiService.createReference(map, new Gson().toJson(referenceForSave)).enqueue(new Callback(referenceDetailFragment, 14));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onTick(long j) {
    }

    @Override
    public final void put(CacheKey key, k value, Map map, long j) {
        ((Cache) this.target).put(key, value, map, j);
    }

    @Override
    public void g() {
        ((DoctorNoteEditBindingImpl) this.target).editText.getText().toString();
    }

    public final void registerListener(MeasurementEventListener listener) {
        c0_2 service = (c0_2) this.target;
        b0 wrapper;
        // The list is read and changed only while its own monitor is held, which keeps the
        // duplicate check and the add atomic.
        synchronized (service.e) {
            for (int i = 0; i < service.e.size(); i++) {
                // A listener already present by equals is not wrapped or registered again, so
                // repeated calls are harmless.
                if (listener.equals(((Pair) service.e.get(i)).first)) {
                    return;
                }
            }
            wrapper = new b0(listener);
            service.e.add(new Pair(listener, wrapper));
        }
        // Remote registration runs after the lock is released. If h is set and the call succeeds,
        // the method returns; any listed exception is swallowed and the code falls through.
        if (service.h != null) {
            try {
                service.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
            }
        }
        // When h is null or the direct call failed, registration is handed to service.b as an i0_2
        // task with the same wrapper.
        service.b(new i0_2(service, wrapper, 2));
    }

    public final void resetState(FragmentCallbacks fragmentCallbacks) {
        DatePickerState datePickerState = (DatePickerState) this.target;
        // The callbacks are stored before the queued actions run, so those actions can use them.
        datePickerState.yearRange = fragmentCallbacks;
        // Queued actions run in insertion order, and the queue is cleared only after all have run;
        // an action that adds to the queue while it runs makes the LinkedList iterator throw
        // ConcurrentModificationException.
        Iterator it = ((LinkedList) datePickerState.pendingActions).iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).execute();
        }
        ((LinkedList) datePickerState.pendingActions).clear();
        // The calendar model is dropped last, once the queue is empty.
        datePickerState.calendarModel = null;
    }

    public final void rotateAround(float f, long j) {
        // Translating to the pivot, rotating, then translating back turns the drawing around point
        // j rather than the origin; for pivot (5,5) the point (5,5) stays fixed.
        v_2 transform = ((HandlerHolder) this.target).getTransform();
        transform.n(Offset.getX(j), Offset.getY(j));
        transform.c(f);
        transform.n(-Offset.getX(j), -Offset.getY(j));
    }

    @Override
    public final void logEvent(String origin, String eventName, Bundle bundle) {
        // Only a null or empty origin is accepted; the event is logged as _err with origin auto
        // and the current wall-clock time.
        if (TextUtils.isEmpty(origin)) {
            DispatcherHolder dispatcherHolder = (DispatcherHolder) this.target;
            ((MeasurementRuntime) dispatcherHolder.runtime).clock.getClass();
            dispatcherHolder.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((MeasurementRuntime) ((DispatcherHolder) this.target).runtime).getClass();
        // Any non-empty origin is refused, after the same null check on the runtime.
        throw new IllegalStateException("Unexpected call on client side");
    }

    public final void translateAround(float f, float f2, long j) {
        // Same pivot pattern as rotateAround: move to j, apply transform.b with f and f2, then
        // move back, so the change is centred on j.
        v_2 transform = ((HandlerHolder) this.target).getTransform();
        transform.n(Offset.getX(j), Offset.getY(j));
        transform.b(f, f2);
        transform.n(-Offset.getX(j), -Offset.getY(j));
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked at runtime, so the original throwable
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
