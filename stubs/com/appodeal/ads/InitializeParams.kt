// Stand-in for Appodeal's network initialisation parameters (not served) that com.appodeal.ads.adapters.bidmachine implements.
package com.appodeal.ads

interface InitializeParams
