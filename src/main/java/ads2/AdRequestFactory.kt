/*
 * Default ad request builder: an AdRequest.Builder subclass that adds nothing.
 */
package ads2

import com.google.android.gms.ads.AdRequest

class AdRequestFactory(): AdRequest.Builder() {}
