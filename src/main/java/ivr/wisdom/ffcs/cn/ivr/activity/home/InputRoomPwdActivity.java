/*
 * Shows a full-screen numeric keypad where the user types an 11-digit mobile number into wNameTv
 * to unlock a protected menu item. Each key calls inputDigit, which appends and counts digits. On
 * the eleventh digit it checks the format, then sends the number with the item's vr_channel_id to
 * the server. An answer of "true" records the item as unlocked in PasswordCache under
 * "k_menu_pwd", launches the item and closes. Any other outcome shows a toast and clears the
 * input. The menu item arrives in the "data_entity" extra. digitCount and the text of wNameTv are
 * shared state that every key handler keeps in step.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.common.SourceType;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.IvrPostSender;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import ivr.wisdom.ffcs.cn.ivr.fragment.home.view.MenuItemLauncher;

import java.util.Map;

/**
 * 房间密码
 */

public class InputRoomPwdActivity extends BaseActivity {

    @Bind(R.id.pwdOneTv)
    TextView pwdOneTv;

    @Bind(R.id.pwdTwoTv)
    TextView pwdTwoTv;

    @Bind(R.id.pwdThreeTv)
    TextView pwdThreeTv;

    @Bind(R.id.pwdFourTv)
    TextView pwdFourTv;

    @Bind(R.id.pwdFiveTv)
    TextView pwdFiveTv;

    @Bind(R.id.pwdSixTv)
    TextView pwdSixTv;

    @Bind(R.id.num1Tv)
    TextView num1Tv;

    @Bind(R.id.num2Tv)
    TextView num2Tv;

    @Bind(R.id.num3Tv)
    TextView num3Tv;

    @Bind(R.id.numDeletView)
    LinearLayout numDeletView;

    @Bind(R.id.num4Tv)
    TextView num4Tv;

    @Bind(R.id.num5Tv)
    TextView num5Tv;

    @Bind(R.id.num6Tv)
    TextView num6Tv;

    @Bind(R.id.num0Tv)
    TextView num0Tv;

    @Bind(R.id.num7Tv)
    TextView num7Tv;

    @Bind(R.id.num8Tv)
    TextView num8Tv;

    @Bind(R.id.num9Tv)
    TextView num9Tv;

    @Bind(R.id.numResetView)
    LinearLayout numResetView;

    @Bind(R.id.roomView)
    View roomView;

    @Bind(R.id.wNameTv)
    TextView wNameTv;

    private String pwdPrefix = "";
    private String pwdSuffix = "";
    private String pendingInput = "";
    private String channelIdText = "";
    private String titleText = "";
    private String statusText = "";
    /**
     * Number of characters currently in wNameTv. inputDigit raises it, deleteDigit and the reset
     * key lower or zero it, and every failure path zeroes it together with the text. Reaching
     * exactly 11 triggers validation.
     */
    private int digitCount = 0;

