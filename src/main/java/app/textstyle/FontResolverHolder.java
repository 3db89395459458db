/*
 * Builds the shared resolver once at class load; available stays null when v2.k_2.c() is false.
 */
package app.textstyle;

public final class FontResolverHolder {

    public static final FontResolver resolver;

    static {
        FontResolver fontResolver = new FontResolver();
        fontResolver.available = v2.k_2.c() ? fontResolver.resolveState() : null;
        resolver = fontResolver;
    }
}
