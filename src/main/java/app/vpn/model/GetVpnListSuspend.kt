/*
 * Suspends on getVpnList from the api of the given HttpRequest.
 */
package app.vpn.model

suspend fun getVpnList(repo: HttpRequest) = repo.api.getVpnList()
