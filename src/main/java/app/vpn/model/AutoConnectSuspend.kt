/*
 * Suspends on getCachedVpnList with 0 when cache is true, otherwise on getVpnListPage with
 * relocation.
 */
package app.vpn.model

suspend fun autoConnect(cache: Boolean, repo: HttpRequest, relocation: Int)
    = if (cache) repo.api.getCachedVpnList(0) else repo.api.getVpnListPage(relocation)
