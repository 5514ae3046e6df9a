// Stand-in for the player view library's quality holder; a is one quality: its source and label.
package f.e.a.e;

public class b_2 {
    public abstract static class a {
        /** The quality's source. */
        public abstract CharSequence s();

        /** The quality's label. */
        public abstract CharSequence a();
    }
}
