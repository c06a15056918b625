/*
 * Puts two untyped references, primary and secondary, behind several callback interfaces, and each
 * method casts them to the types it needs. Engine loading swaps the engine held by a shared holder
 * under that holder's lock. The mediation callbacks log a failure or store a loaded result, then
 * notify a listener. The session check compares a Bundle against tracked sessions. The click,
 * touch and JSON methods hand off to a native ad view delegate. The constructor used decides which
 * object lands in which field, so an instance only works with the methods whose casts match how it
 * was built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class AdCallbackHandler implements EngineLoadCallback, MediationLoadCallback, Listener, ClickTouchDelegate, SessionTask {
    /**
     * Gets the first argument of the three-argument constructor but the second argument of the
     * two-Object constructor; a wrong type surfaces as ClassCastException in whichever method
     * casts it.
     */
    public final Object secondary;
    public final Object primary;

    /**
     * Stores the arguments in the reverse order of the two-Object constructor: first goes to
     * secondary and second to primary.
     */
    public AdCallbackHandler(Object first, Object second, AdViewTracker adViewTracker) {
        this.secondary = first;
        this.primary = second;
    }

    @Override
    public void onEngineLoaded(Object remoteValue) {
        EngineLoadEvent obj = (EngineLoadEvent) remoteValue;
        // Holding the holder's lock makes the check, the marking and the swap one step, so two
        // concurrent loads cannot both treat the same engine as the previous one.
        synchronized (((JsEngineHolder) this.secondary).lock) {
            Object holder = this.secondary;
            ((JsEngineHolder) holder).state = 0;
            // The old engine is marked destroyable only when one exists and differs from the
            // incoming engine, so reloading the same engine leaves it alone. Marking must come
            // before the assignment below, which drops the only reference held here.
            if (((JsEngineHolder) holder).engine != null && (JsEngine) this.primary != ((JsEngineHolder) holder).engine) {
                AdLog.logDebug( "New JS engine is loaded, marking previous one as destroyable." );
                ((JsEngineHolder) this.secondary).engine.markDestroyable();
            }

            ((JsEngineHolder) this.secondary).engine = (JsEngine) this.primary;
        }
    }


    @Override
    public void onAdFailedToLoad(MediationError error) {
        try {
            String adapterName = ((MediationAdapterWrapper) this.secondary).adapter.getClass().getCanonicalName();

            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            // This is only a capacity hint. The three literal pieces are 41, 17 and 16 characters
            // (74 in all), and 11 more covers the longest int, "-2147483648", which gives 85.
            int size = String.valueOf( adapterName ).length() + 85 + String.valueOf( message ).length() + String.valueOf( domain ).length();

            StringBuilder builder = new StringBuilder( size );

            AdLog.logError( builder
                    .append( adapterName )
                    .append( "failed to load mediation ad: ErrorCode = " )
                    .append( code )
                    .append( ". ErrorMessage = " )
                    .append( message )
                    .append( ". ErrorDomain = " )
                    .append( domain )
                    .toString() );

            ((MediationAdapterListener) this.primary).onAdFailedWithError( error.toErrorData() );
            ((MediationAdapterListener) this.primary).onAdFailedWithMessage( error.code, error.message );
            ((MediationAdapterListener) this.primary).onAdFailedWithCode( error.code );
        } catch (RemoteException remoteException) {
            AdLog.logError("Could not notify the mediation listener: " + remoteException);
        }
    }

    @Override
    public Object checkSessionActive() {
        SessionTracker tracker = (SessionTracker) this.primary;
        Bundle bundle = (Bundle) this.secondary;

        // Bundle.getInt returns 0 for a missing key, so an absent id, like an id the tracker does
        // not hold, yields TRUE.
        int sessionId = bundle.getInt( "session_id" );
        if (sessionId != 0) {
            Map sessions = tracker.sessions;
            Integer key = sessionId;
            if (sessions.containsKey( key )) {
                SessionRecord record = (SessionRecord) tracker.sessions.get( key );
                // A tracked session in status 6 yields FALSE whatever the bundle says. Otherwise
                // the result is TRUE exactly when moving from the tracked status to the bundle's
                // status is not allowed; a missing status key reads as 0.
                if (record.state.status == 6) {
                    return Boolean.FALSE;
                }
                int state = bundle.getInt( BundleKeys.compose( "status", SessionTracker.keySuffix( bundle ) ) );
                return !SessionStates.isTransitionAllowed( record.state.status, state );
            }
        }
        return Boolean.TRUE;
    }


    @Override
    public void onAdClicked() {
        NativeAdViewDelegate delegate = (NativeAdViewDelegate) this.primary;
        ImmutableSequence<String> assetNames = AssetNames.clickableAssets;
        Map<String, WeakReference<View>> views = delegate.getAssetViews();
        // A null view map forwards nothing. Otherwise at most one click is forwarded, on the first
        // clickable asset name that has a map entry. The check tests only the entry, not whether
        // the weakly held view is still alive.
        if (views != null) {
            int size = ((ArraySequence) assetNames).size;
            for (int i = 0; i < size; i++) {
                if (views.get( (String) ((ArraySequence) assetNames).get( i ) ) != null) {
                    ((NativeAdViewDelegate) this.primary).onClick( (ViewGroup) this.secondary );
                    return;
                }
            }
        }
    }

    public void runWithDatabase(DatabaseOperation operation) {
        ListeningExecutor executor = (ListeningExecutor) this.secondary;
        AdDatabaseHelper helper = (AdDatabaseHelper) this.primary;
        // The writable database is opened as a task on the executor, not on the calling thread,
        // and the listener runs the callback on that same executor once the task finishes.
        ListenableResult result = executor.submit( () -> helper.getWritableDatabase() );
        DatabaseCallbackAdapter callback = new DatabaseCallbackAdapter( operation, 5 );
        result.addListener( new ResultCallbackRunner( result, callback, 1 ), executor );
    }

    @Override
    public Object createAdapter(Object o) {
        MediationAdResult adResult = (MediationAdResult) o;
        // The result is stored before the listener is notified, so it is already in place when the
        // listener runs. A new callback wrapper is returned even if notifying failed.
        try {
            ((MediationAdapterWrapper) this.secondary).loadedAd = adResult;
            ((MediationAdapterListener) this.primary).onAdLoaded();
        } catch (RemoteException remoteException) {
            AdLog.logError("Could not notify the mediation listener: " + remoteException);
        }


        return new MediationAdCallbackImpl( (MediationAdapterListener) this.primary );
    }

    @Override
    public void attachPackage(Handle handle) {
        Context context = (Context) this.primary;
        String name = (String) this.secondary;
        // Registers a binder wrapping the context under the given name together with the context's
        // own package name.
        handle.register( new BinderWrapper<>( context ), name, context.getPackageName() );
    }

    public AdCallbackHandler(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    public AdCallbackHandler(Handler handler, VideoEventListener listener) {
        // A null handler is rejected here because postVideoSizeChanged posts through it; the
        // listener is not checked.
        Objects.requireNonNull( handler );
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * The four values travel in a task posted to the handler, so the work runs on the handler's
     * thread rather than the caller's.
     */
    public void postVideoSizeChanged(final int width, final int height, final int rotation, final float pixelRatio) {
        ((Handler) this.primary).post( new VideoSizeChangedTask( this, width, height, rotation, pixelRatio ) );
    }

    @Override
    public JSONObject getMetadata() {
        return ((NativeAdViewDelegate) this.primary).getAssetsJson();
    }

    /**
     * Passes a null view, so the delegate receives only the motion event.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        ((NativeAdViewDelegate) this.primary).onTouch( null, event );
    }

    @Override
    public JSONObject getExtras() {
        return ((NativeAdViewDelegate) this.primary).getStateJson();
    }
}
