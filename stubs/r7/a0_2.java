// Stand-in for an SDK-internal class of Firebase Crashlytics (not served): only the members the tree calls.
package r7;

import java.io.File;

/** A crash report and the file that holds it. */
public class a0_2 {
    private final File file;

    public a0_2(File file) {
        this.file = file;
    }

    public File b() {
        return file;
    }
}
