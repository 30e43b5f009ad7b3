/*
 * Holds the shared codes and string tables for this package: message ids, game progress states,
 * video point ids, ad and payment states, config key names, analytics event names and user tier
 * labels. There is no logic, but several int groups line up with positions in arrays here:
 * FIREBASE_* with AD_KEYS, AD_STATE_* with AD_STATES, USER_PROPERTIES_* with PAY_USERS, and
 * VIDEO_* with the Look entries in EVENTID.
 */
package com.zg.jni;

public class Constants {
    /**
     * A static final boolean with a constant value is inlined at compile time into each class that
     * reads it, so changing it needs those classes recompiled too.
     */
    public static final boolean ISLOG = false;
    /***
     *        msgId
     */
    public static final int MSG_LEVEL = 0;
    /**
     * Message ids run from 0 to 19 with no gaps or repeats, so the next free id is 20.
     */
    public static final int MSG_BUYITEM = 1;
    public static final int MSG_USEITEM = 2;
    public static final int MSG_PAYITEM = 3;
    public static final int MSG_BONUSITEM = 4;
    public static final int MSG_PAYGOLD = 5;
    public static final int MSG_BONUSGOLD = 6;
    public static final int MSG_SHOWBANNER = 7;
    public static final int MSG_HIDEBANNER = 8;
    public static final int MSG_SHOWINTERSTITIAL = 9;
    public static final int MSG_SHOWVIDEO = 10;
    public static final int MSG_PAY = 11;
    public static final int MSG_SHARE = 12;
    public static final int MSG_RATE = 13;
    public static final int MSG_MORE = 14;
    public static final int MSG_LOADVIDEO = 15;
    public static final int MSG_EVENT = 16;
    public static final int MSG_PAYUSER = 17;
    public static final int MSG_LEVELUSER = 18;
    public static final int MSG_ADS = 19;
    /***
     *      进度状态
     */
    public static final int STARTGAME = 0;
    /**
     * Progress states reuse 0 to 2, the same numbers as the first three message ids, so a bare int
     * does not show which group it belongs to.
     */
    public static final int FINISHGAME = 1;
    public static final int FAILGAME = 2;

    /***
     *       视频点id
     */
    public static final int VIDEO_LEVEL = 0;
    /**
     * Video ids are even and out of order because each equals the EVENTID index of its Look name,
     * with Success one past it: VIDEO_SHOP 2 gives GoldVideoLook at 2 and GoldVideoSuccess at 3.
     */
    public static final int VIDEO_SHOP = 2;
    public static final int VIDEO_REVIVE = 6;
    public static final int VIDEO_HEART = 4;

    /**
     * At -1 this lies outside every EVENTID index, and indexing that array with it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int VIDEO_NONE = -1;

    /***
     *       item名称
     */
    public static final String ITEMNAMES[] = {"RainBowBall", "FireBall", "MagicBall", "FiveBall", "IceBall", "SpriteBall", "Resurrection"};

    /****
     *    google play code
     */
    public static final int CHANNEL_GOOGLEPLAY = 1;
    public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * Seven codes, the same count as ITEMNAMES, so entries pair by position; index 6 pairs the
     * seventh code with "Resurrection".
     */
    public static final String PAYCODES[] = {"com.bubbleshooter.bubbleprincesspop001", "com.bubbleshooter.bubbleprincesspop002",
            "com.bubbleshooter.bubbleprincesspop003", "com.bubbleshooter.bubbleprincesspop004", "com.bubbleshooter.bubbleprincesspop005",
            "com.bubbleshooter.bubbleprincesspop006", "com.bubbleshooter.bubbleprincesspop007"};
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.bubbleshooter.bubbleprincesspop";

    /****
     *      友盟
     */
    public static final String UMAPPKEY = "YOUR_UMENG_APP_KEY";

    /**
     * Eighteen names in Look/Success pairs, Look at even indexes; the first eight serve the four
     * VIDEO_* ids and indexes 8 to 17 hold five more pairs.
     */
    public static final String EVENTID[] = {"LevelVideoLook", "LevelVideoSuccess", "GoldVideoLook", "GoldVideoSuccess",
            "HeartVideoLook", "HeartVideoSuccess", "ReviveVideoLook", "ReviveVideoSuccess",
            "Event_VideoDoubleGoldLook", "Event_VideoDoubleGoldSuccess", "Event_VideoPreGameItemLook", "Event_VideoPreGameItemSuccess",
            "Event_VideoInGameItemLook", "Event_VideoInGameItemSuccess", "Event_VideoMagicSpeedUpLook", "Event_VideoMagicSpeedUpSuccess",
            "Event_VideoDoubleRewardLook", "Event_VideoDoubleRewardSuccess"};
    /**
     * 平台
     */
    public static final String ADMOB_APPID = "YOUR_ADMOB_APP_ID";
    public static final String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String ADMOB_REWARDVIDEO = "YOUR_ADMOB_REWARDVIDEO_UNIT_ID";
    public static final String FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID";

