/*
 * Holds process-wide static switches, mostly one pair per ad slot: the plain flag turns that
 * slot's ad on, and its Priority partner is passed next to it wherever the ad is loaded. Nothing
 * here is stored, so the values last only as long as the process, and every flag starts false.
 * AdManager sets isPremium when it finds a valid purchase. AddAutoReplyMessageActivity and
 * AddBotReplyActivity read their own slot's pair when they load ads.
 */
package app.util;

/**
 * The ad and premium switches of the current run. The splash fills them from the remote settings
 * (or the stored or default values when offline); the screens read them.
 */
public final class AdSettings {
    /** The user bought "remove ads": no ad is loaded or shown. */
    public static boolean isPremium;

    /** Seconds the splash progress runs. */
    public static long splashTime = 8L;

    /**
     * Each slot flag is read together with its Priority partner where one exists; a flag without a
     * partner, such as groupSettingBanner, is read alone. A slot stays off until code in the
     * process sets its flag to true, because Java starts static booleans at false.
     */
    public static boolean botReplyBanner;
    public static boolean botReplyBannerPriority;
    public static boolean contactListBanner;
    public static boolean contactListBannerPriority;
    public static boolean customReplyBanner;
    public static boolean customReplyInterstitial;
    public static boolean customReplyInterstitialPriority;
    public static boolean directChatBanner;
    public static boolean directChatBannerPriority;
    public static boolean exitInterstitialEnable;
    public static boolean exitInterstitialPriority;
    public static boolean groupInterstitial;
    public static boolean groupInterstitialPriority;
    public static boolean groupSettingBanner;
    public static boolean mainScreenBanner;
    public static boolean mainScreenBannerPriority;
    public static boolean messageActivityBanner;
    public static boolean messageActivityBannerPriority;
    public static boolean msgInterstitial;
    public static boolean msgInterstitialPriority;
    public static boolean nativeCustomReply;
    public static boolean nativeCustomReplyPriority;
    public static boolean nativeDeleteHome;
    public static boolean nativeDeleteHomePriority;
    public static boolean nativeDeleteStatistics;
    public static boolean nativeDeleteStatisticsPriority;
    public static boolean nativeNotification;
    public static boolean nativeNotificationPriority;
    public static boolean nativeSplash;
    public static boolean nativeSplashPriority;
    public static boolean piracyCheckerEnable;
    public static boolean removeAdsGetPremium;
    public static boolean spGetPremium;
    public static boolean splashInterstitial;
    public static boolean splashInterstitialPriority;
    public static boolean supportedAppsBanner;
    public static boolean supportedAppsBannerPriority;
    public static boolean supportedAppsInterstitial;
    public static boolean supportedAppsInterstitialPriority;
    public static boolean testReplyInterstitial;
    public static boolean testReplyInterstitialPriority;
    public static boolean welcomeGetPremium;

    private AdSettings() {
    }
}
