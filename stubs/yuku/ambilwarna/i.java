// Stand-in for the colour picker library's listener: a(dialog) on cancel, a(dialog, color) on OK.
package yuku.ambilwarna;

public interface i {
    void a(a dialog);

    void a(a dialog, int color);
}
