// Stand-in for the sessions component.
package ha;

public final class i_2 {
    public final ja.c_2 o;

    public i_2(ja.c_2 repository) {
        o = repository;
    }
}
