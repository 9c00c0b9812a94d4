/*
 * Launcher activity that shows the app label in a plain TextView and starts the ad-quality SDK. It
 * first attaches the SDK's lifecycle registry to the Application, then asks for initialisation and
 * logs whichever outcome the listener reports.
 */
package com.GarsaLix.TacoLoco;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycle;

/**
 * The app's launcher: shows the app's name, registers the SDK's activity lifecycle registry with the
 * Application and initialises the ad-quality SDK with the app's key.
 */
public class MainActivity extends Activity {
    static final String TAG = "TacoLoco";
    static final String APP_KEY = "tacoloco-android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(view);
        // Placed before initialize so the registry is attached to the Application first. init
        // ignores repeat calls for the same Application, so recreating this activity adds no
        // second registration.
        ActivityLifecycle.getInstance().init(this);
        Log.i(TAG, "initialize ad quality SDK " + IronSourceAdQuality.getSDKVersion());
        // Success and failure are only logged, and the activity behaves the same either way. The
        // SDK version is read statically, so it can be logged before any initialisation.
        IronSourceAdQuality.getInstance().initialize(this, APP_KEY, new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                Log.i(TAG, "ad quality SDK initialised");
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                Log.w(TAG, "ad quality SDK init failed: " + error + " " + message);
            }
        });
    }
}
