// Stand-in for a holder slot type.
package h6;

public class a_2 {
}
