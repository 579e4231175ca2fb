// Stand-in for the Flutter engine, which is not rebuilt here.
package pb;

public class f {
}
