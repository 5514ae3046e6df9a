// Stand-in for the downloader's config and its builder: keeps the builder's flag b.
package f.c;

public class d_2 {
    public final boolean b;

    public d_2(b_2 builder, Object unused) {
        this.b = builder.b;
    }

    public static class b_2 {
        public boolean b;
    }
}
