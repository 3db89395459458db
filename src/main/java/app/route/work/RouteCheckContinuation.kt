package app.route.work

/**
 * Dispatch happens only when the check is not ready. A ready check with neither flag set, or with
 * any item done, returns without doing anything.
 */
suspend fun routeCheck(data: RouteEventScope, scope: RouteScope, flow: RouteSourceFlow, sink: RouteRepository) {
    val check = loadCheck(data)
    // Finish only when a 0x01 or 0x20 flag is set and no item is done yet
    if (isReady(check) && (check.flags and 33) != 0) {
        val items = check.items
        if (items.none(RouteItem::isDone)) { finishRoute(data, scope, flow, check); return }
    }
    if (!isReady(check)) dispatchRoute(data, sink, check)
}
