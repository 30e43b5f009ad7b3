// Stand-in for Umeng's game analytics agent (not served here): keeps each report, as
// MobclickAgent does.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {
    public static void setScenarioType(Context context, EScenarioType type) {
        keep("setScenarioType", type);
    }

    public static void init(Context context) {
        keep("init");
    }

    /**
     * Ignores the context, which Umeng's agent uses to time the session; this stub only records
     * the word onPause.
     */
    public static void onPause(Context context) {
        keep("onPause");
    }

    public static void onResume(Context context) {
        keep("onResume");
    }

    public static void startLevel(String level) {
        keep("startLevel", level);
    }

    public static void finishLevel(String level) {
        keep("finishLevel", level);
    }

    public static void failLevel(String level) {
        keep("failLevel", level);
    }

    public static void buy(String item, int number, double price) {
        keep("buy", item, number, price);
    }

    public static void use(String item, int number, double price) {
        keep("use", item, number, price);
    }

    public static void bonus(String item, int number, double price, int trigger) {
        keep("bonus", item, number, price, trigger);
    }

    public static void bonus(double coin, int trigger) {
        keep("bonus", coin, trigger);
    }

    public static void pay(double money, double coin, int source) {
        keep("pay", money, coin, source);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        keep("pay", money, item, number, price, source);
    }
}
