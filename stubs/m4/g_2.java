// Stand-in for the schedule callback that the app hands in.
package m4;

public interface g_2 {
    void a(Exception error);
}
