/*
 * Holds the selection handle size and the semantics key under which handle info is published.
 */
package app.route.work;

import app.semantics.SemanticsPropertyKey;

public abstract class SelectionConstants {
    public static final float HandleHeight;
    public static final float HandleWidth;
    public static final SemanticsPropertyKey Tag;

    static {
        HandleWidth = (float) 25;
        // Height reuses the width, so both are 25.
        HandleHeight = HandleWidth;
        Tag = new SemanticsPropertyKey("SelectionHandleInfo");
    }
}
