// Stand-in for the plugin settings.
package ic;

public class t_2 {
}
