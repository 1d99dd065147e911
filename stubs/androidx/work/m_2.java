// Stand-in for an R8-named base under androidx.work (not WorkManager): the Appodeal custom event's
// factory of a mediated ad from its configuration (com.appodeal.ads.adapters.admobmediation.customevent).
package androidx.work;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

public abstract class m_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    public abstract Object N(MediationAdConfiguration configuration);
}
