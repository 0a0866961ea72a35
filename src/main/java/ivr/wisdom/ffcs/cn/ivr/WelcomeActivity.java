/*
 * Runs the startup gate shown before HomeActivity. On Android 6.0 and above, initData checks the
 * phone, storage and location permissions and requests one missing permission at a time. Each
 * grant in onRequestPermissionsResult leads to the next request until all three are held, and a
 * denial or an empty result finishes the activity. checkNetworkAndStart then runs the version
 * check and auto-login side by side. The version result shows an update dialog or a retry dialog,
 * or starts the one-second countdownTimer that opens HomeActivity, so the login outcome never
 * holds up navigation.
 */
package ivr.wisdom.ffcs.cn.ivr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.Bind;

import cn.welravia.personcenter.api.PasswordChanger;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.about.VersionCheckBo;
import ivr.wisdom.ffcs.cn.ivr.bo.about.VersionResp;
import ivr.wisdom.ffcs.cn.ivr.util.DeviceInfo;
import ivr.wisdom.ffcs.cn.ivr.util.PermissionHelper;

public class WelcomeActivity extends BaseActivity {

    /**
     * Holds whichever dialog was created last; the anonymous listeners' a() methods read this
     * field rather than a local, so they dismiss the most recently assigned dialog.
     */
    private com.flyco.dialog.c.a_2 dialog;
    @Bind(R.id.img_welcome_bg)
    ImageView imgWelcomeBg;

    //权限
    boolean hasStoragePermission = false;
    boolean hasPhonePermission = false;
    boolean hasLocationPermission = false;

    /**
     * Created in initViews and started from the version-check callback, so it must exist before
     * that callback can run.
     */
    private WelcomeCountDownTimer countDownTimer;

    private boolean startupPending = true;
    private boolean dialogShowing = false;


