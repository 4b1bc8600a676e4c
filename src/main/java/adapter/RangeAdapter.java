/*
 * Presents the inclusive integer range from start to end as Countable items, where item i is start
 * + i.
 */
package adapter;

import wheel.Countable;

public final class RangeAdapter implements Countable {
    public int end;
    public int start;

    public RangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        return (this.end - this.start) + 1;
    }

    @Override
    public Object getItem(int i) {
        // For example, start 3 and end 7 give 5 items, getItem(4) returns 7, and an index outside
        // 0..4 returns 0.
        return (i < 0 || i >= getCount()) ? 0 : Integer.valueOf(this.start + i);
    }
}
