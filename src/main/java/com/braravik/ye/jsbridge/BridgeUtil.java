/*
 * Injects a bundled script into a WebView by reading the asset whole as UTF-8 and loading it as a
 * javascript: URL.
 */
package com.braravik.ye.jsbridge;

import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BridgeUtil {

    /**
     * Runs a script from the app's assets in the page.
     */
    public static void webViewLoadLocalJs(WebView view, String path) {
        try (InputStream in = view.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read returns -1, so an asset of any length arrives
            // whole.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            view.loadUrl("javascript:" + new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked error, so callers need no catch.
            throw new IllegalStateException("missing asset " + path, e);
        }
    }
}
