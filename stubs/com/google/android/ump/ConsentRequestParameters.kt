// Stand-in for UMP's ConsentRequestParameters (see UserMessagingPlatform): the request of a consent
// information update, with none of its options.
package com.google.android.ump

class ConsentRequestParameters private constructor() {

    class Builder {
        fun build() = ConsentRequestParameters()
    }
}