    /**
     * Re-submits the stored account and saved password through PasswordChanger without waiting for
     * the result. Only a successful response whose is_login is "success" refreshes the session
     * through saveUserInfo. Nothing is sent when there is no current user or the decoded password
     * is empty.
     */
    private void autoLogin(Context context) {
        try {
            UserEntity userEntity = SessionManager.getInstance().getCurrentUser(context);
            String password = SessionManager.getInstance().getSavedPassword(context);
            // The saved password is stored as Base64 text and decoded here with the platform
            // default charset before use.
            password = new String(Base64.decode(password, Base64.DEFAULT));

            if (userEntity != null) {
                if (!StringUtils.isEmpty(password)) {

                    PasswordChanger passwordChanger = new PasswordChanger(getApplicationContext());
                    passwordChanger.submitPassword
                            (SessionManager.getInstance().getAccount(context),
                                    password,
                                    new ResponseCallback() {
                                        @Override
                                        public void progress(Object... objects) {

                                        }

                                        @Override
                                        public void call(ApiResponse2 response) {
                                            if (response.isSuccess()) {
                                                UserEntity userEntity = JSON.parseObject(response.getData().toString(), UserEntity.class);
                                                if (userEntity != null) {
                                                    if (userEntity.getIs_login().equals("success")) {
                                                        // 写入session与process
                                                        SessionManager.getInstance().saveUserInfo(getApplicationContext(), userEntity);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNetWorkError() {

                                        }
                                    });
                }
            }
        } catch (Exception e) {
            // An exception from reading the session, decoding or starting the request is caught
            // and dropped, so startup continues without a login.
            e.getLocalizedMessage();
        }
    }

    /**
     * With a network, both checkVersion and autoLogin start, and the progress shown here is closed
     * by the version callback. Without one, only a notice appears, and its listener finishes the
     * activity.
     */
    private void checkNetworkAndStart() {
        if (DeviceInfo.isNetworkAvailable()) {
            showProgress();
            checkVersion();
            autoLogin(WelcomeActivity.this);
        } else {
            dialog = new com.flyco.dialog.c.a_2(WelcomeActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b(1);
            dialog.a(new String[]{"确定"});
            dialog.b("网络不可用,请检查您的网络？").a("提醒").d(16).a(0).c(18).show();
            dialog.a(new com.flyco.dialog.a.a_2() {

                @Override
                public void a() {
                    finish();
                    dialog.dismiss();
                }
            });

            // Returning true for the Back down event consumes it, so neither Back nor an outside
            // touch dismisses the notice.
            dialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    boolean result = false;
                    if ((event.getAction() == KeyEvent.ACTION_DOWN)
                            && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                        result = true;
                    }
                    return result;
                }
            });
        }
    }

    /**
     * 检查版本
     */
    private void checkVersion() {

        // Each call builds a fresh VersionCheckBo and sends it with request(); the retry path
        // calls this method again, with no limit on attempts.
        VersionCheckBo bo = new VersionCheckBo(
                appContext, new ResponseCallback<ApiResponse2>() {

            @Override
            public void progress(Object... arg0) {

            }

            @Override
            public void call(ApiResponse2 response) {

                // The progress from checkNetworkAndStart or from a retry is closed before any
                // branch runs, failures included.
                dismissProgress();

                if (response.isSuccess()) {
                    // getObj() is cast straight to VersionResp, so a successful response must
                    // carry that type.
                    final VersionResp resp = (VersionResp) response.getObj();
                    Log.e("WelcomeActivity", "版本升级检查：" + resp.getDownload_url());

                    boolean needupdate = resp.getNeedupdate();

                    final String updateType = resp.getUpdate_type();

                    if (needupdate) {
                        final String download_url = resp.getDownload_url();

                        dialog = new com.flyco.dialog.c.a_2(WelcomeActivity.this);
                        dialog.setCanceledOnTouchOutside(false);
                        //高版本升级
                        if ("3".equals(updateType)) {
                            // Only update type "3" takes the version_high_update title, and it
                            // later makes the first listener finish the app. Any other value, null
                            // included, takes the version_update path and continues.
                            dialog.b(resp.getUpdate_desc()).a(
                                    getString(R.string.version_high_update))
                                    .a("取消", "升级").d(16).a(0).c(18).show();
                        } else {
                            dialog.b(resp.getUpdate_desc()).a(
                                    getString(R.string.version_update))
                                    .a("取消", "升级").d(16).a(0).c(18).show();
                        }

                        // First listener: for type "3" it finishes the activity, otherwise it
                        // starts the countdown to HomeActivity. Second listener: opens
                        // download_url with an ACTION_VIEW intent and finishes the activity.
                        dialog.a(new com.flyco.dialog.a.a_2() {

                            @Override
                            public void a() {
                                if ("3".equals(updateType)) {
                                    finish();
                                } else {
                                    countDownTimer.start();
                                }

                                dialog.dismiss();
                            }
                        }, new com.flyco.dialog.a.a_2() {

                            @Override
                            public void a() {
                                Uri uri = Uri.parse(download_url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                dialog.dismiss();
                                finish();

                            }
                        });

                        // Back is consumed as in the other dialogs, so Back never dismisses the
                        // update dialog.
                        dialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
                            public boolean onKey(DialogInterface dialog, int keyCode,
                                                 KeyEvent event) {
                                boolean result = false;
                                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                                        && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                                    result = true;
                                }
                                return result;
                            }
                        });
                    } else {
                        // No update needed, so the one-second timer leads straight to
                        // HomeActivity.
                        countDownTimer.start();
                    }

                } else {
                    // A response that is not successful gets two listeners. The first dismisses
                    // the dialog and finishes the activity. The second shows progress again and
                    // reruns checkVersion.
                    dialog = new com.flyco.dialog.c.a_2(WelcomeActivity.this);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.b(2);

                    dialog.b("初始化数据失败");
                    dialog.a(new String[]{"取消", "重试"});
                    dialog.d(16).a(0).c(18);
                    dialog.show();
                    dialog.a(new com.flyco.dialog.a.a_2() {
                                  @Override
                                  public void a() {
                                      dialog.dismiss();
                                      finish();
                                  }
                              },
                            new com.flyco.dialog.a.a_2() {

                                @Override
                                public void a() {
                                    showProgress();
                                    checkVersion();// 重试
                                    dialog.dismiss();
                                }
                            });

                    dialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface dialog, int keyCode,
                                             KeyEvent event) {
                            boolean result = false;
                            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                                    && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                                result = true;
                            }
                            return result;
                        }
                    });

                }
            }

            @Override
            public void onNetWorkError() {
                // A network failure during the check ends like having no network at start: a
                // notice whose listener finishes the activity.
                dismissProgress();
                dialog = new com.flyco.dialog.c.a_2(WelcomeActivity.this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.b(1);
                dialog.a(new String[]{"确定"});
                dialog.b("网络不可用,请检查您的网络？").a("提醒").d(16).a(0).c(18).show();
                dialog.a(new com.flyco.dialog.a.a_2() {

                    @Override
                    public void a() {
                        finish();
                        dialog.dismiss();
                    }
                });
                dialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        boolean result = false;
                        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                            result = true;
                        }
                        return result;
                    }
                });

            }

        });
        bo.request();
    }

    @Override
    protected void initViews() {
        // Both durations are 1000 ms, so onFinish fires about one second after start(); onTick
        // does nothing.
        countDownTimer = new WelcomeCountDownTimer(1000, 1000);
    }

    /**
     * Permission requests are chained: at most one is made here, in the order phone, storage,
     * location, and the rest are requested from onRequestPermissionsResult. Below Android 6.0 the
     * network check starts at once.
     */
    @Override
    protected void initData() {


        // 如果6.0以上的系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            hasStoragePermission = appContext.checkSelfPermission(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            hasPhonePermission = appContext.checkSelfPermission(
                    android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            hasLocationPermission = appContext.checkSelfPermission(
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // 1. 查看权限
            if (!hasStoragePermission || !hasPhonePermission
                    || !hasLocationPermission) {

                if (!hasPhonePermission) {
                    // 请求Phone权限
                    PermissionHelper.requestPhoneStatePermission(activity);
                } else if (!hasStoragePermission) {
                    // 请求存储权限
                    PermissionHelper.requestStoragePermission(activity);
                } else if (!hasLocationPermission) {
                    // 请求位置权限
                    PermissionHelper.requestLocationPermission(activity);
                } else {
                    // 网路状态检查
                    checkNetworkAndStart();
                }

            } else {
                // 网路状态检查
                checkNetworkAndStart();
            }
        } else {// 如果6.0以前的系统
            // 网路状态检查
            checkNetworkAndStart();
        }

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP followed by finish() leaves no WelcomeActivity under HomeActivity;
     * called from the timer's onFinish.
     */
    public void goHome() {
        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_welcome;
    }


    /**
     * Back and Home key-downs are consumed here instead of reaching the default handling; other
     * keys pass through to super.
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        switch (KeyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(KeyCode, event);
        }

    }

    /**
     * Each case handles one request code. A grant sets its flag, then starts the network check if
     * all three flags are true, or else requests the next missing permission. A denial, or an
     * empty grantResults as when the request is interrupted, finishes the activity. Codes not
     * listed are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //存储权限
            case 2015091408:
                // Example: phone already granted and storage missing, so initData requested
                // storage. Its grant here, with location still false, requests location, and that
                // grant in the last case then calls checkNetworkAndStart.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        hasStoragePermission = true;
                        if (hasPhonePermission && hasLocationPermission) {
                            //网络检查
                            checkNetworkAndStart();
                        } else {
                            if (!hasPhonePermission) {
                                //请求电话权限
                                PermissionHelper.requestPhoneStatePermission(activity);
                            } else if (!hasLocationPermission) {
                                //请求位置权限
                                PermissionHelper.requestLocationPermission(activity);
                            }

                        }
                    } else {
                        finish();

                    }
                } else {
                    finish();
                }
                break;
            //电话权限
            case 2015091405:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        hasPhonePermission = true;
                        if (hasStoragePermission && hasLocationPermission) {
                            //网络检查
                            checkNetworkAndStart();
                        } else {
                            if (!hasStoragePermission) {
                                //请求存储权限
                                PermissionHelper.requestStoragePermission(activity);
                            } else if (!hasLocationPermission) {
                                //请求位置权限
                                PermissionHelper.requestLocationPermission(activity);
                            }

                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

                break;
            //位置权限
            case 2015091403:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        hasLocationPermission = true;
                        if (hasStoragePermission && hasPhonePermission) {
                            //网络检查
                            checkNetworkAndStart();
                        } else {
                            // Phone is asked before storage, the same priority initData uses.
                            if (!hasPhonePermission) {
                                //请求电话权限
                                PermissionHelper.requestPhoneStatePermission(activity);
                            } else if (!hasStoragePermission) {
                                //请求存储权限
                                PermissionHelper.requestStoragePermission(activity);
                            }
                        }
                    } else {
                        finish();

                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * One-shot timer whose only effect is calling goHome when it finishes; start() is called only
     * from the version-check callbacks.
     */
    class WelcomeCountDownTimer extends CountDownTimer {

        public WelcomeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            goHome();
        }

        @Override
        public void onTick(long arg0) {

        }

    }
}
