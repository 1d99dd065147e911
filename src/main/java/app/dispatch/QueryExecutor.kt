/*
 * Declares QueryExecutor as a subtype of p1.b_2, with no members of its own.
 */
package app.dispatch

class QueryExecutor : p1.b_2
