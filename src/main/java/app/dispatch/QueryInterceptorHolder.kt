/*
 * Declares QueryInterceptorHolder as a subtype of p1.d_2, adding no members of its own.
 */
package app.dispatch

class QueryInterceptorHolder : p1.d_2
