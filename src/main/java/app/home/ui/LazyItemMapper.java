/*
 * Adapts a function on items into one on positions, as lazy list key and content-type callbacks
 * receive an index. invoke unboxes the position and mapAt looks the item up and applies the
 * mapper. The list is held by reference and read on each call.
 */
package app.home.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a list position to its item's key or content type through the mapper; every kind takes the
 * same path, so kind does not change the result.
 */
public final class LazyItemMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 mapper;
    /**
     * Positions must be in range; items.get throws for a negative or too-large position.
     */
    public final List items;

    /**
     * The list parameter comes before the mapper, unlike the field order.
     */
    public LazyItemMapper(int kind, List list, Function1 mapper) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
        this.items = list;
    }

    public final Object mapAt(int position) {
        int kind = this.kind;
        Function1 mapper = this.mapper;
        List items = this.items;
        switch (kind) {
            case 0:
                return mapper.invoke(items.get(position));
            case 1:
                return mapper.invoke(items.get(position));
            case 2:
                return mapper.invoke(items.get(position));
            case 3:
                return mapper.invoke(items.get(position));
            case 4:
                return mapper.invoke(items.get(position));
            default:
                return mapper.invoke(items.get(position));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The position arrives boxed as a Number and is unboxed with intValue before lookup.
        switch (kind) {
            case 0:
                return mapAt(((Number) obj).intValue());
            case 1:
                return mapAt(((Number) obj).intValue());
            case 2:
                return mapAt(((Number) obj).intValue());
            case 3:
                return mapAt(((Number) obj).intValue());
            case 4:
                return mapAt(((Number) obj).intValue());
            default:
                return mapAt(((Number) obj).intValue());
        }
    }
}
