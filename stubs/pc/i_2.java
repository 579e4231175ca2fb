// Stand-in for a coroutine dispatcher context.
package pc;

public class i_2 {
}
