/*
 * Checks that the statistics entries reach Umeng or Firebase: each test calls CJ_Statistics
 * entries as native code would, runs the main looper, and compares the recorded Umeng reports or
 * the Firebase user properties.
 */
package com.zg.jni;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StatisticsTest extends StartedApp {
    @Test
    public void levelsStartFinishAndFail() {
        JniHelperManager.CJ_StatisticsLevel(Constants.STARTGAME, 12);
        JniHelperManager.CJ_StatisticsLevel(Constants.FINISHGAME, 12);
        JniHelperManager.CJ_StatisticsLevel(Constants.FAILGAME, 12);
        idle();
        // The level number becomes the name level_12 for each of start, finish and fail.
        assertEquals(asList("startLevel level_12", "finishLevel level_12", "failLevel level_12"), umeng);
    }

    @Test
    public void itemsAreBoughtUsedPaidAndGivenByName() {
        JniHelperManager.CJ_StatisticsBuyItem(0, 3, 0.99);
        JniHelperManager.CJ_StatisticsUseItem(1, 2, 1.5);
        JniHelperManager.CJ_StatisticsPayItem(2, 1, 1.99);
        JniHelperManager.CJ_StatisticsBonusItem(6, 4, 0.5);
        idle();
        // Item ids map to names: 0 RainBowBall, 1 FireBall, 2 MagicBall, 6 Resurrection. Pay sends
        // the price both as money and as price, and pay and bonus end with a source or trigger of
        // 1.
        assertEquals(asList("buy RainBowBall 3 0.99", "use FireBall 2 1.5", "pay 1.99 MagicBall 1 1.99 1",
                "bonus Resurrection 4 0.5 1"), umeng);
    }

    @Test
    public void goldIsPaidAndGiven() {
        JniHelperManager.CJ_StatisticsPayGold(100, 2);
        JniHelperManager.CJ_StatisticsBonusGold(50, 3);
        idle();
        // Paying 100 for 2 arrives as money 100.0 and coin 2.0, and bonus gold 50 as 50.0, each
        // with 1 as source or trigger.
        assertEquals(asList("pay 100.0 2.0 1", "bonus 50.0 1"), umeng);
    }

    @Test
    public void eventsInTheTableAreSentAndOthersSkipped() {
        JniHelperManager.CJ_StatisticsEvent(-1);
        JniHelperManager.CJ_StatisticsEvent(4);
        JniHelperManager.CJ_StatisticsEvent(17);
        JniHelperManager.CJ_StatisticsEvent(18);
        idle();
        // -1 and 17 are skipped and leave no report; 4 and 18 are in the table.
        assertEquals(asList("onEvent HeartVideoLook", "onEvent Event_VideoDoubleRewardSuccess"), umeng);
    }

    @Test
    public void playerLevelsFallIntoTheirBuckets() {
        // Each lower bound is inclusive: 19 is new, 20 and 49 fall in 20-50, 50 and 99 in 50-100,
        // and 100 in >100.
        int[] levels = {19, 20, 49, 50, 99, 100};
        String[][] buckets = {{"新用户", "<20"}, {"轻度用户", "20-50"}, {"轻度用户", "20-50"},
                {"中度用户", "50-100"}, {"中度用户", "50-100"}, {"重度用户", ">100"}};
        firebase().userProperties.clear();
        for (int i = 0; i < levels.length; i++) {
            JniHelperManager.CJ_StatisticsLevelUser(levels[i]);
            idle();
            // Only one key may remain, so this also proves the previous bucket's property was
            // removed.
            assertEquals("level " + levels[i], singletonMap(buckets[i][0], buckets[i][1]), firebase().userProperties);
        }
    }

    @Test
    public void payUsersGetTheirLevelAndOthersNothing() {
        String[][] levels = {{"无付费欲望用户", "many_props"}, {"潜在付费用户", "less_props"}, {"轻度付费用户", "<0.99"},
                {"中度付费用户", "0.99-9.99"}, {"重度付费用户", ">9.99"}};
        firebase().userProperties.clear();
        for (int state = 0; state < levels.length; state++) {
            JniHelperManager.CJ_StatisticsPayUser(state, 1.0);
            idle();
            // The bucket follows the state, since every call passes the same amount 1.0; state 5
            // is outside the table and sets nothing.
            assertEquals(singletonMap(levels[state][0], levels[state][1]), firebase().userProperties);
        }
        firebase().userProperties.clear();
        JniHelperManager.CJ_StatisticsPayUser(5, 1.0);
        idle();
        assertTrue(firebase().userProperties.isEmpty());
    }
}
