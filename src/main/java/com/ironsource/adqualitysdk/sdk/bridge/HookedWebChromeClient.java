/*
 * Wraps a WebView's chrome client so that a second client sees every callback without changing how
 * the page behaves. Each override first calls the delegate inside a catch-all and logs anything it
 * throws through failed. It then forwards the same arguments to the fallback client, or to the
 * platform default. A delegate failure never stops that forward. For the methods that return
 * boolean, the answer always comes from the fallback or the default, never from the delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The WebChromeClient counterpart of DelegatingWebViewClient: passes each callback to the delegate
 * first, logging anything it throws, and then to the wrapped fallback client, or to the default
 * behaviour when there is none.
 */
public class HookedWebChromeClient extends WebChromeClient {
    /**
     * May be null; each callback then uses WebChromeClient's own implementation instead.
     */
    private final WebChromeClient fallback;
    /**
     * Not null-checked. A null delegate throws inside each try, and that exception is caught and
     * logged, so callbacks still reach the fallback.
     */
    private final WebChromeClient delegate;

    public HookedWebChromeClient(WebChromeClient fallback, WebChromeClient delegate) {
        this.fallback = fallback;
        this.delegate = delegate;
    }

    /**
     * Logs under this class's name together with the callback name, so the entry shows which
     * callback the delegate failed in.
     */
    private void failed(String callback, Throwable thrown) {
        Logger.logException(getClass().getName(), callback, thrown);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            this.delegate.onProgressChanged(view, newProgress);
        } catch (Throwable thrown) {
            failed("onProgressChanged", thrown);
        }
        // The fallback call sits outside the try, so anything it throws reaches the WebView just
        // as it would without this wrapper.
        if (this.fallback != null) {
            this.fallback.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            this.delegate.onReceivedTitle(view, title);
        } catch (Throwable thrown) {
            failed("onReceivedTitle", thrown);
        }
        if (this.fallback != null) {
            this.fallback.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            this.delegate.onShowCustomView(view, callback);
        } catch (Throwable thrown) {
            failed("onShowCustomView", thrown);
        }
        if (this.fallback != null) {
            this.fallback.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        try {
            this.delegate.onHideCustomView();
        } catch (Throwable thrown) {
            failed("onHideCustomView", thrown);
        }
        if (this.fallback != null) {
            this.fallback.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // The delegate's answer is discarded; only the fallback or the default decides whether
            // a new window is created.
            this.delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable thrown) {
            failed("onCreateWindow", thrown);
        }
        // With no fallback, the platform default returns false, which declines the new window.
        return this.fallback != null ? this.fallback.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        try {
            this.delegate.onCloseWindow(window);
        } catch (Throwable thrown) {
            failed("onCloseWindow", thrown);
        }
        if (this.fallback != null) {
            this.fallback.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // The delegate sees the same JsResult, but its return value is ignored; the value
            // returned below tells the WebView whether the dialog was handled.
            this.delegate.onJsAlert(view, url, message, result);
        } catch (Throwable thrown) {
            failed("onJsAlert", thrown);
        }
        // With no fallback, the default returns false, so the WebView goes on with its own
        // handling of the alert.
        return this.fallback != null ? this.fallback.onJsAlert(view, url, message, result)
                : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            this.delegate.onJsConfirm(view, url, message, result);
        } catch (Throwable thrown) {
            failed("onJsConfirm", thrown);
        }
        return this.fallback != null ? this.fallback.onJsConfirm(view, url, message, result)
                : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            this.delegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable thrown) {
            failed("onJsPrompt", thrown);
        }
        return this.fallback != null ? this.fallback.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            // Both clients receive the same request object; with no fallback, the platform default
            // denies it.
            this.delegate.onPermissionRequest(request);
        } catch (Throwable thrown) {
            failed("onPermissionRequest", thrown);
        }
        if (this.fallback != null) {
            this.fallback.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            this.delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable thrown) {
            failed("onConsoleMessage", thrown);
        }
        // The default returns false, which leaves the message to the WebView's own handling.
        return this.fallback != null ? this.fallback.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            this.delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable thrown) {
            failed("onShowFileChooser", thrown);
        }
        // With no fallback, the default returns false, telling the WebView that the file chooser
        // request was not handled.
        return this.fallback != null ? this.fallback.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
