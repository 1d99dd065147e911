/*
 * Kinds of home menu item, each paired with a lowercase string value.
 */
package data.content

enum class MenuItemType(val value: String) {
    FUNCTION("function"), WEB("web"), APP("app"), UNSUPPORTED("unsupported");

    companion object
}
