/*
 * Declares TransactionHolder as a subtype of p1.f_2, adding no members of its own.
 */
package app.dispatch

class TransactionHolder : p1.f_2
