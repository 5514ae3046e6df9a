package app;

public class Constants {
    // This app's store page.
    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=valvovex.funnyvideostatus";
}
