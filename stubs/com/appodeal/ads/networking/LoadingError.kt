// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.networking

enum class LoadingError { NoFill, TimeoutError, InternalError, RequestError, ConnectionError, IncorrectAdunit, IncorrectCreative }
