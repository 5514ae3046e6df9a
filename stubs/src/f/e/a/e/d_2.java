// Stand-in for the player view library's media source description: a title, a url and its qualities.
package f.e.a.e;

import java.util.List;

public class d_2 {
    /** Title. */
    public String a;
    /** Url. */
    public String b;
    /** Qualities. */
    public List<b_2.a> c;

    public d_2(String url) {
        this.b = url;
    }
}
