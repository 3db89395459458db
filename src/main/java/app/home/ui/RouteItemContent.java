/*
 * Draws one lazy-list row for a given index, and its kind field picks what the row is. Kind 0
 * reads the item as a RouteSummaryDto and draws ComposeComponents.RouteItem. Any other kind reads
 * it as a StopDto and draws StopComponents.StopItem. Both paths build the changed flags for the
 * scope and index and skip the row when nothing changed and the composer is skipping. Otherwise
 * they remember a CallbackWrapper click handler in a replaceable group and pass it to the row.
 * invoke unboxes the four arguments and hands them to renderItem.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.function.QuaternaryFunction;
import app.ui.components.ComposeComponents;
import callbacks.CallbackWrapper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.StopDto;
import stops.StopComponents;

public final class RouteItemContent extends Lambda<Object> implements QuaternaryFunction {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;

    /**
     * The list must hold the type that matches kind; otherwise the cast in renderItem fails with
     * ClassCastException.
     */
    public RouteItemContent(int kind, List items, Function1 onItemClick) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int flags) {
        Object empty = Composer.Companion.getEmpty();
        int kind = this.kind;
        Function1 onItemClick = this.onItemClick;
        List items = this.items;
        switch (kind) {
            case 0:
                {
                    int dirty;
                    // Bits 1 to 3 (mask 14) carry the scope's change state; when they are 0 it is
                    // unknown, so the composer compares the scope and sets 4 if it changed and 2
                    // if not.
                    if ((flags & 14) == 0) {
                        dirty = flags | (composer.changed(lazyItemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    // Bits 4 to 6 (mask 112) do the same for the index, setting 32 if it changed
                    // and 16 if not.
                    if ((flags & 112) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // 146 is the pattern where every slot that mask 731 checks reads unchanged and
                    // bit 0 (force) is clear; only then can the row be skipped.
                    if ((dirty & 731) == 146) {
                        Composer skippingComposer = composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Throws IndexOutOfBoundsException if the index is past the end of the list;
                    // the caller sizes the list items from the same list.
                    Object item = items.get(index);
                    int scopeFlags = dirty & 14;
                    RouteSummaryDto routeSummaryDto = (RouteSummaryDto) item;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(-1970192772);
                    // A plain | evaluates both changed calls every time, so the composer records
                    // both values on each pass.
                    boolean changedInputs = composerImpl.changedInstance(onItemClick) | composerImpl.changed(routeSummaryDto);
                    // Reuse the remembered click callback unless the handler or the item changed
                    Object onClick = composerImpl.rememberedValue();
                    // The remembered slot holds the empty marker on first composition, so a
                    // callback is created then and again whenever the handler or route changes.
                    if (changedInputs || onClick == empty) {
                        onClick = new CallbackWrapper(onItemClick, 18, routeSummaryDto);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 nullaryFunction = (Function0) onClick;
                    composerImpl.endReplaceableGroup();
                    ComposeComponents.RouteItem(routeSummaryDto, nullaryFunction, composerImpl, scopeFlags >> 3 & 14);
                    return;
                }
            default:
                {
                    int dirty;
                    if ((flags & 14) == 0) {
                        dirty = flags | (composer.changed(lazyItemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 112) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if ((dirty & 731) == 146) {
                        Composer skippingComposer = composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Same steps as the route branch, but for stops, with its own group key and
                    // callback code.
                    Object item = items.get(index);
                    int scopeFlags = dirty & 14;
                    StopDto stopDto = (StopDto) item;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(2062480182);
                    boolean changedInputs = composerImpl.changedInstance(onItemClick) | composerImpl.changed(stopDto);
                    // Reuse the remembered click callback unless the handler or the item changed
                    Object onClick = composerImpl.rememberedValue();
                    if (changedInputs || onClick == empty) {
                        onClick = new CallbackWrapper(onItemClick, 19, stopDto);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 nullaryFunction = (Function0) onClick;
                    composerImpl.endReplaceableGroup();
                    StopComponents.StopItem(stopDto, nullaryFunction, composerImpl, scopeFlags >> 3 & 14);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object index, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderItem((LazyItemScope) lazyItemScope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
                return unit;
            default:
                renderItem((LazyItemScope) lazyItemScope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
                return unit;
        }
    }
}