    public static final int FIREBASE_BANNER = 0;
    public static final int FIREBASE_INTERSTITIAL = 1;
    public static final int FIREBASE_VIDEO = 2;

    /**
     * Positions 0 to 2 match the FIREBASE_* values, so AD_KEYS[FIREBASE_VIDEO] is "admob_video".
     */
    public static final String[] AD_KEYS = {"admob_banner", "admob_interstitial", "admob_video"};
    /****
     * 广告状态
     */
    public static final int AD_STATE_LOADED = 0;
    public static final int AD_STATE_ERROR = 1;
    public static final int AD_STATE_LOAD = 2;
    public static final int AD_STATE_CLICK = 3;

    /**
     * Labels follow AD_STATE_LOADED to AD_STATE_CLICK in order, so AD_STATES[AD_STATE_ERROR] is
     * "ad_error".
     */
    public static final String AD_STATES[] = {"ad_loaded", "ad_error", "ad_load", "ad_click"};


    /**
     * These repeat the AD_STATE_* values 0 to 3 one for one, so either set indexes AD_STATES
     * alike.
     */
    public static final int AD_LOADED = 0;
    public static final int AD_ERROR = 1;
    public static final int AD_LOAD = 2;
    public static final int AD_CLICK = 3;

    /***
     *  支付流程
     */
    public static final int STATE_NONE = -1;
    public static final int STATE_PAYING = 0;
    public static final int STATE_FAIL = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int TRIGGER_SYS = 1;
    /***
     *  触发视频类型
     */
    public static final String CONFIG_VIDEO_TRIGGER = "config_video_trigger";
    public static final String CONFIG_INTERSTITIAL_TRIGGER = "config_interstitial_trigger";
    public static final String CONFIG_REVIVEVIDEO_TRIGGER = "config_revivevideo_trigger";
    public static final String CONFIG_INTERSTITIAL_LEVEL = "config_interstitial_level";
    /***
     * 推荐系统
     */
    public static final String PAYUSER_NONE = "无付费欲望用户";
    public static final String PAYUSER_POTENTIAL = "潜在付费用户";
    public static final String PAYUSER_MILD = "轻度付费用户";
    public static final String PAYUSER_MODERATE = "中度付费用户";
    public static final String PAYUSER_HEAVY = "重度付费用户";

    /**
     * Each _INFO string is the text label for the tier of the same name; the money bands are plain
     * text, not parsed numbers.
     */
    public static final String PAYUSER_NONE_INFO = "many_props";
    public static final String PAYUSER_POTENTIAL_INFO = "less_props";
    public static final String PAYUSER_MILD_INFO = "<0.99";
    public static final String PAYUSER_MODERATE_INFO = "0.99-9.99";
    public static final String PAYUSER_HEAVY_INFO = ">9.99";

    /**
     * These run 0 to 4 in PAY_USERS order, so USER_PROPERTIES_MODERATE 3 selects PAY_USERS[3],
     * PAYUSER_MODERATE.
     */
    public static final int USER_PROPERTIES_NONE = 0;
    public static final int USER_PROPERTIES_POTENTIAL = 1;
    public static final int USER_PROPERTIES_MILD = 2;
    public static final int USER_PROPERTIES_MODERATE = 3;
    public static final int USER_PROPERTIES_HEAVY = 4;

    public static final String USER_NEW = "新用户";
    public static final String USER_MILD = "轻度用户";
    public static final String USER_MODERATE = "中度用户";
    public static final String USER_HEAVY = "重度用户";

    /**
     * Level bands are text only; no int constants index LEVEL_USERS the way USER_PROPERTIES_*
     * index PAY_USERS.
     */
    public static final String USER_NEW_INFO = "<20";
    public static final String USER_MILD_INFO = "20-50";
    public static final String USER_MODERATE_INFO = "50-100";
    public static final String USER_HEAVY_INFO = ">100";

    /**
     * Firebase user properties: a user is in one level tier and one pay tier at a time.
     */
    public static final String LEVEL_USERS[] = {USER_NEW, USER_MILD, USER_MODERATE, USER_HEAVY};
    /**
     * Valid indexes are 0 to 4 here and 0 to 3 for LEVEL_USERS.
     */
    public static final String PAY_USERS[] = {PAYUSER_NONE, PAYUSER_POTENTIAL, PAYUSER_MILD, PAYUSER_MODERATE, PAYUSER_HEAVY};
}
