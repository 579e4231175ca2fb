// Stand-in for an unmodifiable random-access list view.
package q7;

import java.util.List;
import java.util.RandomAccess;

public final class r_2<T> extends t_2<T> implements RandomAccess {
    public r_2(List<T> list) {
        super(list);
    }
}
