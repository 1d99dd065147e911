/*
 * Wraps an InputConnection so that content an input method commits, such as an image, is first
 * offered to a CallbackAdapter. Only when the adapter declines does the call reach the wrapped
 * connection. The false passed to super makes the wrapper immutable.
 */
package app.compat.callbacks;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

	public final CommitContentListener callback;

	public ContentCommitConnection(InputConnection ic,
	                                       CallbackAdapter callback) {
		super(ic, false);
		this.callback = callback;
	}

	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
	                             Bundle opts) {
		InputContentInfoCompat inputContentInfoCompat = null;
		if (inputContentInfo != null) {
			inputContentInfoCompat = Build.VERSION.SDK_INT >= 25
					?
					new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo))
					:
					null;
		}
		// The adapter receives null both when no info was passed and below API 25. Returning true
		// ends the commit here, without calling the wrapped connection.
		if (((CallbackAdapter) callback).performReceiveContent(inputContentInfoCompat, flags, opts)) {
			return true;
		} else {
			return super.commitContent(inputContentInfo, flags, opts);
		}
	}
}
