/*
 * Hands the launch scope and repository straight to runRouteLaunchBlock.
 */
package app.route.work

suspend fun routeLaunch(data: RouteFlowScope, repository: RouteRepository) {
    runRouteLaunchBlock(data, repository)
}
