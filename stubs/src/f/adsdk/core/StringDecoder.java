package f.adsdk.core;

/**
 * Stand-in for the splash ad SDK's string decoder. It decodes nothing: it hands back the ad-config
 * address of the stand-in server that the "funnyvideostatus.server" setting names, or throws when
 * none is set.
 */
public class StringDecoder {
    public static String decode(String encoded) {
        String server = System.getProperty("funnyvideostatus.server");
        if (server == null) {
            throw new IllegalStateException("no ad-config server is set");
        }
        return server + "adconfig";
    }
}
