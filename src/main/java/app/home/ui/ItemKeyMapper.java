package app.home.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.VisitDto;
import material.ComposeHelpers;

public final class ItemKeyMapper extends Lambda implements Function1 {
    public static final ItemKeyMapper routeId;
    public static final ItemKeyMapper visitId;
    public static final ItemKeyMapper noneKey;
    public static final ItemKeyMapper defaultKey;
    public final int index;

    public ItemKeyMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Object id;
        switch (index) {
            case 0:
                RouteSummaryDto routeSummaryDto = (RouteSummaryDto) obj;
                Intrinsics.checkNotNullParameter(routeSummaryDto, "it");
                id = routeSummaryDto.getId();
                break;
            case 1:
                VisitDto visitDto = (VisitDto) obj;
                Intrinsics.checkNotNullParameter(visitDto, "it");
                id = ComposeHelpers.concat("v", visitDto.getId());
                break;
            // Indexes 2 and 3 both return null, so any item mapped through them has no explicit
            // key.
            default:
                id = null;
                break;
        }
        return id;
    }

    static {
        routeId = new ItemKeyMapper(0);
        visitId = new ItemKeyMapper(1);
        noneKey = new ItemKeyMapper(2);
        defaultKey = new ItemKeyMapper(3);
    }
}
