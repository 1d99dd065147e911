// Stand-in for Google Play services' App Set id (not part of this build's Play services): only the members the tree calls.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
