/*
 * Connects the game engine to Android services: the static CJ_ methods pack their arguments into
 * Messages on one Handler, and its switch sends each message to Umeng game statistics, banner,
 * interstitial or rewarded video ads, Firebase analytics and user properties, purchases, or share
 * and rate intents. Ad listener callbacks report their load, error and click states by posting
 * MSG_ADS messages, so every ad analytics event goes through the same queue. Results for the
 * engine (banner ready, video loaded or watched) are queued onto the Cocos2d-x GL thread with
 * queueEvent and delivered through the native JC methods. getInstance must create the singleton
 * and init(activity) must run before any CJ_ call, because the static methods use the stored
 * instance and init builds the ad and Firebase objects. Remote config values are fetched once
 * during init and passed to native code as integers.
 */
package com.zg.jni;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bubbleshooter.bubbleprincesspop.AppActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;
import com.vungle.mediation.VungleInterstitialAdapter;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JniHelperManager {
    static String TAG = "JniHelperManager";
    //mainactivity
    AppActivity appActivity;
    /**
     * Built in the constructor with no Looper argument, so it is bound to the Looper of the thread
     * that creates the instance, and every dispatched statistic, ad and intent call runs on that
     * thread.
     */
    public Handler mHandler;

    /**
     * Starts false and is set true by the first showBanner, so the background colour is copied
     * only once.
     */
    boolean firstRefresh = false;
    /**
     * Only getInstance assigns this, and the static CJ_ methods read it directly.
     */
    private static JniHelperManager jniHelperManager;

    /**
     * Set true by onRewarded and read in onRewardedVideoAdClosed to choose result 2 (rewarded) or
     * 1 (not). It is reset to false inside the runnable queued by videoCallback, after
     * JCVideoCallback has run.
     */
    boolean videoComplete = false;
    /**
     * Holds the trigger passed to showRewardVideo while that video is showing, and VIDEO_NONE
     * otherwise. videoCallback uses it to pick the completion event and then clears it.
     */
    int videoTrigger = Constants.VIDEO_NONE; // video 触发点

    //ad
    AdView bannerAD;
    InterstitialAd interstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    //firebase
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;



    /**
     * Creates the instance lazily on the first call. Because the constructor creates a Handler for
     * the current thread, that first call decides which thread handles every queued message, and
     * it must come from a thread that has a Looper.
     */
    public static JniHelperManager getInstance() {
        if (jniHelperManager == null) {
            jniHelperManager = new JniHelperManager();
        }
        return jniHelperManager;
    }

    public JniHelperManager(){
        // The no-argument Handler constructor throws if the constructing thread has no Looper, so
        // the instance cannot be built on a plain worker thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each case reads arg1, arg2 and obj in the layout its sending method used. Codes
                // not listed reach default and are dropped.
                switch (msg.what) {
                    case Constants.MSG_LEVEL:
                        UMStatisticsLevel(msg.arg1, msg.arg2);
                        break;
                    case Constants.MSG_BUYITEM:
                        UMStatisticsBuyItem(msg.arg1, msg.arg2, msg.obj);
                        break;
                    case Constants.MSG_USEITEM:
                        UMStatisticsUseItem(msg.arg1, msg.arg2, msg.obj);
                        break;
                    case Constants.MSG_PAYITEM:
                        UMStatisticsPayItem(msg.arg1, msg.arg2, msg.obj);
                        break;
                    case Constants.MSG_BONUSITEM:
                        UMStatisticsBonusItem(msg.arg1, msg.arg2, msg.obj);
                        break;
                    case Constants.MSG_PAYGOLD:
                        UMStatisticsPayGold(msg.arg1, msg.obj);
                        break;
                    case Constants.MSG_BONUSGOLD:
                        UMStatisticsBonusGold(msg.arg1, msg.obj);
                        break;
                    case Constants.MSG_SHOWBANNER:
                        showBanner();
                        break;
                    case Constants.MSG_HIDEBANNER:
                        hideBanner();
                        break;
                    case Constants.MSG_SHOWINTERSTITIAL:
                        showInterstitial();
                        break;
                    case Constants.MSG_SHOWVIDEO:
                        showRewardVideo(msg.arg1);
                        break;
                    case Constants.MSG_PAY:
                        onPay(msg.arg1);
                        break;
                    case Constants.MSG_SHARE:
                        shareGame();
                        break;
                    case Constants.MSG_RATE:
                        rateGame();
                        break;
                    case Constants.MSG_MORE:
                        moreGame();
                        break;
                    case Constants.MSG_LOADVIDEO:
                        loadRewardedVideo();
                        break;
                    case Constants.MSG_EVENT:
                        //友盟事件
                        UMStatisticsEvent(msg.arg1);
                        break;
                    case Constants.MSG_PAYUSER://Firebase付费用户属性
                        FirebaseStatisticsPayUser(msg.arg1, msg.obj);
                        break;
                    case Constants.MSG_LEVELUSER://Firebase 玩家进度属性
                        FirebaseStatisticsLevelUser(msg.arg1);
                        break;
                    case Constants.MSG_ADS:
                        //Firebase 真正分析事件
                        RealFirebaseStatisticsEvent(msg.arg1, msg.arg2, msg.obj);
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }

        };
    }

    /**
     * Runs initUM, then initAdmob, then initFirebase. The ad setup posts MSG_ADS messages at once.
     * When init runs on the handler's own thread, those messages are handled only after init
     * returns, so mFirebaseAnalytics is already set when RealFirebaseStatisticsEvent uses it.
     */
    public void init(AppActivity activity) {
        appActivity = activity;
        initUM();
        initAdmob();
        initFirebase();
    }

    void initFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appActivity);
        initRemoteConfig();
     }

    void initRemoteConfig(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
         // The listener is registered with the activity, so the Tasks API drops it when that
         // activity stops. A fetch that finishes after that delivers nothing.
         mFirebaseRemoteConfig.fetch().addOnCompleteListener(appActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    onLog(TAG, "Fetch Succeeded");
                    // Fetched values become active only after this call. Without it, getString
                    // would return the values that were active before, or the defaults.
                    mFirebaseRemoteConfig.activateFetched();
                    int adLevel = StringToInt(mFirebaseRemoteConfig.getString(Constants.CONFIG_INTERSTITIAL_LEVEL));
                    int adFrequency = StringToInt(mFirebaseRemoteConfig.getString(Constants.CONFIG_INTERSTITIAL_TRIGGER));
                    int reviveVideoFrequency = StringToInt(mFirebaseRemoteConfig.getString(Constants.CONFIG_REVIVEVIDEO_TRIGGER));
                    int videoFrequency = StringToInt(mFirebaseRemoteConfig.getString(Constants.CONFIG_VIDEO_TRIGGER));
                    // Sends all four values to native code in one call. Any missing or non-numeric
                    // key arrives as -1 through StringToInt.
                    JCRemoteConfig(adLevel,adFrequency,reviveVideoFrequency,videoFrequency);
                    onLog(TAG, "JCRemoteConfig.....adLevel.." + adLevel + "..adFrequency.." + adFrequency +
                            "...reviveVideoFrequency.." +
                            reviveVideoFrequency + "...videoFrequency...." + videoFrequency);

                } else {
                    onLog(TAG, "Fetch Failed");
                }
            }
        });
    }

    /**
     * Parses a config string to an int, with -1 meaning the value could not be read. For example,
     * "3" gives 3, while null, "", "3.5" and " 3" (Integer.parseInt does not trim spaces) all give
     * -1.
     */
    int StringToInt(String value){
        onLog(TAG, "JCRemoteConfig....." + value);
        if(value == null || value.isEmpty()){
            return -1;
        }
        int i = -1;
        try {
            i = Integer.parseInt(value);
        }catch(NumberFormatException e)   {
            i = -1;//异常捕获
        }
        return i;
    }

    void initUM(){
        //umeng 游戏
        UMGameAgent.setScenarioType(appActivity, MobclickAgent.EScenarioType.E_DUM_GAME);
        UMGameAgent.init(appActivity);
    }

    void initAdmob(){
        initBannerAD();
        initInterstitalAD();
        initRewardVideo();
    }

    //广告
    public void initBannerAD() {
        // Wraps the banner's own size and pins it to the bottom centre of the activity's content.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A negative bottom margin of 25 pixels pushes the banner partly past the bottom edge of
        // the layout.
        adParams.bottomMargin = -25;
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bannerAD = new AdView(appActivity);
        bannerAD.setAdSize(AdSize.BANNER);
        bannerAD.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // addContentView adds the banner as an extra view on top of the existing content, so the
        // game view is left untouched.
        appActivity.addContentView(bannerAD, adParams);
        bannerAD.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onLog(TAG, "Banner onAdLoaded");

                FirebaseStatisticsEvent(Constants.FIREBASE_BANNER,Constants.AD_STATE_LOADED,bannerAD.getAdUnitId());
                // The native JCUpdateBanner runs on the GL render thread through queueEvent, not
                // on the ad listener's thread.
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    public void run() {
                        JCUpdateBanner();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                FirebaseStatisticsEvent(Constants.FIREBASE_BANNER,Constants.AD_STATE_ERROR,"errorCode_"+errorCode);
                onLog(TAG, "banner  onAdFailedToLoad" + errorCode);
            }

            @Override
            public void onAdOpened() {
                onLog(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the application from the banner is the only event this listener logs
                // with the CLICK state.
                FirebaseStatisticsEvent(Constants.FIREBASE_BANNER,Constants.AD_STATE_CLICK,bannerAD.getAdUnitId());
                onLog(TAG, "banner onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                onLog(TAG, "banner onAdClosed");
            }
        });
        // Requests the first banner right after the listener is attached, so the first load result
        // reaches the callbacks above.
        loadBanner();
    }

    public void loadBanner() {
        bannerAD.loadAd(createAdRequest());
        // The LOAD event is posted after the request is made. Its logging is handled later by the
        // handler, after the outcome callbacks have been set up.
        FirebaseStatisticsEvent(Constants.FIREBASE_BANNER,Constants.AD_STATE_LOAD,bannerAD.getAdUnitId());
    }

    // cj 脚本接口
    public static void CJ_StatisticsLevel(int state, int level) {
        // Uses the static instance without a null check, so getInstance must already have run.
        // Each CJ_ method below only packs its arguments into a Message, so the real work runs on
        // the handler's thread.
        jniHelperManager.sendMessage(Constants.MSG_LEVEL, state, level, null);
    }

    public static void CJ_StatisticsBuyItem(int type,int level, double price) {
        // The price travels as a String in obj and is parsed back with Double.valueOf in
        // UMStatisticsBuyItem. The value named level here arrives there as the count argument.
        jniHelperManager.sendMessage(Constants.MSG_BUYITEM, type, level, Double.toString(price));
    }

    public static void CJ_StatisticsUseItem(int type,int level,double cost) {
        jniHelperManager.sendMessage(Constants.MSG_USEITEM, type, level, Double.toString(cost));
    }

    public static void CJ_StatisticsPayItem(int type,int level,double cost) {
        jniHelperManager.sendMessage(Constants.MSG_PAYITEM, type, level, Double.toString(cost));
    }

    public static void CJ_StatisticsBonusItem(int type,int level,double cost) {
        jniHelperManager.sendMessage(Constants.MSG_BONUSITEM, type, level, Double.toString(cost));
    }

    public static void CJ_StatisticsPayGold(double cost,int type) {
        // type fills both int slots. UMStatisticsPayGold reads only arg1, as its count.
        jniHelperManager.sendMessage(Constants.MSG_PAYGOLD, type,type , Double.toString(cost));
    }

    public static void CJ_StatisticsBonusGold(double cost,int type) {
        jniHelperManager.sendMessage(Constants.MSG_BONUSGOLD, type,type , Double.toString(cost));
    }

    //付费用户
    public static void CJ_StatisticsPayUser(int state,double cost) {
        // state fills both args; the handler reads arg1 as the state and only logs the cost
        // string.
        jniHelperManager.sendMessage(Constants.MSG_PAYUSER, state,state , Double.toString(cost));
    }

    //等级
    public static void CJ_StatisticsLevelUser(int level) {
        // The two-argument overload leaves arg2 at 0 and obj null, as they come from
        // obtainMessage.
        jniHelperManager.sendMessage(Constants.MSG_LEVELUSER, level);
    }

    public static void CJ_StatisticsEvent(int eventType) {
        jniHelperManager.sendMessage(Constants.MSG_EVENT, eventType);
    }

    public static void CJ_OnPay(int id) {
        jniHelperManager.sendMessage(Constants.MSG_PAY, id);
    }

    public static void CJ_ShowBanner() {
        jniHelperManager.sendMessage(Constants.MSG_SHOWBANNER);
    }

    public static void CJ_HideBanner() {
        jniHelperManager.sendMessage(Constants.MSG_HIDEBANNER);
    }

    public static void CJ_ShowInterstitial() {
        jniHelperManager.sendMessage(Constants.MSG_SHOWINTERSTITIAL);
    }

    public static void CJ_ShowVideo(int trigger) {
        jniHelperManager.sendMessage(Constants.MSG_SHOWVIDEO, trigger);
    }

    public static void CJ_LoadVideo() {
        jniHelperManager.sendMessage(Constants.MSG_LOADVIDEO);
    }

    public static void CJ_ShareGame() {
        jniHelperManager.sendMessage(Constants.MSG_SHARE);
    }

    public static void CJ_RateGame() {
        jniHelperManager.sendMessage(Constants.MSG_RATE);
    }

    public static void CJ_MoreGame() {
        jniHelperManager.sendMessage(Constants.MSG_MORE);
    }

    /**
     * obtainMessage reuses a pooled Message. All four fields are set, so nothing from an earlier
     * use carries over.
     */
    public void sendMessage(int what, int arg1, int arg2, Object object) {
        Message msg = mHandler.obtainMessage(what);
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = object;
        mHandler.sendMessage(msg);
    }

    public void sendMessage(int what) {
        Message msg = mHandler.obtainMessage(what);
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    public void sendMessage(int what, int arg1) {
        Message msg = mHandler.obtainMessage(what);
        msg.what = what;
        msg.arg1 = arg1;
        mHandler.sendMessage(msg);
    }

    //友盟 游戏统计 eventID
    void UMStatisticsEvent(int eventType){
        onLog(TAG, "UMStatisticsEvent..........ERROR..eventID..." + eventType);
        // -1 and any index past the end of EVENTID are ignored, so a missing event id is skipped
        // without a lookup. For example, with 10 event ids, 10 returns here and 9 is logged.
        if(eventType  == -1 || eventType >= Constants.EVENTID.length){
            return;
        }
        UMStatisticsEvent(Constants.EVENTID[eventType]);
    }

    //友盟事件
    void UMStatisticsEvent(String eventID){
        onLog(TAG, "UMStatisticsEvent..............." + eventID);
        MobclickAgent.onEvent(appActivity,eventID);
    }

    //游戏统计 level
    // 0start 1finish 2 fail
    void UMStatisticsLevel(int state,int level) {
        // Umeng level ids are built from the number, for example level 7 becomes "level_7". Any
        // state other than the three cases below only logs.
        String levelID = "level_" + level;
        onLog(TAG, "UMStatisticsLevel.....state.........." + state + "..level............." + levelID);
        switch (state) {
            case Constants.STARTGAME:
                UMGameAgent.startLevel(levelID);
                break;
            case Constants.FINISHGAME:
                UMGameAgent.finishLevel(levelID);
                break;
            case Constants.FAILGAME:
                UMGameAgent.failLevel(levelID);
                break;
            default:
                break;
        }
    }
    //购买道具
    void UMStatisticsBuyItem(int type,int count,Object object){
        // obj is the String made by Double.toString in the CJ_ method, so the cast and parse give
        // the original double back.
        double price = Double.valueOf((String)object);
        // type must be a valid index into ITEMNAMES. The same lookup is used by the use, pay and
        // bonus item methods below.
        String item = Constants.ITEMNAMES[type];
        UMGameAgent.buy(item,count,price);
        onLog(TAG, "UMStatisticsBuyItem................." + item + "price........." + price);
    }

    //使用道具
    void UMStatisticsUseItem(int type,int count,Object object){
        double price = Double.valueOf((String)object);
        String item = Constants.ITEMNAMES[type];
        UMGameAgent.use(item,count,price);
        onLog(TAG, "UMStatisticsUseItem................." + item + "......price........." + price);
    }

    //付费购买道具
    void  UMStatisticsPayItem(int type,int count,Object object){
        double price = Double.valueOf((String)object);
        String item = Constants.ITEMNAMES[type];
        // The single parsed value fills both the amount and the per-item price arguments. The
        // count is the second int from the caller.
        UMGameAgent.pay(price,item,count,price, 1);
        onLog(TAG, "UMStatisticsPayItem................." + item + "...." + "price........." + price);
    }

    // 道具奖励
    void UMStatisticsBonusItem(int type,int count,Object object){
        double price = Double.valueOf((String)object);
        String item = Constants.ITEMNAMES[type];
        UMGameAgent.bonus(item,count,price, 1);
        onLog(TAG, "UMStatisticsBonusItem................." + item + "..." + "price........." + price);
    }


    // 付费金币
    void  UMStatisticsPayGold(int count,Object object){
        double gold = Double.valueOf((String)object);
        onLog(TAG, "UMStatisticsPayGold.........." + gold + "........" + count);
        // count comes from arg1, which CJ_StatisticsPayGold fills with its type argument.
        UMGameAgent.pay(gold, count, 1);
    }

    // 奖励金币
    void UMStatisticsBonusGold(int count,Object object){
        double gold = Double.valueOf((String)object);
        // count is only written to the log. The bonus call receives just the gold amount and 1.
        UMGameAgent.bonus(gold, 1);
        onLog(TAG, "UMStatisticsBonusGold.........." + count + "........" + gold);
    }


    void showBanner() {
        // The background colour comes from the singleton banner's drawing-cache background colour.
        // firstRefresh stops this from running on later shows.
        if (!firstRefresh) {
            firstRefresh = true;
            bannerAD.setBackgroundColor(JniHelperManager.getInstance().bannerAD.getDrawingCacheBackgroundColor());
        }
        bannerAD.setVisibility(View.VISIBLE);
        bannerAD.setFocusable(true);
        onLog(TAG, "showBanner");
    }

    void hideBanner() {
        // INVISIBLE keeps the banner's layout space, so showing it again does not move other
        // views. Focus is turned off together with visibility.
        bannerAD.setVisibility(View.INVISIBLE);
        bannerAD.setFocusable(false);
        onLog(TAG, "hideBanner");
    }

    //Interstitial 插屏广告，需要注册广告事件回调，而且要调用加载函数loadInterstitalAD()
    public void initInterstitalAD() {
        interstitialAd = new InterstitialAd(appActivity);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                FirebaseStatisticsEvent(Constants.FIREBASE_INTERSTITIAL,Constants.AD_STATE_LOADED,interstitialAd.getAdUnitId());
                onLog(TAG, "initInterstital onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                FirebaseStatisticsEvent(Constants.FIREBASE_INTERSTITIAL,Constants.AD_STATE_ERROR,"errorCode_"+errorCode);
                onLog(TAG, "initInterstital onAdFailedToLoad" + errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                FirebaseStatisticsEvent(Constants.FIREBASE_INTERSTITIAL,Constants.AD_STATE_CLICK,interstitialAd.getAdUnitId());
                onLog(TAG, "initInterstital onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Reloads as soon as an interstitial is closed, so another one is ready for the
                // next showInterstitial.
                loadInterstitalAD();
                onLog(TAG, "initInterstital onAdClosed");
            }

            @Override
            public void onAdOpened() {
                onLog(TAG, "initInterstital onAdOpened");
            }
        });
        loadInterstitalAD();
    }
    //插页加载
    private void loadInterstitalAD() {
        // Skips a request while one is loading or already loaded, so repeated calls from the close
        // handler or showInterstitial do not send duplicate requests.
        if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
            onLog(TAG, "loadInterstitalAD isLoading");
        } else {
            FirebaseStatisticsEvent(Constants.FIREBASE_INTERSTITIAL,Constants.AD_STATE_LOAD,interstitialAd.getAdUnitId());
            interstitialAd.loadAd(createAdRequest());
            onLog(TAG, "loadInterstitalAD");
        }
    }
    //插页展示
    void showInterstitial() {
        // When no ad is ready, the request is dropped and a load starts instead. onAdLoaded does
        // not show the ad later, so the game must call again.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            onLog(TAG, "Interstitial ad was ready to be shown.");
        } else {
            loadInterstitalAD();
            onLog(TAG, "Interstitial ad was not ready to be shown.  no");
        }
    }

    //回调
    void initRewardVideo() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(appActivity);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                onLog(TAG, "onRewardedVideoAdLoaded");
                // A trigger still set when a load finishes means a show is pending, so the video
                // plays at once. Otherwise the game is told a video is available.
                if(videoTrigger != Constants.VIDEO_NONE){
                    showLoadedRewardVideo();
                }
                else{
                    // JCUpdateVideo(true) runs on the GL thread, then loadVideoCallback(2) queues
                    // a separate load-success report.
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        public void run() {
                            JCUpdateVideo(true);
                        }
                    });
                    loadVideoCallback(2);
                }
                FirebaseStatisticsEvent(Constants.FIREBASE_VIDEO,Constants.AD_STATE_LOADED,"onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdOpened() {
                onLog(TAG, "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                onLog(TAG, "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                onLog(TAG, "onRewardedVideoAdClosed");
                // videoComplete is true only if onRewarded fired before the close, giving 2.
                // Closing early gives 1.
                if(videoComplete) {
                    videoCallback(2);
                }else{
                    videoCallback(1);
                }
                // Starts the next load at once. If an ad is somehow already loaded,
                // loadRewardedVideo reports 2 instead of requesting again.
                loadRewardedVideo();//关闭后预加载
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                onLog(TAG, "onRewarded");
                // Only the flag is set here. The result is reported when the ad closes, so the
                // game resumes after the video screen is gone.
                videoComplete = true;

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                onLog(TAG, "onRewardedVideoAdFailedToLoad..." + errorCode);
                // A failed load reports 1 through loadVideoCallback. videoTrigger is left
                // unchanged here.
                loadVideoCallback(1);
                FirebaseStatisticsEvent(Constants.FIREBASE_VIDEO,Constants.AD_STATE_ERROR,"errorCode_"+errorCode);
            }

            @Override
            public void onRewardedVideoCompleted() {
                onLog(TAG, "onRewardedVideoCompleted");
            }
        });
        loadRewardedVideo();
    }

    void loadRewardedVideo() {
        // An already loaded ad is reported as loaded (2) without a new request, so callers can use
        // this to ask for the current state.
        if (mRewardedVideoAd.isLoaded()) {
            //先回调状态
            loadVideoCallback(2);
            return;
        }
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", createAdRequest());
        FirebaseStatisticsEvent(Constants.FIREBASE_VIDEO,Constants.AD_STATE_LOAD,"ca-app-pub-0000000000000000/0000000000");
    }

    //适配器
    public AdRequest createAdRequest() {
        //Placement配置
        String[] placements = new String[] {
                "REWARDVIDEO-0000000",
                "DEFAULT-0000000"
        };

        //Vungle扩展参数构建
        final Bundle vungleExtras = new VungleExtrasBuilder(placements).build();

        //应用Vungle扩展参数建立AdRequest
        return new AdRequest
                .Builder()
                .addNetworkExtrasBundle(VungleAdapter.class, vungleExtras)
                .addNetworkExtrasBundle(VungleInterstitialAdapter.class, vungleExtras)
                .build();
    }



    /**
     * The trigger is stored only when an ad is ready to show. Otherwise a load starts, and the
     * request is not queued, so videoTrigger stays as it was.
     */
    void showRewardVideo(int trigger) {
        onLog(TAG, "showRewardVideo....."+trigger);
        if (mRewardedVideoAd.isLoaded()) {
            videoTrigger = trigger;
            // Posts an MSG_EVENT message for EVENTID[trigger] when the video starts. On success,
            // videoCallback logs EVENTID[trigger + 1].
            sendMessage(Constants.MSG_EVENT,trigger);// 尝试
            mRewardedVideoAd.show();
        } else {
            loadRewardedVideo(); //展示时没准备好，再加载
        }
    }

    /**
     * Called from onRewardedVideoAdLoaded while a trigger is set. If the ad is no longer loaded,
     * the game is told playback failed (1).
     */
    void showLoadedRewardVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else {
            videoCallback(1);
        }
    }

    // 1播放失败 2播放成功
    void videoCallback(final int state){
        // The native result and the videoComplete reset both run later on the GL thread. The
        // trigger bookkeeping below runs at once on the calling thread.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            public void run() {
                JCVideoCallback(state);
                videoComplete = false;
            }
        });
        if(videoTrigger == Constants.VIDEO_NONE){
            return;
        }
        if(state==2){
            // Success logs the event right after the trigger's own event. For example, trigger 3
            // logs EVENTID[4] here, after EVENTID[3] was logged when the video started.
            UMStatisticsEvent(Constants.EVENTID[videoTrigger+1]);//触发
        }
        // Cleared after both success and failure, so a later load does not auto-show a video for a
        // finished trigger.
        videoTrigger = Constants.VIDEO_NONE;
    }

    void loadVideoCallback(final int state){
        onLog(TAG, "loadVideoCallback...." +state);
        // Load results (1 failed, 2 loaded) go to native code on the GL thread, the same way as
        // the other JC callbacks.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            public void run() {
                JCLoadVideoCallback(state);
            }
        });
    }

    void onPay(int id) {
        onLog(TAG, "onPay..............." + id);
        // Purchases are passed straight to the activity's onPay with the product id the game sent.
        appActivity.onPay(id);
    }


    void rateGame() {
        onLog(TAG, "rateGame");
        openURL(Constants.APP_URL);
    }

    private void openURL(String urlStr) {
        Intent intent = new Intent();
        // Opens the URL with a VIEW intent, and the system chooses the app that handles it.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(urlStr);
        intent.setData(content_url);
        appActivity.startActivity(intent);
    }

    void moreGame() {
        onLog(TAG, "moreGame");
    }

    void shareGame() {
        onLog(TAG, "shareGame");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, Constants.APP_URL);
        // A null title makes the chooser use its default heading. The shared text is APP_URL.
        appActivity.startActivity(Intent.createChooser(intent, null));
    }


    public void onLog(String tag, String value) {
        Log.d(tag, value);
    }



    public void onPause() {
        UMGameAgent.onPause(appActivity);
        // The null checks let lifecycle calls arrive before initRewardVideo has created the ad.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(appActivity);
        }
        onLog(TAG, "onPause");
    }


    public void onResume() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(appActivity);
        }
        UMGameAgent.onResume(appActivity);
        onLog(TAG, "onResume");
    }


    /**
     * Only the rewarded video ad is destroyed here. The banner and interstitial are left as they
     * are.
     */
    public void onDestory() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(appActivity);
        }
    }


    public void FirebaseStatisticsEvent(int key,int state,String info){
        // Posts instead of logging directly, so ad listener callbacks return at once and each
        // Firebase event is logged in order on the handler's thread.
        sendMessage(Constants.MSG_ADS, key, state, info);
    }
    public void RealFirebaseStatisticsEvent(int key,int state,Object object){
        // key and state index AD_KEYS and AD_STATES. The Firebase event name is the key string,
        // with state and info sent as bundle parameters.
        String k = Constants.AD_KEYS[key];
        String s = Constants.AD_STATES[state];
        String info = (String)object;
        Bundle bundle = new Bundle();
        bundle.putString("state", s);
        bundle.putString("info", info);
        onLog(TAG, "key.."+k+"...state..." + s + "...info.." + info);
        mFirebaseAnalytics.logEvent(k,bundle);
    }

    // A user is in one tier of a group at a time: setting it removes the group's other tiers.
    void setUserTier(String[] tiers, String tier, String value){
        // Example: with tiers {A, B, C} and tier B, A and C are set to null (cleared), and B is
        // set to value.
        for (String other : tiers) {
            mFirebaseAnalytics.setUserProperty(other, other.equals(tier) ? value : null);
        }
    }

    void FirebaseStatisticsLevelUser(int level){
        // Level bands: below 20 is new (including 0 and negatives), 20 to 49 mild, 50 to 99
        // moderate, and 100 or more heavy. For example, 49 is mild and 50 is moderate.
        String l = level+"";
        onLog(TAG, "FirebaseStatisticsLevelUser........" + l);

        //<20玩家 新手20-50玩家50-100玩家 >100玩家

        if(level < 20){
            setUserTier(Constants.LEVEL_USERS, Constants.USER_NEW, Constants.USER_NEW_INFO);
        }else if(level<50){
            setUserTier(Constants.LEVEL_USERS, Constants.USER_MILD, Constants.USER_MILD_INFO);
        }else if(level<100){
            setUserTier(Constants.LEVEL_USERS, Constants.USER_MODERATE, Constants.USER_MODERATE_INFO);
        }else{
            setUserTier(Constants.LEVEL_USERS, Constants.USER_HEAVY, Constants.USER_HEAVY_INFO);
        }
    }

    void FirebaseStatisticsPayUser(int state,Object object){
        // The cost string is only written to the log. The tier comes entirely from state, which
        // the game has already sorted into a spending band.
        String cost = (String)object;
        onLog(TAG, "FirebaseStatisticsPayUser........" + cost);

        //"<0.99","0.99-9.99",">9.99"
        switch (state) {
            case Constants.USER_PROPERTIES_NONE:
                setUserTier(Constants.PAY_USERS, Constants.PAYUSER_NONE, Constants.PAYUSER_NONE_INFO);
                break;
            case Constants.USER_PROPERTIES_POTENTIAL:
                setUserTier(Constants.PAY_USERS, Constants.PAYUSER_POTENTIAL, Constants.PAYUSER_POTENTIAL_INFO);
                break;
            case Constants.USER_PROPERTIES_MILD:
                setUserTier(Constants.PAY_USERS, Constants.PAYUSER_MILD, Constants.PAYUSER_MILD_INFO);
                break;
            case Constants.USER_PROPERTIES_MODERATE:
                setUserTier(Constants.PAY_USERS, Constants.PAYUSER_MODERATE, Constants.PAYUSER_MODERATE_INFO);
                break;
            case Constants.USER_PROPERTIES_HEAVY:
                setUserTier(Constants.PAY_USERS, Constants.PAYUSER_HEAVY, Constants.PAYUSER_HEAVY_INFO);
                break;
            // A state without a case leaves all pay-tier properties as they were.
            default:
                break;
        }
    }

    //jni
    public static native void JCUpdateBanner();
    public static native void JCPayCallback(int payType);
    /**
     * Takes a boxed Boolean. This class only calls it with true, when a rewarded video loads while
     * no trigger is set.
     */
    public static native void JCUpdateVideo(Boolean isVideo);
    public static native void JCVideoCallback(int result);
    public static native void JCLoadVideoCallback(int result);
    /**
     * Receives the four remote config values, with -1 for any value that was missing or could not
     * be parsed.
     */
    public static native void JCRemoteConfig(int adLevel,int adFrequency,int reviveVideoFrequency,int videoFrequency);

}
