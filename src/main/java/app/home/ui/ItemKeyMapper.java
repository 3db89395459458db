package app.home.ui;

import app.scan.ui.b0_2;

import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.VisitDto;

public final class ItemKeyMapper extends s6.i_2 implements r6.c_2 {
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
    public final Object o(Object obj) {
        Object id;
        switch (index) {
            case 0:
                RouteSummaryDto routeSummaryDto = (RouteSummaryDto) obj;
                p4.a_2.q("it", routeSummaryDto);
                id = routeSummaryDto.getId();
                break;
            case 1:
                VisitDto visitDto = (VisitDto) obj;
                p4.a_2.q("it", visitDto);
                id = b0_2.g("v", visitDto.getId());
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
