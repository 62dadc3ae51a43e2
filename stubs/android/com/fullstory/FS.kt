/*
 * Stand-in for FullStory's session-replay SDK (com.fullstory.FS), which this registry does not
 * serve. A plain stand-in: recording, identity and privacy classes do nothing, while the calls that
 * wrap a plain Android call (setting an image, a WebView client) still make that call.
 */
package com.fullstory

import android.app.Application
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import okhttp3.OkHttpClient

object FS {
    /** Would start recording for the application; nothing is recorded here. */
    @JvmStatic
    fun init(application: Application, base: Context?) {
    }

    /** Would add the recorder's network interceptors; the builder is left as it is. */
    @JvmStatic
    fun okhttp_addInterceptors(builder: OkHttpClient.Builder) {
    }

    /** Would attach the user's id and properties to the session. */
    @JvmStatic
    fun identify(uid: String?, userVars: Map<String, Any?>) {
    }

    /** Would detach the user from the session. */
    @JvmStatic
    fun anonymize() {
    }

    /** Would mark the view for masking, unmasking or exclusion ("fs-mask", "fs-unmask", "fs-exclude"). */
    @JvmStatic
    fun addClass(view: View, className: String) {
    }

    /** The recorder's wrapper of ImageView.setImageResource: sets the image. */
    @JvmStatic
    fun Resources_setImageResource(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    /** The recorder's wrapper of WebView.setWebViewClient: sets the client. */
    @JvmStatic
    fun setWebViewClient(webView: WebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    /** Would record the web view's pages with the session. */
    @JvmStatic
    fun trackWebView(webView: WebView) {
    }
}
