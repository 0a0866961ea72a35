/* Stand-in for the panorama engine's XML downloader (engine not served): a GET on a thread, answered on the main thread. */
package com.player.common;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpLoader {

    public interface HttpLoadHandler {
        void onLoad(String response, boolean isLoadSuccessful);
    }

    public static void load(final String url, final HttpLoadHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                boolean ok = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        ok = connection.getResponseCode() == 200;
                    }
                } catch (Exception e) {
                    body = e.getMessage();
                }
                final String response = body;
                final boolean success = ok;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onLoad(response, success);
                    }
                });
            }
        }).start();
    }
}
