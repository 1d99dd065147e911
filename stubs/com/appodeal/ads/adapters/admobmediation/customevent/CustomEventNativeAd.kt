// Stand-in for the Appodeal custom event's native ad (not served) that NativeAdFactory makes: it has no assets here.
package com.appodeal.ads.adapters.admobmediation.customevent

class CustomEventNativeAd
