/*
 * Declares one operation that turns an ad request into an ad response.
 */
package ads.mediation;

import zf.AdRequest2;

public interface AdResponseMapper {
    AdResponse map(AdRequest2 adRequest);
}
