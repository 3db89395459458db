/*
 * Wraps the host node's source in one RouteSourceFlow and runs routeCheck for every collection
 * through it.
 */
package app.route.work

suspend fun routeCollect(data: RouteFlowScope, scope: RouteScope, repository: RouteRepository) {
    // The cast throws if data is not a RouteNode.
    val sourceFlow = requireHost(data as RouteNode).source
    val flow = RouteSourceFlow(sourceFlow)
    collectWith(data) { routeCheck(this, scope, flow, repository) }
}
