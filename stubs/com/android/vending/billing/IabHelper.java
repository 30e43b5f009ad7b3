// Stand-in for Google Play's in-app billing helper (a billing service, not served here). Every
// purchase ends unpaid, later on the main looper, unless a test's own call has set the next
// purchase of that product paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IabHelper {
    private static String nextPaidProductId;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(boolean purchased);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void launchPurchaseFlow(Activity activity, String productId, final OnIabPurchaseFinishedListener listener) {
        final boolean purchased = productId.equals(nextPaidProductId);
        nextPaidProductId = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onIabPurchaseFinished(purchased);
            }
        });
    }

    /** For tests only: the next purchase, if it is of this product, is completed and paid. */
    public static void setNextPurchasePaid(String productId) {
        nextPaidProductId = productId;
    }
}
