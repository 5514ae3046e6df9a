package f.adsdk.core;

/**
 * Stand-in for the splash ad SDK's answer listener: what the ad-config answer tells the splash to do.
 */
public interface SplashListener {
    void onRedirect(String url);

    void onUpdate(String url);

    void onProceed();

    void onRestart();
}
