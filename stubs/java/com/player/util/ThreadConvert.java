/* Stand-in for the panorama engine's thread helper (engine not served): hands video plugin callbacks to the main thread. */
package com.player.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.player.panoplayer.IObraRexVideoPluginListener;
import com.player.panoplayer.ObraRex;

import tv.danmaku.ijk.media.player.StatisticsData;

public class ThreadConvert {

    public static IObraRexVideoPluginListener convertVideo(Context context, final IObraRexVideoPluginListener listener) {
        if (listener == null) {
            return null;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        return new IObraRexVideoPluginListener() {
            private void run(Runnable call) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    main.post(call);
                }
            }

            @Override
            public void PluginVideoOnInit() {
                run(() -> listener.PluginVideoOnInit());
            }

            @Override
            public void PluginVideoOnProgressChanged(int position, int buffered, int duration) {
                run(() -> listener.PluginVideoOnProgressChanged(position, buffered, duration));
            }

            @Override
            public void PluginVideoOnSeekFinished() {
                run(() -> listener.PluginVideoOnSeekFinished());
            }

            @Override
            public void PluginVideoOnStatusChanged(ObraRex.PanoVideoPluginStatus status) {
                run(() -> listener.PluginVideoOnStatusChanged(status));
            }

            @Override
            public void PluginVideOnPlayerError(ObraRex.ObraRexErrorStatus status, String message) {
                run(() -> listener.PluginVideOnPlayerError(status, message));
            }

            @Override
            public void PluginVideoOnStatisticsChanged(StatisticsData data) {
                run(() -> listener.PluginVideoOnStatisticsChanged(data));
            }
        };
    }
}
