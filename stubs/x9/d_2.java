// Stand-in for the installations API.
package x9;

public interface d_2 {
}
