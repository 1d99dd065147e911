// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
package io.bidmachine.media3.exoplayer.scheduler;

public class RequirementsWatcher {
    public static class c_2 {
        public static void a(c_2 target) {
        }

        public static void b(c_2 target) {
        }
    }
    /** Told when the requirements that are not met change. */
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }
}
