// Stand-in for the downloader's core: holds the executor holder.
package f.c.g;

public class a {
    private static a instance;

    public final b_2 a = new b_2();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
