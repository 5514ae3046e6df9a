// Stand-in for the video player engine's media source: keeps the url it is given; loads nothing.
package f.d.b.a.o0;

public class v {
    public final String url;

    public v(String url) {
        this.url = url;
    }
}
