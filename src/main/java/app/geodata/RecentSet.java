/*
 * Keeps a bounded most-recently-used set of countries: touch moves an entry to the newest end, and
 * trim then evicts from the oldest end, so size may exceed capacity until trim is called.
 */
package app.geodata;

import app.countries.Country;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Fixed-capacity recency set preserving insertion/access order (oldest → newest).
 */
public final class RecentSet implements Iterable<Country> {

    public final int capacity;
    public final ArrayDeque<Country> order;
    // Membership index; not iterated, so unordered is fine.
    public final HashSet<Country> members;

    public RecentSet(int capacity) {
        this.capacity = capacity;
        this.order = new ArrayDeque<>(capacity + 10);
        this.members = new HashSet<>(capacity + 10);
    }

    // Mark a country as most recently used (insert or re-insert).
    public void touch(Country c) {
        // Zero capacity stores nothing, so trim never has work.
        if (capacity == 0) return;
        // Re-touching drops the old position first, so each country appears once in order.
        if (members.remove(c)) order.remove(c);
        order.add(c);
        members.add(c);
    }

    // Evict oldest entries past capacity.
    public void trim() {
        // E.g. seven entries with capacity five: the two oldest are evicted.
        int overflow = order.size() - capacity;
        if (overflow <= 0) return;
        while (order.size() > capacity) {
            Country evicted = order.removeFirst();
            members.remove(evicted);
        }
    }

    // Oldest → newest.
    @Override public Iterator<Country> iterator() { return order.iterator(); }
}
