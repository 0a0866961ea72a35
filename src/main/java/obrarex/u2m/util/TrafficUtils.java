/*
 * Reads an app's total TCP traffic from the per-uid counters under /proc/uid_stat. getTotal
 * returns 0 when there is no available active network or when the package name differs from this
 * app's. Otherwise it adds the received and sent counters for this app's uid through
 * getTotalBytesManual. A missing directory or a uid that is not listed gives 0.
 */
package obrarex.u2m.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 * 流量工具
 */

public class TrafficUtils {
    public static long getTotal(Context context, String packageName) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取本应用的信息
        ApplicationInfo appInfo = context.getApplicationInfo();
        NetworkInfo netInfo = connManager.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isAvailable()) {
            return 0;
        }

        String pName = appInfo.packageName;
        // A match is either equal content or the same reference; a null packageName fails both
        // checks and gives 0.
        if (pName.equals(packageName) || pName == packageName) {
            return getTotalBytesManual(appInfo.uid).longValue();
        }
        return 0;
    }


    public static Long getTotalBytesManual(int mUid) {
        File dir = new File("/proc/uid_stat/");
        String[] children = dir.list();
        // 目录不存在时无法统计
        if (children == null) {
            return 0l;
        }
        StringBuffer childrenDigits = new StringBuffer();
        for (int i = 0; i < children.length; i++) {
            childrenDigits.append(children[i]).append("   ");
        }
        // The uid must appear as a directory name: uid 10123 needs /proc/uid_stat/10123, otherwise
        // 0 is returned.
        if (!Arrays.asList(children).contains(String.valueOf(mUid))) {
            return 0l;
        }
        File uidFileDir = new File("/proc/uid_stat/" + String.valueOf(mUid));
        File uidActualFileReceived = new File(uidFileDir, "tcp_rcv");
        File uidActualFileSent = new File(uidFileDir, "tcp_snd");
        String textReceived = "0";
        String textSent = "0";
        // Both readers are opened before either line is read, so if either file cannot be opened
        // both texts stay "0" and the sum is 0.
        try {
            BufferedReader brReceived = new BufferedReader(new FileReader(uidActualFileReceived));
            BufferedReader brSent = new BufferedReader(new FileReader(uidActualFileSent));
            String receivedLine;
            String sentLine;
            if ((receivedLine = brReceived.readLine()) != null) {
                textReceived = receivedLine;
            }
            if ((sentLine = brSent.readLine()) != null) {
                textSent = sentLine;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The first line of each file is parsed as a long, so a line that is not a plain number
        // makes Long.valueOf throw.
        return Long.valueOf(textReceived) + Long.valueOf(textSent);
    }
}
