/*
 * Ascending comparator for Comparable values, shared through INSTANCE. reversed() returns
 * ReverseOrder's instance rather than wrapping this one. compare casts both arguments, passes each
 * to Checks.checkNotNullParameter, then returns first.compareTo(second).
 */
package app.comparators;

import java.util.Comparator;

import support.Checks;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Checks.checkNotNullParameter("a", first);
        Checks.checkNotNullParameter("b", second);
        return first.compareTo(second);
    }

}
