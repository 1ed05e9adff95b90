package com.ixvezo.dzfs;

import com.ixvezo.sdk.SdkManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

// The README's start: Android starts CustomPlayerActivity, then this does Unity's part, the calls the game's C# makes.
public class UnityHostExample extends AppTestBase {
    @Test
    public void runAsUnity() {
        ShadowLog.stream = System.out;
        start();
        SdkManager sdk = SdkManager.getSingleton();
        sdk.init("1001", "demo-app-key");
        sdk.login();
        System.out.println("uid: " + sdk.getUid());
        sdk.submitRoleData7("10001", "Hero", "12", "s1", "3");
        sdk.pay("4.99", "gem_60", "cp-0001", "s1", "Server One", "10001", "Hero", "12", "demo");
        sdk.logout();
    }
}
