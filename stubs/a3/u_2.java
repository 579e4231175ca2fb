// Stand-in for the app identity: package name and certificate digest.
package a3;

public final class u_2 {
    public String a, b;
}
