/*
 * Pays through CJ_OnPay: the native callback gets 1 when unpaid, and 2 when PAYCODES[3] was marked
 * paid first.
 */
package com.zg.jni;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.android.vending.billing.IabHelper;

import org.junit.Test;

public class PayTest extends StartedApp {
    @Test
    public void anUnpaidPurchaseFails() {
        JniHelperManager.CJ_OnPay(3);
        idle();
        assertEquals(asList("JCPayCallback(1)"), nativeCalls);
    }

    @Test
    public void aPaidPurchaseOfTheItemsProductSucceeds() {
        IabHelper.setNextPurchasePaid(Constants.PAYCODES[3]);
        JniHelperManager.CJ_OnPay(3);
        idle();
        assertEquals(asList("JCPayCallback(2)"), nativeCalls);
    }
}
