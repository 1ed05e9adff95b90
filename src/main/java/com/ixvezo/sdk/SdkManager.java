/*
 * Bridges the Unity game and the ZJ account and payment SDK. A lazily created singleton
 * initialises ZJManager with the caller's app id and key, English as the language, and a listener
 * that forwards successful init and login results to the Unity object "JLZJSDKCallback". The
 * channel and SDK version are read from manifest meta-data during init. A successful login stores
 * the uid and token for getUid and getSid, which return null until then. The static lifecycle
 * hooks run an optional OBB file check on create, and forward destroy and activity results to
 * ZJSDKCallback's listener.
 */
package com.ixvezo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.ixvezo.dzfs.CustomPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.zj.Listener.CallbackListener;
import com.zj.Listener.ZJSDKCallback;
import com.zj.OrderInfo;
import com.zj.ZJInitInfo;
import com.zj.ZJManager;
import com.zj.ZJRoleInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkManager {


    private static SdkManager mSingleton;
    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SdkManager getSingleton()
    {
        if (mSingleton == null) {
            mSingleton = new SdkManager();
        }

        return mSingleton;
    }

    /**
     * channel and sdkVersion are set in init; uid and sid are set only by a successful login.
     */
    private String channel;
    private String uid;
    private String sid;
    private String sdkVersion;

    public void init(String appId, String appKey)
    {
        Log.d("SdkManager", "Init");
        ZJInitInfo initInfo = new ZJInitInfo();
        initInfo.setAppId(appId);
        initInfo.setAppKey(appKey);
        // The default "" is returned only when there is no activity or the package lookup fails. A
        // key missing from the meta-data comes back as null from Bundle.getString.
        channel = getAndroidManifestMetaValueByKey("com.ixvezo.dzfs.channel", "");
        sdkVersion = getAndroidManifestMetaValueByKey("com.ixvezo.dzfs.sdkVersion", "");
        initInfo.setLanguageType(ZJInitInfo.LANGAGE_TYPE_English); // 语言版本
        ZJManager.setDebugMode(true);  // 开启debug模式
        ZJManager.init(CustomPlayerActivity.getActivity(), initInfo, new CallbackListener() {

            @Override
            public void onLogout(int statusCode) {
            }

            @Override
            public void onLogin(int statusCode, Object data) {
                // Only status 0 reaches Unity. The data is expected to be a JSONObject. If "uid"
                // or "token" is missing, only a log line is written and Unity gets no message.
                if (statusCode == 0) {
                    JSONObject json = (JSONObject) data;
                    try {
                        // uid is assigned before the token is read, so a missing "token" leaves
                        // the new uid stored and sid unchanged.
                        uid = json.getString("uid");
                        sid = json.getString("token");
                        // Unity receives only the uid, read again from the same JSON.
                        UnityPlayer.UnitySendMessage("JLZJSDKCallback", "loginCallBack", json.getString("uid"));
                    } catch (JSONException e) {
                        Log.d("SDK", "login error");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInitSDK(int statusCode, Object data) {

                Log.d("SDK", "init: " + data);
                // Only status 0 reaches Unity, and it is sent as the string "0".
                if (statusCode == 0) {
                    UnityPlayer.UnitySendMessage("JLZJSDKCallback", "initCallback", String.valueOf(statusCode));
                }
            }

            @Override
            public void onExit(int statusCode) {
            }

            @Override
            public void onPay(int statusCode) {
            }

            @Override
            public void onUpdateRole(int type, Object data) {
            }
        });
    }

    public void login() {
        ZJManager.showLoginUI(CustomPlayerActivity.getActivity());
    }

    public void logout() {
        ZJManager.logout(CustomPlayerActivity.getActivity());
    }

    public void submitRoleData7(String roleId, String roleName, String roleLevel, String serverId,
                                String vipLevel) {
        // Role fields are passed through unchanged, as strings, to ZJManager.createRole.
        ZJRoleInfo role = new ZJRoleInfo();
        role.setRoleId(roleId);
        role.setRoleName(roleName);
        role.setRoleLevel(roleLevel);
        role.setServerId(serverId);
        role.setVipLevel(vipLevel);

        Log.e("SDK","创角信息：" + role.toString());
        ZJManager.createRole(CustomPlayerActivity.getActivity(), role);
    }

    public void pay(String money, String productId, String cporder,
                    String serverId, String serverName, String roleId, String roleName, String roleLever, String payextends)
    {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setMoney(money);
        orderInfo.setProductId(productId);
        orderInfo.setCporder(cporder);
        orderInfo.setServerId(serverId);
        orderInfo.setServerName(serverName);
        orderInfo.setRoleId(roleId);
        orderInfo.setRoleName(roleName);
        orderInfo.setRoleLever(roleLever);
        // The currency is fixed to "USD" for every order, whatever the other arguments are.
        orderInfo.setFeeType("USD");
        // This replaces OrderInfo's default ext of "1" and adds "ext" to the request body.
        orderInfo.setExt(payextends);
        Log.e("SDK", "订单：" + orderInfo.toString());
        ZJManager.showPayUI(CustomPlayerActivity.getActivity(), orderInfo); //调起支付页面
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getUid() {
        return uid;
    }

    public String getSid() {
        return this.sid;
    }

    /**
     * Reads a string from the application's manifest meta-data, falling back to defvalue only when
     * there is no activity or the package lookup throws.
     */
    public static String getAndroidManifestMetaValueByKey(final String key, final String defvalue) {
        final Activity act = CustomPlayerActivity.getActivity();
        if (act == null) {
            return defvalue;
        }
        String ret = defvalue;
        try {
            ret = act.getPackageManager().getApplicationInfo(act.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so defvalue only applies when there is no
     * activity or the package lookup fails.
     */
    private static boolean getAndroidManifestMetaValueByKey(final String key, final boolean defvalue) {
        final Activity act = CustomPlayerActivity.getActivity();
        if (act == null) {
            return defvalue;
        }
        boolean ret = defvalue;
        try {
            ret = act.getPackageManager().getApplicationInfo(act.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getBoolean(key);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Runs only when the manifest flag "com.ixvezo.dzfs.checkObb" is true. A missing file only
     * logs and shows a toast; startup goes on.
     */
    private static void checkObb(final Activity activity)
    {
        final boolean enableCheckObb = getAndroidManifestMetaValueByKey("com.ixvezo.dzfs.checkObb", false);
        if (!enableCheckObb)
        {
            return;
        }
        // getObbPath returns null only when the package info lookup fails, and the check then
        // stops silently.
        final String obbPath = getObbPath(activity);
        if (obbPath == null)
        {
            return;
        }
        File obbFile = new File(obbPath);
        // A directory at the OBB path is treated the same as a missing file.
        if (!obbFile.exists() || !obbFile.isFile())
        {
            System.out.println(obbPath + " 文件不存在");
            Toast.makeText(activity, obbPath + "擴展文件不存在", Toast.LENGTH_LONG).show();

        }
    }

    private static String getObbPath(final Context ctx) {
        final String packageName = ctx.getPackageName();
        try {
            final int versionCode = ctx.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            // Example: for package com.ixvezo.dzfs with versionCode 12, this gives <external
            // storage>/Android/obb/com.ixvezo.dzfs/main.12.com.ixvezo.dzfs.obb.
            return Environment.getExternalStorageDirectory() + "/Android/obb/" + packageName
                    + File.separator + "main." + versionCode + "." + packageName + ".obb";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Nothing in this class ever assigns this flag, so onCreate always calls checkObb, and the
     * manifest flag decides whether the check runs.
     */
    private static Boolean isCheckObb = true;

    public static void onCreate(final Activity activity)
    {

        if (isCheckObb)
        {
            Log.i("OBBFile", "CheckObbFile");
            checkObb(activity);
        }

    }

    /**
     * onResume, onPause and onStop do nothing here.
     */
    public static void onResume(final Activity activity) {

    }

    public static void onPause(final Activity activity) {

    }

    public static void onStop(final Activity activity) {

    }

    public static void onDestroy(final Activity activity) {
        // Passes the destroy event to the listener that ZJSDKCallback.getZjsdkListener() returns.
        ZJSDKCallback.getZjsdkListener().onDestroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the activity result through unchanged to the same ZJSDKCallback listener.
        ZJSDKCallback.getZjsdkListener().sendActivityResult(requestCode, resultCode, data);
    }

}
