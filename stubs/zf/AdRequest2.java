// Stand-in for an ad SDK's request model that ads.mediation.AdResponseMapper maps (R8 name zf.AdRequest2).
package zf;

public class AdRequest2 {
}
