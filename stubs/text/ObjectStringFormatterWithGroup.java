// Stand-in for the R8 string outline under the package name com.appodeal.ads.utils.session.AppTimes
// names: it hands on to the tree's helpers.ObjectStringFormatterWithGroup.
package text;

public final class ObjectStringFormatterWithGroup {
    public static String appendAndBuild(StringBuilder builder, long value, char separator) {
        return helpers.ObjectStringFormatterWithGroup.INSTANCE.appendLongAndBuild(builder, value, separator);
    }
}
