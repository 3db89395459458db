/*
 * Holds one WeakHashMap, whose entries drop once their keys are no longer strongly reachable.
 */
package app.textstyle;

import java.util.WeakHashMap;

public final class WeakFontCache {
    public final WeakHashMap cache = new WeakHashMap();
}
