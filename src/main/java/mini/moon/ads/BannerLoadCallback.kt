package mini.moon.ads

import app.ads.listener.BannerCallback

/** What a banner factory reports its banner to: the banner loader's callback. */
typealias BannerLoadCallback = BannerCallback
