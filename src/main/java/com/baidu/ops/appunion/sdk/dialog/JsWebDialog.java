package com.baidu.ops.appunion.sdk.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.ops.appunion.sdk.SdkManager;
import com.baidu.ops.appunion.sdk.activity.WebActivity;
import com.baidu.ops.appunion.sdk.download.Download;
import com.baidu.ops.appunion.sdk.download.DownloadHelper;
import com.baidu.ops.appunion.sdk.download.DownloadManager;
import com.baidu.ops.appunion.sdk.download.DownloadUtils;
import com.baidu.ops.appunion.sdk.http.HttpRequester;
import com.baidu.ops.appunion.sdk.model.AppDownloadInfo;
import com.baidu.ops.appunion.sdk.params.ParamManager;
import com.baidu.ops.appunion.sdk.util.MessageUtils;
import com.baidu.ops.appunion.sdk.util.SignUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsWebDialog.
 */
public class JsWebDialog extends Dialog {
    private String url;
    private WebView webView;
    private ProgressDialog progressDialog;
    private LinearLayout container;
    private BroadcastReceiver installReceiver;

    static final float[] portraitSize = {20, 100};
    static final float[] landscapeSize = {40, 200};
    static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.FILL_PARENT,
                                                    ViewGroup.LayoutParams.FILL_PARENT);

    DownloadHelper downloadHelper;
    Context context;

    private void hideTitleBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new DialogChromeClient(this));
        webView.setWebViewClient(new DialogWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "");

        webView.loadUrl(this.url);
        webView.setLayoutParams(JsWebDialog.fullScreenParams);
        this.container.addView(this.webView);
    }

    /**
     * 获取设备信息.
     *
     * @return
     */
    @JavascriptInterface
    public String getParams() {
        String api_key = "" + SdkManager.getInstance(this.context).getApiKey();
        String secret = SignUtils.sign(api_key);
        JSONObject params = new JSONObject();
        try {
            params.put("platform", "android");
            params.put("secret", secret);
            params.put("log_id", ParamManager.logId);
            params.put("api_version", "2.0");
            params.put("api_key", SdkManager.getInstance(this.context).getApiKey());
            params.put("cuid", ParamManager.getInstance(this.context).getUid());
            params.put("package_name", getInstalledPackageNames());
            params.put("params", ParamManager.getInstance(this.context).buildStatParams(
                    1, "show_list", "", -1));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return params.toString();
    }

    private String getInstalledPackageNames() {
        StringBuilder packageNames = new StringBuilder();
        List<PackageInfo> packageInfoList;
        packageInfoList = this.context.getPackageManager().getInstalledPackages(0);

        PackageManager packageManager = this.context.getPackageManager();
        Intent intentToResolve = new Intent(Intent.ACTION_MAIN, null);
        intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);

        for (int i = 0, len = packageInfoList.size(); i < len; i++) {
            PackageInfo pInfo = packageInfoList.get(i);
            intentToResolve.setPackage(pInfo.packageName);

            if (canResolveIntent(packageManager, this.context, intentToResolve)) {
                packageNames.append(pInfo.packageName);
                if (i != len - 1) {
                    packageNames.append(",");
                }
            }
        }
        return packageNames.toString();
    }

    /**
     * 获取已安装软件包名以及key.
     *
     * @return
     */
    @JavascriptInterface
    public String getInstalledKey(String jsonList) {
        JSONArray keys = new JSONArray();
        String pckNames = getInstalledPackageNames();
        try {
            JSONArray data = new JSONArray(jsonList);
            if (data != null && data.length() > 0) {
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = (JSONObject) data.opt(i);
                    String pkgName = jsonObject.optString("app_package");
                    String appKey = jsonObject.optString("app_key");
                    if (pckNames != null && pckNames.contains(pkgName)) {
                        keys.put(appKey);
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return keys.toString();
    }

    /**
     * 在 WebActivity 中打开页面, 并上报点击.
     *
     * @param jsonData
     */
    @JavascriptInterface
    public void openUrl(String jsonData) {
        AppDownloadInfo downInfo = new AppDownloadInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String appKey = jsonObject.optString("app_key");
            downInfo.setAppKey(appKey);
            downInfo.setDownloadUrl(jsonObject.optString("download_url"));
            downInfo.setAppName(jsonObject.optString("app_name"));
            downInfo.setPackageName(jsonObject.optString("app_package"));
            downInfo.setFileSize(jsonObject.optLong("app_file_size"));
            downInfo.setVersionCode(jsonObject.optInt("version_code"));
            int pos = jsonObject.optInt("pos");
            String billUrl = jsonObject.optString("bill_url");
            String fullUrl = buildBillUrl(billUrl, appKey, downInfo.getAppName(), pos);
            downInfo.setBillUrl(fullUrl);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        Intent intent = new Intent(this.getContext(), WebActivity.class);
        intent.putExtra("url", downInfo.getDownloadUrl());
        this.getContext().startActivity(intent);
        // 打开URL
        HttpRequester httpRequester = new HttpRequester();
        String url = downInfo.getBillUrl() + "&down_complete=" + 3;

        OpenUrlCallback openUrlCallback = new OpenUrlCallback(this);

        httpRequester.request(url, null, openUrlCallback);
    }

    /**
     * 打开App.
     *
     * @param jsonData
     */
    @JavascriptInterface
    public void openApp(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String pkgName = jsonObject.optString("app_package");
            DownloadUtils.launchApp(this.context, pkgName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打广告日志.
     *
     * @param jsonData
     */
    @JavascriptInterface
    public void logCpm(String jsonData) {
        AppDownloadInfo downInfo = new AppDownloadInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String appKey = jsonObject.optString("app_key");
            downInfo.setAppKey(appKey);
            downInfo.setDownloadUrl(jsonObject.optString("download_url"));
            downInfo.setAppName(jsonObject.optString("app_name"));
            downInfo.setPackageName(jsonObject.optString("app_package"));
            downInfo.setFileSize(jsonObject.optLong("app_file_size"));
            downInfo.setVersionCode(jsonObject.optInt("version_code"));
            int pos = jsonObject.optInt("pos");

            String billUrl = jsonObject.optString("bill_url");
            String fullBillUrl = buildBillUrl(billUrl, appKey, downInfo.getAppName(), pos);
            downInfo.setBillUrl(fullBillUrl);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        HttpRequester httpRequester = new HttpRequester();
        String url = downInfo.getBillUrl() + "&down_complete=" + 4;

        CpmCallback cpmCallback = new CpmCallback(this);

        httpRequester.request(url, null, cpmCallback);
    }

    /**
     * 输出页面日志.
     *
     * @param message
     */
    @JavascriptInterface
    public void log(String message) {
        Log.d("", message);
    }

    /**
     * Start download.
     *
     * @param downloadDataStr downloadData
     */
    @JavascriptInterface
    public void startDownload(String downloadDataStr) {
        AppDownloadInfo downInfo = new AppDownloadInfo();
        int pos = 0;
        try {
            JSONObject jsonObject = new JSONObject(downloadDataStr);
            String appKey = jsonObject.optString("app_key");
            downInfo.setAppKey(appKey);
            downInfo.setDownloadUrl(jsonObject.optString("download_url"));
            downInfo.setAppName(jsonObject.optString("app_name"));
            downInfo.setPackageName(jsonObject.optString("app_package"));
            downInfo.setFileSize(jsonObject.optLong("app_file_size"));
            downInfo.setVersionCode(jsonObject.optInt("version_code"));
            pos = jsonObject.optInt("pos");
            String billUrl = jsonObject.optString("bill_url");
            String fullBillUrl = sendBillRequest(billUrl, appKey, downInfo.getAppName(), pos);
            downInfo.setBillUrl(fullBillUrl);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        startDownloadTask(downInfo, pos);
    }

    /**
     * 获取移动端参数.
     *
     * @return
     */
    @JavascriptInterface
    public String getFbParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("", "Android");
            json.put("network_type", ParamManager.getInstance(this.context).
                     getNetworkType(this.context));
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("mobile_model", Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 关闭html.
     */
    @JavascriptInterface
    public void goBack() {
        JsWebDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setMessage("");
        this.container = new LinearLayout(getContext());
        this.container.setOrientation(LinearLayout.VERTICAL);
        hideTitleBar();
        setupWebView();
        this.getWindow().getWindowManager().getDefaultDisplay();

        float[] dimensions = null;

        if (getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            dimensions = JsWebDialog.portraitSize;
        } else {
            dimensions = JsWebDialog.landscapeSize;
        }
        float scale = getContext().getResources().getDisplayMetrics().density;

        /** fill LayoutParams */
        this.addContentView(this.container,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
        this.setCanceledOnTouchOutside(false);
        downloadHelper = new DownloadHelper(this.context);
    }

    /**
     * Install/uninstall package.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(installReceiver, filter);

    }

    @Override
    protected void onStop() {
        context.unregisterReceiver(installReceiver);
        super.onStop();
    }

    private String sendBillRequest(String billUrl, String appKey, String appName, int pos) {
        String finalBillUrl = buildBillUrl(billUrl, appKey, appName, pos);

        // send download request
        HttpRequester httpRequester = new HttpRequester();
        httpRequester.request(finalBillUrl, null, new DownloadCallback(this));
        return finalBillUrl;
    }

    private String buildBillUrl(String billUrl, String appKey, String appName, int pos) {
        String finalBillUrl = billUrl;
        finalBillUrl += ("&secret=" + SignUtils.sign("" + appKey));
        finalBillUrl += ("&app_key=" + appKey);
        finalBillUrl += ("&api_key=" + SdkManager.getInstance(this.context).getApiKey());
        finalBillUrl += ("&log_id=" + ParamManager.logId);
        finalBillUrl += ("&cuid=" + ParamManager.getInstance(this.context).getUid());
        finalBillUrl += "&params=";
        String params = ParamManager.getInstance(
                this.context).buildStatParams(2, "download_list",
                appName, pos);
        finalBillUrl += params;
        return finalBillUrl;
    }

    private synchronized void startDownloadTask(AppDownloadInfo downInfo, int pos) {
        // check the network
        if (!DownloadUtils.isNetworkAvailable(this.context)) {
            MessageUtils.showMessage(this.context, "");
            return;
        }

        String fullUrl = downInfo.getDownloadUrl();
        fullUrl += ("&secret=" + SignUtils.sign("" + downInfo.getAppKey()));
        fullUrl += ("&log_id=" + ParamManager.logId);
        fullUrl += ("&platform=android");
        fullUrl += ("&app_key=" + downInfo.getAppKey());
        fullUrl += ("&cuid=" + ParamManager.getInstance(this.context).getUid());
        fullUrl += ("&api_key=" + SdkManager.getInstance(this.context).getApiKey());

        String params = ParamManager.getInstance(this.context).buildStatParams(
                2, "download_list", downInfo.getAppName(), pos);
        fullUrl += "&params=" + params;

        Download task = new Download();
        task.mFileName = downInfo.getAppName() + downInfo.getVersionCode() + ".apk";
        task.mSavedPath = "";
        task.mFileLength = downInfo.getFileSize();
        task.mUrl = fullUrl;
        task.mMimeType = "application/vnd.android.package-archive";
        task.mSourceKey = downInfo.getSourceKey();
        task.mETag = downInfo.getBillUrl();

        DownloadManager manager = DownloadManager.getInstance(this.context);
        manager.addTask(task);
    }

    private boolean canResolveIntent(PackageManager manager, Context context, Intent intent) {
        List<ResolveInfo> list = manager.queryIntentActivities(intent, 0);
        return (list != null && list.size() >= 1);
    }

    protected JsWebDialog() {
        super(null);
    }
}
