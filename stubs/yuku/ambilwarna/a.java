// Stand-in for the colour picker library: the type of the dialog handed back to i's callbacks.
package yuku.ambilwarna;

public interface a {
}