    /**
     * Set from the launching intent in initViews. inputDigit and the network callback dereference
     * it, so the extra must be present before a number is completed.
     */
    private MenuItem menuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.act_input_room_pwd;
    }

    /**
     * Appends only while fewer than 11 characters are shown, so extra key presses beyond 11 do not
     * grow the text. The check on digitCount runs after every press, not only after one that
     * appended.
     */
    private void inputDigit(String digit) {
        String current = wNameTv.getText().toString().trim();
        if (current.length() < 11) {
            String updated = current + digit;
            wNameTv.setText(updated);
            digitCount++;
        }
        if (digitCount == 11) {
            final String phone = wNameTv.getText().toString().trim();
            if (ToastUtil.isMobileNumber(phone)) {
                // The map string holds comma-separated key:value pairs. For example
                // "a:1,vr_channel_id:42" splits into two parts and yields "42". If no part
                // matches, channelId stays empty and the request is still sent with it.
                String[] parts = menuItem.getMap().split(",");
                String channelId = "";
                for (String part : parts) {
                    if (part.contains("vr_channel_id:")) {
                        channelId = part.replace("vr_channel_id:", "");
                        break;
                    }
                }

                // The reply arrives on a callback. The input stays at 11 digits until the callback
                // clears it or the activity finishes.
                new IvrPostSender().sendSignedRequest(appContext, channelId, phone, new ResponseCallback() {
                    @Override
                    public void call(ApiResponse2 response) {
                        if (response.isSuccess()) {
                            // A successful call alone is not enough. Only data equal to the string
                            // "true" counts as authorised, and anything else takes the
                            // unauthorised branch.
                            if (response.getData().equals("true")) {
                                // Loads the cached map, marks this menu id with "1" and writes the
                                // whole map back, keeping entries for other menus.
                                Map<String, String> pwdMap = PasswordCache.loadPasswords(appContext, "k_menu_pwd");
                                pwdMap.put(menuItem.getMenuId(), "1");
                                PasswordCache.savePasswords(appContext, "k_menu_pwd", pwdMap);

                                // Native and external app items are started by explicit package
                                // and main class names. FLAG_ACTIVITY_NEW_TASK is set because
                                // startActivity is called on appContext rather than on this
                                // activity.
                                if (menuItem.getMenuType().equals(SourceType.nativeAppSource) || menuItem.getMenuType().equals(SourceType.externalAppSource)) {
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(new ComponentName(menuItem.getPackage_(), menuItem.getMain()));
                                    if (!StringUtils.isEmpty(menuItem.getMap()) && menuItem.getMap().contains("vr_channel_id")) {
                                        String[] parts = menuItem.getMap().split(",");
                                        for (int i = 0; i < parts.length; i++) {
                                            String part = parts[i];
                                            if (part.contains("vr_channel_id:")) {
                                                // Integer.valueOf throws NumberFormatException if
                                                // the text after "vr_channel_id:" is not an integer.
                                                // The value is passed as the int extra that
                                                // ListVrSubjectChannelActivity reads with a default
                                                // of -1.
                                                intent.putExtra("k_channel_id", Integer.valueOf(part.replace("vr_channel_id:", "")));
                                                break;
                                            }
                                        }
                                    }
                                    intent.putExtra("k_title_name", menuItem.getMenuName());
                                    appContext.startActivity(intent);
                                } else if (menuItem.getMenuType().equals(SourceType.wapSource)) {
                                    MenuItemLauncher.launch(InputRoomPwdActivity.this, menuItem);
                                }
                                // Finishing after any authorised result means the keypad is left
                                // behind whether or not a launch happened.
                                InputRoomPwdActivity.this.finish();
                            } else {
                                ToastUtil.showToast(InputRoomPwdActivity.this, "该手机号没有授权", Toast.LENGTH_SHORT);
                                wNameTv.setText("");
                                digitCount = 0;
                            }
                        } else {
                            ToastUtil.showToast(InputRoomPwdActivity.this, "验证失败，请重试", Toast.LENGTH_SHORT);
                            wNameTv.setText("");
                            digitCount = 0;
                        }
                    }

                    @Override
                    public void progress(Object... params) {

                    }

                    @Override
                    public void onNetWorkError() {

                    }
                });
            } else {
                // The format failure is posted 200 ms later on the activity's handler, so the
                // eleventh digit stays visible briefly before the toast appears and the input
                // clears.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(InputRoomPwdActivity.this, "手机号码格式错误", Toast.LENGTH_SHORT);
                        wNameTv.setText("");
                        digitCount = 0;
                    }
                }, 200L);
            }
        }
    }

    /**
     * Does nothing on empty text, so digitCount cannot go below zero through this path.
     */
    private void deleteDigit() {
        String text = wNameTv.getText().toString().trim();
        if (text.length() > 0) {
            digitCount--;
            String shortened = text.substring(0, text.length() - 1);
            wNameTv.setText(shortened);
        }
    }

    @Override
    protected void initViews() {
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);

        // Tapping the backdrop closes the keypad without unlocking anything.
        roomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputRoomPwdActivity.this.finish();
            }
        });

        menuItem = (MenuItem) getIntent().getSerializableExtra("data_entity");
    }

    @Override
    protected void initData() {
        // The ten digit keys differ only in the character passed to inputDigit.
        num1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("1");
            }
        });

        num2Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("2");
            }
        });

        num3Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("3");
            }
        });

        num4Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("4");
            }
        });

        num5Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("5");
            }
        });

        num6Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("6");
            }
        });

        num7Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("7");
            }
        });

        num8Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("8");
            }
        });

        num9Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("9");
            }
        });

        num0Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("0");
            }
        });

        numDeletView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDigit();
            }
        });

        // Clears the text and the counter together. Resetting only one of them would let the
        // counter drift from what is shown.
        numResetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                digitCount = 0;
                wNameTv.setText("");
            }
        });

    }
}
