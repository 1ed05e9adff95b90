/*
 * Calls SdkManager and ZJManager as Unity does on a started CustomPlayerActivity, while the stub f
 * answers for the platform. Messages to Unity are read from the "Unity" log tag and platform
 * actions from "ZJSDK" and "SDK". Every test calls init before anything else.
 */
package com.ixvezo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.ixvezo.dzfs.AppTestBase;
import com.ixvezo.dzfs.CustomPlayerActivity;
import com.zj.Listener.CallbackListener;
import com.zj.OrderInfo;
import com.zj.ZJManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// Each SdkManager call as Unity makes it, on a started CustomPlayerActivity; Unity's messages are read from the "Unity" log tag.
public class SdkManagerTest extends AppTestBase {
    /**
     * One singleton serves every test; startGame resets only ZJManager and starts a new activity.
     */
    private final SdkManager sdk = SdkManager.getSingleton();
    private CustomPlayerActivity activity;

    @Before
    public void startGame() {
        ZJManager.destroy(); // as in a new process: no listener is set yet
        activity = start();
    }

    @Test
    public void initAnswersUnity() {
        sdk.init("1001", "key");

        // The stub's onInitSDK(0, …) reaches Unity as initCallback(0), and init logs nothing else
        // under Unity.
        assertEquals(List.of("JLZJSDKCallback.initCallback(0)"), logs("Unity"));
    }

    @Test
    public void initWithAnEmptyAppKeyAnswersNothing() {
        sdk.init("1001", "");

        // With an empty key the stub reports onInitSDK(1, …); the empty log shows that this
        // failure reaches Unity as no message at all.
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void channelAndSdkVersionComeFromManifest() {
        sdk.init("1001", "key");

        assertEquals("dzfs_google", sdk.getChannel());
        assertEquals("2.0.4", sdk.getSdkVersion());
    }

    @Test
    public void loginAnswersUnityWithUid() {
        sdk.init("1001", "key");
        sdk.login();

        assertNotNull(sdk.getUid());
        // Index 1 because message 0 is init's initCallback.
        assertEquals("JLZJSDKCallback.loginCallBack(" + sdk.getUid() + ")", logs("Unity").get(1));
        // The session id equals the token stored at sign-in, a random UUID from the stub.
        assertEquals(ZJManager.getToken(activity), sdk.getSid());
        assertNotNull(sdk.getSid());
    }

    @Test
    public void logoutRemovesToken() {
        sdk.init("1001", "key");
        sdk.login();
        sdk.logout();

        // The stub's logout removes only the token; the uid stays stored, so a later login reuses
        // it.
        assertNull(ZJManager.getToken(activity));
    }

    @Test
    public void roleIsLoggedAndReported() {
        sdk.init("1001", "key");
        sdk.submitRoleData7("r1", "Hero", "10", "s1", "2");

        // The same role text appears under SDK when it is submitted and under ZJSDK when the stub
        // reports it.
        String role = "角色ID=r1，角色名=Hero，角色等级=10，服务器ID=s1，VIP等级=2";
        assertTrue(logs("SDK").contains("创角信息：" + role));
        assertTrue(logs("ZJSDK").contains("上报角色：" + role));
    }

    @Test
    public void payOpensPayScreenWithOrderBodyAndStaysUnpaid() {
        sdk.init("1001", "key");
        // Arguments in order: money, product id, cp order, server id, server name, role id, role
        // name, role level, ext. The expected body below carries the name under both role and
        // roleName, with fee_type set to USD.
        sdk.pay("9.99", "p1", "o1", "s1", "S One", "r1", "Hero", "10", "x");

        assertTrue(logs("ZJSDK").contains("支付页面请求：{money=9.99, product_id=p1, cporder=o1, server_id=s1, "
                + "server_name=S One, role_id=r1, role=Hero, roleName=Hero, role_level=10, fee_type=USD, ext=x}"));
        // The stub's billing always answers unpaid and calls onPay(1).
        assertTrue(logs("ZJSDK").contains("支付结果：未支付"));
    }

    @Test
    public void activityResultAndDestroyReachTheListener() {
        sdk.init("1001", "key");
        CallbackListener listener = ZJManager.getCallBackListener();
        // Robolectric does not start the target. receiveResult delivers RESULT_OK (-1) for request
        // 7 to onActivityResult, and the stub's listener logs it.
        activity.startActivityForResult(new Intent("com.ixvezo.dzfs.TEST"), 7);
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Destroying reaches the stub listener's onDestroy, which calls ZJManager.destroy;
        // assertNotSame below shows that the callback listener was replaced.
        controller.pause().stop().destroy();

        assertTrue(logs("ZJSDK").contains("activity result: requestCode=7 resultCode=-1"));
        assertNotSame(listener, ZJManager.getCallBackListener());
    }

    @Test
    public void otherZJManagerCallsReachThePlatform() {
        sdk.init("1001", "key");
        // Registering signs in with a new uid, so Unity again gets loginCallBack at index 1 and a
        // token is stored.
        ZJManager.showRegisterUI(activity);
        String uid = sdk.getUid();
        assertEquals("JLZJSDKCallback.loginCallBack(" + uid + ")", logs("Unity").get(1));
        assertNotNull(ZJManager.getToken(activity));
        assertTrue(FacebookSdk.isDebugEnabled());

        ZJManager.goUserCenter(activity);
        // The stub's user-center and service toasts both show the stored uid.
        assertEquals("个人中心 uid=" + uid, ShadowToast.getTextOfLatestToast());
        ZJManager.goService(activity);
        assertEquals("客服中心 uid=" + uid, ShadowToast.getTextOfLatestToast());

        OrderInfo order = new OrderInfo();
        order.setMoney("1");
        ZJManager.setActivityPay(activity, order);
        ZJManager.unlockAchievementEvent(activity, "r1", "Hero", "s1");
        ZJManager.reachLevel(activity, "r1", "Hero", "s1");
        ZJManager.adClickEvent(activity, "r1");
        ZJManager.showFloatView(activity, 1, 100);
        ZJManager.hideFloatView();
        // containsAll ignores order and any other ZJSDK lines, such as the start-up steps.
        assertTrue(logs("ZJSDK").containsAll(List.of("活动支付请求：{money=1}",
                "事件：解锁成就 roleId=r1 roleName=Hero serverId=s1", "事件：达到等级 roleId=r1 roleName=Hero serverId=s1",
                "事件：点击广告 roleId=r1", "悬浮窗显示 showRight=1 initY=100", "悬浮窗隐藏")));

        CallbackListener listener = ZJManager.getCallBackListener();
        ZJManager.destroy();
        assertNotSame(listener, ZJManager.getCallBackListener());
    }
}
