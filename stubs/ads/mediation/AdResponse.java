// Stand-in for the ad SDK's response model that ads.mediation.AdResponseMapper maps a request to.
package ads.mediation;

public class AdResponse {
}
