// Stand-in for the downloader's request: url, directory, file name, listeners, id and status.
package f.c.l;

import java.util.concurrent.Future;

public class a {
    /** Url. */
    public String a_4;
    /** Directory. */
    public String b;
    /** File name. */
    public String c;
    /** Sequence number. */
    public int d;
    public Future<?> e;
    /** Progress listener, may be null. */
    public f.c.c_2 k;
    /** Download listener, may be null. */
    public f.c.b_2 l;
    /** Id. */
    public int m;
    /** Status. */
    public f.c.f_2 n;

    public a(d_2 builder) {
        this.a_4 = builder.url;
        this.b = builder.dirPath;
        this.c = builder.fileName;
    }
}
