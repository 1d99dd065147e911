package app.compat.callbacks;

import android.os.Bundle;

/**
 * Receives the content that an input method commits through a {@link ContentCommitConnection};
 * returns whether it took the content.
 */
public interface CommitContentListener {
	/**
	 * flags and opts are those the input method passed with its commit.
	 */
	boolean performReceiveContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
