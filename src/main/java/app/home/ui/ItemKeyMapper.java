/*
 * Supplies key and content-type functions for lazy lists of routes and visits as four shared
 * instances, told apart by kind. Route keys are the route id, visit keys are the visit id prefixed
 * with "v", and the content-type instances return null.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.VisitDto;

public final class ItemKeyMapper extends Lambda implements Function1 {
    public static final ItemKeyMapper routeKey;
    public static final ItemKeyMapper visitKey;
    public static final ItemKeyMapper routeContentType;
    public static final ItemKeyMapper visitContentType;
    /**
     * 0 and 1 produce keys; 2, 3 and any other value take the default branch.
     */
    public final int kind;

    public ItemKeyMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object id;
        switch (kind) {
            case 0:
                RouteSummaryDto routeSummaryDto = (RouteSummaryDto) obj;
                Intrinsics.checkNotNullParameter(routeSummaryDto, "it");
                id = routeSummaryDto.getId();
                break;
            case 1:
                VisitDto visitDto = (VisitDto) obj;
                Intrinsics.checkNotNullParameter(visitDto, "it");
                // The prefix keeps a visit key distinct from a route key with the same bare id; a
                // visit with id 7 yields "v7".
                id = "v" + visitDto.getId();
                break;
            default:
                id = null;
                break;
        }
        return id;
    }

    static {
        routeKey = new ItemKeyMapper(0);
        visitKey = new ItemKeyMapper(1);
        routeContentType = new ItemKeyMapper(2);
        visitContentType = new ItemKeyMapper(3);
    }
}
