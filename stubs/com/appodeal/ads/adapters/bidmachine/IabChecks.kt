// Stand-in for Appodeal's string checks (not served) that the tree's IAB adapters call under these
// names: whether an ad's markup is there.
package com.appodeal.ads.adapters.bidmachine

object IabUtils {
    @JvmStatic fun isEventParamsOk(markup: String?): Boolean = !markup.isNullOrBlank()
}

object StringChecks {
    @JvmStatic fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}

object EventParamsMapper {
    @JvmStatic fun isValid(text: String?): Boolean = !text.isNullOrBlank()
}
