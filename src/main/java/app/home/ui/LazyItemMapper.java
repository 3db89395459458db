package app.home.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a list position to content; every kind takes the same path, so kind does not change the
 * result.
 */
public final class LazyItemMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 itemContent;
    public final List items;

    public LazyItemMapper(int kind, List list, Function1 itemContent) {
        super(1);
        this.kind = kind;
        this.itemContent = itemContent;
        this.items = list;
    }

    public final Object itemAt(int position) {
        int kind = this.kind;
        Function1 itemContent = this.itemContent;
        List items = this.items;
        switch (kind) {
            case 0:
                // The position must be in range for items, or the list throws.
                return itemContent.invoke(items.get(position));
            case 1:
                return itemContent.invoke(items.get(position));
            case 2:
                return itemContent.invoke(items.get(position));
            case 3:
                return itemContent.invoke(items.get(position));
            case 4:
                return itemContent.invoke(items.get(position));
            default:
                return itemContent.invoke(items.get(position));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a Number; its integer value is used as the position.
                return itemAt(((Number) obj).intValue());
            case 1:
                return itemAt(((Number) obj).intValue());
            case 2:
                return itemAt(((Number) obj).intValue());
            case 3:
                return itemAt(((Number) obj).intValue());
            case 4:
                return itemAt(((Number) obj).intValue());
            default:
                return itemAt(((Number) obj).intValue());
        }
    }
}
