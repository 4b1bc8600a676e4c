/*
 * Exposes a List through the Countable interface, keeping it untyped in the public data field and
 * casting it back to List on every count or item read.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.Checks;

import wheel.Countable;

public final class ListAdapter implements Countable {
    /**
     * Must hold a List, because getCount and getItem cast it and would throw ClassCastException
     * otherwise.
     */
    public Object data;

    public ListAdapter(List list) {
        this.data=list;
    }

    public ListAdapter() {
        Checks.checkNotNull(TimeUnit.MINUTES, "timeUnit");


        this.data = new ArrayList();
    }

    @Override
    public int getCount() {
        return ((List) this.data).size();
    }

    @Override
    public Object getItem(int i) {
        // Negative indices and indices at or past the size return an empty string instead of
        // throwing; for example, size 3 with i = 3 gives "".
        return (i < 0 || i >= ((List) this.data).size()) ? "" : ((List) this.data).get(i);
    }
}
