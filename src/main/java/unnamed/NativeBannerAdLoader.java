/*
 * Loads a native ad into caller-supplied layouts and binds its assets to a NativeAdView. loadAd
 * reads an ad unit id from the private USER_PREFS preferences, sets up a loader builder with
 * native options, muted video and an ad listener, then sends one request. The listener's failure
 * callback repeats the same build-and-request steps with a second unit id and different callbacks,
 * so a failed first load leads to one fallback request. The native ad callbacks receive this
 * loader, the three layouts and the activity, and populateAdView fills the headline, body,
 * call-to-action, icon and advertiser views, optionally tinting the button.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;

public class NativeBannerAdLoader {

    public NativeAdData nativeAd;

    public void loadAd(final Activity context, final FrameLayout frameLayout, final FrameLayout frameLayout_media, final LinearLayout linearLayout) {

        // A missing key yields an empty unit id, which is passed to the builder unchanged.
        SharedPreferences prefs = context.getSharedPreferences( "USER_PREFS", Context.MODE_PRIVATE );
        String adUnitId = prefs.getString( "ADMOB_NATIVE_BANNER", "" );

        AdLoaderBuilderFactory builderFactory = ClientRegistry.instance.builderFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // The registry's builder factory must already be set; otherwise this throws
        // NullPointerException before any loader exists.
        Objects.requireNonNull( builderFactory );
        AdLoaderBuilderService builder = (AdLoaderBuilderService) new AdLoaderBuilderCall( builderFactory, context, adUnitId, adapterCreator ).execute( context, false );

        // The callback is given this loader, the three layouts and the activity so it can render a
        // loaded ad into them.
        AdmobNativeAdCallback nativeAdCallback = new AdmobNativeAdCallback( this, frameLayout, frameLayout_media, linearLayout, context );
        // Each builder call can throw RemoteException and is caught on its own, so one failed
        // setting neither skips the remaining setup nor stops the request.
        try {
            builder.setNativeAdListener( new NativeAdListenerWrapper( nativeAdCallback ) );
        } catch (RemoteException e) {
            LogHandler handler = AdLog.handler;
        }

        // Video inside the ad starts muted, in the first request and in the fallback alike.
        VideoSettings.Builder videoBuilder = new VideoSettings.Builder();
        videoBuilder.startMuted = true;
        VideoSettings videoOptions = new VideoSettings( videoBuilder );
        try {
            builder.setNativeAdOptions( new NativeAdOptionsData( 4, false, -1, false, 1, new VideoOptionsData( videoOptions ), false, 0 ) );
        } catch (RemoteException e) {
            LogHandler handler = AdLog.handler;
        }

        // Only onAdFailedToLoad is overridden. It runs a second, independent load with the
        // fallback unit id and reuses the same layouts and activity.
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onAdFailedToLoad(@NonNull AdLoadError loadError) {
                // Fall back to the ADX ad unit when the AdMob request fails.
                SharedPreferences prefs1 = context.getSharedPreferences( "USER_PREFS", Context.MODE_PRIVATE );
                String adxAdUnitId = prefs1.getString( "ADX_NATIVE_BANNER", "" );

                AdLoaderBuilderFactory builderFactory1 = ClientRegistry.instance.builderFactory;
                AdapterCreator adapterCreator1 = new AdapterCreator();
                Objects.requireNonNull( builderFactory1 );
                AdLoaderBuilderService adxBuilder = (AdLoaderBuilderService) new AdLoaderBuilderCall( builderFactory1, context, adxAdUnitId, adapterCreator1 ).execute( context, false );

                // NativeBannerAdLoader.this passes the outer loader, because plain this here would
                // be the anonymous listener.
                AdxNativeAdCallback adxNativeAdCallback = new AdxNativeAdCallback( NativeBannerAdLoader.this, frameLayout, frameLayout_media, linearLayout, context );
                try {
                    adxBuilder.setNativeAdListener( new NativeAdListenerWrapper( adxNativeAdCallback ) );
                } catch (RemoteException e1) {
                    LogHandler handler = AdLog.handler;
                }

                VideoSettings.Builder videoBuilder1 = new VideoSettings.Builder();
                videoBuilder1.startMuted = true;
                VideoSettings videoOptions1 = new VideoSettings( videoBuilder1 );
                try {
                    adxBuilder.setNativeAdOptions( new NativeAdOptionsData( 4, false, -1, false, 1, new VideoOptionsData( videoOptions1 ), false, 0 ) );
                } catch (RemoteException e1) {
                    LogHandler handler = AdLog.handler;
                }

                // The fallback gets an AdBannerBinder as its ad listener rather than this
                // anonymous listener, so a failed fallback does not re-enter this method directly.
                AdBannerBinder adxAdListener = new AdBannerBinder( NativeBannerAdLoader.this, frameLayout, frameLayout_media, linearLayout, context );
                try {
                    adxBuilder.setAdListener( new AdListenerWrapper( adxAdListener ) );
                } catch (RemoteException e1) {
                    LogHandler handler = AdLog.handler;
                }

                AdLoaderClient adxadLoader;
                // If buildLoader throws, a client around a NoopAdLoader is used instead, so
                // adxadLoader is assigned on every path before loadAd is called on it.
                try {
                    adxadLoader = new AdLoaderClient( context, adxBuilder.buildLoader(), RequestConverter.instance );
                } catch (RemoteException e1) {
                    LogHandler handler = AdLog.handler;
                    NoopAdLoaderBinder binder1 = new NoopAdLoaderBinder();
                    adxadLoader = new AdLoaderClient( context, new NoopAdLoader( binder1 ), RequestConverter.instance );
                }

                AdRequestBuilder requestBuilder1 = new AdRequestBuilder();
                // Each request carries one fixed test device id.
                requestBuilder1.testDeviceIds.add( "B3EEABB8EE11C2BE770B684D95219ECB" );
                AdRequestData request1 = new AdRequestData( requestBuilder1 );
                try {
                    // The request is converted with the client's own context and converter before
                    // it is handed to the service.
                    adxadLoader.service.loadAd( adxadLoader.requestConverter.convert( adxadLoader.context, request1 ) );
                } catch (RemoteException e1) {
                    LogHandler handler = AdLog.handler;
                }
            }
        };
        try {
            builder.setAdListener( new AdListenerWrapper( adListener ) );
        } catch (RemoteException e) {
            LogHandler handler = AdLog.handler;
        }

        AdLoaderClient adLoader;
        // As with the fallback, a failed buildLoader gives a client around a NoopAdLoader, so the
        // request below always has a target.
        try {
            adLoader = new AdLoaderClient( context, builder.buildLoader(), RequestConverter.instance );
        } catch (RemoteException e) {
            LogHandler handler = AdLog.handler;
            NoopAdLoaderBinder binder = new NoopAdLoaderBinder();
            adLoader = new AdLoaderClient( context, new NoopAdLoader( binder ), RequestConverter.instance );
        }

        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDeviceIds.add( "B3EEABB8EE11C2BE770B684D95219ECB" );
        AdRequestData request = new AdRequestData( requestBuilder );
        try {
            // The request goes out only after every listener and option is set on the builder that
            // produced this loader.
            adLoader.service.loadAd( adLoader.requestConverter.convert( adLoader.context, request ) );
        } catch (RemoteException e) {
            LogHandler handler = AdLog.handler;
        }
    }


    //Binds the assets of a native ad to the given view.
    //@param nativeAd the object containing the ad's assets
    //@param adView          the view to be populated
    public void populateAdView(Activity activity, NativeAdData nativeAd, NativeAdView adView) {
        // The asset views are registered first, and the getters below return them. A layout
        // missing one of these ids stores null, and the matching requireNonNull then throws.
        adView.setHeadlineView( adView.findViewById( R.id.ad_headline ) );
        adView.setBodyView( adView.findViewById( R.id.ad_body ) );
        adView.setCallToActionView( adView.findViewById( R.id.ad_call_to_action ) );
        adView.setIconView( adView.findViewById( R.id.ad_app_icon ) );
        adView.setAdvertiserView( adView.findViewById( R.id.ad_advertiser ) );

        SharedPreferences prefs = activity.getSharedPreferences( "USER_PREFS", Context.MODE_PRIVATE );
        String violationFlag = prefs.getString( "VIOLATION_FLAG", "" );

        // The flag is compared case-insensitively with "true". When it matches, VIOLATION_COLOR
        // must hold a string Color.parseColor accepts, such as "#FF0000"; the empty default makes
        // it throw IllegalArgumentException.
        if (violationFlag.equalsIgnoreCase( "true" )) {
            // DrawableCompat.wrap may return a wrapper rather than the original drawable, so the
            // tinted result is set back as the background.
            Drawable wrapped = DrawableCompat.wrap( Objects.requireNonNull( adView.getCallToActionView() ).getBackground() );

            String violationColor = prefs.getString( "VIOLATION_COLOR", "" );

            DrawableCompat.setTint( wrapped, Color.parseColor( violationColor ) );
            adView.getCallToActionView().setBackground( wrapped );
        }

        // Missing text assets use INVISIBLE, which keeps their layout space; the icon below uses
        // GONE, which removes it from layout.
        if (nativeAd.getHeadline() == null) {
            Objects.requireNonNull( adView.getHeadlineView() ).setVisibility( View.INVISIBLE );
        } else {
            Objects.requireNonNull( adView.getHeadlineView() ).setVisibility( View.VISIBLE );
            ((AppCompatTextView) Objects.requireNonNull( adView.getHeadlineView() )).setText( nativeAd.getHeadline() );
        }

        if (nativeAd.getBody() == null) {
            Objects.requireNonNull( adView.getBodyView() ).setVisibility( View.INVISIBLE );
        } else {
            Objects.requireNonNull( adView.getBodyView() ).setVisibility( View.VISIBLE );
            ((AppCompatTextView) adView.getBodyView()).setText( nativeAd.getBody() );
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull( adView.getCallToActionView() ).setVisibility( View.INVISIBLE );
        } else {
            Objects.requireNonNull( adView.getCallToActionView() ).setVisibility( View.VISIBLE );
            ((AppCompatButton) adView.getCallToActionView()).setText( nativeAd.getCallToAction() );
        }

        // The cast to NativeAdImpl reads the icon field directly; any other NativeAdData
        // implementation throws ClassCastException here.
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        if (adImpl.icon == null) {
            Objects.requireNonNull( adView.getIconView() ).setVisibility( View.GONE );
        } else {
            ((AppCompatImageView) Objects.requireNonNull( adView.getIconView() )).setImageDrawable( adImpl.icon.drawable );
            adView.getIconView().setVisibility( View.VISIBLE );
        }

        // Only the presence of an advertiser is used; the view shows the fixed label SPONSORED,
        // not the advertiser value.
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull( adView.getAdvertiserView() ).setVisibility( View.INVISIBLE );
        } else {
            ((AppCompatTextView) Objects.requireNonNull( adView.getAdvertiserView() )).setText( "SPONSORED" );
            adView.getAdvertiserView().setVisibility( View.VISIBLE );
        }

        // The ad is attached only after every asset view has been assigned and filled.
        adView.setNativeAd( nativeAd );

        AdMediaContent mediaContent = nativeAd.getMediaContent();
        // The media content must be non-null and must be an AdMediaContentImpl for the cast that
        // reaches its video controller.
        Objects.requireNonNull( mediaContent );

        VideoPlaybackController vc = ((AdMediaContentImpl) mediaContent).getVideoController();

        // Video callbacks are attached only when the media contains video, and the handler does
        // nothing.
        if (vc.hasVideoContent()) {
            vc.setVideoCallbacks( new VideoPlaybackController.VideoCallbacks() {
                @Override
                public void onVideoEvent() {
                    // Video events need no handling here.
                }
            } );
        }
    }
}
