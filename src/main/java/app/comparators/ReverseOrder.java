/*
 * Descending twin of NaturalOrder: compare swaps the operands so that second.compareTo(first)
 * decides, and comparing 1 with 2 gives a positive result. reversed() returns NaturalOrder's
 * shared instance.
 */
package app.comparators;

import java.util.Comparator;

import support.Checks;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Checks.checkNotNullParameter("a", first);
        Checks.checkNotNullParameter("b", second);
        return second.compareTo(first);
    }


}
