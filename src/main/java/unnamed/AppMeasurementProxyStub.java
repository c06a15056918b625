/*
 * Decodes incoming binder transactions for a measurement-proxy interface and routes them to the
 * AppMeasurementProxy subclass and its api's ConnectionHolder. For each code the arguments are
 * read from the data parcel in a fixed order, which must match the order the caller wrote them in.
 * Codes with no result either call the proxy directly or queue a task on the holder's executor,
 * then fall through to a shared empty reply. Codes 5, 6 and 9 queue a task and block on a
 * BundleResult with a limit before replying. Codes 2, 10–12 and 16–18 reply straight away.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses must be AppMeasurementProxy, because every handled code casts this to that type and
 * would otherwise fail with ClassCastException.
 */
public abstract class AppMeasurementProxyStub extends BaseBinderStub implements Handle {
    public AppMeasurementProxyStub() {
        // The interface descriptor handed to BaseBinderStub.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override // unnamed.BaseBinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        String value;
        switch (code) {
            case 1: {
                // Code 1 passes false and ignores the returned Bundle. Code 2 below makes the same
                // call with true and sends the result back as a typed parcelable.
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                ((AppMeasurementProxy) this).api.connection.handleBundle(bundle, false);
                break;
            }
            case 2: {
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                Bundle response = ((AppMeasurementProxy) this).api.connection.handleBundle(bundle, true);
                reply.writeNoException();
                ParcelHelper.writeTyped(reply, response);
                return true;
            }
            case 3: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                ((AppMeasurementProxy) this).sendBundle(first, second, bundle);
                break;
            }
            case 4: {
                String first = data.readString();
                String second = data.readString();
                WrappedObject wrapped = WrappedObject.Stub.fromBinder(data.readStrongBinder());
                MeasurementApi api = ((AppMeasurementProxy) this).api;
                // A null binder yields a null wrapper, and in that case null, not an unwrapped
                // object, reaches the ValueTask.
                Object unwrapped = wrapped != null ? WrapperUtils.unwrap(wrapped) : null;
                ConnectionHolder connectionHolder = api.connection;
                // Throws NullPointerException before anything is queued if the api has no
                // connection holder. Every executor-based case repeats this check.
                Objects.requireNonNull(connectionHolder);
                connectionHolder.executor.execute(new ValueTask(connectionHolder, first, second, unwrapped, true));
                break;
            }
            case 5: {
                String first = data.readString();
                String second = data.readString();
                // The flag travels as an int, and any nonzero value means true, so 2 reads as true
                // just as 1 does.
                boolean flag = data.readInt() != 0;
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                BundleResult result = new BundleResult();
                connectionHolder.executor.execute(new MapRequestTask(connectionHolder, first, second, flag, result));
                // Blocks the calling thread until the MapRequestTask fills the result or the 5000
                // limit passes. A null or empty bundle turns into an empty map.
                Bundle bundle = result.await(5000L);
                Map map;
                if (bundle != null && bundle.size() != 0) {
                    HashMap filtered = new HashMap<>(bundle.size());
                    map = filtered;
                    // Only Double, Long and String values are passed on.
                    for (String key : bundle.keySet()) {
                        Object entry = bundle.get(key);
                        // Example: a bundle holding "a" = 1.5, "b" = Integer 3 and "c" = "x" gives
                        // a map with only "a" and "c". Integer, Boolean and nested values are
                        // dropped.
                        if (!(entry instanceof Double) && !(entry instanceof Long) && !(entry instanceof String)) {
                            continue;
                        }
                        filtered.put(key, entry);
                    }
                } else {
                    map = Collections.emptyMap();
                }
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            }
            case 6: {
                String first = data.readString();
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                BundleResult result = new BundleResult();
                connectionHolder.executor.execute(new IntRequestTask(connectionHolder, first, result));
                // Waits with a limit of 10000, longer than the 5000 used by codes 5 and 9.
                Integer integer = BundleResult.extract(result.await(10000L), Integer.class);
                // When extract finds no Integer, the reply carries 25 instead.
                int number = integer == null ? 25 : integer.intValue();
                reply.writeNoException();
                reply.writeInt(number);
                return true;
            }
            case 7: {
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                connectionHolder.executor.execute(new BundleTask(connectionHolder, bundle));
                break;
            }
            case 8: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                connectionHolder.executor.execute(new NamedBundleTask(connectionHolder, first, second, bundle));
                break;
            }
            case 9: {
                String first = data.readString();
                String second = data.readString();
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                BundleResult result = new BundleResult();
                connectionHolder.executor.execute(new ListRequestTask(connectionHolder, first, second, result));
                List list = BundleResult.extract(result.await(5000L), List.class);
                // A missing list is replaced by an empty list, so the reply always holds a list.
                List values = list == null ? Collections.emptyList() : list;
                reply.writeNoException();
                reply.writeList(values);
                return true;
            }
            case 10:
                // Codes 10, 11, 16 and 17 each return one string from the proxy's getters, on the
                // calling thread and without the executor.
                value = ((AppMeasurementProxy) this).getPrimaryString();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 11:
                value = ((AppMeasurementProxy) this).getSecondaryString();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 12: {
                long number = ((AppMeasurementProxy) this).getLongValue();
                reply.writeNoException();
                reply.writeLong(number);
                return true;
            }
            case 13: {
                String first = data.readString();
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                connectionHolder.executor.execute(new StringTask(connectionHolder, first));
                break;
            }
            case 14: {
                String first = data.readString();
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                connectionHolder.executor.execute(new SecondStringTask(connectionHolder, first));
                break;
            }
            case 15: {
                WrappedObject wrapped = WrappedObject.Stub.fromBinder(data.readStrongBinder());
                String first = data.readString();
                String second = data.readString();
                ((AppMeasurementProxy) this).applyWrapped(wrapped, first, second);
                break;
            }
            case 16:
                value = ((AppMeasurementProxy) this).getTertiaryString();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 17:
                value = ((AppMeasurementProxy) this).getQuaternaryString();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 18:
                // Code 18 reads the holder's identifier field directly on the calling thread.
                value = ((AppMeasurementProxy) this).api.connection.identifier;
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 19: {
                Bundle bundle = ParcelHelper.readTyped(data, Bundle.CREATOR);
                ConnectionHolder connectionHolder = ((AppMeasurementProxy) this).api.connection;
                Objects.requireNonNull(connectionHolder);
                connectionHolder.executor.execute(new SecondBundleTask(connectionHolder, bundle));
                break;
            }
            default:
                // Returning false leaves an unknown code to the caller of dispatchTransaction,
                // with nothing written to reply.
                return false;
        }
        // Shared tail for the codes that break out of the switch: an empty success reply.
        reply.writeNoException();
        return true;
    }
}
