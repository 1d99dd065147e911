// Stand-in for an SDK-internal class of Unity Ads: only the members the tree calls.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
}
