/*
 * Entry activity of the game. onCreate builds the in-app billing helper with the app's public key
 * and hands this activity to the JniHelperManager singleton; pause, resume and destroy are then
 * passed on to that singleton. onPay starts a purchase for the product code at index id and hands
 * its result to native code as JCPayCallback.
 */
package com.bubbleshooter.bubbleprincesspop;

import android.os.Bundle;

import com.android.vending.billing.IabHelper;
import com.zg.jni.Constants;
import com.zg.jni.JniHelperManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate, so onPay must not run before it.
     */
    IabHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new IabHelper(this, Constants.base64EncodedPublicKey);
        JniHelperManager.getInstance().init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JniHelperManager.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JniHelperManager.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        // The bridge is told before the framework tears the activity down.
        JniHelperManager.getInstance().onDestory();
        super.onDestroy();
    }

    // 购买 PAYCODES[id]，结果在 GL 线程回调给 native
    public void onPay(int id) {
        // id indexes Constants.PAYCODES directly, so an id outside the array throws.
        mHelper.launchPurchaseFlow(this, Constants.PAYCODES[id], new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(boolean purchased) {
                // PayTest expects 1 here for an unpaid purchase and 2 for a paid one.
                final int state = purchased ? Constants.STATE_SUCCESS : Constants.STATE_FAIL;
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    public void run() {
                        JniHelperManager.JCPayCallback(state);
                    }
                });
            }
        });
    }
}
