/*
 * Pairs a state object with the resolver that created it, for the loader to queue or post.
 */
package app.textstyle;

import c0.h1_2;
import c0.p1_2;

public final class FontLoadRequest {

    public final h1_2 loadedState;
    public final FontResolver resolver;

    public FontLoadRequest(p1_2 loadedState, FontResolver resolver) {
        this.loadedState = loadedState;
        this.resolver = resolver;
    }
}
