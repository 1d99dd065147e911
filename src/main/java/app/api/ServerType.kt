/*
 * Names four servers: a main and a reserve for both API and data.
 */
package app.api

enum class ServerType {
    API_MAIN, API_RESERVE, DATA_MAIN, DATA_RESERVE
}
