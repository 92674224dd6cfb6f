/*
 * Adds a bearer token to each outgoing request and can forget the stored token.
 */
package net.cyritia.de.app.networking.interceptors

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the JWT that the last login stored as the Authorization header.
 */
class AuthTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Reads and parses the stored login data on every request, so a newly saved JWT applies
        // from the next request on.
        val jwt = RequestModelHelper.fetch().jwt
        if (jwt.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        // header replaces any Authorization the request already had; for the JWT abc the value is
        // "Bearer abc".
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $jwt").build())
    }

    companion object {
        /**
         * Forgets the stored JWT, so requests go without one until a login stores a new one.
         */
        fun clearToken() {
            val requestModelHelper = RequestModelHelper.fetch()
            requestModelHelper.jwt = null
            requestModelHelper.save()
        }
    }
}
