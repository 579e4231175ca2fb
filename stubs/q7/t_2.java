// Stand-in for an unmodifiable list view.
package q7;

import java.util.AbstractList;
import java.util.List;

public class t_2<T> extends AbstractList<T> {
    public final List<T> a;

    public t_2(List<T> list) {
        a = list;
    }

    public T get(int index) {
        return a.get(index);
    }

    public int size() {
        return a.size();
    }
}
