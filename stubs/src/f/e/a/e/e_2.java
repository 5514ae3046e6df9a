// Stand-in for the player view library's simple quality: keeps a label and a source.
package f.e.a.e;

public class e_2 extends b_2.a {
    public final CharSequence label;
    public final String source;

    public e_2(CharSequence label, String source) {
        this.label = label;
        this.source = source;
    }

    @Override
    public CharSequence s() {
        return source;
    }

    @Override
    public CharSequence a() {
        return label;
    }
}
