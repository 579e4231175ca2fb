// Stand-in for an immutable list: m() gives it as a list.
package q7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class h_2<T> extends AbstractList<T> {
    private final List<T> items;

    public h_2(Collection<T> items) {
        this.items = new ArrayList<>(items);
    }

    public List<T> m() {
        return this;
    }

    public T get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
